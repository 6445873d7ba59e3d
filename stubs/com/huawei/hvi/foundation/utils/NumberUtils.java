package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK's NumberUtils, which no registry serves: number parsing with a
 * default.
 */

public final class NumberUtils {
    private NumberUtils() {
    }

    public static long parseLong(String text, long defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
