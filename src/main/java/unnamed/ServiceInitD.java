package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the account cache, cleared on account change.
 */
public class ServiceInitD {
    public static void init() {
        ServiceTable.register("Application", AccountChangeCallback.class, "AccountCacheHelper",
                AccountCacheHelper.class, true);
    }
}
