package unnamed;

/**
 * A community page told whether the device is now on Wi-Fi, so that its videos may play on their
 * own or stop.
 */
public interface PagedCursor {
    void onWifiStateReceiver(boolean isWifi);
}
