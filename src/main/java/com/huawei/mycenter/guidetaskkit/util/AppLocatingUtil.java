/*
 * Finds an installed app's icon on the home launcher and asks the launcher to highlight it.
 * locateApp reads the package's label through PackageManager. On a background thread,
 * locateAppIndex finds the launcher's all-apps searchable in global search and queries it by
 * reflection for a shortcut id matching that label, falling back to each alternative name in
 * sppNameSet. The numeric id is passed to the launcher settings provider's locateAppWithAnimation
 * call. Every outcome, early rejection included, is reported through notifyLocateResult, which
 * posts the boolean to the main thread.
 */
package com.huawei.mycenter.guidetaskkit.util;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.ReflectUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.ThreadUtil;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import unnamed.LocateResultCallback;
import unnamed.MyCenterLog;

/**
 * 功能描述: 应用快速定位工具类
 *
 */
public class AppLocatingUtil {
    private static final String TAG = "LocatingAppUtil";

    /**
     * 在包名获取的应用名称与桌面不一致的时候，使用自选应用名称或者三方应用名称进行搜索
     *
     * @param context 上下文
     * @param pkg 应用包名
     * @param sppNameSet 搜索备选名称
     * @param callback 定位结果回调
     */
    public static void locateApp(Context context, String pkg, Set<String> sppNameSet,
        LocateResultCallback callback) {
        // A null context or empty package fails before any background work starts, though the
        // callback is still delivered on the main thread.
        if (context == null || TextUtils.isEmpty(pkg)) {
            MyCenterLog.info(TAG, "locate app context or packageName is null");
            notifyLocateResult(callback, false);
            return;
        }
        // Label lookup, search queries and the provider call all run off the main thread, so the
        // callback is the only way a result comes back.
        ThreadUtil.runOrScheduleBackground(() -> {
            String appName = getAppLabel(context, pkg);
            int appIndex = locateAppIndex(context, appName, sppNameSet);
            // -1 is the shared failure value from locateAppIndex, covering a missing label, no
            // search manager, no launcher searchable, and no matching shortcut id.
            if (appIndex == -1) {
                MyCenterLog.info(TAG, "locating app fail");
                notifyLocateResult(callback, false);
                return;
            }
            try {
                Bundle extra = new Bundle();
                // The index is sent twice: as the int extra "appIndex" and as the string argument
                // of the call, e.g. index 12 gives the argument "12".
                extra.putInt("appIndex", appIndex);
                extra.putBoolean("isLocatingApps", true);
                String authority = "content://com.huawei.android.launcher.settings";
                Uri uri = Uri.parse(authority);
                context.getContentResolver().call(uri, "locateAppWithAnimation", "" + appIndex, extra);
                MyCenterLog.info(TAG, "locating app success");
                notifyLocateResult(callback, true);
            } catch (SecurityException e) {
                MyCenterLog.error(TAG, "locating app fail contentResolver exception");
                notifyLocateResult(callback, false);
            }
        });
    }

    /**
     * With a null callback the result is dropped; otherwise onResult runs on the main thread
     * whichever thread reported it.
     */
    private static void notifyLocateResult(LocateResultCallback callback, boolean result) {
        if (callback != null) {
            ThreadUtil.runOnMainThread(() -> callback.onResult(result));
        }
    }

    /**
     * Returns null when the package manager or the application info is unavailable, which
     * locateAppIndex turns into -1.
     */
    private static String getAppLabel(Context context, String pkgName) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            ApplicationInfo applicationInfo = PackageUtils.getSafeApplicationInfo(packageManager, pkgName);
            if (applicationInfo != null) {
                return packageManager.getApplicationLabel(applicationInfo).toString();
            }
        }
        return null;
    }

    private static int locateAppIndex(Context context, String appName, Set<String> sppNameSet) {
        if (TextUtils.isEmpty(appName)) {
            MyCenterLog.info(TAG, "PackageManager get app name is null");
            return -1;
        }

        // The instanceof check also rejects a null service before the cast below.
        if (!(context.getSystemService(Context.SEARCH_SERVICE) instanceof SearchManager)) {
            MyCenterLog.info(TAG, "SystemService is not SearchManager");
            return -1;
        }

        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
        if (searchManager == null) {
            MyCenterLog.info(TAG, "searchManager is null");
            return -1;
        }
        SearchableInfo appShortCutSearchable = findGlobalSearchable(searchManager);
        if (appShortCutSearchable == null) {
            MyCenterLog.info(TAG, "appShortCutSearchable is null");
            return -1;
        }

        // The PackageManager label is tried first; the alternative names are searched only when it
        // yields an empty id.
        String shortcutId = getShortcutId(appName, searchManager, appShortCutSearchable);
        if (!TextUtils.isEmpty(shortcutId)) {
            return StringParseUtil.parseInt(shortcutId, -1);
        }
        MyCenterLog.info(TAG, "system app name get shortcutId is null");
        if (sppNameSet == null || sppNameSet.isEmpty()) {
            MyCenterLog.info(TAG, "sppNameSet is null or empty");
            return -1;
        }
        // Names are tried in the set's iteration order, empty names are skipped, and the loop
        // stops at the first non-empty id.
        for (String spnName : sppNameSet) {
            if (!TextUtils.isEmpty(spnName)) {
                shortcutId = getShortcutId(spnName, searchManager, appShortCutSearchable);
                if (!TextUtils.isEmpty(shortcutId)) {
                    MyCenterLog.info(TAG, "get shortcutId is success");
                    break;
                }
            }
        }
        // If no name matched, shortcutId holds what the last query returned, and it is parsed with
        // -1 as the default value.
        return StringParseUtil.parseInt(shortcutId, -1);
    }

    /**
     * 通过SearchManagerEx反射查询应用名称对应的快捷方式ID
     */
    private static String getShortcutId(String appName, SearchManager searchManager,
        SearchableInfo appShortCutSearchable) {
        String shortcutId = "";
        Cursor cursor = null;
        try {
            // Suggestions come from a static getSuggestions method on a vendor search extension
            // class; when that class is absent, ClassNotFoundException is logged and "" is
            // returned.
            Method method = ReflectUtil.getMethod(Class.forName("com.huawei.android.app.SearchManagerEx"),
                "getSuggestions", SearchManager.class, SearchableInfo.class, String.class, int.class);
            if (method == null) {
                return shortcutId;
            }
            // The method is static, so it is invoked with a null receiver; the app name is the
            // query and 10 is passed as the limit argument.
            Object object = ReflectUtil.invoke(null, method, searchManager, appShortCutSearchable,
                appName, 10);
            if (object == null || !(object instanceof Cursor)) {
                return shortcutId;
            }
            cursor = (Cursor) object;
            // The first row whose suggest_shortcut_id value is non-null wins; rows with a null
            // value are skipped, but an empty string still stops the loop.
            while (cursor.moveToNext()) {
                shortcutId = cursor.getString(cursor.getColumnIndex("suggest_shortcut_id"));
                if (shortcutId != null) {
                    break;
                }
            }
        } catch (ClassNotFoundException exception) {
            MyCenterLog.error(TAG, "getAppIndex ClassNotFoundException!");
        } catch (IllegalStateException illegalStateException) {
            MyCenterLog.error(TAG, "getAppIndex IllegalStateException!");
        } catch (UnsupportedOperationException uoe) {
            MyCenterLog.error(TAG, "getAppIndex UnsupportedOperationException!");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return shortcutId;
    }

    /**
     * Returns the global searchable whose suggest authority equals the launcher's all-apps
     * provider authority, or null when none matches or searchManager is null.
     */
    private static SearchableInfo findGlobalSearchable(SearchManager searchManager) {
        SearchableInfo searchableInfo = null;
        if (searchManager != null) {
            List<SearchableInfo> searchableInfos = searchManager.getSearchablesInGlobalSearch();
            for (SearchableInfo info : searchableInfos) {
                String allAppsAuthority = "com.huawei.android.launcher.globalsearch.AllAppsProvider";
                if (allAppsAuthority.equals(info.getSuggestAuthority())) {
                    searchableInfo = info;
                    MyCenterLog.info(TAG, "getSearchableInfo success");
                    break;
                }
            }
        }
        return searchableInfo;
    }
}
