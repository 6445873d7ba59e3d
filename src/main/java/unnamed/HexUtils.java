/*
 * Converts between byte arrays and uppercase hex text, two characters per byte.
 */
package unnamed;

import java.util.Locale;

public abstract class HexUtils {

    public static String toHex(final byte[] data) {
        return toHex(data, 0);
    }

    /** Converts the given byte array into string data in hexadecimal format */
    public static String toHex(byte[] data, int length) {
        StringBuffer sb = new StringBuffer();
        if (data == null)return null;
        if (length <= 0 || length > data.length)length = data.length;
        for (int i = 0; i < length; ++i) {
            // The 0xFF mask turns -1 into ff instead of ffffffff.
            String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() == 1) hex = '0' + hex;
            sb.append(hex.toUpperCase(Locale.ENGLISH));
        }
        return sb.toString();
    }

    /** Converts the given string data into byte array with hexadecimal format */
    public static byte[] fromHex(String data) {
        // Null, odd length or any non-hex character yields an empty array instead of an exception.
        if (data == null) return new byte[]{};
        int n = data.length();
        if (n % 2 != 0) return new byte[]{};
        data = data.toUpperCase(Locale.ENGLISH);
        for (int i = 0; i < n; i++) {
            char s = data.charAt(i);
            if (!(('0' <= s && s <= '9') || ('A' <= s && s <= 'F'))) {
                return new byte[]{};
            }
        }
        byte[] ret = new byte[n / 2];
        byte[] b = new byte[2];
        int k = 0;
        for (int i = 0; i < ret.length; i++) {
            b[0] = (byte) data.charAt(k++);
            b[1] = (byte) data.charAt(k++);
            for (int j = 0; j < 2; j++) {
                // Letters A to F (65 to 70) minus 55 give 10 to 15; digits minus 48 give 0 to 9.
                if (65 <= b[j] && b[j] <= 70) {
                    b[j] -= 55;
                } else {
                    b[j] -= 48;
                }
            }
            // Example: "7F" gives 7 << 4 | 15 = 127.
            ret[i] = (byte) (b[0] << 4 | b[1]);
        }
        return ret;
    }
}
