/*
 * Vertical, non-scrolling list of benefit items from the "benefitAct" column of the cached home
 * configuration, laid out as a card with page-wide side margins. refreshView skips unchanged data,
 * rebuilds relatedIds and updates the badge on the "more" text, while BenefitsAdapter binds the
 * rows. A row tap jumps via ColumnHelper, then marks that item's badge in BadgeSql and posts a
 * NodeEvent on RxBus; the "more" link calls the ColumnListener supplied through onResult.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.base.view.columview.ListColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomLinearLayoutManager;
import com.huawei.mycenter.module.main.view.columview.adapter.BenefitsAdapter;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.ValueUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BadgeSql;
import unnamed.ColumnHelper;
import unnamed.ColumnAdapterBase;
import unnamed.ColumnListener;
import unnamed.DataProvider;
import unnamed.SysCfgManager;
import unnamed.HomeCfgCacheManager;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.NodeEvent;
import unnamed.PageKeys;
import unnamed.PropertyColumnListener;
import unnamed.ResultListener;

public class BenefitsVerticalsColumnView extends ListColumnView<HomePageCfgResponse.ColumItemInfo> implements
        ResultListener, PropertyColumnListener {

    private BadgeView badgeView;
    private List<String> relatedIds = new ArrayList<>(4);
    /**
     * Null until onResult; onMoreClick does nothing before that.
     */
    private ColumnListener listener;

    public BenefitsVerticalsColumnView(Context context) {
        super(context, ResourceUtil.getString(R.string.mc_reward_selections));
        loadColumnData();
    }

    private void loadColumnData() {
        HomePageCfgResponse response = HomeCfgCacheManager.getInstance().getHomeCfgCache();
        // Needs a cached response with a non-empty column list; otherwise nothing is loaded.
        if (response != null && response.getPageClomun() != null && !response.getPageClomun().isEmpty()) {
            List<HomePageCfgResponse.ColumInfo> columInfos = response.getPageClomun();
            for (HomePageCfgResponse.ColumInfo item : columInfos) {
                // Each "benefitAct" column refreshes the view, so with duplicates the last one
                // shown wins.
                if ("benefitAct".equals(item.getColumnId())) {
                    refreshView(item.getChildInfos());
                }
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The nested manager returns false from canScrollVertically, so the list itself does not
        // scroll.
        return new NonScrollLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        badgeView = new BadgeView(context);
        if (subHeader != null && subHeader.getMoreTextView() != null) {
            badgeView.setTargetView(subHeader.getMoreTextView());
        }
        // Left and right margins become pageMargin, top 0 and bottom dp8 in pixels; other params
        // types keep their margins.
        if (cardView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams pm = (ViewGroup.MarginLayoutParams)cardView.getLayoutParams();
            int bottomMargin = (int) ResourceUtil.getDimension(R.dimen.dp8);
            pm.setMargins(pageMargin, 0, pageMargin, bottomMargin);
            cardView.setLayoutParams(pm);
        }
    }

    @Override
    protected boolean isCardStyle() {
        return false;
    }

    @Override
    protected boolean isCardLayout() {
        return true;
    }

    @Override
    protected boolean isMoreEnabled() {
        return SysCfgManager.getInstance().isSupportPrivilegeCenterTab() ||
                SysCfgManager.getInstance().isSupportHot();
    }

    @Override
    protected void onMoreClick(View view) {
        if (listener != null) {
            MyCenterAnalytics.reportHomePageEvent("MainActivity",
                    "MYCENTER_CLICK_MAIN_SELECTED_REWARD_MORE");
            listener.onMoreClick();
        }
    }

    @Override
    public void refreshView(List<HomePageCfgResponse.ColumItemInfo> datas) {
        List<HomePageCfgResponse.ColumItemInfo> oldData = getAdapter().getDataList();
        // With no previous list the refresh always runs; otherwise it stops when
        // ValueUtils.isDifferent finds the same content.
        if (oldData != null && !ValueUtils.isDifferent(oldData, datas)) {
            MyCenterLog.info("BenefitsVerticalsColumnView", "refreshView(), datasets unchange.");
            return;
        }
        relatedIds.clear();
        // Unlike the horizontal column, null data still updates the badge, here with an empty
        // exclusion list.
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                relatedIds.add(datas.get(i).getRelatedId());
            }
        }
        if (badgeView != null) {
            badgeView.showBadgeExcept(PageKeys.benefitCenterList, relatedIds);
        }
        super.refreshView(datas);
    }

    @Override
    public void onItemClicked(View v, int position) {
        HomePageCfgResponse.ColumItemInfo info = getItem(position);
        // The jump runs even for a null item; the badge update and event below need a non-null
        // one.
        ColumnHelper.jumpToColumn(getContext(), info, "benefitAct", null, position);
        if (info != null) {
            // Records the status for this item's related id under benefitCenterList, then posts
            // NodeEvent "allEvent" to RxBus subscribers.
            BadgeSql.updateBadgeStatus(PageKeys.benefitCenterList, info.getRelatedId(),
                    null);
            RxBus.getInstance().post(new NodeEvent("allEvent"));
        }
    }

    @Override
    protected ColumnAdapterBase createAdapter(DataProvider<HomePageCfgResponse.ColumItemInfo> ds) {
        // This view is passed as the adapter's third argument.
        return new BenefitsAdapter(context, ds, this);
    }

    public void clearBadge() {
        if (badgeView != null) {
            badgeView.refreshBadge();
        }
    }

    @Override
    public void onResult(ColumnListener listener) {
        this.listener = listener;
    }

    /**
     * Linear manager that refuses vertical scrolling; orientation and reverse flag pass straight
     * through.
     */
    static class NonScrollLinearLayoutManager extends CustomLinearLayoutManager {
        NonScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}
