package com.huawei.hvi.ability.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Bundle reads that survive a null bundle or a value that cannot be unparcelled: those give null
 * or the default.
 */
public final class SafeBundleUtils {
    private SafeBundleUtils() {
    }

    public static boolean[] getBooleanArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getBooleanArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Bundle getBundle(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getBundle(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static byte[] getByteArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getByteArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static char[] getCharArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getCharArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static CharSequence[] getCharSequenceArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getCharSequenceArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static CharSequence getCharSequence(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getCharSequence(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static double[] getDoubleArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getDoubleArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static float[] getFloatArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getFloatArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static int[] getIntArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getIntArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static long[] getLongArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getLongArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Parcelable[] getParcelableArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getParcelableArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Serializable getSerializable(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getSerializable(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static short[] getShortArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getShortArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String[] getStringArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getStringArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean getBoolean(Bundle bundle, String key, boolean defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getBoolean(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static byte getByte(Bundle bundle, String key, byte defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getByte(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static char getChar(Bundle bundle, String key, char defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getChar(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static double getDouble(Bundle bundle, String key, double defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getDouble(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static float getFloat(Bundle bundle, String key, float defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getFloat(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static int getInt(Bundle bundle, String key, int defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getInt(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static long getLong(Bundle bundle, String key, long defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getLong(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static short getShort(Bundle bundle, String key, short defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getShort(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static String getString(Bundle bundle, String key, String defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getString(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getParcelable(key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
