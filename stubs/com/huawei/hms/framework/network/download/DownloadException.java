package com.huawei.hms.framework.network.download;

/*
 * Stand-in for the HMS download kit's DownloadException, which no registry serves: an error code (-1 when
 * none is given, else the HTTP status or a DownloadManager code) and its message.
 */

public class DownloadException extends Exception {
    private final int errorCode;

    public DownloadException(String message) {
        this(-1, message);
    }

    public DownloadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public DownloadException(Throwable cause) {
        super(cause);
        this.errorCode = -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
