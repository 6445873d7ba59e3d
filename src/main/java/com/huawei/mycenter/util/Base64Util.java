/*
 * Wraps android.util.Base64 with NO_WRAP, so the output has no line breaks. Null or failing input
 * comes back as an empty result instead of null or an exception.
 */
package com.huawei.mycenter.util;

import android.util.Base64;

import unnamed.MyCenterLog;

/**
 * Base64的编码解码工具
 *
 */
public abstract class Base64Util {
    private static final String TAG = "Base64";

    /**
     * 使用Base64解码
     *
     * @param encoded 编码后的String字符串
     * @return 返回byte类型的数据
     */
    public static byte[] decodeBase64(String encoded) {
        byte[] bytes = null;
        try {
            // Null input, or a string the decoder rejects with IllegalArgumentException, both end
            // in an empty array.
            if ((encoded != null) && ((bytes = Base64.decode(encoded, Base64.NO_WRAP)) != null)) {
                return bytes;
            }
        } catch (IllegalArgumentException catchException) {
            MyCenterLog.error(TAG, "Decoding with base64 IllegalArgumentException:" );
        }
        return new byte[0];
    }

    /**
     * 使用Base64编码
     *
     * @param bytes byte类型的数据
     * @return 返回String类型的数据
     */
    public static String encodeBase64(byte[] bytes) {
        String encoded = null;
        try {
            // Null input, or an AssertionError from the encoder, both yield "".
            if ((bytes != null) && ((encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)) != null)) {
                return encoded;
            }
        } catch (AssertionError e) {
            MyCenterLog.error(TAG, "An exception occurred while encoding with Base64,AssertionError:");
        }
        return "";
    }

}
