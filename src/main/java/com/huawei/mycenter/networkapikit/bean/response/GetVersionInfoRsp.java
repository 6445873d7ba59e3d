/*
 * Response body for a public test version lookup, describing one downloadable app build: where to
 * fetch it, its SHA-256 value and size, the task it belongs to, and the package name, version name
 * and version code. Every value is set by a plain setter and returned unchanged; nothing checks
 * that the values agree with one another.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 获取公测版本信息返回的数据
 *
 */
public class GetVersionInfoRsp extends BaseResponse {
    private String appName;  // 应用名称
    private String downloadUrl;  // 下载包路径
    /**
     * Stored as a string with no format check here; comparing it with a digest of the downloaded
     * file is up to the caller.
     */
    private String sha256;
    private String taskID;
    private String taskTitle;
    private String testAppID;
    private String thrPackageName;
    private String thrVersionName;
    /**
     * size and thrVersionCode are longs, so values past the int range, e.g. 3000000000, fit
     * without overflow; both read 0 when never set.
     */
    private long size;
    private long thrVersionCode;
    /**
     * Reads 0 when unset, and no constants in this class name its values.
     */
    private int appType; //  应用类型

    public String getAppName() {
        return appName;
    }

    public int getAppType() {
        return appType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getSha256() {
        return sha256;
    }

    public long getSize() {
        return size;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTestAppID() {
        return testAppID;
    }

    public String getThrPackageName() {
        return thrPackageName;
    }

    public long getThrVersionCode() {
        return thrVersionCode;
    }

    public String getThrVersionName() {
        return thrVersionName;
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

    public void setSize(long size) {
        this.size = size;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTestAppID(String testAppID) {
        this.testAppID = testAppID;
    }

    public void setThrPackageName(String thrPackageName) {
        this.thrPackageName = thrPackageName;
    }

    public void setThrVersionCode(long thrVersionCode) {
        this.thrVersionCode = thrVersionCode;
    }

    public void setThrVersionName(String thrVersionName) {
        this.thrVersionName = thrVersionName;
    }
}
