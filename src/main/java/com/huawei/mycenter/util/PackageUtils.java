/*
 * Wraps PackageManager lookups for icons, labels, version codes and names, installer and install
 * checks, and turns lookup failures into null, empty or default results that are logged instead of
 * thrown. Most lookups funnel into getSafePackageInfo(PackageManager, ...), which catches
 * NameNotFoundException, other runtime exceptions and Errors. The *OrDefault and *Internal helpers
 * share one rule: with isMustHavePackage false an empty package name means this app's own package,
 * and with it true an empty name returns the default at once. The rest checks app-market deep-link
 * URIs and validates package names with a regular expression.
 */
package com.huawei.mycenter.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.util.List;

import unnamed.MyCenterLog;
import unnamed.SysCfgUtil;

public class PackageUtils {
    private static final String TAG = "PackageUtil";
    /**
     * Zero means not cached yet, so a lookup that itself yields 0 is tried again on the next call.
     */
    private static int cachedVersionCode;

    public static Drawable getApplicationIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo = getSafeApplicationInfo(pm, packageName);
        if (applicationInfo == null) {
            // A missing or unreadable package still gets an icon, the system default activity
            // icon, rather than null.
            return pm.getDefaultActivityIcon();
        }
        return pm.getApplicationIcon(applicationInfo);
    }

    public static String getApplicationName(Context context, String packageName) {
        // Passes true and a null default, so an empty package name or a failed lookup returns
        // null.
        return getApplicationNameOrDefault(context, packageName, true, null);
    }

    public static String getApplicationNameOrDefault(Context context, String packageName, boolean isMustHavePackage,
            String defaultName) {
        String appName = defaultName;
        if (context == null) {
            MyCenterLog.j(TAG, "getApplicationName context is null.", false);
            return appName;
        }
        if (isMustHavePackage && TextUtils.isEmpty(packageName)) {
            MyCenterLog.j(TAG, "getApplicationName packageName is null.", false);
            return appName;
        }
        PackageManager pm = context.getPackageManager();
        if (pm != null) {
            // Example: packageName "" with isMustHavePackage false reads this app's own label;
            // GET_CONFIGURATIONS is the flag shared by every PackageInfo lookup in this class.
            PackageInfo packageInfo = getSafePackageInfo(context, TextUtils.isEmpty(packageName)
                            ? context.getPackageName() : packageName, PackageManager.GET_CONFIGURATIONS);
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo != null) {
                    appName = applicationInfo.loadLabel(pm).toString();
                }
            }
        }

        return appName;
    }

    /**
     * Gets the package name of an application that installs a package.
     *
     * @param context Context
     * @param packageName Application package name.
     * @return the package name of the installed application.
     */
    public static String getInstallerPackageName(Context context, String packageName) {
        // The result stays "" for a null context, an empty name, a missing PackageManager or a
        // package that is not installed.
        String packageNameInstaller = "";
        if (context == null || TextUtils.isEmpty(packageName)) {
            MyCenterLog.j(TAG,"getInstallerPackageName() packageName = " + packageName, false);
            return packageNameInstaller;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                packageNameInstaller = packageManager.getInstallerPackageName(packageName);
            } else {
                MyCenterLog.j(TAG,"getInstallerPackageName() packageManager is null", false);
            }
        } catch (IllegalArgumentException ex) {
            MyCenterLog.j(TAG,"getInstallerPackageName() "
                + "catch IllegalArgumentException, the given package name is not installed", false);
        }
        return packageNameInstaller;
    }

    /**
     * Get the installed applications package name
     * @param context context
     * @return package name list
     */
    public static String getInstalledPackageNames(Context context) {
        if (context == null) {
            return "";
        }
        String packageNameList = "";
        // The config value is a comma-separated package list. For "a.b,c.d" with only c.d
        // installed the result is "c.d". A name listed twice appears twice, and names are not
        // trimmed, so a space after a comma makes that lookup fail.
        final String packageNames = SysCfgUtil.getCheckDemoApkNames();
        if (!TextUtils.isEmpty(packageNames)) {
            String[] packageNameNeedFind = packageNames.split(",");
            for (String pn : packageNameNeedFind) {
                PackageInfo pi = getInstalledPackageInfo(context, pn);
                // The reported package name must match the requested one exactly before it is
                // added.
                if (pi != null && pn.equals(pi.packageName)) {
                    if (TextUtils.isEmpty(packageNameList)) {
                        packageNameList = pn;
                    } else {
                        packageNameList += ",";
                        packageNameList += pn;
                    }
                }
            }
        }
        return packageNameList;
    }

    @Nullable
    public static ApplicationInfo getSafeApplicationInfo(PackageManager packageManager, String packageName) {
        ApplicationInfo appInfo = null;
        // Null is returned for a null manager or an empty name, and after any caught failure; the
        // success path returns straight out of the try.
        if (packageManager != null && !TextUtils.isEmpty(packageName)) {
            String label = "getSafeApplicationInfo, error.";

            try {
                return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                label = "getSafeApplicationInfo, NameNotFoundException:" + e.getMessage();
            } catch (RuntimeException e) {
                label = "getSafeApplicationInfo, RuntimeException.";
            } catch (Error e) {
                // logged with the generic error label below
            }

            MyCenterLog.f(TAG, label);
        }

        return appInfo;
    }

    @Nullable
    public static PackageInfo getSafePackageInfo(Context context, @NonNull String packageName, @Size(min = 1L) int flag) {
        PackageInfo packageInfo = null;
        // Null context or empty name gives null without touching the PackageManager.
        if (context != null && !TextUtils.isEmpty(packageName)) {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = getSafePackageInfo(packageManager, packageName, flag);
        }

        return packageInfo;
    }

    @Nullable
    public static PackageInfo getSafePackageInfo(PackageManager packageManager, @NonNull String packageName, @Size(min = 1L) int flag) {
        PackageInfo packageInfo = null;
        if (packageManager != null && !TextUtils.isEmpty(packageName)) {
            String label = "getSafePackageInfo, error.";

            try {
                return packageManager.getPackageInfo(packageName, flag);
            } catch (PackageManager.NameNotFoundException e) {
                label = "getSafePackageInfo, package name not found:" + e.getMessage();
            } catch (RuntimeException e) {
                label = "getSafePackageInfo, runtime exception.";
            } catch (Error e) {
                // logged with the generic error label below
            }

            MyCenterLog.f(TAG, label);
        }

        return packageInfo;
    }

    @Nullable
    public static PackageInfo getInstalledPackageInfo(Context context, @NonNull String pkgName) {
        PackageInfo packageInfo = null;
        packageInfo = getSafePackageInfo(context, pkgName, PackageManager.GET_CONFIGURATIONS);
        return packageInfo;
    }

    public static int getCachedVersionCode(Context context) {
        if (cachedVersionCode == 0) {
            cachedVersionCode = getVersionCodeInternal(context, null, false);
        }
        return cachedVersionCode;
    }

    /**
     * Passes true, so an empty package name returns 0 and does not fall back to this app.
     */
    public static int getVersionCode(Context context, String packageName) {
        return getVersionCodeInternal(context, packageName, true);
    }

    public static int getVersionCodeInternal(Context context, String packageName, boolean isMustHavePackage) {
        int versionCode = 0;
        if (context == null) {
            MyCenterLog.j(TAG, "getVersionCode context is null.", false);
            return versionCode;
        }
        if (isMustHavePackage && TextUtils.isEmpty(packageName)) {
            MyCenterLog.j(TAG, "getVersionName packageName is null.", false);
            return versionCode;
        }
        PackageInfo packageInfo = getSafePackageInfo(context, TextUtils.isEmpty(packageName)
                ? context.getPackageName() : packageName, PackageManager.GET_CONFIGURATIONS);
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode;
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        // The two overloads differ in their defaults: this one uses this app's package and returns
        // "" on failure, while the packageName overload returns null.
        return getVersionNameOrDefault(context, null, false, "");
    }

    public static String getVersionName(Context context, String packageName) {
        return getVersionNameOrDefault(context, packageName, true, null);
    }

    private static String getVersionNameOrDefault(Context context, String packageName, boolean isMustHavePackage,
            String defaultVersion) {
        String version = defaultVersion;
        if (context == null) {
            MyCenterLog.j(TAG, "getVersionName context is null.", false);
            return version;
        }
        if (isMustHavePackage && TextUtils.isEmpty(packageName)) {
            MyCenterLog.j(TAG, "getVersionName packageName is null.", false);
            return version;
        }
        PackageInfo packageInfo = getSafePackageInfo(context, TextUtils.isEmpty(packageName)
                ? context.getPackageName() : packageName, PackageManager.GET_CONFIGURATIONS);
        if (packageInfo != null) {
            version = packageInfo.versionName;
        }
        return version;
    }

    @Nullable
    public static String getAutoOpenAppMarketId(Uri uri) {
        if (uri == null) {
            return null;
        }
        String host = UriSafeUtil.getHost(uri);
        // A host containing "@" is refused before any other check.
        if (host != null && host.contains("@")) {
            return null;
        }
        if (!"appmarket".equals(uri.getScheme()) || !"details".equals(host)) {
            return null;
        }
        String packageName;
        boolean isValidName;
        try {
            packageName = uri.getQueryParameter("id");
            isValidName = isValidPackageName(packageName);
        } catch (UnsupportedOperationException e) {
            MyCenterLog.z(TAG, "isAutoOpenAppMarket, UnsupportedOperationException");
            return null;
        }
        if (isValidName) {
            return packageName;
        } else {
            return null;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Installation is judged by a non-empty version name, so an installed package whose
        // versionName is null or empty reports false.
        return !TextUtils.isEmpty(getVersionNameOrDefault(context, packageName, true, null));
    }

    public static boolean isAutoMarketInstall(Uri uri) {
        if (uri == null) {
            return false;
        }
        String installStatus;
        try {
            installStatus = uri.getQueryParameter("autoMarketInstall");
        } catch (UnsupportedOperationException e) {
            MyCenterLog.z(TAG, "isAutoOpenAppMarket, UnsupportedOperationException");
            return false;
        }
        // Only the exact value "1" counts; a missing parameter, "true" or "01" all give false.
        return "1".equals(installStatus);
    }

    public static boolean hasActivityForIntent(Context context, Intent intent) {
        List<ResolveInfo> activityList = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return activityList.size() > 0;
    }

    public static boolean isAppMarketInstalled(Context context) {
        return getSafePackageInfo(context, "com.huawei.appmarket",
                PackageManager.GET_CONFIGURATIONS) != null;
    }

    /**
     * Check if a package name string is a valid one
     * @param packageName The package name string needs checking
     * @return True if the pkgName is a valid package name
     */
    public static boolean isValidPackageName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // Needs at least one dot, and every segment before the last must start with a letter; \w
        // also allows digits and underscores. Examples: "com.foo" and "a.1" pass, while "foo",
        // "1a.b" and "com..foo" fail.
        boolean isPkgNameValid = packageName.matches("^([A-Za-z]\\w*\\.)+\\w+$");
        return isPkgNameValid;
    }
}
