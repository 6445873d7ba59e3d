package com.huawei.wisesecurity.ucs_credential;

/*
 * Stand-in for the credential SDK (GetSoVersionStrategy), which no registry serves: only the members that
 * this app calls.
 */

public class GetSoVersionStrategy {
}
