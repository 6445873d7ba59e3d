/*
 * Loads a user's grade, energy level, privilege list, score details and static grade table through
 * request helpers that answer with callbacks. Each handler publishes its results through LiveData
 * fields that the getters create on first use, and also writes some of them to preferences. The
 * handlers share two level fields. The energy query in setShowProgress updates those levels and,
 * when they change, recounts the privileges from the JSON cached by the privilege query in
 * checkLogin. loadPrivileges resets the levels, the area and most published values, so the next
 * checkLogin queries again.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.McScoreDetail;
import com.huawei.mycenter.networkapikit.bean.McScoreDetailResponse;
import com.huawei.mycenter.networkapikit.bean.McScoreInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeListInfo;
import com.huawei.mycenter.networkapikit.bean.UserGrowthValueInfo;
import com.huawei.mycenter.networkapikit.bean.pagestyle.GradePageStyle;
import com.huawei.mycenter.networkapikit.bean.request.McScoreDetailRequest;
import com.huawei.mycenter.networkapikit.bean.request.PrivilegeRequest;
import com.huawei.mycenter.networkapikit.bean.request.EnergyValueRequest;
import com.huawei.mycenter.networkapikit.bean.response.EnergyValueResponse;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.PrivilegeResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserMHWGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.SafeLiveData;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class GradeViewModel extends BaseGradeViewModel {
    /**
     * The tag is used both for logging and as the key passed to
     * AreaCacheManager.getSelectedAreaId.
     */
    private static final String TAG = "HwLevelAndPrivilegeViewModel";

    private SafeLiveData<UserMcGradeInfo> mcGradeLiveDataBase;
    /**
     * Every energy handler posts the same UserMcGradeInfo to both this field and
     * mcGradeLiveDataBase. loadPrivileges clears only mcGradeLiveDataBase.
     */
    private MutableLiveData<UserMcGradeInfo> mcGradeLiveData;
    private SafeLiveData<Integer> energyGradeLiveData;
    private SafeLiveData<UserMHWGradeInfo> mhwGradeInfo;
    /**
     * Holds the count of privileges whose isFullGrade is true at the current levels.
     * getGrowthValue exposes it.
     */
    private SafeLiveData<Integer> privilegeCountLiveData;
    private MutableLiveData<PrivilegeListInfo> privilegeListLiveData;

    /**
     * The request helpers are created on first use and then reused for later requests.
     */
    private EnergyRepository energyValueApi;

    private PrivilegeListApi privilegeApi;
    private McScoreDetailApi mcScoreDetailApi;
    private SafeLiveData<List<McScoreInfo>> mcScoreInfos;
    private SafeLiveData<List<GradeInfos>> gradeInfos;

    /**
     * Holds the selected area id of the last privilege query that was sent. It starts as null, so
     * the first checkLogin always queries, and loadPrivileges sets it to an empty string.
     */
    private String area;
    /**
     * Filled by getColumnItems. When the cache yields null, the next call reads the cache again.
     */
    private List<HomePageCfgResponse.ColumItemInfo> columItems;

    /**
     * 用户等级/能量等级
     */
    private int mcGradeLevel = 1;
    /**
     * Both levels start at 1, and the energy handler never stores a level below 1.
     */
    private int energyGradeLevel = 1;

    private void onInitEnergyValue(EnergyValueResponse response) {
        // Handles the refreshGrades response. It saves the grade info and timezone and publishes
        // to both grade LiveData, but unlike onQueryEnergyValue it leaves the two level fields
        // unchanged.
        if (response.getMcGradeInfo() != null) {
            GradeHelper.saveUserGradeInfo(response.getMcGradeInfo());
            CommonPreferences.getInstance().setString("mc_huawei_registration_time_zone", response.getTimezone());
            getMcGradeInfo().postValue(response.getMcGradeInfo());
            getMcGradeLiveData().postValue(response.getMcGradeInfo());
        }

        // Returning here skips only the second grade part. The grade info above has already been
        // published.
        if (!RegionHelper.getInstance().isChina()) {
            return;
        }
        if (response.getUserMHWGradeInfo() != null) {
            getMhwGradeInfo().postValue(response.getUserMHWGradeInfo());
        }
    }

    private void onHwStaticGradeInfo(int ret, String msg, List<GradeInfos> data) {
        // Logged at error level whatever ret is. The table is published whenever data is non-null,
        // even with a failing code.
        MyCenterLog.error(TAG, "queryHwStaticGradeInfo code: " + ret + " msg: " + msg);
        if (data != null) {
            getGradeInfos().postValue(data);
        }
    }

    private void onPrivilegeResponse(boolean isDefaultArea, PrivilegeResponse response) {
        // With no list, observers get a null list and a count of 0 instead of waiting, and nothing
        // is cached.
        if (response.getPrivilegeList() == null) {
            getPrivilegeList().postValue(null);
            getGrowthValue().postValue(0);
            MyCenterLog.error(TAG, "queryPrivilegeList, response.getPrivilegeList() is null");
            return;
        }

        // The whole response is stored as JSON under key_privileges. onQueryEnergyValue reads it
        // back to recount privileges after a level change without a new request.
        String privilegesJson = JsonUtil.toJsonString(response);
        PreferenceManager.getInstance().putString("key_privileges", privilegesJson);
        publishPrivileges(response, isDefaultArea);
    }

    private void onMcScoreDetails(McScoreDetailResponse response) {
        // Flattens the pages of details into one list. For example, two details holding 3 and 2
        // infos give 5 entries. When the details are missing, an empty list is posted, so
        // observers always receive a list.
        List<McScoreInfo> allInfos = new ArrayList<>();
        List<McScoreDetail> mcScoreDetails = response.getMcScoreDetails();
        if (mcScoreDetails != null) {
            for (McScoreDetail mcScoreDetail : mcScoreDetails) {
                allInfos.addAll(mcScoreDetail.getMcScoreInfos());
            }
        }
        getMcScoreInfosLiveData().postValue(allInfos);
    }

    private void publishPrivileges(PrivilegeResponse response, boolean isDefaultArea) {
        List<PrivilegeInfo> privilegeInfoList = response.getPrivilegeList();
        if (privilegeInfoList == null) {
            getPrivilegeList().postValue(null);
            getGrowthValue().postValue(0);
            MyCenterLog.error(TAG, "queryPrivilegeList, response.getPrivilegeList() is null");
            return;
        }

        // Counts each non-null entry for which isFullGrade(mcGradeLevel, energyGradeLevel) is
        // true. For example, 4 entries with one null and two true give 2. The count therefore
        // depends on the level fields at the time of the call.
        int growthValue = 0;//数量
        PrivilegeListInfo privilegeListInfo = PrivilegeFilter.toPrivilegeListInfo(response.getPrivilegeList());
        for (PrivilegeInfo privilegeInfo : privilegeListInfo.getPrivilegeListAll()) {
            if (privilegeInfo != null) {
                if (privilegeInfo.isFullGrade(mcGradeLevel, energyGradeLevel)) {
                    growthValue++;
                }
            }
        }

        if (isDefaultArea) {
            // 默认地区：在主线程直接设置结果
            final int finalGrowthValue = growthValue;
            // For the default area, the list and count are set together on the main thread with
            // setValue, so observers see both values at once and in order.
            ThreadUtil.runOnMainThread(() -> setPrivilegeResult(privilegeListInfo, finalGrowthValue));
        } else {
            // For other areas, both values are posted separately from the callback's thread.
            getPrivilegeList().postValue(privilegeListInfo);
            getGrowthValue().postValue(growthValue);
        }
    }

    @Override
    public void loadGradeInfos() {
        // Runs PrivilegeFilter again over the list already held and posts the result. It does
        // nothing but warn when no list is loaded yet.
        PrivilegeListInfo data = getPrivilegeList().getValue();
        if (data == null) {
            MyCenterLog.warn(TAG, "checkListGrade, getPrivilegeListLiveData().getValue() is null.");
            return;
        }

        //重新排序即可
        MyCenterLog.info(TAG, "checkListGrade, reorder privilege list");
        PrivilegeListInfo privilegeListInfo = PrivilegeFilter.toPrivilegeListInfo(data.getPrivilegeListAll());
        getPrivilegeList().postValue(privilegeListInfo);
    }

    @Override
    public void loadPrivileges() {
        // Resets the levels to 1 and the area to an empty string, then posts null only to the
        // LiveData that already exist. gradeInfos, mcScoreInfos and mcGradeLiveData keep their
        // values.
        MyCenterLog.info(TAG, "clearMemberLevelInfo...");

        mcGradeLevel = 1;
        energyGradeLevel = 1;
        area = "";
        if (privilegeCountLiveData != null) {
            privilegeCountLiveData.postValue(null);
        }
        if (privilegeListLiveData != null) {
            privilegeListLiveData.postValue(null);
        }
        if (energyGradeLiveData != null) {
            energyGradeLiveData.postValue(null);
        }
        if (mcGradeLiveDataBase != null) {
            mcGradeLiveDataBase.postValue(null);
        }
        if (mhwGradeInfo != null) {
            mhwGradeInfo.postValue(null);
        }
    }

    @Override
    public SafeLiveData<List<GradeInfos>> getGradeInfos() {
        // Each getter creates its LiveData on first access, so observers and later posts share one
        // instance.
        if (gradeInfos == null) {
            gradeInfos = new SafeLiveData<>();
        }

        return gradeInfos;
    }

    @Override
    public SafeLiveData<UserMHWGradeInfo> getMhwGradeInfo() {
        if (mhwGradeInfo == null) {
            mhwGradeInfo = new SafeLiveData<>();
        }

        return mhwGradeInfo;
    }

    @Override
    public SafeLiveData<Integer> getGrowthValue() {
        if (privilegeCountLiveData == null) {
            privilegeCountLiveData = new SafeLiveData<>();
        }

        return privilegeCountLiveData;
    }

    /**
     * 可使用权益列表
     */
    @Override
    public MutableLiveData<PrivilegeListInfo> getPrivilegeList() {
        // Unlike most fields here, this holder is a plain MutableLiveData. checkLogin and
        // loadGradeInfos read its current value to decide what to do.
        if (privilegeListLiveData == null) {
            privilegeListLiveData = new MutableLiveData<>();
        }

        return privilegeListLiveData;
    }

    /**
     * @return 能量等级
     */
    @Override
    public SafeLiveData<Integer> getGradeLevel() {
        if (energyGradeLiveData == null) {
            energyGradeLiveData = new SafeLiveData<>();
        }

        return energyGradeLiveData;
    }

    @Override
    public SafeLiveData<UserMcGradeInfo> getMcGradeInfo() {
        if (mcGradeLiveDataBase == null) {
            mcGradeLiveDataBase = new SafeLiveData<>();
        }

        return mcGradeLiveDataBase;
    }

    /**
     * 刷新我锋币等级和成长值信息
     */
    @Override
    public void setShowProgress(boolean isShowProgress) {

        // The query is skipped only when both features are unsupported; either one alone is enough
        // to send it.
        if (!SysCfgManager.getInstance().isSupport("energy") &&
                !SysCfgManager.getInstance().isSupport("hwGrade")) {
            MyCenterLog.logError(TAG, "queryEnergyValue, don't support both 'energy' and 'hwGrade'", false);
            return;
        }

        MyCenterLog.info(TAG, "queryEnergyInfo...");
        if (energyValueApi == null) {
            energyValueApi = new EnergyRepository();
        }

        // The query flag is chosen only by isShowProgress, and both strings are passed to the
        // request as they are.
        String queryFlag = (isShowProgress)
                ? "10010"
                : "00110";
        // The response goes to onQueryEnergyValue, the only handler that updates the two level
        // fields.
        energyValueApi.sendRequest(3,
                request -> request.setQueryFlag(queryFlag),
                response -> onQueryEnergyValue(response));
    }

    @Override
    public void refreshGrades() {
        if (energyValueApi == null) {
            energyValueApi = new EnergyRepository();
        }
        
        // Sends with no request customisation. The response updates the grade info but not the
        // levels or the energy-level LiveData.
        energyValueApi.sendRequest(2, null, response -> onInitEnergyValue(response));
    }

    /**
     * 查询华为静态等级信息
     */
    @Override
    public void clearCache() {
        // Despite its name, this requests the static grade table. The callback passes the code,
        // message and data on to onHwStaticGradeInfo.
        StaticLevelUtil.loadGradeLevels(((retCode, msg, data) -> onHwStaticGradeInfo(retCode, msg, data)));
    }

    public void refreshEnergyValue() {
        if (energyValueApi == null) {
            energyValueApi = new EnergyRepository();
        }
        
        // Same request as setShowProgress without a query flag. Its handler publishes only the
        // grade info.
        energyValueApi.sendRequest(3, null, response -> onRefreshEnergyValue(response));
    }

    public void queryMcScoreDetails() {
        if (mcScoreDetailApi == null) {
            mcScoreDetailApi = new McScoreDetailApi();
        }

        // Requests score details with a page size of 5. The pages returned are flattened by
        // onMcScoreDetails.
        mcScoreDetailApi.sendRequest(2,
                request -> {
                    request.setPageSize(5);
                },
                response -> onMcScoreDetails(response));
    }

    @Override
    public void checkLogin() {
        // The current area id is read once and reused for the comparison, the default-area test
        // and the request, so all three agree.
        String selectedAreaId = AreaCacheManager.getSelectedAreaId(TAG);
        // 地区没变且权益列表已经有了，直接返回
        if (area != null && TextUtils.equals(selectedAreaId, area) && (getPrivilegeList().getValue() != null)) {
            // A repeat query is skipped only when the area is unchanged and a list is already
            // loaded. A null list, for example after loadPrivileges, forces a new request.
            MyCenterLog.info(TAG, "queryPrivilegeList, area no change ");
            return;
        }

        // The raw id is remembered before the request, so a second call for the same area before
        // the answer arrives is not skipped by the area check alone.
        area = selectedAreaId;
        MyCenterLog.info(TAG, "queryPrivilegeList...");

        // Stale values are cleared before the request so observers do not show the previous area's
        // data. Nothing is posted when there is nothing to clear.
        if (getPrivilegeList().getValue() != null) {
            getPrivilegeList().postValue(null);
        }
        if (getGrowthValue().getValue() != null) {
            getGrowthValue().postValue(null);
        }

        // Only this exact id counts as the default area, which sends the result through the
        // main-thread path in publishPrivileges.
        boolean isDefaultArea = "100000".equals(selectedAreaId);
        if (isDefaultArea) {
            MyCenterLog.info(TAG, "queryPrivilegeList, get default area privilege.");
        }
      
        if (privilegeApi == null) {
          privilegeApi = new PrivilegeListApi();
        }
    
        privilegeApi.sendRequest(3,
            request -> {
                // The request carries the normalised id, while the field keeps the raw id for
                // later comparison.
                request.setAreaID(AreaCacheManager.normalizeAreaId(selectedAreaId));
            },
            response -> onPrivilegeResponse(isDefaultArea, response));
    }

    /**
     * Handles refreshEnergyValue. It does the same grade-info steps as onInitEnergyValue, without
     * the second grade part and without touching the levels.
     */
    private void onRefreshEnergyValue(EnergyValueResponse response) {
        if (response.getMcGradeInfo() != null) {
            GradeHelper.saveUserGradeInfo(response.getMcGradeInfo());
            CommonPreferences.getInstance().setString("mc_huawei_registration_time_zone", response.getTimezone());
            getMcGradeInfo().postValue(response.getMcGradeInfo());
            getMcGradeLiveData().postValue(response.getMcGradeInfo());
        }
    }
    
    private void onQueryEnergyValue(EnergyValueResponse response) {
        // Starts at 1 so that a missing or non-positive current grade leaves the level at 1. For
        // example, a grade of 0 gives 1 and a grade of 4 gives 4.
        int gradeValue = 1;

        UserMcGradeInfo userMcGradeInfo = response.getMcGradeInfo();
        if (userMcGradeInfo != null) {
            //我锋币等级
          if (userMcGradeInfo.getCurrentGrade() != null) {
              int currentMcGrade = userMcGradeInfo.getCurrentGrade().getGrade();
              if (currentMcGrade >= 1)
                  gradeValue = currentMcGrade;
          }

            //我锋币信息，发布给相关订阅
            getMcGradeInfo().postValue(userMcGradeInfo);
            // Both grade LiveData are posted before the grade info is saved and the timezone is
            // written to preferences.
            getMcGradeLiveData().postValue(userMcGradeInfo);
            GradeHelper.saveUserGradeInfo(response.getMcGradeInfo());

            //我锋币数据保存，时区
            CommonPreferences.getInstance().putString("mc_huawei_registration_time_zone", response.getTimezone());
        } else {
            MyCenterLog.warn(TAG, "queryEnergyValue, response:UserMcGradeInfo is null");
        }

        //能量等级
        UserGrowthValueInfo userGrowthValueInfo = response.getGrowthValueInfo();
        int gradeLevel = 1;
        if (userGrowthValueInfo != null) {

            // Same clamping as the grade above. The clamped level is posted and stored
            // asynchronously as energy_grade, and the raw growth value is stored as energy_value.
            int grade = userGrowthValueInfo.getGrade(); //等级
            if (grade >= 1)
                gradeLevel = grade;
            //更新订阅，和能量等级
            getGradeLevel().postValue(gradeLevel);
            PreferenceManager.getInstance().putIntAsync("energy_grade", gradeLevel);
            
            //能量成长值
            PreferenceManager.getInstance().putIntAsync("energy_value", userGrowthValueInfo.getGrowthValue());

        } else {
            MyCenterLog.warn(TAG, "queryEnergyValue, response:UserGrowthValueInfo is null");
        }

        // The second grade part is published only in the China region and only when it is present.
        if (RegionHelper.getInstance().isChina() && response.getUserMHWGradeInfo() != null) {
            getMhwGradeInfo().postValue(response.getUserMHWGradeInfo());
        }

        //等级变化
        if (mcGradeLevel != gradeValue || energyGradeLevel != gradeLevel) {
            // Reached when either level differs from what is stored, for example when the grade
            // moves from 1 to 3. The new levels are stored even when no list is loaded, so a later
            // privilege query counts with them.
            mcGradeLevel = gradeValue;
            energyGradeLevel = gradeLevel;
            //生成能量等级变化的权益列表
            if (privilegeListLiveData != null && privilegeListLiveData.getValue() != null) {
                // The count is rebuilt from the cached JSON only when a list is already on
                // display. Because false is passed, the result is always posted rather than set on
                // the main thread.
                String privilegesJson = PreferenceManager.getInstance().getString("key_privileges", "");
                if (!TextUtils.isEmpty(privilegesJson)) {
                    PrivilegeResponse cachePrivileges = JsonUtil.parseObjectAs(privilegesJson, PrivilegeResponse.class);
                    publishPrivileges(cachePrivileges, false);
                }
            }
        }
    }

    private void setPrivilegeResult(PrivilegeListInfo privilegeListInfo, int growthValue) {

        // setValue has to run on the main thread, which is why publishPrivileges reaches this only
        // through ThreadUtil.runOnMainThread.
        getPrivilegeList().setValue(privilegeListInfo);
        getGrowthValue().setValue(growthValue);
    }

    public List<HomePageCfgResponse.ColumItemInfo> getColumnItems() {
        if (columItems == null) {
            columItems = loadGradeColumnsFromCache();
        }
        return columItems;
    }

    public GradePageStyle getGradePageStyle() {
        GradePageStyle pageStyle = GradeHelper.getPageStyle(0, GradePageStyle.class);
        if (pageStyle == null) {
            return null;
        }
        // 任一项为空返回 null
        boolean bgEmpty = TextUtils.isEmpty(pageStyle.getBgpic())
                || TextUtils.isEmpty(pageStyle.getBgTextColor())
                || TextUtils.isEmpty(pageStyle.getCardTextColor());

        boolean bgEmptyDark = TextUtils.isEmpty(pageStyle.getStatebarLight())
                || TextUtils.isEmpty(pageStyle.getPullDownEndColor());

        boolean darkEmpty = TextUtils.isEmpty(pageStyle.getDarkCardTextColor())
                || TextUtils.isEmpty(pageStyle.getPullDownStartColor());
        // Returns null when the style is missing or any of its seven fields is empty, so callers
        // get either a complete style or none.
        if (bgEmpty || bgEmptyDark || darkEmpty) {
            return null;
        }

        return pageStyle;
    }

    public String getHwGradeImage() {
        return ClientCfgService.getHwGradImage();
    }

    public SafeLiveData<List<McScoreInfo>> getMcScoreInfosLiveData() {
        if (mcScoreInfos == null) {
            mcScoreInfos = new SafeLiveData<>();
        }

        return mcScoreInfos;
    }

    /**
     * Reads the cached home-page config JSON and returns the child items of the first column whose
     * id is growthBlock. It returns null when the cache is empty, the parse gives null, there are
     * no columns or no column matches.
     */
    private List<HomePageCfgResponse.ColumItemInfo> loadGradeColumnsFromCache() {
        MyCenterLog.logDebug(TAG, "getGradeDataFromCache", false);
        String dataJson = PreferenceManager.getInstance().getString("home_page_efg_cache", "");
        if (!TextUtils.isEmpty(dataJson)) {
            HomePageCfgResponse homePageCfgResponse = JsonUtil.parseObjectAs(dataJson, HomePageCfgResponse.class);
            if (homePageCfgResponse != null
                    && homePageCfgResponse.getPageClomun() != null
                    && !homePageCfgResponse.getPageClomun().isEmpty()) {
                List<HomePageCfgResponse.ColumInfo> columInfoList = homePageCfgResponse.getPageClomun();
                for (HomePageCfgResponse.ColumInfo info : columInfoList) {
                    if ("growthBlock".equals(info.getColumnId())) {
                        return info.getChildInfos();
                    }
                }
            }
        }

        return null;
    }

    public MutableLiveData<UserMcGradeInfo> getMcGradeLiveData() {
        if (mcGradeLiveData == null) {
            mcGradeLiveData = new MutableLiveData<>();
        }

        return mcGradeLiveData;
    }

}
