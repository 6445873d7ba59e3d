/*
 * Loads the crowd test banner and task categories for the square page and publishes them through
 * LiveData, posting null when there is nothing to show. Each failed request stores its result code
 * in a map keyed by request path and posts that map through cacheLiveData, and a later success
 * removes the key. Both cache and cacheLiveData are created on first use. All updates use
 * postValue, so the response handlers may run on any thread.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.response.CrowdTestHomeConfigResponse;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestTaskCategoryResponse;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.DateUtil;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description: 广场页面请求ViewModel
 */
public class SquareHomeViewModel extends AndroidViewModel {

    private static final String TAG = "SquareHomeViewModel";

    /**
     * Maps a request path to its last failure result code; null until the first putCache.
     */
    private ConcurrentHashMap<String, String> cache;

    /**
     * Holds the one banner chosen by handleBannerResponse. It is null after a failure, missing
     * data, or when every banner has expired.
     */
    private final MutableLiveData<CrowdTestHomeConfigResponse.CrowdHomePageItem> bannerLiveData = new MutableLiveData<>();

    /**
     * Holds a non-empty category list on success, otherwise null.
     */
    private final MutableLiveData<List<CrowdTestTaskCategoryResponse.TaskCategory>> taskCategoryLiveData = new MutableLiveData<>();

    private final CrowdTestHomeConfigRequest homeRepository = new CrowdTestHomeConfigRequest();

    private final TaskCategoryRequest taskRepository = new TaskCategoryRequest();

    /**
     * Created on the first getCacheLiveData or putCache call.
     */
    private MutableLiveData<ConcurrentHashMap<String, String>> cacheLiveData;

    public SquareHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CrowdTestHomeConfigResponse.CrowdHomePageItem> getBannerData() {
        return bannerLiveData;
    }

    public MutableLiveData<List<CrowdTestTaskCategoryResponse.TaskCategory>> getTaskCategoryData() {
        return taskCategoryLiveData;
    }

    public MutableLiveData<ConcurrentHashMap<String, String>> getCacheLiveData() {
        if (cacheLiveData == null) {
            cacheLiveData = new MutableLiveData<>();
        }
        return cacheLiveData;
    }

    public void putCache(String key, String value) {
        // Posts the map itself, not a copy, so observers also see later puts and removals made to
        // it.
        getCache().put(key, value);
        getCacheLiveData().postValue(getCache());
    }

    public void requestBannerData() {
        MyCenterLog.info(TAG, "queryBannerData...");
        // The empty lambda adds nothing to the request; all the work happens in
        // handleBannerResponse.
        homeRepository.queryData(2, request -> {
        }, this::handleBannerResponse);
    }

    public void requestTaskCategories() {
        taskRepository.queryData(request -> {
        }, this::handleTaskCategoryResponse);
    }

    private void handleBannerResponse(CrowdTestHomeConfigResponse response) {
        // On failure the result code is recorded under the request path and null is posted, so the
        // page can tell a failure from empty data only through the cache.
        if (!response.isSuccess()) {
            MyCenterLog.error(TAG, "queryBannerData, request fail, errorCode: " + response.getResultCode());
            putCache("crowdtest/v1/homeConfig", response.getResultCode());
            bannerLiveData.postValue(null);
            return;
        }
        // Any success, even one with no usable banner, clears the earlier failure code.
        removeCache("crowdtest/v1/homeConfig");
        Map<String, CrowdTestHomeConfigResponse.CrowdHomePageConfig> homePageConfigMap = response.getHomePageConfigMap();
        if (homePageConfigMap == null) {
            MyCenterLog.warn(TAG, "queryBannerData, Map is null");
            bannerLiveData.postValue(null);
            return;
        }
        // Only the crowdSpecialBanner entry of the config map is used.
        CrowdTestHomeConfigResponse.CrowdHomePageConfig crowdSpecialBanner = homePageConfigMap.get("crowdSpecialBanner");
        if (crowdSpecialBanner == null) {
            MyCenterLog.warn(TAG, "queryBannerData, banner is null");
            bannerLiveData.postValue(null);
            return;
        }
        List<CrowdTestHomeConfigResponse.CrowdHomePageItem> itemInfoList = crowdSpecialBanner.getItemInfoList();
        if (itemInfoList == null || itemInfoList.isEmpty()) {
            MyCenterLog.warn(TAG, "queryBannerData, itemInfoList is null");
            bannerLiveData.postValue(null);
            return;
        }
        // Picks the first item whose offline time is not before now. Example: with now at 1000 and
        // offline times 900, 1500 and 2000, the 900 item is skipped and the 1500 item is posted.
        for (CrowdTestHomeConfigResponse.CrowdHomePageItem item : itemInfoList) {
            String longCrowdBannerOfflineTime = item.getOfflineTime();
            // The current time is read again for each item, and an unparsable value becomes 0.
            long localTime = StringParseUtil.parseLong(DateUtil.getCurrentTimestamp(), 0L);
            // An unparsable offline time parses to 0, so such an item counts as expired whenever
            // now is positive.
            if (StringParseUtil.parseLong(longCrowdBannerOfflineTime, 0L) < localTime) {
                continue;
            }
            bannerLiveData.postValue(item);
            return;
        }
        // Reached only when every item has expired.
        MyCenterLog.warn(TAG, "queryBannerData, all banners expire.");
        bannerLiveData.postValue(null);
    }

    private void handleTaskCategoryResponse(CrowdTestTaskCategoryResponse response) {
        // Same failure handling as the banner: the code is cached under its path and null is
        // posted.
        if (!response.isSuccess()) {
            MyCenterLog.error(TAG, "queryTaskCategoryData, request fail, errorCode: " + response.getResultCode());
            putCache("crowdtest/v1/taskCategory", response.getResultCode());
            taskCategoryLiveData.postValue(null);
            return;
        }
        removeCache("crowdtest/v1/taskCategory");
        List<CrowdTestTaskCategoryResponse.TaskCategory> taskCategoryList = response.getTaskCategoryList();
        // A list that CollectionUtils.isEmpty rejects leads to null being posted instead of the
        // list.
        if (CollectionUtils.isEmpty(taskCategoryList)) {
            MyCenterLog.warn(TAG, "queryTaskCategoryData, taskCategoryList is null");
            taskCategoryLiveData.postValue(null);
            return;
        }
        MyCenterLog.info(TAG, "queryTaskCategoryData, taskCategoryListSize: " + taskCategoryList.size());
        taskCategoryLiveData.postValue(taskCategoryList);
    }

    private ConcurrentHashMap<String, String> getCache() {
        if (cache == null) {
            // Initial capacity 8 is only a sizing hint.
            cache = new ConcurrentHashMap<>(8);
        }
        return cache;
    }

    /**
     * Does nothing before the cache exists. Unlike putCache, it posts no update, so observers
     * learn of a removal only on the next put.
     */
    public void removeCache(String key) {
        Optional.ofNullable(cache).ifPresent(value -> {
            value.remove(key);
        });
    }
}
