package com.huawei.hms.ui;

/*
 * Stand-in for the HMS Core SDK (SafeIntent), which no registry serves: only the members that this app calls.
 */
public class SafeIntent extends android.content.Intent {
    public SafeIntent(Object p0) {
    }
}
