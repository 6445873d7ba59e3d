/*
 * Wipes locally cached per-user and per-region state when the account, the service country or the
 * use mode changes, through three AccountChangeCallback hooks. clearCacheData runs the
 * account-switch purge of preference keys, then deletes the CacheStore network cache, saves "-1"
 * as the account id and clears analytics data and all caches. serCountyCodeChangedClearData runs
 * the narrower country purge, deletes the same cache store and resets several system-config flags.
 * useModeChangedClearSpData only runs the use-mode purge. The three purges share many keys but
 * differ; for example, only the account purge removes the login keys and the push-message
 * switches.
 */
package unnamed;

import com.huawei.mycenter.clientcfg.export.HomeCfgCacheHelper;
import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.router.annotation.RouterService;

import java.util.Map;

/**
 * 账号帮助类，主要判断账号的切换后清理缓存数据等操作
 *
 */
@RouterService
public class AccountCacheHelper implements AccountChangeCallback {
    public static final String KEY = "AccountCacheHelper";

    private static final String TAG = "AccountCacheHelper";

    /**
     * Deletes every PreferenceManager entry whose key ends in "_hot", so keys with a variable
     * prefix are found without knowing their full names; a null map from getAll means there is
     * nothing to delete.
     */
    private static void removeHotContent() {
        Map<String, ?> allMap = PreferenceManager.getInstance().getAll();
        if (allMap == null) {
            return;
        }
        for (String key : allMap.keySet()) {
            if (key.endsWith("_hot")) {
                PreferenceManager.getInstance().remove(key);
            }
        }
    }

    /**
     * Same sweep over SharedPrefsManager for keys ending in "bulletin_id_cache"; this also matches
     * the plain "bulletin_id_cache" key, because a string ends with itself.
     */
    private static void removeBulltinContent() {
        Map<String, ?> allMap = SharedPrefsManager.getInstance().getAll();
        if (allMap == null) {
            return;
        }
        for (String key : allMap.keySet()) {
            if (key.endsWith("bulletin_id_cache")) {
                SharedPrefsManager.getInstance().remove(key);
            }
        }
    }

    /**
     * Narrower purge for a use-mode change: drops the cached home page, service lists, medal,
     * energy and task data, device-binding results, the message cache and grade info. Login keys,
     * agreement sign records and location state stay untouched.
     */
    private void clearSharePreferenceCacheSwitchUseMode() {
        MyCenterLog.debug(TAG, "Hms clearSharePreferenceCacheSwitchUseMode");
//    清除我的页面缓存
        PreferenceManager.getInstance().remove("home_page_efg_cache_time");
        PreferenceManager.getInstance().remove("home_page_efg_cache");
        PreferenceManager.getInstance().remove("sub_serviceinfosts_main_prefer_key");
        PreferenceManager.getInstance().remove("sub_serviceinfosts_list_prefer_key");
        PreferenceManager.getInstance().remove("medal_count_info_cache");
        PreferenceManager.getInstance().remove("energy_grade");
        PreferenceManager.getInstance().remove("energy_value");
        PreferenceManager.getInstance().remove("main_task_id_cache");
        CommonPreferences.getInstance().remove("key_device_bind_by_center");
        MessageServiceProvider.getMessageService().clearCache();
        CommunityPreferences.getInstance().remove("anonymous_post_reminder_time");
        CommunityPreferences.getInstance().remove("comment_anonymous_reminder_time");
        PreferenceManager.getInstance().remove("query_growth_change_energy_time");
        PreferenceManager.getInstance().remove("benifit_cache_views");
        SharedPrefsManager.getInstance().remove("benifit_timestamp");
        // Hands null to HomeCfgCacheManager's home config cache in the same pass that removes the
        // stored home_page_efg_cache keys.
        HomeCfgCacheManager.getInstance().updateHomeCfgCache(null);
        DevicePreferences.getInstance().remove("key_device_bind_result_v2");
        DevicePreferences.getInstance().remove("key_device_bind_version_code");
        PreferenceManager.getInstance().remove("my_workspace_open_flag");
        CommonPreferences.getInstance().remove("mc_huawei_level_info");
        CommonOnceCache.getInstance().remove("key_is_allow_third_webview_location");
        MyHuaweiGradeHelper.clearCache();
    }

    /**
     * 账号切换，清除用户ID等相关数据
     */
    public static void clearSharePreferenceCacheSwitchAccount() {
        // Public and static, so it can be called without an instance; inside clearCacheData it
        // runs before the network cache is deleted and the account id is reset.
        MyCenterLog.debug(TAG, "Hms clearSharePreferenceCacheSwitchAccount");
//    清除我的页面缓存
        PreferenceManager.getInstance().remove("home_page_efg_cache_time");
        PreferenceManager.getInstance().remove("home_page_efg_cache");
        PreferenceManager.getInstance().remove("sub_serviceinfosts_main_prefer_key");
        PreferenceManager.getInstance().remove("sub_serviceinfosts_list_prefer_key");
        PreferenceManager.getInstance().remove("medal_count_info_cache");
        PreferenceManager.getInstance().remove("energy_grade");
        PreferenceManager.getInstance().remove("energy_value");
        PreferenceManager.getInstance().remove("main_task_id_cache");
        DevicePreferences.getInstance().remove("key_device_bind_result_v2");
        CommonPreferences.getInstance().remove("key_device_bind_by_center");
        PreferenceManager.getInstance().remove("is_default_add_calendar");
        PreferenceManager.getInstance().remove("campaign_delete_no_reminder");
        SharedPrefsManager.getInstance().remove("bulletin_id_cache");
        CommonPreferences.getInstance().remove("mc_huawei_level_info");
        CommonPreferences.getInstance().remove("mc_huawei_registration_time_zone");
        // The selected area is cleared on both account and service-country switches, but not on a
        // use-mode change.
        AreaCacheManager.clearSelectedArea();
        CommonPreferences.getInstance().remove("log_in_key");
        CommonPreferences.getInstance().remove("login_status_key");
        // These prefix-independent sweeps run after the exact "bulletin_id_cache" key was already
        // removed above, so any per-item variants of that key go too.
        removeHotContent();
        removeBulltinContent();
        CommunityPreferences.getInstance().remove("post_delete_no_reminder");
        CommunityPreferences.getInstance().remove("anonymous_post_reminder_time");
        CommunityPreferences.getInstance().remove("comment_anonymous_reminder_time");
        CommunityPreferences.getInstance().remove("enterNovaWelcomeTime");
        CommunityPreferences.getInstance().remove("isSkipNovaWelcome");
        CommonPreferences.getInstance().remove("preview_delete_no_reminder");
        // Clears protocol sign records and marketing state, paired with setAgreed(false) near the
        // end of this method.
        clearAgreementSignCache();
        PreferenceManager.getInstance().remove("benifit_open_cache");
        CommonPreferences.getInstance().remove("mobile_verify");
        BadgeSql.clear();
        MessageServiceProvider.getMessageService().clearCache();
        clearLocationCache();
        MessageSpStore.getInstance().remove("msg_delete_no_reminder");
        MessageSpStore.getInstance().remove("service_remind_delete_no_reminder");
        MessageSpStore.getInstance().remove("service_remind_last_timemember");
        MessageSpStore.getInstance().remove("service_remind_last_timeprivilege");
        MessageSpStore.getInstance().remove("service_remind_last_timetask");
        UpgradeManager.getInstance().clearCache();



        CommonPreferences.getInstance().remove("daily_activity_statistics_times");
//    清除签到信息查询时间
        PreferenceManager.getInstance().remove("query_growth_change_energy_time");
        // Drops the stored encrypted account id value and resets the report-enabled check, so
        // neither carries over to the next account.
        PreferenceManager.getInstance().remove("AES_ENCRYPT_ACCOUNT_ID_V3");
        ReportEnabledChecker.reset();

        CommonPreferences.getInstance().remove("grade_cards_defaultCards_cache");
        CommonPreferences.getInstance().remove("grade_cards_level_cards_cache");
        PreferenceManager.getInstance().remove("confirm_overseas_forum");
        PreferenceManager.getInstance().remove("benifit_cache_views");
        SharedPrefsManager.getInstance().remove("benifit_timestamp");
        PreferenceManager.getInstance().remove("main_hellos");
        PreferenceManager.getInstance().remove("main_welcomes");
        HomeCfgCacheHelper.updateCache(null);

        CommonPreferences.getInstance().remove("scan_goto_third_app");

        SharedPrefsManager.getInstance().remove("RECEIVE_PUSH_MESSAGE");
        // Unlike the keys around it, this flag is written rather than removed, so after the switch
        // it reads as true.
        PreferenceManager.getInstance().putBoolean("is_unreported_im_msg", true);
        CommonPreferences.getInstance().remove("IS_RECEIVE_MESSAGE");

        DevicePreferences.getInstance().remove("key_device_bind_result_v2");
        DevicePreferences.getInstance().remove("key_device_bind_version_code");

        PreferenceManager.getInstance().remove("recent_search_tag_list");

        // 清除 checkupgrade 时间
        SharedPrefsManager.getInstance().remove("last_check_upgrade_time");

        PreferenceManager.getInstance().remove("my_workspace_open_flag");

        PreferenceManager.getInstance().remove("request_feedback_system_log_not_ask");
        PreferenceManager.getInstance().remove("request_feedback_system_log_always_allow");
        PreferenceManager.getInstance().remove("request_feedback_system_log_no_ask");
        PreferenceManager.getInstance().remove("request_feedback_system_log_allow");

        CommonPreferences.getInstance().remove("crowd_test_reply_dialog_no_ask");
        CommonPreferences.getInstance().remove("crowd_test_reply_status");

        PreferenceManager.getInstance().remove("my_task_cache");

        CommonOnceCache.getInstance().remove("key_is_allow_third_webview_location");

        // 清除获取个性化开关状态缓存
        PersonalizedSwitchCacheUtils.clearPersonalizedSwitchCache();

        // Removes the six per-category push message switch keys; only the account purge does this.
        clearPushMsgSet();

        DeviceNotifyCache.getInstance().clearCache();

        // Marks the agreement as not given, in step with the sign records cleared earlier by
        // clearAgreementSignCache.
        AccountStateManager.getInstance().setAgreed(false);

        // 清理等级信息
        MyHuaweiGradeHelper.clearCache();
    }

    /**
     * Both the sign records and the marketing manager are reset only when a protocol service is
     * available; otherwise nothing is cleared and only an info line is logged.
     */
    public static void clearAgreementSignCache() {
        /*
         * 清除隐私协议相关缓存
         */
        ProtocolService serviceProtocolProxy = ComponentManager.getProtocolService();
        if (serviceProtocolProxy != null) {
            serviceProtocolProxy.getProtocolCacheManager().clearSignRecords();
            serviceProtocolProxy.getMarketingManager().reset();
        } else {
            MyCenterLog.info(TAG, "protocolService is null");
        }
    }

    /**
     * Only marks location as inactive through LocationUtil; this method touches no stored location
     * values.
     */
    public static void clearLocationCache() {
        LocationUtil.getInstance().setLocationActive(false);
    }

    /**
     * Removes the per-category message switch keys from MessageSpStore in one place so the account
     * purge can call it as a single step.
     */
    public static void clearPushMsgSet() {
        PreferenceWrapper preference = MessageSpStore.getInstance();
        preference.remove("service_msg_switch");
        preference.remove("content_msg_switch");
        preference.remove("campaign_msg_switch");
        preference.remove("transaction_msg_switch");
        preference.remove("interact_msg_switch");
        preference.remove("subscription_msg_switch");
    }

    /**
     * 账号切换服务国家
     */
    public static void clearSharePreferenceCacheSwitchServiceCountry() {
        // Clears client config data and the stored system config file path and modify time, so
        // config from the old country is not reused. It also removes region-bound caches such as
        // the area file, level info, grade cards and the selected area, and ends by clearing
        // server authorization data through JsPermission.
        MyCenterLog.info(TAG, "Hms clearSharePreferenceCacheSwitchServiceCountry");
        ClientCfgService.clearCacheData();
        CommonOnceCache.getInstance().remove("syscfg_file_path_v2");
        CommonOnceCache.getInstance().remove("syscfg_last_modify_time_v2");
        PreferenceManager.getInstance().remove("home_page_efg_cache");
        PreferenceManager.getInstance().remove("home_page_efg_cache_time");
        CommonPreferences.getInstance().remove("mc_huawei_level_info");
        CommonPreferences.getInstance().remove("mc_huawei_registration_time_zone");
        CommonPreferences.getInstance().remove("area_json_file");
        PreferenceManager.getInstance().remove("benifit_open_cache");
        CommonPreferences.getInstance().remove("query_license_interval");

//        清除用户等级卡片信息的缓存信息
        CommonPreferences.getInstance().remove("grade_cards_defaultCards_cache");
        CommonPreferences.getInstance().remove("grade_cards_level_cards_cache");

        DevicePreferences.getInstance().remove("key_device_bind_result_v2");
        DevicePreferences.getInstance().remove("key_device_bind_version_code");
        AreaCacheManager.clearSelectedArea();

        PreferenceManager.getInstance().remove("my_workspace_open_flag");
        clearAgreementSignCache();
        HomeCfgCacheManager.getInstance().updateHomeCfgCache(null);
        // 清除 checkupgrade 相关缓存
        SharedPrefsManager.getInstance().remove("last_check_upgrade_time");
        // 清除我的任务本地缓存
        PreferenceManager.getInstance().remove("my_task_cache");

        // 清除 server 授权信息
        JsPermission.clear();
    }

    /**
     * Account-switch hook. The "-1" account id is saved only after the preference purge and the
     * network cache deletion have finished.
     */
    @Override
    public void clearCacheData() {
        // Preferences are cleared first, then the network cache, then the account id, analytics
        // and CacheClearer.
        MyCenterLog.info(TAG, "Hms AccountChangeService clearCacheData");
        clearSharePreferenceCacheSwitchAccount();
        // The boolean from deleteCache only decides whether the debug line is logged; the steps
        // after it run the same either way.
        boolean isFileExist = CacheStore.getInstance().deleteCache();
        if (isFileExist) {
            MyCenterLog.debug(TAG, "change account clear internet cache");
        }
        // 清空 accountId
        AccountIdUtils.saveAccountId("-1");
        // 清空埋点本地数据
        AnalyticsCacheManager.getInstance().clear();

        // Runs last, after the account id and analytics data have already been reset.
        CacheClearer.clearAllCaches(false);

        MyCenterLog.info(TAG, "Hms AccountChangeService clearCacheData finished.");
    }

    /**
     * 服务国家切换时清除相关数据
     */
    @Override
    public void serCountyCodeChangedClearData() {
        // Order: country preference purge, cache store deletion, then the privilege-center and
        // grade-trans flags set to false, FeatureFlag enabled, and finally SysCfgManager released.
        MyCenterLog.info(TAG, "Hms serCountyCodeChanged clearCacheData");
        clearSharePreferenceCacheSwitchServiceCountry();
        boolean isExists = CacheStore.getInstance().deleteCache();
        if (isExists) {
            MyCenterLog.debug(TAG, "change serviceCountry clear internet cache");
        }
        SysCfgManager.getInstance().setSupportPrivilegeCenter(false);
        SysCfgManager.getInstance().setHwGradeTrans(false);
        FeatureFlag.getInstance().enable();
        SysCfgManager.getInstance().release();
    }

    @Override
    public void useModeChangedClearSpData() {
        // Touches only preferences and in-memory helpers; unlike the other two hooks, it does not
        // delete the CacheStore network cache.
        clearSharePreferenceCacheSwitchUseMode();
    }
}
