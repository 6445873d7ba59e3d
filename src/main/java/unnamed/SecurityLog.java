/*
 * Android error and info logging in which every tag gets a fixed security scene prefix.
 */
package unnamed;

import android.util.Log;

public class SecurityLog {
    /**
     * Prepends the fixed prefix, so that these entries can be picked out of the log by tag.
     */
    private static String getSecurityScene(String tag) {
        return "SecurityComp10200309: " + tag;
    }

    public static void e(String tag, String message) {
        Log.e(getSecurityScene(tag), message);
    }

    public static void i(String tag, String message) {
        Log.i(getSecurityScene(tag), message);
    }
}
