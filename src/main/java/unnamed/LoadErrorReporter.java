package unnamed;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;

/**
 * Reports the result code of a community page's load (0 when it loaded, else the error code).
 */
public final class LoadErrorReporter {
    private static final LoadErrorReporter INSTANCE = new LoadErrorReporter();

    private LoadErrorReporter() {
    }

    public static LoadErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(int errorCode) {
        AnalyticsReporter.report("community_load_result", errorCode);
    }
}
