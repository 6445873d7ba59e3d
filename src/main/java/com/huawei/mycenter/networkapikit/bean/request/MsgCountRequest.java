/*
 * Parameterless message-count request that opts into data caching under a fixed empty cache key,
 * so every instance maps to the same key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class MsgCountRequest extends BaseRequest {
    @NonNull
    @Override
    public String generateCacheKey() {
        return "";
    }

    @Override
    public boolean needDataCache() {
        return true;
    }
}
