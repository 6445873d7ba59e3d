/*
 * Fetches every CacheClearable implementation known to ServiceRouter and calls clearCacheData on
 * each in list order, passing statsJobState through unchanged.
 */
package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

import java.util.List;

/**
 * 清除所有缓存服务的数据
 */
public class CacheClearer {

    public static void clearAllCaches(boolean statsJobState) {
        List<CacheClearable> iCacheClearableList = ServiceRouter.getAllServices(CacheClearable.class);
        for (CacheClearable cachedService : iCacheClearableList) {
            cachedService.clearCacheData(statsJobState);
        }
    }
}
