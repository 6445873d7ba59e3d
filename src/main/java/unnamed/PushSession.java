package unnamed;

import com.huawei.hianalytics.v2.HiAnalytics;

/**
 * The analytics reports of one event type. flush asks the analytics SDK to send what it still holds
 * of that type; ActivityTracker does so when the app leaves the foreground.
 */
public class PushSession {
    private final int type;

    public PushSession(int type) {
        this.type = type;
    }

    public void flush() {
        HiAnalytics.onReport(type);
    }
}
