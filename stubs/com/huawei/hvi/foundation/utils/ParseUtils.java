package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK (ParseUtils), which no registry serves: only the members that this app calls.
 */
public class ParseUtils {
    public static Object parseInt(String p0, int p1) {
        return null;
    }
}
