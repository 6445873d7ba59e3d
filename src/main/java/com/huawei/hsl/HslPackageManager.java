/*
 * Checks whether the HSL package on the device qualifies, by testing a system property, the
 * package's presence and version code, the SDK level and the calling app's user. Each failed check
 * logs and returns early. It is run from PackageReceiver whenever that package is added, removed
 * or replaced. Because it is synchronized on the class, overlapping broadcasts are handled one at
 * a time.
 */
package com.huawei.hsl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.huawei.android.os.SystemPropertiesEx;

import java.util.Objects;

public class HslPackageManager {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CPU_LIMIT = 4;
    private static final int MIN_VERSION = 12212101;
    private static final long PERFORMANCE_VERSION_INDIRECTOR = 10000000;
    private static final Integer SDK_INT_28 = 28;
    private static final int THREAD_NUMBER_MINIMUM = 2;
    private static final String TAG = "HslPackageManager";

    static {
        Math.max(THREAD_NUMBER_MINIMUM, Math.min(CPU_COUNT - 1, CPU_LIMIT));
    }

    static synchronized void updateHslStatus(Context context) {
        Log.i(TAG, "updateSupportHslStatus.");
        // The property defaults to false, so every check below is skipped unless it is set.
        boolean hslEnabled = SystemPropertiesEx.getBoolean("hw_sc.hsl_enable", false);
        if (!Objects.isNull(context) && hslEnabled && !Objects.isNull(context.getPackageManager())) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo("com.huawei.hsl", 192);
                // getLongVersionCode is only available from API level 28, so this check must stay
                // ahead of that call.
                if (Objects.isNull(packageInfo) || Build.VERSION.SDK_INT < SDK_INT_28) {
                    Log.i(TAG, "hwhsl not found or android version is wrong.");
                    return;
                }
                long longVersionCode = packageInfo.getLongVersionCode();
                // Versions of 10,000,000 or more pass, as does exactly 1. For example, 9,999,999 /
                // 10,000,000 is 0 and is rejected, while 12,212,101 / 10,000,000 is 1 and
                // continues.
                if (longVersionCode / PERFORMANCE_VERSION_INDIRECTOR < 1L && longVersionCode != 1L) {
                    Log.i(TAG, "hsl version is " + longVersionCode + " . not real PCEngine.");
                    return;
                }
                // Looks up this app's own package, not the HSL one, to learn which user it runs
                // as.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                // uid / 100000 gives the Android user id; 0 is the primary user
                if (applicationInfo != null && applicationInfo.uid / 100000 == 0) {
                    Log.i(TAG, "info is not null and userId is 0.");
                    int versionCompare = longVersionCode < MIN_VERSION ? -1 : longVersionCode == MIN_VERSION ? 0 : 1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "not found hwhsl.");
            }
            return;
        }
        Log.e(TAG, "context is null or hslLabel is false or packageManage is null");
    }

}
