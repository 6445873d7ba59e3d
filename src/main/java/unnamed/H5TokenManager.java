package unnamed;

/**
 * Service that keeps the H5 access token; H5AccessTokenManager implements it and is registered
 * under "H5AccessTokenService".
 */
public interface H5TokenManager {
    String getAppId();

    void initH5AccessToken();

    void setAccessTokenTimeout();
}
