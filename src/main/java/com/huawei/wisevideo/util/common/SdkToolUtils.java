/*
 * Static helpers that compare the running device's API level, Build.VERSION.SDK_INT, against fixed
 * Android releases; the class holds no state and cannot be instantiated.
 */
package com.huawei.wisevideo.util.common;

import android.os.Build;

public final class SdkToolUtils {
    public static final int ANDROID_API_LEVEL_21 = 21;

    public static final int ANDROID_API_LEVEL_23 = 23;

    public static final int ANDROID_API_LEVEL_24 = 24;

    public static final int ANDROID_API_LEVEL_25 = 25;

    public static final int ANDROID_API_LEVEL_26 = 26;

    private SdkToolUtils() {
    }

    /**
     * Gives the numeric API level as text, for example "26", not a release name.
     */
    public static String getAndroidVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static boolean isLeastLVersion() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean isLeastMVersion() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    public static boolean isLeastOVersion() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    /**
     * True only on API levels 24 and 25; unlike the isLeast checks, it is false on later releases.
     */
    public static boolean isNVersion() {
        return (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1);
    }
}
