package com.huawei.hvi.ability.component.encrypt.aes;

/*
 * Stand-in for the video foundation SDK (AES128Encrypter), which no registry serves: only the members that this app calls.
 */

public class AES128Encrypter {
    public static String decrypt(String p0, String p1) {
        return null;
    }

    public static String encrypt(String p0, String p1) {
        return null;
    }
}
