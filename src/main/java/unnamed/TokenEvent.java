package unnamed;

/**
 * Posted on RxBus when the push service hands the app a new push token.
 */
public class TokenEvent {
    private final String token;

    public TokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
