/*
 * Shows one home-page tab as a waterfall list of items built from a column description passed as
 * JSON in the fragment arguments. onContentViewCreated parses that JSON, builds the adapter and
 * RecyclerView, attaches a WaterFallPresenter and subscribes to RxBus padding and post-detail
 * events. readBiPageStep fills the adapter from the column's children. Further pages come through
 * onLoadMore, the presenter and onWaterFallListLoadMore, and each batch is followed by a
 * comment-count query whose answer returns in setCommentsCount. Ads are merged in from rule lists
 * through AdDisplayChecker, and exposure is reported on visibility changes, first layout, refresh
 * and scroll idle; the pendingReload flag links argument changes to the next visible refill.
 */
package com.huawei.mycenter.module.main.view.fragment.mainpage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.advertise.AdDisplayChecker;
import com.huawei.mycenter.bean.CommentConvert;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.base.view.fragment.CoordinateLazyFragment;
import com.huawei.mycenter.commonkit.util.AppBarScrollHelper;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.util.ExposureHandler;
import com.huawei.mycenter.community.vm.HomePageViewModel;
import com.huawei.mycenter.module.main.view.fragment.mainpage.adapter.ClickedItemInfo;
import com.huawei.mycenter.module.main.view.fragment.mainpage.adapter.WaterFallAdapter;
import com.huawei.mycenter.networkapikit.bean.AdRuleConfig;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.HomePageExposureDataHandler;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.ListUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ColumnTypeUtils;
import com.huawei.mycenter.util.WeakFragmentListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.BottomPaddingEvent;
import unnamed.ContentHost;
import unnamed.LikeCountHelper;
import unnamed.PostDetailEvent;
import unnamed.ScrollExposureHelper;
import unnamed.WaterFallCallback;
import unnamed.WaterFallLayoutUtils;
import unnamed.WaterFallPresenter;
import unnamed.WaterFallView;

/**
 * Description :  首页的瀑布流列表，用于每个tab的页面展示
 */
public class WaterFallListFragment extends CoordinateLazyFragment
    implements OnLoadMoreListener, WaterFallView, WaterFallCallback, View.OnLayoutChangeListener {
    /**
     * Gets the column name as a suffix once a column is parsed, so log lines from different tabs
     * can be told apart; e.g. a column named "Hot" gives "WaterFallListFragment_Hot".
     */
    private String logTag = WaterFallListFragment.class.getSimpleName();

    private XRecyclerView recyclerView;

    private WaterFallAdapter adapter;

    /**
     * Parsed from columnInfoJson and null until usable arguments arrive; several methods return
     * early or skip exposure work while it is null.
     */
    private HomePageCfgResponse.ColumInfo columnInfo;

    /**
     * Ad rules last received through setAdRules; loadAds reads at most the first 20 of them, and
     * updateTitle empties the list.
     */
    private List<AdRuleConfig.Rule> adRules = new ArrayList<>();

    /**
     * Raw JSON last parsed, kept so initBundleData can skip reparsing when the arguments still
     * hold the same string.
     */
    private String columnInfoJson;

    /**
     * True when the column data has changed but the list has not yet been refilled; readBiPageStep
     * clears it after a refill, and onVisibilityChanged uses it to trigger one.
     */
    private boolean pendingReload;

    private Disposable paddingEventSubscription;

    private Disposable likeEventSubscription;

    private WaterFallPresenter commentPresenter;

    private LikeCountHelper likeHelper;

    private AppBarScrollHelper appBarScrollHelper;

    private ExposureHandler exposureReporter;

    /**
     * Direction of the last non-zero vertical scroll; a dy of 0 leaves it unchanged, so it
     * reflects the most recent real movement.
     */
    private boolean scrollingDown;

    /**
     * Sum of two dimension resources in pixels, computed when the content view is created and used
     * as the offset of the offline toast; it stays 0 if context was null.
     */
    private int itemSpacing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage_waterfall;
    }

    /**
     * 瀑布流列获取数据的接口
     *
     * @param currentItemInfo ColumInfo
     */
    @Override
    public void onWaterFallListLoadMore(HomePageCfgResponse.ColumInfo currentItemInfo) {
        // Appends one page of column children. The item count is sampled before and after
        // addComments, and only real growth is announced as an insertion; e.g. 10 items plus 6 new
        // ones gives notifyItemRangeInserted(10, 6) and a finished load that still allows more.
        MyCenterLog.d(logTag, "onWaterFallListLoadMore");
        if (adapter == null) {
            return;
        }
        // An empty batch, or one that adds nothing, falls through to finishLoadMore(true, false),
        // which tells the list there is nothing more to load.
        if (!CollectionUtils.isEmpty(currentItemInfo.getChildInfos())) {
            int itemCount1 = adapter.getItemCount();
            adapter.addComments(CommentConvert.convertColums(currentItemInfo.getChildInfos()));
            int itemCount2 = adapter.getItemCount();

            if (itemCount1 < itemCount2) {
                MyCenterLog.d(logTag, "onWaterFallListLoadMore: " + (itemCount2 - itemCount1));
                adapter.notifyItemRangeInserted(itemCount1, itemCount2 - itemCount1);
                finishLoadMore(true, true);

                // Counts are fetched only for the newly arrived children, not for the whole list;
                // the return skips the no-more path below.
                queryCommentsCount(currentItemInfo);
                return;
            } else {
                MyCenterLog.e(logTag, "no change in onWaterFallListLoadMore");
            }
        }

        finishLoadMore(true, false);
    }

    /**
     * 页面可见性变化时的处理
     *
     * @param visible 是否可见
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // A refill deferred while the tab was hidden runs on becoming visible, but only with an
        // enabled adapter; readBiPageStep further requires the list to be at the top.
        if (visible && pendingReload
            && adapter != null && adapter.isEnabled()) {
            MyCenterLog.d(logTag, "onFragmentVisibleChange reload");
            readBiPageStep();
        }
        if (columnInfo != null) {
            MyCenterLog.d(logTag, "onFragmentVisibleChange...ColumnInfoName: " + columnInfo.getName());
        }
        if (exposureReporter != null) {
            // Becoming visible exposes the items now on screen, plus a feature-column event for
            // column type 1. Becoming hidden reports the exposure duration and resets the
            // reporter.
            if (visible) {
                if (isFeatureColumn()) {
                    HomePageExposureDataHandler.getInstance()
                        .handleExposureEvent(recyclerView, adapter, columnInfo.getColumnId());
                }
                exposureReporter.exposeVisibleItems(recyclerView, adapter);
            } else {
                HomePageExposureDataHandler.getInstance().reportOnExposureDuration();
                exposureReporter.reset();
            }
        }
    }

    /**
     * 结束加载更多
     *
     * @param isSuccessed 是否成功标志
     * @param hasNext     是否还有更多
     */
    @Override
    public void finishLoadMore(boolean isSuccessed, boolean hasNext) {
        // Reads the field into a local and returns while the view does not exist yet, so calls
        // that arrive before onContentViewCreated do nothing.
        XRecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        // With hasNext false the list can show its no-more state; a failure puts it in its error
        // state instead.
        if (isSuccessed) {
            recyclerView.loadMoreComplete(hasNext);
        } else {
            recyclerView.loadMoreError();
        }
        adapter.notifyItemChanged(adapter.getItemCount());
    }

    /**
     * 加载失败回调
     *
     * @param code    错误码
     * @param message 错误消息
     */
    @Override
    public void onLoadMoreFailed(String code, String message) {
        // Reports a failure with hasNext true, so the list shows its load-more error rather than
        // ending.
        finishLoadMore(false, true);
    }

    /**
     * 设置广告规则
     *
     * @param rules  List<AdRuleConfig.Rule>
     * @param update boolean
     */
    public void setAdRules(List<AdRuleConfig.Rule> rules, boolean update) {
        // With update false and a rule list that ListUtils.isChanged finds unchanged, only ads
        // that expired or became invalid are re-queried; otherwise the list is replaced and all
        // ads are reloaded.
        if (!update && !ListUtils.isChanged(adRules, rules)) {
            checkAdRules();
        } else {
            adRules = rules;
            loadAds();
        }
    }

    /**
     * 重写预加载抽象类方法
     */
    @Override
    public void onLazyInit() {
        super.onLazyInit();
        MyCenterLog.d(logTag, "onFragmentFirstVisible");
        // On first visible initialisation the list is filled from the column data, then feature
        // columns register a one-shot layout listener, and the visible items are exposed.
        readBiPageStep();

        if (isFeatureColumn()) {
            MyCenterLog.d(logTag, "onFragmentFirstVisible...ColumnInfoName: " + columnInfo.getName());
            // onLayoutChange relies on this registration happening only when columnInfo is
            // non-null, since it reads columnInfo without a check.
            recyclerView.addOnLayoutChangeListener(this);
        }

        if (exposureReporter != null) {
            exposureReporter.exposeVisibleItems(recyclerView, adapter);
        }
    }

    /**
     * 设置是否需要重新加载的标识
     *
     * @param pendingReload boolean
     */
    public void setPendingReload(boolean pendingReload) {
        this.pendingReload = pendingReload;
    }

    /**
     * 横竖屏切换时更新瀑布流
     *
     * @param newConfig Configuration
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getContext() != null && recyclerView != null && adapter != null) {
            // The horizontal padding is recomputed for the new configuration while the current
            // bottom padding, set by ContentHost or BottomPaddingEvent, is kept. A fresh layout
            // manager and a full rebind make every item lay out again before the adapter updates
            // its spacing.
            int padding = WaterFallLayoutUtils.getHorizontalPadding(getContext());

            recyclerView.setPadding(padding, 0, padding, recyclerView.getPaddingBottom());
            recyclerView.setLayoutManager(WaterFallLayoutUtils.createLayoutManager(getContext()));
            adapter.notifyDataSetChanged();
            adapter.updateSpacing();
        }
    }

    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and ends both RxBus subscriptions created in
        // onContentViewCreated.
        if (commentPresenter != null) {
            commentPresenter.detachView();
        }
        RxBus.getInstance().unregister(paddingEventSubscription);
        RxBus.getInstance().unregister(likeEventSubscription);
    }

    /**
     * 首次布局完成后上报一次曝光
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first, so this exposure is reported once, on the first
        // layout after registration.
        recyclerView.removeOnLayoutChangeListener(this);
        HomePageExposureDataHandler.getInstance().handleExposureEvent(recyclerView, adapter, columnInfo.getColumnId());
    }

    public void onRefresh() {
        // Refresh exposure is reported only for feature columns, column type 1.
        if (isFeatureColumn()) {
            HomePageExposureDataHandler.getInstance()
                .reportOnRefresh(recyclerView, adapter, columnInfo.getColumnId());
        }
    }

    @Override
    public void loadById(String id) {
        // Ignored while the presenter has not been created.
        if (commentPresenter != null) {
            commentPresenter.queryById(id);
        }
    }

    /**
     * RecyclerView 加载更多监听器
     * @param position Int
     */
    @Override
    public void onLoadMore(int position) {
        // Without a column there is no id to page by, so the request is dropped.
        if (columnInfo == null) {
            MyCenterLog.e(logTag, "onLoadMore mColumnInfo is null");
            return;
        }

        // Offline, a toast is shown and the load is finished as successful with more remaining, so
        // the list keeps allowing further load attempts.
        if (isNetworkUnavailable()) {
            ToastUtils.showShortToastByIdOffset(R.string.str_network_unavailable, itemSpacing);
            finishLoadMore(true, true);
            return;
        }

        if (commentPresenter != null) {
            // The id of the adapter's last element is the paging cursor for the next request.
            String rankingIndex = adapter.getLastElementId();
            MyCenterLog.d(logTag, "queryOnLoadMore, " + rankingIndex);
            commentPresenter.queryMore(columnInfo.getColumnId(), rankingIndex);
        }
    }

    /**
     * 实现抽象方法hasTitleBar表示是否有标题栏，false标示没有标题栏
     * @return  false
     */
    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * 页面打点预留接口
     */
    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    /**
     * 设置评论数
     *
     * @param comments List
     */
    @Override
    public void setCommentsCount(List<Comment> comments) {
        MyCenterLog.d(logTag, "setCommentsCount");
        // Results of queryCommentsCount arrive here from the presenter and go straight to the
        // adapter, which must already exist.
        adapter.refreshComments(comments);
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        MyCenterLog.d(logTag, "onLoadData...");
        // Uses the same refill logic that runs on first show and when a pending reload becomes
        // visible.
        readBiPageStep();
    }
    /**
     * Applies the event's bottom padding to the list, keeps its start and end padding and forces
     * the top padding to 0; ignored events change nothing.
     */
    private static class PaddingEventHandler extends WeakFragmentListener<WaterFallListFragment, BottomPaddingEvent> {
        PaddingEventHandler(WaterFallListFragment obj) {
            super(obj);
        }

        @Override
        public void onEvent(@NonNull WaterFallListFragment fragment, @NonNull BottomPaddingEvent event) {
            if(event.isIgnored()){
                return;
            }
            int paddingBottom = event.getPadding();
            fragment.recyclerView.setPadding(fragment.recyclerView.getPaddingStart(), 0,
                fragment.recyclerView.getPaddingEnd(), paddingBottom);
        }
    }

    /**
     * Refreshes the list item for the post carried by a PostDetailEvent, whatever action the event
     * names.
     */
    static class LikeEventHandler extends WeakFragmentListener<WaterFallListFragment, PostDetailEvent> {

        LikeEventHandler(WaterFallListFragment obj) {
            super(obj);
        }

        @Override
        public void onEvent(@NonNull WaterFallListFragment fragment, @NonNull PostDetailEvent event) {
            MyCenterLog.d("WaterFallListFragment", "RxBus do like :" + event.getAction());
            fragment.refreshPostItem(event.getPost());
        }
    }

    private void checkAdRules() {
        MyCenterLog.d(logTag, "checkAdRules");
        if (adapter == null) {
            MyCenterLog.d(logTag, "checkAdRules,but not return");
            return;
        }

        // Collects the rules behind ads that expired or are no longer valid and asks
        // AdDisplayChecker for replacements. The results go to updateAds, not to refreshAds as in
        // a full loadAds.
        final List<AdRuleConfig.Rule> checkRules = new ArrayList<>();
        adapter.getAdWrappers().forEach(item -> {
            if (item.getAd().isExpired() || !item.getAd().isValid()) {
                checkRules.add(item.getRule());
            }
        });
        AdDisplayChecker.queryAds(getContext(), checkRules, ads -> adapter.updateAds(ads));
    }

    private boolean isNetworkUnavailable() {
        return !NetworkUtils.isNetworkAvailable();
    }

    private void initBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String columnJsonString = bundle.getString("columnInfo");
            // TextUtils.equals treats two nulls as equal, so unchanged or still-missing JSON
            // neither reparses nor sets pendingReload.
            if (TextUtils.equals(columnJsonString, columnInfoJson)) {
                MyCenterLog.d(logTag, "initBundleData: Data unChanged");
            } else {
                columnInfoJson = columnJsonString;
                // A changed string is always parsed and marks the list for reload.
                columnInfo = JsonUtil.fromJson(columnJsonString, HomePageCfgResponse.ColumInfo.class);
                setPendingReload(true);
            }

            if (columnInfo != null) {
                logTag = WaterFallListFragment.class.getSimpleName() + "_" + columnInfo.getName();
            }
        }
    }

    private boolean isListAtTop() {
        if (recyclerView != null) {
            // canScrollVertically(-1) false means the list cannot move further up, so it is at the
            // top; without a view the answer is false, which blocks refills.
            return !recyclerView.canScrollVertically(-1);
        }
        return false;
    }

    private boolean isFeatureColumn() {
        if (columnInfo == null) {
            return false;
        }
        // Column type 1 selects the columns that get the extra HomePageExposureDataHandler
        // reporting.
        return (1 == columnInfo.getColumnType());
    }

    private void loadAds() {
        if (adapter == null) {
            MyCenterLog.d(logTag, "loadAds,but not return");
            return;
        }

        final List<AdRuleConfig.Rule> checkRules = new ArrayList<>();
        // At most the first 20 rules are queried; e.g. 25 rules yield checks for indices 0 to 19
        // only.
        for (int i = 0; i < adRules.size() && i < 20; i++) {
            checkRules.add(adRules.get(i));
        }
        AdDisplayChecker.queryAds(getContext(), checkRules, ads -> {
            // The adapter is checked again inside the callback before ads are merged and the empty
            // or content state is chosen.
            if (adapter != null) {
                adapter.refreshAds(ads);
                updateEmptyState();
            }
        });
    }

    private void updateEmptyState() {
        // Any non-zero adapter count shows content and zero shows the empty view; this runs after
        // refills and ad loads.
        if (adapter.getItemCount() > 0) {
            showContent();
        } else {
            showEmpty();
        }
    }

    public void updateTitle() {
        // Drops the stored ad rules and closes the adapter's ads, so the next setAdRules compares
        // against an empty list.
        adRules.clear();
        if (adapter != null) {
            adapter.closeAds();
        }
    }

    private void queryCommentsCount(HomePageCfgResponse.ColumInfo info) {
        if (info != null && CollectionUtils.isNotEmpty(info.getChildInfos())) {
            MyCenterLog.d(logTag, "queryCommentsCount");
            String item;
            // A set removes repeated post ids, e.g. children with related ids a, b, a give one
            // query for two ids; non-post children are skipped.
            Set<String> postIds = new HashSet<>();
            for (HomePageCfgResponse.ColumItemInfo childInfo : info.getChildInfos()) {
                if (ColumnTypeUtils.isPost(childInfo)) {
                    item = childInfo.getRelatedId();
                    postIds.add(item);
                }
            }
            // Uses the presenter without a null check, which holds once onContentViewCreated has
            // run.
            commentPresenter.queryCommentsCount(new ArrayList<>(postIds));
        }
    }

    private void refreshPostItem(PostWrapper post) {
        // Events without a post or its profile are ignored; if the adapter is empty after updating
        // from the post, the empty view is shown.
        if (post == null || post.getProfile() == null) {
            return;
        }

        WaterFallAdapter.refreshFromPost(post, adapter, logTag);
        if (adapter.getItemCount() == 0) {
            showEmpty();
        }
    }

    public void readBiPageStep() {
        if (columnInfo == null || adapter == null) {
            return;
        }

        // A full refill happens only when the adapter is enabled and the list is at the top, so a
        // list the user has scrolled into is not replaced.
        if (adapter.isEnabled() && isListAtTop()) {
            adapter.setSourceTag(columnInfo.getName());
            adapter.setItems(CommentConvert.convertColums(columnInfo.getChildInfos()));
            adapter.notifyDataSetChanged();
            MyCenterLog.d(logTag, "initWaterFallData: " + adapter.getItemCount());

            updateEmptyState();
            // hasNext follows whether anything was loaded, so an empty column shows the no-more
            // state at once.
            finishLoadMore(true, adapter.getItemCount() > 0);
            queryCommentsCount(columnInfo);
            // Clearing the flag stops onVisibilityChanged from refilling again until
            // initBundleData sees changed column data.
            setPendingReload(false);
        } else {
            // Otherwise only the counts of the last clicked item are refreshed: comment counts
            // through the presenter or like counts through LikeCountHelper, depending on which was
            // clicked.
            adapter.setRefreshClickedItem(true);
            ClickedItemInfo listener = adapter.getClickedItemInfo();
            if (listener != null && !TextUtils.isEmpty(listener.getPostId())) {
                if (listener.isCommentClicked()) {
                    MyCenterLog.d(logTag, "refreshCommentsCount");
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add(listener.getPostId());
                    commentPresenter.queryCommentsCount(ids);
                } else if (listener.isLikeClicked()) {
                    MyCenterLog.d(logTag, "refreshLikeCount");
                    likeHelper.queryLikeCount(listener.getPostId(), "fromMainPage");
                }
            }
        }
    }

    public void initEmptyShow() {
        // Reports exposure for the current state of a feature column, even when it holds no items.
        if (isFeatureColumn()) {
            HomePageExposureDataHandler.getInstance().handleExposureEvent(recyclerView, adapter, columnInfo.getColumnId());
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void updateInfo() {
        // Rereads the arguments first, so pendingReload reflects any column change written by
        // updateArguments.
        initBundleData();
        if (adapter != null && adapter.isEnabled() && isListAtTop()) {
            // A changed column clears the list at once when it is at the top; the refill itself is
            // left to readBiPageStep.
            if (pendingReload) {
                MyCenterLog.d(logTag, "updateInfo: clearAll Data");
                adapter.clearComments();
                adapter.notifyDataSetChanged();
                showContent();
            }
        }
    }

    public void updateArguments(Bundle bundle) {
        Bundle oldBundle = getArguments();
        // Copies only the column JSON into the existing arguments bundle and does nothing when
        // either bundle is null. Nothing is parsed until initBundleData runs again, as in
        // updateInfo.
        if (oldBundle != null && bundle != null) {
            oldBundle.putString("columnInfo", bundle.getString("columnInfo"));
        }
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);

        //初始化评论列表获取数据类
        commentPresenter = new WaterFallPresenter();
        commentPresenter.attachView(this);
        likeHelper = new LikeCountHelper();
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        if (layoutParams == null) {
            // if layout params is null, default MATCH_PARENT will use
            layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        rootView.setLayoutParams(layoutParams);
        // Parsing the arguments here sets columnInfo and the per-column logTag before the list and
        // its scroll listener, which reads columnInfo, are created.
        initBundleData();
        if (context != null) {
            itemSpacing = (int) (context.getResources().getDimension(R.dimen.community_single_wtf_card_margin_horizontal)
                + context.getResources().getDimension(R.dimen.padding_m));
        }
        recyclerView = view.findViewById(R.id.homepage_waterfall_recycler);
        recyclerView.setShowNoMoreView(true);
        recyclerView.setLayoutManager(WaterFallLayoutUtils.createLayoutManager(getContext()));
        int padding = WaterFallLayoutUtils.getHorizontalPadding(getContext());
        // The bottom padding starts at 0 and is later set by ContentHost or
        // BottomPaddingEvent.
        recyclerView.setPadding(padding, 0, padding, 0);

        // The adapter gets a fragment-scoped HomePageViewModel, built with the application
        // factory, before it is attached to the list.
        adapter = new WaterFallAdapter(getActivity(), this, recyclerView);
        adapter.setCallback(this);
        HomePageViewModel homePageViewModel = new ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance().getApplication()))
            .get(HomePageViewModel.class);
        adapter.setViewModel(homePageViewModel);
        recyclerView.setAdapter(adapter);

        recyclerView.init(getContext());
        recyclerView.setLoadMoreListener(this);

        // With change animations off, notifyItemChanged rebinds such as count refreshes update
        // items without the default cross-fade.
        if (recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        appBarScrollHelper = new AppBarScrollHelper(recyclerView);
        appBarScrollHelper.setEnabled(false);

        // An activity acting as ContentHost sets the initial bottom padding; later
        // BottomPaddingEvent posts replace it.
        if (getActivity() instanceof ContentHost) {
            ((ContentHost) getActivity()).setContentPaddingBottom(recyclerView);
        }

        // Both subscriptions deliver on the main thread because their handlers touch views;
        // onDestroy unregisters them.
        paddingEventSubscription = RxBus.getInstance().registerOn(BottomPaddingEvent.class,
            new PaddingEventHandler(this), AndroidSchedulers.mainThread());

        likeEventSubscription = RxBus.getInstance().registerOn(PostDetailEvent.class,
            new LikeEventHandler(this), AndroidSchedulers.mainThread());

        exposureReporter = new ExposureHandler();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is checked only once scrolling stops. Visible items are exposed again
                // only if the last movement was downward, while feature-column reporting runs on
                // every stop.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                if (isFeatureColumn()) {
                    HomePageExposureDataHandler.getInstance()
                        .handleExposureEvent(recyclerView, adapter, columnInfo.getColumnId());
                }
                if (exposureReporter != null
                    && scrollingDown) {
                    exposureReporter.exposeVisibleItems(recyclerView, adapter);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) {
                    scrollingDown = false;
                } else if (dy > 0) {
                    scrollingDown = true;
                }

                // Every scroll step also feeds ScrollExposureHelper with this column's id and
                // name, passing the fragment's list field rather than the callback parameter.
                ScrollExposureHelper.getInstance().onScrolled(WaterFallListFragment.this.recyclerView,
                    adapter, columnInfo.getColumnId(), columnInfo.getName());
            }
        });
    }

    public void bindAppBarLayout(ExpandAppBarLayout appBarLayout) {
        // Ignored until onContentViewCreated has created the helper, so a call made earlier has no
        // effect.
        if (appBarLayout != null && appBarScrollHelper != null) {
            appBarScrollHelper.bindAppBarLayout(appBarLayout);
        }
    }
}
