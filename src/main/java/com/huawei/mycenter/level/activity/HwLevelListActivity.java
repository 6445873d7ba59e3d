/*
 * Shows score details grouped by month, loaded through HwLevelViewModel for the brandName intent
 * extra. initPageContent wires an XRecyclerView to HwLevelListAdapter and a footer, subscribes to
 * two LiveData streams and requests the first page with a null time; each response goes through
 * onScoreDetailLoaded to setScoreDetails and updatePullState. onLoadMore sets loadingMore and asks
 * for the page after the adapter's latest op time, and setScoreDetails passes the flag to
 * appendDetails and then clears it. A scroll listener keeps a sticky header showing the month and
 * total of the first visible group, shown once the first item has scrolled out of full view.
 */
package com.huawei.mycenter.level.activity;

import com.huawei.mycenter.util.DateUtil;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.recyclerviewpulllayout.RecyclerViewPullLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.level.adapter.GroupedRecyclerAdapter;
import com.huawei.mycenter.level.adapter.HwLevelListAdapter;
import com.huawei.mycenter.level.view.EnergyListFootView;
import com.huawei.mycenter.networkapikit.bean.McScoreDetail;
import com.huawei.mycenter.networkapikit.bean.McScoreDetailResponse;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NumberFormatUtil;

import unnamed.DisplayUtil;
import unnamed.HwLevelViewModel;
import unnamed.MyCenterLog;
import unnamed.PageInfo;

public class HwLevelListActivity extends BaseActivity implements OnLoadMoreListener {
    private static final String TAG = "HwLevelListActivity";

    private XRecyclerView recyclerView;
    private HwLevelListAdapter scoreAdapter;
    private ReloadTask reloadTask;
    private TextView topDescView;
    private TextView topValueView;
    private RecyclerViewPullLayout pullLayout;
    private RelativeLayout topLayout;
    private HwLevelViewModel viewModel;
    private String brandName;
    /**
     * Set by onLoadMore; cleared by setScoreDetails or a failed response. It tells appendDetails
     * and the empty-result branch that a further page was requested.
     */
    private boolean loadingMore = false;

    private void setupScrollListener() {
        // Called after the adapter is set; without the list or adapter no sticky-header listener
        // is installed.
        if (recyclerView == null || scoreAdapter == null) {
            return;
        }
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int visibleCompletePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int visibleIncompletePosition = layoutManager.findFirstVisibleItemPosition();
                // When position 1 is the first fully visible item, item 0 is partly hidden, so the
                // header appears; at position 0 it hides. Any other position leaves its visibility
                // unchanged.
                if (visibleCompletePosition == 1) {
                    topLayout.setVisibility(View.VISIBLE);
                } else if (visibleCompletePosition == 0) {
                    topLayout.setVisibility(View.GONE);
                }
                if (scoreAdapter.getGroups().size() > 0) {
                    // findPosition maps the first partly visible adapter position to its group
                    // index; that group's detail is cast to McScoreDetail and its month and total
                    // feed the header.
                    McScoreDetail firstVisibleGroupData = (McScoreDetail)((GroupedRecyclerAdapter.GroupData)scoreAdapter
                        .getGroups()
                        .get(scoreAdapter.findPosition(visibleIncompletePosition).getGroupIndex()))
                        .getDetail();
                    int totalValue = firstVisibleGroupData.getTotalValue();
                    String month = firstVisibleGroupData.getMonth();
                    updateTopView(month, totalValue);
                }
            }
        });
    }

    private void updateTopView(String month, int value) {
        if (topDescView == null) {
            return;
        }
        if (TextUtils.isEmpty(month)) {
            MyCenterLog.error(TAG, "initTopView month is empty");
            topDescView.setVisibility(View.INVISIBLE);
        } else {
            // The month string is padded and cut to 14 characters, so "202403" becomes
            // "20240301000000"; it is then formatted in UTC with style 2. Longer month strings are
            // truncated.
            String monthAndDate = DateUtil.formatDateTime(this,
                (month + "0100000000").substring(0, 14), "UTC", 2);
            topDescView.setText(monthAndDate);
            topDescView.setVisibility(View.VISIBLE);
        }
        // Negative totals show as a bare formatted number; zero or positive totals are wrapped in
        // the mc_device_bind_growth string.
        String value2Show = value < 0
            ? NumberFormatUtil.formatInt(value)
            : ResourceUtil.getStringWithArg(R.string.mc_device_bind_growth, NumberFormatUtil.formatInt(value));
        if (topValueView != null) {
            topValueView.setText(value2Show);
        }
    }

    private void onScoreDetailLoaded(McScoreDetailResponse result) {
        // A failure clears loadingMore and marks the footer as errored. Missing network shows the
        // network error; otherwise the page error carries code "61302" and the result code.
        if (!result.isSuccess()) {
            MyCenterLog.error(TAG, "getMcScoreDetailResponse failed");
            loadingMore = false;
            updatePullState(false, false);
            if (NetworkUtils.isNoNetwork()) {
                showNetworkError();
            } else {
                showError("61302", result.getResultCode());
            }
        } else {
            setScoreDetails(result);
            // Only hasMore == 1 keeps the footer loading more pages.
            updatePullState(result.getHasMore() == 1, true);
        }
    }

    private void onScoreListChanged(Object changeType) {
        if (scoreAdapter != null && scoreAdapter.getItemCount() == 0) {
            MyCenterLog.error(TAG, "have no score list");
            showEmptyView();
        }
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
            .get(HwLevelViewModel.class);
        viewModel.getScoreDetailLiveData().observe(this, this::onScoreDetailLoaded);
        viewModel.getScoreListChangedLiveData().observe(this, this::onScoreListChanged);
    }

    @Override
    protected void initPageContent() {
        if (rootView != null) {
            rootView.setBackgroundResource(R.color.emui_color_subbg);
        }
        pullLayout = (RecyclerViewPullLayout) findViewById(R.id.energy_list_pull_layout);
        recyclerView = (XRecyclerView) findViewById(R.id.huawei_level_list);
        topDescView = (TextView) findViewById(R.id.hw_level_list_top_title_desc);
        // With large fonts the value is written into the alternate top title view.
        topValueView = (TextView) findViewById(FontScaleUtils.isLargeFont(this)
            ? R.id.hw_level_list_top_title_value2 : R.id.hw_level_list_top_title_value);
        topLayout = (RelativeLayout) findViewById(R.id.hw_level_list_top_rl);
        recyclerView.setNestedScrollingEnabled(false);
        // Init layout manager.
        BaseLinearLayoutManager layout = new BaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        scoreAdapter = new HwLevelListAdapter(this);
        recyclerView.setAdapter(scoreAdapter);
        recyclerView.setOnLoadMoreListener(this);
        EnergyListFootView view = new EnergyListFootView(this, true);
        recyclerView.setLoadMoreView(view);
        recyclerView.setLoadMoreUIHandler(view);
        // The brand name is read once and sent with every first-page and next-page request.
        brandName = IntentUtil.getStringExtra(getIntent(), "brandName");
        observeViewModel();
        viewModel.loadScoreDetails(null, brandName);
        showLoading();
        setupScrollListener();
        initStatusBar();
    }

    @Override
    public void onLoadMore(int page) {
        MyCenterLog.debug(TAG, "load next Page");
        loadingMore = true;
        if (viewModel == null || scoreAdapter == null) {
            return;
        }
        // Paging continues from the adapter's latest op time rather than a page number; the page
        // argument is ignored.
        viewModel.loadScoreDetails(scoreAdapter.getLatestOpTime(), brandName);
    }

    @Override
    public void loadData() {
        // With network the first page is requested again. Without it, one reused ReloadTask is
        // posted 100 ms later on the loading view to show the network error.
        if (NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.error(TAG, "onLoadData,onReloadHuaweiLevelListActivityData");
            viewModel.loadScoreDetails(null, brandName);
        } else {
            MyCenterLog.error(TAG, "onLoadData,network unavailable.");
            if (reloadTask == null) {
                reloadTask = new ReloadTask();
            }
            loadingView.postDelayed(reloadTask, 100);
        }
    }

    @Override
    public void onLayoutChangedHook() {
        super.onLayoutChangedHook();
        // The sticky header gets the full outer padding, and the adapter is refreshed so its rows
        // lay out again for the new width.
        int paddingStartEnd = ColumnLayoutUtil.getOuterPadding(this);
        DisplayUtil.setPaddingStartEnd(topLayout, paddingStartEnd, paddingStartEnd);
        if (topLayout != null) {
            if (scoreAdapter != null) {
                scoreAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_level_detail_index;
    }

    @Override
    protected PageInfo createPageReporter() {
        MyCenterLog.info(TAG, "getBiInfo");
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageId("0338");
        pageInfo.setPageName("hw_level_value_detail_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_huwei_level_list;
    }

    public void setScoreDetails(McScoreDetailResponse mcScoreDetailResponse) {
        // A null or empty list clears loadingMore and shows the empty view unless it was a further page.
        if (mcScoreDetailResponse.getMcScoreDetails() != null &&
            mcScoreDetailResponse.getMcScoreDetails().size() != 0) {
            // Content is shown before appending, so a non-empty page always replaces any loading
            // or error view.
            showContentView();
            HwLevelListAdapter adapter = scoreAdapter;
            if (adapter != null) {
                adapter.appendDetails(mcScoreDetailResponse.getMcScoreDetails(), loadingMore);
                loadingMore = false;
            }
        } else {
            // An empty further page only ends loading; the empty view is kept for an empty first
            // page.
            if (!loadingMore) {
                showEmptyView();
            }
            loadingMore = false;
        }
    }

    public void updatePullState(boolean hasMore, boolean isResultOk) {
        if (pullLayout != null) {
            // The pull layout's pull-up is enabled only when no more pages remain, the opposite of
            // the footer's load-more state.
            pullLayout.setPullUpEnable(!hasMore);
        }
        if (recyclerView == null) {
            return;
        }
        if (isResultOk) {
            recyclerView.loadMoreComplete(hasMore);
        } else {
            recyclerView.loadMoreError();
        }
    }

    /**
     * Posted by loadData when there is no network, so the error view is shown again after a short
     * delay instead of reloading.
     */
    private class ReloadTask implements Runnable {
        @Override
        public void run() {
            showNetworkError();
        }
    }
}
