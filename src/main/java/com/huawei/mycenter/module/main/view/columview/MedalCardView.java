/*
 * Shows the medal row on the home list. The constructor sets the title, the icon, a zero count and
 * the divider mode. setData updates the count only for refresh type 4. A tap opens the medal list
 * once the network checks pass.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import unnamed.RouterUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.MyCenterAnalytics;
import unnamed.MedalDataProvider;
import unnamed.ViewUtils;

/**
 * Home list row for the user's medals. Its count text is filled from MedalDataProvider.
 */
public class MedalCardView extends ItemCloumnView<MemberCardData> {
    public MedalCardView(@NonNull Context context, SpaceMode lineType) {
        super(context);
        setTitle(context.getString(R.string.mc_my_medals_title));
        setIconWithVisibility(R.drawable.ic_mine_medal_item);
        // Starts at 0 so the count text has content before any data arrives.
        setMedalCount(0);
        countTextView.setVisibility(View.VISIBLE);
        setDefaultColors();
        // Mirrors the icon for right-to-left layouts.
        ViewUtils.mirrorForRtl(iconView);
        setLineType(lineType);
    }

    @Override
    protected boolean checkNetworkAvailable() {
        // When offline this shows a toast and stops. Otherwise it opens the medal list if the base
        // check passes. It returns false on every path, so navigation happens here rather than in
        // the caller.
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(R.string.mc_no_network_error, itemHeight);
            return false;
        }
        if (super.checkNetworkAvailable()) {
            openMedalList();
        }
        return false;
    }

    private void openMedalList() {
        if (context == null) {
            return;
        }
        MyCenterAnalytics.reportHomePageEvent("MainActivity", "MYCENTER_CLICK_MAIN_MEDALS_ICON");
        RouterUtils.navigateWithOptions(context, "/medallist", null, null, -1);
    }

    private void setMedalCount(int total) {
        StringBuilder result = new StringBuilder();
        // The plural form is chosen by total.
        result.append(ResourceUtil.getQuantityString(R.plurals.mc_total_medal, total));
        countTextView.setText(result.toString());
    }

    @Override
    public void setData(MemberCardData memberCardData) {
        if (memberCardData == null) {
            return;
        }
        // Other refresh types are ignored and the previous count stays. The count itself comes
        // from the provider, not from memberCardData.
        if (memberCardData.getRefreshDataType() != 4) {
            return;
        }
        setMedalCount(MedalDataProvider.getMedalCount());
    }
}
