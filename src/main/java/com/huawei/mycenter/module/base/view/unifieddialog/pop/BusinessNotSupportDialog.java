/*
 * Shows a one-button, non-cancelable notice that the business is not supported in the user's
 * country, naming that country when it can. The constructor builds the message and the dialog
 * fragment up front, and show() attaches the fragment to whatever FragmentActivity is current. The
 * caller's DialogDismissCallback is invoked from the confirm click and also from the fragment's
 * ON_DESTROY observer, which then dismisses the fragment and unregisters itself. dismiss, cancel
 * and attachManager do nothing, so the dialog closes only through its own fragment.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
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
import com.huawei.mycenter.common.util.CountryResourceUtil;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.ResourceUtil;

import java.util.Locale;

import unnamed.DialogClickListener;
import unnamed.DialogView;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;
import unnamed.DialogDismissCallback;

/**
 * 归属国的业务不支持对话框.
 *
 */
public class BusinessNotSupportDialog implements DialogView {
    private static final String TAG = "BusinessNotSupportDialog";

    private CommonDialogFragment dialog;

    /**
     * Set only when show() finds a FragmentActivity, and cleared only by the confirm click.
     */
    private boolean showing;

    private DialogDismissCallback dismissListener;

    public BusinessNotSupportDialog(Activity activity) {
        // A stored country preference wins; the issue country code is used only when none is
        // stored.
        String countryCode = PreferenceManager.getInstance().getString(
                "country_code_prefer_key", GrsUtil.getInstance().getIssueCountryCode());
        // Default text embeds the raw country code, and it is kept when the code is empty or no
        // name resource is found. For example, code FR with no matching resource shows FR.
        String messageContent = String.format(Locale.ROOT,
                ResourceUtil.getString(R.string.mc_country_name_dialog_text), countryCode);
        if (!TextUtils.isEmpty(countryCode)) {
            int countryName = CountryResourceUtil.getCountryNameResId(activity, countryCode);
            // A positive resource id means a localized country name exists for this code.
            if (countryName > 0) {
                String localCountryName = ResourceUtil.getString(countryName);
                if (!TextUtils.isEmpty(localCountryName)) {
                    messageContent = String.format(Locale.ROOT,
                            ResourceUtil.getString(R.string.mc_country_name_dialog_text), localCountryName);
                } else {
                    // If the resource exists but resolves to empty text, a generic not-supported
                    // message replaces the country-specific one.
                    messageContent = ResourceUtil.getString(R.string.mc_local_not_support_member_business);
                }
            }
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleText(messageContent)
                .setConfirmButtonTextRes(R.string.mc_i_get_it)
                .setCancelButtonTextRes(0)
                .setCancelable(false)
                .setCallback(new ConfirmClickListener());
        dialog = builder.build();
        dialog.setNeedDismiss(true);
        // Registering the observer at construction means the destroy cleanup runs however the
        // fragment ends.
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
        //nothing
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
    }

    /**
     * 显示弹窗实现
     */
    @Override
    public void show() {
        // If the current activity is missing or not a FragmentActivity, nothing is shown and
        // showing stays false.
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            MyCenterLog.verbose(TAG, "show...isShow:" + showing + ",mActivity:" + activity.getClass().getSimpleName());
            showing = true;
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "CUSTOM_DIALOG");
        }
    }


    /**
     * 确认按钮被点击的监听
     */
    private class ConfirmClickListener implements DialogClickListener {

        @Override
        public void onPositiveClick(View view) {
            MyCenterLog.info(TAG, "click positive button");

            // Cleared before the listener runs, so a listener that checks isShowing sees the
            // dialog as closed.
            showing = false;
            // 回调给外部监听
            if (dismissListener != null) {
                dismissListener.onResult(null);
            }

            // Passes a fixed code with no message to the application's toast hook.
            ApplicationManager.getInstance().getApplication().onToastHook(null, 100107);
        }

        @Override
        public void onNegativeClick(View view) {
            MyCenterLog.log(TAG, "onNegativeClick()", false);
        }
    }

    @SuppressLint("RestrictedApi")
    private class FragmentDialogLifecycleObserver implements GenericLifecycleObserver {
        @Override
        public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                // The cast holds because this observer is only added to the CommonDialogFragment
                // built in the constructor.
                CommonDialogFragment fragmentDialog = (CommonDialogFragment) lifecycleOwner;
                if (null != dismissListener) {
                    dismissListener.onResult(null);
                }
                if (null != fragmentDialog) {
                    fragmentDialog.dismissAllowingStateLoss();
                    // Removing the observer stops it from running again for this fragment.
                    fragmentDialog.getLifecycle().removeObserver(this);
                }
            }
        }
    }
}
