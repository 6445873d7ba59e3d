package com.huawei.phoneservice.faq.base.util;

/*
 * Stand-in for the help and feedback SDK (FaqSdk), which no registry serves: only the members that this app
 * calls.
 */

public class FaqSdk {
    private static com.huawei.phoneservice.faq.base.util.FaqSdk sInstance;

    public static void saveSdk(String p0, String p1) {
    }

    public static com.huawei.phoneservice.faq.base.util.FaqSdk getSdk() {
        if (sInstance == null) {
            sInstance = new FaqSdk();
        }
        return sInstance;
    }
}
