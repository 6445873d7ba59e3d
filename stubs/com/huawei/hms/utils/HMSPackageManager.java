package com.huawei.hms.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/*
 * Stand-in for the HMS Core SDK's package lookup, which no registry serves: only the members that
 * this app calls. Gives the package of HMS Core that is installed, the newer name first.
 */
public final class HMSPackageManager {
    private static final String[] HMS_PACKAGES = {"com.huawei.hms", "com.huawei.hwid"};

    private final Context context;

    private HMSPackageManager(Context context) {
        this.context = context;
    }

    public static HMSPackageManager getInstance(Context context) {
        return new HMSPackageManager(context);
    }

    public String getHMSPackageName() {
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            for (String pkg : HMS_PACKAGES) {
                try {
                    pm.getPackageInfo(pkg, 0);
                    return pkg;
                } catch (PackageManager.NameNotFoundException e) {
                    // try the next name
                }
            }
        }
        return HMS_PACKAGES[1];
    }
}
