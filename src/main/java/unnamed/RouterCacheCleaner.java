package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

import java.util.Iterator;

/**
 * Component Router cache cleaner
 *
 */
public class RouterCacheCleaner {
    /**
     * Clean up the cache data of all registered services
     */
    public static void clearCache() {
        // All three methods visit every registered AccountChangeCallback. With none registered
        // they do nothing. An exception from one callback stops the rest.
        for (Iterator<?> iterator = ServiceRouter.getServices(AccountChangeCallback.class).iterator();
                iterator.hasNext();) {
            AccountChangeCallback callback = (AccountChangeCallback) iterator.next();
            callback.clearCacheData();
        }
    }

    /**
     * Country or region change clears historical cache
     */
    public static void clearCountryCodeCache() {
        for (Iterator<?> iterator = ServiceRouter.getServices(AccountChangeCallback.class).iterator();
                iterator.hasNext();) {
            AccountChangeCallback callback = (AccountChangeCallback) iterator.next();
            callback.serCountyCodeChangedClearData();
        }
    }

    /**
     * use mode changed clears historical cache
     */
    public static void clearUseModeCache() {
        for (Iterator<?> iterator = ServiceRouter.getServices(AccountChangeCallback.class).iterator();
                iterator.hasNext();) {
            AccountChangeCallback callback = (AccountChangeCallback) iterator.next();
            callback.useModeChangedClearSpData();
        }
    }
}
