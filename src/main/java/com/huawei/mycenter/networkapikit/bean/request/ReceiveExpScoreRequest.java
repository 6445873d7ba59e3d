/*
 * Carries a single uniqueID and keys the cache on it, so each ID gets a distinct key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class ReceiveExpScoreRequest extends BaseRequest {
    private String uniqueID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: uniqueID "u1" gives "ReceiveExpScoreRequest{uniqueID='u1'}"; when the field is
        // unset the value reads 'null'.
        return "ReceiveExpScoreRequest{"
                + "uniqueID='" + uniqueID + '\''
                + '}';
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }
}
