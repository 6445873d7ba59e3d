package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * Removes one finished task from the user's task list.
 */
public class DeleteCrowTestTaskRequest extends BaseRequest {
    private String taskID;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    @Override
    @NonNull
    public String generateCacheKey() {
        return "DeleteCrowTestTaskRequest{taskID='" + taskID + "'}";
    }
}
