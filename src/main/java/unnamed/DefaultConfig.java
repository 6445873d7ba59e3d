package unnamed;

/**
 * Values used when the client configuration does not hold a key.
 */
public final class DefaultConfig {
    /**
     * The server address that the region lookup's setting names ("grs.url"), empty when it is not
     * set: callers open a configured H5 page only when its URL is not empty.
     */
    public static final String URL = System.getProperty("grs.url", "");

    private DefaultConfig() {
    }
}
