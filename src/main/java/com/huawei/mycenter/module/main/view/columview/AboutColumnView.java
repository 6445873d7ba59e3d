/*
 * Builds the About row of the mine page from ItemCloumnView, with a fixed title, icon and divider
 * mode. Its click check does the work itself: a tap that isRapidClick does not flag is reported to
 * analytics and opens the about route, returning true.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;

import unnamed.MyCenterAnalytics;

public class AboutColumnView extends ItemCloumnView<Object> {
    public AboutColumnView(@NonNull Context context, SpaceMode spaceMode) {
        super(context);
        setTitle(context.getString(R.string.mc_pop_item_about));
        setIconWithVisibility(R.drawable.svg_emui_abroad_public_about);
        setLineType(spaceMode);
    }

    @Override
    protected boolean checkNetworkAvailable() {
        // When isRapidClick reports true, nothing is reported or opened and false is returned.
        if (!ViewClickUtil.isRapidClick()) {
            MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_ABOUT");
            InternalJump.startUriRouter(context, "/about/about", null, -1);
            return true;
        }
        return false;
    }
}
