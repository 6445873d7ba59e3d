/*
 * Receives a registered child view's click with holder, item and index.
 */
package com.huawei.hms.network.speedtest.common.ui.utils.loadmore;

public interface ItemChildClickListener<T> {
    void itemChildClick(CommonViewHolder holder, T t, int position);
}
