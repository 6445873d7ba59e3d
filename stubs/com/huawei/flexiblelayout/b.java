package com.huawei.flexiblelayout;

/*
 * Stand-in for the flexible-layout SDK (b), which no registry serves: only the members that this app calls.
 */

public class b {
    public android.content.Context a() {
        return null;
    }
}
