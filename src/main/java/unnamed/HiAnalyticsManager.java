package unnamed;

/**
 * Holds the HiAnalytics collect address that the region lookup gives; setting it points the safe
 * analytics instance at it.
 */
public final class HiAnalyticsManager {
    private static final HiAnalyticsManager INSTANCE = new HiAnalyticsManager();

    private volatile boolean grsUrlReady;

    private HiAnalyticsManager() {
    }

    public static HiAnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void setGrsUrlReady(boolean ready) {
        grsUrlReady = ready;
    }

    public void setGrsUrl(String url) {
        if (grsUrlReady && url != null) {
            HiAnalyticsSafeInstanceManager.getInstance().refreshConfig(url);
        }
    }
}
