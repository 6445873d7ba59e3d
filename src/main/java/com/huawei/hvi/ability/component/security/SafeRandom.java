/*
 * Supplies random bytes, strings, doubles and bounded ints, all drawn from one SecureRandom held
 * in a static field and reached through getSecureRandom. The static initializer calls
 * getSecureRandom while the field is still null, so the generator is built when the class loads
 * and every later call reuses it.
 */
package com.huawei.hvi.ability.component.security;

import android.os.Build;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.StringUtils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class SafeRandom {

    private static final String TAG = "SafeRandom";

    public static final String SHA1PRNG = "SHA1PRNG";

    private static SecureRandom secureRandom = getSecureRandom();

    private SafeRandom() {
    }

    /**
     * A byteNum of zero yields an empty array, and a negative value fails at array creation with
     * NegativeArraySizeException.
     */
    public static byte[] getRandom(int byteNum) {
        byte[] nonce = new byte[byteNum];
        getSecureRandom().nextBytes(nonce);
        return nonce;
    }

    public static SecureRandom getRandomInstance(String algorithm) throws NoSuchAlgorithmException {
        return SecureRandom.getInstance(algorithm);
    }

    /**
     * length counts the random bytes passed to the conversion, not the characters of the returned
     * string.
     */
    public static String getRandomString(int length) {
        return StringUtils.bytesToHexString(getRandom(length));
    }

    private static SecureRandom getSecureRandom() {

        if (secureRandom != null) {
            return secureRandom;
        }

        // On API 26 (O) and above the platform's strong algorithm is tried, with the default
        // SecureRandom as the fallback when none is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                secureRandom = SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException e) {
                Logger.w(TAG, "no such algorithm");
                secureRandom = new SecureRandom();
            }
        } else {
            secureRandom = new SecureRandom();
        }

        return secureRandom;
    }

    public static Double nextDouble() {
        return getSecureRandom().nextDouble();
    }

    /**
     * bound must be positive, or SecureRandom.nextInt throws IllegalArgumentException; that case
     * is logged and turned into 0, so bound 0 returns the same value as bound 1.
     */
    public static int nextInt(int bound) {
        try {
            return getSecureRandom().nextInt(bound);
        } catch (IllegalArgumentException ex) {
            Logger.e(TAG, "nextInt exception bound=" + bound);
            return 0;
        }
    }
}
