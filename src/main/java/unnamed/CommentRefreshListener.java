package unnamed;

/**
 * Asked to load a comment list again, as after a reply is published.
 */
public interface CommentRefreshListener {
    void onRefresh();
}
