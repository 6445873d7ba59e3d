package com.huawei.android.dynamicfeature.plugin.language;

/*
 * Stand-in for the system extension SDK (LocaleChangedReceiverMethodProvied), which no registry serves:
 * only the members that this app calls.
 */

public class LocaleChangedReceiverMethodProvied {
    public static void onReceive(android.content.Context p0, android.content.Intent p1) {
    }
}
