package unnamed;

/**
 * Values used when the client configuration does not hold a key.
 */
public final class DefaultConfig {
    /**
     * No page: callers open a configured H5 page only when its URL is not empty.
     */
    public static final String URL = "";

    private DefaultConfig() {
    }
}
