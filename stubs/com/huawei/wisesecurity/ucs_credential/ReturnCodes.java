package com.huawei.wisesecurity.ucs_credential;

/*
 * Stand-in for the credential SDK (ReturnCodes), which no registry serves: only the members that this app
 * calls.
 */

public class ReturnCodes {
    public static boolean isSuccess(int p0) {
        return false;
    }
}
