/*
 * Plain data holder for a download request from the H5 page: a transaction id and the crowd-test
 * TaskInfo to act on, both null until set.
 */
package com.huawei.mycenter.crowdtest.js.bean;

import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;

/**
 * 用户体验js请求下载接口的消息类
 */
public class CrowdTestRequest {
    private String transactionID;
    private TaskInfo taskInfo;

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }
}
