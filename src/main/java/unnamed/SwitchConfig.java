/*
 * Caches switch values read from ClientCfgProvider in static fields, with -1 meaning not yet read.
 * Each getter reads its key on first use and keeps the result. resetCache clears the comment,
 * review and release-time values, while the info tab value stays cached.
 */
package unnamed;

public class SwitchConfig {
    private static int commentControlValue = -1;
    private static int reviewControlValue = -1;
    private static int releaseTimeControlValue = -1;
    private static int infoTabControlValue = -1;

    public static void resetCache() {
        commentControlValue = -1;
        reviewControlValue = -1;
        releaseTimeControlValue = -1;
    }

    public static int getCommentControl() {
        if (commentControlValue == -1) {
            commentControlValue = ClientCfgProvider.getInt("commentControl", -1);
        }

        // If the provider also returns -1, the cache stays empty, so the key is read again on the
        // next call and 1 is returned.
        return commentControlValue == -1 ? 1 : commentControlValue;
    }

    public static boolean isInfoTabEnabled() {
        if (infoTabControlValue == -1) {
            infoTabControlValue = ClientCfgProvider.getInt("infoTabControl", -1);
        }

        // Any value other than 0, including -1 for an unread key, counts as enabled.
        return infoTabControlValue != 0;
    }

    public static int getReleaseTimeControl() {
        if (releaseTimeControlValue == -1) {
            releaseTimeControlValue = ClientCfgProvider.getInt("releaseTimeControl", 1);
        }

        return releaseTimeControlValue != -1 ? releaseTimeControlValue : 1;
    }

    public static int getReviewControl() {
        if (reviewControlValue == -1) {
            reviewControlValue = ClientCfgProvider.getInt("reviewControl", -1);
        }

        return reviewControlValue == -1 ? 1 : reviewControlValue;
    }
}
