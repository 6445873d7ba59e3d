package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.McScoreInfo;
import com.huawei.mycenter.networkapikit.bean.pagestyle.GradePageStyle;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

/**
 * The grade page of another brand's device (HwLevelActivity opened with flow_param_third_brand):
 * the user's grade and the brand's grade levels, each asked for with that brand, and kept under
 * the third-party keys that GradeHelper and HwLevelActivity read.
 */
public class ThirdBrandViewModel extends ViewModel {
    private static final String TAG = "ThirdBrandViewModel";

    private static final String SP_KEY_GRADE_LEVELS = "mc_third_grade_level_info";

    private final MutableLiveData<UserMcGradeInfo> userGradeInfo = new MutableLiveData<>();

    private final MutableLiveData<List<McScoreInfo>> mcScores = new MutableLiveData<>();

    private final MutableLiveData<List<GradeInfos>> gradeInfos = new MutableLiveData<>();

    private String brandName;

    /**
     * The brand's grade levels from the last loadPrivilegeList, or null before one succeeded.
     */
    public static List<GradeInfos> getGradeInfoList() {
        String info = CommonPreferences.getInstance().getString(SP_KEY_GRADE_LEVELS, "");
        return TextUtils.isEmpty(info) ? null : JsonUtil.parseList(info, GradeInfos.class);
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void loadUserGradeInfo(String brand) {
        new EnergyRepository().sendRequest(3,
                request -> request.getDeviceInfo().setTerminalBrand(brand),
                response -> {
                    if (response.getMcGradeInfo() == null) {
                        MyCenterLog.warn(TAG, "loadUserGradeInfo, no grade for " + brandName);
                        return;
                    }
                    CommonPreferences.getInstance().putString("mc_third_huawei_level_info",
                            JsonUtil.toJsonString(response.getMcGradeInfo()));
                    CommonPreferences.getInstance().putString("mc_third_huawei_registration_time_zone",
                            response.getTimezone());
                    userGradeInfo.postValue(response.getMcGradeInfo());
                });
    }

    /**
     * Loads the brand's grade levels with the privileges each one describes.
     */
    public void loadPrivilegeList(String brand) {
        new GradeInfoQuery().queryData(1, request -> request.setQueryBrand(brand), response -> {
            List<GradeInfos> levels = response.getMcGradeStaticInfoList();
            if (!response.isSuccess() || CollectionUtils.isEmpty(levels)) {
                MyCenterLog.warn(TAG, "loadPrivilegeList, no grade levels for " + brand);
                return;
            }
            StaticLevelUtil.saveGradeLevels(SP_KEY_GRADE_LEVELS, levels);
            gradeInfos.postValue(levels);
        });
    }

    public GradePageStyle getGradePageStyle() {
        return GradeHelper.getPageStyle(0, GradePageStyle.class);
    }

    public String getBottomImageUrl() {
        return ClientCfgService.getThirdHwGradImage();
    }

    public MutableLiveData<UserMcGradeInfo> getUserGradeInfoLiveData() {
        return userGradeInfo;
    }

    public MutableLiveData<List<McScoreInfo>> getMcScoreLiveData() {
        return mcScores;
    }

    public MutableLiveData<List<GradeInfos>> getGradeInfoLiveData() {
        return gradeInfos;
    }
}
