package unnamed;

import android.text.TextUtils;

import java.util.List;

import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.util.JsonUtil;

/**
 * Holds the home page configuration last received in memory; when none was received in this
 * process, the copy that HomePageViewModel saved in preferences ("home_page_efg_cache") is read.
 */
public class HomeCfgCacheManager implements HomeCfgCacheService {
    private static final HomeCfgCacheManager INSTANCE = new HomeCfgCacheManager();

    private volatile HomePageCfgResponse homeCfgCache;

    @RouterProvider
    public static HomeCfgCacheManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateHomeCfgCache(HomePageCfgResponse response) {
        homeCfgCache = response;
    }

    public HomePageCfgResponse getHomeCfgCache() {
        if (homeCfgCache == null) {
            String json = PreferenceManager.getInstance().getString("home_page_efg_cache", "");
            if (!TextUtils.isEmpty(json)) {
                homeCfgCache = JsonUtil.fromJson(json, HomePageCfgResponse.class);
            }
        }
        return homeCfgCache;
    }

    /**
     * The columns of the cached home page config, or null when nothing is cached.
     */
    public List<HomePageCfgResponse.ColumInfo> getPageClomuns() {
        HomePageCfgResponse response = getHomeCfgCache();
        return response == null ? null : response.getPageClomun();
    }
}
