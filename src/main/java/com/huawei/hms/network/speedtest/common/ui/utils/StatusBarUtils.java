package com.huawei.hms.network.speedtest.common.ui.utils;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * Status bar helpers for the speed-test screens.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Paints the window's status bar with the color resource colorRes.
     */
    public static void setWindowStatusBarColor(Activity activity, int colorRes) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
