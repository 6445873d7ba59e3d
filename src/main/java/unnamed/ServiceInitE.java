package unnamed;

import com.huawei.mycenter.util.AnalyticsReportManager;
import com.huawei.mycenter.router.service.RouterService2;

/**
 * Generated service table: the analytics report service.
 */
public class ServiceInitE {
    public static void init() {
        RouterService2.register("Application", AnalyticsReportService.class, "AnalyticsReportService",
                AnalyticsReportManager.class, true);
    }
}
