/*
 * Plain data holder for the answer sent back to the H5 page after a download action. It carries a
 * transaction id, action type, result code, message and the task concerned. No setter checks its
 * input; unset fields stay null, and resultCode stays 0.
 */
package com.huawei.mycenter.crowdtest.js.bean;

import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;

/**
 * 用户体验js给H5返回下载接口结果的消息类
 */
public class CrowdTestActionResult {
    private String transactionID;
    private String msg;
    private int resultCode;
    private String actionType;
    /**
     * Uses the crowd-test module's TaskInfo; the getter returns the stored object itself.
     */
    private TaskInfo taskInfo;

    public String getActionType() {
        return actionType;
    }

    public String getMsg() {
        return msg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }
}
