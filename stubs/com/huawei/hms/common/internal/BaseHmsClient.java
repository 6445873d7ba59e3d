package com.huawei.hms.common.internal;

/*
 * Stand-in for the HMS Core SDK (BaseHmsClient), which no registry serves: the listeners of a kit client's
 * connection to HMS Core.
 */

public class BaseHmsClient {
    public static class OnConnectionFailedListener {
    }

    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int reason);
    }
}
