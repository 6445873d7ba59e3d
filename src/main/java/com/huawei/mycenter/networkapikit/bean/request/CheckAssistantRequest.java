/*
 * Request that checks the user's assistant status. It sends a queryFlag that starts at 1 and asks
 * for its response data to be cached.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 校验用户是否是维护者
 */
public class CheckAssistantRequest extends BaseRequest {
    /**
     * Starts at 1 unless setQueryFlag changes it.
     */
    private int queryFlag = 1;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key ignores queryFlag, so every instance yields the same key whatever flag is set.
        return "";
    }

    public int getQueryFlag() {
        return queryFlag;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setQueryFlag(int queryFlag) {
        this.queryFlag = queryFlag;
    }
}
