package com.huawei.appgallery.base.os;

import android.content.Context;
import android.provider.Settings;

/*
 * Stand-in for the app-gallery SDK (HwDeviceIdEx), which no registry serves: only the members that this app
 * calls. The id is the platform's own device id (Settings.Secure.ANDROID_ID).
 */

public class HwDeviceIdEx {
    private final Context context;

    public HwDeviceIdEx(Context p0) {
        context = p0;
    }

    public DeviceIdInfo getDeviceIdInfo() {
        DeviceIdInfo info = new DeviceIdInfo();
        info.id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return info;
    }

    /** The id that {@link #getDeviceIdInfo()} found. */
    public static class DeviceIdInfo {
        public String id;
    }
}
