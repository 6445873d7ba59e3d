/*
 * Mutable holder that pairs an int progress value with a TaskInfo; the setters store any value
 * unchecked, and progress starts at 0.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.bean;

public class CrowedTestStateInfo {
    private int progress;
    private TaskInfo taskInfo;

    public int getProgress() {
        return this.progress;
    }

    public TaskInfo getTaskInfo() {
        return this.taskInfo;
    }

    public void setProgress(int progress2) {
        this.progress = progress2;
    }

    public void setTaskInfo(TaskInfo taskInfo2) {
        this.taskInfo = taskInfo2;
    }
}
