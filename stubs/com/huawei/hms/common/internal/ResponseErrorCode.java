package com.huawei.hms.common.internal;

/*
 * Stand-in for the HMS Core SDK (ResponseErrorCode), which no registry serves: the outcome that HMS Core
 * answers an API call with, 0 for success, and what it hands back.
 */

public class ResponseErrorCode {
    private int errorCode;

    private Object parcelable;

    private int statusCode;

    private String errorReason;

    public ResponseErrorCode(int statusCode, int errorCode, String errorReason, Object parcelable) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.errorReason = errorReason;
        this.parcelable = parcelable;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Object getParcelable() {
        return parcelable;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorReason() {
        return errorReason;
    }
}
