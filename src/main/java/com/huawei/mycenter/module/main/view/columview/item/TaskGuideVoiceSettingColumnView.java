/*
 * Switch row for task-guide voice. Its state lives in the preference
 * has_agree_guide_voice_permission, which defaults to on. A pressed change writes the preference
 * and reports an analytics click; activating the focused row flips the switch through the same
 * pressed path and announces the result.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;

import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PreferenceManager;

public class TaskGuideVoiceSettingColumnView extends SwitchItemCloumnView {
    private static final String TAG = "TaskGuideVoiceSettingColumnView";

    public TaskGuideVoiceSettingColumnView(Context context) {
        super(context);
        setTitle(context.getString(R.string.mc_guide_settings_voice));
        hideDescView();
        // Loaded before the listener is attached, so restoring the state writes and reports
        // nothing.
        switchView.setChecked(PreferenceManager.getInstance().getBoolean("has_agree_guide_voice_permission",
            true));
        switchView.setOnCheckedChangeListener(new VoiceGuideCheckListener(TAG));
        refreshContentDescription();
        getItemLayout().setOnClickListener(this::onRowClicked);
    }

    private void onRowClicked(View view) {
        if (getItemLayout().isAccessibilityFocused()) {
            boolean isOn = switchView.isChecked();
            // Pressed around setChecked so the listener stores the new value and reports it as a
            // user change.
            switchView.setPressed(true);
            switchView.setChecked(!isOn);
            switchView.setPressed(false);
            String stateDescription = ResourceUtil.getString(switchView.isChecked()
                    ? R.string.mc_already_open_up : R.string.mc_already_close);
            switchView.announceForAccessibility(stateDescription);
            refreshContentDescription();
        }
    }

    /**
     * Saves directly on each user change, with no confirmation step.
     */
    private static class VoiceGuideCheckListener extends BaseCheckListener {
        public VoiceGuideCheckListener(String logTag) {
            super(logTag);
        }

        @Override
        protected void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.info(TAG, "EnableGuideVoiceCheckListen, onCheckedChanged: " + isChecked);
            PreferenceManager.getInstance().putBoolean("has_agree_guide_voice_permission", isChecked);
            MyCenterAnalytics.reportTaskGuideSettingsClick("TaskGuideSettingActivity",
                "CLICK_SETTIGNS_ENABLE_TASK_GUIDE_VOICE", isChecked);
        }
    }

    @Override
    protected final void refreshContentDescription() {
        // Null description, so the spoken text is just the title and the on/off state.
        applyContentDescription(ResourceUtil.getString(R.string.mc_guide_settings_voice), null);
    }
}
