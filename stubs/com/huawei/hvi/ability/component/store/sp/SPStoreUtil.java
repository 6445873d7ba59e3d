package com.huawei.hvi.ability.component.store.sp;

/*
 * Stand-in for the video foundation SDK's SPStoreUtil, which no registry serves: values kept in the
 * application's shared preferences, in the named file or in "hvi_sp_default". Doubles are kept as their
 * long bits.
 */

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SPStoreUtil {
    private static final String DEFAULT_FILE = "hvi_sp_default";

    private SPStoreUtil() {
    }

    private static SharedPreferences sp(String file) {
        Context context = ActivityThread.currentApplication();
        return context.getSharedPreferences(file == null ? DEFAULT_FILE : file, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(DEFAULT_FILE, key, false);
    }

    public static void put(String key, boolean value) {
        put(DEFAULT_FILE, key, value);
    }

    /** Puts a string; null removes the key. */
    public static void put(String key, String value) {
        put(DEFAULT_FILE, key, value);
    }

    public static boolean getBoolean(String file, String key, boolean defValue) {
        return sp(file).getBoolean(key, defValue);
    }

    public static int getInt(String file, String key, int defValue) {
        return sp(file).getInt(key, defValue);
    }

    public static long getLong(String file, String key, long defValue) {
        return sp(file).getLong(key, defValue);
    }

    public static float getFloat(String file, String key, float defValue) {
        return sp(file).getFloat(key, defValue);
    }

    public static double getDouble(String file, String key, double defValue) {
        SharedPreferences sp = sp(file);
        return sp.contains(key) ? Double.longBitsToDouble(sp.getLong(key, 0L)) : defValue;
    }

    public static String getString(String file, String key) {
        return getString(file, key, null);
    }

    public static String getString(String file, String key, String defValue) {
        return sp(file).getString(key, defValue);
    }

    public static boolean contains(String file, String key) {
        return sp(file).contains(key);
    }

    public static Map<String, ?> getAll(String file) {
        return sp(file).getAll();
    }

    public static void put(String file, String key, boolean value) {
        sp(file).edit().putBoolean(key, value).apply();
    }

    public static void put(String file, String key, int value) {
        sp(file).edit().putInt(key, value).apply();
    }

    public static void put(String file, String key, long value) {
        sp(file).edit().putLong(key, value).apply();
    }

    public static void put(String file, String key, float value) {
        sp(file).edit().putFloat(key, value).apply();
    }

    public static void put(String file, String key, double value) {
        sp(file).edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }

    /** Puts a string; null removes the key. */
    public static void put(String file, String key, String value) {
        if (value == null) {
            remove(file, key);
        } else {
            sp(file).edit().putString(key, value).apply();
        }
    }

    /** Puts a string and writes the file before returning. */
    public static void commit(String file, String key, String value) {
        sp(file).edit().putString(key, value).commit();
    }

    /** Puts a long and writes the file before returning. */
    public static void commit(String file, String key, long value) {
        sp(file).edit().putLong(key, value).commit();
    }

    public static void remove(String file, String key) {
        sp(file).edit().remove(key).apply();
    }

    public static void clear(String file) {
        sp(file).edit().clear().apply();
    }
}
