package unnamed;

/**
 * Told when a post in a circle's list is put on top or taken off it.
 */
public interface PostTopListener {
    void onPostTop(boolean isTop, int position, String postId);
}
