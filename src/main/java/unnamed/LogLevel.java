/*
 * Holds one process-wide threshold, starting at 2, that isAtLeastLevel compares against; setLevel
 * changes it for every caller.
 */
package unnamed;

public class LogLevel {

    private static int level = 2;

    public static int getLevel() {
        return level;
    }

    public static boolean isAtLeastLevel(int logLevel) {
        return logLevel >= level;
    }

    public static void setLevel(int level) {
        LogLevel.level = level;
    }
}
