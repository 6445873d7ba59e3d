/*
 * Builds the settings row that starts an app upgrade. The constructor sets the title, the icon, a
 * bottom divider and a 48dp height. The network-check hook runs the upgrade once the base check
 * passes.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;

import unnamed.MyCenterAnalytics;
import unnamed.PreferenceManager;
import unnamed.UpgradeManager;

/**
 * 升级
 */
public class UpgradeItemCloumnView extends ItemCloumnView<Object> {
    public UpgradeItemCloumnView(@NonNull Context context) {
        super(context);

        setTitle(context.getString(R.string.mc_pop_item_update));
        setIconWithVisibility(R.drawable.svg_emui_setting_update);
        setLineType(SpaceMode.BOTTOM_LINE);
        postItemHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp48));
    }

    @Override
    protected boolean checkNetworkAvailable() {
        if (super.checkNetworkAvailable()) {
            // 埋点打开升级软件
            MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_UPDATE");
            // A country code saved in preferences wins; the value from GrsUtil is used only when
            // no value is stored.
            String countryCode = PreferenceManager.getInstance().getString("country_code_prefer_key",
                    GrsUtil.getInstance().getIssueCountryCode());
            UpgradeManager.getInstance().startUpgrade(context, 2, countryCode);
            return true;
        }
        // Without network nothing is reported and no upgrade is started.
        return false;
    }
}
