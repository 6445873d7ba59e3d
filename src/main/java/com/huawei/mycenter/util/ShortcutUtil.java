package com.huawei.mycenter.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.huawei.mycenter.common.util.ApplicationManager;

import java.util.List;

/**
 * Pins the app's launcher shortcut to the home screen and tells whether it is pinned.
 */
public final class ShortcutUtil {
    private static final String SHORTCUT_ID = "mycenter_launcher";

    private ShortcutUtil() {
    }

    /**
     * Asks the launcher to pin a shortcut that opens the activity, with the label and icon given.
     */
    public static boolean createShortcut(String activityClassName, @StringRes int labelId, @DrawableRes int iconId) {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        if (context == null) {
            return false;
        }
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null || !manager.isRequestPinShortcutSupported()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(context, activityClassName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ShortcutInfo info = new ShortcutInfo.Builder(context, SHORTCUT_ID)
                .setShortLabel(context.getString(labelId))
                .setIcon(Icon.createWithResource(context, iconId))
                .setIntent(intent)
                .build();
        return manager.requestPinShortcut(info, null);
    }

    public static boolean isShortcutExist(Context context) {
        if (context == null) {
            return false;
        }
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) {
            return false;
        }
        List<ShortcutInfo> pinned = manager.getPinnedShortcuts();
        for (ShortcutInfo info : pinned) {
            if (SHORTCUT_ID.equals(info.getId())) {
                return true;
            }
        }
        return false;
    }
}
