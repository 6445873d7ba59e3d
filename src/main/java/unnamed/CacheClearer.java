package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

import java.util.List;

/**
 * 清除所有缓存服务的数据
 */
public class CacheClearer {

    public static void clearAllCaches(boolean statsJobState) {
        List<CachedService> iCachedServiceList = ServiceRouter.getAllServices(CachedService.class);
        // An exception from one service stops the loop, and later services stay uncleared.
        for (CachedService cachedService : iCachedServiceList) {
            cachedService.clearCacheData(statsJobState);
        }
    }
}
