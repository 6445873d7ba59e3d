package com.huawei.android.feature.module;

/*
 * Stand-in for the system extension SDK (DynamicModule), which no registry serves: only the members that this app calls.
 */
public class DynamicModule {
    public DynamicModule(String p0) {
    }

    public Object getClassInstance(String p0, Object p1) {
        return null;
    }

    public Object getClassInstance(String p0, java.util.List p1) {
        return null;
    }
}
