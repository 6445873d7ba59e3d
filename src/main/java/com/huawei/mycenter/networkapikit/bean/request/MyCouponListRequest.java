/*
 * Coupon-list request that keeps its own access token behind an overridden getter and setter, and
 * opts into cached, encrypted data under a fixed empty key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class MyCouponListRequest extends BaseRequest {
    private String accessToken;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "";
    }

    /**
     * Returns this class's own field, which stays null until setAccessToken is called on this
     * instance.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean needDataCacheEncrypt() {
        return true;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
