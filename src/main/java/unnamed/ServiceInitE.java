package unnamed;

import com.huawei.mycenter.util.AnalyticsReportManager;
import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the analytics report service.
 */
public class ServiceInitE {
    public static void init() {
        ServiceTable.register("Application", AnalyticsReportService.class, "AnalyticsReportService",
                AnalyticsReportManager.class, true);
    }
}
