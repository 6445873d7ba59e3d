package com.huawei.hms.petalspeed.mobileinfo;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;

/**
 * System services and permission checks that never throw: a failure gives null or false.
 */
public final class SafeContextCompatProxy {
    private static final String TAG = "SafeContextCompatProxy";

    private SafeContextCompatProxy() {
    }

    public static Object getSystemService(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (RuntimeException e) {
            LogManager.i(TAG, "getSystemService failed: " + name);
            return null;
        }
    }

    public static boolean checkSelfPermission(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        try {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            LogManager.i(TAG, "checkSelfPermission failed: " + permission);
            return false;
        }
    }
}
