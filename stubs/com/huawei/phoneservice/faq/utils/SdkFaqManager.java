package com.huawei.phoneservice.faq.utils;

/*
 * Stand-in for the help and feedback SDK (SdkFaqManager), which no registry serves: only the members that
 * this app calls. The SDK's help server and screens are not rebuilt: init keeps nothing beyond the settings
 * and tells the app's listener at once that it is ready; opening the help's categories is only logged.
 */

import android.util.Log;

import com.huawei.phoneservice.faq.base.util.FaqSdk;
import com.huawei.phoneservice.faq.base.util.SdkListener;

public class SdkFaqManager {
    private static com.huawei.phoneservice.faq.utils.SdkFaqManager sInstance;

    public static void saveSdk(String p0, String p1) {
        FaqSdk.saveSdk(p0, p1);
    }

    /** Answers the listener's onSdkInit with success (result 0, code 0); returns 0, the call accepted. */
    public static int init(Object p0, com.huawei.phoneservice.faq.base.entity.Builder p1, SdkListener p2) {
        if (p2 != null) {
            p2.onSdkInit(0, 0, "");
        }
        return 0;
    }

    /** The SDK's entry: its help categories page, which is not in this build. */
    public static void goToFaqCateActivity(android.app.Activity p0) {
        Log.i("SdkFaqManager", "no help pages in this build: FAQ categories asked from " + p0.getLocalClassName());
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
