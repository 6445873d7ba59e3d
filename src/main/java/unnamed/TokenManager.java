package unnamed;

/**
 * Static front for the account token service that the request interceptors use.
 */
public class TokenManager {
    /**
     * Refreshes the account's access token and returns the new one (empty when it cannot be had).
     */
    public static String refreshTokenSync(String oldToken) {
        return TokenService.getInstance().freshTokenSync(oldToken);
    }

    /**
     * True while a refresh is under way, so a request should wait for and use the refreshed token.
     */
    public static boolean needsRefresh() {
        return TokenService.getInstance().isTokenRefreshing();
    }
}
