/*
 * Converts byte arrays to strings, with four shared stateless encoders: Base64 without line
 * breaks, URL-safe Base64, lowercase-or-uppercase hex via HexUtils, and UTF-8 decoding.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public interface ByteEncoder {
    public static final ByteEncoder base64NoWrap = new ByteEncoder() {
        @Override
        public String encode(byte[] bytes) throws StringWrapper {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
    };
    public static final ByteEncoder base64UrlSafe = new ByteEncoder() {
        @Override
        public String encode(byte[] bytes) throws StringWrapper {
            // URL_SAFE uses - and _ instead of + and /, so the output fits in URLs and file names.
            return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
        }
    };
    public static final ByteEncoder hex = new ByteEncoder() {
        @Override
        public String encode(byte[] bytes) throws StringWrapper {
            // Only the hex encoder maps null input to null; the others pass null straight to their
            // library call.
            if (bytes == null) {
                return null;
            }
            return HexUtils.toHex(bytes);
        }
    };
    public static final ByteEncoder utf8 = new ByteEncoder() {
        @Override
        public String encode(byte[] bytes) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    };

    String encode(byte[] bytes) throws StringWrapper;
}
