package com.huawei.phoneservice.faq.utils;

/*
 * Stand-in for the help and feedback SDK (SdkFaqManager), which no registry serves: only the members that
 * this app calls.
 */

public class SdkFaqManager {
    private static com.huawei.phoneservice.faq.utils.SdkFaqManager sInstance;

    public static void saveSdk(String p0, String p1) {
    }

    public static int init(Object p0, com.huawei.phoneservice.faq.base.entity.Builder p1, Object p2) {
        return 0;
    }

    public static void goToFaqCateActivity(android.app.Activity p0) {
    }

    public static com.huawei.phoneservice.faq.utils.SdkFaqManager getSdk() {
        if (sInstance == null) {
            sInstance = new SdkFaqManager();
        }
        return sInstance;
    }

    public static com.huawei.phoneservice.faq.utils.SdkFaqManager getManager() {
        if (sInstance == null) {
            sInstance = new SdkFaqManager();
        }
        return sInstance;
    }
}
