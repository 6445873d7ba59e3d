/*
 * Shows home-page columns as cards, each with a title chosen from the column id, a subtitle taken
 * from the column's first child, and a nested grid of child icons run by
 * MajorServiceAreaChildAdapter. onBindViewHolder passes the child list to bindChildList. That
 * method rebuilds the nested list's grid manager, spacing decoration and child adapter, then
 * returns the first child for the subtitle. Grid column count and cell width come from the screen
 * type and the stored width, so setWidth only affects cards bound after it is called.
 * onConfigChanged updates the span count of the grid manager bound most recently and then rebinds
 * every card.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.GridSpacingDecoration;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.MainPageColumnViewUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.ColumnHelper;
import unnamed.ItemExposureAdapter;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;

public class MajorServiceAreaAdapter extends ItemExposureAdapter<MajorServiceAreaAdapter.MajorServiceAreaViewHolder, HomePageCfgResponse.ColumInfo> {
    private static final String TAG = "MajorServiceAreaAdapter";
    private Context context;
    /**
     * Holds only the grid manager made by the latest bindChildRecycler call, so it is overwritten
     * on each card bind and stays null until the first one.
     */
    private GridLayoutManager layoutManager;
    /**
     * Available width in pixels, read at bind time and passed to computeChildItemWidth as
     * horizontalPadding.
     */
    private int width;

    /**
     * Backing list for getItemCount and getData; updateColumns refills this same list object, so a
     * list returned by getItems keeps following it.
     */
    protected List<HomePageCfgResponse.ColumInfo> items;

    public MajorServiceAreaAdapter(Context context, int width) {
        MyCenterLog.info(TAG, "MajorServiceAreaAdapter");
        this.context = context;
        items = new ArrayList<>(10);
        this.width = width;
    }

    /**
     * The same gap feeds both the grid decoration and computeChildItemWidth, so cell sizes and
     * spacing stay consistent: dp34 on tablet portrait, dp8 otherwise.
     */
    private int getItemSpacing() {
        MyCenterLog.warn(TAG, "computeChildItemWidth");
        return ResourceUtil.getDimensionPixelSize(ScreenUtils.isTabletPortrait(context) ? R.dimen.dp34 : R.dimen.dp8);
    }

    private int computeChildItemWidth(int horizontalPadding) {
        int itemSpacing = getItemSpacing();
        int columnCount = getDisplayColumnCount();
        int dp12 = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        // Removes a dp12 margin on each side and one gap between each pair of columns, then splits
        // the rest evenly; e.g. width 1000, dp12 at 36 px, spacing 24 px and 2 columns give (1000
        // - 72 - 24) / 2 = 452, with integer division dropping any remainder.
        return (horizontalPadding - 2 * dp12 - itemSpacing * (columnCount - 1)) / columnCount;
    }

    /**
     * Tablet layout is checked first, so it yields 4 even when tablet portrait would also match; 2
     * is the default and the value when context is null.
     */
    private int getDisplayColumnCount() {
        MyCenterLog.info(TAG, "getDisplayColumnCount");
        if (context == null) {
            MyCenterLog.warn(TAG, "getDisplayColumnCount, mContext is null");
            return 2;
        }
        int columnCount = 2;
        if (ScreenUtils.isTabletLayout(context)) {
            columnCount = 4;
        } else if (ScreenUtils.isTabletPortrait(context)) {
            columnCount = 5;
        }
        MyCenterLog.info(TAG, "getDisplayColumnCount, columnCount: " + columnCount);
        return columnCount;
    }

    private void bindChildRecycler(@NonNull MajorServiceAreaViewHolder holder,
                                   List<HomePageCfgResponse.ColumItemInfo> childInfos, int horizontalPadding) {
        // Each bind creates a new manager, so a recycled holder picks up the current column count.
        layoutManager = new GridLayoutManager(context, getDisplayColumnCount());
        holder.recyclerView.setLayoutManager(layoutManager);

        // Removes decorations from the end so the remaining indices stay valid; without this,
        // every rebind of a recycled holder would stack another spacing decoration.
        for (int i = holder.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            holder.recyclerView.removeItemDecorationAt(i);
        }

        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(0, getItemSpacing(),
                0, 0);
        holder.recyclerView.addItemDecoration(itemDecoration);

        // A fresh child adapter per bind means a new width or screen type changes the cell size on
        // the next bind.
        MajorServiceAreaChildAdapter childAdapter = new MajorServiceAreaChildAdapter(context,
                computeChildItemWidth(horizontalPadding));
        holder.recyclerView.setAdapter(childAdapter);

        childAdapter.updateItems(childInfos);
    }

    /**
     * childList is non-null here because Optional.map skips a null child list; an empty list still
     * rebuilds the grid but returns null, so the caller falls back to an empty item.
     */
    private HomePageCfgResponse.ColumItemInfo bindChildList(MajorServiceAreaViewHolder holder,
                                                            List<HomePageCfgResponse.ColumItemInfo> childList) {
        bindChildRecycler(holder, childList, width);
        if (CollectionUtils.isNotEmpty(childList)) {
            return childList.get(0);
        }
        return null;
    }

    @NonNull
    @Override
    public MajorServiceAreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_major_service_area, parent, false);
        return new MajorServiceAreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MajorServiceAreaViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Only the ids "PrivilegeAndBenefit" and "CrowdAndTask" set a title, and other ids leave
        // the title view untouched. Null data, a null child list or an empty child list all end in
        // a new empty ColumItemInfo, so the subtitle code below always has an object to use.
        HomePageCfgResponse.ColumItemInfo childInfo = Optional.ofNullable(getData(position))
                .map(columnInfo -> {
                    if ("PrivilegeAndBenefit".equals(columnInfo.getColumnId())) {
                        holder.titleView.setText(R.string.mc_home_privilege_benefits);
                        ColumnHelper.setAccessibilityText(holder.titleView,
                                ResourceUtil.getStringForLocale(R.string.mc_home_privilege_benefits));
                    } else if ("CrowdAndTask".equals(columnInfo.getColumnId())) {
                        holder.titleView.setText(R.string.mc_home_experience_and_taste_fresh);
                        ColumnHelper.setAccessibilityText(holder.titleView,
                                ResourceUtil.getStringForLocale(R.string.mc_home_experience_and_taste_fresh));
                    }
                    return columnInfo.getChildInfos();
                }).map(childList -> bindChildList(holder, childList))
                .orElse(new HomePageCfgResponse.ColumItemInfo());

        // The subtitle and its accessibility text come from the first child's campaign name.
        holder.subTitleView.setText(childInfo.getCamName());
        ColumnHelper.setAccessibilityText(holder.subTitleView, childInfo.getCamName());
        // 点击跳转
        holder.subTitleView.setOnClickListener(view -> onColumnClick(childInfo,position,view));
    }

    /**
     * Throttles rapid taps. A child with no icon URL and no app info opens the default-image
     * target and reports the subtitle click event directly. Any other child goes through
     * ColumnHelper.jumpToColumn with the same event name and the bound position.
     */
    private void onColumnClick(HomePageCfgResponse.ColumItemInfo childInfo, int position,View v){
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.info(TAG, "onBindViewHolder, mTvDepict isClickTooFast");
            return;
        }

        if (TextUtils.isEmpty(childInfo.getColunmIconUrl())
                && childInfo.getAppInfo() == null) {
            MainPageColumnViewUtil.jumpDefaultImage(context, childInfo.getDefaultColumnIconId());
            MyCenterAnalytics.reportHomeModuleClick("CLICK_HOME_SERVE_SUBTITLE_NAME", childInfo.getName());
            return;
        }

        ColumnHelper.jumpToColumn(context, childInfo, "majorServiceArea",
                "CLICK_HOME_SERVE_SUBTITLE_NAME", position);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Nullable
    @Override
    public HomePageCfgResponse.ColumInfo getData(int position) {
        // When items is non-empty, position must be within its range; when empty, the base adapter
        // supplies the data.
        return CollectionUtils.isNotEmpty(items) ? items.get(position) : super.getData(position);
    }

    /**
     * Clears and refills the existing list rather than replacing it, then rebinds every card.
     */
    public void updateColumns(List<HomePageCfgResponse.ColumInfo> items) {
        if (CollectionUtils.isNotEmpty(this.items)) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<HomePageCfgResponse.ColumInfo> getItems() {
        return items;
    }

    /**
     * Does nothing before the first card bind. After that, the full rebind recreates each card's
     * grid with the new count.
     */
    public void onConfigChanged(Configuration config) {
        MyCenterLog.info(TAG, "onConfigChanged");
        if (layoutManager != null) {
            layoutManager.setSpanCount(getDisplayColumnCount());
            notifyDataSetChanged();
        }
    }

    public void setWidth(int width) {
        this.width = width;
    }

    protected static class MajorServiceAreaViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private final HwTextView titleView;
        private final HwTextView subTitleView;

        MajorServiceAreaViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_major_service_area_tv_title);
            subTitleView = itemView.findViewById(R.id.item_major_service_area_tv_sub_title);
            recyclerView = itemView.findViewById(R.id.item_major_service_area_rv);
        }
    }
}
