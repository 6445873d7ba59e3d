package com.huawei.hms.framework.network.upload;

/*
 * Stand-in for the HMS upload kit (UploadException), which no registry serves: only the members that this app calls.
 */
public class UploadException {
    private int errorCode;
    private int errorMessage;
    private Throwable message;

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorMessage() {
        return errorMessage;
    }

    public Throwable getMessage() {
        return message;
    }
}
