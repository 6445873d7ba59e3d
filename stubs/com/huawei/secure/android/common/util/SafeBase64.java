package com.huawei.secure.android.common.util;

/*
 * Stand-in for the vendor secure-coding SDK's SafeBase64, which no registry serves: android.util.Base64
 * that answers an empty result instead of throwing on bad input.
 */

import android.util.Base64;

public final class SafeBase64 {
    private SafeBase64() {
    }

    public static byte[] decode(byte[] input, int flags) {
        try {
            return input == null ? new byte[0] : Base64.decode(input, flags);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static byte[] encode(byte[] input, int flags) {
        return input == null ? new byte[0] : Base64.encode(input, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return input == null ? "" : Base64.encodeToString(input, flags);
    }
}
