/*
 * Reads a stream completely into a byte array and URL-decodes text. On errors it falls back to an
 * empty or unchanged result instead of throwing.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;

public class HttpUtils {

    /**
     * Copies in 4 KiB chunks until read returns -1, and does nothing if either stream is null.
     */
    private static void copyStream(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        if (inputStream == null || outputStream == null) {
            return;
        }

        byte[] buffer = new byte[1024 * 4];
        for (int index = inputStream.read(buffer); index != -1; index = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, index);
        }
    }

    public static byte[] toByteArray(InputStream inputStream) {
        if (inputStream == null) {
            return new byte[0];
        }

        // Any IOException is logged, and the empty array below is returned, so bytes already read
        // are lost.
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            copyStream(inputStream, outputStream);
            return outputStream.toByteArray();
        } catch (IOException e) {
            LiteLogger.error("HttpUtils", "toByteArray error");
        } finally {
            // The input stream is closed in every case, including success, so callers must not
            // reuse it.
            try {
                inputStream.close();
            } catch (IOException e) {
                LiteLogger.warn("HttpUtils", "toByteArray close error");
            }
        }
        return new byte[0];
    }

    public static String urlDecode(String text) {
        try {
            // Any failure, such as a malformed escape in "100%", returns the text unchanged;
            // "a%20b+c" decodes to "a b c".
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
