package unnamed;

/**
 * The post detail page as its comment list and comment bar see it: they ask it to scroll to the
 * comments, to load the post again and to ask for a bound phone number before a comment is sent.
 */
public interface ScrollToCommentListener {
    void scrollToCommentBar();

    void loadPostData();

    void showBindPhoneDialog();
}
