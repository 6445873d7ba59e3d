package unnamed;

/**
 * Feature switches of the community pages.
 */
public final class FeatureUtils {
    private FeatureUtils() {
    }

    /**
     * Whether a page the system restores from saved state rebuilds itself: off, as the community
     * home drops a restored page and builds a new one (CommunityTabActivity).
     */
    public static boolean isRestoreEnabled() {
        return false;
    }
}
