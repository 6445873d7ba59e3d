package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK's device helper, which no registry serves: the device's maker, model and
 * Android version from Build, an id derived from the Android id, and whether a SIM is in.
 */

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static boolean isHuaweiMobile() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** A stable id for this device and app: a name-based UUID of the Android id. */
    public static String getUniqueID() {
        Context context = ContextHolder.getContext();
        String androidId = context == null ? null
            : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = androidId == null ? Build.FINGERPRINT : androidId;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static String getClientType() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** The product name. */
    public static String getSprdname() {
        return Build.PRODUCT;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean hasSimCard() {
        Context context = ContextHolder.getContext();
        TelephonyManager tm = context == null ? null : context.getSystemService(TelephonyManager.class);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
