package unnamed;

/**
 * Told by the web page fragment when a page's video enters (true) or leaves (false) fullscreen.
 */
public interface WebPageListener {
    void onFullscreenChanged(boolean isShow);
}
