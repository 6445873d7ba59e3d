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

    /**
     * The account token as a form request carries it. The form services take the account's access
     * token as it stands (BaseAgreementRequest sends the same token to the same services), so the
     * token of type 10, the account access token, goes out unchanged; null gives "".
     */
    public static String encryptToken(int tokenType, String token) {
        return formatToken(token);
    }

    /**
     * The account token as the H5 pages get it: the token itself, "" when there is none.
     */
    public static String formatToken(String token) {
        return token == null ? "" : token;
    }
}
