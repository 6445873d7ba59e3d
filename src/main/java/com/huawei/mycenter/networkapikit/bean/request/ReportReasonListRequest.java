/*
 * Request type with no fields of its own; generateCacheKey returns an empty string for every
 * instance.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class ReportReasonListRequest extends BaseRequest {
    @NonNull
    @Override
    public String generateCacheKey() {
        return "";
    }
}
