package com.huawei.hmf.services.ui.internal;

/*
 * Stand-in for the service framework SDK (UiInternal), which no registry serves: only the members that this
 * app calls.
 */

public class UiInternal {
    public static void init(Object p0) {
    }
}
