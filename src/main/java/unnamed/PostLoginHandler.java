package unnamed;

/**
 * What follows a sign-in: the push token is bound to the account, so it is fetched again for the
 * signed-in account (PushHelper posts it as a PushTokenEvent).
 */
public final class PostLoginHandler {
    private static final PostLoginHandler INSTANCE = new PostLoginHandler();

    private PostLoginHandler() {
    }

    public static PostLoginHandler getInstance() {
        return INSTANCE;
    }

    public void handle() {
        PushHelper.fetchPushToken(AppContext.getContext());
    }
}
