/*
 * Stores a per-name boolean "hot" flag in PreferenceManager under the name's hash plus "_hot";
 * unset names read false, and nothing here clears it.
 */
package unnamed;

public class HotFlagUtil {
    private static String getHotKey(String name) {
        return HashUtils.hash(name) + "_hot";
    }

    public static boolean isHot(String name) {
        String hotKey = getHotKey(name);
        return PreferenceManager.getInstance().getBoolean(hotKey, false);
    }

    public static void setHot(String name) {
        PreferenceManager.getInstance().putBoolean(getHotKey(name), true);
    }
}
