package com.huawei.secure.android.common.encrypt.aes;

/*
 * Stand-in for the vendor secure-coding SDK's AES helper (under its one-letter name), which no registry
 * serves: AES-GCM with the SHA-256 of the given key, the result as hex of a random 12-byte IV followed by
 * the cipher text. l encrypts, h decrypts; both answer "" on bad input.
 */

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class a {
    private static final int IV_LENGTH = 12;

    private static final int TAG_BITS = 128;

    private a() {
    }

    private static SecretKeySpec key(String key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    /** Encrypts the text with the key. */
    public static String l(String text, String key) {
        if (text == null || key == null || key.isEmpty()) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(key), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return toHex(out);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    /** Decrypts what l gave for the same key. */
    public static String h(String hex, String key) {
        if (hex == null || key == null || key.isEmpty() || hex.length() <= IV_LENGTH * 2 || hex.length() % 2 != 0) {
            return "";
        }
        try {
            byte[] all = fromHex(hex);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(key), new GCMParameterSpec(TAG_BITS, all, 0, IV_LENGTH));
            return new String(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int k = 0; k < out.length; k++) {
            int hi = Character.digit(hex.charAt(2 * k), 16);
            int lo = Character.digit(hex.charAt(2 * k + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex");
            }
            out[k] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
