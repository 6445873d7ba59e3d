/*
 * Reports the outcome of adding logs to an archive: a type plus one success flag for system logs
 * and one for app logs. Both flags default to false.
 */
package com.huawei.mycenter.crowdtest.module.feedback.bean;

public class ObservableZipResult {
    /**
     * The type values defined here are 1 for system logs and 2 for app logs, but setType accepts
     * any int.
     */
    public static final int SYS_LOG_TYPE = 1;

    public static final int APP_LOG_TYPE = 2;

    /**
     * 操作类型.
     */
    private int type;

    /**
     * 系统日志是否添加成功.
     */
    private boolean sysZipSuccess;

    /**
     * app日志是否添加成功.
     */
    private boolean appZipSuccess;

    public int getType() {
        return type;
    }

    public boolean isAppZipSuccess() {
        return appZipSuccess;
    }

    public boolean isSysZipSuccess() {
        return sysZipSuccess;
    }

    public void setAppZipSuccess(boolean appZipSuccess) {
        this.appZipSuccess = appZipSuccess;
    }

    public void setSysZipSuccess(boolean sysZipSuccess) {
        this.sysZipSuccess = sysZipSuccess;
    }

    public void setType(int type) {
        this.type = type;
    }
}
