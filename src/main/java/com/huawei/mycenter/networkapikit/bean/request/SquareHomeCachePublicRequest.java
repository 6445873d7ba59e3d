/*
 * Field-free request that opts into data caching under a fixed empty key, so all instances share
 * one key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class SquareHomeCachePublicRequest extends BaseRequest {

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
