/*
 * Maps bytes one-to-one onto chars, each char taking the byte's unsigned value, and wraps the
 * result in a String; no charset decoding is involved.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class ByteConverter {

    static {
        try {
            String separator = AccessController.doPrivileged(new PrivilegedAction<String>() {
                @Override
                public String run() {
                    return System.getProperty("line.separator");
                }
            });
        } catch (Exception e) {
            try {
                String.format("%n");
            } catch (Exception e2) {
            }
        }
    }

    public static char[] bytesToChars(byte[] bytes) {
        int length = bytes.length;
        char[] result = new char[length];
        for (int i = 0; i != length; ++i) {
            // The 0xFF mask drops sign extension, so byte -1 becomes char 255 rather than 65535
            // and every char stays in 0–255.
            result[i] = (char)(0xFF & bytes[i]);
        }
        return result;
    }
    public static String bytesToString(byte[] bytes) {
        return new String(bytesToChars(bytes));
    }

}
