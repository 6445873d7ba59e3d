package com.huawei.agconnect.common.api;

/*
 * Stand-in for the app-connect SDK (BaseRequest), which no registry serves: only the members that this app
 * calls.
 */

public class BaseRequest {
    private String sdkServiceName;
    private String sdkVersion;

    public void setSdkServiceName(String sdkServiceName) {
        this.sdkServiceName = sdkServiceName;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
