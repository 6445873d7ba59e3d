package com.huawei.appgallery.thirdromadapter;

/*
 * Stand-in for the app-gallery SDK (a), which no registry serves: only the members that this app calls.
 */
public interface a {
    public static void d(android.content.Context p0, com.huawei.secure.android.common.intent.SafeIntent p1) {
    }

    public static Object b(android.content.Context p0, String p1) {
        return null;
    }

    public static boolean a(android.content.Context p0, String p1, String p2) {
        return false;
    }

    public static boolean b(com.huawei.hms.ui.SafeIntent p0, String p1, boolean p2) {
        return false;
    }

    public static boolean b(android.content.Intent p0, String p1, boolean p2) {
        return false;
    }

    public static String c(com.huawei.hms.ui.SafeIntent p0, String p1) {
        return null;
    }

    public static int a(android.app.Activity p0, android.content.Intent p1, int p2) {
        return 0;
    }
}
