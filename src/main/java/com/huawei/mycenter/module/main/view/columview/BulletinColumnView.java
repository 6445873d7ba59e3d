/*
 * Builds the bulletin row of the mine page. Its click check takes one of three branches in order.
 * A guest user is reported as jumping out to the helper's package and sent into the login flow. An
 * offline user gets a no-network toast. Otherwise, if the inherited check passes, the click is
 * reported and a CalendarEvent tagged Bulletin is posted on RxBus, and only this branch returns
 * true.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.AccountService;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.AccountUtils;
import unnamed.CalendarEvent;
import unnamed.ClickTracker;
import unnamed.HmsPackageHelper;
import unnamed.MyCenterAnalytics;

public class BulletinColumnView extends ItemCloumnView<Object> {
    public BulletinColumnView(@NonNull Context context, SpaceMode spaceMode) {
        super(context);
        setTitle(context.getString(R.string.mc_my_pane));
        setIconWithVisibility(R.drawable.svg_emui_abroad_public_bulletin_board);
        setLineType(spaceMode);
    }

    @Override
    protected boolean checkNetworkAvailable() {
        // Guest mode is tested before connectivity, so an offline guest still starts the login
        // flow instead of seeing the toast.
        if (AccountUtils.isGuestMode()) {
            ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
            // The third-party jump report leaves its first two fields empty and passes false as
            // its last flag.
            MyCenterAnalytics.reportJumpOutThirdApp("", "",
                    HmsPackageHelper.getInstance().getHmsPackageName(), "Bulletin", false);
            AccountService.getInstance().startLoginFlow(null);
            return false;
        } else if (NetworkUtils.isNoNetwork()) {
            ToastUtils.showLongToastByIdOffset(R.string.mc_no_network_error, itemHeight);
            return false;
        } else if (super.checkNetworkAvailable()) {
            MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_BULLETIN");
            RxBus.getInstance().post(new CalendarEvent("Bulletin"));
            return true;
        } else {
            return false;
        }
    }
}
