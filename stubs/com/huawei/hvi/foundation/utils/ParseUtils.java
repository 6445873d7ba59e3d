package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK's ParseUtils, which no registry serves: number parsing with a
 * default.
 */

public final class ParseUtils {
    private ParseUtils() {
    }

    public static int parseInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
