package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

/**
 * Generated service table: the account cache, cleared on account change.
 */
public class ServiceInitD {
    public static void init() {
        RouterService2.register("Application", AccountChangeCallback.class, "AccountCacheHelper",
                AccountCacheHelper.class, true);
    }
}
