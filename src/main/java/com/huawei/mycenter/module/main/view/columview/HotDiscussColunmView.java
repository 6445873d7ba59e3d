/*
 * A list column, titled with the hot-discussion string, that fills itself at construction from the
 * cached home-page config column with id hotDiscussion. refreshView skips the base refresh when
 * the new list matches the adapter's current data. Item clicks open the item's target through
 * ColumnHelper, and the listener passed to onResult handles the more action. createAdapter, called
 * by the base class, keeps the HotDiscussAdapter so that configuration changes can redraw it.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ListColumnView;
import com.huawei.mycenter.module.main.view.columview.adapter.HotDiscussAdapter;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.ValueUtils;

import java.util.List;

import unnamed.ColumnAdapterBase;
import unnamed.ColumnListener;
import unnamed.DataProvider;
import unnamed.HomeCfgCacheManager;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.ResultListener;
import unnamed.ColumnHelper;

public class HotDiscussColunmView extends ListColumnView<HomePageCfgResponse.ColumItemInfo> implements ResultListener {

    /**
     * Set by onResult; while it is null, more clicks do nothing.
     */
    private ColumnListener clickListener;

    private HotDiscussAdapter hotDiscussAdapter;

    public HotDiscussColunmView(Context context) {
        super(context, ResourceUtil.getString(R.string.mc_hot_discuss));

        // A null item animator turns off change animations when the list is rebound on refresh.
        recyclerView.setItemAnimator(null);

        loadColumns();
    }

    /**
     * Each config column whose id is hotDiscussion triggers a refresh in order, so if several
     * match, the last one's items remain shown.
     */
    private void loadColumns() {
        List<HomePageCfgResponse.ColumInfo> clomuns = HomeCfgCacheManager.getInstance().getPageClomuns();
        if (clomuns != null) {
            for (HomePageCfgResponse.ColumInfo info : clomuns) {
                if ("hotDiscussion".equals(info.getColumnId())) {
                    refreshView(info.getChildInfos());
                }
            }
        }
    }

    @Override
    protected void bindViews(View parent) {
        super.bindViews(parent);

        attachScrollIndicator(0);
    }

    @Override
    protected boolean needsRecyclerPadding() {
        return true;
    }

    @Override
    protected boolean isMoreEnabled() {
        return false;
    }

    @Override
    protected void onMoreClick(View v) {
        if (clickListener != null) {
            MyCenterAnalytics.reportHomePageEvent("MainActivity", "MYCENTER_CLICK_MAIN_HOT_DISCUSS");
            clickListener.onHotDiscussMoreClick();
        }
    }

    @Override
    public void refreshView(List<HomePageCfgResponse.ColumItemInfo> items) {
        List<HomePageCfgResponse.ColumItemInfo> old = getAdapter().getDataList();
        // A null old list always refreshes; otherwise ValueUtils.isDifferent decides whether the
        // base refresh runs.
        if (old != null && !ValueUtils.isDifferent(old, items)) {
            // 这里判断数据源是否更新，如果没有更新就不做操作
            MyCenterLog.info("RecomendedColunmView", "refreshView, dataset unchange.");
            return;
        }

        super.refreshView(items);
    }

    @Override
    public void onItemClicked(View view, int position) {
        HomePageCfgResponse.ColumItemInfo info = getItem(position);
        if (info != null) {
            // Passes the item, the fixed rcmdAct source tag and the clicked position to the jump
            // helper.
            ColumnHelper.jumpToColumn(getContext(), info, "rcmdAct", null, position);
        }
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // hotDiscussAdapter is null until the base class calls createAdapter.
        if (hotDiscussAdapter != null) {
            hotDiscussAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResult(ColumnListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected ColumnAdapterBase createAdapter(DataProvider<HomePageCfgResponse.ColumItemInfo> provider) {
        // Kept in a field so onConfigChanged can notify it; the base class owns the returned
        // instance.
        hotDiscussAdapter = new HotDiscussAdapter(provider);
        return hotDiscussAdapter;
    }
}
