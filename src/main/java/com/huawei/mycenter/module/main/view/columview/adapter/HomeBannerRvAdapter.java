/*
 * Lays out a row of banner items, each drawn as two stacked images from a ColumItemInfo list.
 * Binding loads both layers through the Glide loader and routes item clicks to the caller's
 * listener with the item and its position. Every bind then sizes the item from the screen: three
 * columns on wide screens and two columns otherwise. Each height is the width divided by a fixed
 * ratio, with a smaller ratio for the lower layer, which makes that layer taller.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import com.huawei.mycenter.common.util.ScreenUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse.ColumItemInfo;
import com.huawei.mycenter.util.UiUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.math.BigDecimal;
import java.util.List;


/**
 * 首页Banner适配器
 *
 */
public class HomeBannerRvAdapter extends RecyclerView.Adapter<HomeBannerRvAdapter.Holder> {
    /**
     * Width-to-height ratio for the whole item: a 500 px width gives 500 / 2.337 = 213.95, which
     * is truncated to 213 px.
     */
    private static final BigDecimal HEIGHT_RATIO = new BigDecimal("2.337");

    /**
     * Ratio for the lower image layer: the same 500 px width gives 226.76, truncated to 226 px,
     * making it taller than the item's own height.
     */
    private static final BigDecimal UNDER_HEIGHT_RATIO = new BigDecimal("2.205");

    /**
     * Kept by reference; a null list reports zero items.
     */
    private List<ColumItemInfo> items;

    private OnItemClickListener clickListener;

    private Context context;

    public HomeBannerRvAdapter(Context context, List<ColumItemInfo> items, OnItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131624443, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A null entry skips image loading and click wiring, but the holder is still sized below.
        ColumItemInfo itemInfo = this.items.get(position);

        if (itemInfo != null) {
            GlideImageLoader.load(context, holder.upperLayerView, itemInfo.getUpperLayerPic());
            // The lower layer gets the same fallback drawable for both resource arguments plus an
            // 8 dp value converted to pixels, while the upper layer is loaded with no extra
            // arguments.
            GlideImageLoader.load(context, holder.underLayerView, itemInfo.getUnderLayerPic(),
                    2131232236, 2131232236,
                    UiUtils.dpToPx(context, 8f));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked at click time rather than at bind time, so a null
                    // listener makes clicks do nothing.
                    if (clickListener != null) {
                        clickListener.onItemClick(itemInfo, position);
                    }
                }
            });
        }
        applyItemLayout(holder);
    }

    private void applyItemLayout(Holder holder) {
        int spaceMargin = ColumnLayoutUtil.getGutter(context);
        int rightMargin = ColumnLayoutUtil.getOuterPadding(context);
        int itemWidth;
        // On a 1080 px narrow screen with 24 px outer padding and a 12 px gutter, each item is
        // (1080 - 48 - 24) / 2 = 504 px wide.
        if (UiUtils.isWideScreen(context)) {
            // 宽屏分三列展示
            itemWidth = (ScreenUtils.getContentWidth(context) - 2 * rightMargin - 4 * spaceMargin) / 3;
        } else {
            itemWidth = (UiUtils.getScreenWidth(context) - 2 * rightMargin - 2 * spaceMargin) / 2;
        }
        BigDecimal twoColumnWidth = BigDecimal.valueOf(itemWidth);
        // Rounding mode 4 is HALF_UP at two decimals, and intValue then drops the fraction, so
        // heights always round down to whole pixels.
        int itemHeight = twoColumnWidth.divide(HEIGHT_RATIO, 2, 4).intValue();
        int itemHeightUnder = twoColumnWidth.divide(UNDER_HEIGHT_RATIO, 2, 4).intValue();
        // The gutter is applied as a left and right margin on every item.
        UiUtils.setMargins(holder.itemView, spaceMargin, 0, spaceMargin, 0);
        applySize(holder.itemView, itemWidth, itemHeight);
        applySize(holder.underLayerView, itemWidth, itemHeightUnder);
    }

    /**
     * Expects the view to already have layout params, which views inflated against the parent
     * carry.
     */
    private void applySize(View view, int itemWidth, int itemHeight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * holder
     */
    public static class Holder extends RecyclerView.ViewHolder {
        ImageView upperLayerView;

        ImageView underLayerView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            underLayerView = itemView.findViewById(2131363352);
            upperLayerView = itemView.findViewById(2131363355);
        }
    }

    /**
     * 点击Banner条目的回调
     *
     */
    public interface OnItemClickListener {
        /**
         * 条目被点击
         *
         * @param itemInfo itemInfo
         * @param pos      position
         */
        void onItemClick(ColumItemInfo itemInfo, int pos);
    }
}
