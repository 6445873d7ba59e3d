/*
 * A settings row with a switch, no arrow and the allow-location title, whose checked state is read
 * from and written to the LOCATION_PRIVACY_SWITCH preference, false when unset.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;

import unnamed.PreferenceUtil;

public class LocationSwitchItemColumeView extends SwitchItemCloumnView implements CompoundButton.OnCheckedChangeListener {

    public LocationSwitchItemColumeView(@NonNull Context context) {
        super(context);
        setTitle(context.getString(R.string.mc_allow_location));
        hideArrow();
        setSwitchVisible(true);
        setChecked(PreferenceUtil.getInstance().getBoolean("LOCATION_PRIVACY_SWITCH", false));
        bindSwitchListener();
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // Any toggle, on or off, also sets NEVER_SHOW_LOCATION_SWITCH to false before the new
        // state is saved.
        PreferenceUtil.getInstance().putBoolean("NEVER_SHOW_LOCATION_SWITCH", false);
        PreferenceUtil.getInstance().putBoolean("LOCATION_PRIVACY_SWITCH", isChecked);
    }

    @Override
    protected void setDefaultTitle() {
        super.updateTitle(ResourceUtil.getString(R.string.mc_allow_location), null);
    }

    /**
     * Declared final so subclasses cannot override it; the view itself handles the switch changes.
     */
    public final void bindSwitchListener() {
        switchView.setOnCheckedChangeListener(this);
    }
}
