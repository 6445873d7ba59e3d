/*
 * Switch row that enables the task-guide feature, with its state stored in the preference
 * has_agree_guide_permission. A pressed change to on opens a permission dialog, unless the
 * settings never-ask flag is set; every other change is applied directly by setGuideEnabled. While
 * a choice is pending, the switch is made unclickable. setGuideEnabled and the dialog's lifecycle
 * observer are what make it clickable again. The observer also resets the switch from the
 * preference if the dialog is stopped while still showing.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ResourceUtil;

import unnamed.AccessibilityUtil;
import unnamed.DialogClickListener;
import unnamed.GuideTaskController;
import unnamed.GuideTaskServiceHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PreferenceManager;
import unnamed.CommonPreferences;

public class TaskGuideEnableColumnView extends SwitchItemCloumnView {
    private static final String TAG = "TaskGuideEnableColumnView";
    /**
     * Row content description in the form title, space, state. It is rebuilt on row activation, so
     * it follows the switch position even while the dialog is open.
     */
    private StringBuilder description;

    public TaskGuideEnableColumnView(@NonNull Context context) {
        super(context);

        setTitle(context.getString(R.string.mc_guide_function));

        hideDescView();

        // Loaded before the listener is attached, so restoring the saved state triggers no dialog
        // or preference write.
        switchView.setChecked(PreferenceManager.getInstance().getBoolean("has_agree_guide_permission", false));
        switchView.setOnCheckedChangeListener(new EnableGuideCheckListener(context));
        description = new StringBuilder().append(ResourceUtil.getString(R.string.mc_guide_function))
                .append(" ").append(ResourceUtil.getString(switchView.isChecked()
                        ? R.string.mc_already_open_up : R.string.mc_already_close));
        getItemLayout().setContentDescription(description);

        getItemLayout().setOnClickListener(this::onRowClicked);
    }

    /**
     * 无障碍聚焦时点击整行，切换开关状态并更新内容描述
     *
     * @param view 当前view
     */
    private void onRowClicked(View view) {
        if (getItemLayout().isAccessibilityFocused()) {
            boolean isOn = switchView.isChecked();
            // Pressing around setChecked routes this through onUserCheckChanged, so turning on
            // from the row can also open the permission dialog.
            switchView.setPressed(true);
            switchView.setChecked(!isOn);
            switchView.setPressed(false);
            description = new StringBuilder().append(ResourceUtil.getString(R.string.mc_guide_function)).append(" ");
            // Only off is announced here; the on announcement comes from the dialog's positive
            // button.
            if (!switchView.isChecked()) {
                switchView.announceForAccessibility(ResourceUtil.getString(R.string.mc_already_close));
                description.append(ResourceUtil.getString(R.string.mc_already_close));
            } else {
                description.append(ResourceUtil.getString(R.string.mc_already_open_up));
            }
            getItemLayout().setContentDescription(description);
        }
    }

    /**
     * Static, so it holds its own context, which hosts the dialog and is passed to the
     * accessibility-service call.
     */
    private static class EnableGuideCheckListener extends BaseCheckListener {
        private Context context;

        EnableGuideCheckListener(Context context) {
            super(TAG);
            this.context = context;
        }

        /**
         * 设置开关状态，同时更新其他模块状态
         *
         * @param enable     开关状态
         * @param buttonView 开关控件
         */
        private void setGuideEnabled(boolean enable, CompoundButton buttonView) {
            MyCenterLog.info(TAG, "setEnableGuide: " + enable);
            // Detached so that forcing the switch value does not re-enter onUserCheckChanged.
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(enable);
            PreferenceManager.getInstance().putBoolean("has_agree_guide_permission", enable);

            GuideTaskController taskManager = GuideTaskServiceHelper.getGuideTaskService();
            // Called with false on both the enable and the disable path.
            AccessibilityUtil.setServiceEnabled(context, taskManager.getAccessibilityClass(), false);
            if (enable) {
                // Enabling clears no_longer_prompt_guide_permission, a different key from the
                // settings never-ask flag read in onUserCheckChanged.
                CommonPreferences.getInstance().putBoolean("no_longer_prompt_guide_permission", false);
            }
            buttonView.setOnCheckedChangeListener(this);
            // Undoes the setClickable(false) applied in onUserCheckChanged.
            buttonView.setClickable(true);
            MyCenterAnalytics.reportTaskGuideSettingsClick("TaskGuideSettingActivity",
                    "CLICK_SETTIGNS_ENABLE_TASK_GUIDE_FUNCTION", enable);
        }

        /**
         * Does nothing unless the context is a FragmentActivity.
         */
        private void showPermissionDialog(final CompoundButton buttonView) {
            MyCenterLog.info(TAG, "showDialog");
            if (context instanceof FragmentActivity) {
                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                builder.setTitleRes(R.string.mc_guide_settings_permission_dialog_title);
                builder.setTextRes(R.string.mc_guide_settings_permission_dialog_msg);
                builder.setCheckboxTextRes(R.string.mc_never_ask_again);
                builder.setConfirmButtonTextRes(R.string.mc_open_up);
                builder.setCancelButtonTextRes(R.string.mc_cancel);
                builder.setCancelable(false);
                // Negative button reverts both the switch and the preference to off. Positive
                // button stores the checkbox as the never-ask flag, then enables.
                builder.setCallback(new DialogClickListener() {
                            @Override
                            public void onNegativeClick(View view) {
                                MyCenterLog.info(TAG, "onNegativeClick");
                                setGuideEnabled(false, buttonView);
                            }

                            @Override
                            public void onPositiveClick(View view) {
                                MyCenterLog.info(TAG, "onPositiveClick");
                                // The checkbox state decides whether later enables skip this
                                // dialog.
                                CheckBox checkBox = view.findViewById(R.id.dialog_cb);
                                CommonPreferences.getInstance().putBoolean(
                                        "no_longer_prompt_settings_guide_permission",
                                        checkBox.isChecked());
                                setGuideEnabled(true, buttonView);
                                buttonView.announceForAccessibility(
                                        ResourceUtil.getString(R.string.mc_already_open_up));
                                StringBuilder description = new StringBuilder().append(ResourceUtil.getString(R.string.mc_guide_function)).append(" ");
                                description.append(ResourceUtil.getString(R.string.mc_already_open_up));
                                // Set on the switch itself, not on the row layout that
                                // onRowClicked updates.
                                buttonView.setContentDescription(description);
                            }
                        });
                CommonDialogFragment dialog = builder.build();
                // Covers the dialog being stopped without a button press, for example when the
                // host leaves the foreground.
                dialog.getLifecycle().addObserver(new FragmentDialogLifecycleObserver(buttonView));
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "CUSTOM_DIALOG");
            }
        }

        @Override
        protected void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.info(TAG, "EnableGuideCheckListen, onCheckedChanged: " + isChecked);
            // Blocks another toggle until this choice is settled.
            buttonView.setClickable(false);
            // Example: turning on with the never-ask flag false opens the dialog. Turning on with
            // the flag true, or any turn-off, is applied at once.
            if (isChecked && !CommonPreferences.getInstance().getBoolean(
                    "no_longer_prompt_settings_guide_permission", false)) {
                showPermissionDialog(buttonView);
            } else {
                setGuideEnabled(isChecked, buttonView);
            }
        }

    }

    /**
     * Resets a dialog left open when its fragment stops, so the switch is not stuck unclickable on
     * an unconfirmed value.
     */
    private static class FragmentDialogLifecycleObserver implements GenericLifecycleObserver {
        private CompoundButton switchView;

        public FragmentDialogLifecycleObserver(CompoundButton switchView){
            this.switchView = switchView;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event.equals(Lifecycle.Event.ON_STOP)) {
                MyCenterLog.info(TAG, "FragmentDialogLifecycleObserver, onStateChanged, lifecycle ON_STOP");
                CommonDialogFragment dialog = (CommonDialogFragment) source;
                if (dialog.getDialog() != null
                    && dialog.getDialog().getWindow() != null) {
                    // Allows state loss because at ON_STOP the host may already have saved its
                    // state, and a plain dismiss is refused then. The switch then falls back to
                    // the stored preference.
                    dialog.dismissAllowingStateLoss();
                    switchView.setChecked(PreferenceManager.getInstance().getBoolean(
                        "has_agree_guide_permission", false));
                    switchView.setClickable(true);
                }
                // Removed after the first ON_STOP, so it acts at most once per dialog.
                dialog.getLifecycle().removeObserver(this);
            }
        }
    }
}
