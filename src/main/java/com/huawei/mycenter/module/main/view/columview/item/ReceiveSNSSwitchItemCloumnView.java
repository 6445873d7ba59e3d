/*
 * Switch row with a fixed title and description and a visible divider. It attaches no
 * checked-change listener of its own, so toggling changes only the switch, its announcement and
 * its spoken description.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;

public class ReceiveSNSSwitchItemCloumnView extends SwitchItemCloumnView{

    public ReceiveSNSSwitchItemCloumnView(@NonNull Context context) {
        super(context);
        setTitle(context.getString(R.string.mc_change_message_switch));
        setDescription(context.getString(R.string.mc_message_des_switch));
        setDividerVisible(true);

        getItemLayout().setOnClickListener(this::onRowClicked);
    }

    /**
     * Activating the row while it has accessibility focus flips the switch; setChecked announces
     * the new state.
     */
    private void onRowClicked(View view) {
        if (getItemLayout().isAccessibilityFocused()) {
            setChecked(!switchView.isChecked());
            refreshContentDescription();
        }
    }

    /**
     * Spoken text is title, description, then the current on/off state.
     */
    @Override
    protected final void refreshContentDescription () {
        applyContentDescription(ResourceUtil.getString(R.string.mc_change_message_switch),
                ResourceUtil.getString(R.string.mc_message_des_switch));
    }

}
