package com.huawei.hvi.ability.component.encrypt.aes;

/*
 * Stand-in for the video foundation SDK (EncrptKey), which no registry serves: only the members that this app calls.
 */

public class EncrptKey {
    public static String getKey() {
        return null;
    }
}
