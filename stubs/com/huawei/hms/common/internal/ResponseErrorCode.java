package com.huawei.hms.common.internal;

/*
 * Stand-in for the HMS Core SDK (ResponseErrorCode), which no registry serves: only the members that this
 * app calls.
 */

public class ResponseErrorCode {
    private int errorCode;
    private Object parcelable;
    private int statusCode;
    private Object errorReason;

    public int getErrorCode() {
        return errorCode;
    }

    public Object getParcelable() {
        return parcelable;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Object getErrorReason() {
        return errorReason;
    }
}
