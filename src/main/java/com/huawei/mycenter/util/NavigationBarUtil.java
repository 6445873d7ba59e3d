package com.huawei.mycenter.util;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Hides the navigation bar of a dialog's window while it is shown, then lets the window keep focus
 * handling again.
 */
public final class NavigationBarUtil {
    private NavigationBarUtil() {
    }

    public static void hideNavigationBar(Window window) {
        if (window == null) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * Makes the window not focusable while it is shown, so showing it does not bring the bar back.
     */
    public static void enableImmersiveFlags(Window window) {
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public static void restoreNavigationBar(Window window) {
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
