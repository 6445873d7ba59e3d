package com.huawei.wisesecurity.ucs.common.utils;

/*
 * Stand-in for the credential SDK's SpUtil, which no registry serves: values kept in the shared preferences
 * file "ucs_sp".
 */

import android.content.Context;
import android.content.SharedPreferences;

public final class SpUtil {
    private static final String FILE = "ucs_sp";

    private SpUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue, Context context) {
        return sp(context).getInt(key, defValue);
    }

    public static long getLong(String key, long defValue, Context context) {
        return sp(context).getLong(key, defValue);
    }

    public static String getString(String key, String defValue, Context context) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        sp(context).edit().putString(key, value).apply();
    }
}
