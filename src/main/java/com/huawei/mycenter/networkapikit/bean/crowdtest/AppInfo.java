/*
 * Describes one app offered in a crowd test: its ID, name, package, icon, version and version
 * code, size, SHA-256 value, download link, description and a type code. Every field except the
 * type is a string that is stored unchanged, so sizes and version codes are not parsed or checked
 * here. In this package, instances serve as the test app and as the extra apps of a
 * CrowdTestTaskDetailInfo.
 */
package com.huawei.mycenter.networkapikit.bean.crowdtest;

public class AppInfo {
    /**
     * App ID.
     */
    private String appID;

    /**
     * App名称.
     */
    private String appName;

    /**
     * 包名.
     */
    private String packageName;

    /**
     * App Icon.
     */
    private String appIcon;

    /**
     * App 版本.
     */
    private String appVesion;

    /**
     * App 版本号.
     */
    private String appVesionCode;

    /**
     * App 大小.
     */
    private String appSize;

    /**
     * App SHA256.
     */
    private String SHA256;

    /**
     * App 下载地址.
     */
    private String appDownloadUrl;

    /**
     * App 描述.
     */
    private String appDesc;

    /**
     * 应用类型.
     */
    private int appType;

    public String getAppDesc() {
        return appDesc;
    }

    /**
     * Returns the download link string as stored; nothing here checks that it is a well-formed
     * URL.
     */
    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public String getAppID() {
        return appID;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppSize() {
        return appSize;
    }

    /**
     * appType is a primitive int, so an app with no type set reports 0.
     */
    public int getAppType() {
        return appType;
    }

    public String getAppVesion() {
        return appVesion;
    }

    public String getAppVesionCode() {
        return appVesionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the stored hash string as given; nothing here checks its length or format.
     */
    public String getSHA256() {
        return SHA256;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppVesion(String appVesion) {
        this.appVesion = appVesion;
    }

    public void setAppVesionCode(String appVesionCode) {
        this.appVesionCode = appVesionCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSHA256(String SHA256) {
        this.SHA256 = SHA256;
    }

    /**
     * Builds a debug string of most fields, but appVesionCode and SHA256 are not part of it, so
     * two apps that differ only in those fields print the same text.
     */
    @Override
    public String toString() {
        return "AppInfo{" +
            "appID='" + appID +
            ", appName='" + appName +
            ", packageName='" + packageName +
            ", appIcon='" + appIcon + '\'' +
            ", appVesion='" + appVesion + '\'' +
            ", appSize='" + appSize + '\'' +
            ", appDownloadUrl='" + appDownloadUrl + '\'' +
            ", appDesc='" + appDesc + '\'' +
            ", appType=" + appType +
            '}';
    }
}
