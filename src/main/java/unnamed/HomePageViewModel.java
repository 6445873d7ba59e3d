/*
 * Android ViewModel that loads home-page data through request helpers and publishes the results in
 * LiveData for the UI. Config loading picks a region-specific path and chooses between a cached
 * and a cloud query. It also clears cached config when the selected area changes and drops
 * responses older than the cached one, and successful column lists are stored in preferences
 * before posting. Grade cards and grade transition state are fetched and saved, and
 * recommendations page in tens. The fields areaId and lastElementId are read inside request
 * builders, so their values when a request is built decide what is sent.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.networkapikit.bean.GradeCard;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.HomePageExposureDataHandler;
import com.huawei.mycenter.networkapikit.bean.request.GradeCardsRequest;
import com.huawei.mycenter.networkapikit.bean.request.HomePageCfgRequest;
import com.huawei.mycenter.networkapikit.bean.request.HomePageRecRequest;
import com.huawei.mycenter.networkapikit.bean.response.GradeCardsResponse;
import com.huawei.mycenter.networkapikit.bean.response.GradeTransStateResponse;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.HomePageRecResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.SafeLiveData;

import java.util.List;

public class HomePageViewModel extends ViewModel {
    private static final String TAG = "MainCommonViewModel";

    private final GradeCardsRequester gradeCardsRepository = new GradeCardsRequester();
    private final HomeRecommendsApi homePageRecRepository = new HomeRecommendsApi();

    private HomePageCfgRepository homePageCfgRepository;
    private GradeTransStateRequester transStateRepository;

    private final MutableLiveData<HomePageRecResponse> homePageRecLiveData = new MutableLiveData<>();
    private final SafeLiveData<HomePageCfgResponse> homePageCfgLiveData = new SafeLiveData<>();
    private final MutableLiveData<List<HomePageCfgResponse.ColumInfo>> columnsLiveData = new MutableLiveData<>();
    /**
     * True until a config load actually queries the cloud; after that, loads use query type 1
     * unless the area changes or setCheckDiffWithCloud turns it back on.
     */
    private boolean isNeedCheckDiffWithCloud = true;
    private final SafeLiveData<HomePageCfgResponse.ColumInfo> columnLiveData = new SafeLiveData<>();
    private final MutableLiveData<GradeCard> homePageGradeCardLiveData = new MutableLiveData<>();
    private SafeLiveData<Boolean> transStateLiveData;

    private String lastElementId;
    /**
     * Null before the first config request, so the first call never counts as an area change;
     * clearAreaId sets it to empty, which differs from any non-empty selected area and so forces
     * the next request to clear the cache.
     */
    private String areaId;

    public void setCheckDiffWithCloud(boolean isNeedCheckDiffWithCloud) {
        this.isNeedCheckDiffWithCloud = isNeedCheckDiffWithCloud;
    }

    public void loadHomePage(@Nullable String[] relList) {
        // Mainland China uses v2 of the config endpoint, other regions v1.
        String path = RegionHelper.getInstance().isChina() ? "member/v2/homePageCfg"
                : "member/v1/homePageCfg";
        loadHomePageConfig(relList, path);
    }

    private void loadHomePageConfig(@Nullable String[] relList, String url) {
        // Example: offline, this is false even when the flag is set, so the cache timestamp is
        // kept and the flag stays true for the next load.
        boolean checkDiffWithCloud = isNeedCheckDiffWithCloud && NetworkUtils.isNetworkConnected();
        MyCenterLog.info("MainCommonViewModel", "canQueryFromCloud = " + checkDiffWithCloud);

        if (checkDiffWithCloud) {
            // Without the stored timestamp, the request builder reads the default "" as entriesTS.
            PreferenceManager.getInstance().remove("home_page_efg_cache_time");
        }

        requestHomePageConfig(relList, checkDiffWithCloud, url);

        // Cleared only after a cloud query was issued, so a load made while offline still gets the
        // cloud check later.
        if (checkDiffWithCloud) {
            isNeedCheckDiffWithCloud = false;
        }
    }

    /**
     * 区域变化或需要从云端查询时清除缓存时间戳，只查询云端数据
     */
    public void requestHomePageConfig(String[] relList, boolean isRequestDiff, String path) {
        MyCenterLog.warn(TAG, "queryHomePageEfg", false);
        String selectedArea = AreaCacheManager.getSelectedArea(TAG).getAreaID();
        // An area change wipes both the cached config and its timestamp and forces query type 3,
        // so the request carries no timestamp from the old area.
        if (areaId != null && !TextUtils.equals(selectedArea, areaId)) {
            MyCenterLog.info(TAG, "queryHomePageEfg, area change ");
            PreferenceManager.getInstance().remove("home_page_efg_cache_time");
            PreferenceManager.getInstance().remove("home_page_efg_cache");
            isRequestDiff = true;
        }
        areaId = selectedArea;

        if (homePageCfgRepository == null) {
            homePageCfgRepository = new HomePageCfgRepository(path);
        }

        // Type 3 is logged as the cloud-only query; 1 is used otherwise.
        int queryType = isRequestDiff ? 3 : 1;
        // Captured before the call so isRequestOutdated can compare it with the requestTime stored
        // on the cached response.
        long requestTime = System.currentTimeMillis();
        MyCenterLog.info(TAG, "queryHomePageEfg requestTime:" + requestTime + ", fromCloud: " + isRequestDiff);
        // The first lambda fills in the outgoing request and the second handles each response.
        homePageCfgRepository.query(queryType, (HomePageCfgRequest request) -> {
            String cacheTs = PreferenceManager.getInstance().getString("home_page_efg_cache_time", "");
            request.setEntriesTS(cacheTs);
            request.setRelList(homePageCfgRepository.buildRelList(relList));
            request.setAreaID(AreaCacheManager.normalizeAreaId(areaId));
            request.setVendorCountry(RegionUtils.getCustomBinData());
            request.setScene("1");
            request.setExposeData(HomePageExposureDataHandler.getInstance().getCacheExposureDatas());
            if (TextUtils.isEmpty(cacheTs) && queryType == 3) {
                MyCenterLog.info(TAG, "cacheTs is empty and QUERY_TYPE_ONLY_CLOUD_DATA, " +
                        "remove cache: " + FileCacheUtil.hasCache(homePageCfgRepository.getCacheKey()));
            }
        }, (HomePageCfgResponse response) -> {
            MyCenterLog.info(TAG, "queryHomePageEfg response: " + response.getStatusCode() + ", getTransactionID: "
                    + response.getTransactionID() + ", isCacheData: " + response.isCacheData());
            // Status "0" is success; any other status is posted unchanged on homePageCfgLiveData
            // so observers can see the failure.
            if ("0".equals(response.getStatusCode())) {
                if (response.getPageClomun() != null && !response.getPageClomun().isEmpty()) {
                    MyCenterLog.info(TAG, "response PageColumn is not null");
                    // Example: this requestTime 1000 against a cached 1200 drops the response,
                    // posts null columns and leaves homePageCfgLiveData untouched.
                    if (isRequestOutdated(requestTime)) {
                        columnsLiveData.postValue(null);
                        MyCenterLog.info(TAG, "queryHomePageEfg this data is older than this");
                        return;
                    }

                    HomeCfgCacheManager.getInstance().updateHomeCfgCache(response);
                    // requestTime is stamped before cacheHomePageConfig so the JSON stored in
                    // preferences carries it.
                    response.setRequestTime(requestTime);
                    cacheHomePageConfig(response);
                    columnsLiveData.postValue(response.getPageClomun());
                } else {
                    MyCenterLog.info(TAG, "response PageColumn is null");
                    // An empty column list falls back to the cached config, and the config posted
                    // below becomes that cached object, which may be null.
                    HomePageCfgResponse cachedData = getCachedHomePageConfig();
                    if (cachedData == null) {
                        MyCenterLog.warn(TAG, "HomePageCfgHandler cached HomePageCfg is null.", false);
                        columnsLiveData.postValue(null);
                    } else {
                        columnsLiveData.postValue(cachedData.getPageClomun());
                    }
                    response = cachedData;
                }
                homePageCfgLiveData.postValue(response);
            } else {
                MyCenterLog.error(TAG, "queryHomePageEfg request home page cfg failed.");
                homePageCfgLiveData.postValue(response);
            }
        });
    }

    public static void cacheHomePageConfig(HomePageCfgResponse data) {
        MyCenterLog.debug(TAG, "cacheData()");
        // Synchronous writes of the full response as JSON; the brand is written only when
        // non-empty, so an earlier brand survives, and the entries timestamp is what the next
        // request sends as entriesTS.
        PreferenceManager.getInstance().putStringSync("home_page_efg_cache", JsonUtil.toJsonString(data));
        if (!TextUtils.isEmpty(data.getTerminalBrand())) {
            PreferenceManager.getInstance().putStringSync("mc_terminal_brand", data.getTerminalBrand());
        }
        PreferenceManager.getInstance().putStringSync("home_page_efg_cache_time", data.getEntriesTS());
    }

    public static HomePageCfgResponse getCachedHomePageConfig() {
        return HomeCfgCacheManager.getInstance().getHomeCfgCache();
    }

    /**
     * True only when a cached response exists, is not flagged as just cached, and has a later
     * requestTime than this one; with no cache nothing is outdated.
     */
    private boolean isRequestOutdated(long requestTime) {
        long oldRequestTime = 0;
        HomePageCfgResponse response = getCachedHomePageConfig();
        if (response != null) {
            if (response.isJustCache()) {
                MyCenterLog.error(TAG, "HomePageCfgHandler, isResponseBodyExpires() cache is just update");
                return false;
            }

            oldRequestTime = response.getRequestTime();
            MyCenterLog.info(TAG, "newRequestTime:" + requestTime + ",oldRequestTime:" + oldRequestTime);
            return requestTime < oldRequestTime;
        }
        return false;
    }

    public void loadGradeCards() {
        // Query type 2 asking for one item from page 0.
        gradeCardsRepository.queryData(2, (GradeCardsRequest request) -> {
            request.setFromPage(0);
            request.setPerPage(1);
            request.setQueryFlag(1);
        }, (GradeCardsResponse response) -> {
            if ("0".equals(response.getStatusCode())) {
                // The defaultCards key holds the user card as JSON when present, otherwise the raw
                // default cards string; the level cards key always gets the default cards.
                if (response.getUserCard() != null) {
                    CommonPreferences.getInstance().putStringSync("grade_cards_defaultCards_cache",
                            JsonUtil.toJsonString(response.getUserCard()));
                } else {
                    CommonPreferences.getInstance().putStringSync("grade_cards_defaultCards_cache",
                            response.getDefaultCards());
                }
                CommonPreferences.getInstance().saveString("grade_cards_level_cards_cache", response.getDefaultCards());

                // The card is looked up through GradeHelper after the preference writes above and
                // posted.
                GradeCard gradeCard = GradeHelper.getGradeCard(GradeHelper.getGrade());
                homePageGradeCardLiveData.postValue(gradeCard);
            } else {
                MyCenterLog.debug(TAG, "request getGradeCards fail");
            }
        });
    }

    public void loadGradeTransState() {
        if (transStateRepository == null) {
            transStateRepository = new GradeTransStateRequester();
        }
        // The request builder adds no parameters to this query.
        transStateRepository.queryData(2, (BaseRequestEntity request) -> {
        }, (GradeTransStateResponse response) -> {
            if (response.isSuccess()) {
                int transState = response.getTransState();
                MyHuaweiGradeHelper.saveLevelConvertedState(transState);
                // A state of 0 or more posts true and -1 or lower posts false; unsuccessful
                // responses post nothing.
                getTransStateLiveData().postValue(transState > -1);
            }
        });
    }

    /**
     * 从上次最后一个元素开始分页加载首页推荐
     */
    public void loadHomePageRecommend() {
        homePageRecRepository.request((HomePageRecRequest request) -> {
            request.setLastElementId(lastElementId);
            // A page size of 10 pairs with the size == 10 check in handleHomePageRecResponse.
            request.setPageSize(10);
            request.setAreaID(AreaCacheManager.normalizeAreaId(areaId));
        }, (HomePageRecResponse response) -> homePageRecLiveData.postValue(response));
    }

    public void refreshHomePageRecommend() {
        // Clears the cursor so the next request sends an empty lastElementId.
        lastElementId = "";
        loadHomePageRecommend();
    }

    /**
     * Moves the cursor to the last element's id and returns true only for a full page of 10. An
     * empty list or a last item without an id returns false and keeps the cursor. For example, 7
     * items whose last has an id move the cursor but return false.
     */
    public boolean handleHomePageRecResponse(HomePageRecResponse response) {
        List<HomePageRecResponse.ColumItemInfo> pageElements = response.getPageElements();
        if (CollectionUtils.isEmpty(pageElements)) {
            return false;
        }
        int size = pageElements.size();
        HomePageRecResponse.ColumItemInfo lastItem = pageElements.get(size - 1);
        String elementId = lastItem.getElementId();
        if (!TextUtils.isEmpty(elementId)) {
            lastElementId = elementId;
            return size == 10;
        }
        return false;
    }

    public void clearAreaId() {
        areaId = "";
    }

    public MutableLiveData<List<HomePageCfgResponse.ColumInfo>> getColumnsLiveData() {
        return columnsLiveData;
    }

    public SafeLiveData<HomePageCfgResponse.ColumInfo> getColumnLiveData() {
        return columnLiveData;
    }

    public MutableLiveData<GradeCard> getHomePageGradeCardLiveData() {
        return homePageGradeCardLiveData;
    }

    public SafeLiveData<Boolean> getTransStateLiveData() {
        // Created on first access; loadGradeTransState posts through this getter, so the field
        // exists before any post.
        if (transStateLiveData == null) {
            transStateLiveData = new SafeLiveData<>();
        }
        return transStateLiveData;
    }

    public SafeLiveData<HomePageCfgResponse> getHomePageCfgLiveData() {
        return homePageCfgLiveData;
    }

    public MutableLiveData<HomePageRecResponse> getHomePageRecLiveData() {
        return homePageRecLiveData;
    }

    /**
     * True while lastElementId is null or empty, as before any page was handled or right after a
     * refresh.
     */
    public boolean isRecommendEnd() {
        return TextUtils.isEmpty(lastElementId);
    }
}
