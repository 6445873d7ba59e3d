package com.huawei.android.dynamicfeature.plugin.language;

/*
 * Stand-in for the system extension SDK (LanguagePlugin), which no registry serves: only the members that
 * this app calls.
 */

public class LanguagePlugin {
    public static Object activityInit(Object p0) {
        return null;
    }
}
