package unnamed;

/**
 * The page that started the device-setup bind, sent with each HOTA test report.
 */
public final class HotaReportHelper {
    private static volatile String fromPage;

    private HotaReportHelper() {
    }

    public static void setFromPage(String page) {
        fromPage = page;
    }

    public static String getFromPage() {
        return fromPage;
    }
}
