/*
 * A single list row that opens the campaign sign-up page. Its checkNetworkAvailable override
 * carries out the whole click: a toast when offline, jump-out reports and the login flow for
 * guests, otherwise the participation page on its campaign tab. It returns false in every case.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.AccountService;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountUtils;
import unnamed.ClickTracker;
import unnamed.HmsPackageHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.ViewUtils;

public class RegisterItemColumnView extends ItemCloumnView<Object> {

    /**
     * Title, icon, colours and line type are set once here; nothing in this class changes them
     * later.
     */
    public RegisterItemColumnView(@NonNull Context context, SpaceMode spaceMode) {
        super(context);
        setTitle(context.getString(R.string.mc_my_campaign_signup));
        setIconWithVisibility(R.drawable.ic_mine_register_item);
        setDefaultColors();
        ViewUtils.mirrorForRtl(iconView);
        setLineType(spaceMode);
    }

    @Override
    protected boolean checkNetworkAvailable() {
        if (NetworkUtils.isNetworkDisconnected()) {
            ToastUtils.showLongToastByIdOffset(R.string.mc_no_network_error, itemHeight);
        } else if (super.checkNetworkAvailable()) {
            if (AccountUtils.isGuestMode()) {
                ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
                MyCenterAnalytics.reportJumpOutThirdApp("", "Register",
                        HmsPackageHelper.getInstance().getHmsPackageName(), "Register", false);
                AccountService.getInstance().startLoginFlow(null);
            } else {
                MyCenterLog.info("RegisterItemColumnView", "onItemClick register");
                jumpToMyCampaign();
            }
        }
        return false;
    }

    /**
     * Same route, tab parameter and bundle as the campaign entry in MyInformationColumnView.
     */
    private void jumpToMyCampaign() {
        MyCenterAnalytics.reportMinePageEventWith("MYCENTER_CLICK_MY_ATTEND_CAMPAIGN_ENTRY", null);
        Map<String, String> params = new HashMap<>();
        params.put("tab", "campaign");
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_course", false);
        InternalJump.startUriRouterWithParams(context, "/myparticipation", params, bundle, -1);
    }
}
