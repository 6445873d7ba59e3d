package com.huawei.wisesecurity.ucs.common.utils;

/*
 * Stand-in for the credential SDK (SpUtil), which no registry serves: only the members that this app calls.
 */
public class SpUtil {
    public static int getInt(String p0, int p1, android.content.Context p2) {
        return 0;
    }

    public static String getString(String p0, Object p1, android.content.Context p2) {
        return null;
    }

    public static long getLong(String p0, long p1, android.content.Context p2) {
        return 0L;
    }

    public static String getString(String p0, String p1, android.content.Context p2) {
        return null;
    }

    public static Object putString(String p0, String p1, android.content.Context p2) {
        return null;
    }
}
