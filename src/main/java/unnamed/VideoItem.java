package unnamed;

/**
 * The video a community page is playing now, paused when the page leaves the screen or Wi-Fi.
 */
public interface VideoItem {
    void pause();
}
