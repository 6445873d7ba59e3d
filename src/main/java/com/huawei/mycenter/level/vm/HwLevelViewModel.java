/*
 * Holds the data for a grade screen: three ChangeLiveData holders that the screen observes, four
 * request helpers created once in the constructor, and a lazily loaded list of growth items. The
 * load methods send requests whose callbacks store results in PreferenceManager under fixed keys
 * and post them to the matching LiveData, so the screen gets updates through its observers, not as
 * return values. Other getters read cached configuration: growth items from a cached home page
 * response, the page style from StyleCache, and the host URL from ConfigReader. A static helper
 * opens the level description page through the router.
 */
package com.huawei.mycenter.level.vm;

import unnamed.ClientCfgService;
import unnamed.RouterUtils;
import unnamed.PreferenceManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.level.activity.HwLevelActivity;
import com.huawei.mycenter.networkapikit.bean.HwGradeInfo;
import com.huawei.mycenter.networkapikit.bean.McScoreDetail;
import com.huawei.mycenter.networkapikit.bean.McScoreInfo;
import com.huawei.mycenter.networkapikit.bean.pagestyle.GradePageStyle;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.ChangeLiveData;
import com.huawei.mycenter.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.ConfigReader;
import unnamed.GradeInfoUploader;
import unnamed.EnergyRepository;
import unnamed.McScoreDetailApi;
import unnamed.PrivilegeListApi;
import unnamed.StyleCache;

/**
 * 华为等级view model
 */
public class HwLevelViewModel extends AndroidViewModel {

    /**
     * Posted to only by the loadMcGradeInfo callback.
     */
    private ChangeLiveData<UserMcGradeInfo> mcGradeLiveData;

    /**
     * Posted to by queryMcScoreList with the score entries of all details flattened into one list.
     */
    private ChangeLiveData<List<McScoreInfo>> mcScoreLiveData;
    /**
     * Handed to GradeInfoUploader in uploadGradeInfo; no code in this class posts to it directly.
     */
    private ChangeLiveData<HwGradeInfo> gradeLiveData;

    private EnergyRepository mcGradeRequester;
    private McScoreDetailApi mcScoreRequester;
    private GradeInfoUploader gradeInfoUploader;
    private PrivilegeListApi privilegeRequester;
    /**
     * Null until getGrowthItems first finds data in the cache.
     */
    private List<HomePageCfgResponse.ColumItemInfo> growthItems;

    /**
     * 构造函数
     *
     * @param application Application实例
     */
    public HwLevelViewModel(@NonNull Application application) {
        super(application);
        mcGradeLiveData = new ChangeLiveData<>();
        mcScoreLiveData = new ChangeLiveData<>();
        gradeLiveData = new ChangeLiveData<>();
        mcGradeRequester = new EnergyRepository();
        mcScoreRequester = new McScoreDetailApi();
        gradeInfoUploader = new GradeInfoUploader();
        privilegeRequester = new PrivilegeListApi();
    }

    /**
     * 打开等级说明
     *
     * @param activity activity
     */
    public static void openLevelDescribe(Activity activity) {
        // When no URL is configured, nothing happens, including the analytics event.
        String levelDescribeUrl = ClientCfgService.getHwGradeH5Url();
        if (!TextUtils.isEmpty(levelDescribeUrl)) {
            HashMap<String, String> parameter = new HashMap<String, String>();
            String animatLayoutIdKey = "url";
            parameter.put(animatLayoutIdKey, ClientCfgService.getHwGradeH5Url());
            Bundle bundle = new Bundle();
            bundle.putString("animat_layout_id", "");
            // Routes to /h5page with the URL under the "url" key and the bundle as extras.
            RouterUtils.navigate(activity, "/h5page", parameter, bundle, 0);
            // The click event is reported only after navigation is requested, tagged with
            // HwLevelActivity's simple name.
            AnalyticsReporter.reportEvent(HwLevelActivity.class.getSimpleName(), null, null, null,
                    "MYCENTER_CLICK_HW_LEVEL_DESCRIBE");
        }
    }

    private List<HomePageCfgResponse.ColumItemInfo> getGradeDataFromCache() {
        MyCenterLog.log("HwLevelViewModel", "getGradeDataFromCache", false);
        // The source is the cached home page configuration, stored as JSON under
        // home_page_efg_cache.
        String response = PreferenceManager.getInstance().getString("home_page_efg_cache", null);
        HomePageCfgResponse homePageCfgResponse = JsonUtil.fromJson(response, HomePageCfgResponse.class);
        // A null response or a null or empty column list gives null, the same result as when no
        // column matches.
        if (null == homePageCfgResponse || null == homePageCfgResponse.getPageClomun() ||
                homePageCfgResponse.getPageClomun().isEmpty()) {
            return null;
        }
        List<HomePageCfgResponse.ColumInfo> columns = homePageCfgResponse.getPageClomun();
        for (HomePageCfgResponse.ColumInfo columnInfo : columns) {
            // Returns the children of the first column whose id is growthBlock, and any later
            // column with that id is ignored.
            if ("growthBlock".equals(columnInfo.getColumnId())) {
                return columnInfo.getChildInfos();
            }
        }
        return null;
    }

    /**
     * 获取华为成长等级信息
     *
     * @return 华为成长等级信息
     */
    public ChangeLiveData<UserMcGradeInfo> getMcGradeLiveData() {
        return mcGradeLiveData;
    }

    /**
     * 获取等级介绍数据集合
     *
     * @return 等级介绍数据集合
     */
    public List<HomePageCfgResponse.ColumItemInfo> getGrowthItems() {
        // Only a non-null result is kept, so a missing cache is read again on later calls, while a
        // loaded list is reused even if the preference cache changes afterwards.
        if (growthItems == null) {
            growthItems = getGradeDataFromCache();
        }
        return growthItems;
    }

    /**
     * 获取等级页样式
     *
     * @return 等级页样式
     */
    public GradePageStyle getGradePageStyle() {
        GradePageStyle gradePageStyle = StyleCache.get(0, GradePageStyle.class);
        if (gradePageStyle != null) {
            // A partly filled style is dropped: if any of the seven fields (background picture,
            // text and card colors, pull-down colors, status bar setting) is empty, this returns
            // null, so callers get either a complete style or none. A null from the cache also
            // comes back as null.
            if (TextUtils.isEmpty(gradePageStyle.getBgpic()) || TextUtils.isEmpty(gradePageStyle.getBgTextColor())
                    || TextUtils.isEmpty(gradePageStyle.getCardTextColor())
                    || TextUtils.isEmpty(gradePageStyle.getDarkCardTextColor())
                    || TextUtils.isEmpty(gradePageStyle.getPullDownEndColor())
                    || TextUtils.isEmpty(gradePageStyle.getPullDownStartColor())
                    || TextUtils.isEmpty(gradePageStyle.getStatebarLight())) {
                return null;
            }
        }
        return gradePageStyle;
    }

    /**
     * 获取HostUrl
     *
     * @return HostUrl
     */
    public String getHostUrl() {
        return ConfigReader.getHostUrl();
    }

    /**
     * 获取华为会员等级
     *
     * @return 华为会员等级LiveData
     */
    public ChangeLiveData<HwGradeInfo> getGradeLiveData() {
        return gradeLiveData;
    }

    /**
     * 获取成长值记录列表
     *
     * @return 成长值记录列表LiveData
     */
    public ChangeLiveData<List<McScoreInfo>> getMcScoreLiveData() {
        return mcScoreLiveData;
    }

    /**
     * 获取华为会员等级
     */
    public void loadMcGradeInfo() {
        // A response without grade info is ignored and leaves both the cache and the LiveData
        // unchanged.
        mcGradeRequester.sendRequest(2, null, response -> {
            if (response.getMcGradeInfo() != null) {
                // The grade info is cached as JSON, together with the response's time zone, before
                // the value is posted.
                String mcGradeCache = JsonUtil.toJson(response.getMcGradeInfo());
                PreferenceManager.getInstance().putString("mc_huawei_level_info", mcGradeCache);
                PreferenceManager.getInstance().putString("mc_huawei_registration_time_zone",
                        response.getTimezone());
                getMcGradeLiveData().postValue(response.getMcGradeInfo());
            }
        });
    }

    /**
     * 获取用户等级信息并更新到LiveData
     */
    public void uploadGradeInfo() {
        // The uploader receives the LiveData itself and does the posting.
        gradeInfoUploader.upload(getGradeLiveData());
    }

    /**
     * 查询用户权益列表
     */
    public void queryPrivilegeList() {
        MyCenterLog.debug("HwLevelViewModel", "queryPrivilegeList()");
        // The response is only cached as JSON under key_privileges and no LiveData is updated, so
        // readers have to go to preferences.
        privilegeRequester.sendRequest(1, null, response -> {
            MyCenterLog.debug("HwLevelViewModel", "queryPrivilegeList() success");
            String privilegeResponseCache = JsonUtil.toJson(response);
            PreferenceManager.getInstance().putString("key_privileges", privilegeResponseCache);
        });
    }

    /**
     * 查询用户成长值记录列表
     */
    public void queryMcScoreList() {
        mcScoreRequester.sendRequest(2,
                request -> request.setPageSize(5), response -> {
                    List<McScoreInfo> mcScoreInfos = new ArrayList<>();
                    List<McScoreDetail> mcScoreDetails = response.getMcScoreDetails();
                    // A missing detail list posts an empty list, not null.
                    if (mcScoreDetails != null) {
                        for (McScoreDetail mcScoreDetail : mcScoreDetails) {
                            // Entries from every detail are appended in order into one flat list.
                            mcScoreInfos.addAll(mcScoreDetail.getMcScoreInfos());
                        }
                    }
                    getMcScoreLiveData().postValue(mcScoreInfos);
                });
    }
}
