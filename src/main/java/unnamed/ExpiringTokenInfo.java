/*
 * Holds a token and its expiry time, each field tagged with its remote field name, and exposes
 * plain getters and setters.
 */
package unnamed;

public class ExpiringTokenInfo {
    @RemoteFieldName(name = "expireTime")
    private long expireTime;

    @RemoteFieldName(name = "token")
    private String token;

    public String getToken() {
        return token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
