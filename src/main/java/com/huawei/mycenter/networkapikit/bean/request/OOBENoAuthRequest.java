/*
 * Request sent without authentication: needAuth returns false, ignoreDeviceId returns true, and
 * the cache key is a fixed empty string.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class OOBENoAuthRequest extends BaseRequest {

    @Override
    @NonNull
    public String generateCacheKey() {
        return "";
    }

    @Override
    protected boolean ignoreDeviceId() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return false;
    }
}
