/*
 * Static helpers that send LifecycleBus messages to MyCenterLog at info or error level, prefixing
 * each tag, e.g. "Bus" becomes "LifecycleBus_Bus".
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * @Description: lifecycleBus的日志记录类
 */
public class LifecycleBusLogger {

    private static final String TAG_PREFIX = "LifecycleBus_";

    public static void logBusInfo(@NonNull String tag, @NonNull String msg) {
        MyCenterLog.info(TAG_PREFIX + tag, msg);
    }

    public static void logBusError(@NonNull String tag, @NonNull String msg) {
        MyCenterLog.error(TAG_PREFIX + tag, msg);
    }
}
