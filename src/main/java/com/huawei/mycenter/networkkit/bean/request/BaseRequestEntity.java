/*
 * Concrete request with no extra fields and an empty cache key, for calls that need only the base
 * fields.
 */
package com.huawei.mycenter.networkkit.bean.request;

import androidx.annotation.NonNull;

/**
 * 请求实体基类
 */
public class BaseRequestEntity extends BaseRequest {
    @NonNull
    @Override
    public String generateCacheKey() {
        return "";
    }
}
