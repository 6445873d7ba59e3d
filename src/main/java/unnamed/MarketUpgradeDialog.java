/*
 * Wraps upgrade info as an AppDialog entry with a fixed type and priority. When asked to create
 * its view, it passes the info and the activity to the dialog returned by getInstance, and returns
 * that dialog.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.lang.ref.WeakReference;

/**
 * 应用市场推荐更新的弹窗
 *
 */
public class MarketUpgradeDialog extends AppDialog<ApkUpgradeInfo> {

    public MarketUpgradeDialog(ApkUpgradeInfo apkUpgradeInfo) {
        // Passes null as AppDialog's first argument and keeps the upgrade info as the dialog's
        // data.
        super(null, apkUpgradeInfo);
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public DialogView createDialog(@NonNull Activity activity, ApkUpgradeInfo apkUpgradeInfo) {
        MyCenterLog.info("ReceiveMarketUpgradeDialog", "createDialog");
        com.huawei.mycenter.module.base.view.unifieddialog.pop.MarketUpgradeDialog dialog =
                com.huawei.mycenter.module.base.view.unifieddialog.pop.MarketUpgradeDialog.getInstance();
        // A weak reference lets the activity be garbage collected while the dialog object still
        // holds this reference.
        dialog.setActivityRef(new WeakReference<>(activity));
        dialog.setUpgradeInfo(apkUpgradeInfo);

        return dialog;
    }
}
