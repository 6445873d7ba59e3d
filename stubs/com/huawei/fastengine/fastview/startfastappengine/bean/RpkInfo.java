package com.huawei.fastengine.fastview.startfastappengine.bean;

/*
 * Stand-in for the quick-app SDK (RpkInfo), which no registry serves: only the members that this app calls.
 */

public class RpkInfo {
    private String packageName;
    private String downloadUrl;
    private String digest;
    private String versionCode;

    public void setPackageName(String p0) {
        this.packageName = p0;
    }

    public void setDownloadUrl(String p0) {
        this.downloadUrl = p0;
    }

    public void setDigest(String p0) {
        this.digest = p0;
    }

    public void setVersionCode(String p0) {
        this.versionCode = p0;
    }
}
