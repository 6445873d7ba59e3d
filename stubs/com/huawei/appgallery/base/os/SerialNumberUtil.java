package com.huawei.appgallery.base.os;

import android.os.Build;

/*
 * Stand-in for the app-gallery SDK (SerialNumberUtil), which no registry serves: the device's serial
 * number as the platform gives it.
 */
public class SerialNumberUtil {
    public static String getSerialNumber() {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }
}
