/*
 * Prepares an intent to open a URL in one fixed browser package. For URLs starting with "http",
 * the intent is pinned to that browser's main activity when the browser is installed. When it is
 * not installed, the other activities that can handle the intent are queried, with two fixed
 * packages left out. If none remain, the app market detail page for the browser opens and false is
 * returned. Other URLs pass through unchanged and count as resolvable.
 */
package com.huawei.mycenter.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.huawei.mycenter.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BrowserUtil {

    /**
     * 判断当前系统是否有浏览器存在，如果没有就跳转到应用市场下载。
     *
     * @return true if has installed. otherwise, return false.
     */
    private static boolean resolveActivityOrMarket(Context context, Intent intent) {
        List<ResolveInfo> infos = queryFilteredActivities(context, intent);
        // Null means there is no context or package manager, so nothing resolves and no market
        // page opens.
        if (infos == null) {
            return false;
        }
        if (infos.size() == 0) {
            // Add the extra "goToMarket" in the intent.
            intent.putExtra("goToMarket", true);
            goToBrowserMarket(context);
            return false;
        }
        return true;
    }

    /**
     * 跳转到应用市场下载所浏览器（应用中心详情）
     */
    private static void goToBrowserMarket(Context context) {
        // Opens the market detail page for the same package that resolveBrowsableIntent targets.
        JumpUtil.gotoAppMarketDetail(context, "com.huawei.browser", false, true);
    }

    public static boolean isBrowserInstalled(Context context) {
        return PackageUtils.isAppInstalled(context, "com.huawei.browser");
    }

    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        url = url.toLowerCase(Locale.ROOT);
        return url.startsWith("http") || url.startsWith("https");
    }

    private static List<ResolveInfo> queryFilteredActivities(Context context, Intent intent) {
        if (context == null || context.getPackageManager() == null) {
            return null;
        }
        // Flags of 0 ask for a plain query with no extra match restrictions.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        List<ResolveInfo> infos = new ArrayList<>();
        // Null entries, entries without activity info and the two excluded packages are dropped;
        // an empty result sends the user to the market.
        for (ResolveInfo info : resolveInfos) {
            if (info == null) {
                continue;
            }
            ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo == null) {
                continue;
            }
            String packageName = activityInfo.packageName;
            if (TextUtils.equals(packageName, "com.taobao.taobao")
                    || TextUtils.equals(packageName, "com.tmall.wireless")) {
                continue;
            }

            infos.add(info);
        }
        return infos;
    }

    public static boolean resolveBrowsableIntent(Context context, String url, Intent intent) {
        // A true result tells the caller that the intent can be started.
        if (isHttpUrl(url)) {
            if (!isBrowserInstalled(context)) {
                return resolveActivityOrMarket(context, intent);
            } else {
                // Sets both the class and the package, so the intent goes straight to the
                // browser's main activity without a chooser.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setClassName("com.huawei.browser", "com.huawei.browser.Main");

                intent.setPackage("com.huawei.browser");
                return true;
            }
        } else {
            // Non-http URLs are not checked here and are reported as resolvable.
            return true;
        }
    }
}
