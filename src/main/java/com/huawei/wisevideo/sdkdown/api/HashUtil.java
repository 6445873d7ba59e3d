/*
 * Computes a message digest of a file's contents, optionally followed by a salt, using any
 * algorithm MessageDigest accepts. The file is streamed through the digest first and the salt
 * bytes are appended after, so the result equals hashing the file bytes followed by the salt. A
 * missing or empty file or an unknown algorithm raises IllegalArgumentException. A read error
 * yields an empty array instead.
 */
package com.huawei.wisevideo.sdkdown.api;

import com.huawei.hvi.ability.util.CloseUtils;
import com.huawei.wisevideo.util.log.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * file HASH value calculation tool
 *
 */
public final class HashUtil {
    private static final String TAG = "HashUtil";
    
    private HashUtil() {}
    
    /**
     * 计算文件摘要
     *
     * @param hashTarget 待哈希运算的文件
     * @param salt 加盐，可为空
     * @param algorithm 算法 支持MD5、SHA-1、SHA-256等
     * @return hash文件摘要值，IO异常时返回空数组
     */
    public static byte[] hash(File hashTarget, byte[] salt, String algorithm) {
        MessageDigest messageDigest = null;
        BufferedInputStream bis = null;
        
        try {
            if (hashTarget == null || !hashTarget.exists()) {
                throw new IllegalArgumentException("File '" + hashTarget + "' not found.");
            }
            messageDigest = MessageDigest.getInstance(algorithm);
            bis = new BufferedInputStream(new FileInputStream(hashTarget));
            int count = 0;
            int read;
            
            // The file is read in four-byte chunks, and only the count that read reports is fed to
            // the digest, so a short last chunk adds no stale bytes.
            byte[] buffer = new byte[4];
            
            while (-1 != (read = bis.read(buffer))) {
                messageDigest.update(buffer, 0, read);
                count += read;
            }
            
            // This is checked after reading, so an existing zero-byte file throws instead of
            // returning a digest of nothing.
            if (count <= 0) {
                throw new IllegalArgumentException("Input file is empty.");
            }
            
            hashWithSalt(messageDigest, salt);
            
            return messageDigest.digest();
        } catch (IOException ioException) {
            Logger.e(TAG, "IO is exception");
        } catch (NoSuchAlgorithmException exception) {
            throw new IllegalArgumentException("No or None supported such algorithm:" + algorithm, exception);
        } finally {
            CloseUtils.close(bis);
        }
        return new byte[0];
    }
    
    /**
     * Feeds the salt in four-byte slices. A 10-byte salt goes in as bytes 0–3, then 4–7, then the
     * last 2 from offset 8. Because digests are incremental, this matches a single update with the
     * whole salt. A null or empty salt adds nothing.
     */
    private static void hashWithSalt(MessageDigest messageDigest, byte[] salt) {
        int offset = 0;
        int saltLen = 4;
        int left;
        if (salt != null && salt.length > 0) {
            while (offset < salt.length) {
                if (offset + saltLen <= salt.length) {
                    messageDigest.update(salt, offset, saltLen);
                } else {
                    left = salt.length - offset;
                    messageDigest.update(salt, offset, left);
                }
                
                offset += saltLen;
            }
        }
    }
}
