package com.huawei.phoneservice.feedback.utils;

/*
 * Stand-in for the help and feedback SDK's problem manager, which no registry serves: the most pictures
 * that one feedback may carry, the system property feedback.maxFileCount (default 3).
 */

public final class SdkProblemManager {
    private SdkProblemManager() {
    }

    public static int getMaxFileCount() {
        return Math.max(0, Integer.getInteger("feedback.maxFileCount", 3));
    }
}
