/*
 * Response that adds one flag to BaseResponse telling whether the queried user is blacklisted; it
 * is false until set.
 */
package com.huawei.mycenter.message.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 检测该用户是否在黑名单中响应对象
 *
 */
public class IsInBlackListResponse extends BaseResponse {

    private boolean isInBlack;

    public boolean isInBlack() {
        return isInBlack;
    }

    public void setInBlack(boolean inBlack) {
        isInBlack = inBlack;
    }
}
