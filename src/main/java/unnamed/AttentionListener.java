package unnamed;

/**
 * A follow button's listener: type 0 follows the user, type 1 unfollows.
 */
public interface AttentionListener {
    void onAttention(String userId, int type);
}
