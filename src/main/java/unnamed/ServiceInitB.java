package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

/**
 * Generated service table: the local database's cache tables.
 */
public class ServiceInitB {
    public static void init() {
        RouterService2.register("Application", CacheTableProvider.class, "BadgeTable", BadgeTable.class, false);
        RouterService2.register("Application", CacheTableProvider.class, "BiCacheTable", BiCacheTable.class, false);
        RouterService2.register("Application", CacheTableProvider.class, "CrashDbServiceImpl",
                CrashDbServiceImpl.class, false);
        RouterService2.register("Application", CacheTableProvider.class, "MessageDbServiceImpl",
                MessageDbServiceImpl.class, false);
    }
}
