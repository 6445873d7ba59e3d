/*
 * Computes an HMAC-SHA256 signature over UTF-8 text and returns it as single-line Base64, taking
 * the algorithm name from the one-constant HmacAlgorithm enum; a missing algorithm or rejected key
 * yields null instead of an exception.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.huawei.secure.android.common.util.SafeBase64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacUtil {
    /**
     * The enum Hmac algorithm.
     */
    enum HmacAlgorithm {
        /**
         * The Default alg.
         */
        DEFAULT_ALG("HmacSHA256");

        private final String algorithm;

        /**
         * Instantiates a new Hmac algorithm.
         *
         * @param algorithm the algorithm
         */
        HmacAlgorithm(String algorithm) {
            this.algorithm = algorithm;
        }

        /**
         * Gets algorithm.
         *
         * @return the algorithm
         */
        public String getAlgorithm() {
            return algorithm;
        }
    }


    /**
     * Hmac sha 256 base 64 string.
     *
     * @param content the content
     * @param key     the key
     * @return the string
     */
    @Nullable
    public static String hmacSha256Base64(String content, byte[] key) {
        // SecretKeySpec throws IllegalArgumentException on a null or empty key, and neither catch
        // below handles that exception.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, HmacAlgorithm.DEFAULT_ALG.getAlgorithm());
        byte[] bytes = null;
        try {
            Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
            mac.init(secretKeySpec);
            bytes = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            MyCenterLog.error("HmacUtil", "NoSuchAlgorithmException");
        } catch (InvalidKeyException e) {
            MyCenterLog.error("HmacUtil", "InvalidKeyException");
        }
        // bytes stays null when either caught exception fired, so the method falls through to
        // return null.
        if (bytes != null) {
            // NO_WRAP keeps the output on one line; the 32-byte SHA-256 MAC encodes to 44
            // characters, 11 four-character groups ending in one '=' pad.
            byte[] sign = SafeBase64.encode(bytes, Base64.NO_WRAP);
            if (sign != null) {
                return new String(sign, 0, sign.length, StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
