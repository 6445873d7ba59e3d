package com.huawei.flexiblelayout;

/*
 * Stand-in for the flexible-layout SDK (LayoutContext), which no registry serves: only the members that
 * this app calls.
 */

public class LayoutContext {
    private Object context;

    public Object getContext() {
        return context;
    }
}
