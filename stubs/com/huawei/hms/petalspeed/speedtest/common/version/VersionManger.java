package com.huawei.hms.petalspeed.speedtest.common.version;

/*
 * Stand-in for the speed-test SDK's version reader, which no registry serves: the host app's version name.
 */

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;

public final class VersionManger {
    private VersionManger() {
    }

    public static String getVersionName() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
