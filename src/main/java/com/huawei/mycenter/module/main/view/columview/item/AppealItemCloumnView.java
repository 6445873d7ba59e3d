/*
 * Shows a fixed settings row with a title, an icon and a bottom divider. Tapping the row opens an
 * in-app page by its route path.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.PageJumpUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;

public class AppealItemCloumnView extends ItemCloumnView<Object> {
    public AppealItemCloumnView(@NonNull Context context) {
        super(context);
        setTitle(context.getString(R.string.mc_wise_support));
        setIconWithVisibility(R.drawable.ic_zzss);
        setLineType(SpaceMode.BOTTOM_LINE);
        postItemHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp48));

    }

    @Override
    protected boolean checkNetworkAvailable() {
        // The base class's click hook is replaced rather than extended, so no network check runs.
        // The only guard is rapid-click suppression, and a suppressed click returns false.
        if (ViewClickUtil.isRapidClick()) {
            return false;
        }
        PageJumpUtil.startApplicationPage(context, "/wisesupportlist", null, -1);
        return true;
    }

}
