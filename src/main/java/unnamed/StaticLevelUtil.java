/*
 * Loads static energy-level and grade-level lists for the caller through ResultCallback, reporting
 * 0 for success and 10 for failure. Each loader first queries GradeInfoQuery with the terminal
 * brand and falls back to an older preference cache read by SpCacheLoader when the response fails
 * or its list is empty. Grade lists from either source are stored as JSON under one preference key
 * by saveGradeLevels, which getSavedGradeLevels reads back synchronously. Energy lists are passed
 * on without being stored.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.GrowthGradeInfo;
import com.huawei.mycenter.networkapikit.bean.HwGradeInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.JsonUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 获取静态能量和荣耀等级的工具类。
 *
 */
public class StaticLevelUtil {

    /**
     * Cache file for the fallback energy data, read together with SP_KEY_ENERGY_INFO.
     */
    private static final String ENERGY_SP_FILE_PATH = "energy_sp_file_path";

    private static final String HW_LEVEL_SP_FILE_PATH = "hw_level_sp_file_path";

    /**
     * Preference key for the grade list JSON, written by saveGradeLevels and read by
     * getSavedGradeLevels.
     */
    private static final String SP_KEY_GRADE_LEVEL_AND_DESCRIPTION_INFO = "hw_level_static_level_and_description";

    private static final String TAG = "StaticLevelUtil";

    /**
     * Fallback cache key that holds a single HwGradeInfo object rather than a list.
     */
    private static final String SP_KEY_GRADE_INFO = "hwGradeInfo";

    private static final String SP_KEY_ENERGY_INFO = "growthGradeInfos";

    /**
     * 查找静态能量段信息。
     *
     * @param callback 泛型为{@link List List&lt;GrowthGradeInfo&gt;}。
     */
    public static void loadEnergyLevels(@NonNull ResultCallback<List<GrowthGradeInfo>> callback) {
        new GradeInfoQuery()
                .queryData(1, request -> request.setQueryBrand(PhoneDeviceInfo.getTerminalBrand()), response -> {
                    // A successful response with an empty energy list still falls back to the old
                    // cache.
                    if (response.isSuccess() && CollectionUtils.isNotEmpty(response.getEnergyStaticInfoList())) {
                        callback.onResult(0,
                                "getEnergyLevels (new data) success.",
                                response.getEnergyStaticInfoList());
                    } else {
                        // Either branch ends in exactly one onResult call.
                        loadEnergyLevelsOldWay(callback);
                    }
                });
    }

    private static void loadEnergyLevelsOldWay(@NonNull ResultCallback<List<GrowthGradeInfo>> callback) {
        MyCenterLog.info(TAG, "getEnergyLevelsByOldWay start.");
        // The loader's own code and message are ignored; only the returned array decides the
        // result.
        SpCacheLoader.load(SP_KEY_ENERGY_INFO, ENERGY_SP_FILE_PATH, GrowthGradeInfo[].class, (code, message, data) -> {
            int resultCode = 10;
            String msg = "getEnergyLevels (old data) failed.";
            List<GrowthGradeInfo> growthGrades = null;
            // A null or zero-length array keeps code 10 and passes null data.
            if (null != data && data.length > 0) {
                msg = "getEnergyLevels (old data) success.";
                resultCode = 0;
                // Arrays.asList returns a fixed-size view of the array, so callers cannot add or
                // remove entries.
                growthGrades = Arrays.asList(data);
            }
            callback.onResult(resultCode, msg, growthGrades);
        });
    }

    /**
     * 查找静态荣耀段信息及其描述信息.
     *
     * @param callback 泛型为{@link List List&lt;GradeInfos&gt;}。
     */
    public static void loadGradeLevels(@NonNull ResultCallback<List<GradeInfos>> callback) {
        new GradeInfoQuery()
                .queryData(1, request -> request.setQueryBrand(PhoneDeviceInfo.getTerminalBrand()), response -> {
                    if (response.isSuccess() && CollectionUtils.isNotEmpty(response.getMcGradeStaticInfoList())) {
                        List<GradeInfos> gradeInfos = response.getMcGradeStaticInfoList();
                        // Saved before the callback runs, so a later getSavedGradeLevels returns
                        // this list.
                        saveGradeLevels(SP_KEY_GRADE_LEVEL_AND_DESCRIPTION_INFO, response.getMcGradeStaticInfoList());
                        callback.onResult(0, "getGradeLevels (new data) success.",
                                gradeInfos);
                    } else {
                        MyCenterLog.info(TAG, "getGradeLevels, getMcGradeStaticInfoList is empty.");
                        loadGradeLevelsOldWay(callback);
                    }
                });
    }

    private static void loadGradeLevelsOldWay(@NonNull ResultCallback<List<GradeInfos>> callback) {
        MyCenterLog.info(TAG, "getGradeLevelByOldWay start.");
        // The old cache stores a wrapper whose getGradeInfos holds the list.
        SpCacheLoader.load(SP_KEY_GRADE_INFO, HW_LEVEL_SP_FILE_PATH, HwGradeInfo.class,
                (code, message, data) -> {
                    String msg = "getGradeLevels (old data) failed.";
                    if (data != null) {
                        List<GradeInfos> gradeInfos = data.getGradeInfos();
                        if (CollectionUtils.isNotEmpty(gradeInfos)) {
                            // Fallback data is also copied to the new key, so getSavedGradeLevels
                            // works after either path.
                            saveGradeLevels(SP_KEY_GRADE_LEVEL_AND_DESCRIPTION_INFO, gradeInfos);
                            callback.onResult(0, "getGradeLevels (old data) success.", gradeInfos);
                            return;
                        }
                        // Distinguishes an object with an empty list from no cached object at all,
                        // which keeps the generic message.
                        msg = "getGradeLevels (old data) failed. hwGradeInfo.getGradeInfos is empty.";
                    }
                    // Both failure cases report code 10 with null data.
                    callback.onResult(10, msg, null);
                });
    }

    /**
     * 获取已保存的荣耀等级信息
     *
     * @return 等级信息列表
     */
    @Nullable
    public static List<GradeInfos> getSavedGradeLevels() {
        // The empty default means nothing has been saved, which returns null instead of parsing.
        String info = CommonPreferences.getInstance().getString(SP_KEY_GRADE_LEVEL_AND_DESCRIPTION_INFO, "");
        if (!TextUtils.isEmpty(info)) {
            return JsonUtil.parseList(info, GradeInfos.class);
        }
        return null;
    }

    /**
     * 保存等级信息
     *
     * @param levelInfo  存储键
     * @param gradeInfos 等级信息
     */
    public static void saveGradeLevels(@NonNull String levelInfo, @NonNull List<GradeInfos> gradeInfos) {
        MyCenterLog.error(TAG, "saveGradeLevelInfo start.");
        String oldInfo = CommonPreferences.getInstance().getString(levelInfo, "");
        // Comparing serialized JSON means an unchanged list causes no preference write.
        String newInfo = JsonUtil.toJsonString(gradeInfos);
        // TextUtils.equals also treats two null values as equal, so it never throws here.
        if (!TextUtils.equals(oldInfo, newInfo)) {
            MyCenterLog.error(TAG, "saveGradeLevelInfo grade level info change save to sp.");
            CommonPreferences.getInstance().putString(levelInfo, newInfo);
        }
    }

    /**
     * 结果回调。
     *
     * @param <T> 返回数据类型。
     */
    public interface ResultCallback<T> {
        /**
         * 请求后回调。
         *
         * @param code    返回码。
         * @param message 返回消息。
         * @param data    请求返回数据。
         */
        void onResult(int code, @NonNull String message, @Nullable T data);
    }
}
