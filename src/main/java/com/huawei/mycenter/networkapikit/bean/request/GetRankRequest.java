/*
 * Request with no fields of its own; every instance returns the same empty cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class GetRankRequest extends BaseRequest {

    @Override
    public @NonNull String generateCacheKey() {
        return "";
    }
}
