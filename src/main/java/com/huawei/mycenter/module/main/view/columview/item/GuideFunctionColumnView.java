/*
 * Shows a plain "user guide" row in settings, with no icon, no divider and no padding. A tap opens
 * the task-guide route after the base network check passes, and reports an analytics event.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;

import unnamed.MyCenterAnalytics;

/**
 * 用户指南
 * 设置页面
 *
 */
public class GuideFunctionColumnView extends ItemCloumnView<Object> {

    public GuideFunctionColumnView(@NonNull Context context) {
        super(context);
        setTitle(context.getString(R.string.mc_guide_function));
        // The icon is hidden first, then updateTitleLayout is called, presumably so the title is
        // laid out without the icon space.
        this.setIconVisible(false);
        updateTitleLayout();
        setLineType(SpaceMode.GONE);
        ((RelativeLayout) rootView.findViewById(R.id.rl_item)).setPadding(0, 0, 0, 0);
        postItemHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp48));
    }


    @Override
    protected boolean checkNetworkAvailable() {

        // The route opens and the event is reported only when the base network check returns true.
        if (super.checkNetworkAvailable()) {
            MyCenterAnalytics.reportTaskGuideSettingsEntryClick("SettingActivity");
            InternalJump.startUriRouter(context, "/settings/task-guide", null, -1);
        }
        // Returns true even when the network check fails and nothing opens.
        return true;
    }
}
