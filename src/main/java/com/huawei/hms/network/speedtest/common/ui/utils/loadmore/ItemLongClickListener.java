/*
 * Receives a row long press with holder, item and data index.
 */
package com.huawei.hms.network.speedtest.common.ui.utils.loadmore;

public interface ItemLongClickListener<T> {
    void itemLongClick(CommonViewHolder holder, T t, int position);
}
