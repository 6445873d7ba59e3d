package com.huawei.mycenter.crowdtest.module.pm.bean;

/**
 * Data of an upgrade push: the task and the app version that it asks to install.
 */
public class PushMessageInfo {
    private String packageName;

    private String taskID;

    private String appVersionCode;

    public String getPackageName() {
        return packageName;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }
}
