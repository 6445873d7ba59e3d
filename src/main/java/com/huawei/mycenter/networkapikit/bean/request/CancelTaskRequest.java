/*
 * Request to cancel a task, identified only by taskID.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class CancelTaskRequest extends BaseRequest {
    /**
     * 任务ID
     */
    private String taskID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key depends only on taskID; a null ID appears as 'null' inside the key.
        return "CancelTaskRequest{"
                + "taskID='" + taskID + '\''
                + '}';
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }
}
