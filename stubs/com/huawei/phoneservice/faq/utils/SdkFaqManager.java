package com.huawei.phoneservice.faq.utils;

/*
 * Stand-in for the help and feedback SDK (SdkFaqManager), which no registry serves: only the members that this app calls.
 */
public class SdkFaqManager {
    public static int init(Object p0, com.huawei.phoneservice.faq.base.entity.Builder p1, Object p2) {
        return 0;
    }

    public static void goToFaqCateActivity(android.app.Activity p0) {
    }

    public static com.huawei.phoneservice.faq.utils.SdkFaqManager getSdk() {
        return null;
    }

    public static com.huawei.phoneservice.faq.utils.SdkFaqManager getManager() {
        return null;
    }
}
