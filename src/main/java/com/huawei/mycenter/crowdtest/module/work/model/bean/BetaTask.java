/*
 * Holds one beta build offered for upgrade, as read from the betaTasks list of UpgradeAppResponse:
 * the task and app identity, where to download the build, its expected SHA-256 text, and its size
 * and version details. It is a plain mutable bean with no checks. Each field stays null, or 0 for
 * appType, until its setter is called.
 */
package com.huawei.mycenter.crowdtest.module.work.model.bean;

public class BetaTask {
    private String appID;
    private String appName;
    /**
     * Numeric app kind. It is 0 when never set, so a real 0 cannot be told apart from an absent
     * value.
     */
    private int appType;
    private String downloadUrl;
    private String sha256;
    /**
     * Size is kept as text and nothing here parses it, so callers that convert it must handle null
     * or non-numeric values.
     */
    private String size;
    private String taskID;
    private String thrPackageName;
    private String thrVersionCode;
    private String thrVersionName;

    public String getAppID() {
        return this.appID;
    }

    public String getAppName() {
        return this.appName;
    }

    public int getAppType() {
        return this.appType;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getSha256() {
        return this.sha256;
    }

    public String getSize() {
        return this.size;
    }

    public String getTaskID() {
        return this.taskID;
    }

    public String getThrPackageName() {
        return this.thrPackageName;
    }

    public String getThrVersionCode() {
        return this.thrVersionCode;
    }

    public String getThrVersionName() {
        return this.thrVersionName;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setThrPackageName(String thrPackageName) {
        this.thrPackageName = thrPackageName;
    }

    public void setThrVersionCode(String thrVersionCode) {
        this.thrVersionCode = thrVersionCode;
    }

    public void setThrVersionName(String thrVersionName) {
        this.thrVersionName = thrVersionName;
    }
}
