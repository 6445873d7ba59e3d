package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * Takes on one crowd-test task for the signed-in user.
 */
public class CrowdTestReceiveTaskRequest extends BaseRequest {
    private String taskID;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "CrowdTestReceiveTaskRequest{"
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
