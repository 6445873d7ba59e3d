/*
 * Computes an HMAC-SHA256 tag of a string, keyed by a password string, and returns it as hex or
 * Base64 text. It is a stateless singleton: each call builds its own Mac from the two strings.
 * Every early exit and every failure path returns the input text unchanged, so the result may be
 * either the tag or the original string.
 */
package com.huawei.hvi.ability.component.encrypt;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.CharsetUtils;
import com.huawei.hvi.ability.util.StringUtils;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HmacSHA256算法
 */
public final class HmacSHA256Encrypter {

    private static final String TAG = "HmacSHA256Encrypter";

    private static final String ALGORITHM = "HmacSHA256";

    private static final HmacSHA256Encrypter INSTANCE = new HmacSHA256Encrypter();

    private HmacSHA256Encrypter() {
    }

    public static HmacSHA256Encrypter getInstance() {
        return INSTANCE;
    }

    /**
     * 加密
     *
     * @param rawText  明文
     * @param password 密钥
     * @param isHex    true:用hex编码，否则用Base64编码
     * @return 返回密文，失败时返回明文
     */
    public String encrypt(String rawText, String password, boolean isHex) {
        // Blank text or a blank password skips hashing, and the input comes back as is, exactly as
        // on failure.
        if (StringUtils.isBlank(rawText) || StringUtils.isBlank(password)) {
            return rawText;
        }
        // Both strings go through the same CharsetUtils conversion, so the key bytes and message
        // bytes depend on that charset.
        byte[] key = CharsetUtils.stringAsBytes(password);
        byte[] text = CharsetUtils.stringAsBytes(rawText);
        byte[] hash;
        try {
            // A fresh Mac per call means the singleton keeps no Mac between calls.
            Mac mac = Mac.getInstance(ALGORITHM);
            Key newKeySpec = new SecretKeySpec(key, ALGORITHM);
            mac.init(newKeySpec);
            // HMAC-SHA256 yields a fixed 32-byte tag whatever the text length; it is encoded into
            // text below.
            hash = mac.doFinal(text);
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "NoSuchAlgorithmException", e);
            return rawText;
        } catch (InvalidKeyException e) {
            Logger.e(TAG, "InvalidKeyException", e);
            return rawText;
        }

        if (isHex) {
            hash = new HexEncoder().encode(hash);
        } else {
            hash = new Base64Codec().encode(hash);
        }

        String result = CharsetUtils.bytesAsString(hash);

        // A null from the byte-to-string conversion also falls back to returning the plain input.
        if (result == null) {
            return rawText;
        }
        return result;
    }
}
