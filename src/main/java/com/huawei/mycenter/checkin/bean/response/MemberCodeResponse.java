/*
 * Holds the token and its expiry time returned for a member code request, on top of the base
 * result fields.
 */
package com.huawei.mycenter.checkin.bean.response;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class MemberCodeResponse extends BaseResponse {

    private String expireTime;
    private String token;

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

    @NonNull
    @Override
    public String toString() {
        // Lists expireTime with the inherited result code, message and transaction ID; the token
        // is not part of this string.
        return "MemberCodeResponse{" +
            ", expireTime='" + expireTime + '\'' +
            ", resultCode='" + resultCode + '\'' +
            ", resultMessage='" + resultMessage + '\'' +
            ", transactionID='" + transactionID + '\'' +
            '}';
    }
}
