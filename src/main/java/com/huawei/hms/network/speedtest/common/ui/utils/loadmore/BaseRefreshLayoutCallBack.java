/*
 * Base callback for HwSwipeRefreshLayout.a that ignores onScrollUp, returns true from needToWait
 * and isEnabled, and leaves onRefreshStart to subclasses.
 */
package com.huawei.hms.network.speedtest.common.ui.utils.loadmore;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

public abstract class BaseRefreshLayoutCallBack implements HwSwipeRefreshLayout.a {
    @Override
    public void onScrollUp() {

    }

    @Override
    public abstract void onRefreshStart();

    @Override
    public boolean needToWait() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
