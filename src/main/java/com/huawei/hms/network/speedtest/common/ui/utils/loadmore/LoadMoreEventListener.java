/*
 * Asked for the next page; isReload is true when retrying after failure.
 */
package com.huawei.hms.network.speedtest.common.ui.utils.loadmore;

public interface LoadMoreEventListener {

    void onLoadMore(boolean isReload);
}
