/*
 * Offers an app upgrade in a non-cancelable two-button dialog that shows the version summary.
 * Confirming notifies the listener, jumps to the app market for this app's package and, on a
 * BaseActivity, shows a follow-up text built at construction. Refusing tells the upgrade and
 * app-state managers, sets a fixed result on the current activity and calls the application's
 * toast hook. The lifecycle observer is added through a main-thread post, and on ON_DESTROY it
 * notifies the listener only if the dialog still counts as showing. dismiss, cancel and
 * attachManager do nothing.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.Locale;

import unnamed.AppStateManager;
import unnamed.ClickTracker;
import unnamed.DialogClickListener;
import unnamed.DialogView;
import unnamed.MyCenterLog;
import unnamed.RegionHelper;
import unnamed.DialogDismissCallback;
import unnamed.TextHolder;
import unnamed.UpgradeManager;

/**
 * 升级对话框.
 *
 */
public class MemberCenterUpgradeDialog implements DialogView {
    private static final String TAG = "MemberCenterUpgradeDialog";

    private CommonDialogFragment dialog;

    private boolean showing;

    private DialogDismissCallback dismissListener;
    /**
     * The follow-up text for the confirm path. The dialog body itself shows only the plain version
     * summary.
     */
    private String message;

    /**
     * 构造升级对话框
     * @param versionSummary 版本说明
     */
    public MemberCenterUpgradeDialog(String versionSummary) {
        if (RegionHelper.getInstance().isChina()) {
            String buttonText = ResourceUtil.getString(R.string.upsdk_ota_notify_updatebtn);
            // Locale.ENGLISH keeps the upper-casing the same whatever the device language is.
            buttonText = buttonText.toUpperCase(Locale.ENGLISH);
            // In the China region, a reminder naming the upgrade button follows a blank line; for
            // example, a summary of Bug fixes becomes Bug fixes, a blank line, then the reminder.
            message = versionSummary + "\n\n" +
                    ResourceUtil.getStringWithArg(R.string.mc_upgrade_new_version_reminder, buttonText);
        } else {
            // Outside the China region, the follow-up text is just the summary.
            message = versionSummary;
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.upsdk_ota_title)
                .setTextText(versionSummary)
                .setConfirmButtonTextRes(R.string.upsdk_ota_notify_updatebtn)
                .setCancelButtonTextRes(R.string.upsdk_ota_cancel)
                .setTextColorRes(R.color.mc_dialog_button_delete)
                .setCancelable(false)
                .setCallback(new UpdateClickListener());
        dialog = builder.build();
        dialog.setNeedDismiss(true);
        // LifecycleRegistry requires addObserver on the main thread, and the constructor may be
        // called from another thread. The observer is therefore attached only after this post
        // runs.
        ThreadUtil.runOnMainThread(() -> addLifecycleObserver());
    }

    private void addLifecycleObserver() {
        dialog.getLifecycle().addObserver(new FragmentDialogLifecycleObserver());
    }

    /**
     * 设置操作回调
     */
    @Override
    public void onResult(Object object) {
        // nothing
    }

    /**
     * 销毁弹窗.
     */
    @Override
    public void dismiss() {
        // nothing
    }

    /**
     * 关闭弹窗.
     */
    @Override
    public void cancel() {
        // nothing
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void attachManager(FragmentManager manager) {
        // nothing
    }

    /**
     * 设置弹窗销毁监听
     */
    @Override
    public void setListener(DialogDismissCallback listener) {
        this.dismissListener = listener;
    }

    /**
     * 显示弹窗实现
     */
    @Override
    public void show() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            // Stays false if the current activity is missing or not a FragmentActivity, in which
            // case nothing is shown.
            showing = true;
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "CUSTOM_DIALOG");
        }
    }


    /**
     * 确认按钮被点击的监听
     */
    private class UpdateClickListener implements DialogClickListener {

        @Override
        public void onPositiveClick(View view) {
            MyCenterLog.info(TAG, "agreed to update MCenter, jump to appMarket");

            // Cleared before the listener runs; the destroy observer checks this flag so it does
            // not notify the listener again after a confirm.
            showing = false;
            // 回调给外部监听
            if (dismissListener != null) {
                dismissListener.onResult(null);
            }

            // The activity is looked up at click time, so the jump starts from whatever screen is
            // current then.
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity != null) {
                ClickTracker.reportJumpOut(activity, "com.huawei.appmarket");
                JumpUtil.gotoAppMarket(activity,
                        ApplicationManager.getInstance().getApplicationContext().getPackageName());
                // Only a BaseActivity can show the follow-up text; other activities just get the
                // market jump.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showTextDialog(new TextHolder(message));
                }
            }
        }

        @Override
        public void onNegativeClick(View view) {
            MyCenterLog.info(TAG, "refused to update MCenter, exit.");
            UpgradeManager.getInstance().onUpgradeRefused();
            AppStateManager.getInstance().reset();
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity != null) {
                // Sets a fixed result code on the current activity, if there is one, for whoever
                // receives its result.
                activity.setResult(100104);
            }
            // showing is not cleared on refusal, so the later destroy of the fragment still
            // notifies the listener.
            ApplicationManager.getInstance().getApplication().onToastHook(null, null);
        }
    }

    @SuppressLint("RestrictedApi")
    private class FragmentDialogLifecycleObserver implements GenericLifecycleObserver {
        @Override
        public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                CommonDialogFragment fragmentDialog = (CommonDialogFragment) lifecycleOwner;
                // Notifies the listener only if the dialog still counts as showing. After a
                // confirm the flag is false and the destroy does not notify the listener again;
                // after a refusal the flag is still true and the destroy notifies it.
                if (showing && null != dismissListener) {
                    dismissListener.onResult(null);
                }
                if (null != fragmentDialog) {
                    fragmentDialog.dismissAllowingStateLoss();
                    // Unregisters after cleanup so the observer does not run again.
                    fragmentDialog.getLifecycle().removeObserver(this);
                }
            }
        }
    }
}
