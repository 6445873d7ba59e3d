/*
 * Result of redoing a task: the new task's ID and how many times it has been resubmitted.
 */
package com.huawei.mycenter.networkapikit.bean.task;

/**
 * 任务重做返回数据
 */
public class TaskResubmitInfo {
    private int resubmitTimes;

    private String resubmitTaskId;

    public String getResubmitTaskId() {
        return resubmitTaskId;
    }

    public int getResubmitTimes() {
        return resubmitTimes;
    }

    public void setResubmitTaskId(String resubmitTaskId) {
        this.resubmitTaskId = resubmitTaskId;
    }

    public void setResubmitTimes(int resubmitTimes) {
        this.resubmitTimes = resubmitTimes;
    }

    public void setResubmitTimesAddOne() {
        // Adds one to the count, so 2 becomes 3.
        this.resubmitTimes++;
    }
}
