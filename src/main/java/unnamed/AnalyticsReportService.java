package unnamed;

/**
 * Sends the reports kept since the last start.
 */
public interface AnalyticsReportService {
    void reportCrashInfo();

    void reportThirdJumpSource();
}
