/*
 * Network request with no fields of its own that always reports the same constant cache key.
 */
package com.huawei.mycenter.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class MainPageWelcomeRequest extends BaseRequest {
    @NonNull
    @Override
    public String generateCacheKey() {
        return "";
    }
}
