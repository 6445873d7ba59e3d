package unnamed;

/**
 * Posted on RxBus when the push service hands out a token.
 */
public class PushTokenEvent {
    private final String pushToken;

    public PushTokenEvent(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }
}
