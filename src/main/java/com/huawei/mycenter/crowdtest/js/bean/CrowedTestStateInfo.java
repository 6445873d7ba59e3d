/*
 * Plain data holder for a state report to the H5 page, pairing a task with an int progress that is
 * 0 until set and is not range-checked.
 */
package com.huawei.mycenter.crowdtest.js.bean;

import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;

/**
 * 用户体验js给H5返回的状态信息类
 */
public class CrowedTestStateInfo {
    private int progress;
    private TaskInfo taskInfo;

    public int getProgress() {
        return progress;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }
}
