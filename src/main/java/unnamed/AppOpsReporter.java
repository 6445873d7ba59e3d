package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The operations-analytics reporter. The analytics server is not part of the app, so this keeps
 * the events of each report type until they are reported, then logs and drops them.
 */
public final class AppOpsReporter {
    private static final String TAG = "AppOpsReporter";

    private static final Map<Integer, List<String>> PENDING = new HashMap<>();

    private static volatile boolean enabled = true;

    private static volatile String userId;

    private static volatile String oaid;

    private static volatile boolean trackLimited;

    private AppOpsReporter() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isReportEnabled() {
        return enabled && !trackLimited;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setOaid(String id) {
        oaid = id;
    }

    public static void setTrackLimited(boolean limited) {
        trackLimited = limited;
    }

    public static void onEvent(int type, String event, Map<String, String> params) {
        synchronized (PENDING) {
            List<String> events = PENDING.get(type);
            if (events == null) {
                events = new ArrayList<>();
                PENDING.put(type, events);
            }
            events.add(event + params);
        }
    }

    public static void onStreamEvent(int type, String event, Map<String, String> params) {
        onEvent(type, event, params);
        report(type);
    }

    public static void reportEvent(int type, String event, LinkedHashMap<String, String> params) {
        onEvent(type, event, params);
    }

    public static void reportPage(String pageName, LinkedHashMap<String, String> params) {
        onEvent(0, pageName, params);
    }

    public static void reportOnResumePage(String pageName, LinkedHashMap<String, String> params) {
        onEvent(0, pageName, params);
    }

    public static void sendAsync(int type, String event, LinkedHashMap<String, String> params) {
        onEvent(type, event, params);
    }

    public static void sendSync(int type, String event, LinkedHashMap<String, String> params) {
        onEvent(type, event, params);
        report(type);
    }

    /**
     * Reports the events kept for the type, when reporting is allowed.
     */
    public static void report(int type) {
        if (!isReportEnabled()) {
            return;
        }
        List<String> events;
        synchronized (PENDING) {
            events = PENDING.remove(type);
        }
        if (events != null) {
            MyCenterLog.debug(TAG, "report type " + type + ": " + events.size() + " events, user set: "
                    + (userId != null) + ", oaid set: " + (oaid != null), false);
        }
    }

    public static void reportImmediately(int type) {
        report(type);
    }

    public static void reportByType(int type) {
        report(type);
    }

    public static void flush(int type) {
        report(type);
    }

    public static void flushCache(int type) {
        report(type);
    }
}
