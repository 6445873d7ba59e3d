/*
 * Request body for the points open-flag query. It asks for its response data to be cached and for
 * that cache to be encrypted, and it has no fields of its own.
 */
package com.huawei.mycenter.networkapikit.bean.point;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 积分开通标识查询的请求体
 */
public class PointOpenFlagRequest extends BaseRequest {
    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean needDataCacheEncrypt() {
        return true;
    }

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key ignores every field, so every instance of this request yields the same key.
        return "";
    }
}
