package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK (MathUtils), which no registry serves: only the members that this app calls.
 */
public class MathUtils {
    public static int parseInt(String p0, int p1) {
        return 0;
    }
}
