package com.huawei.hms.common.internal;

/*
 * Stand-in for the HMS Core SDK (HmsClient), which no registry serves: only the members that this app calls.
 */

public class HmsClient {
    public HmsClient(android.content.Context p0, com.huawei.hms.common.internal.ClientSettings p1, Object p2, Object p3) {
    }
}
