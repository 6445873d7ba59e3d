package com.huawei.phoneservice.faq.base.util;

/*
 * Stand-in for the help and feedback SDK (FaqSdk), which no registry serves: only the members that this app calls.
 */
public class FaqSdk {
    public static void saveSdk(String p0, String p1) {
    }

    public static com.huawei.phoneservice.faq.base.util.FaqSdk getSdk() {
        return null;
    }
}
