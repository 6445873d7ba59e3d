package com.huawei.appgallery.base.os;

/*
 * Stand-in for the app-gallery SDK (HwDeviceIdEx), which no registry serves: only the members that this app
 * calls.
 */

public class HwDeviceIdEx {
    private String deviceIdInfo;

    public HwDeviceIdEx(android.content.Context p0) {
    }

    public String getDeviceIdInfo() {
        return deviceIdInfo;
    }
}
