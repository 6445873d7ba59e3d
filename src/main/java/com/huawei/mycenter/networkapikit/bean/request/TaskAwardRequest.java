/*
 * Claims a task award by uniqueID, which is the only field and the whole cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class TaskAwardRequest extends BaseRequest {
    private String uniqueID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: uniqueID "a9" yields "TaskAwardRequest{uniqueID='a9'}", and an unset ID prints
        // as 'null'.
        return "TaskAwardRequest{"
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
