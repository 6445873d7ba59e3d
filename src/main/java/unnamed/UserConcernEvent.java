package unnamed;

/**
 * Posted on the bus when the user follows or unfollows someone: the sender's tag and the other
 * user's id.
 */
public class UserConcernEvent {
    private final String source;

    private final String userId;

    public UserConcernEvent(String source, String userId) {
        this.source = source;
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }
}
