package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK's MathUtils, which no registry serves: number parsing with a
 * default.
 */

public final class MathUtils {
    private MathUtils() {
    }

    public static int parseInt(String text, int defaultValue) {
        return ParseUtils.parseInt(text, defaultValue);
    }
}
