/*
 * Holds a task ID and an OS-support flag for a crowd-test task detail query, and generateCacheKey
 * folds both into one string.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.RemoteFieldName;

public class CrowdTestTaskDetailRequest extends BaseRequest {
    private String taskID;

    /**
     * The field is sent under the remote name isSupportOS, but the getter and setter drop the is
     * prefix, so setSupportOS(true) is what sets it.
     */
    @RemoteFieldName(name = "isSupportOS")
    private boolean isSupportOS;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "CrowdTestTaskDetailRequest{" +
                "taskID='" + taskID + '\'' +
                "isSupportOS='" + isSupportOS + '\'' +
                '}';
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public boolean isSupportOS() {
        return isSupportOS;
    }

    public void setSupportOS(boolean supportOS) {
        isSupportOS = supportOS;
    }
}
