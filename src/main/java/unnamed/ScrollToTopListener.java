package unnamed;

/**
 * A page whose content can be scrolled back to its top.
 */
public interface ScrollToTopListener {
    void scrollToTop();
}
