/*
 * Single shared DialogView that shows the update SDK's upgrade dialog and tracks whether it is on
 * screen. The showing flag is updated both by status codes from UpdateDialogManager and by the
 * calls on this object. Callers must set the activity reference and the upgrade info before show,
 * and dismiss and cancel only clear the flag.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.huawei.updatesdk.UpdateSdkAPI;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.lang.ref.WeakReference;

import unnamed.DialogDismissCallback;
import unnamed.MyCenterLog;
import unnamed.AppStateManager;
import unnamed.UpdateDialogManager;
import unnamed.DialogView;
import unnamed.UpdateDialogStatus;

public class MarketUpgradeDialog implements DialogView, UpdateDialogStatus.Listener {
    private static final String TAG = "MarketUpgradeDialog";
    private static volatile MarketUpgradeDialog INSTANCE;
    private WeakReference<Activity> activityRef;
    private ApkUpgradeInfo upgradeInfo;
    private DialogDismissCallback listener;
    private boolean showing;

    private MarketUpgradeDialog() {
        // The listener is registered once, in the constructor that only getInstance calls, so the
        // one instance receives status codes from then on.
        UpdateDialogManager.getInstance().addListener(this);
    }

    public static MarketUpgradeDialog getInstance() {
        // Double-checked locking on a volatile field makes concurrent first calls create a single
        // instance.
        if (INSTANCE == null) {
            synchronized (MarketUpgradeDialog.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MarketUpgradeDialog();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void attachManager(FragmentManager manager) {
    }

    @Override
    public void onDialogStatus(int status) {
        MyCenterLog.debug(TAG, "onDialogStatus, code:" + status);
        // Status 10001 clears the flag and notifies the dismiss listener with a null dialog, 10002
        // marks the dialog as shown, and any other code is only logged.
        if (status == 10001) {
            showing = false;
            if (listener != null) {
                listener.onResult(null);
            }
        } else if (status == 10002) {
            showing = true;
        }
    }

    @Override
    public void onBind(Object result) {
    }

    public void setActivityRef(WeakReference<Activity> activity) {
        activityRef = activity;
    }

    @Override
    public void dismiss() {
        showing = false;
    }

    @Override
    public void cancel() {
        showing = false;
    }

    public void setUpgradeInfo(ApkUpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void setListener(DialogDismissCallback listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        MyCenterLog.debug(TAG, "show");
        // activityRef must be set before show; a cleared reference or a dialog already showing
        // makes the call return.
        Activity activity = activityRef.get();
        if (activity == null || showing) {
            return;
        }
        AppStateManager.getInstance().onExternalDialogShow();
        UpdateSdkAPI.showUpdateDialog(activity, upgradeInfo, false);
        // The flag is set right away, before any status callback arrives, so a second show call
        // returns early.
        showing = true;
    }
}
