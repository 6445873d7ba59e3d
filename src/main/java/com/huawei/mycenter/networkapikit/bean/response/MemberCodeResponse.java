/*
 * Returns a generated member code token and its expiry time. The field comment gives the expiry in
 * seconds, but it is stored as a string.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 生成会员码的响应参数
 */
public class MemberCodeResponse extends BaseResponse {

    /**
     * 会员码
     */
    private String token;

    /**
     * 会员码超时时间,单位秒
     */
    private String expireTime;

    public String getExpireTime() {
        return expireTime;
    }

    public String getToken() {
        return token;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Builds one line of text from this class's two fields followed by the inherited resultCode,
     * resultMessage and transactionID, each in single quotes. A null field prints as null.
     */
    @Override
    public String toString() {
        return "MemberCodeResponse{" + "token='" + token + '\'' + ", expireTime='" + expireTime + '\'' + ", resultCode='"
            + resultCode + '\'' + ", resultMessage='" + resultMessage + '\'' + ", transactionID='" + transactionID
            + '\'' + '}';
    }
}
