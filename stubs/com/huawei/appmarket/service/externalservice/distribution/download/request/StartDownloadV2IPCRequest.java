package com.huawei.appmarket.service.externalservice.distribution.download.request;

/*
 * Stand-in for the app-market SDK (StartDownloadV2IPCRequest), which no registry serves: only the members
 * that this app calls.
 */

public class StartDownloadV2IPCRequest {
    private String downloadParams;
    private String jsonData;
    private String appInfo;
    private String packageName;
    private String installType;
    private String mediaPkg;
    private String advInfo;
    private String referrer;
    private int advPlatform;
    private String contentId;
    private int downloadFlag;
    private int supportFunction;

    public void setDownloadParams(String p0) {
        this.downloadParams = p0;
    }

    public void setJsonData(String p0) {
        this.jsonData = p0;
    }

    public void setAppInfo(String p0) {
        this.appInfo = p0;
    }

    public void setPackageName(String p0) {
        this.packageName = p0;
    }

    public void setInstallType(String p0) {
        this.installType = p0;
    }

    public void setMediaPkg(String p0) {
        this.mediaPkg = p0;
    }

    public void setAdvInfo(String p0) {
        this.advInfo = p0;
    }

    public void setReferrer(String p0) {
        this.referrer = p0;
    }

    public void setAdvPlatform(int p0) {
        this.advPlatform = p0;
    }

    public void setContentId(String p0) {
        this.contentId = p0;
    }

    public void setDownloadFlag(int p0) {
        this.downloadFlag = p0;
    }

    public void setSupportFunction(int p0) {
        this.supportFunction = p0;
    }
}
