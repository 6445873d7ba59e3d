package com.huawei.hms.framework.common;

/*
 * Stand-in for the HMS Core SDK (StringUtils), which no registry serves: only the members that this app calls.
 */
public class StringUtils {
    public static String substring(String p0, int p1) {
        return null;
    }

    public static String substring(String p0, int p1, int p2) {
        return null;
    }
}
