/*
 * Horizontal image column of benefit items taken from the "benefitAct" column of the cached home
 * configuration. Construction loads that cache through refreshView, which skips unchanged data,
 * rebuilds relatedIds and updates the badge on the "more" text before handing the list to the base
 * view. The "more" link reports an analytics event and calls the ColumnListener supplied through
 * onResult, and item taps jump via ColumnHelper.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ImageColumnView;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.ValueUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BenefitsDataProvider;
import unnamed.ColumnHelper;
import unnamed.ColumnListener;
import unnamed.DataProvider;
import unnamed.SysCfgManager;
import unnamed.HomeCfgCacheManager;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageKeys;
import unnamed.ResultListener;

public class BenefitsHorizontallyColumnView extends ImageColumnView<HomePageCfgResponse.ColumItemInfo> implements ResultListener {

    private BadgeView badgeView;
    /**
     * Related ids of the items currently shown; cleared and refilled on each refresh that gets
     * past the unchanged-data check.
     */
    private List<String> relatedIds = new ArrayList<>(4);
    /**
     * Null until onResult supplies it; until then onMoreClick does nothing.
     */
    protected ColumnListener listener;

    public BenefitsHorizontallyColumnView(Context context) {
        super(context, ResourceUtil.getString(R.string.mc_reward_selections));
        init();
    }

    public BenefitsHorizontallyColumnView(Context context, String title) {
        super(context, title);
        init();
    }

    private void init() {
        // Both constructors call this, so the cached column is applied at construction.
        loadColumnData();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        // dp16 converted to pixels is the padding given to the scroll indicator.
        int padding = (int)view.getResources().getDimension(R.dimen.dp16);
        this.attachScrollIndicator(padding);

        badgeView = new BadgeView(context);
        // The badge is attached only when the sub header and its "more" text view both exist.
        if (subHeader != null && subHeader.getMoreTextView() != null) {
            badgeView.setTargetView(subHeader.getMoreTextView());
        }
    }

    @Override
    protected boolean isMoreEnabled() {
        // "More" is enabled when either the privilege center tab or hot is supported.
        return SysCfgManager.getInstance().isSupportPrivilegeCenterTab() ||
                SysCfgManager.getInstance().isSupportHot();
    }

    @Override
    protected boolean needsRecyclerPadding() {
        return true;
    }

    @Override
    protected void onMoreClick(View view) {
        if (listener != null) {
            MyCenterAnalytics.reportHomePageEvent("MainActivity",
                    "MYCENTER_CLICK_MAIN_SELECTED_REWARD_MORE");
            listener.onMoreClick();
            // The badge is hidden only after the listener has been notified.
            badgeView.hide();
        }
    }

    @Override
    public void refreshView(List<HomePageCfgResponse.ColumItemInfo> datas) {
        List<HomePageCfgResponse.ColumItemInfo> oldData = getAdapter().getDataList();
        // With no previous list the refresh always runs; otherwise it stops when
        // ValueUtils.isDifferent finds the same content.
        if (oldData != null && !ValueUtils.isDifferent(oldData, datas)) {
            MyCenterLog.info("BenefitsHorizontallyColumnView", "refreshView, dataset unchange.");
            return;
        }
        relatedIds.clear();
        // A null list logs an error and leaves relatedIds empty and the badge as it was, but null
        // is still passed to the base view.
        if (datas == null) {
            MyCenterLog.error("BenefitsHorizontallyColumnView", "refreshView, data == null");
        } else {
            for (int i = 0; i < datas.size(); i++) {
                relatedIds.add(datas.get(i).getRelatedId());
            }
            if (badgeView != null) {
                // Badges under benefitCenterList are shown except for the ids now on screen.
                badgeView.showBadgeExcept(PageKeys.benefitCenterList, relatedIds);
            }
        }
        super.refreshView(datas);
    }

    @Override
    public void onItemClicked(View v, int position) {
        HomePageCfgResponse.ColumItemInfo info = getItem(position);
        // Column id "benefitAct" and the tapped position go along with the item.
        ColumnHelper.jumpToColumn(getContext(), info, "benefitAct", null, position);
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every item so they pick up the new configuration.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected DataProvider createDataSource() {
        return new BenefitsDataProvider();
    }

    protected void loadColumnData() {
        // Each column whose id is "benefitAct" triggers refreshView; a null column list does
        // nothing.
        List<HomePageCfgResponse.ColumInfo> columInfos = HomeCfgCacheManager.getInstance().getPageClomuns();
        if (columInfos != null) {
            for (HomePageCfgResponse.ColumInfo item : columInfos) {
                if ("benefitAct".equals(item.getColumnId())) {
                    refreshView(item.getChildInfos());
                }
            }
        }
    }

    public void clearBadge() {
        if (badgeView != null) {
            // Does nothing until bindViews has created the badge.
            badgeView.refreshBadge();
        }
    }

    @Override
    public void onResult(ColumnListener listener) {
        this.listener = listener;
    }
}
