package com.huawei.feedback;

/*
 * Stand-in for a vendor SDK (FeedbackApi), which no registry serves: only the members that this app calls.
 */

public class FeedbackApi {
    public static void gotoFeedback(Object p0, android.os.Bundle p1) {
    }
}
