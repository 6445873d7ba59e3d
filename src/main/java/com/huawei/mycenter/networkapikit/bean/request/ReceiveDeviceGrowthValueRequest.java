/*
 * Device request that keeps BaseDeviceRequest's cache key by delegating to super, and returns
 * false from overseasIgnoreDeviceId.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

public class ReceiveDeviceGrowthValueRequest extends BaseDeviceRequest {
    @NonNull
    @Override
    public String generateCacheKey() {
        return super.generateCacheKey();
    }

    @Override
    protected boolean overseasIgnoreDeviceId() {
        return false;
    }
}
