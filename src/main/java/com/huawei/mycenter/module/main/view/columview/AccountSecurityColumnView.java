/*
 * Builds the account security row of the mine page. On click it first checks connectivity and,
 * when offline, shows a no-network toast offset by the item height. Only when online and the
 * inherited check passes does it log and jump to account security. The override returns false on
 * every path, including after the jump.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.ColumnJumpHelper;
import unnamed.MyCenterLog;

public class AccountSecurityColumnView extends ItemCloumnView<Object> {
    public AccountSecurityColumnView(@NonNull Context context, SpaceMode spaceMode) {
        super(context);
        setTitle(context.getString(R.string.mc_my_security));
        setIconWithVisibility(R.drawable.ic_mine_security_item);
        setDefaultColors();
        setLineType(spaceMode);
    }

    @Override
    protected boolean checkNetworkAvailable() {
        if(NetworkUtils.isNoNetwork()) {
            ToastUtils.showLongToastByIdOffset(R.string.mc_no_network_error, itemHeight);
            return false;
        }
        // The inherited check runs only after the offline case is handled, so an offline tap never
        // reaches it.
        if(super.checkNetworkAvailable()){
            MyCenterLog.info("AccountSecurityItemColumnView", "onItemClick...");
            ColumnJumpHelper.jumpToAccountSecurity(context);
        }
        return false;
    }
}
