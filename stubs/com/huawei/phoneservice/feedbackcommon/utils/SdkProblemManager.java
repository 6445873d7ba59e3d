package com.huawei.phoneservice.feedbackcommon.utils;

/*
 * Stand-in for the help and feedback SDK's problem manager (feedback side), which no registry serves: the
 * SDK's settings through FaqSdk, and the unread replies to the user's problems. The help server that holds
 * those replies is not rebuilt, so no problem has an unread reply.
 */

import android.content.Context;

import com.huawei.phoneservice.faq.base.util.FaqSdk;

public final class SdkProblemManager {
    private static final SdkProblemManager MANAGER = new SdkProblemManager();

    private SdkProblemManager() {
    }

    public static FaqSdk getSdk() {
        return FaqSdk.getSdk();
    }

    public static SdkProblemManager getManager() {
        return MANAGER;
    }

    /** Tells the listener that the problem (all problems for a null id) has no unread reply. */
    public void getUnread(Context context, String problemId, OnReadListener listener) {
        if (listener != null) {
            listener.read(null, problemId);
        }
    }
}
