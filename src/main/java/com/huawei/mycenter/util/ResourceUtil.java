package com.huawei.mycenter.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * The wallet prompt's resource lookup (logic/wallet/DownloadActivity): layouts and views by name in the app's own
 * package.
 */
public class ResourceUtil {
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static void setDialogView(Context context, AlertDialog dialog, View view) {
        dialog.setView(view);
    }

    public static boolean isAppMarketInstalled(Context context) {
        return PackageUtils.isAppMarketInstalled(context);
    }
}
