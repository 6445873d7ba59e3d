package com.huawei.wisesecurity.ucs.common.utils;

/*
 * Stand-in for the credential SDK (StringUtil), which no registry serves: only the members that this app
 * calls.
 */

public class StringUtil {
    public static byte[] base64Decode(String p0, int p1) {
        return null;
    }
}
