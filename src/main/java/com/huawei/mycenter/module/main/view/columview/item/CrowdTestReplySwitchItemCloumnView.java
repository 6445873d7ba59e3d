/*
 * Shows a settings switch about crowd-test replies, with title and description strings chosen by
 * whether the region is China. The row can be tapped to flip the switch when it has accessibility
 * focus. The content description is then rebuilt for the same region. No listener or stored value
 * is set up in this class.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;

import unnamed.RegionHelper;

public class CrowdTestReplySwitchItemCloumnView extends SwitchItemCloumnView {

    public CrowdTestReplySwitchItemCloumnView(@NonNull Context context) {
        super(context);
        int resourceId;
        // The region check picks one of two string pairs, one for China and one for other regions.
        // The tap handler repeats the same check so the spoken text matches what is on screen.
        if (RegionHelper.getInstance().isChina()) {
            setTitle(context.getString(R.string.mc_crowd_test_reply_switch));
            resourceId = R.string.mc_crowd_test_reply_des_switch;
        } else {
            setTitle(context.getString(R.string.mc_crowd_test_reply_switch_oversea));
            resourceId = R.string.mc_crowd_test_reply_des_switch_oversea;
        }
        setDescription(ResourceUtil.getString(resourceId));
        setDividerVisible(true);
        getItemLayout().setOnClickListener(this::onRowClick);
    }

    /**
     * Acts only when the row has accessibility focus. It flips the switch and then sets the title
     * and description that a screen reader will read.
     */
    private void onRowClick(View v) {
        if (getItemLayout().isAccessibilityFocused()) {
            setChecked(!switchView.isChecked());
            String contentDescriptionTitle;
            String contentDescriptionDes;
            if (RegionHelper.getInstance().isChina()) {
                contentDescriptionTitle = ResourceUtil.getString(R.string.mc_crowd_test_reply_switch);
                contentDescriptionDes = ResourceUtil.getString(R.string.mc_crowd_test_reply_des_switch);
            } else {
                contentDescriptionTitle = ResourceUtil.getString(R.string.mc_crowd_test_reply_switch_oversea);
                contentDescriptionDes = ResourceUtil.getString(R.string.mc_crowd_test_reply_des_switch_oversea);
            }
            applyContentDescription(
                    contentDescriptionTitle,
                    contentDescriptionDes);
        }
    }
}
