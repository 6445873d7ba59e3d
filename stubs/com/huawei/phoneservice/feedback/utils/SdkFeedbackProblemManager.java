package com.huawei.phoneservice.feedback.utils;

/*
 * Stand-in for the help and feedback SDK (SdkFeedbackProblemManager), which no registry serves: only the
 * members that this app calls. The SDK's feedback pages are not rebuilt: opening them is only logged.
 */

import android.util.Log;

public class SdkFeedbackProblemManager {
    private static com.huawei.phoneservice.feedback.utils.SdkFeedbackProblemManager sInstance;

    public static void gotoFeedback(android.app.Activity p0, Object p1, int p2) {
        Log.i("SdkFeedbackProblemManager", "no feedback pages in this build: asked from " + p0.getLocalClassName());
    }

    public static com.huawei.phoneservice.feedback.utils.SdkFeedbackProblemManager getManager() {
        if (sInstance == null) {
            sInstance = new SdkFeedbackProblemManager();
        }
        return sInstance;
    }
}
