package com.huawei.hms.framework.network.upload;

/*
 * Stand-in for the HMS upload kit's UploadException, which no registry serves: an error code (the HTTP
 * status, or -1) and its message.
 */

public class UploadException extends Exception {
    private final int errorCode;

    public UploadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
