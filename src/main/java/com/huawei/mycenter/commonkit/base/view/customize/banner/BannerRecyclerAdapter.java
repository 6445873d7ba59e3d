/*
 * Feeds banner cards to a RecyclerView and sizes each card from the screen width so that two fit
 * across, or three on wide column layouts. onCreateViewHolder inflates item_parallax_banner and
 * finds its background card. onBindViewHolder hands the item to the bind listener, sets a click
 * handler and calls adjustItemSize, which sizes the item and the background card from the
 * BannerDataSource ratios. On foldable devices the widest width seen per orientation is kept in
 * static fields shared by every instance.
 */
package com.huawei.mycenter.commonkit.base.view.customize.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickListener;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;

public class BannerRecyclerAdapter<T> extends RecyclerView.Adapter<BannerRecyclerAdapter.BannerRecyclerViewHolder>
    implements BannerDataSource<T> {

    private BigDecimal ratioX = BannerDataSource.X;
    private BigDecimal ratioY = BannerDataSource.Y;
    private Context context;
    private List<T> items;
    private BannerClickListener clickListener;
    private BannerDataSource.BannerItemListener<T> bindListener;
    /**
     * Largest portrait and landscape widths computed on a foldable, shared across instances; both
     * start at 0, so the first computed width is always accepted.
     */
    private static int mateXPortraitWidth;
    private static int mateXWidth;

    public BannerRecyclerAdapter(Context context, List<T> items, BannerClickListener clickListener,
        BannerItemListener<T> bindListener) {
        this.context = context;
        // Copies the caller's list, so later changes to it are only seen after setItems.
        this.items = new ArrayList<>(items);
        this.clickListener = clickListener;
        this.bindListener = bindListener;
    }

    @Override
    public BannerRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerRecyclerViewHolder(
            LayoutInflater.from(this.context).inflate(R.layout.item_parallax_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerRecyclerViewHolder holder, int position) {
        if (null != bindListener && items.size() > 0) {
            bindListener.onBind(holder, items.get(position), position);
        }
        if (null != clickListener) {
            // The handler is set only when a listener exists, which is why onItemClick calls it
            // without a null check; the lambda keeps the position from this bind.
            holder.itemView.setOnClickListener((view) -> {
                this.onItemClick(position, view);
            });
        }
        adjustItemSize(holder.itemView, holder.cardView);
    }

    private void onItemClick(int index, View itemView) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        clickListener.onItemClick(index);
    }

    @Override
    public int getCount() {
        // Delegates to getItemCount so both interfaces report the same size.
        return this.getItemCount();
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
    public int getItemCount() {
        return null == this.items ? 0 : this.items.size();
    }

    private void adjustItemSize(View view, View secondCard) {
        int cardMarginLRInternal = ColumnLayoutUtil.getGutter(this.context);
        int screenPadding = ColumnLayoutUtil.getOuterPadding(this.context);
        int width = 0;
        // 是否处于col3
        boolean isCol3 = ColumnLayoutUtil.isAtLeastEightColumns(this.context);
        if (isCol3) {
            // Three cards: subtract both outer paddings and four gutters, then split in three. For
            // example, screen 1080, padding 48 and gutter 24 give (1080 - 96 - 96) / 3 = 296.
            width = (DisplayUtil.getScreenWidth(context) - screenPadding * 2 - cardMarginLRInternal * 4) / 3;
        } else {
            // Two cards: subtract both outer paddings and two gutters, then halve. With the same
            // numbers, (1080 - 96 - 48) / 2 = 468.
            width = (DisplayUtil.getScreenWidth(context) - screenPadding * 2 - cardMarginLRInternal * 2) / 2;
            boolean isMateX = DisplayUtil.isFoldable();
            if (isMateX) {
                if (DisplayUtil.isPortrait(this.context)) {
                    // 竖屏
                    if (width < mateXPortraitWidth) {
                        MyCenterLog.error("BaseBannerHolder", "get mateX screen portrait width error: old width="
                            + mateXPortraitWidth + ", current width=" + width);
                        width = mateXPortraitWidth;
                    } else {
                        mateXPortraitWidth = width;
                    }
                } else {
                    // 横屏
                    if (width < mateXWidth) {
                        MyCenterLog.error("BaseBannerHolder",
                            "get mateX screen width error: old width=" + mateXWidth + ", current width=" + width);
                        width = mateXWidth;
                    } else {
                        mateXWidth = width;
                    }
                }
            }
        }
        BigDecimal w = BigDecimal.valueOf((long)width);

        DisplayUtil.setRelativeMargins(view, cardMarginLRInternal, 0, cardMarginLRInternal, 0);
        // Divides with scale 2 and rounding mode 4 (half up), then truncates with intValue. For
        // example, width 300 divided by a ratio of 1.75 is 171.43, giving 171; a zero ratio makes
        // the division throw.
        int bottomH = w.divide(this.ratioX, 2, 4).intValue();
        int h = w.divide(this.ratioY, 2, 4).intValue();
        setViewSize(view, width, h);
        if (secondCard != null) {
            // The background card keeps the full width, is bottomH tall and is pushed down by h -
            // bottomH, so its lower edge lines up with the item's height h.
            DisplayUtil.setRelativeMargins(secondCard, 0, h - bottomH, 0, 0);
            setViewSize(secondCard, width, bottomH);
        }
    }

    private void setViewSize(View view, int width, int height) {
        // A missing view or missing layout params are skipped silently, leaving that view's size
        // unchanged.
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    static class BannerRecyclerViewHolder extends BaseViewHolder {
        private HwCardView cardView;

        public BannerRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.parallax_banner_bg_card);
        }
    }
}
