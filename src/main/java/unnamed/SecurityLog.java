package unnamed;

import android.util.Log;

public class SecurityLog {
    /**
     * Every tag gets the same fixed prefix, so these logs can be filtered together.
     */
    private static String getSecurityScene(String tag) {
        return "SecurityComp10200309: " + tag;
    }

    public static void e(String tag, String str) {
        Log.e(getSecurityScene(tag), str);
    }

    public static void i(String tag, String str) {
        Log.i(getSecurityScene(tag), str);
    }
}
