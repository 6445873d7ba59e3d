/*
 * Converts byte arrays to and from hexadecimal text by passing both directions to HexUtil.
 */
package com.huawei.hms.opendevice;

import unnamed.HexUtil;

/**
 * This is tool class of Base64.
 */
public abstract class Base64Utils {

    public static String encodeBase64(byte[] digest) {
        return HexUtil.toHexString(digest);
    }

    public static byte[] decodeBase64(String base64) {
        return HexUtil.fromHexString(base64);
    }


}
