/*
 * Plain data holder for one version of an app, pairing a version code and icon address with lists
 * of redirect and intent records.
 */
package com.huawei.mycenter.logic.server.model.base;

import java.util.List;

public class AppVersionInfo {
    private List<AppRedirectInfo> appRedirectInfo;
    /**
     * Primitive int, so it reads 0 when the JSON omits it rather than null.
     */
    private int versionCode;
    private String iconURL;
    private List<IntentInfo> intent;

    public List<AppRedirectInfo> getAppRedirectInfo() {
        return appRedirectInfo;
    }

    public void setAppRedirectInfo(List<AppRedirectInfo> appRedirectInfo) {
        this.appRedirectInfo = appRedirectInfo;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public List<IntentInfo> getIntent() {
        return intent;
    }

    public void setIntent(List<IntentInfo> intent) {
        this.intent = intent;
    }
}
