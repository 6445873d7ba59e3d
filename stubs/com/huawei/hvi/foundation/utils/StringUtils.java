package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK's StringUtils, which no registry serves.
 */

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
