/*
 * Settings row with a switch that turns location authorization on and off. It starts from
 * LocationUtil's current state and attaches its change listener only after that initial setChecked
 * call, so the listener is not yet in place for that first call. When the user changes the switch,
 * the listener saves the new state through LocationUtil and reports an analytics event. Clicking
 * the row body toggles the switch only while the row has accessibility focus.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;

import java.util.LinkedHashMap;

import unnamed.LocationUtil;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;

/**
 * Location switch item class.
 */
public class LocationSwitchItemColumnView extends SwitchItemCloumnView {
    private static final String TAG = "LocationSwitchItemColumnView";

    /**
     * Last known authorization state; the listener compares against it so that a repeated value
     * does not save again or send a duplicate report.
     */
    private boolean enabled;

    public LocationSwitchItemColumnView(@NonNull Context context) {
        super(context);
        setTitle(ResourceUtil.getString(R.string.mc_location_authorized));
        setDescription(ResourceUtil.getString(R.string.mc_location_authorized_des));
        setDividerVisible(true);
        getItemLayout().setOnClickListener(this::onSwitchAreaClick);
        enabled = LocationUtil.isLocationAuthorized();
        setChecked(enabled);
        setOnCheckedChangeListener(new CheckChangeListener());
    }

    private void onSwitchAreaClick(View view) {
        // Without accessibility focus the row click does nothing, so sighted users change the
        // state only through the switch itself.
        if (getItemLayout().isAccessibilityFocused()) {
            setChecked(!switchView.isChecked());
        }
    }

    private class CheckChangeListener extends BaseCheckListener {
        CheckChangeListener() {
            super(TAG);
        }

        @Override
        public void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.logInfo(TAG, "SwitchCheckChangeListener...onCheckedChanged, isChecked:" + isChecked);
            // Acts only for the right-hand switch and only when the value differs from enabled, so
            // the stored state and the report change together exactly once per real change.
            if (buttonView.getId() == R.id.right_switch && isChecked != enabled) {
                MyCenterLog.logInfo(TAG, "SwitchCheckChangeListener...enable " + enabled);
                enabled = isChecked;
                LocationUtil.setLocationSwitch(enabled);
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("pageid", "0213");
                params.put("pagename", "setting_page");
                // clickType is "1" when location is switched on and "0" when it is switched off.
                params.put("clickType", enabled ? "1" : "0");
                MyCenterAnalytics.reportEventWithParams("SettingActivity", "CLICK_LOCATION_AUTHORIZED_SWITCH_BUTTON", params);
            }
        }
    }
}
