package unnamed;

/**
 * Display switches of the information rows, read from the client configuration. 1 shows a row,
 * any other value hides it; before the configuration is loaded every row is shown.
 */
public final class DisplayModeUtils {
    private DisplayModeUtils() {
    }

    public static int getCommentDisplayMode() {
        return ConfigProvider2.getInt("commentDisplayMode", 1);
    }

    public static int getReviewDisplayMode() {
        return ConfigProvider2.getInt("reviewDisplayMode", 1);
    }

    public static int getTimeDisplayMode() {
        return ConfigProvider2.getInt("timeDisplayMode", 1);
    }
}
