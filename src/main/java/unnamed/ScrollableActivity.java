package unnamed;

/**
 * A page whose scrolling the web page it hosts may switch off and on (JSDisplay.setCanScroll).
 */
public interface ScrollableActivity {
    void setCanScroll(boolean canScroll);
}
