package com.huawei.hms.api;

/*
 * Stand-in for the HMS Core SDK (HuaweiApiClient), which no registry serves: only the members that this app calls.
 */
public class HuaweiApiClient {
    public void connect(android.app.Activity p0) {
    }

    public interface ConnectionCallbacks {
    }

    public static class Builder {
    }
}
