package com.huawei.phoneservice.feedback.utils;

/*
 * Stand-in for the help and feedback SDK (SdkProblemManager), which no registry serves: only the members that this app calls.
 */
public class SdkProblemManager {
    public static int getMaxFileCount() {
        return 0;
    }
}
