package unnamed;

/**
 * Told when the user likes or unlikes a post.
 */
public interface LikeStatusChangedListener {
    void onLikeStatusChanged(String postId);
}
