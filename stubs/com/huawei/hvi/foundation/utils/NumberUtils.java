package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK (NumberUtils), which no registry serves: only the members that this app calls.
 */
public class NumberUtils {
    public static long parseLong(String p0, int p1) {
        return 0L;
    }
}
