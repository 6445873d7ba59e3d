package com.huawei.hms.api;

/*
 * Stand-in for the HMS Core SDK's ConnectionResult, which no registry serves: 0 when the services can be
 * used, else why not.
 */

public class ConnectionResult {
    public static final int SUCCESS = 0;

    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    public static final int API_UNAVAILABLE = 13;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
