/*
 * Shows a one-button, non-cancelable notice that a feature is restricted for minor accounts;
 * confirming it finishes the activity the dialog was shown over. The constructor builds the
 * fragment, show() records the current activity and attaches the fragment to it, and the confirm
 * handler uses that recorded activity. The dismiss listener is called from the confirm click and
 * again from the fragment's ON_DESTROY observer, which also dismisses the fragment and unregisters
 * itself. dismiss() closes the fragment, while cancel and attachManager do nothing.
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

import unnamed.DialogClickListener;
import unnamed.DialogView;
import unnamed.MyCenterLog;
import unnamed.DialogDismissCallback;

/**
 * 提示儿童账号功能限制的dialog
 *
 */
public class ChildrenAccountDialog implements DialogView {
    private static final String TAG = "ChildrenAccountDialog";

    private CommonDialogFragment dialog;

    /**
     * Recorded by show(), so the confirm button finishes the same activity the dialog was placed
     * on rather than whatever is current at click time.
     */
    private Activity activity;

    private boolean showing;

    private DialogDismissCallback dismissListener;

    public ChildrenAccountDialog() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(R.string.mc_fuction_restricted_to_minors)
                .setConfirmButtonTextRes(R.string.mc_confirm)
                .setCancelButtonTextRes(0)
                .setCancelable(false)
                .setCallback(new ExitClickListener());
        dialog = builder.build();
        dialog.setNeedDismiss(true);
        // The destroy observer is added once, at construction, for the fragment's whole life.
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
        // Closes the fragment directly; the destroy observer then notifies the listener.
        dialog.dismiss();
    }

    /**
     * 关闭弹窗.
     */
    @Override
    public void cancel() {
        //nothing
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
        MyCenterLog.info(TAG, "addOnDismissListener");
    }

    /**
     * 显示弹窗实现
     */
    @Override
    public void show() {
        // Stored even when it is not a FragmentActivity; in that case nothing is shown, but the
        // confirm handler would still see this activity.
        activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            showing = true;
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "CUSTOM_DIALOG");
        }
    }


    /**
     * 确认按钮被点击的监听
     */
    private class ExitClickListener implements DialogClickListener {

        @Override
        public void onPositiveClick(View view) {
            MyCenterLog.info(TAG, "onPositiveClick, exit");

            // 回调给外部监听
            if (dismissListener != null) {
                // The listener runs before the activity is finished, while the activity is still
                // alive.
                dismissListener.onResult(null);
            }

            if (activity != null) {
                // showing is reset only when an activity was recorded; if show() never ran, it
                // stays as it was.
                showing = false;
                activity.finish();
            }
        }

        @Override
        public void onNegativeClick(View view) {

        }
    }

    @SuppressLint("RestrictedApi")
    private class FragmentDialogLifecycleObserver implements GenericLifecycleObserver {
        @Override
        public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                // The cast holds because this observer is only added to the fragment built in the
                // constructor.
                CommonDialogFragment fragmentDialog = (CommonDialogFragment) lifecycleOwner;
                if (null != dismissListener) {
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
