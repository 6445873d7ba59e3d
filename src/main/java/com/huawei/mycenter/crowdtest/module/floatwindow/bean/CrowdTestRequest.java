/*
 * Mutable holder that pairs a TaskInfo with a transaction ID, each with a plain getter and setter;
 * both stay null until set.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.bean;

public class CrowdTestRequest {
    private TaskInfo taskInfo;
    private String transactionID;

    public TaskInfo getTaskInfo() {
        return this.taskInfo;
    }

    public String getTransactionID() {
        return this.transactionID;
    }

    public void setTaskInfo(TaskInfo taskInfo2) {
        this.taskInfo = taskInfo2;
    }

    public void setTransactionID(String transactionID2) {
        this.transactionID = transactionID2;
    }
}
