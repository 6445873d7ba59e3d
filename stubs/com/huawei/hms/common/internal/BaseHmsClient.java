package com.huawei.hms.common.internal;

/*
 * Stand-in for the HMS Core SDK (BaseHmsClient), which no registry serves: only the members that this app
 * calls.
 */

public class BaseHmsClient {
    public static class OnConnectionFailedListener {
    }

    public interface ConnectionCallbacks {
    }
}
