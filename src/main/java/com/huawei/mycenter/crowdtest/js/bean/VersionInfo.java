package com.huawei.mycenter.crowdtest.js.bean;

/**
 * Version of an installed package, returned to the crowd test page as JSON by queryVersionInfo.
 */
public class VersionInfo {
    private long versionCode;

    private String versionName;

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
