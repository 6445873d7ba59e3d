package com.huawei.wisesecurity.ucs.common.log;

/*
 * Stand-in for the credential SDK (LogUcs), which no registry serves: only the members that this app calls.
 */
public class LogUcs {
    public static void e(String p0, String p1) {
    }

    public static void i(String p0, String p1, long p2) {
    }

    public static void i(String p0, String p1) {
    }

    public static void d(String p0, String p1) {
    }
}
