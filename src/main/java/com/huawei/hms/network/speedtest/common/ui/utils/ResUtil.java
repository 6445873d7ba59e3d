package com.huawei.hms.network.speedtest.common.ui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.RequiresApi;

import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;

/**
 * resource resource tools
 */
public class ResUtil {
    public static final String TAG = "ResUtil";

    /**
     * getColor("")
     *
     * @param id id
     * @return color
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static int getColor(int id) {
        // Every lookup goes through the context held by ContextHolder, so resources follow that
        // context's configuration rather than any activity's.
        Context context = ContextHolder.getContext();
        return context.getColor(id);
    }

    /**
     * getColorFromHexStr
     *
     * @param hexStr id
     * @param defaultColor defaultColor
     * @return color
     */
    public static int getColorFromHexStr(String hexStr, int defaultColor) {
        int color;
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". Malformed input
            // falls back to defaultColor instead of throwing.
            color = Color.parseColor(hexStr);
        } catch (IllegalArgumentException | IndexOutOfBoundsException | NullPointerException ex) {
            LogManager.e(TAG, "getColorFromHexStr error");
            color = defaultColor;
        }
        return color;
    }

    /**
     * getDimensionPixelSize
     *
     * @param id id
     * @return pixel size
     */
    public static int getDimensionPixelSize(final int id) {
        Context context = ContextHolder.getContext();
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * getDrawable
     *
     * @param id id
     * @return Drawable
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Drawable getDrawable(@DrawableRes int id) {
        Context context = ContextHolder.getContext();
        return context.getDrawable(id);
    }

    /**
     * getQuantityString
     *
     * @param quantityResId quantityResId
     * @param quantity quantity
     * @return String
     */
    public static String getQuantityString(@PluralsRes int quantityResId, int quantity) {
        Context context = ContextHolder.getContext();
        // The quantity doubles as the only format argument, so a "%d" in the plural string
        // receives the count. With quantity 3 it both picks the plural form and prints 3.
        return context.getResources().getQuantityString(quantityResId, quantity, quantity);
    }

    /**
     * getQuantityString
     *
     * @param resId resId
     * @param quantity quantity
     * @param formatArgs formatArgs
     * @return String
     */
    public static String getQuantityString(@PluralsRes int resId, int quantity, Object... formatArgs) {
        Context context = ContextHolder.getContext();
        // Here quantity only selects the plural form; the caller must pass the count in formatArgs
        // if the text should show it.
        return context.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    /**
     * getString("")
     *
     * @param id id
     * @return String
     */
    public static String getString(int id) {
        Context context = ContextHolder.getContext();
        return context.getString(id);
    }

    /**
     * getString("%S")
     *
     * @param id resId ~ String
     * @param formatArgs id param
     * @return String
     */
    public static String getString(int id, Object... formatArgs) {
        Context context = ContextHolder.getContext();
        return context.getString(id, formatArgs);
    }

    /**
     * getStringArray
     *
     * @param id id
     * @return String array
     */
    public static String[] getStringArray(@ArrayRes int id) {
        Context context = ContextHolder.getContext();
        return context.getResources().getStringArray(id);
    }
}
