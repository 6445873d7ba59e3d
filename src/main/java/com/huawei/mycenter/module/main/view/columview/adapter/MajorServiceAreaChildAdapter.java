/*
 * Shows one column's child items as square icons inside a grid cell and handles taps on them. The
 * parent adapter creates it with the computed cell size and fills it through updateItems. Each
 * created item view gets that size for both width and height. Icons load from the item's URL with
 * a fade, or from its default icon resource when the URL is empty, with one placeholder drawable
 * passed for both image slots. Taps are throttled, and items with neither a URL nor app info open
 * the default-image target instead of going through ColumnHelper.jumpToColumn.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.MainPageColumnViewUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.ColumnHelper;
import unnamed.ItemExposureAdapter;
import unnamed.MyCenterLog;

public class MajorServiceAreaChildAdapter extends ItemExposureAdapter<MajorServiceAreaChildAdapter.ChildViewHolder, HomePageCfgResponse.ColumItemInfo> {
    private static final String TAG = "MajorServiceAreaChildAdapter";
    private final Context context;
    /**
     * Pixel edge length applied to both width and height of each item, computed by the parent's
     * computeChildItemWidth.
     */
    private final int itemSize;
    protected List<HomePageCfgResponse.ColumItemInfo> items;

    public MajorServiceAreaChildAdapter(Context context, int size) {
        MyCenterLog.info(TAG, "MajorServiceAreaChildAdapter, size is " + size);
        this.context = context;
        this.itemSize = size;

        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_major_service_area_chil, parent,
                false);
        // Overrides the params set by inflate, which creates layout params from the parent even
        // though attachToRoot is false.
        view.getLayoutParams().width = itemSize;
        view.getLayoutParams().height = itemSize;
        return new ChildViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null entry falls back to an empty item, so the image load and click wiring still run.
        HomePageCfgResponse.ColumItemInfo childInfo = Optional.ofNullable(getData(position))
                .orElse(new HomePageCfgResponse.ColumItemInfo());
        String url = childInfo.getColunmIconUrl();
        // The same placeholder drawable is passed for both image slots of either load path.
        int resDimenPixel = R.drawable.mc_img_place_holder_24;
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.loadStringWithFade(context,holder.iconView,
                    url, resDimenPixel, resDimenPixel);
        } else {
            GlideUtil.loadResId(context, holder.iconView, childInfo.getDefaultColumnIconId(), resDimenPixel, resDimenPixel);
        }

        // Captures the bound position, as the SuppressLint allows, so the click reports the
        // position from bind time rather than the current adapter position.
        holder.iconView.setOnClickListener(v -> onItemClick(childInfo,position,v));
        // Attaches this item to the icon view for exposure tracking.
        ColumnHelper.setExposureInfo(holder.iconView, childInfo);
    }

    /**
     * Unlike the parent's subtitle click, the default-image branch sends no analytics event, while
     * the other path reports "CLICK_HOME_SERVE_AREA_ITEM" with the position.
     */
    private void onItemClick(HomePageCfgResponse.ColumItemInfo childInfo, int position, View v) {
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.info(TAG, "setOnClickListener, isClickTooFast");
            return;
        }

        // 默认图跳转
        if (TextUtils.isEmpty(childInfo.getColunmIconUrl())
                && childInfo.getAppInfo() == null) {
            MainPageColumnViewUtil.jumpDefaultImage(context, childInfo.getDefaultColumnIconId());
            return;
        }

        ColumnHelper.jumpToColumn(context, childInfo, "majorServiceArea",
                "CLICK_HOME_SERVE_AREA_ITEM", position);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Nullable
    @Override
    public HomePageCfgResponse.ColumItemInfo getData(int position) {
        return CollectionUtils.isNotEmpty(items) ? items.get(position) : super.getData(position);
    }

    /**
     * Clears and refills the same list, then refreshes every cell.
     */
    public void updateItems(List<HomePageCfgResponse.ColumItemInfo> items) {
        MyCenterLog.info(TAG, "update MajorServiceAreaChildAdapter list");
        if (CollectionUtils.isNotEmpty(this.items)) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    protected static class ChildViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;

        ChildViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.item_major_service_area_child_iv);
        }
    }
}
