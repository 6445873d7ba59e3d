/*
 * Clears version-sensitive cached data the first time a build with a new CACHE_FILE_VERSION runs,
 * then records that version. checkAppVersion compares the stored value with the constant.
 * clearCacheData resets several preference and cache keys and schedules a background badge check.
 */
package unnamed;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.ThreadUtil;

public class AppUpdateCacheHelper {
    private static final int CACHE_FILE_VERSION = 100306301;
    private static final String TAG = "AppUpdateCacheHelper";

    /**
     * 版本号变化时清除旧缓存并记录新版本号。
     */
    public static void checkAppVersion() {
        // A missing value reads as 0, so a fresh install also takes the clearing path.
        int appVersion = CommonPreferences.getInstance().getInt("membercenter_appversion", 0);
        if (appVersion != CACHE_FILE_VERSION) {
            // app version changed, so delete old cache file
            clearCacheData();
            // The version is recorded only after clearing; if this asynchronous write is lost, the
            // next start clears again.
            CommonPreferences.getInstance().putIntAsync("membercenter_appversion", CACHE_FILE_VERSION);
        }
    }

    /**
     * 清除与版本相关的缓存数据。
     */
    private static void clearCacheData() {
        PreferenceManager.getInstance().remove("home_page_efg_cache_time");
        CommonOnceCache.getInstance().remove("syscfg_file_path_v2");
        CommonPreferences.getInstance().putLongAsync("report_push_token_time", 0L);
        ClientCfgService.clearCacheDataTimestamp();
        MyCenterLog.d(TAG, "app version changed, clearCacheData");
        SharedPrefsManager.getInstance().remove("benifit_timestamp");
        PreferenceManager.getInstance().putStringAsync("badge_update_timestmp", "");
        ThreadUtil.runOrScheduleBackground(AppUpdateCacheHelper::refreshTabBadge);
    }

    private static void refreshTabBadge() {
        // Hides the upgrade badge once the installed version code is at least the stored badge
        // version, e.g. installed 120 against stored 120 hides it.
        int versionCode = BadgeSql.getBadgeNumber(PageKeys.memberPage, "localNewAppVersion", null);
        int appVersionCode = PackageUtils.getCachedVersionCode(ApplicationManager.getInstance().getApplicationContext());
        if (appVersionCode >= versionCode) {
            BadgeSql.updateBadgeStatus(PageKeys.memberPage, "localNewAppVersion", null);
            BadgeUtil.reportEvent("MainActivity refreshTabBadge", "moduleName: personal hide badge");
            MyCenterLog.i(TAG, "hint my tab upgrade badge.");
        }
    }
}
