/*
 * Keeps the "receive recommend message" switch in step between local shared preferences and the
 * server, for a non-child account on a Huawei device. The stored flag
 * RECEIVE_RECOMMEND_MESSAGE_HAS_REPORT, read with a default of true, picks the direction: when
 * true the server value is fetched and saved locally; when false the local value is uploaded.
 * After a successful upload the flag is removed, so the next call reads the default true and
 * fetches instead. On the wire the switch is "1" for on and "2" for off.
 */
package com.huawei.mycenter.util;

import unnamed.AccountService;

import unnamed.CollectionUtils;

import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;

import java.util.List;

import unnamed.GetAppUserConfigRequest;
import unnamed.HashUtils;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.SetUserCfgRepository;
import unnamed.SharedPrefsManager;

public class PersonalizedSwitchUtil {
    private static final String TAG = "PersonalizedSwitchUtil";

    public static void handlePersonalizedConfig() {
        MyCenterLog.info(TAG, "handlePersonalizedConfig start");
        // Both checks must pass; otherwise nothing is read or sent.
        if (HuaweiDeviceChecker.isHuaweiDevice() && !AccountService.getInstance().isChildAccountOrKidMode()) {
            MyCenterLog.info(TAG, "handlePersonalizedConfig");
            handlePersonalizedRecommendConfig();
        }
    }

    private static void handlePersonalizedRecommendConfig() {
        // A missing key reads as true, which selects the fetch branch.
        boolean hasReport = SharedPrefsManager.getInstance().getBoolean("RECEIVE_RECOMMEND_MESSAGE_HAS_REPORT", true);
        MyCenterLog.info(TAG, "handlePersonalizedRecommendConfig hasReport: " + hasReport);
        if (hasReport) {
            // The first callback leaves the request entity unchanged; only the response callback
            // acts.
            new GetAppUserConfigRequest().sendRequest(entity -> {
            }, response -> {
                MyCenterLog.info(TAG, "handleRecommendConfig GetUserCfgRepository finished: " + response.getResultCode());
                if (response.isSuccess()) {
                    AppUserConfig userConfig = response.getAppUserCfg();
                    if (userConfig != null) {
                        MyCenterLog.info(TAG, "handleRecommendConfig GetUserCfgRepository success recommendSwitch: " + userConfig.getRcvRecommend());
                        // A missing or unrecognised server value is saved as true through the
                        // default.
                        saveSwitch("RECEIVE_RECOMMEND_MESSAGE", userConfig.getRcvRecommend(), true);
                    }
                }
            });
        } else {
            new SetUserCfgRepository().sendRequest(entity -> {
                AppUserConfig userConfig = new AppUserConfig();
                // 获取本地开关状态
                boolean recommendSwitch = SharedPrefsManager.getInstance().getBoolean("RECEIVE_RECOMMEND_MESSAGE", true);
                MyCenterLog.info(TAG, "handleRecommendConfig SetUserCfgRepository recommendSwitch: " + recommendSwitch);
                userConfig.setRcvRecommend(toSwitchValue(recommendSwitch));
                entity.setAppUserCfg(userConfig);
            }, commonResponse -> {
                MyCenterLog.info(TAG, "handleRecommendConfig SetUserCfgRepository finished: " + commonResponse.getResultCode());
                if (commonResponse.isSuccess()) {
                    // Runs only on a successful upload; the flag removal on the next line then
                    // sends later calls down the fetch branch.
                    clearFlags();
                    SharedPrefsManager.getInstance().remove("RECEIVE_RECOMMEND_MESSAGE_HAS_REPORT");
                }
            });
        }
    }

    private static void clearFlags() {
        MyCenterLog.info(TAG, "clearFlags start.");
        AccountStateManager.getInstance().setAccountChecked(false);
        // The uid is hashed before comparison, so PERSONALIZED_SWITCH_CHILD_UIDS holds hashed
        // uids.
        String mcUid = HashUtils.hash(AccountService.getInstance().getAccountUid());
        // A missing key parses as an empty list, and an empty list leaves preferences untouched.
        List<String> uidList = JsonUtil.parseList(SharedPrefsManager.getInstance().getString("PERSONALIZED_SWITCH_CHILD_UIDS", "[]"), String.class);
        if (CollectionUtils.isNotEmpty(uidList)) {
            if (uidList.contains(mcUid)) {
                // 根据唯一key移除
                uidList.remove(mcUid);
                SharedPrefsManager.getInstance().putStringSync("PERSONALIZED_SWITCH_CHILD_UIDS", JsonUtil.toJsonString(uidList));
                MyCenterLog.info(TAG, "clearFlags remove child uid.");
            }
        }
    }

    public static String toSwitchValue(boolean switchValue) {
        return switchValue ? "1" : "2";
    }

    public static boolean parseSwitchValue(String value, boolean defaultValue) {
        // Any other value, including null or "0", falls back to defaultValue.
        if ("1".equals(value)) {
            return true;
        } else if ("2".equals(value)) {
            return false;
        }
        return defaultValue;
    }

    private static void saveSwitch(String key, String value, boolean defaultValue) {
        // The preference is written synchronously with the parsed value.
        SharedPrefsManager.getInstance().putBooleanSync(key, parseSwitchValue(value, defaultValue));
    }
}
