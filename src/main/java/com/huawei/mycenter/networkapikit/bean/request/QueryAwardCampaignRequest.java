/*
 * Request with no fields and an always-empty cache key; it also overrides overseasIgnoreDeviceId
 * to return false.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * Description:查询是否已参加奖励
 */
public class QueryAwardCampaignRequest extends BaseRequest {
    @Override
    protected boolean overseasIgnoreDeviceId() {
        return false;
    }

    @Override
    public @NonNull String generateCacheKey() {
        return "";
    }
}
