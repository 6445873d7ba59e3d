/*
 * Keeps the app-upgrade state: the newest version code seen, a first-notice flag, a force-update
 * flag, and the last server check and user notice times. Each value is read from storage on first
 * use and kept in a field, where -1 means not loaded yet. isNeedCheckUpdateFromServer decides
 * whether to ask the server, refreshLocalInfo stores the server's answer, and updateNotifyUserData
 * records that the user was told. Each write updates both the field and storage so later reads
 * agree.
 */
package unnamed;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

public class UpgradeLocalInfo {
    private static final String LOG_TAG = "UpgradeLocalInfo";

    /**
     * 记录本地新版本状态
     */
    private int cachedNewVersionCode = -1;

    /**
     * 记录版是否需要强制更新选项
     */
    private int cachedForceUpdate = -1;

    /**
     * Epoch milliseconds of the last server check, or -1 until loaded; the next field works the
     * same way for the last user notice.
     */
    private long lastCheckTime = -1;
    private long lastNotifyTime = -1;

    /**
     * 记录升级用户提示历史
     */
    private int newVersionFromServer = -1;

    /**
     * 记录版本号
     */
    private int localVersionCode;

    public UpgradeLocalInfo() {
        // Read once at construction; every new-version comparison uses this installed version
        // code.
        localVersionCode = PackageUtils.getCachedVersionCode(ApplicationManager.getInstance().getApplicationContext());
    }

    private int getNewVersionFromServer() {
        MyCenterLog.log(UpgradeLocalInfo.LOG_TAG, "getNewVersionFromServer ", false);

        if (newVersionFromServer == -1) {
            // The stored boolean maps to 1 or 0, so the -1 sentinel is never stored back and the
            // read happens once per instance.
            newVersionFromServer = SharedPrefsManager.getInstance().getBoolean("is_new_upgrade_info", false) ? 1 : 0;
        }

        return newVersionFromServer;
    }

    private int getCachedNewVersionCode() {
        if (cachedNewVersionCode == -1) {
            // The badge number stored under this member-page key serves as the newest version code
            // recorded so far.
            cachedNewVersionCode = BadgeSql.getBadgeNumber(PageKeys.memberPage, "localNewAppVersion", null);
        }

        return cachedNewVersionCode;
    }

    private int getForceUpdate() {
        MyCenterLog.log(LOG_TAG, "getVersionForce ", false);

        if (cachedForceUpdate == -1) {
            cachedForceUpdate = SharedPrefsManager.getInstance().getBoolean("is_force_updates", false) ? 1 : 0;
        }

        return cachedForceUpdate;
    }

    private boolean isCheckTimeout() {
        MyCenterLog.log(UpgradeLocalInfo.LOG_TAG, "isCheckTimeOut", false);
        boolean bChecked = false;

        // The first call reads the stored time, with 0 as the default; later calls keep the cached
        // value but drop it to 0 if the key has left storage, which forces a timeout.
        if (lastCheckTime == -1) {
            lastCheckTime = SharedPrefsManager.getInstance().getLong("last_check_upgrade_time", 0);
        } else {
            if (!SharedPrefsManager.getInstance().contains("last_check_upgrade_time")) {
                lastCheckTime = 0;
            }
        }

        // 86400000 ms is one day; abs makes a clock set backwards count too. A never-checked time
        // of 0 gives an interval of about now, so the result is true.
        long timeInterval = Math.abs(System.currentTimeMillis() - lastCheckTime);
        if (timeInterval >= 86400000) {
            bChecked = true;
        }
        return bChecked;
    }

    private boolean isNotifyUserTimeout() {
        MyCenterLog.log(UpgradeLocalInfo.LOG_TAG, "isNotifyUserTimeOut ", false);
        boolean isNotifyTimeout = false;

        if (lastNotifyTime == -1) {
            // This reads PreferenceManager rather than SharedPrefsManager, matching the store that
            // updateNotifyUserData writes.
            lastNotifyTime = PreferenceManager.getInstance().getLong("last_notify_upgrade_time", 0);
        }
        long timeInterval = Math.abs(System.currentTimeMillis() - lastNotifyTime);
        if (timeInterval >= 86400000) {
            isNotifyTimeout = true;
        }

        return isNotifyTimeout;
    }

    /**
     * 检查是否需要显示提示
     */
    public boolean hasNewVersion() {
        int verCode = getCachedNewVersionCode();
        MyCenterLog.print(UpgradeLocalInfo.LOG_TAG, "verCode:" + verCode + ",localVersionCode:" + localVersionCode);
        // For example, a stored 120 against an installed 110 gives true; after a null refresh both
        // are 110, giving false.
        return verCode > localVersionCode;
    }

    /**
     * 检查否需要向服务器查询新应用版本
     */
    boolean isNeedCheckUpdateFromServer(boolean bBanUpgrade, boolean bSkipNotify) {
        // 是否超时
        boolean bCheckTimeOut = isCheckTimeout();
        MyCenterLog.log(UpgradeLocalInfo.LOG_TAG, "isNeedCheckUpdateFromServer, checkTimeOut: " + bCheckTimeOut, false);
        // A due check returns true before bSkipNotify is looked at.
        if (bCheckTimeOut) {
            return true;
        }

        // 是否需要通知用户
        return isNeedNotifyUserNow() && !bSkipNotify;
    }

    /**
     * 检查否需要通知用户
     */
    boolean isNeedNotifyUserNow() {
        boolean bHasNewVersion = hasNewVersion();
        MyCenterLog.log(UpgradeLocalInfo.LOG_TAG, "isNeedNotifyUserNow, bHasNewVerison: " + bHasNewVersion, false);

        // The first-notice flag, then the one-day window, then the force flag are tried in turn;
        // any one of them is enough.
        if (bHasNewVersion) {
            // 首次通知
            if (getNewVersionFromServer() == 1) {
                return true;
            }

            // 超过1天
            if (isNotifyUserTimeout()) {
                return true;
            }

            // 强制更新
            if (getForceUpdate() == 1) {
                return true;
            }

            return false;
        }

        // 没有新版本不通知
        return false;
    }

    void refreshLocalInfo(ApkUpgradeInfo apkInfo) {
        // The check time is saved whatever the answer, which restarts the one-day check window.
        lastCheckTime = System.currentTimeMillis();
        SharedPrefsManager.getInstance().putLongSync("last_check_upgrade_time", lastCheckTime);

        // null表示无需升级
        if (apkInfo == null) {
            // 升级通知设置为错
            SharedPrefsManager.getInstance().putBooleanSync("is_new_upgrade_info", false);
            newVersionFromServer = 0;

            BadgeUtil.reportLocalNewAppVersion(localVersionCode);
            // The cached new version is set to the installed one, so hasNewVersion becomes false.
            cachedNewVersionCode = localVersionCode;

            cachedForceUpdate = 0;
            SharedPrefsManager.getInstance().putBooleanSync("is_force_updates", false);
        } else {
            // 升级信息非空
            MyCenterLog.log(LOG_TAG, "refreshLocalInfo, apkInfo is not null", false);

            int newVersionCode = apkInfo.getVersionCode_();
            int verCode = getCachedNewVersionCode();
            // Only a higher server version replaces the stored one. For example, installed 110,
            // stored 110 and server 120 leave the flag alone but store 120.
            if (newVersionCode > verCode) {
                // 新版本未通知过用户提示
                if (verCode > localVersionCode) {
                    SharedPrefsManager.getInstance().putBooleanSync("is_new_upgrade_info", true);
                    newVersionFromServer = 1;
                }

                BadgeUtil.reportLocalNewAppVersion(newVersionCode);
                cachedNewVersionCode = newVersionCode;
            }

            // Any value other than 1 counts as not compulsory.
            int versionForce = apkInfo.getIsCompulsoryUpdate_() == 1 ? 1 : 0;
            cachedForceUpdate = versionForce;
            SharedPrefsManager.getInstance().putBooleanSync("is_force_updates",
                    (versionForce == 1));
        }

        MyCenterLog.log(UpgradeLocalInfo.LOG_TAG,
                "UpdateManager refreshLocalInfo versionCode: " + cachedNewVersionCode + " newVersionFromServer: "
                        + newVersionFromServer + " versionForce: " + cachedForceUpdate, false);
    }

    /**
     * 更新升级提示的信息
     */
    void updateNotifyUserData() {
        MyCenterLog.log(LOG_TAG, "updateNotifyUserData ", false);
        // Clearing the first-notice flag makes the next notice wait a day unless a force update is
        // set.
        lastNotifyTime = System.currentTimeMillis();
        PreferenceManager.getInstance().putLongSync("last_notify_upgrade_time", lastNotifyTime);
        newVersionFromServer = 0;
        SharedPrefsManager.getInstance().putBooleanSync("is_new_upgrade_info", false);
    }
}
