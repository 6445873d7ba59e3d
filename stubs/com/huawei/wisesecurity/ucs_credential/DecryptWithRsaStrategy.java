package com.huawei.wisesecurity.ucs_credential;

/*
 * Stand-in for the credential SDK (DecryptWithRsaStrategy), which no registry serves: only the members that
 * this app calls.
 */

public class DecryptWithRsaStrategy {
    public DecryptWithRsaStrategy(byte[] p0, Object p1) {
    }
}
