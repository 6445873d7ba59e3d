package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

/**
 * Generated service table: the language cache and the maintenance log reporter.
 */
public class ServiceInitJ {
    public static void init() {
        RouterService2.register("Application", CacheClearable.class, "LanguageCacheHelper", LanguageCacheHelper.class,
                true);
        RouterService2.register("Application", LogReporter.class, "MaintenanceReporter", MaintenanceReporter.class,
                true);
    }
}
