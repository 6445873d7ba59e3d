package com.huawei.android.feature.module;

/*
 * Stand-in for the system extension SDK (DynamicParams), which no registry serves: only the members that this app calls.
 */
public class DynamicParams {
    public DynamicParams(Class p0, android.content.Context p1) {
    }

    public DynamicParams(Class p0, com.huawei.wiseplayerimp.IMediaPlayer p1) {
    }
}
