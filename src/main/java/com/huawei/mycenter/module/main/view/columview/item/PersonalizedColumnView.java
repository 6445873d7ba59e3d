/*
 * Settings row that opens the personalized settings page. It has no icon, no arrow change, no
 * decoration lines, zero inner padding and a title centred with a start margin. The height request
 * is posted so that it applies after layout. A click passes through the base guards before it
 * reports analytics and routes to the page.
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
 * Personalized column view
 */
public class PersonalizedColumnView extends ItemCloumnView<Object> {
    public PersonalizedColumnView(@NonNull Context context) {
        super(context);

        setTitle(context.getString(R.string.mc_setting_personalized));
        setIconVisible(false);
        updateTitleLayout();
        setLineType(SpaceMode.GONE);
        RelativeLayout layout = rootView.findViewById(R.id.rl_item);
        layout.setPadding(0, 0, 0, 0);
        // The row is at least 48dp tall, or taller if the title needs more room.
        postItemHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp48));
    }

    @Override
    protected boolean checkNetworkAvailable() {
        // Analytics and navigation happen only after the base Context, rapid-click and network
        // checks pass; the method returns true either way.
        if (super.checkNetworkAvailable()) {
            MyCenterAnalytics.reportPersonalizedSettingsClick("SettingActivity");
            InternalJump.startUriRouter(context, "/setting/personalized", null, -1);
        }
        return true;
    }
}
