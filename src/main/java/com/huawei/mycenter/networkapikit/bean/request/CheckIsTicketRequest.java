/*
 * Request that checks the user's ticket contributor status. It carries its own accessToken and a
 * queryFlag starting at 1, and asks for its response data to be cached.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 校验用户是否是论坛Ticket贡献者
 */
public class CheckIsTicketRequest extends BaseRequest {
    /**
     * Backs the overridden getAccessToken and setAccessToken, so the token passes through this
     * field instead of the inherited accessor.
     */
    private String accessToken;

    private int queryFlag = 1;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key ignores both accessToken and queryFlag, so every instance yields the same key.
        return "";
    }

    /**
     * Returns null until setAccessToken is called on this instance.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public int getQueryFlag() {
        return queryFlag;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setQueryFlag(int queryFlag) {
        this.queryFlag = queryFlag;
    }
}
