/*
 * Upper-cases the first character of a sequence and returns empty for empty input.
 */
package unnamed;

public class CapitalizeUtils {
    public static String capitalize(CharSequence str) {
        return str.length() == 0 ? "" : "" + Character.toUpperCase(str.charAt(0)) + str.subSequence(1, str.length());
    }
}
