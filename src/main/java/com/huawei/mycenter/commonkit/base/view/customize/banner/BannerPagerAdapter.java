/*
 * Builds the pages of a banner pager and, through BannerDataSource, lets callers replace the items
 * and read two scale values. In m, each page is inflated from item_parallax_banner. It then gets
 * side margins and a top padding on its background card, is filled by the bind listener, is wired
 * to the click listener, and is added to the container. The page view itself is returned as the
 * key object that n compares and e removes. Items live in a private copy that setItems replaces
 * before notifying the pager.
 */
package com.huawei.mycenter.commonkit.base.view.customize.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickListener;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import unnamed.DisplayUtil;

public class BannerPagerAdapter<T> extends com.huawei.uikit.hwviewpager.widget.f implements BannerDataSource<T> {

    private final static class BannerPagerViewHolder extends BaseViewHolder {

        public BannerPagerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Both ratios start from the BannerDataSource constants and are only read back through
     * getMaxScale and getMinScale.
     */
    private BigDecimal ratioX = X;
    private BigDecimal ratioY = Y;
    private Context context;
    private List<T> items;
    private BannerClickListener clickListener;
    private BannerDataSource.BannerItemListener<T> bindListener;
    private int contentPadding;

    public BannerPagerAdapter(Context context, List<T> items, BannerClickListener clickListener,
        BannerItemListener<T> bindListener) {
        this.context = context;
        // Copies the caller's list, so later changes to that list are not seen until setItems is
        // called; a null list throws NullPointerException here.
        this.items = new ArrayList<>(items);
        this.clickListener = clickListener;
        this.bindListener = bindListener;
    }

    private void onItemClick(int index, View itemView) {
        // Clicks that isRapidClick flags are dropped, and with no click listener a click does
        // nothing.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (null != clickListener) {
            clickListener.onItemClick(index);
        }
    }

    @Override
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public BigDecimal getMaxScale() {
        return ratioX;
    }

    @Override
    public BigDecimal getMinScale() {
        return ratioY;
    }

    @Override
    public int getCount() {
        return null == items ? 0 : items.size();
    }

    /**
     * Only stores the value. Pages built afterwards in m pick it up as the card's top padding, so
     * pages already on screen keep the old padding until they are rebuilt.
     */
    public void setContentPadding(int padding) {
        this.contentPadding = padding;
    }

    // item position: always reported as changed
    @Override
    public int g(@NonNull Object object) {
        return -2;
    }

    // whether the page view belongs to the given key object
    @Override
    public boolean n(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    // creates and adds the page for the given position
    @NonNull
    @Override
    public Object m(@NonNull ViewGroup container, int position) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.item_parallax_banner, null);
        final BannerPagerViewHolder holder = new BannerPagerViewHolder(v);
        HwCardView backgroundCard = v.findViewById(R.id.parallax_banner_bg_card);
        int marginRightLeft = context.getResources().getDimensionPixelOffset(R.dimen.page_margin_right_left);
        DisplayUtil.setMarginStartEnd(v, marginRightLeft, marginRightLeft);
        backgroundCard.setContentPadding(0, this.contentPadding, 0, 0);
        // The size check keeps get(position) from failing when a page is asked for before any
        // items are set; with items present, position must be below getCount.
        if (null != bindListener && items.size() > 0) {
            bindListener.onBind(holder, items.get(position), position);
        }
        // The lambda captures this page's position, so the index reported to the listener is fixed
        // when the page is built.
        v.setOnClickListener((view) -> {
            this.onItemClick(position, view);
        });
        // The view is both added and returned as the key object, which is why n compares identity
        // and e removes the object as a View.
        container.addView(v);
        return v;
    }

    // removes the page view from the container
    @Override
    public void e(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            container.removeView((View)object);
        }
    }
}
