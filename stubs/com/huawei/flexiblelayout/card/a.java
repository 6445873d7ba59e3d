package com.huawei.flexiblelayout.card;

/*
 * Stand-in for the flexible-layout SDK (a), which no registry serves: only the members that this app calls.
 */
public class a<T> {
    public static Object b(android.content.Context p0, String p1) {
        return null;
    }

    public static boolean b(com.huawei.secure.android.common.intent.SafeIntent p0, String p1, boolean p2) {
        return false;
    }

    public static boolean b(android.content.Intent p0, String p1, boolean p2) {
        return false;
    }

    public static String c(com.huawei.secure.android.common.intent.SafeIntent p0, String p1) {
        return null;
    }

    public static int a(android.app.Activity p0, android.content.Intent p1, int p2) {
        return 0;
    }

    public static boolean b(com.huawei.hms.ui.SafeIntent p0, String p1, boolean p2) {
        return false;
    }

    public static String c(com.huawei.hms.ui.SafeIntent p0, String p1) {
        return null;
    }
}
