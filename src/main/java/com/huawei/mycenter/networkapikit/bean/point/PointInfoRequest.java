/*
 * Parameterless point-info request whose cache key is one constant shared by every instance.
 */
package com.huawei.mycenter.networkapikit.bean.point;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class PointInfoRequest extends BaseRequest {
    @NonNull
    @Override
    public String generateCacheKey() {
        return "";
    }
}
