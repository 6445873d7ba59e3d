/*
 * Plain data holder for an app entry used with fastjson, grouping its package name, icon address,
 * identifier, hash and a list of per-version records.
 */
package com.huawei.mycenter.logic.server.model.base;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AppInfo {
    private String packageName;
    private String iconURL;
    /**
     * One entry per app version; it stays null when the source JSON has no such field.
     */
    private List<AppVersionInfo> appVersions;
    private String appID;
    /**
     * fastjson reads and writes this field under the key "Sha256", with a capital S, instead of
     * the field name.
     */
    @JSONField(name = "Sha256")
    private String sha256;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public List<AppVersionInfo> getAppVersions() {
        return appVersions;
    }

    public void setAppVersions(List<AppVersionInfo> appVersions) {
        this.appVersions = appVersions;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getSha256() {
        return sha256;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }
}
