package unnamed;

/**
 * Posted on the bus when the user leaves a post's detail page with the back key.
 */
public class BackPressEvent {
    private final String postId;

    public BackPressEvent(String postId) {
        this.postId = postId;
    }

    public String getPostId() {
        return postId;
    }
}
