package com.huawei.mycenter.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import unnamed.MyCenterLog;

/**
 * Opens system settings pages for an app.
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    /**
     * Opens the page where the user lets the package install unknown apps.
     *
     * @return whether the page was started
     */
    public static boolean toUnknownInstallSetting(Context context, String packageName, int flags) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + packageName));
        intent.addFlags(flags);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            MyCenterLog.error("ActivityUtil", "no unknown-sources settings page");
            return false;
        }
    }
}
