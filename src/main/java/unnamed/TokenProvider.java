package unnamed;

/**
 * Router service that refreshes the account access token.
 */
public interface TokenProvider {
    boolean isTokenRefreshing();

    String freshTokenSync(String oldToken);

    String freshTokenSync(int requestId, String oldToken);
}
