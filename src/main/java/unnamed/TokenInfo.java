/*
 * Token contract exposing its text and an expiration as a long.
 */
package unnamed;

public interface TokenInfo {
    long getExpiration();

    String getTokenString();
}
