package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
 * Stand-in for the secure SDK's work-key cipher (obfuscated in the app as jz1), which no registry
 * serves: only the members that this app calls. AES-GCM under a key made from the root key; the
 * text form is hex of IV followed by cipher text.
 */
public final class jz1 {
    private static final int IV_LENGTH = 12;

    private jz1() {
    }

    private static SecretKeySpec key(byte[] rootKey) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(rootKey);
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    /**
     * Encrypts the work key; "" when it cannot.
     */
    public static String d(String workKey, byte[] rootKey) {
        if (workKey == null || rootKey == null) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(rootKey), new GCMParameterSpec(128, iv));
            byte[] out = cipher.doFinal(workKey.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[iv.length + out.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(out, 0, all, iv.length, out.length);
            return toHex(all);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    /**
     * Decrypts a work key that {@link #d} made; "" when it cannot.
     */
    public static String b(String encrypted, byte[] rootKey) {
        if (encrypted == null || rootKey == null || encrypted.length() <= IV_LENGTH * 2) {
            return "";
        }
        try {
            byte[] all = fromHex(encrypted);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(rootKey), new GCMParameterSpec(128, all, 0, IV_LENGTH));
            byte[] out = cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }
}
