/*
 * Field-free stop-service request whose cache key is always the constant "StopServiceRequest".
 */
package com.huawei.mycenter.networkapikit.bean.request;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class StopServiceRequest extends BaseRequest {
    @Override
    public String generateCacheKey() {
        return "StopServiceRequest";
    }
}
