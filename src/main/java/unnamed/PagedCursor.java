package unnamed;

/**
 * A community page told whether the device is now on Wi-Fi, so that its videos may play on their
 * own or stop.
 */
public interface PagedCursor {
    void onWifiStateReceiver(boolean isWifi);

    /**
     * The video the page plays now; a page that plays none ignores it.
     */
    default void setCurrentVideoItem(VideoItem videoItem) {
    }
}
