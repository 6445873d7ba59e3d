package com.huawei.wisesecurity.ucs.common.exception;

/*
 * Stand-in for the credential SDK (UcsCryptoException), which no registry serves: the SDK's error of a
 * failed crypto operation.
 */

public class UcsCryptoException extends UcsException {
    public UcsCryptoException(long errorCode, String message) {
        super(errorCode, message);
    }
}
