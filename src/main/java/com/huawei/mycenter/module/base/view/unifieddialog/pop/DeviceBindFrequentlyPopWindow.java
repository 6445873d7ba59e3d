/*
 * Warns that devices have been bound too often for the given member level, with an inline link to
 * the level introduction page. The constructor creates the link span first, then builds the
 * message around it and creates a non-cancelable one-button fragment. show() attaches the fragment
 * to the current FragmentActivity. The dismiss listener is called from the confirm click, from a
 * link tap (just before navigating away) and from the fragment's ON_DESTROY observer, which also
 * dismisses the fragment and unregisters itself. dismiss, cancel and attachManager do nothing.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.util.NumberFormatUtil;

import unnamed.DialogClickListener;
import unnamed.DialogView;
import unnamed.MyCenterLog;
import unnamed.PrivilegeJumpUtil;
import unnamed.DialogDismissCallback;

/**
 * 频繁绑定设备弹窗.
 *
 */
public class DeviceBindFrequentlyPopWindow implements DialogView {
    private static final String TAG = "DelayDeviceBindPopWindow";

    private CommonDialogFragment dialog;

    private boolean showing;

    private DialogDismissCallback dismissListener;

    /**
     * Created once per dialog and reused as the span inside the message text.
     */
    private LinkSpan linkSpan;

    public DeviceBindFrequentlyPopWindow(Activity activity, int memberLevel) {
        // Has to come before buildMessage, because buildMessage reads this field to attach the
        // span.
        linkSpan = new LinkSpan(activity);
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleText(buildMessage(memberLevel))
                .setConfirmButtonTextRes(R.string.mc_i_get_it)
                .setCancelable(false)
                .setLinkMovementEnabled(true)
                .setCallback(new PopupClickListener());
        dialog = builder.build();
        dialog.setNeedDismiss(true);
        dialog.getLifecycle().addObserver(new FragmentDialogLifecycleObserver());
    }

    private SpannableString buildMessage(int memberLevel) {
        String quotedSpan = ResourceUtil.getString(R.string.mc_member_level_introduction);
        // memberLevel both picks the plural form and supplies the formatted number, and the link
        // text is inserted into the sentence as a further argument.
        String content = ResourceUtil.getQuantityStringWithArgs(R.plurals.mc_bind_device_frequently, memberLevel,
                NumberFormatUtil.formatInt(memberLevel), quotedSpan);
        SpannableString linkBuilder = new SpannableString(content);
        // Locates the link text inside the full sentence so that only those characters become
        // clickable.
        int linkStart = content.indexOf(quotedSpan);
        int linkEnd = linkStart + quotedSpan.length();
        // If the link text was not found, the span falls back to the first characters of the
        // message. For example, link text of length 12 found at index 30 spans 30 to 42; if it is
        // not found, the span covers 0 to 12.
        if (linkStart == -1) {
            linkEnd = quotedSpan.length();
            linkStart = 0;
        }
        // With exclusive bounds, text inserted at either edge does not extend the link.
        linkBuilder.setSpan(linkSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return linkBuilder;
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
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            MyCenterLog.verbose("BusinessNotSupportDialog",
                    "show...isShow:" + showing + ",mActivity:" + activity.getClass().getSimpleName());
            // Set only when a FragmentActivity is current; otherwise the dialog is not shown and
            // this stays false.
            showing = true;
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "CUSTOM_DIALOG");
        }
    }


    /**
     * 确认按钮被点击的监听
     */
    private class PopupClickListener implements DialogClickListener {

        @Override
        public void onPositiveClick(View view) {
            MyCenterLog.info(TAG, "click positive button");

            // Cleared before the listener runs, so a listener checking isShowing sees the dialog
            // as closed.
            showing = false;
            // 回调给外部监听
            if (dismissListener != null) {
                dismissListener.onResult(null);
            }
        }

        @Override
        public void onNegativeClick(View view) {
            MyCenterLog.log(TAG, "onNegativeClick()", false);
        }
    }

    private class LinkSpan extends ClickableSpan {

        /**
         * The activity passed to the constructor, used as the starting point for the
         * level-description jump.
         */
        private Activity activity;

        public LinkSpan(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(@NonNull View widget) {
            MyCenterLog.debug(TAG, "clickableSpan");
            // Ignores a tap that follows the previous one too quickly, so the jump is not launched
            // twice.
            if (ViewClickUtil.isRapidClick()) {
                return;
            }

            // Closes the fragment's underlying Dialog window, guarded because the window exists
            // only after the fragment has created it.
            if (dialog.getDialog() != null) {
                dialog.getDialog().dismiss();
            }

            if (dismissListener != null) {
                // The listener is told before navigation starts, so it runs while this screen is
                // still current.
                dismissListener.onResult(null);
            }

            PrivilegeJumpUtil.jumpHwLevelDescribe(activity);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Colors the link with the functional blue and removes the default underline that
            // ClickableSpan draws.
            ds.setColor(ResourceUtil.getColor(R.color.emui_functional_blue));
            ds.setUnderlineText(false);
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
                    // Unregisters after cleanup so the observer fires only once per fragment.
                    fragmentDialog.getLifecycle().removeObserver(this);
                }
            }
        }
    }
}
