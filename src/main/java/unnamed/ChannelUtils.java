package unnamed;

import android.os.Looper;

/**
 * Names of the lifecycle bus's channels and the thread check its channels use.
 */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * A channel for values of a class is named by the class.
     */
    public static String getTypeName(Class<?> clazz) {
        return clazz.getName();
    }

    /**
     * A group's name is its topic's name behind a colon, as in the default group ":world".
     */
    public static String getGroupName(String topicName) {
        return ":" + topicName;
    }
}
