/*
 * Computes a file's SHA-256 digest as lowercase hex. getFileSha256 maps the whole file read-only
 * into memory, feeds it to MessageDigest in one update and turns the 32-byte digest into a
 * 64-character string through bytesToHex and appendHexByte. Read failures are logged and rethrown,
 * and the stream is closed in every case.
 */
package com.huawei.mycenter.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.MyCenterLog;

public class Sha256Util {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static void appendHexByte(byte b, StringBuffer buf) {
        // The mask keeps the index in 0..15 even for negative bytes. Example: 0xAB (-85) gives
        // (0xAB & 0xF0) >> 4 = 10, so 'a', then 0xAB & 0xF = 11, so 'b', which yields "ab".
        char c0 = HEX_DIGITS[(b & 0xF0) >> 4];
        char c1 = HEX_DIGITS[b & 0xF];
        buf.append(c0);
        buf.append(c1);
    }

    private static String toHexString(byte[] bytes) {
        return bytesToHex(bytes, 0, bytes.length);
    }

    private static String bytesToHex(byte[] bytes, int offset, int length) {
        StringBuffer buf = new StringBuffer(length * 2);
        for (int i = offset, end = offset + length; i < end; ++i) {
            appendHexByte(bytes[i], buf);
        }
        return buf.toString();
    }

    public static String getFileSha256(File file) throws OutOfMemoryError, IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream in = null;

        try {
            in = new FileInputStream(file);
            // The mapping spans file.length() bytes, so the whole file is hashed in one step
            // without a read loop.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            messageDigest.update(byteBuffer);
        } catch (NullPointerException e) {
            MyCenterLog.j("FileSafeCodeUtil", "getSha256() NullPointerException", false);
            throw e;
        } catch (FileNotFoundException e) {
            MyCenterLog.j("FileSafeCodeUtil", "getSha256() FileNotFoundException", false);
            throw e;
        } catch (IOException e) {
            MyCenterLog.j("FileSafeCodeUtil", "getSha256() IOException", false);
            throw e;
        } finally {
            // Runs on success and on every rethrown exception, and is also reached when the stream
            // was never opened.
            IoUtils.closeQuietly("FileSafeCodeUtil", in);
        }

        return toHexString(messageDigest.digest());
    }
}
