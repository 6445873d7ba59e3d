package com.huawei.wisesecurity.ucs_credential;

/*
 * Stand-in for the credential SDK (GenReqJwsStrategy), which no registry serves: only the members that this
 * app calls.
 */

public class GenReqJwsStrategy {
    public GenReqJwsStrategy(byte[] p0, byte[] p1, int p2, byte[] p3, Object p4) {
    }
}
