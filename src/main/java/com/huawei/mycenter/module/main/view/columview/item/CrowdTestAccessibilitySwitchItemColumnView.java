/*
 * Shows a settings switch for the crowd-test assistive feature, backed by a boolean in local
 * preferences. The saved state is loaded before the listener is attached. Each change the user
 * makes while online is saved locally and reported as an analytics click event. Nothing is sent to
 * a server apart from that event.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.LinkedHashMap;

import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PreferenceManager;

public class CrowdTestAccessibilitySwitchItemColumnView extends SwitchItemCloumnView {
    /**
     * Mirrors the stored preference. The listener compares against it to avoid writing a value
     * that has not changed.
     */
    private boolean floatWindowAgreed;

    public CrowdTestAccessibilitySwitchItemColumnView(@NonNull Context context) {
        super(context);
        setTitle(context.getString(R.string.mc_crowdtest_accessibility_switch));
        setDescription(ResourceUtil.getString(R.string.mc_crowdtest_accessibility_switch_des));
        setDividerVisible(true);
        // The row flips the switch only when accessibility focus is on it. In that case the change
        // goes to the same check listener.
        getItemLayout().setOnClickListener(this::onRowClick);
        floatWindowAgreed = PreferenceManager.getInstance().getBoolean("has_agree_float_window_permission", false);
        setChecked(floatWindowAgreed);
        setOnCheckedChangeListener(new AccessibilitySwitchListener());
    }

    private void onRowClick(View v) {
        if (getItemLayout().isAccessibilityFocused()) {
            setChecked(!switchView.isChecked());
        }
    }

    private class AccessibilitySwitchListener extends SwitchItemCloumnView.BaseCheckListener {
        AccessibilitySwitchListener() {
            super("CrowdTestAccessibilitySwitchItemColumnView");
        }

        @Override
        public void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.info("CrowdTestAccessibilitySwitchItemColumnView",
                "SwitchCheckChangeListener...onCheckedChanged, isChecked:" + isChecked);
            if (buttonView.getId() == R.id.right_switch) {
                // Offline, the switch is flipped back and the rest is skipped, so neither the
                // preference nor the analytics event changes.
                if (NetworkUtils.isNetworkUnavailable()) {
                    ToastUtils.showLongToastById(R.string.mc_no_network_error);
                    setChecked(!isChecked);
                    return;
                }
                // The preference is written only on a real change. For example, flipping from
                // false to true stores true, and a repeat true leaves it alone.
                if (isChecked != floatWindowAgreed) {
                    MyCenterLog.info("CrowdTestAccessibilitySwitchItemColumnView",
                        "SwitchCheckChangeListener...enable " + floatWindowAgreed);
                    floatWindowAgreed = isChecked;
                    PreferenceManager.getInstance().putBoolean("has_agree_float_window_permission", floatWindowAgreed);
                }
                // The event is reported after every handled user change, even an unchanged one.
                // Its clickType reflects the stored state: "1" when the switch is on and "0" when
                // it is off.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("pageid", "0213");
                map.put("pagename", "setting_page");
                map.put("clickType", floatWindowAgreed ? "1" : "0");
                MyCenterAnalytics.reportEventWithParams("",
                    "CLICK_EXPERIENCEPIONEER_AUXILIARY_FUNCTION_BUTTON", map);
            }
        }
    }
}
