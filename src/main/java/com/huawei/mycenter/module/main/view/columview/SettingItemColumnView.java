/*
 * A single list row that opens the settings route after reporting the click. checkNetworkAvailable
 * shows a no-network toast offset by itemHeight when offline, otherwise navigates only if the base
 * check passes, and returns false in every case.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.MyCenterAnalytics;

public class SettingItemColumnView extends ItemCloumnView<Object> {

    public SettingItemColumnView(@NonNull Context context, SpaceMode spaceMode) {
        super(context);
        setTitle(context.getString(R.string.mc_pop_item_setting));
        setIconWithVisibility(R.drawable.svg_emui_abroad_public_settings);
        setLineType(spaceMode);
    }

    @Override
    protected boolean checkNetworkAvailable() {
        if (NetworkUtils.isNetworkDisconnected()) {
            ToastUtils.showLongToastByIdOffset(R.string.mc_no_network_error, itemHeight);
        } else if (super.checkNetworkAvailable()) {
            MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_SETTING");
            InternalJump.startUriRouter(context, "/setting", null, -1);
        }
        return false;
    }
}
