package unnamed;

/**
 * The community's interaction switches. No configuration turns one off, so each is on.
 */
public final class LikeIconConfig {
    private LikeIconConfig() {
    }

    /**
     * Whether the circle page's posting button may show once the server allows posting.
     */
    public static boolean isEnabled() {
        return true;
    }
}
