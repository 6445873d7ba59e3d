package com.huawei.android.feature.compat;

/*
 * Stand-in for the system extension SDK (InstallCompat), which no registry serves: only the members that
 * this app calls.
 */

public class InstallCompat {
    public static void installNotOverride(android.content.Context p0) {
    }

    public static void install(android.content.Context p0) {
    }
}
