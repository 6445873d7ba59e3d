package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the local database's cache tables.
 */
public class ServiceInitB {
    public static void init() {
        ServiceTable.register("Application", CacheTableProvider.class, "BadgeTable", BadgeTable.class, false);
        ServiceTable.register("Application", CacheTableProvider.class, "BiCacheTable", BiCacheTable.class, false);
        ServiceTable.register("Application", CacheTableProvider.class, "CrashDbServiceImpl",
                CrashDbServiceImpl.class, false);
        ServiceTable.register("Application", CacheTableProvider.class, "MessageDbServiceImpl",
                MessageDbServiceImpl.class, false);
    }
}
