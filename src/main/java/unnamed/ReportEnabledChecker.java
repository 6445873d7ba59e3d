package unnamed;

/**
 * Analytics reporting state: the country that reports are made for (set from the stored country code at
 * start and after the agreement is signed) and whether the analytics kit is still starting up, while
 * which crash and jump reports wait.
 */
public final class ReportEnabledChecker {
    private static volatile String countryCode = "";

    private static volatile String reportCountryCode = "";

    private ReportEnabledChecker() {
    }

    public static void setCountryCode(String code) {
        countryCode = code;
    }

    public static void setReportCountryCode(String code) {
        reportCountryCode = code;
    }

    /**
     * No analytics kit starts in this app, so reports never wait for one.
     */
    public static boolean isInitializing() {
        return false;
    }

    /**
     * Reports are sent right away once a report country is known; until then they are cached.
     */
    public static boolean isEnabled() {
        return !reportCountryCode.isEmpty();
    }

    /**
     * An account switch forgets the report country; reports are cached again until it is set anew.
     */
    public static void reset() {
        countryCode = "";
        reportCountryCode = "";
    }
}
