package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the language cache and the maintenance log reporter.
 */
public class ServiceInitJ {
    public static void init() {
        ServiceTable.register("Application", CacheClearable.class, "LanguageCacheHelper", LanguageCacheHelper.class,
                true);
        ServiceTable.register("Application", LogReporter.class, "MaintenanceReporter", MaintenanceReporter.class,
                true);
    }
}
