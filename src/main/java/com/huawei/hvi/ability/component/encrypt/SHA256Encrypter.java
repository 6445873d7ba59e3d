package com.huawei.hvi.ability.component.encrypt;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.CharsetUtils;
import com.huawei.hvi.ability.util.StringUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digest of a text, as hex.
 */
public final class SHA256Encrypter {
    private static final String TAG = "SHA256Encrypter";

    private static final String ALGORITHM = "SHA-256";

    private static final SHA256Encrypter INSTANCE = new SHA256Encrypter();

    private SHA256Encrypter() {
    }

    public static SHA256Encrypter getInstance() {
        return INSTANCE;
    }

    /**
     * The digest of rawText in hex; blank input and failures give rawText back unchanged.
     */
    public String encrypt(String rawText) {
        if (StringUtils.isBlank(rawText)) {
            return rawText;
        }
        try {
            byte[] hash = MessageDigest.getInstance(ALGORITHM).digest(CharsetUtils.stringAsBytes(rawText));
            String result = CharsetUtils.bytesAsString(new HexEncoder().encode(hash));
            return result == null ? rawText : result;
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "NoSuchAlgorithmException", e);
            return rawText;
        }
    }
}
