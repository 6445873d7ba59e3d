/*
 * Removes the three cached personalized-switch preference entries, but only while the account
 * state is not yet checked; once it is checked the call just logs the state and returns.
 */
package unnamed;

import com.huawei.mycenter.common.AccountStateManager;

public class PersonalizedSwitchCacheUtils {
    public static void clearPersonalizedSwitchCache() {
        boolean isAccountChecked = AccountStateManager.getInstance().isAccountChecked();
        MyCenterLog.info("PersonalizedSwitchCacheUtils", "clearPersonalizedSwitchCache start: " + isAccountChecked);
        if (!isAccountChecked) {
            SharedPrefsManager.getInstance().remove("RECEIVE_RECOMMEND_MESSAGE");
            SharedPrefsManager.getInstance().remove("RECEIVE_RECOMMEND_MESSAGE_HAS_REPORT");
            SharedPrefsManager.getInstance().remove("CACHE_PERSONALIZED_SWITCH_STATUS_PID");
            MyCenterLog.info("PersonalizedSwitchCacheUtils", "clearPersonalizedSwitchCache finished.");
        }
    }
}
