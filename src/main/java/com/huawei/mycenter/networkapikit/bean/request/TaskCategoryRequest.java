/*
 * Task-category query by task type ID that opts into data caching under a fixed empty key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class TaskCategoryRequest extends BaseRequest {
    /**
     * 任务类型ID
     */
    private String taskTypeID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // taskTypeID is not part of the key, so every task type shares the same key.
        return "";
    }

    public String getTaskTypeID() {
        return taskTypeID;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setTaskTypeID(String taskTypeID) {
        this.taskTypeID = taskTypeID;
    }
}
