package com.huawei.wisesecurity.ucs.common.utils;

/*
 * Stand-in for the credential SDK (IOUtils), which no registry serves: only the members that this app calls.
 */

public class IOUtils {
}
