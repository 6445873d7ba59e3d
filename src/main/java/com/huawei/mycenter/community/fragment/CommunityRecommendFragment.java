/*
 * Drives the community recommend page: a post feed in an XRecyclerView under a collapsing app bar
 * that holds a banner and an optional circle carousel, with topic pages, a fixed circle row and
 * creator items inserted into the feed adapter. RecommendViewModel supplies posts, banner and a
 * bundle of topic, circle and creator-rule responses through LiveData observed in initViewModel,
 * so initViewModel must run before any query does anything. Each handler caches its data in a
 * field and calls a matching show method. The onRefresh flag decides whether the next post
 * response replaces the list or is appended to it, and isPostListEmpty decides how errors are
 * shown and whether grid mode may be chosen. RxBus subscriptions made in onAttach and released in
 * onDetach keep circle and user follow states in the list current.
 */
package com.huawei.mycenter.community.fragment;

import unnamed.AccountService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.mycenter.bundle.community.bean.CircleStatusMsg;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.BaseStaggeredLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnProLoadingListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.community.adapter.CommunityRecommendAdapter;
import com.huawei.mycenter.community.adapter.PostListAdapter;
import com.huawei.mycenter.community.adapter.item.EmptyPostItem;
import com.huawei.mycenter.networkapikit.bean.response.CircleListResponse;
import com.huawei.mycenter.networkapikit.bean.response.CommunityBannerResponse;
import com.huawei.mycenter.community.bean.response.CreatorRuleResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostListResponse;
import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.community.behaivor.PerceptionDirectionBehavior;
import com.huawei.mycenter.community.columnview.CommunityBanner;
import com.huawei.mycenter.community.columnview.CommunityCircle;
import com.huawei.mycenter.community.util.RecommendDataUtil;
import com.huawei.mycenter.community.model.TopicConverter;
import com.huawei.mycenter.community.util.TopicFilterUtil;
import com.huawei.mycenter.community.vm.RecommendViewModel;
import com.huawei.mycenter.community.view.ExposureScrollListener;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CreatorRule;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.ReportUnperceiveOperHandler;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.AppBarStateListener;
import unnamed.AutoCommentScrollListener;
import unnamed.CoordinatorCallback;
import unnamed.DisplayUtil;
import unnamed.FeatureUtils;
import unnamed.ItemClickSupport;
import unnamed.MyCenterLog;
import unnamed.OnInitListener;
import unnamed.PageInfo;
import unnamed.PostWrapperFactory;
import unnamed.RecyclerSpacingFactory;
import unnamed.ScrollToTopHelper;
import unnamed.PreferenceManager;
import unnamed.UserConcernEvent;

/**
 * 圈子推荐
 */
public class CommunityRecommendFragment extends CommunityBaseFragment
        implements OnLoadMoreListener, View.OnClickListener, OnProLoadingListener, AppBarLayout.OnOffsetChangedListener,
        AppBarStateListener, PostListAdapter.PostActionListener {
    /**
     * Also passed to the adapter as its page name, to PostWrapperFactory, and used as the BI
     * activity view name.
     */
    public static final String TAG = "CommunityRecommendFragment";

    /**
     * Stored as the switch icon's tag to mark grid mode; a null tag means list mode, and onClick
     * toggles by testing the tag.
     */
    private static final int STAGGERED_TAG = 1;

    /**
     * Passed to setProLoadCount; when the list comes near its end, onProLoading requests the next
     * page before the user reaches the footer.
     */
    private static final int POST_PRO_LOAD_COUNT = 10;

    /**
     * Adapter index at which showRecommendTopic inserts the topic feed page.
     */
    private static final int TOPIC_POSITION = 1;

    private static final int ADS_MAX_NUM = 20;

    /**
     * 本地固定放置圈子的位置。
     */
    private static final int FIXED_CIRCLE_POSITION = 4;

    /**
     * True means the next post response replaces the list; false means it is appended. It starts
     * true so the first response fills the list, is set again by onRefreshData, and is cleared
     * once showPostData or showLoadError has handled a response.
     */
    private boolean onRefresh = true;

    private CommunityRecommendAdapter mAdapter;

    private ScrollToTopHelper mScrollToTopHelper;

    private XRecyclerView mRecyclerView;

    private SwipeRefreshLayout mRefreshLayout;

    /**
     * Subscription to CircleStatusMsg events, made in onAttach and released in onDetach.
     */
    private Disposable mDisposableCircleStatus;

    /**
     * Subscription to UserConcernEvent events, made in onAttach and released in onDetach.
     */
    private Disposable mDisposableConcernedUser;

    /**
     * Set from the result of each refreshing post response. It starts true, so errors before any
     * data show the full-page error or no-network view, and the switch refuses grid mode.
     */
    private volatile boolean isPostListEmpty = true;

    private View rcmTitle;

    private ImageView ivSwitch;

    private RecommendViewModel mRecommendViewModel;

    private CoordinatorLayout mCoordinatorLayout;

    private ExpandAppBarLayout mAppBarLayout;

    /**
     * Set by setUserModeChanged; the next refreshing response then takes the first-load branch of
     * showPostData, which clears it again.
     */
    boolean isUserModeChanged = false;

    private OnInitListener mOnInitListener;

    /**
     * True after showContent and false after showNetworkNotConnected; onFragmentVisible(false)
     * reloads data while it is false.
     */
    private boolean isContentShow = false;

    // 刷新逻辑（单独抽出来，以便移除）
    private final Runnable startRefreshRunnable = this::onPullDownRefresh;

    /**
     * Posted 7000 ms after a pull-down starts as a timeout that stops the spinner; finishRefresh
     * removes it when data arrives earlier.
     */
    private final Runnable finishRefreshRunnable = () -> finishRefresh();

    private FrameLayout bannerContainer;

    private FrameLayout scrollView;

    private ColumnView mBanner;

    private ColumnView mCircle;

    /**
     * Kept so showBanner can apply the last banner data again to a newly set list after a refresh.
     */
    private CommunityBannerResponse bannerResponse;

    /**
     * Set when loadRecommendData finds a signed-in, non-guest state with no uid; onLoginResult
     * retries the load once and clears it.
     */
    private boolean isLoginStatusError;

    /**
     * Copied from the circle response: 1 shows circles as a carousel in the app bar container, 2
     * inserts a fixed circle row into the list, and any other value, including the default 0,
     * shows none.
     */
    private int circlePositionFlag;

    /**
     * AppBar 偏离展开位置后置为 true，回到展开位置时停止列表滚动
     */
    private boolean appBarLayoutScroll = false;

    /**
     * Each of these three caches is cleared and refilled only by its handler on a usable response,
     * so a failed or empty response keeps the previous contents for the next refresh.
     */
    private final List<RecommendTopicItemInfo> topicList = new ArrayList<>();

    private final List<Circle> circleList = new ArrayList<>();

    private final List<CreatorRule> creatorRuleList = new ArrayList<>();

    /**
     * Posted after a refresh so exposure is measured once the recycler has laid out the new items.
     */
    private final Runnable refreshExposeRunnable = new Runnable() {
        @Override
        public void run() {
            ReportUnperceiveOperHandler.getInstance().handleExposureEvent(mRecyclerView, mAdapter, 0);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.fragment_community_recommend;
    }

    /**
     * Builds all views and listeners; data loading starts separately in initData.
     */
    @Override
    public void initView(@NonNull View root, Bundle savedInstanceState) {
        MyCenterLog.info(TAG, "initView...");
        // On state restore with restore disabled, every view field stays null; later methods guard
        // some of them with null checks.
        if ((savedInstanceState != null) && !FeatureUtils.isRestoreEnabled()) {
            return;
        }
        mRecyclerView = root.findViewById(R.id.recyclerView);
        mRecyclerView.setLoadMoreListener(this);
        mAdapter = new CommunityRecommendAdapter(getActivity(), this, false);
        mAdapter.setPageName(TAG);
        mAdapter.setSourcePage("RECOMMEND");
        mAdapter.setPostActionListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // The negative top margin pulls the footer up by dp12 toward the last item.
        int margin = ResourceUtil.getDimensionPixel(com.huawei.mycenter.commonkit.R.dimen.dp12);
        mRecyclerView.setFooterMarginTop(-margin);
        mRecyclerView.init(getContext());
        mRecyclerView.setHideNoMoreViewLessThan(true);
        mRecyclerView.setOnProLoadingListener(this);
        mRecyclerView.setProLoadCount(POST_PRO_LOAD_COUNT);
        ivSwitch = root.findViewById(R.id.iv_switch);
        mRecyclerView.setShowNoMoreView(true);
        // The same preference key is written by onClick and read by setOnInitListener, so the
        // chosen layout survives restarts; the icon and tag are set to match so the first click
        // toggles correctly.
        boolean isStaggered =
                PreferenceManager.getInstance().getBoolean("is_community_recommend_staggered", false);
        if (isStaggered) {
            // The span count comes from ItemClickSupport for the current context, so it can differ
            // by screen width.
            mRecyclerView.setLayoutManager(new BaseStaggeredLayoutManager(ItemClickSupport.getSpanCount(getContext()), 1));
            ivSwitch.setImageResource(R.drawable.ic_list_single);
            ivSwitch.setTag(STAGGERED_TAG);
            setRecycleViewPadding(true);
        } else {
            mRecyclerView.setLayoutManager(new BaseLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ivSwitch.setImageResource(R.drawable.ic_list_double);
            ivSwitch.setTag(null);
            setRecycleViewPadding(false);
        }

        // Turning off change animations stops items from cross-fading when the adapter reports
        // changes.
        SimpleItemAnimator itemAnimator = (DefaultItemAnimator) mRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        // Listeners added here: the base class's scroll handling, exposure tracking and the app
        // bar state callback; built-in scroll-to-top is disabled in favour of ScrollToTopHelper
        // used by smoothScrollToTop.
        addScrollerListener(mRecyclerView, mAdapter);
        setAppBarStateListener(this);
        mRecyclerView.addOnScrollListener(new ExposureScrollListener(mAdapter));
        mRecyclerView.setScrollTopEnable(false);
        mScrollToTopHelper = new ScrollToTopHelper(mRecyclerView);
        initFab(root);
        mAppBarLayout = root.findViewById(R.id.appbar_layout);
        // Offset changes drive banner auto-scroll and stopping a fling when the app bar fully
        // expands.
        mAppBarLayout.addOnOffsetChangedListener(this);
        mCoordinatorLayout = root.findViewById(R.id.coordinatorLayout);
        ivSwitch.setOnClickListener(this);
        rcmTitle = root.findViewById(R.id.txt_rcm_title);
        // The title stays hidden until showPostData first runs.
        rcmTitle.setVisibility(View.GONE);
        initRefreshLayout(root);
        bannerContainer = root.findViewById(R.id.fl_banner);
        scrollView = root.findViewById(R.id.nsv_circle);
    }

    /**
     * The FAB is only wired up when its CoordinatorLayout behavior is a
     * PerceptionDirectionBehavior; its down and up actions are forwarded to the parent fragment
     * only if it implements CoordinatorCallback, and otherwise ignored.
     */
    private void initFab(View root) {
        FloatingActionButton fab = root.findViewById(R.id.fab_anchor);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
        CoordinatorLayout.Behavior scrollBehavior = layoutParams.getBehavior();
        if (scrollBehavior instanceof PerceptionDirectionBehavior) {
            PerceptionDirectionBehavior perceptionDirectionBehavior = (PerceptionDirectionBehavior) scrollBehavior;
            perceptionDirectionBehavior.setListener(new PerceptionDirectionBehavior.ActionListener() {
                @Override
                public void actionDown(FloatingActionButton fab) {
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof CoordinatorCallback) {
                        ((CoordinatorCallback) (fragment)).onCoordinatorLayoutDown();
                    }
                }

                @Override
                public void actionUp(FloatingActionButton fab) {
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof CoordinatorCallback) {
                        ((CoordinatorCallback) (fragment)).onCoordinatorLayoutUp();
                    }
                }
            });
        }
    }

    /**
     * The pull-down callback starts a debounced refresh and posts the 7000 ms timeout;
     * finishRefresh stops both.
     */
    private void initRefreshLayout(final View root) {
        mRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        mRefreshLayout.setPadding(0, 0, 0, 0);
        mRefreshLayout.setContentView(mRecyclerView);
        // 嵌套滑动
        mRefreshLayout.setNestedScrollingEnabled(true);
        // 设置下拉刷新的回调
        mRefreshLayout.setCallback(new HwSwipeRefreshLayout.a() {
            @Override
            public void onRefreshStart() {
                MyCenterLog.info(TAG, "onRefreshStart");
                // A start signal while a refresh is already running is ignored, so one pull cannot
                // queue several refreshes or timeouts.
                if (!mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshStart(true);
                    onRefresh();
                    // 超时保护：7s后直接去掉加载图标
                    mRefreshLayout.postDelayed(finishRefreshRunnable, 7000);
                }
            }

            @Override
            public void onScrollUp() {
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean needToWait() {
                return true;
            }
        });
    }

    /**
     * initViewModel must come first, because the query methods do nothing while
     * mRecommendViewModel is null.
     */
    @Override
    public void initData() {
        MyCenterLog.info(TAG, "initData...");
        initViewModel();
        loadRecommendData();
    }

    private void initViewModel() {
        MyCenterLog.info(TAG, "initViewModel...");
        // A fragment not yet added gets no view model, so later queries are silently skipped.
        if (!isAdded()) {
            return;
        }
        // Guards against registering the LiveData observers twice when initData runs again.
        if (mRecommendViewModel != null) {
            return;
        }

        Application application = AppContext.getApplication();
        // The ViewModelProvider is scoped to this fragment, and each observer routes one stream to
        // its handler: posts, banner, and the topic/circle/creator bundle.
        mRecommendViewModel =
                new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
                        RecommendViewModel.class);
        mRecommendViewModel.getPostListLiveData().observe(this, this::handlePostList);
        mRecommendViewModel.getCommunityBannerLiveData().observe(this, this::handleBannerData);
        mRecommendViewModel.getBundleLiveData().observe(this, this::handleRecommendBundle);

    }

    /**
     * Requests the first page of posts and the banner. A signed-in, non-guest account without a
     * uid blocks the load and sets isLoginStatusError, so onLoginResult can try again later.
     */
    private void loadRecommendData() {
        MyCenterLog.info(TAG, "loadData...");
        if (!AccountService.getInstance().isGuestMode() && TextUtils.isEmpty(
                AccountService.getInstance().getAccountUid())) {
            MyCenterLog.warn(TAG, "loadData...invalid login status!");
            isLoginStatusError = true;
            return;
        }

        queryHotPostList(null);
        queryBannerList();
    }

    private void queryBannerList() {
        MyCenterLog.info(TAG, "queryBannerList...");
        if (mRecommendViewModel != null) {
            mRecommendViewModel.queryBanner();
        }
    }

    /**
     * A null cursor asks for the first page; otherwise the cursor is the adapter's last post id.
     * The log records only whether a cursor is present, not its value.
     */
    private void queryHotPostList(String startIndex) {
        MyCenterLog.info(TAG, "queryHotPostList...");
        MyCenterLog.info(TAG, "queryHotPostList,cursor is " + ((startIndex == null) ? "null" : "not null"));
        if (mRecommendViewModel != null) {
            mRecommendViewModel.queryPostList(startIndex);
        }
    }

    /**
     * Exposure is reported and the circle carousel notified on every call, whether the fragment
     * became visible or not. On becoming visible a loading view is scheduled after 200 ms;
     * otherwise the data is reloaded if content was never shown.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        ReportUnperceiveOperHandler.getInstance().handleExposureEvent(mRecyclerView, mAdapter, 0);
        // FragmentVisible的时候，开启轮播
        if (this.mCircle != null && this.mCircle instanceof CommunityCircle) {
            ((CommunityCircle) mCircle).onVisible();
        }

        if (visible) {
            showLoadingDelayed(200);
        } else {
            // onFragmentHidden时调用了bannerAutoScroll(false),这里判断一下展示情况
            if (!isContentShow) {
                loadRecommendData();
            }
        }
    }

    /**
     * Exposure duration is reported before the banner carousel is stopped.
     */
    @Override
    public void onFragmentHidden() {
        super.onFragmentHidden();

        ReportUnperceiveOperHandler.getInstance().reportOnExposureDuration();

        // FragmentHidden的时候，取消轮播
        bannerAutoScroll(false);
    }

    /**
     * Three cases: offline with no posts shows the full no-network page; offline with posts stops
     * the spinner and shows a toast so the list stays; online asks for the first page and lets a
     * parent CommunityHomeFragment refresh publish permission. The banner is not queried again
     * here; showPostData applies the cached bannerResponse.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        MyCenterLog.info(TAG, "onLoadData...");
        onRefresh = true;
        if (checkNetworkNotAvailable() && isPostListEmpty) {// 无网络情况，展示无网络界面
            showNetworkNotConnected();
        } else if (checkNetworkNotAvailable()) {
            // 原有列表数据，下拉刷新时，提示无网络
            if (mRefreshLayout == null) {
                MyCenterLog.warn(TAG, "onRefreshFailed... mRefreshLayout is null");
                return;
            }
            mRefreshLayout.setRefreshStart(false);
            mRefreshLayout.z0();
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_network_not_connected, true);
        } else {
            queryHotPostList(null);
            if (getParentFragment() instanceof CommunityHomeFragment) {
                ((CommunityHomeFragment) getParentFragment()).refreshPublishPermission();
            }
            if (ivSwitch != null && ivSwitch.getTag() == null) {
            }
        }
    }

    /**
     * Prefetch triggered POST_PRO_LOAD_COUNT items before the end; it uses the last post id as the
     * cursor, and onRefresh stays false, so the page is appended.
     */
    @Override
    public void onProLoading() {
        MyCenterLog.info(TAG, "onProLoading...");
        queryHotPostList(mAdapter.getLastPostId());
    }

    /**
     * Removing and then posting the runnable folds several triggers within 500 ms into one
     * onPullDownRefresh call.
     */
    public void onRefresh() {// 下拉操作
        MyCenterLog.info(TAG, "onRefresh...");
        if (mRefreshLayout != null) {
            mRefreshLayout.removeCallbacks(startRefreshRunnable);
            mRefreshLayout.postDelayed(startRefreshRunnable, 500);
        }
        if (autoCommentScrollListener != null) {
            autoCommentScrollListener.resetState();
        }
    }

    /**
     * Refresh exposure is reported while the old items are still in the adapter, before
     * onRefreshData replaces them.
     */
    public void onPullDownRefresh() {
        MyCenterLog.info(TAG, "onPullDownRefresh...");

        ReportUnperceiveOperHandler.getInstance().reportOnRefresh(mRecyclerView, mAdapter, 0);

        onRefreshData();
    }

    /**
     * When offline, no request is sent: load-more is marked complete with the no-more view, and
     * any spinner is stopped so the footer doesn't keep loading.
     */
    @Override
    public void onLoadMore(int page) {
        MyCenterLog.info(TAG, "onLoadMore...");
        if (checkNetworkNotAvailable()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_network_not_connected, true);
            setHasMorePost(true, true);
            finishRefresh();
            return;
        }
        queryHotPostList(mAdapter.getLastPostId());
    }

    /**
     * A missing app bar counts as expanded.
     */
    @Override
    public boolean appBarIsExpend() {
        return null == mAppBarLayout || mAppBarLayout.isExpanded();
    }

    /**
     * 无网络校验
     *
     * @return true, 无网络
     */
    private boolean checkNetworkNotAvailable() {
        return NetworkUtils.isNetworkUnavailable();
    }

    /**
     * 设置分页
     *
     * @param tag true 是否加载下一页的数据
     * @param showNoMore 是否显示无更多视图
     */
    public void setHasMorePost(boolean tag, boolean showNoMore) {
        if (null == mRecyclerView) {
            return;
        }
        if (tag) {
            mRecyclerView.loadMoreComplete(showNoMore);
        } else {
            mRecyclerView.setNoMore();
        }
        mRecyclerView.setProLoadMaore(true);
    }

    /**
     * The post item layout flag has clicked
     */
    private void clickReportFlowType(boolean mIsStaggered) {
        HashMap<String, String> map = new HashMap<>();
        map.put("flowType", mIsStaggered ? "1" : "0");
        map.put("pageId", "0186");
        map.put("pageName", "community_recommend_page");
        AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_PAGE_FLOW_BUTTON", map);
    }

    /**
     * smooth scroll to top
     */
    public void smoothScrollToTop() {
        // 当前页面为“圈子推荐”时，响应点击事件开始回到顶部
        if (!isVisibleToUser() || (mScrollToTopHelper == null)) {
            return;
        }
        ViewClickUtil.resetCoordinatorLayout(mCoordinatorLayout);
        mScrollToTopHelper.scrollToTop(mAppBarLayout);
    }

    /**
     * Called for CircleStatusMsg events so the fixed circle row reflects follow changes made
     * elsewhere.
     */
    public void updateCircleState(boolean isFollowed, String circleID) {
        if (mAdapter != null) {
            mAdapter.updateFixedCircle(isFollowed, circleID);
        }
    }

    /**
     * Refresh a post whose state has changed
     */
    public void onRefreshOnePost(PostWrapper wrapper) {
        MyCenterLog.info(TAG, "onRefreshOnePost...");
        PostListAdapter.compareAndRefresh(wrapper, false, mAdapter, TAG);
    }

    /**
     * Clicks within the rapid-click window are dropped. The log line reads the adapter, so clicks
     * must not arrive before initView has built it.
     */
    @Override
    public void onClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        MyCenterLog.warn(TAG, "mAdapter.getItems().size():" + mAdapter.getItems().size());
        if (view.getId() == R.id.iv_switch) {
            boolean isStaggered;
            PreferenceManager spEditor;
            // Grid mode is refused while there are no posts; switching back to list is always
            // allowed.
            if (ivSwitch.getTag() == null) {
                if (isPostListEmpty) {
                    return;
                }
                ivSwitch.setTag(STAGGERED_TAG);
                ivSwitch.setImageResource(R.drawable.ic_list_single);
                spEditor = PreferenceManager.getInstance();
                isStaggered = true;
            } else {
                ivSwitch.setTag(null);
                ivSwitch.setImageResource(R.drawable.ic_list_double);
                spEditor = PreferenceManager.getInstance();
                isStaggered = false;
            }

            // The new mode is saved, padding and analytics are updated, and the adapter's
            // setupRecyclerView is called with the recycler.
            spEditor.putBoolean("is_community_recommend_staggered", isStaggered);
            setRecycleViewPadding(isStaggered);
            clickReportFlowType(isStaggered);
            mAdapter.setupRecyclerView(mRecyclerView);
            return;
        }
        // Any click the adapter does not consume, such as a retry on an error row, shows loading
        // and refreshes from the first page.
        if (!mAdapter.onClick(view)) {
            showLoading();
            onRefreshData();
        }
    }

    @Override
    protected PageInfo getBiInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0186");
        pageInfo.setPageName("community_recommend_page");
        pageInfo.setActivityViewName(TAG);
        return pageInfo;
    }

    /**
     * With no posts the whole page shows the error or no-network view; with posts only a toast
     * appears, so the list stays readable.
     */
    @Override
    public void showLoadError(String errorCode, String errorMsg) {
        MyCenterLog.info(TAG, "showLoadError...onRefresh: " + onRefresh);
        if (isPostListEmpty) {
            if (NetworkUtils.isNetworkConnected()) {
                super.showLoadError(errorCode, errorMsg);
            } else {
                showNetworkNotConnected();
            }
        } else {
            if (NetworkUtils.isNetworkConnected()) {
                ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_toast_action_wrong, true);
            } else {
                ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_network_check_retry);
            }
        }
        // Clearing onRefresh means a later response is appended unless onRefreshData sets it
        // again.
        onRefresh = false;
        // Offline the footer shows the no-more view; online load-more ends without it so the user
        // can retry by scrolling.
        if (NetworkUtils.isNetworkUnavailable()) {
            mRecyclerView.showNoMoreView();
        } else {
            setHasMorePost(true, false);
        }
        finishRefresh();
        showMainView();
    }

    /**
     * Clears the list to an empty item set, then shows content and stops any spinner.
     */
    @Override
    public void showContentEmpty() {
        if (mAdapter != null) {
            MyCenterLog.warn(TAG, "showContentEmpty...");
            mAdapter.setItems(new ArrayList<>());
        }
        showContent();
        finishRefresh();
    }

    @Override
    public void showContent() {
        super.showContent();
        showMainView();
        isContentShow = true;
    }

    @Override
    public void showNetworkNotConnected() {
        super.showNetworkNotConnected();
        showMainView();
        isContentShow = false;
    }

    /**
     * On a refresh the list is replaced and the extra rows rebuilt; on load-more the new posts are
     * appended and only the inserted range is reported.
     */
    public void showPostData(List<PostWrapper> postList) {
        MyCenterLog.info(TAG, "showPostData() get list data size: " + postList.size());
        if (null == mAdapter) {
            return;
        }
        boolean refresh = onRefresh;
        int oldPostSize = mAdapter.getItemCount();
        if (refresh) {
            // On first load, or after a user mode change, only posts are set and the view model is
            // told they are shown. Extras are not inserted here; they come from the bundle
            // handlers, whose show methods skip while the adapter is empty.
            if (oldPostSize == 0 || isUserModeChanged) {
                MyCenterLog.warn(TAG, "first load post...");
                mAdapter.setItems(postList);
                // Posting the notify call runs it after the current layout pass.
                mRecyclerView.post(this::notifyAdapterFirstLoad);
                mRecommendViewModel.onPostsShown();
                isUserModeChanged = false;
            } else {
                MyCenterLog.warn(TAG, "refresh load post...");
                mAdapter.setItems(postList);
                mRecyclerView.post(this::notifyAdapterRefresh);
                showBanner();
                showRecommendTopic();
                showHotCircle();
                showCreator();
            }
            isPostListEmpty = postList.isEmpty();
            // An empty result while in grid mode clicks the switch to return to list mode, since
            // grid is only allowed with posts.
            if (isPostListEmpty && ivSwitch.getTag() != null) {
                ivSwitch.performClick();
            }

            // If the adapter still has no items, the empty list is set again and a full notify
            // posted so the empty state is drawn.
            if (mAdapter.getItemCount() == 0) {
                mAdapter.setItems(postList);
                mRecyclerView.post(this::notifyAdapterEmpty);
            }
            onRefresh = false;

            finishRefresh();
            // finishRefresh has just stopped the spinner, so the list normally returns to the top
            // and the app bar expands.
            if (mRefreshLayout != null && !mRefreshLayout.isRefreshing()) {
                scrollToPosition(0);
            }
            // The auto-comment listener is created and attached only once, on the first refreshing
            // response.
            if (autoCommentScrollListener == null) {
                autoCommentScrollListener = new AutoCommentScrollListener(appBarStateListener, mAdapter, 0);
                mRecyclerView.addOnScrollListener(autoCommentScrollListener);
            }
            MyCenterLog.info(TAG, "showPostData() after refresh, size: " + mAdapter.getItemCount());
            mRecyclerView.post(refreshExposeRunnable);
        } else {// 加载更多，保持之前的数据，不从头刷新
            // Load-more inserts at the old item count, which includes inserted extra rows: with 20
            // items and 10 new posts the range 20 to 29 is reported.
            int currListSize = postList.size();
            mAdapter.appendPosts(postList);
            if (currListSize != 0) {
                mAdapter.notifyItemRangeInserted(oldPostSize, currListSize);
            }
            MyCenterLog.info(TAG, "showPostData() after load more size: " + mAdapter.getItemCount());
        }
        // The title becomes visible after the first data, even an empty page.
        rcmTitle.setVisibility(View.VISIBLE);
        showContent();
    }

    private void notifyAdapterFirstLoad() {
        mAdapter.notifyDataSetChanged();
    }

    private void notifyAdapterRefresh() {
        mAdapter.notifyDataSetChanged();
    }

    private void notifyAdapterEmpty() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isCommunityRecommendFragment() {
        return true;
    }

    /**
     * Grid padding is the page margin minus dp4 on the left and right, and list padding is 0; with
     * a 16 px margin and a 4 px dp4 that is 12 px per side. It is only applied through
     * mOnInitListener, and does nothing until one is set.
     */
    private void setRecycleViewPadding(boolean isStaggered) {
        int padding = ResourceUtil.getDimensionPixel(com.huawei.mycenter.commonkit.R.dimen.dp4);
        // 瀑布流时左右内边距为页面边距减去 dp4，列表时为 0
        padding =
                isStaggered ? ((int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.page_margin_right_left) - padding) : 0;
        if (mOnInitListener != null) {
            mOnInitListener.onInit(this, mRecyclerView, padding, 0, padding, 0);
        }
    }

    /**
     * Applies the saved layout's padding at once, so the host gets the padding before the first
     * toggle.
     */
    public void setOnInitListener(OnInitListener mOnInitListener) {
        this.mOnInitListener = mOnInitListener;
        setRecycleViewPadding(
                PreferenceManager.getInstance().getBoolean("is_community_recommend_staggered", false));
    }

    /**
     * Expanding the app bar as well keeps the header in view at the top.
     */
    public void scrollToPosition(int postition) {

        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(postition);
        }
        if (null != mAppBarLayout) {
            mAppBarLayout.setExpanded(true);
        }
    }

    /**
     * An offset of 0 means fully expanded, and an absolute offset equal to the total scroll range
     * means collapsed. With a range of 600, an offset of -300 keeps the banner scrolling only if
     * part of its view is on screen, while -600 stops it.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 顶部Banner轮播的异常处理（AppBarLayout有部分显示，但是Banner不可见的情况）
        if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange() && mBanner != null) {
            View bannerView = mBanner.getView();
            boolean localVisibleRect = bannerView.getLocalVisibleRect(new Rect());
            bannerAutoScroll(localVisibleRect);
        } else {
            bannerAutoScroll(false);
        }

        // After the app bar has left the expanded position, returning to offset 0 stops the list's
        // fling once, and the flag is reset until the next offset change.
        if (verticalOffset == 0) {
            if (appBarLayoutScroll && mRecyclerView != null) {
                appBarLayoutScroll = false;
                mRecyclerView.stopScroll();
            }
        } else {
            appBarLayoutScroll = true;
        }
    }

    /**
     * Nothing happens until handleBannerData has created mBanner.
     */
    private void showBanner() {
        if (mBanner != null) {
            mBanner.setData(bannerResponse);
        }
    }

    /**
     * With rules present, earlier creator rows are removed before rules with page type 0 and
     * position type 1 are inserted again, so a refresh doesn't duplicate them; with no rules, rows
     * already in the list stay.
     */
    private void showCreator() {
        if (CollectionUtils.isEmpty(creatorRuleList)) {
            MyCenterLog.warn(TAG, "queryCreatorRule, creatorRuleList is empty");
            return;
        }
        if (mAdapter != null) {
            mAdapter.removeCreatorItems();
        }
        for (CreatorRule creatorRule : creatorRuleList) {
            if ((creatorRule.getPageType() == 0) && (creatorRule.getPositionType() == 1)) {
                showCreatorItem(creatorRule.getPosition(), creatorRule.getRuleID());
            }
        }
    }

    /**
     * Skipped when the adapter is empty, the list shows only its empty row, or the fragment has no
     * activity.
     */
    private void showCreatorItem(int position, String ruleID) {
        MyCenterLog.info(TAG, "showCreatorItem...");
        if ((mAdapter == null) || (mAdapter.getItemCount() == 0)) {
            MyCenterLog.warn(TAG, "showCreatorItem...mAdapter == null");
        } else {
            // An EmptyPostItem at index 0 marks the empty state, and nothing is inserted into it.
            if (mAdapter.getItems().get(0) instanceof EmptyPostItem) {
                MyCenterLog.warn(TAG, "showCreatorItem...show empty Item");
                return;
            }

            FragmentActivity activity = getActivity();
            if (activity == null) {
                MyCenterLog.warn(TAG, "showCreatorItem...getActivity() == null");
                return;
            }
            mAdapter.insertCreatorItem(getActivity(), position, ruleID);
        }
    }

    /**
     * The row goes at index FIXED_CIRCLE_POSITION, or at the end of a shorter list: with 10 items
     * it lands at 4, with 2 items at 2.
     */
    private void showFixedCircle() {
        MyCenterLog.info(TAG, "showFixedCircle...");
        if ((mAdapter == null) || (mAdapter.getItemCount() == 0)) {
            MyCenterLog.warn(TAG, "showFixedCircle...mAdapter == null");
        } else {
            // An EmptyPostItem at index 0 marks the empty state, and no circles are inserted into it.
            if (mAdapter.getItems().get(0) instanceof EmptyPostItem) {
                MyCenterLog.warn(TAG, "showFixedCircle...show empty Item");
                return;
            }

            FragmentActivity activity = getActivity();
            if (activity == null) {
                MyCenterLog.warn(TAG, "showFixedCircle...getActivity() == null");
                return;
            }
            if (circleList.isEmpty()) {
                MyCenterLog.warn(TAG, "showFixedCircle...mCircles.isEmpty()");
                return;
            }
            int count = mAdapter.getItemCount();
            int position = (count >= FIXED_CIRCLE_POSITION) ? FIXED_CIRCLE_POSITION : count;
            mAdapter.showFixedCircle(getActivity(), circleList, position);
        }
    }

    /**
     * Flag 1 gives the cached circles to the carousel that handleCircle created before calling
     * this method; flag 2 inserts them as a list row.
     */
    private void showHotCircle() {
        if (circlePositionFlag == 1) {
            // 轮播位
            MyCenterLog.info(TAG, "show pinned CircleView");
            mCircle.setData(circleList);
        } else if (circlePositionFlag == 2) {
            MyCenterLog.info(TAG, "show fixed CircleView");
            showFixedCircle();
        } else {
            MyCenterLog.info(TAG, "hide circle view");
        }
    }

    /**
     * Only a BaseActivity host is switched to its content view.
     */
    private void showMainView() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.showContentView();
        }
    }

    /**
     * Only a CommunityBanner supports auto-scroll; before a banner exists this does nothing.
     */
    private void bannerAutoScroll(boolean isAutoScroll) {
        if ((mBanner != null) && (mBanner instanceof CommunityBanner)) {
            ((CommunityBanner) mBanner).setAutoScroll(isAutoScroll);
        }
    }

    /**
     * Nothing happens on an empty adapter. With no posts or no topics the adapter's
     * refreshFeedPage runs; otherwise the topics are stored and the feed page inserted at
     * TOPIC_POSITION.
     */
    private void showRecommendTopic() {
        if ((mAdapter == null) || (mAdapter.getItemCount() == 0)) {
            MyCenterLog.warn(TAG, "showRecommendTopic...mAdapter == null or itemCount == 0");
        } else if (isPostListEmpty || CollectionUtils.isEmpty(topicList)) {
            MyCenterLog.info(TAG, "hideHotTopicViewPage...");
            mAdapter.refreshFeedPage();
        } else {
            // 展示话题
            MyCenterLog.info(TAG, "showHotTopicViewPage...");
            mAdapter.setRecommendTopics(topicList);
            mAdapter.insertFeedPage(TOPIC_POSITION, null);
        }
    }

    /**
     * A success needs a post list with at least one item and grade info present to build wrappers;
     * anything else is handled as an empty page with no no-more view. An empty page clears the
     * list on refresh and appends nothing on load-more. A failure goes to showLoadError.
     */
    private void handlePostList(PostListResponse response) {
        if (response == null) {
            return;
        }

        if (response.isSuccess()) {
            MyCenterLog.info(TAG, "deal postList response...");
            List postList = response.getPostList();
            Map<String, UserGradeInfo> userGradeInfo = response.getUserGradeInfo();
            showContent();
            MyCenterLog.info(TAG, "data is " + (response.isCacheData() ? "" : "not ") + "cache");
            if (postList != null && userGradeInfo != null && postList.size() >= 1) {
                MyCenterLog.info(TAG, "postList size: " + postList.size());
                List<PostWrapper> wrappers =
                        PostWrapperFactory.createPostWrappers(postList, userGradeInfo, TAG, "RECOMMEND");
                setHasMorePost(true, true);
                showPostData(wrappers);
            } else {
                MyCenterLog.warn(TAG, "postList is null...");
                setHasMorePost(true, false);
                showPostData(new ArrayList<>());
            }
        } else {
            MyCenterLog.warn(TAG,
                    "PostListCallBack, errorMessage :" + response.getResultMessage() + "errorCode :" + response
                            .getResultCode());
            showLoadError(response.getResultCode(), response.getResultCode());
        }
    }

    /**
     * Each usable response builds a new CommunityBanner that replaces the container's contents; an
     * empty or null response leaves the previous banner.
     */
    private void handleBannerData(CommunityBannerResponse response) {
        if ((response != null) && !CollectionUtils.isEmpty(response.getBannerPicInfoList())
                && (bannerContainer != null)) {
            this.bannerResponse = response;
            this.mBanner = new CommunityBanner(context);
            bannerContainer.removeAllViews();
            bannerContainer.addView(mBanner.getView());
            showBanner();
        }
    }

    /**
     * A response missing its flag or its circle list is logged and leaves the earlier flag,
     * circles and views as they were.
     */
    private void handleCircle(CircleListResponse response) {
        if (response == null) {
            return;
        }

        if (response.isSuccess()) {
            MyCenterLog.info(TAG, "deal CircleList response...");
            if (response.getShowHotCircleFlag() == null) {
                MyCenterLog.warn(TAG, "response.getShowHotCircleFlag() == null");
            } else if (response.getCircleList() == null) {
                MyCenterLog.warn(TAG, "response.getCircleList() == null");
            } else {
                // 获取热门圈子配置
                circlePositionFlag = response.getShowHotCircleFlag();
                // For the carousel a new CommunityCircle replaces the container's view; nested
                // scrolling is turned off on the container so it does not dispatch nested scroll
                // events to the coordinator.
                if (circlePositionFlag == 1) {
                    // 轮播位
                    this.mCircle = new CommunityCircle(context);
                    // 关闭圈子容器的嵌套滑动
                    scrollView.setNestedScrollingEnabled(false);
                    scrollView.removeAllViews();
                    scrollView.addView(mCircle.getView());
                }
                circleList.clear();
                circleList.addAll(response.getCircleList());
                // 数据修改后,刷新布局
                showHotCircle();
            }
        } else {
            MyCenterLog.warn(TAG,
                    "CircleListCallBack, errorMessage :" + response.getResultMessage() + "errorCode :" + response
                            .getResultCode());
        }
    }

    /**
     * An empty topic list returns before the success check, so cached topics are kept; otherwise
     * topics are filtered, converted, and replace the cache.
     */
    private void handleTopic(TopicListResponse response) {
        if ((response == null) || CollectionUtils.isEmpty(response.getTopicList())) {
            MyCenterLog.warn(TAG, "response == null || CollectionUtils.isEmpty(response.getTopicList())");
            return;
        }

        if (response.isSuccess()) {
            MyCenterLog.info(TAG, "deal TopicList response...");
            topicList.clear();
            topicList.addAll(TopicConverter.toRecommendTopics(TopicFilterUtil.filterTopics(response.getTopicList())));
            showRecommendTopic();
        } else {
            MyCenterLog.warn(TAG, "TopicListCallBack, errorMessage :" + response.getResultMessage() + "errorCode :"
                    + response.getResultCode());
        }
    }

    /**
     * Rules are only taken while the adapter exists; failure or an empty list keeps the earlier
     * rules.
     */
    private void handleCreatorRule(CreatorRuleResponse response) {
        if ((response == null) || (mAdapter == null)) {
            return;
        }
        if (!response.isSuccess() || CollectionUtils.isEmpty(response.getCreatorRuleList())) {
            MyCenterLog.warn(TAG, "queryCreatorRule fail: " + response.getStatusCode() + response.getResultMessage());
            return;
        }
        creatorRuleList.clear();
        creatorRuleList.addAll(response.getCreatorRuleList());
        showCreator();
    }

    /**
     * Acts only when an earlier load was blocked by the login check; isLoggedIn is only logged.
     */
    public void onLoginResult(boolean isLoggedIn) {
        MyCenterLog.info(TAG, "onLoginResult...isLogin: " + isLoggedIn + "，isLoginStatusError: " + isLoginStatusError);
        if (!isLoginStatusError) {
            return;
        }
        isLoginStatusError = false;
        loadRecommendData();
    }

    /**
     * Tablets get dp8 horizontal spacing on both title and list; phones get none.
     */
    @Override
    public void setLayoutPadding() {
        int padding;
        if (DisplayUtil.isTablet(getContext())) {
            padding = ResourceUtil.getDimensionPixel(com.huawei.mycenter.commonkit.R.dimen.dp8);
        } else {
            padding = 0;
        }
        RecyclerSpacingFactory.setHorizontalSpacing(rcmTitle, 0, padding);
        RecyclerSpacingFactory.setHorizontalSpacing(mRecyclerView, 0, padding);
    }

    public CommunityRecommendAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * A grid layout is rebuilt so the span count fits the new configuration, for example after
     * rotation; the full notify and cleared position cache make the adapter lay items out again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            BaseStaggeredLayoutManager layoutManager =
                    new BaseStaggeredLayoutManager(ItemClickSupport.getSpanCount(context), 1);
            mRecyclerView.setLayoutManager(layoutManager);
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.clearPositionCache();
    }

    @Override
    protected boolean displayActionBar() {
        return false;
    }

    /**
     * Both events are delivered on the main thread, so their handlers may touch the adapter
     * directly.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mDisposableCircleStatus =
                RxBus.getInstance().registerOn(CircleStatusMsg.class, this::handleCircleStatus,
                        AndroidSchedulers.mainThread());
        mDisposableConcernedUser =
                RxBus.getInstance().registerOn(UserConcernEvent.class, this::handleConcernedUser,
                        AndroidSchedulers.mainThread());
    }

    /**
     * Acts only while the spinner is running; it also cancels the 7000 ms timeout so it cannot
     * fire later.
     */
    private void finishRefresh() {
        if (null == mRefreshLayout) {
            MyCenterLog.warn(TAG, "finishRefresh... mRefreshLayout is null");
            return;
        }
        if (!mRefreshLayout.isRefreshing()) {
            MyCenterLog.info(TAG, "finishRefresh... mRefreshLayout isn't refreshing");
            return;
        }
        MyCenterLog.info(TAG, "finishRefresh...");
        mRefreshLayout.removeCallbacks(finishRefreshRunnable);
        mRefreshLayout.setRefreshStart(false);
        mRefreshLayout.z0();
    }

    /**
     * Releases the two RxBus subscriptions made in onAttach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        RxBus.getInstance().unregister(mDisposableCircleStatus);
        RxBus.getInstance().unregister(mDisposableConcernedUser);
    }

    @Override
    protected boolean autoRegisterWifiReceiver() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MyCenterLog.info(TAG, "onResume...");
    }

    /**
     * Keeps the fixed circle row in step with follow changes from other pages.
     */
    private void handleCircleStatus(CircleStatusMsg event) throws Throwable {
        updateCircleState(event.isFollowed(), event.getCircleID());
    }

    /**
     * Passes the user id and event source to the adapter so matching posts show the new follow
     * state.
     */
    private void handleConcernedUser(UserConcernEvent event) throws Throwable {
        MyCenterLog.info(TAG, "concernedUser from " + event.getSource());
        if (mAdapter != null) {
            mAdapter.updateFollowStatus(event.getUserId(), 1, event.getSource());
        }
    }

    /**
     * Each response in the bundle goes to its own handler; each handler returns early on a null
     * response, so one missing part does not stop the others.
     */
    private void handleRecommendBundle(RecommendDataUtil.RecommendBundle bundle) {
        handleTopic(bundle.getTopicResponse());
        handleCircle(bundle.getCircleResponse());
        handleCreatorRule(bundle.getCreatorResponse());
    }

    /**
     * The adapter has taken the deleted post out; a list left without posts shows its empty row.
     */
    @Override
    public void onDeleted(int position, String postId) {
        if (mAdapter != null && mAdapter.getItemCount() == 0) {
            showContentEmpty();
        }
    }

    /**
     * The recommend list pins no posts.
     */
    @Override
    public void onTopChanged(boolean isTop, int position, String postId) {
    }

    /**
     * Called by the host after a user mode switch so the next refresh rebuilds the list through
     * the first-load branch.
     */
    public void setUserModeChanged() {
        isUserModeChanged = true;
    }
}
