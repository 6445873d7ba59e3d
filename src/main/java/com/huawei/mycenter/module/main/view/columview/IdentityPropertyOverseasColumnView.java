/*
 * Overseas variant of the identity column: it hides the welcome text and the domestic entry list
 * and shows a quick-entry list whose items come from the home-page config. Construction fills the
 * growth level first, then the entries from the cached config; refreshView later redoes the name,
 * the growth level and the entries from fresh data. The list's layout manager, chosen from screen
 * type, font scale and item count, is rebuilt when the entries change and on configuration
 * changes. When that manager is a LinearLayoutManager, a scroll listener reports the entries that
 * newly become visible each time scrolling stops.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.DisplayUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.GrowthLevelRes;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.module.main.view.columview.adapter.OverseaMainPageEntryAdapter;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.MainPageStyleManager;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ValueUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.GradeHelper;
import unnamed.ListExposureUtil;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PropertyColumnListener;
import unnamed.ViewUtils;

public class IdentityPropertyOverseasColumnView extends IdentityPropertyColumnView implements PropertyColumnListener {
    private static final String TAG = "IdentityPropertyOverseasColumnView";

    /**
     * Created before initGrowthLevel runs, because both setGradeData and refreshCloudEntries use
     * it.
     */
    private final OverseaMainPageEntryAdapter entryAdapter;

    /**
     * Last entry list given to the adapter; it is used for change detection, for bounds checks on
     * clicks, and for building exposure reports.
     */
    private List<HomePageCfgResponse.ColumItemInfo> columnItems;

    /**
     * At most one listener is attached at a time; updateScrollListener adds or removes it.
     */
    private ExposureScrollListener scrollListener;

    public IdentityPropertyOverseasColumnView(Context context) {
        super(context);
        entryAdapter = new OverseaMainPageEntryAdapter(context);
        entryAdapter.setItemClickListener(this);
        initGrowthLevel();
        refreshCloudEntries(getCachedColumns());
    }

    private boolean isGridSupported() {
        return ScreenUtils.isTabletPortrait(context);
    }

    private boolean isLargeScreen() {
        return ScreenUtils.isTabletLayout(context);
    }

    /**
     * Users without a grade are styled as level 0. Passing false to applyGrowthLevel keeps the
     * exclusive icon hidden in this variant.
     */
    private void setGradeData(int currentGrade) {
        MyCenterLog.info(TAG, "setGradeData, level:" + currentGrade);
        currentGrade = GradeHelper.hasGrade() ? currentGrade : 0;
        GrowthLevelRes growthLevelRes = applyGrowthLevel(currentGrade, false);
        applyGrowthColors(growthLevelRes);
        if (growthLevelRes != null && entryAdapter != null) {
            entryAdapter.setTextColorRes(growthLevelRes.getQuickEntryColor());
        }
    }

    /**
     * The background and growth areas are shown only when the user has a grade. The list margins
     * change with that too: 4dp top and 16dp bottom with a grade, 48dp top and 22dp bottom
     * without, while the existing start and end margins are kept.
     */
    private void setHwGradeView(int currentGrade) {
        MyCenterLog.info(TAG, "setHwGradeView, level:" + currentGrade);
        ViewUtils.setVisibleOrGone(welcomeView, false);
        ViewUtils.setVisibleOrGone(growthQuickEntryList, false);
        ViewUtils.setVisibleOrGone(overseasQuickEntryList, true);
        ViewUtils.setVisibleOrGone(propertyBgLayout, GradeHelper.hasGrade() ? true : false);
        ViewUtils.setVisibleOrGone(growthLayout, GradeHelper.hasGrade() ? true : false);
        // Margins can only be read from MarginLayoutParams; with other params the margins stay as
        // they are.
        if (overseasQuickEntryList.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) overseasQuickEntryList.getLayoutParams();
            int marginStart = params.leftMargin;
            int marginEnd = params.rightMargin;
            int marginTop = 0;
            int marginBottom;
            if (GradeHelper.hasGrade()) {
                MyCenterLog.info(TAG, "setHwGradeView is support hwGrade");
                marginTop = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
                marginBottom = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
            } else {
                MyCenterLog.info(TAG, "setHwGradeView is not support hwGrade");
                marginTop = ResourceUtil.getDimensionPixelSize(R.dimen.dp48);
                marginBottom = ResourceUtil.getDimensionPixelSize(R.dimen.dp22);
            }
            DisplayUtil.setRelativeMargins(overseasQuickEntryList, marginStart, marginTop, marginEnd, marginBottom);
        }
        setGradeData(currentGrade);
    }

    /**
     * Returns early when the list has not changed, so an unchanged config does not rebuild the
     * layout manager or reattach the adapter.
     */
    public void refreshCloudEntries(List<HomePageCfgResponse.ColumItemInfo> columonItemInfo) {
        MyCenterLog.info(TAG, "refreshCloudEntryView");
        if (!ValueUtils.isDifferent(columnItems, columonItemInfo)) {
            MyCenterLog.info(TAG, "refreshCloudEntryView, mColumItemInfos data not changed");
            return;
        }
        columnItems = columonItemInfo;
        int mItemCount = columnItems.size();
        entryAdapter.setItems(columnItems);
        // The layout manager depends on the item count, so it is rebuilt every time the entries
        // change.
        RecyclerView.LayoutManager mLayoutManager = createLayoutManager(mItemCount);
        overseasQuickEntryList.setLayoutManager(mLayoutManager);
        overseasQuickEntryList.setAdapter(entryAdapter);
        entryAdapter.updateDecoration(overseasQuickEntryList);
        // Runs after the new layout manager is set, since the listener decision depends on that
        // manager's type.
        updateScrollListener();
    }

    private void updateScrollListener() {
        if (overseasQuickEntryList == null) {
            return;
        }
        // GridLayoutManager is a subclass of LinearLayoutManager, so grid layouts pass this check
        // too; only other manager types lose the listener.
        if (!(overseasQuickEntryList.getLayoutManager() instanceof LinearLayoutManager)) {
            if (scrollListener != null) {
                overseasQuickEntryList.removeOnScrollListener(scrollListener);
                scrollListener = null;
            }
            return;
        }

        if (scrollListener == null) {
            // The listener takes its owner from this reference once in its constructor.
            WeakReference<IdentityPropertyOverseasColumnView> weakReference = new WeakReference<>(this);
            scrollListener = new ExposureScrollListener(weakReference);
            overseasQuickEntryList.addOnScrollListener(scrollListener);
        }
    }

    /**
     * A click is ignored when it comes too fast, when there is no network (a toast is shown), or
     * when the position is past the end of the current list.
     */
    @Override
    public void onItemClicked(View view, int position) {
        MyCenterLog.info(TAG, "onItemClick");
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.warn(TAG, "onItemClick, isClickTooFast");
            return;
        }
        if (NetworkUtils.isNoNet()) {
            MyCenterLog.warn(TAG, "onItemClick, isNoNet");
            ToastUtils.showLongToastById(R.string.mc_no_network_error);
            return;
        }
        if (columnItems == null || position > columnItems.size() - 1) {
            MyCenterLog.warn(TAG, "onItemClick, quickEntryList is null or position over size");
            return;
        }
        handleEntryClick(view, position, columnItems.get(position));
    }

    private GridLayoutManager createGridLayoutManager(int count) {
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, count);
        mGridLayoutManager.setSpanCount(count);
        return mGridLayoutManager;
    }

    /**
     * On tablet layouts: fewer than 9 items in tablet portrait gives a grid with one column per
     * item, otherwise a horizontal list. On other screens at normal font scale: 0 to 4 items give
     * one column per item (at least 1), 6 to 9 items a horizontal list, and 5 or 10 and more a
     * 5-column grid, so 12 items wrap into three rows. Large font scale on non-tablet layouts
     * always gives 3 columns.
     */
    private RecyclerView.LayoutManager createLayoutManager(int mItemCount) {
        if (isLargeScreen() || !FontScaleUtils.isLargeFont(context)) {
            if (isLargeScreen()) {
                if (mItemCount < 9 && isGridSupported()) {
                    return createGridLayoutManager(Math.max(mItemCount, 1));
                }
                return createLinearLayoutManager();
            } else if (mItemCount < 10 && mItemCount != 5) {
                if (mItemCount > 5) {
                    return createLinearLayoutManager();
                }
                mItemCount = Math.max(mItemCount, 1);
            } else {
                mItemCount = 5;
            }
            return createGridLayoutManager(mItemCount);
        }
        return createGridLayoutManager(3);
    }

    private RecyclerView.LayoutManager createLinearLayoutManager() {
        return new BaseLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    private void initGrowthLevel() {
        refreshGrowthLevel();
    }

    /**
     * Screen type and font scale can change here, so the layout manager is chosen again from the
     * adapter's current count and all items are rebound.
     */
    @Override
    public void onConfigChanged(Configuration newConfig) {
        MyCenterLog.info(TAG, "onConfigChanged");
        super.onConfigChanged(newConfig);
        if (overseasQuickEntryList != null && entryAdapter != null) {
            MyCenterLog.info(TAG, "onConfigChanged, new mLayoutManager and set LayoutManager.");
            RecyclerView.LayoutManager mLayoutManager = createLayoutManager(entryAdapter.getItemCount());
            overseasQuickEntryList.setLayoutManager(mLayoutManager);
            entryAdapter.updateDecoration(overseasQuickEntryList);
            entryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshBadgeView() {
        MyCenterLog.info(TAG, "refreshBadgeView");
        // Rebinding every entry lets the item views redraw with their current state.
        if (entryAdapter != null) {
            entryAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void refreshGrowthLevel() {
        MyCenterLog.info(TAG, "refreshGrowthLevel");
        int currentGrade = refreshGrowth();
        setHwGradeView(currentGrade);
    }

    /**
     * The superclass call refreshes the name; growth styling then runs before the entries so the
     * adapter gets the level's text color first.
     */
    @Override
    public void refreshView(List<HomePageCfgResponse.ColumInfo> data) {
        super.refreshView(data);
        MyCenterLog.info(TAG, "refreshView");
        refreshGrowthLevel();
        refreshCloudEntries(MainPageStyleManager.getEntranceItems(data));
    }

    /**
     * Remembers the visible range from the last idle state and reports only items that were not in
     * it. Both ends start at -1, so the first idle state reports the whole visible range.
     */
    private static class ExposureScrollListener extends RecyclerView.OnScrollListener {
        private int mFirstVisiable = -1;
        private int mLastVisiable = -1;
        private IdentityPropertyOverseasColumnView mOwner;

        ExposureScrollListener(WeakReference<IdentityPropertyOverseasColumnView> viewWeakReference) {
            if (viewWeakReference != null)
                mOwner = viewWeakReference.get();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Ranges are compared only when scrolling stops, not on every scroll frame.
            if (newState != RecyclerView.SCROLL_STATE_IDLE)
                return;

            if (mOwner == null)
                return;

            int[] visiableRange = ListExposureUtil.getVisibleRange(recyclerView);
            int itemFirst = visiableRange[0];
            int itemLast = visiableRange[1];
            // A negative end means no visible range could be found, and the stored range is left
            // as it was.
            if (itemFirst < 0 || itemLast < 0) {
                return;
            }
            // Scrolling forward from 0..3 to 2..6 reports 4..6; scrolling back from 4..8 to 1..5
            // reports 1..3. The stored range is replaced either way.
            if (itemLast > mLastVisiable) {
                mOwner.reportExposure(Math.max(itemFirst, mLastVisiable + 1), itemLast, 1);
            } else if (itemFirst < mFirstVisiable) {
                mOwner.reportExposure(itemFirst, Math.min(itemLast, mFirstVisiable - 1), 1);
            }
            mFirstVisiable = itemFirst;
            mLastVisiable = itemLast;
        }
    }

    /**
     * Indexes are clamped to the current list; if the clamped start passes the end, the loop adds
     * nothing and an empty list is still sent. Each item becomes
     * relatedId|name|relatedType|businessModule|position, items are joined by commas, and a null
     * item is written with "null" fields.
     */
    private void reportExposure(int startIndex, int lastIndex, int exposureType) {
        if (columnItems == null) {
            return;
        }
        int start = Math.max(0, startIndex);
        int end = Math.min(lastIndex, columnItems.size() - 1);
        LinkedHashMap<String, String> exposureMap = new LinkedHashMap<>();
        StringBuilder viewBuilder = new StringBuilder();
        for (int i = start; i <= end; i++) {
            if (i != start) {
                viewBuilder.append(",");
            }
            String relatedId = "null";
            String name = "null";
            String relatedType = "null";
            HomePageCfgResponse.ColumItemInfo itemInfo = columnItems.get(i);
            String bussinessModule = null;
            if (itemInfo != null) {
                relatedId = itemInfo.getRelatedId();
                name = itemInfo.getName();
                relatedType = String.valueOf(itemInfo.getRelatedType());
                bussinessModule = itemInfo.getBussinessModule();
            }
            appendItemInfo(viewBuilder, relatedId, name, relatedType, i, bussinessModule);
        }
        exposureMap.put("viewList", viewBuilder.toString());
        exposureMap.put("exposureType", String.valueOf(exposureType));
        MyCenterAnalytics.reportHomeQuickEntryExposure(exposureMap);
    }

    private void appendItemInfo(StringBuilder viewBuilder, String relatedId, String name, String relatedType, int position, String bussinessModule) {
        viewBuilder.append(relatedId);
        viewBuilder.append("|");
        viewBuilder.append(name);
        viewBuilder.append("|");
        viewBuilder.append(relatedType);
        viewBuilder.append("|");
        viewBuilder.append(bussinessModule);
        viewBuilder.append("|");
        viewBuilder.append(position);
    }

}
