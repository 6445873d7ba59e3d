package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/*
 * Stand-in for the secure SDK's root-key export (obfuscated in the app as fz1), which no registry serves:
 * only the member that this app calls. The parts are joined and stretched with PBKDF2 over the salt;
 * HMAC-SHA256 when sha256 is set, else HMAC-SHA1. Answers null when the platform cannot derive.
 */
public final class fz1 {
    private static final int ITERATIONS = 10000;

    private static final int KEY_BITS = 256;

    private fz1() {
    }

    public static byte[] k(String part1, String part2, String part3, byte[] salt, boolean sha256) {
        if (part1 == null || part2 == null || part3 == null || salt == null) {
            return null;
        }
        char[] password = (part1 + part2 + part3).toCharArray();
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(sha256 ? "PBKDF2WithHmacSHA256" : "PBKDF2WithHmacSHA1");
            return factory.generateSecret(new PBEKeySpec(password, salt, ITERATIONS, KEY_BITS)).getEncoded();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
