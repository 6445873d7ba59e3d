package com.huawei.appmarket.service.externalservice.distribution.bireport.request;

/*
 * Stand-in for the app-market SDK (BiReportRequest), which no registry serves: only the members that this
 * app calls.
 */

public class BiReportRequest {
    private String errorCode;
    private String packageName;
    private int requestType;
    private String channelId;
    private String mediaPkg;
    private String referrer;
    private String cardId;
    private String layoutId;
    private String detailId;
    private String installType;
    private String exposureType;
    private int area;
    private long time;

    public void setErrorCode(String p0) {
        this.errorCode = p0;
    }

    public void setPackageName(String p0) {
        this.packageName = p0;
    }

    public void setRequestType(int p0) {
        this.requestType = p0;
    }

    public void setChannelId(String p0) {
        this.channelId = p0;
    }

    public void setMediaPkg(String p0) {
        this.mediaPkg = p0;
    }

    public void setReferrer(String p0) {
        this.referrer = p0;
    }

    public void setCardId(String p0) {
        this.cardId = p0;
    }

    public void setLayoutId(String p0) {
        this.layoutId = p0;
    }

    public void setDetailId(String p0) {
        this.detailId = p0;
    }

    public void setInstallType(String p0) {
        this.installType = p0;
    }

    public void setExposureType(String p0) {
        this.exposureType = p0;
    }

    public void setArea(int p0) {
        this.area = p0;
    }

    public void setTime(long p0) {
        this.time = p0;
    }
}
