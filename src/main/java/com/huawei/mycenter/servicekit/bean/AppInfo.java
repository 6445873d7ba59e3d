/*
 * Serializable bean describing one app: its id, package name, icon URL, sha256 string,
 * float-window flag, task id and a list of AppVersionInfo entries, exposed through plain getters
 * and setters.
 */
package com.huawei.mycenter.servicekit.bean;

import java.io.Serializable;
import java.util.List;

public class AppInfo implements Serializable {
    public static final String PACKAGE_SETTINGS = "com.android.settings";

    /**
     * Changing this fixed value makes previously serialized AppInfo data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4145675282376457748L;

    private String appID;

    /**
     * Serializing an AppInfo also serializes this list, so the list and its elements must be
     * serializable or writeObject throws NotSerializableException.
     */
    private List<AppVersionInfo> appVersions;

    private String iconURL;

    private String packageName;

    private String sha256;

    private boolean showFloatWindow;

    private String taskId;

    public String getAppID() {
        return appID;
    }

    public List<AppVersionInfo> getAppVersions() {
        return appVersions;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSha256() {
        return sha256;
    }

    public boolean getShowFloatWindow() {
        return showFloatWindow;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show through getAppVersions.
     */
    public void setAppVersions(List<AppVersionInfo> appVersions) {
        this.appVersions = appVersions;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public void setShowFloatWindow(boolean showFloatWindow) {
        this.showFloatWindow = showFloatWindow;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
