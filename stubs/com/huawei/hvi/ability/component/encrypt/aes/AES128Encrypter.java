package com.huawei.hvi.ability.component.encrypt.aes;

/*
 * Stand-in for the video foundation SDK's AES helper, which no registry serves: AES-GCM under the given
 * key, as the secure-coding SDK's AES helper does it; "" for bad input.
 */

public final class AES128Encrypter {
    private AES128Encrypter() {
    }

    public static String encrypt(String text, String key) {
        return com.huawei.secure.android.common.encrypt.aes.a.l(text, key);
    }

    public static String decrypt(String hex, String key) {
        return com.huawei.secure.android.common.encrypt.aes.a.h(hex, key);
    }
}
