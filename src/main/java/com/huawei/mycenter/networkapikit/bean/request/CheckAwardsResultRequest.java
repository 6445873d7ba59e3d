/*
 * Request that checks the result of an awards check, identified only by checkID.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class CheckAwardsResultRequest extends BaseRequest {
    /**
     * 校验请求ID
     */
    private String checkID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key depends only on checkID; a null ID appears as 'null' inside the key.
        return "CheckAwardsResultRequest{"
                + "checkID='" + checkID + '\''
                + '}';
    }

    public String getCheckID() {
        return checkID;
    }

    public void setCheckID(String checkID) {
        this.checkID = checkID;
    }
}
