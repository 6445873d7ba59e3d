/*
 * Mutable holder for an action result: an action type string, an int result code, a TaskInfo and a
 * transaction ID, each with a plain getter and setter. No field is validated, and unset fields
 * stay null, or 0 for the result code.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.bean;

public class CrowdTestActionResult {
    private String actionType;
    private int resultCode;
    private TaskInfo taskInfo;
    private String transactionID;

    public String getActionType() {
        return this.actionType;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public TaskInfo getTaskInfo() {
        return this.taskInfo;
    }

    public String getTransactionID() {
        return this.transactionID;
    }

    public void setActionType(String actionType2) {
        this.actionType = actionType2;
    }

    public void setResultCode(int resultCode2) {
        this.resultCode = resultCode2;
    }

    public void setTaskInfo(TaskInfo taskInfo2) {
        this.taskInfo = taskInfo2;
    }

    public void setTransactionID(String transactionID2) {
        this.transactionID = transactionID2;
    }
}
