package unnamed;

import java.security.SecureRandom;

/*
 * Stand-in for the secure SDK's random helper (obfuscated in the app as gz1), which no registry
 * serves: only the member that this app calls.
 */
public final class gz1 {
    private static final SecureRandom RANDOM = new SecureRandom();

    private gz1() {
    }

    /**
     * A random key of the given number of bytes, as hex text.
     */
    public static String e(int byteCount) {
        byte[] bytes = new byte[byteCount];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(byteCount * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
