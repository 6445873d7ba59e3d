/*
 * Receives a row click with its holder, item and data index.
 */
package com.huawei.hms.network.speedtest.common.ui.utils.loadmore;

public interface ItemClickListener<T> {
    void itemClick(CommonViewHolder holder, T t, int position);
}
