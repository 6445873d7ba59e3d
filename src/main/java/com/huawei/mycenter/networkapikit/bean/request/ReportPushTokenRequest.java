/*
 * Request that carries one push token string; the cache key embeds the token in quotes, e.g.
 * ReportPushTokenRequest{pushToken='abc'}.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class ReportPushTokenRequest extends BaseRequest {
    /**
     * Stays null until setPushToken runs, and then prints as 'null' in the key.
     */
    private String pushToken;

    @Override
    public @NonNull String generateCacheKey() {
        return "ReportPushTokenRequest{" +
                "pushToken='" + pushToken + '\'' +
                '}';
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
