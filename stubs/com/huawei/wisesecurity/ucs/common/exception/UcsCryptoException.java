package com.huawei.wisesecurity.ucs.common.exception;

/*
 * Stand-in for the credential SDK (UcsCryptoException), which no registry serves: only the members that
 * this app calls.
 */

public class UcsCryptoException {
}
