package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK's HexEncoder, which no registry serves: bytes to the ASCII bytes
 * of their lower-case hex digits.
 */

import java.nio.charset.StandardCharsets;

public class HexEncoder {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public byte[] encode(byte[] data) {
        if (data == null) {
            return new byte[0];
        }
        char[] out = new char[data.length * 2];
        for (int k = 0; k < data.length; k++) {
            out[2 * k] = DIGITS[(data[k] >> 4) & 0xF];
            out[2 * k + 1] = DIGITS[data[k] & 0xF];
        }
        return new String(out).getBytes(StandardCharsets.US_ASCII);
    }
}
