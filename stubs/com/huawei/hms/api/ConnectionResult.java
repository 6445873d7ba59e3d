package com.huawei.hms.api;

/*
 * Stand-in for the HMS Core SDK (ConnectionResult), which no registry serves: only the members that this app calls.
 */
public class ConnectionResult {
    private int errorCode;

    public static final int SUCCESS = 811;

    public int getErrorCode() {
        return errorCode;
    }
}
