package unnamed;

import java.util.Locale;

/**
 * Splits a Unix time into GPS week fields. For example, 1,300,000,000 GPS seconds gives week 2149,
 * which is rollover 2, weekNumber 101, and weekSecond 284,800.
 */
public class GpsWeekTime {
    private long gpsSeconds;
    private int weekNumber;
    private int rolloverCount;
    private int weekSecond;

    public GpsWeekTime(long timeInMs) {
        computeFromUnixTime(timeInMs);
    }

    // Gps second from the GPS epoch (1980-01-06) to now, with 18 leap seconds added.
    private void computeFromUnixTime(long timeInMs) {
        gpsSeconds = timeInMs / 1000L - 315964800L + 18; // 315 964 800 is difference from gps to unix time.
        // 604800 is the number of seconds in a week (7 × 86400).
        weekSecond = (int) (gpsSeconds % 604800L);
        weekNumber = (int) (gpsSeconds / 604800L);
        // Inputs before the GPS epoch give negative values, because Java division truncates toward
        // zero.
        rolloverCount = weekNumber / 1024;
        weekNumber %= 1024;
    }

    /**
     * Get week number
     * From 0 to 1023
     */
    public int getWeekNumber() {
        return weekNumber;
    }

    /**
     * Get week rollover count
     * GPS week rollover count
     */
    public int getRolloverCount() {
        return rolloverCount;
    }

    /**
     * Get gps second
     * Gps second from 00:00:00 1980-01-06 to now
     */
    public long getGpsSeconds() {
        return gpsSeconds;
    }

    /**
     * Get second in week
     * Second in a week
     */
    public int getWeekSecond() {
        return weekSecond;
    }

    /**
     * Get second from week start to day start
     * weekSecond / 86400 * 86400
     */
    public int getDayStartSecond() {
        // Rounds down to whole days. For example, weekSecond 284,800 gives 259,200, the start of
        // day 3.
        return (weekSecond / 86400) * 86400;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "weekRound: %d weekNumber = %d weekSecond: %d", rolloverCount, weekNumber, weekSecond);
    }
}
