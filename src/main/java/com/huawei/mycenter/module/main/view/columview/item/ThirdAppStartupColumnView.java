/*
 * Settings row for third-party app startup management: once the base network check passes, it
 * reports a click and opens the app-startup-manager route. The constructor hides the icon and
 * divider line, removes the row padding and requests a 48dp height.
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

public class ThirdAppStartupColumnView extends ItemCloumnView<Object> {

    public ThirdAppStartupColumnView(@NonNull Context context) {
        super(context);
        setTitle(ResourceUtil.getString(R.string.mc_third_app_startup_manager));
        setIconVisible(false);
        updateTitleLayout();
        setLineType(SpaceMode.GONE);
        RelativeLayout itemView = rootView.findViewById(R.id.rl_item);
        itemView.setPadding(0, 0, 0, 0);
        postItemHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp48));
    }

    @Override
    protected boolean checkNetworkAvailable() {
        // Reporting and navigation run only when the base check passes. The method returns true in
        // every case, so callers never see a failed check.
        if (super.checkNetworkAvailable()) {
            MyCenterAnalytics.reportStartupManagerClick("SettingActivity");
            InternalJump.startUriRouter(context, "/settings/app-startup-manager", null, -1);
        }
        return true;
    }
}
