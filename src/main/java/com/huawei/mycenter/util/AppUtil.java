package com.huawei.mycenter.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.UserManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.secure.android.common.intent.SafeBundle;

import java.io.File;
import java.lang.reflect.Field;

import unnamed.AppContext;
import unnamed.MyCenterLog;

/**
 * app util
 *
 */
public class AppUtil {
    private static boolean isRestrictedRom() {
        // True only with no brand customization, HM service not marked unsupported, and either
        // hw_optb equal to "156" or no GMS version property.
        return !isBrandCustomized()
                && (!isOptbEnabled() || !hasGoogleServices())
                && !isHmServiceUnsupported();
    }

    /**
     * Clear data of the specific application
     *
     * @param context the application context
     * @return true success, otherwise false
     */
    public static boolean clearAppData(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager reports failure.
        if (am == null) {
            return false;
        }
        return am.clearApplicationUserData();
    }

    /**
     * Deletes this app's local data, its databases and the contents of its files and cache folders, while the
     * app keeps running (unlike clearAppData).
     */
    public static void clearLocalData(Context context) {
        for (String database : context.databaseList()) {
            context.deleteDatabase(database);
        }
        for (File dir : new File[] {context.getFilesDir(), context.getCacheDir()}) {
            File[] children = dir.listFiles();
            for (File child : children == null ? new File[0] : children) {
                FileUtil.deleteRecursively(child);
            }
        }
    }

    private static long getPackageVersionCode(PackageManager packageManager, String packageName) {
        if (packageManager != null && !TextUtils.isEmpty(packageName)) {
            PackageInfo packageInfo = PackageUtils.getSafePackageInfo(packageManager, packageName, 16384);
            if (packageInfo != null) {
                // getLongVersionCode exists from API 28; older releases use the int versionCode.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            }
            // -1 for a missing package or bad input, which fails any positive version threshold.
            return -1;
        }
        MyCenterLog.logDebug("AppUtil", "getPkgVersionCode is called, invalid input params");
        return -1;
    }

    /**
     * Gets the current process's name.
     *
     * @return if current process is not null then return the name
     */
    @Nullable
    public static String getProcessName() {
        // Below API 28 the package name, the main process name, is returned even when called from
        // another process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }

        MyCenterLog.logDebug("AppUtil", "getProcessName, error SDK_INT < 9.0, return default main process");
        return AppContext.getAppContext().getPackageName();
    }

    private static boolean isBrandCustomized() {
        // A property that can't be read falls back to its default: false, true, "" or "0".
        return ReflectUtil.getBoolean("hw_sc.product.useBrandCust", false);
    }

    private static boolean isHmServiceUnsupported() {
        return !ReflectUtil.getBoolean("hw_sc.settings.support_hm_service", true);
    }

    private static boolean hasGoogleServices() {
        return !TextUtils.isEmpty(ReflectUtil.getString("ro.com.google.gmsversion", ""));
    }

    /**
     * Whether the specified Activity instance belongs to the given class name.
     *
     * @param activity the first Activity instance.
     * @param className the given class name.
     *
     * @return True if the class name of the activity instance equals to the specified className, otherwise false
     */
    public static boolean isActivityOfClass(@Nullable Activity activity, @NonNull String className) {
        if (activity == null) {
            return false;
        }
        // Compares the exact component class name, so a subclass with another name does not match.
        return className.equals(activity.getComponentName().getClassName());
    }

    private static boolean isOptbEnabled() {
        return !"156".equals(ReflectUtil.getString("ro.config.hw_optb", "0"));
    }

    /**
     * check compatibility of hw settings
     *
     * @param context context
     * @return true/false
     */
    public static boolean isHwSettingsCompatible(Context context) {
        if (context == null) {
            return false;
        }
        long versionCode = getPackageVersionCode(context.getPackageManager(), "com.android.settings");
        // Needs both a settings version of at least 11100300 and a restricted ROM. A null context
        // or missing settings package gives false.
        return versionCode >= 11100300 && AppUtil.isRestrictedRom();
    }

    /**
     * Checks whether the user has been unlocked
     *
     * @param context context
     * @return  true
     */
    public static boolean isUserUnlocked(Context context) {
        if (context == null) {
            MyCenterLog.logDebug("AppUtil", "isUserUnlocked context null");
            return false;
        }
        // Counts as unlocked when UserManager is unavailable or the API is below 24.
        boolean userUnlocked = true;
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        if (userManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            userUnlocked = userManager.isUserUnlocked();
        }
        return userUnlocked;
    }

    /**
     * kill app processes
     */
    @SuppressLint("MissingPermission")
    public static void killAppProcesses() {
        MyCenterLog.logInfo("AppUtil", "start killProcesses");
        Context context = AppContext.get();
        ActivityManager manager = (ActivityManager)  context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.killBackgroundProcesses(context.getPackageName());
        // Ends the process, so nothing placed after this call runs.
        System.exit(0);
    }

    /**
     * Obtain the URL of the previous page, not present to an empty string.
     *
     * @param activity Activity
     * @return the URL of the previous page
     */
    public static String getReferrer(@NonNull Activity activity) {
        String exception = "Exception=";
        try {
            // Reads Activity's private mReferrer by reflection. A null field value is returned as
            // null; only reflection failures give "".
            Field field = Class.forName("android.app.Activity").getDeclaredField("mReferrer");
            field.setAccessible(true);
            return (String) field.get(activity);
        } catch (NoSuchFieldException e) {
            exception = "NoSuchFieldException";
        } catch (ClassNotFoundException e) {
            exception = "ClassNotFoundException";
        } catch (IllegalAccessException e) {
            exception = "IllegalAccessException=";
        } catch (Exception e) {
            // Exception is caught when an error occurs
        }

        MyCenterLog.logWarn("AppUtil", exception, false);
        return "";
    }

    /**
     * set badge number for app,this method only for private message .
     *
     * @param count count Unread message number
     * @param clsName mainPage name
     * @param pkgName mainPage package name
     * @param context context content
     */
    public static void setBadgeCount(Context context, int count, String pkgName, String clsName) {
        boolean pkgEmpty = TextUtils.isEmpty(pkgName);
        boolean clsEmpty = TextUtils.isEmpty(clsName);

        if ((context == null) || pkgEmpty || clsEmpty) {
            MyCenterLog.logDebug("AppUtil", "setAppIconUnreadMsgCount , context , pkg or clsName is null or empty");
            return;
        }

        // Inline when already off the main thread, otherwise on the IO scheduler. Provider errors
        // are logged and swallowed.
        ThreadUtil.runOrScheduleBackground(() -> {
            try {
                SafeBundle updateMap = new SafeBundle();
                updateMap.putString("package", pkgName);
                updateMap.putString("class", clsName);
                updateMap.putInt("badgenumber", count);
                Uri uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/");
                // The launcher provider is called only when UriSafeUtil accepts the URI.
                if (UriSafeUtil.isUriValid(uri)) {
                    context.getContentResolver().call(
                            uri,
                            "change_badge",
                            null,
                            updateMap.getBundle());
                }
            } catch (Exception e) {
                MyCenterLog.logDebug("AppUtil", "setAppIconUnreadMsgCount , APP Icon's unread message setting failed ");
            }
        });
    }

    /**
     * recycle view
     *
     * @param view view
     */
    public static void recycleView(View view) {
        // Detaches drawable callbacks, images and click listeners through the whole subtree.
        // Recursion depth equals the view tree depth.
        if (view == null) {
            return;
        }

        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        view.setBackground(null);

        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (imageView.getDrawable() != null) {
                imageView.getDrawable().setCallback(null);
                imageView.setImageBitmap(null);
                imageView.setImageDrawable(null);
            }
        }

        if (view.hasOnClickListeners()) {
            view.setOnClickListener(null);
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                recycleView(child);
            }
        }
    }
}
