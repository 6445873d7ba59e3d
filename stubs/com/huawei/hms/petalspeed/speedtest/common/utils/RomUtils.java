package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK's ROM reader, which no registry serves: the ROM's kind (the
 * manufacturer's, from Build) and its version (the ro.build.version.incremental property).
 */

import android.os.Build;
import android.os.SystemProperties;

public final class RomUtils {
    private RomUtils() {
    }

    public static String getRomType() {
        return Build.MANUFACTURER;
    }

    public static String getRomVersion() {
        return SystemProperties.get("ro.build.version.incremental", Build.VERSION.INCREMENTAL);
    }
}
