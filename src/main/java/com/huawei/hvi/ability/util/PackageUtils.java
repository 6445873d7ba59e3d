package com.huawei.hvi.ability.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.hvi.ability.component.log.Logger;

/**
 * Looks up installed packages through the context that AppContext holds.
 */
public final class PackageUtils {
    private static final String TAG = "PackageUtils";

    private PackageUtils() {
    }

    /**
     * The package's info, or null when it is not installed or no context is set.
     *
     * @param packageName the package
     * @return its PackageInfo or null
     */
    public static PackageInfo getApkPackageInfo(String packageName) {
        Context context = AppContext.getContext();
        if (context == null || StringUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.i(TAG, "not installed: " + packageName);
            return null;
        }
    }

    /**
     * Whether the package is installed.
     *
     * @param packageName the package
     * @return true when installed
     */
    public static boolean isPackageInstalled(String packageName) {
        return getApkPackageInfo(packageName) != null;
    }
}
