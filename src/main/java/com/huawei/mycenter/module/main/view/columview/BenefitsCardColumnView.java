/*
 * Shows the home page benefit cards as a grid inside the card-style column base class.
 * createLayoutManager and createAdapter keep the instances they build in fields, so later span
 * changes and exposure queries can reach them. Items come from the first cached home page column
 * whose id is featureBenefit. A click reports analytics, jumps, updates the badge store and posts
 * an event. Item exposure is tracked by a RecyclerExposureHelper whose visible band runs from the
 * top bar height down to the page bottom given through setExposureState.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomGridLayoutManager;
import com.huawei.mycenter.module.main.view.columview.adapter.BenefitCardAdapter;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.BadgeSql;
import unnamed.ColumnHelper;
import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.SysCfgManager;
import unnamed.HomeCfgCacheManager;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.NodeEvent;
import unnamed.PageKeys;
import unnamed.RecyclerExposureHelper;

/**
 * 首页-粗粒度权益卡片ITEM布局
 */
public class BenefitsCardColumnView extends BenefitsHorizontallyColumnView {
    private static final String TAG = "BenefitsCardColumnView";

    /**
     * Kept from createLayoutManager so a configuration change can reset its span count; it is null
     * until that runs.
     */
    private CustomGridLayoutManager layoutManager;

    private RecyclerExposureHelper<HomePageCfgResponse.ColumItemInfo> exposureHelper;

    // 页面底部可见区域距离顶部的距离，用于曝光逻辑中使用，初始化为0
    private int pageBottom = 0;

    /**
     * Set in createAdapter. The exposure provider returns null data until it exists.
     */
    private BenefitCardAdapter adapter;

    /**
     * Constructs the benefits card column view.
     *
     * @param context The context to pass to the super view.
     */
    public BenefitsCardColumnView(Context context, SpaceMode spaceMode) {
        super(context, ResourceUtil.getString(R.string.mc_my_privileges));
        setSpaceType(spaceMode);
        // Runs after the super constructor. It attaches only if recyclerView already exists at
        // this point; otherwise it logs and leaves the helper unattached.
        initExposure();
    }

    private int getSpanCount() {
        // Screen size type 3 gives 4 columns and any other type gives 2. onConfigurationChanged
        // calls this again so the grid follows size changes.
        return ScreenUtils.getScreenSizeType(context) == 3 ? 4 : 2;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        layoutManager = new CustomGridLayoutManager(getContext(), getSpanCount(), GridLayoutManager.VERTICAL, false);
        layoutManager.setScrollEnabled(false);
        return layoutManager;
    }

    @Override
    protected void updateRecyclerPadding() {
        int padding = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
        recyclerView.setPadding(padding, 0,padding, padding);
    }

    @Override
    protected void bindViews(View titleView) {
        super.bindViews(titleView);
        // Runs after super.bindViews; if cardView is still null, updatePadding returns without
        // changing anything.
        updatePadding();
    }

    private void updatePadding() {
        if (cardView == null) {
            return;
        }
        int bottomPadding = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        cardView.setPadding(0, 0, 0, bottomPadding);
    }

    @Override
    protected boolean isCardLayout() {
        return true;
    }

    @Override
    protected boolean isMoreEnabled() {
        // The more link is offered when either the hot switch or the privilege-center-tab switch
        // in the system config is on.
        return SysCfgManager.getInstance().isSupportHot() || SysCfgManager.getInstance().isSupportPrivilegeCenterTab();
    }

    @Override
    protected void onMoreClick(View view) {
        // Without a listener, the click is neither reported nor forwarded.
        if (listener != null) {
            MyCenterAnalytics.reportMinePageEventWith("CLICK_MINE_WELFARE_MORE", null);
            listener.onBenefitsMoreClick();
        }
    }

    @Override
    public void setData(List<HomePageCfgResponse.ColumItemInfo> items) {
        super.setData(items);
    }

    @Override
    public void onItemClicked(View ignored, int position) {
        // A position that getItem cannot resolve ends the click with no report and no jump.
        HomePageCfgResponse.ColumItemInfo item = getItem(position);
        if (item == null) {
            return;
        }
        // A LinkedHashMap keeps the report parameters in the order they are inserted.
        LinkedHashMap<String, String> args = new LinkedHashMap<>();
        args.put("appOrder", String.valueOf(position));
        args.put("campaignid", item.getRelatedId());
        args.put("campaignname", item.getCamName());
        args.put("relatedType", String.valueOf(item.getRelatedType()));
        MyCenterAnalytics.reportMinePageEventWith("CLICK_MINE_WELFARE_ITEM", args);
        ColumnHelper.jumpToColumn(context, item, "benefitAct", null, position);
        // After the jump, the item's badge is updated under the benefit center list key and a
        // NodeEvent tagged allEvent is posted on RxBus.
        BadgeSql.updateBadgeStatus(PageKeys.benefitCenterList, item.getRelatedId(), null);
        RxBus.getInstance().post(new NodeEvent("allEvent"));
    }

    /**
     * Invoked when the configuration of the device changes.
     *
     * @param newConfig The new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This runs only once createLayoutManager has set layoutManager. A new span count changes
        // each grid cell's width, so the whole data set is rebound.
        if (layoutManager != null) {
            int spanCount = getSpanCount();
            layoutManager.setSpanCount(spanCount);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds the items of the first "featureBenefit" column of the home page configuration.
     */
    @Override
    protected void loadColumnData() {
        // Only the first column with id featureBenefit is used. If none matches or the cached list
        // is null, the current data is left as it was.
        List<HomePageCfgResponse.ColumInfo> pageColumns = HomeCfgCacheManager.getInstance().getPageClomuns();
        if (pageColumns != null) {
            for (HomePageCfgResponse.ColumInfo column : pageColumns) {
                if ("featureBenefit".equals(column.getColumnId())) {
                    setData(column.getChildInfos());
                    break;
                }
            }
        }
    }

    /**
     * Stores the bottom border for the provider's getPageBottom, then passes isStart to the helper
     * as the page visibility.
     */
    public void setExposureState(int bottom, boolean isStart) {
        pageBottom = bottom;
        if (exposureHelper != null) {
            exposureHelper.setPageVisibility(isStart);
        }
    }

    /**
     * Creates the helper only once. It then attaches it with a provider for this list: data from
     * the adapter, the band from the top bar height to pageBottom, the welfare exposure key and
     * fixed page parameters.
     */
    private void initExposure() {
        if (this.exposureHelper == null) {
            this.exposureHelper = new RecyclerExposureHelper<>(TAG);
        }
        if (null == recyclerView) {
            MyCenterLog.error(TAG, "onItemsExtracted, exposureHelper or recyclerView is null.");
            return;
        }
        this.exposureHelper.attachRecyclerView(recyclerView, new RecyclerExposureHelper.ExposureProvider<HomePageCfgResponse.ColumItemInfo>() {
            @Override
            protected List<HomePageCfgResponse.ColumItemInfo> getListData() {
                if (adapter == null) {
                    return null;
                }
                return adapter.getDataList();
            }

            @Override
            protected int getPageTop() {
                return ScreenUtils.getTopBarHeight();
            }

            @Override
            protected int getPageBottom() {
                return pageBottom;
            }

            @NonNull
            @Override
            protected String getExposureKey() {
                return "MYCENTER_WELFARE_AREA_AREXPOSURE";
            }

            @Override
            protected void addExtraParams(@NonNull LinkedHashMap<String, String> map) {
                map.put("from", "MainActivity");
                map.put("pageid", "0106");
                map.put("pagename", "mine_page");
            }

            @Override
            protected void onItemExposed(@NonNull HomePageCfgResponse.ColumItemInfo data, int index) {
                // Each exposed item passes its related id, campaign name, campaign type and
                // position to appendWords.
                appendWords(data.getRelatedId(), data.getCamName(), data.getCampaignType(), index);
            }
        });
    }

    @Override
    protected ColumnAdapterBase<BenefitCardAdapter.BenefitCardViewHolder, HomePageCfgResponse.ColumItemInfo> createAdapter(
            DataProvider<HomePageCfgResponse.ColumItemInfo> provider) {
        adapter = new BenefitCardAdapter(getContext(), provider);
        return adapter;
    }
}
