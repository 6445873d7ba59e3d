/*
 * Shows a paged list of energy growth history records loaded through EnergyViewModel.
 * initPageContent wires an XRecyclerView to EnergyAdapter and a footer view, subscribes to three
 * LiveData streams and requests the first page; each response goes through onEnergyDetailLoaded
 * into updateGrowthList and updateLoadState. The loadingMore flag is set by onLoadMore, handed to
 * the adapter with the next list, and cleared once a result, failure or delayed no-network task
 * arrives. isCacheData, taken from the last response, decides whether a pull-up pages by the
 * adapter's last op time or re-requests the first page. A toolbar icon with id 4 opens a support
 * detail page while the view model publishes WiseSupportInfo.
 */
package com.huawei.mycenter.level.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.PageJumpUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.level.adapter.EnergyAdapter;
import com.huawei.mycenter.level.view.EnergyListFootView;
import com.huawei.mycenter.networkapikit.bean.GrowthHistoryInfo;
import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;
import com.huawei.mycenter.networkapikit.bean.response.EnergyDetailResponse;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.List;

import unnamed.EnergyViewModel;
import unnamed.MyCenterLog;
import unnamed.PageInfo;

public class EnergyListActivity extends BaseActivity implements OnLoadMoreListener, View.OnClickListener {
    private static final String TAG = "EnergyListActivity";

    private XRecyclerView energyList;
    private EnergyAdapter energyAdapter;
    private EnergyViewModel viewModel;
    private NoNetworkRetryTask noNetworkRetryTask;
    /**
     * True from the start of a pull-up until the next list update, failure toast or no-network
     * task; it is passed to setHistory with the data.
     */
    private boolean loadingMore = false;
    private WiseSupportInfo wiseSupportInfo;
    /**
     * Copied from the latest successful response by updateLoadState and cleared when a later page
     * fails, so only a cached first page changes pull-up behaviour.
     */
    private boolean isCacheData = false;

    private void observeViewModel() {
        // viewModel stays null until this runs, so initPageContent must call observeViewModel
        // before its first loadEnergyDetails call.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(
            ApplicationManager.getInstance().getApplication())).get(EnergyViewModel.class);
        viewModel.getEnergyDetailLiveData().observe(this, this::onEnergyDetailLoaded);
        viewModel.getWiseSupportLiveData().observe(this, this::setWiseSupportMenu);
        viewModel.getListChangedLiveData().observe(this, this::onListChanged);
    }

    private void onEnergyDetailLoaded(EnergyDetailResponse result) {
        MyCenterLog.info(TAG, "getEnergyDetailLiveData");
        // Any status other than "0", including null, counts as failure; writing the literal first
        // keeps a null status from throwing.
        if (!"0".equals(result.getStatusCode())) {
            MyCenterLog.error(TAG, "getEnergyDetailLiveData result failed");
            onLoadFailed(result.getStatusCode());
            return;
        }
        updateGrowthList(result.getGrowthInfos());
        // Only hasMore == 1 keeps paging open; any other value ends it. A result reaching this
        // line always counts as OK.
        updateLoadState(result.getHasMore() == 1, true, result.isCacheData());
        showContentView();
    }

    private void onListChanged(Object changeType) {
        // Runs on every list change notification but only switches to the empty view when the
        // adapter holds no rows; a non-empty list leaves the current view alone.
        if (energyAdapter != null && energyAdapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    protected void initPageContent() {
        energyList = (XRecyclerView) findViewById(R.id.energyList);
        energyList.setNestedScrollingEnabled(false);
        // Init layout manager.
        BaseLinearLayoutManager energyListlayout = new BaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        energyList.setLayoutManager(energyListlayout);
        energyAdapter = new EnergyAdapter(this);
        energyList.setAdapter(energyAdapter);
        EnergyListFootView view = new EnergyListFootView(this);
        energyList.setLoadMoreView(view);
        energyList.setLoadMoreUIHandler(view);
        energyList.setOnLoadMoreListener(this);
        energyList.enableOverScroll(true);
        // Bottom over-scroll starts off and is only switched on by updateLoadState once the server
        // reports no more pages.
        energyList.enableBottomOverScroll(false);
        observeViewModel();
        // The first page is requested with a null time, then the loading view is shown and the
        // view model's refresh runs, the same order loadData uses.
        viewModel.loadEnergyDetails(null);
        showLoading();
        resetViewModelPaging();
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
    }

    @Override
    public void onLoadMore(int page) {
        loadingMore = true;
        if (viewModel != null && energyAdapter != null) {
            String nextTime = null;
            // A cached list is not paged. Without network the delayed task ends the footer and
            // leaves loadingMore true until it runs. With network loadingMore is cleared and
            // nextTime stays null, so the reply replaces the list as a fresh first page.
            if (isCacheData) {
                if (!checkNetworkAndRetry()) {
                    // 缓存下无网络,走重试逻辑.
                    return;
                }
                // 缓存下,有网络,重新请求首页数据.
                loadingMore = false;
            } else {
                // 联网时,上拉加载更多,走分页逻辑.
                nextTime = energyAdapter.getLastOpTime();
            }
            viewModel.loadEnergyDetails(nextTime);
        }
    }

    @Override
    public void loadData() {
        showLoading();
        if (viewModel != null) {
            viewModel.loadEnergyDetails(null);
        }
        resetViewModelPaging();
    }

    @Override
    public void onLayoutChangedHook() {
        super.onLayoutChangedHook();
        // Padding is the column outer padding minus dp4 on both sides; for example, 48 px outer
        // padding and dp4 resolving to 12 px leaves 36 px each side.
        int dp4 = (int) getResources().getDimension(R.dimen.dp4);
        int paddingStartEnd = ColumnLayoutUtil.getOuterPadding(this) - dp4;
        energyList.setPadding(paddingStartEnd, 0, paddingStartEnd, 0);
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_energy_detail;
    }

    @Override
    protected PageInfo createPageReporter() {
        MyCenterLog.info(TAG, "getBiInfo");
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageId("0312");
        pageInfo.setPageName("energy_value_detail_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_energy_list;
    }

    @Override
    public void onClick(View view) {
        // Clicks do nothing until a WiseSupportInfo with a non-null appeal id has been received.
        if (wiseSupportInfo != null && wiseSupportInfo.getAppealID() != null) {
            openWiseSupportDetail(this, wiseSupportInfo);
        }
    }

    private void resetViewModelPaging() {
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * 无网络时延迟结束加载更多并提示,返回当前是否有网络.
     */
    private boolean checkNetworkAndRetry() {
        if (!NetworkUtils.isNetworkAvailable()) {
            if (energyList != null) {
                if (noNetworkRetryTask == null) {
                    noNetworkRetryTask = new NoNetworkRetryTask();
                }
                // One task instance is reused and posted on the list view 200 ms later, so it runs
                // on the main thread after the pull-up gesture.
                energyList.postDelayed(noNetworkRetryTask, 200);
            }
            return false;
        }
        return true;
    }

    private class NoNetworkRetryTask implements Runnable {
        @Override
        public void run() {
            // Passing true keeps load-more open, so the user can pull again once the network
            // returns.
            energyList.loadMoreComplete(true);
            ToastUtils.showShortToastById(R.string.mc_no_network_error);
            notifyAdapterChanged();
        }
    }

    public void notifyAdapterChanged() {
        if (energyAdapter != null) {
            energyAdapter.notifyDataSetChanged();
        }
        loadingMore = false;
    }

    public void onLoadFailed(String statusCode) {
        // An empty view-model timestamp means the first page failed, so the whole page shows an
        // error with code "61301"; otherwise a later page failed, so the list is kept, the footer
        // reset as having more, isCacheData cleared and a toast chosen by network state.
        if (viewModel != null && TextUtils.isEmpty(viewModel.getTimestamp())) {
            MyCenterLog.info(TAG, "onFailed , loadEnergyDatas , mTimestamp = null");
            handleLoadError(true, statusCode, "61301");
        } else {
            notifyAdapterChanged();
            updateLoadState(true, true, false);
            int idRes = !NetworkUtils.isNetworkAvailable() ? R.string.mc_network_check_retry : R.string.mc_toast_action_wrong;
            ToastUtils.showShortToastById(idRes);
        }
    }

    public void handleLoadError(boolean needShowError, String statusCode, String errorCode) {
        // Missing network wins over needShowError; content is shown only when there is network and
        // no error is wanted.
        if (NetworkUtils.isNoNetwork()) {
            showNetworkError();
        } else if (needShowError) {
            showError(errorCode, statusCode);
        } else {
            showContentView();
        }
    }

    public void updateGrowthList(List<GrowthHistoryInfo> growthInfos) {
        if (energyAdapter != null) {
            energyAdapter.setHistory(growthInfos, loadingMore, true);
        }
        loadingMore = false;
    }

    public void updateLoadState(boolean hasMore, boolean isResultOk, boolean isCacheData) {
        // The cache flag is stored even if the list view is gone, because onLoadMore reads it.
        this.isCacheData = isCacheData;
        if (energyList != null) {
            // Once no more data is reported, bottom over-scroll is switched on; nothing here
            // switches it back off.
            if (!hasMore) {
                energyList.enableBottomOverScroll(true);
            }
            if (isResultOk) {
                energyList.loadMoreComplete(hasMore);
            } else {
                energyList.loadMoreError();
            }
        }
    }

    /**
     * A null info removes the toolbar view with id 4, the same id the icon is added under.
     */
    public void setWiseSupportMenu(final WiseSupportInfo wiseSupportInfo) {
        MyCenterLog.info(TAG, "setMenuToWiseSupport, info = " + (wiseSupportInfo == null));
        if (wiseSupportInfo != null) {
            addToolbarIcon(R.drawable.ic_zzss, 4, EnergyListActivity.this);
            this.wiseSupportInfo = wiseSupportInfo;
        } else {
            removeViewById(4);
        }
    }

    /**
     * Copies the appeal fields into a bundle under fixed string keys and opens the
     * "/wisesupportdetail" route with them.
     */
    private void openWiseSupportDetail(Context context, WiseSupportInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("appeal_id_key", info.getAppealID());
        bundle.putString("appeal_title", info.getAppealName());
        bundle.putString("submit_url", info.getUrl());
        bundle.putString("appeal_description", info.getDesc());
        bundle.putString("appeal_history_url", info.getAppealHistoryUrl());
        PageJumpUtil.startApplicationPage(context, "/wisesupportdetail", bundle, -1);
    }
}
