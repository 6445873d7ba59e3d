package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

/**
 * Keeps the cached home page configuration up to date; null clears it.
 */
public interface HomeCfgCacheService {
    void updateHomeCfgCache(HomePageCfgResponse response);
}
