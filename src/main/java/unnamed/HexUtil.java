/*
 * Converts between byte arrays and hex strings, with two characters per byte.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class HexUtil {
    public static String toHexString(byte[] buffer) {
        if (buffer == null || buffer.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Masking with 0xFF maps a signed byte to 0..255, and single digits get a leading zero: -1
        // gives "ff" and 10 gives "0a". The output is lowercase.
        for (int length = 0; length < buffer.length; length++) {
            String hexString = Integer.toHexString((buffer[length]) & 0xFF);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    public static byte[] fromHexString(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[]{};
        }
        String upperHex;
        try {
            upperHex = hexString.toUpperCase(Locale.ENGLISH);
        } catch (Throwable e) {
            MyCenterLog.error("HexUtil", "hex string toUpperCase exception : " + e.getMessage());
            return new byte[]{};
        }
        try {
            // An odd trailing character is dropped, because the length is halved.
            byte[] uncompressed = new byte[upperHex.length() / 2];
            byte[] stringBytes = upperHex.getBytes("UTF-8");
            for (int i = 0; i < uncompressed.length; i++) {
                // Each digit decodes to 0..15, and the high digit shifted left four bits is XORed
                // with the low one: "7F" gives 112 ^ 15 = 127, and "FF" gives 255, stored as -1. A
                // non-hex character throws NumberFormatException, which returns an empty array.
                uncompressed[i] = (byte) (
                        (Byte.decode("0x" + new String(new byte[]{stringBytes[i * 2]}, "UTF-8")) << 4) ^
                                Byte.decode("0x" + new String(new byte[]{stringBytes[i * 2 + 1]}, "UTF-8")));
            }
            return uncompressed;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            MyCenterLog.error("HexUtil", "hex string 2 byte array exception : " + e.getMessage());
        }
        return new byte[]{};
    }
}
