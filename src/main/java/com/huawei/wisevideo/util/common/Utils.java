package com.huawei.wisevideo.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.UUID;

/**
 * Device and screen helpers of the player.
 */
public final class Utils {
    private static final String PREFS = "wiseplayer_info";
    private static final String KEY_UUID = "uuid";

    private Utils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getProductModel() {
        return Build.MODEL;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * A new id for each request to the play server.
     */
    public static String getTraceId(Context context) {
        return getUUID(context) + "-" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * This install's id, made once and kept in the player's preferences.
     */
    public static String getUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * Asks the device's notch helper; a device without one has no notch.
     */
    public static boolean hasNotchInScreen() {
        try {
            Class<?> helper = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
            Method method = helper.getMethod("hasNotchInScreen");
            return Boolean.TRUE.equals(method.invoke(null));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isRTL() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
