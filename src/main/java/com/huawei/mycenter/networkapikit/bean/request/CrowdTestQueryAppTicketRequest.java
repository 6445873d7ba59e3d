package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * Asks for the install ticket of the app under test in one crowd-test task.
 */
public class CrowdTestQueryAppTicketRequest extends BaseRequest {
    private String taskID;

    private String testAppID;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "CrowdTestQueryAppTicketRequest{"
                + "taskID='" + taskID + '\''
                + ", testAppID='" + testAppID + '\''
                + '}';
    }

    public String getTaskID() {
        return taskID;
    }

    public String getTestAppID() {
        return testAppID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setTestAppID(String testAppID) {
        this.testAppID = testAppID;
    }
}
