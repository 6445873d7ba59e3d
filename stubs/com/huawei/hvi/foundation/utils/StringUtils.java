package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK (StringUtils), which no registry serves: only the members that this app calls.
 */
public class StringUtils {
    public static boolean isEmpty(String p0) {
        return false;
    }
}
