package unnamed;

/**
 * The time stamps ("serviceInfosTS") of the subscribed-service lists last received, one for the
 * home page's range and one for the full list, kept in preferences and sent with the next request.
 */
public final class ServiceInfoCache {
    private static final String KEY_HOME = "sub_serviceinfosts_main_prefer_key";

    private static final String KEY_ALL = "sub_serviceinfosts_list_prefer_key";

    private ServiceInfoCache() {
    }

    private static String key(boolean homeRange) {
        return homeRange ? KEY_HOME : KEY_ALL;
    }

    public static void update(boolean homeRange, String timestamp) {
        clearCache(homeRange, timestamp);
    }

    public static String getTimestamp(boolean homeRange) {
        return PreferenceManager.getInstance().getString(key(homeRange), "");
    }

    /**
     * Replaces the stored time stamp of the range; null removes it, so the next request asks for
     * the whole list.
     */
    public static void clearCache(boolean homeRange, String timestamp) {
        if (timestamp == null) {
            PreferenceManager.getInstance().remove(key(homeRange));
        } else {
            PreferenceManager.getInstance().putStringSync(key(homeRange), timestamp);
        }
    }

    public static void clearServiceInfo() {
        clearCache(true, null);
        clearCache(false, null);
    }
}
