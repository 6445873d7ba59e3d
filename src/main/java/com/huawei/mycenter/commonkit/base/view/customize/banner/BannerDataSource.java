/*
 * Contract both banner adapters fulfil: the controller pushes its list through setItems, reads the
 * page count, and inverts the scale bounds to compute the side-page offset.
 */
package com.huawei.mycenter.commonkit.base.view.customize.banner;

import java.math.BigDecimal;
import java.util.List;

import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;

public interface BannerDataSource<T> {

    BigDecimal X = new BigDecimal("2.337");
    BigDecimal Y = new BigDecimal("2.205");

    void setItems(List<T> items);

    BigDecimal getMaxScale();

    int getCount();

    BigDecimal getMinScale();

    public interface BannerItemListener<T> {
        public void onBind(BaseViewHolder holder, T item, int position);

        void onPageChanged(T currentPageItem, int currentPage, boolean isCurrentItem);
    }
}
