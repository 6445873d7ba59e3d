package com.huawei.wisesecurity.ucs.common.exception;

/*
 * Stand-in for the credential SDK (UcsException), which no registry serves: only the members that this app
 * calls.
 */

public class UcsException {
    public UcsException(int p0, String p1) {
    }

    public UcsException(long p0, String p1) {
    }
}
