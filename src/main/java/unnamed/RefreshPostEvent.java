package unnamed;

/**
 * Bus event: one post changed, so the lists showing it fetch it again.
 */
public class RefreshPostEvent {
    private final String postId;

    public RefreshPostEvent(String postId) {
        this.postId = postId;
    }

    public String getPostId() {
        return postId;
    }
}
