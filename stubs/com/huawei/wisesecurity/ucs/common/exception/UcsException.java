package com.huawei.wisesecurity.ucs.common.exception;

/*
 * Stand-in for the credential SDK (UcsException), which no registry serves: the SDK's checked error, with
 * its error code.
 */

public class UcsException extends Exception {
    public UcsException(int errorCode, String message) {
        this((long) errorCode, message);
    }

    public UcsException(long errorCode, String message) {
        super("[" + errorCode + "] " + message);
    }
}
