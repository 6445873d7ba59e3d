package unnamed;

import android.os.SystemClock;
import android.util.SparseLongArray;

/**
 * Lets an event of a given type through at most once per interval.
 */
public final class EventThrottle {
    private static final SparseLongArray LAST_ALLOWED = new SparseLongArray();

    private EventThrottle() {
    }

    public static synchronized boolean allow(int eventType, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        int index = LAST_ALLOWED.indexOfKey(eventType);
        if (index >= 0 && now - LAST_ALLOWED.valueAt(index) < intervalMillis) {
            return false;
        }
        LAST_ALLOWED.put(eventType, now);
        return true;
    }
}
