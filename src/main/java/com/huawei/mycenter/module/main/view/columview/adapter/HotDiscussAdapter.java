/*
 * Binds column items into fixed-size image tiles for a grid, loading each item's icon with rounded
 * corners and using its description as the tile's accessibility text. Each bind derives the tile
 * width from the screen content width, the outer padding and the gutter. The height comes from a
 * ratio of two dimension resources, computed when the adapter is attached to its RecyclerView. Two
 * columns are used by default and four on tablets or on an expanded foldable screen, with the
 * device flags read from preferences once when the adapter is created.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.glide.GlideUtil;

import unnamed.DataProvider;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

public class HotDiscussAdapter extends DiffBaseAdapter<HotDiscussAdapter.HotDiscussViewHolder,
        HomePageCfgResponse.ColumItemInfo> {
    private static final String TAG = "RecommendAdapter";
    /**
     * Read once at construction, so a later change to the stored flag does not affect this
     * adapter.
     */
    private boolean isPad = PreferenceManager.getInstance().getBoolean("isPad", false);
    private boolean isMateX = PreferenceManager.getInstance().getBoolean("is_mateX", false);
    /**
     * Height-to-width ratio of a tile; it stays 0 until onAttachedToRecyclerView runs, and a tile
     * bound before that would get a height of 0.
     */
    private float imageRatio;

    public HotDiscussAdapter(DataProvider dataProvider) {
        super(dataProvider);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final Context context = recyclerView.getContext();
        // Both dimensions are read in pixels from the same resources, so the screen density
        // cancels out of the ratio.
        imageRatio = context.getResources().getDimension(R.dimen.dp179_5)
                / context.getResources().getDimension(R.dimen.home_list_image_colunm_image_width);
    }

    @Override
    public void onBindViewHolder(@NonNull HotDiscussViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomePageCfgResponse.ColumItemInfo itemInfo = getDataList().get(position);
        final Context context = holder.itemView.getContext();

        if (context == null) {
            return;
        }

        if (itemInfo != null) {
            String picUrl = itemInfo.getColunmIconUrl();
            // An empty or missing URL shows the placeholder directly instead of calling the image
            // loader.
            if (TextUtils.isEmpty(picUrl)) {
                MyCenterLog.warn(TAG, "onBindViewHolder...picUrl is null or empty.");
                holder.imageView.setImageResource(R.drawable.mc_img_place_holder_48);
            } else {
                GlideUtil.loadStringWithRoundedCorners(context, holder.imageView, picUrl,
                        R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48,
                        DisplayUtil.dpToPx(context, 8f));
            }
            String camDesc = itemInfo.getCamDesc();
            // Falls back to a generic string so the tile always gets a non-empty accessibility
            // text.
            if (TextUtils.isEmpty(camDesc)) {
                camDesc = context.getString(R.string.mc_title_select_image);
            }
            holder.itemView.setContentDescription(camDesc);
            MyCenterLog.info(TAG, "RecommendCommentsCount, ColumInfo= " + itemInfo.getRelatedId(), false);
        }

        ViewGroup.LayoutParams itemLp = (holder.itemView.getLayoutParams());
        int rowCount = 2;
        // Four columns on tablets, or on the foldable device only while its screen is expanded;
        // folded, it uses two.
        if (isPad || (isMateX && DisplayUtil.isFoldScreenExpanded(context))) {
            rowCount = 4;
        }
        // Each tile carries the gutter as margin on both sides, so neighbours sit two gutters
        // apart. For example, content width 1080, outer padding 24, gutter 12 and two columns give
        // (1080 - 48 - 24) / 2 = 504 px.
        int width = (ScreenUtils.getContentWidth(context) - ColumnLayoutUtil.getOuterPadding(context) * 2
                - (rowCount - 1) * 2 * ColumnLayoutUtil.getGutter(context)) / rowCount;
        itemLp.height = (int) (width * imageRatio);
        itemLp.width = width;
        holder.itemView.setLayoutParams(itemLp);
        // These per-side margins are the gutters that the width formula above subtracts between
        // tiles.
        DisplayUtil.setMarginStartEnd(holder.itemView, ColumnLayoutUtil.getGutter(context),
                ColumnLayoutUtil.getGutter(context));
    }

    @NonNull
    @Override
    public HotDiscussViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_hot_discuss, parent, false);
        return new HotDiscussViewHolder(itemView);
    }

    static class HotDiscussViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        HotDiscussViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_hot_discuss);
        }
    }
}
