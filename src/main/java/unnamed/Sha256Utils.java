/*
 * Computes SHA-256 digests of a string or a byte array; a null input, or a runtime without
 * SHA-256, gives an empty array instead of null or an exception.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 哈希工具.
 *
 */
public abstract class Sha256Utils {
    /**
     * 哈希字符串
     *
     * @param original  原始数据
     * @return          哈希值
     */
    @NonNull
    public static byte[] hashString(@Nullable String original) {
        if (original == null) {
            return new byte[0];
        }
        // Bytes come from the platform default charset, so the same string may hash differently
        // where that default differs.
        return hashBytes(original.getBytes(Charset.defaultCharset()));
    }

    /**
     * 哈希字节集
     *
     * @param original  原始数据
     * @return          哈希值
     */
    public static byte[] hashBytes(byte[] original) {
        byte[] result;
        if (original == null) {
            return new byte[0];
        }
        try {
            // A new MessageDigest per call means no digest state is shared between callers or
            // threads.
            result = MessageDigest.getInstance("SHA-256").digest(original);
        } catch (NoSuchAlgorithmException exception) {
            result = null;
            Log.e("SHA256", "NoSuchAlgorithmException: 'SHA-256'");
        }
        return result != null ? result : new byte[0];
    }
}
