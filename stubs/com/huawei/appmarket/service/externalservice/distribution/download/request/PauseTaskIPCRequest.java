package com.huawei.appmarket.service.externalservice.distribution.download.request;

/*
 * Stand-in for the app-market SDK (PauseTaskIPCRequest), which no registry serves: only the members that
 * this app calls.
 */

public class PauseTaskIPCRequest {
    private String mediaPkg;
    private String packageName;

    public void setMediaPkg(String p0) {
        this.mediaPkg = p0;
    }

    public void setPackageName(String p0) {
        this.packageName = p0;
    }
}
