package unnamed;

import java.security.SecureRandom;

/**
 * Random key material for KeyCache and SecureRandomFactory.
 */
public final class KeyGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    private KeyGenerator() {
    }

    public static SecureRandom getSecureRandom() {
        return RANDOM;
    }

    public static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /**
     * A random key of the given length, as hex text.
     */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        while (sb.length() < length) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }
}
