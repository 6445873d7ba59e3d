/*
 * Describes one log-packing request: a label for the archive, the task it belongs to, which of the
 * two log kinds (system, application) to include, and whether the user pressed submit. All fields
 * are independent plain values with no checks; for instance, both log flags may be false at once.
 */
package com.huawei.mycenter.crowdtest.module.feedback.bean;

import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;

public class LogZipInfo {
    /**
     * 压缩标签名.
     */
    private String mark;

    /**
     * 任务详情.
     */
    private CrowdTestTaskDetailInfo taskDetail;

    /**
     * 是否提交日志.
     */
    private boolean checkSysLog;

    /**
     * 是否提交应用日志.
     */
    private boolean checkAppLog;

    /**
     * 是否点击了提交日志.
     */
    private boolean isSubmit;

    public String getMark() {
        return mark;
    }

    public CrowdTestTaskDetailInfo getTaskDetail() {
        return taskDetail;
    }

    public boolean isCheckAppLog() {
        return checkAppLog;
    }

    public boolean isCheckSysLog() {
        return checkSysLog;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setCheckAppLog(boolean checkAppLog) {
        this.checkAppLog = checkAppLog;
    }

    public void setCheckSysLog(boolean checkSysLog) {
        this.checkSysLog = checkSysLog;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    public void setTaskDetail(CrowdTestTaskDetailInfo taskDetail) {
        this.taskDetail = taskDetail;
    }
}
