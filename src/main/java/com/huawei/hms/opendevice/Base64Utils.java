package com.huawei.hms.opendevice;

import unnamed.HexUtil;

/**
 * This is tool class of Base64.
 */
public abstract class Base64Utils {

    /**
     * Output is the HexUtil hex string, and decodeBase64 takes that same form back.
     */
    public static String encodeBase64(byte[] digest) {
        String str = HexUtil.toHexString(digest);
        return str;
    }

    public static byte[] decodeBase64(String base64) {
        byte[] bytes = HexUtil.fromHexString(base64);
        return bytes;
    }


}
