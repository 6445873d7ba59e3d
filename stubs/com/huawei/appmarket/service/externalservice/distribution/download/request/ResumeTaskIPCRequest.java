package com.huawei.appmarket.service.externalservice.distribution.download.request;

/*
 * Stand-in for the app-market SDK (ResumeTaskIPCRequest), which no registry serves: only the members that
 * this app calls.
 */

public class ResumeTaskIPCRequest {
    private String mediaPkg;
    private String packageName;

    public void setMediaPkg(String p0) {
        this.mediaPkg = p0;
    }

    public void setPackageName(String p0) {
        this.packageName = p0;
    }
}
