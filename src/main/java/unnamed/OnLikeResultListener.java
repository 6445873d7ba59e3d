package unnamed;

/**
 * Hears how a post's like (or its cancel) ended, with the server's result code.
 */
public interface OnLikeResultListener {
    void onLikeResult(String resultCode);
}
