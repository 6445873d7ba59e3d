/*
 * Tracks whether the member level has been converted and opens the level detail page in another
 * app. The flag is cached in a static field backed by a preference key. isLevelConverted fills the
 * cache lazily, saveLevelConvertedState overwrites it and clearCache resets it. If the installed
 * app's version code is below a fixed threshold, jumpToLevelDetail hands the package to
 * auto-install instead of jumping.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.bean.JumpIntentBean;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.util.PackageUtils;

public class MyHuaweiGradeHelper {
    /**
     * Null means not yet read from preferences; all access is unsynchronized static state.
     */
    private static Boolean convertedCache;

    public static void clearCache() {
        convertedCache = null;
        boolean clearResult = CommonPreferences.getInstance().remove("myhuawei_level_converted");
        MyCenterLog.warn("MHwGradeHelper", "clearCache, mv KEY_MYHUAWEI_LEVEL_CONVERTED " + (clearResult ? "success" : "fail"));
    }

    public static boolean isLevelConverted() {
        // Outside the China region or in guest mode the result is false, and the cache is neither
        // read nor filled.
        if (!RegionHelper.getInstance().isChina() || AccountService.getInstance().isGuestMode()) {
            return false;
        }
        if (convertedCache == null) {
            convertedCache = CommonPreferences.getInstance().getBoolean("myhuawei_level_converted", false);
        }
        return convertedCache;
    }

    public static void jumpToLevelDetail() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // Only a FragmentActivity is used as the jump context; a null or other activity just logs
        // and returns.
        if (!(activity instanceof FragmentActivity)) {
            MyCenterLog.info("MHwGradeHelper", "jumpMyHuaweiLevelDetail, curActivity not FragmentActivity");
            return;
        }
        int myhw = PackageUtils.getVersionCode(activity, "com.huawei.phoneservice");
        MyCenterLog.info("MHwGradeHelper", "jumpMyHuaweiLevelDetail, myhw:" + myhw);
        // Installed version too old for the level detail page
        if (myhw < 1201001300) {
            AppMarketHelper.handleAutoInstall("com.huawei.phoneservice");
        } else {
            JumpIntentBean jumpIntentBean = new JumpIntentBean("com.huawei.phoneservice",
                    "myhuawei://dispatch/members/open_user_info_detail", null);
            JumpUtil.jumpThird(activity, jumpIntentBean, false, true);
        }
    }

    public static void saveLevelConvertedState(int responseCode) {
        // Any code other than -1 counts as converted: 0 gives true, -1 gives false. The value is
        // passed to system config and then written synchronously to preferences.
        convertedCache = responseCode != -1;
        SysCfgManager.getInstance().setHwGradeTrans(convertedCache);
        MyCenterLog.info("MHwGradeHelper", "saveMyHuaweiLevelConvertedInSp, save myhuawei level converted state(" + responseCode
                + ") result:" + CommonPreferences.getInstance().putBooleanSync("myhuawei_level_converted", convertedCache));
    }
}
