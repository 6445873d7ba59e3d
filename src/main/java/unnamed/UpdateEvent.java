package unnamed;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

/**
 * Bus event of the app update check: "SHOW_DIALOG" with the upgrade found, or "FORCE_CANCEL" when
 * the user refused a forced update.
 */
public class UpdateEvent {
    private final String action;

    private final ApkUpgradeInfo upgradeInfo;

    public UpdateEvent(String action, ApkUpgradeInfo upgradeInfo) {
        this.action = action;
        this.upgradeInfo = upgradeInfo;
    }

    public String getAction() {
        return action;
    }

    public ApkUpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }
}
