/*
 * Shows one paged list of hot items for a sub type picked by the "hot_sub_type" argument: campaign
 * (0), information (4) or welfare (5). That value sets the page info, the adapter and every list
 * request. initView builds the view model, the recycler and the refresh layout, and observes two
 * LiveData streams. initData builds the adapter and reads the selected area, which fires the
 * first-page request. Responses reach handleCampaignsResponse, which replaces or appends rows or
 * shows the empty, error or no-network states, and scrolling asks for the next page. RxBus events
 * refresh comment counts and bottom padding, and item exposure is tracked only for information and
 * campaign.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.ProgressHeaderView;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnProLoadingListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.HotCommentNumEvent;
import com.huawei.mycenter.networkapikit.bean.response.CampaignsListResponse;
import com.huawei.mycenter.networkapikit.bean.response.QueryCommentsCountResponse;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.module.main.view.fragment.welfare.adapter.HotBaseAdapter;
import com.huawei.mycenter.module.main.view.fragment.welfare.adapter.HotCampaignTabAdapter;
import com.huawei.mycenter.module.main.view.fragment.welfare.adapter.HotInformationTabAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.BaseSubFragment;
import unnamed.BottomPaddingEvent;
import unnamed.ContentHost;
import unnamed.DisplayUtil;
import unnamed.HotViewModel;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.RecyclerExposureHelper;
import unnamed.ViewModelFactory;

/**
 * Serves as the review listener for the information adapter and as the load-more and preload
 * listener that setupRecyclerView registers on the XRecyclerView.
 */
public class HotSubTabFragment extends BaseSubFragment implements HotInformationTabAdapter.OnCampaignSelectedListener, OnLoadMoreListener,
        OnProLoadingListener {
    private static final String TAG = "HotSubTabFragment";

    /**
     * Passed to setProLoadCount on first setup.
     */
    private static final int PRELOAD_COUNT = 10;

    /**
     * Any sub type other than these three values gets no adapter and no page id or name, and most
     * methods then return early because adapter stays null.
     */
    private static final int HOT_TEST_CAMPAIGN = 0;

    private static final int HOT_TEST_INFORMATION = 4;

    private static final int HOT_TEST_WELFARE = 5;

    private static final String HOT_TEST_KEY = "hot_sub_type";

    private static final String HOT_TEST_INFORMATION_PAGE_ID = "0108";

    private static final String HOT_TEST_CAMPAIGN_PAGE_ID = "0107";

    private static final String HOT_TEST_WELFARE_PAGE_ID = "0109";

    private static final String HOT_TESTS_INFORMATION_PAGE_NAME = "information_page";

    private static final String HOT_TESTS_CAMPAIGN_PAGE_NAME = "campaign_page";

    private static final String HOT_TESTS_WELFARE_PAGE_NAME = "welfare_page";

    private static final String HOME_PAGE = "home_page";

    private static final String HOME_PAGE_HOT_EVENT_INFO_ITEM_EXPOSURE =
            "HOME_PAGE_HOT_EVENT_INFO_ITEM_EXPOSURE";

    private static final String HOME_PAGE_HOT_EVENT_EVENT_ITEM_EXPOSURE =
            "HOME_PAGE_HOT_EVENT_EVENT_ITEM_EXPOSURE";

    private static final String LAST_PAGE = "MainActivity";

    /**
     * Shown by showError when a failed response leaves the list empty, and also formatted into the
     * server-error toast when rows are already shown.
     */
    private static final String SERVER_ERROR_CODE = "60208";

    private static final String SERVER_ERROR_NETWORK = "0";

    // Set when cached data was shown; a reload follows once the network is back
    boolean cacheData;

    /**
     * Null until initAdapter runs, and stays null for an unknown sub type; loadFirstPage, the
     * response handlers and the comment consumer all check it first.
     */
    private HotBaseAdapter<?> adapter;

    private XRecyclerView recyclerView;

    private HotViewModel viewModel;

    /**
     * Only assigned in createPageInfo; with no arguments it keeps the int default 0, which is the
     * campaign sub type.
     */
    private int subType;

    /**
     * One shared instance, posted with a delay to close the pull-to-refresh header after a
     * response arrives.
     */
    private final RefreshRunnable refreshRunnable = new RefreshRunnable();

    /**
     * Limits failure toasts to one while rows are shown; any successful response resets it, so the
     * next failure can toast again.
     */
    private boolean errorToastShown = false;

    private RefreshLayout refreshLayout;

    /**
     * Gate for the scroll listener: false while offline, so the first scroll after the network
     * returns can trigger a reload of cached data.
     */
    private boolean loadingMore;

    /**
     * Filled by loadAreaInfo and reused as-is by pull-to-refresh and load-more until the next
     * loadAreaInfo call.
     */
    private String areaId;

    private int areaCode;

    private Disposable commentSubscription;

    private Disposable bottomPaddingSubscription;

    /**
     * Created only for the information and campaign sub types, so the visibility callbacks check
     * it for null.
     */
    private RecyclerExposureHelper<CampaignInfo> exposureHelper;
    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    public int getSubType() {
        return subType;
    }

    @Override
    protected PageInfo createPageInfo() {
        // Reads the sub type from the arguments before the switch, so the page id and name below
        // match the list this fragment loads.
        Bundle bundle = getArguments();
        if (bundle != null) {
            subType = bundle.getInt(HOT_TEST_KEY);
        }
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(LAST_PAGE);
        pageInfo.setPageStep(1);
        switch (subType) {
            // 资讯页面
            case HOT_TEST_INFORMATION:
                pageInfo.setPageId(HOT_TEST_INFORMATION_PAGE_ID);
                pageInfo.setPageName(HOT_TESTS_INFORMATION_PAGE_NAME);
                break;

            // 活动页面
            case HOT_TEST_CAMPAIGN:
                pageInfo.setPageId(HOT_TEST_CAMPAIGN_PAGE_ID);
                pageInfo.setPageName(HOT_TESTS_CAMPAIGN_PAGE_NAME);
                break;

            // 福利页面
            case HOT_TEST_WELFARE:
                pageInfo.setPageId(HOT_TEST_WELFARE_PAGE_ID);
                pageInfo.setPageName(HOT_TESTS_WELFARE_PAGE_NAME);
                break;
            default:
                break;
        }
        return pageInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_sub_tab;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is built first because the loadFirstPage call inside loadAreaInfo returns
        // without a request while adapter is null.
        initAdapter();
        // Starts true when online, so the scroll listener does not reload right away; starts false
        // when offline, so the first scroll after reconnecting runs the gate.
        loadingMore = NetworkUtils.isNetworkConnected();
        showLoading();
        loadAreaInfo();
        if (refreshLayout != null) {
            // Pull-to-refresh reloads with the stored area and does not read the selected area
            // again.
            refreshLayout.setOnRefreshListener(this::loadFirstPage);
        }

        // Delivered on the main thread to a consumer that holds the fragment only weakly; the
        // subscription is dropped in onDestroyView.
        commentSubscription = RxBus.getInstance().registerOn(HotCommentNumEvent.class,
                new CommentCountConsumer(this), AndroidSchedulers.mainThread());
        // Matches getExposureKey, which has a key only for these two sub types.
        if (subType == HOT_TEST_INFORMATION || subType == HOT_TEST_CAMPAIGN) {
            MyCenterLog.info(TAG, "initData, init exposure.");
            exposureHelper = new RecyclerExposureHelper<>(TAG);
            setupExposureTracking();
        }
    }

    @Override
    protected void initView(@NonNull final View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Must exist before observeViewModel below, which returns without observing when viewModel
        // is null.
        viewModel = ViewModelFactory.get(this, HotViewModel.class);
        recyclerView = view.findViewById(R.id.hot_test_rv);
        recyclerView.setScrollTopEnable(false);
        updateRecyclerPadding();
        // false marks the first setup, so the loading listeners, preload count and preload flag
        // are registered once here.
        setupRecyclerView(false);
        refreshLayout = view.findViewById(R.id.hot_refreshLayout);
        refreshLayout.setHeaderView(new ProgressHeaderView(getContext(), 0));
        refreshLayout.setUpScrollState(false);
        refreshLayout.setPlaySound(false);
        observeViewModel();
        // Lets a host activity apply its own bottom padding to the list; BottomPaddingEvents can
        // later change it.
        if (getActivity() instanceof ContentHost) {
            ContentHost provider = (ContentHost) getActivity();
            provider.setContentPaddingBottom(recyclerView);
        }
        bottomPaddingSubscription = RxBus.getInstance().registerOn(BottomPaddingEvent.class,
                new BottomPaddingConsumer(this), AndroidSchedulers.mainThread());

    }

    @Override
    protected void onViewClick(View v) {
        // Only a click on the empty view retries; it shows the loading state and asks again for
        // the first page.
        if (v.getId() == R.id.view_load_empty) {
            showLoading();
            loadFirstPage();
        }
    }

    @Override
    public void reloadData() {
        // Reads the selected area again before reloading, so an area change takes effect, unlike
        // pull-to-refresh.
        loadAreaInfo();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (exposureHelper != null) {
            exposureHelper.setPageVisibility(false);
        }
    }

    @Override
    public void onVisible(boolean bModelVisible) {
        super.onVisible(bModelVisible);
        if (exposureHelper != null) {
            exposureHelper.setPageVisibility(true);
        }
    }

    @Override
    public void onCampaignSelected(String id) {
        if (viewModel != null) {
            // Called by the information adapter's listener with the selected item id.
            viewModel.reportCampaignReview(id);
        }
    }

    @Override
    public void onLoadMore(int page) {
        // The page number is ignored; the view model's loadNextPage is told only the sub type and
        // area.
        loadMoreData();
    }

    @Override
    public void onProLoading() {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // true rebuilds only the layout manager for the new width, leaving the listeners already
        // set on first setup.
        setupRecyclerView(true);
        updateRecyclerPadding();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (commentSubscription != null) {
            RxBus.getInstance().unregister(commentSubscription);
        }
        if (bottomPaddingSubscription != null) {
            RxBus.getInstance().unregister(bottomPaddingSubscription);
        }
    }

    private void observeViewModel() {
        if (viewModel == null) {
            return;
        }
        // Bound to this fragment as lifecycle owner; campaign lists and comment counts each go to
        // their own handler.
        viewModel.getCampaignsLiveData().observe(this, this::handleCampaignsResponse);
        viewModel.getCommentsCountLiveData().observe(this, this::handleCommentsCountResponse);
    }

    private void setupRecyclerView(boolean isOrientationChanged) {
        if (getContext() == null || recyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager;
        // Wide screens get a grid, with 3 columns when extra wide and 2 otherwise; narrow screens
        // get a vertical list.
        boolean isCampaignOrWelfare = ScreenUtils.isWideScreen(getContext());
        MyCenterLog.info(TAG,
                "setRecyclerView, isCampaignOrWelfare:" + ",isGrid:" + isCampaignOrWelfare);
        if (isCampaignOrWelfare) {
            int spanCount = ScreenUtils.isExtraWideScreen(getContext()) ? 3 : 2;
            layoutManager =
                    new GridLayoutManager(getContext(), spanCount);
        } else {
            layoutManager =
                    new BaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);
        if (!isOrientationChanged) {
            recyclerView.setLoadingListener(this);
            recyclerView.setLoadingMoreEnabled(true);
            recyclerView.setPullRefreshEnabled(pullRefreshEnabled);
            recyclerView.setProLoadCount(PRELOAD_COUNT);
            recyclerView.setProLoadMaore(true);
            recyclerView.setOnProLoadingListener(this);
        }
        // Scroll gate: when offline it clears loadingMore and stops; when online with loadingMore
        // false, it sets loadingMore and reloads the first page if cached data is shown. For
        // example, offline sets false, then once online the next scroll sets true and refreshes
        // once; later scrolls return early.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (NetworkUtils.isNoNetwork()) {
                    loadingMore = false;
                    return;
                } else if (loadingMore) {
                    return;
                }
                loadingMore = true;
                if (cacheData) {
                    loadFirstPage();
                }
            }
        });
    }

    private void loadFirstPage() {
        // Both guards make this a no-op before initAdapter and initView have run, or when the sub
        // type has no adapter.
        if (adapter == null) {
            return;
        }
        if (viewModel == null) {
            return;
        }
        MyCenterLog.info(TAG, "firstLoadData, type:" + subType);
        viewModel.refreshCampaigns(subType, areaId, areaCode);
    }

    private void initAdapter() {
        switch (subType) {
            // 活动页面
            case HOT_TEST_CAMPAIGN:
                // Campaign and welfare share HotCampaignTabAdapter, told apart by subType. Only
                // information uses HotInformationTabAdapter, whose listener reports reviews.
                adapter = new HotCampaignTabAdapter(getContext(), null, subType);
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                }
                break;
            // 资讯页面
            case HOT_TEST_INFORMATION:
                adapter = new HotInformationTabAdapter(getContext(), null);
                ((HotInformationTabAdapter)adapter).setListener(this);
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                }
                break;
            // 福利页面
            case HOT_TEST_WELFARE:
                adapter = new HotCampaignTabAdapter(getContext(), null, subType);
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                }
                break;
            default:
                break;
        }
    }

    public void refreshAdapter() {
        // Has an effect only for the information sub type; other adapters ignore the call.
        if (adapter instanceof HotInformationTabAdapter) {
            ((HotInformationTabAdapter) adapter).loadConfig();
        }
    }

    private void updateRecyclerPadding() {
        if (recyclerView == null) {
            return;
        }
        // dp12 is used for the top and, on most screens, the sides; on extra-wide screens the
        // sides use dp20.
        int topPadding = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        int horizontalPadding = ScreenUtils.isExtraWideScreen(getContext())
                ? ResourceUtil.getDimensionPixelSize(R.dimen.dp20) : topPadding;
        DisplayUtil.setListPadding(recyclerView, topPadding, horizontalPadding);
    }

    private void handleCampaignsResponse(CampaignsListResponse response) {
        MyCenterLog.info(TAG, "getCampaignsListResponseLiveData onChanged");
        // Whether the load succeeded or failed, the refresh header is closed one second later
        // through refreshRunnable.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.postDelayed(refreshRunnable, 1000);
        }
        if (adapter == null) {
            return;
        }
        List<CampaignInfo> campaignInfos = response.getCampaignInfos();
        // Status code "0" is the only success value; anything else takes the failure branch.
        if ("0".equals(response.getStatusCode())) {
            MyCenterLog.info(TAG, "CampaignsListResponse SUCCESS");
            // True only for a cached response while the view model reports more data; the scroll
            // listener uses it to fetch fresh data.
            cacheData =
                    response.isCacheData() && viewModel != null && viewModel.hasMoreData();
            // A success can still come from cache while offline, so the no-network toast replaces
            // any toast already shown.
            if (NetworkUtils.isNoNetwork()) {
                ToastUtils.cancelToast();
                ToastUtils.showShortToastById(R.string.mc_no_network_error);
            }
            errorToastShown = false;
            // && binds tighter than ||, so content shows when this page has items or the adapter
            // already holds rows. For example, an empty next page after 20 shown rows keeps the
            // content view, while an empty first load shows the empty state.
            if (campaignInfos != null && campaignInfos.size() != 0
                    || adapter.getItemCount() != 0) {
                showContent();
                // First pages and cached responses replace the list instead of extending it, so a
                // refresh does not duplicate rows.
                if (response.isFirstPage() || response.isCacheData()) {
                    MyCenterLog.info(TAG, "clearData");
                    adapter.clearCampaigns();
                }
                adapter.appendCampaigns(campaignInfos);
                if (recyclerView != null) {
                    // Preloading stays on only while the server reports remaining records above
                    // zero.
                    recyclerView.setProLoadMaore(response.getLeftRecordsCount() > 0);
                }
            } else {
                showEmpty();
            }
        } else {
            MyCenterLog.error(TAG, "CampaignsListResponse FAIL");
            // With nothing shown, the failure fills the page with a no-network or error view; with
            // rows shown, they stay and at most one toast appears.
            if (adapter.getItemCount() == 0) {
                if (NetworkUtils.isNoNetwork()) {
                    showNoNetwork();
                } else {
                    showError(SERVER_ERROR_CODE, SERVER_ERROR_NETWORK);
                }
            } else {
                showContent();
                if (!errorToastShown) {
                    errorToastShown = true;
                    if (NetworkUtils.isNoNetwork()) {
                        ToastUtils.showShortToastById(R.string.mc_no_network_error);
                    } else {
                        ToastUtils.showShortToast(
                                ResourceUtil.format(R.string.mc_server_error_toast,
                                        SERVER_ERROR_CODE));
                    }
                }
            }
            if (recyclerView != null) {
                // Preloading is switched back on after a failure, so a later scroll can retry the
                // next page.
                recyclerView.setProLoadMaore(true);
            }
        }
    }

    private void handleCommentsCountResponse(QueryCommentsCountResponse response) {
        MyCenterLog.info(TAG, "getCommentsCountResponseLiveData onChanged");
        if (adapter != null) {
            // Hands both counts lists to the adapter, which updates the rows it holds.
            adapter.updateStatistics(response.getCommentCountList(), response.getReviewStatisticInfoList());
        }
    }

    /**
     * Sets only the bottom padding from non-ignored events, and zeroes the top and side padding
     * set by updateRecyclerPadding.
     */
    private static class BottomPaddingConsumer
            extends WeakConsumer<HotSubTabFragment, BottomPaddingEvent> {

        BottomPaddingConsumer(HotSubTabFragment fragment) {
            super(fragment);
        }

        @Override
        public void onAccept(@NonNull HotSubTabFragment fragment,
                @NonNull BottomPaddingEvent event) {
            if (event.isIgnored()) {
                return;
            }
            int bottomPadding = event.getPadding();
            fragment.recyclerView.setPadding(0, 0, 0, bottomPadding);
        }
    }

    /**
     * Holds the fragment through a WeakReference, so the RxBus subscription does not keep a
     * destroyed fragment reachable; each step exits quietly on missing data.
     */
    private static class CommentCountConsumer implements Consumer<HotCommentNumEvent> {
        WeakReference<HotSubTabFragment> fragmentRef;

        public CommentCountConsumer(HotSubTabFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void accept(HotCommentNumEvent hotCommentNumEvent) {
            HotSubTabFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (hotCommentNumEvent == null || TextUtils
                    .isEmpty(hotCommentNumEvent.getcId())) {
                return;
            }
            if (fragment.adapter == null) {
                return;
            }
            // Queries the count for the single item named in the event; the answer comes back
            // through the comments-count LiveData to handleCommentsCountResponse.
            ArrayList<String> ids = new ArrayList<>();
            ids.add(hotCommentNumEvent.getcId());
            MyCenterLog.info(TAG, "CommentConsumer.accept, queryCommentCounts...");
            fragment.viewModel.queryCommentsCount(ids);
        }
    }

    /**
     * Inner class so it can reach refreshLayout; finishRefresh(true) closes the pull-to-refresh
     * header.
     */
    private class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            MyCenterLog.info(TAG, "run");
            if (refreshLayout != null) {
                refreshLayout.finishRefresh(true);
            }
        }
    }

    private void setupExposureTracking() {
        if (exposureHelper == null) {
            return;
        }
        // The provider reads rows from the adapter, so exposure follows whatever list is shown
        // now.
        exposureHelper.attachRecyclerView(recyclerView,
                new RecyclerExposureHelper.ExposureProvider<CampaignInfo>() {
                    @Override
                    protected List<CampaignInfo> getListData() {
                        // An empty list stands in for a missing adapter, so exposure checks see no
                        // items.
                        if (adapter == null) {
                            return Collections.emptyList();
                        }
                        return adapter.getCampaigns();
                    }

                    @Override
                    @NonNull
                    protected String getExposureKey() {
                        // Other sub types get an empty key, but exposure is only set up for these
                        // two.
                        switch (subType) {
                            case HOT_TEST_INFORMATION:
                                return HOME_PAGE_HOT_EVENT_INFO_ITEM_EXPOSURE;
                            case HOT_TEST_CAMPAIGN:
                                return HOME_PAGE_HOT_EVENT_EVENT_ITEM_EXPOSURE;
                            default:
                                return "";
                        }
                    }

                    @Override
                    protected void addExtraParams(@NonNull LinkedHashMap<String, String> params) {
                        // Fixed home-page values added to every exposure record, whatever the sub
                        // type.
                        params.put("pageid", "0101");
                        params.put("pagename", HOME_PAGE);
                        params.put("from", LAST_PAGE);
                    }

                    @Override
                    protected void onItemExposed(@NonNull CampaignInfo item, int position) {
                        // Passes the exposed item's campaign id, name and list position to
                        // appendWords.
                        appendWords(item.getCampaignID(), item.getName(), position);
                    }
                });
    }

    public void loadMoreData() {
        if (viewModel != null) {
            MyCenterLog.info(TAG, "queryMoreData, type:" + subType);
            // Uses the area stored by the last loadAreaInfo call.
            viewModel.loadNextPage(subType, areaId, areaCode);
        }
    }

    public void scrollRecyclerToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToTop();
        }
    }

    public void loadAreaInfo() {
        // The selected area is read twice; the area code string is parsed with 0 as the fallback
        // value.
        areaId = AreaCacheManager.getSelectedArea(TAG).getAreaID();
        areaCode = StringParseUtil.parseInt(
                AreaCacheManager.getSelectedArea(TAG).getAreaCodeStandard(), 0);
        // Every area load ends in a first-page request, which is how initData and reloadData start
        // loading.
        loadFirstPage();
    }
}
