/*
 * Request with no fields whose cache key is always empty, so every instance shares one key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class MemberCodeRequest extends BaseRequest {
    @Override
    public String generateCacheKey() {
        return "";
    }
}
