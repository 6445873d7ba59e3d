/*
 * Shows a paged feed of posts for one circle, fed by PostListViewModel. initData reads the circle
 * id, post type and circle type from the arguments, builds the view model, subscribes to
 * like-change events on RxBus and requests a page. Each response arrives through LiveData in
 * handlePostListResponse, which merges posts into the view model and passes new wrappers to
 * onPostLoaded to fill the adapter. Load-more and preload callbacks from XRecyclerView request the
 * next page, with the last post id as the cursor. Banner and topic data come from a
 * CircleDetailViewModel scoped to the nearest BaseCircleFragment ancestor and are inserted as
 * header rows once the first page is shown.
 */
package com.huawei.mycenter.community.fragment;

import io.reactivex.rxjava3.disposables.Disposable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.AppContext;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnProLoadingListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.community.activity.CircleActivity;
import com.huawei.mycenter.community.activity.CommunityBaseActivity;
import com.huawei.mycenter.community.adapter.PostListAdapter;
import com.huawei.mycenter.community.adapter.PostAdapter;
import com.huawei.mycenter.community.bean.response.PostListResponse;
import com.huawei.mycenter.community.fragment.click.CircleSwitchClick;
import com.huawei.mycenter.community.util.CircleInfoUtil;
import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.WeakFragmentConsumer;

import java.util.List;

import unnamed.AutoCommentScrollListener;
import unnamed.ContentHost;
import unnamed.CircleDetailViewModel;
import unnamed.LikeChangeEvent;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.PageVisibilityCallback;
import unnamed.PhoneDeviceInfo;
import unnamed.PagedCursor;
import unnamed.PostListViewModel;
import unnamed.PostTopListener;
import unnamed.PostWrapperFactory;
import unnamed.RecyclerSpacingFactory;
import unnamed.RefreshSuccessListener;
import unnamed.ScrollToTopHelper;
import unnamed.TopPostVisibility;

public class CircleFragment extends CommunityBaseFragment implements OnLoadMoreListener, PagedCursor,
        OnProLoadingListener, PostTopListener, TopPostVisibility,
        PageVisibilityCallback {
    /**
     * Used as the log tag, as the activity view name in the page info, and as the source tag
     * passed to PostListAdapter.compareAndRefresh.
     */
    private static final String TAG = "CircleFragment";

    /**
     * Argument keys read in initData; the "lastpage" value is also read by literal in getBiInfo.
     */
    public static final String BUNDLE_KEY_CIRCLE_ID = "circle_id";

    public static final String BUNDLE_KEY_POST_TYPE = "post_type";

    public static final String BUNDLE_KEY_LAST_PAGE = "lastpage";

    /**
     * Passed to setProLoadCount; XRecyclerView then calls onProLoading, which requests the next
     * page before the user reaches the footer.
     */
    private static final int PRELOAD_COUNT = 10;

    private XRecyclerView mRecyclerView;

    /**
     * Read from the arguments or set through setCurrentPostType; 1 selects the newest sub page
     * name, 0 the hottest, any other value gives an empty name.
     */
    private volatile int mCurrentPostType;

    private PostAdapter mAdapter;

    private String mCircleId;

    private CircleDetailViewModel mCircleDetailViewModel;

    private PostListViewModel mViewModel;

    private RefreshSuccessListener fragmentRefreshListener;

    private ScrollToTopHelper mScrollToTopHelper;

    /**
     * Keeps the failure toast in onPostLoaded to one per run of failures; a successful load clears
     * it.
     */
    private boolean isPromptNoNetwork = false;

    /**
     * Set by prepareToRefresh and consumed in onFragmentVisible, so the refresh waits until the
     * fragment is visible.
     */
    private boolean mNeedRefresh = false;

    private Disposable mLikeChangeDisposable;

    private CircleProfile mCircleProfile;

    /**
     * Whether top posts are shown in the list.
     */
    private boolean isOwner;

    /**
     * With the value "nova" and switch status "1" the feed starts staggered; also passed to the
     * topics header.
     */
    private String circleType = null;

    /**
     * Circle id and name come from the profile given through setCircleProfile, so they are only
     * filled once that has been called; "lastpage" becomes an empty string when the fragment has
     * no arguments.
     */
    @Override
    protected PageInfo getBiInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0242");
        pageInfo.setPageName("circle_page");
        pageInfo.setPageStep(1);
        pageInfo.setActivityViewName(TAG);
        pageInfo.addCustomParam("circleId", CircleInfoUtil.getCircleId(mCircleProfile));
        pageInfo.addCustomParam("circleName", CircleInfoUtil.getCircleName(mCircleProfile));
        pageInfo.addCustomParam("sub_pagename", getSubPageName());
        pageInfo.addCustomParam("lastpage", getArguments() == null ? "" : getArguments().getString("lastpage"));
        return pageInfo;
    }

    /**
     * Both cursor methods delegate to the view model and need initViewModel to have run first.
     */
    public String getCursor() {
        return mViewModel.getCursor();
    }

    public void setCursor(String cursor) {
        mViewModel.setCursor(cursor);
    }

    @Override
    public int getLayout() {
        return com.huawei.mycenter.community.R.layout.fragment_recycler;
    }

    @Override
    protected boolean displayActionBar() {
        return false;
    }

    public int getSwitchStatusKey() {
        return mCurrentPostType;
    }

    @Override
    protected boolean autoRegisterWifiReceiver() {
        return true;
    }

    /**
     * The fields must be read before initViewModel, because it copies the circle id, post type and
     * sub page name into the view model. Without arguments a load error is shown and nothing else
     * is set up, so mViewModel stays null.
     */
    @Override
    public void initData() {
        MyCenterLog.debug(TAG, "initData()");

        Bundle bundle = getArguments();
        if (bundle == null) {
            MyCenterLog.error(TAG, "getArguments() = null");
            showLoadError("60516", "0");
            return;
        }

        mCircleId = bundle.getString(BUNDLE_KEY_CIRCLE_ID);
        mCurrentPostType = bundle.getInt(BUNDLE_KEY_POST_TYPE);
        circleType = bundle.getString("circleType");

        initViewModel();
        mLikeChangeDisposable = RxBus.getInstance().register(LikeChangeEvent.class,
                new LikeChangeConsumer(this));
        initDoubleFeed(circleType);
        mViewModel.loadNextPage();
    }

    private void initDoubleFeed(String circleType) {
        // The switch status is keyed by the post type as a string, so post type 1 looks up key
        // "1".
        boolean isFlipCard = CircleSwitchClick.getSwitchStatus("" + mCurrentPostType).equals("1");
        if (TextUtils.equals(circleType, "nova") && isFlipCard) {
            switchDoubleFeed();
        }
    }

    /**
     * Synchronized and guarded so the view model and its observers are created only once. The sub
     * page name is captured when the observer is built, so later calls to setCurrentPostType do
     * not change the name used for responses.
     */
    private synchronized void initViewModel() {
        if (mViewModel != null) {
            return;
        }
        mViewModel = new ViewModelProvider(this, ViewModelProvider
                .AndroidViewModelFactory.getInstance(AppContext.getInstance().getApplication()))
                .get(PostListViewModel.class);
        mViewModel.setCircleId(mCircleId);
        final String subPageName = getSubPageName();
        mViewModel.setSubPageName(subPageName);
        if (mAdapter != null) {
            mAdapter.setSubPageName(subPageName);
        }
        mViewModel.setPostType(mCurrentPostType);
        mViewModel.getResponseLiveData().observe(this, postListResponse
                -> handlePostListResponse(subPageName, postListResponse));

        // Banner and topic data are held by the ancestor data fragment so that sibling post-type
        // tabs share them; with no such ancestor, neither is observed.
        Fragment dataFragment = getDataFragment(this);
        if (dataFragment == null) {
            return;
        }
        if (mCircleDetailViewModel == null) {
            mCircleDetailViewModel = new ViewModelProvider(dataFragment,
                    new ViewModelProvider.NewInstanceFactory()).get(CircleDetailViewModel.class);
        }
        mCircleDetailViewModel.getBannerInfoLiveData().observe(this, this::setBannerInfo);
        mCircleDetailViewModel.getTopicListLiveData().observe(this, this::setTopics);
    }

    /**
     * Walks up the parent chain recursively and returns the first BaseCircleFragment, or null when
     * the top is reached without finding one.
     */
    private Fragment getDataFragment(@NonNull Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof BaseCircleFragment) {
            return parent;
        }
        return parent != null ? getDataFragment(parent) : parent;
    }

    @Override
    protected void initView(@NonNull View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        mRecyclerView = rootView.findViewById(com.huawei.mycenter.community.R.id.recyclerView);
        BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.setProLoadCount(PRELOAD_COUNT);
        mRecyclerView.setOnProLoadingListener(this);
        mRecyclerView.setShowNoMoreView(true);
        mRecyclerView.setHideNoMoreViewLessThan(true);
        // A negative top margin of 12dp pulls the footer up into the space above it.
        int viewHeight = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        mRecyclerView.setFooterMarginTop(-viewHeight);

        // create an adapter
        mAdapter = new PostAdapter(getActivity(), this);
        mAdapter.setPostType("DYNAMIC");

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        mAdapter.setPostTopListener(this);
        mAdapter.setTopPostVisibility(this);
        // Turning off change animations lets item change notifications, such as a refreshed like
        // count, rebind without the crossfade.
        DefaultItemAnimator animator = (DefaultItemAnimator) mRecyclerView.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        addScrollerListener(mRecyclerView, mAdapter);
        // The recycler's own scroll-to-top is off; smoothScrollToTop goes through
        // ScrollToTopHelper instead.
        mRecyclerView.setScrollTopEnable(false);
        mScrollToTopHelper = new ScrollToTopHelper(mRecyclerView);
        updateBottomPadding();
    }

    private String getSubPageName() {
        if (mCurrentPostType == 1) {
            return "CircleActivityNewest";
        } else if (mCurrentPostType == 0) {
            return "CircleActivityHotest";
        }
        return "";
    }

    @Override
    public boolean isShowTopPost() {
        return isOwner;
    }

    /**
     * Rebinds every item and recomputes the padding, because sizes can change with the new
     * configuration.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mAdapter.notifyDataSetChanged();
        updateBottomPadding();
        mAdapter.refreshDisplay();
    }

    @Override
    public void onDestroyView() {
        // Releases the RxBus subscription made in initData, which would otherwise keep delivering
        // like events.
        super.onDestroyView();
        if (mLikeChangeDisposable != null) {
            RxBus.getInstance().unregister(mLikeChangeDisposable);
        }
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
        // Runs the refresh requested by prepareToRefresh once, then clears the flag so later
        // visibility changes do not refresh again.
        if (mNeedRefresh) {
            onRefresh();
            mNeedRefresh = false;
        }
    }

    @Override
    public void onLoadMore(int nextPage) {
        MyCenterLog.debug(TAG, "onLoadMore..." + nextPage);
        if (mViewModel != null) {
            mViewModel.loadNextPage();
        }
    }

    /**
     * On failure, shows the empty view only when nothing is listed yet, and always marks load-more
     * as failed. On success, a first page clears the stored posts and banners before the new
     * banner list is saved. New wrappers are built with the current post count as offset, together
     * with the banners and interval count. A first page with no wrappers shows the empty view.
     * Otherwise the cursor moves to the last post id and the wrappers are appended. hasMore is
     * true whenever the server returned any raw posts.
     */
    private void handlePostListResponse(String subPageName, PostListResponse postListResponse) {
        if (mAdapter == null || mRecyclerView == null) {
            MyCenterLog.error(TAG, "mAdapter is null, type = " + mCurrentPostType);
            return;
        }
        if (!postListResponse.isSuccess()) {
            MyCenterLog.error(TAG, "getPostListData fail" + postListResponse.getStatusCode());
            if (mAdapter.getItemCount() == 0) {
                setNoPostUI();
            }
            mRecyclerView.loadMoreError();
            return;
        }

        if (fragmentRefreshListener != null) {
            fragmentRefreshListener.onRefreshSuccess();
        }
        List<Post> list = postListResponse.getPostList();
        if (mViewModel.isFirstPage()) {
            mViewModel.getPosts().clear();
            mViewModel.getBannerList().clear();
            if (postListResponse.getBannerList() != null) {
                mViewModel.getBannerList().addAll(postListResponse.getBannerList());
            }
        }
        List<PostWrapper> postWrapperList = PostWrapperFactory.create(list, mViewModel.getPosts().size(),
                postListResponse.getUserGradeInfo(), mViewModel.getBannerList(),
                postListResponse.getIntervalCount(), mCircleId, subPageName, "DYNAMIC");

        if (mViewModel.isFirstPage() && CollectionUtils.isEmpty(postWrapperList)) {
            setNoPostUI();
            return;
        }
        if (CollectionUtils.isNotEmpty(postWrapperList)) {
            // a page ending on the current cursor brings nothing new
            String lastPostId = PostWrapperFactory.getLastPostId(postWrapperList);
            MyCenterLog.debug(TAG, "this page last post id is " + lastPostId);
            if (lastPostId == null || mViewModel.getCursor().equals(lastPostId)) {
                onPostLoaded(null, false, true);
                return;
            }
            mViewModel.setCursor(lastPostId);
            mViewModel.getPosts().addAll(postWrapperList);
        }
        onPostLoaded(postWrapperList, CollectionUtils.isNotEmpty(list), true);
    }

    /**
     * Does nothing once the fragment is detached. It reports 0 on success or 10003 on failure to a
     * CommunityBaseActivity host, shows the toast at most once per failure streak, and updates the
     * adapter and the footer state.
     */
    public void onPostLoaded(List<PostWrapper> list, boolean hasMore, boolean success) {
        MyCenterLog.debug(TAG, "onPostLoaded, hasMore = " + hasMore + ", isSuccess="
                + success + ", list postWrapper size = " + (list == null ? 0 : list.size()));

        if (!isAdded()) {
            MyCenterLog.debug(TAG, "onPostLoaded, fragment is not added.");
            return;
        }

        if (getActivity() instanceof CommunityBaseActivity) {
            ((CommunityBaseActivity) getActivity()).reportErrorCode(success ? 0 : 10003);
        }

        // when post load failed, we need to prompt user
        if (!success && !isPromptNoNetwork && NetworkUtils.isNetworkConnected()) {
            isPromptNoNetwork = true;
            int toastYOffset = (int) getResources().getDimension(R.dimen.dp120);
            ToastUtils.showToast(R.string.mc_network_not_connected, toastYOffset);
        }

        if (success) {
            isPromptNoNetwork = false;
        }

        showContent();
        if (CollectionUtils.isNotEmpty(list)) {
            if (mViewModel.isFirstPage()) {
                // the first page replaces the items shown so far
                mAdapter.reset();
                mAdapter.clearData();
                mAdapter.notifyDataSetChanged();
            }
            // Taken before the add so the insert notice starts at the first new row; with 12 rows
            // and 10 new wrappers this gives notifyItemRangeInserted(12, 10).
            int insertStart = mAdapter.getItemCount();
            mAdapter.addPostList(list);
            // The auto-comment scroll listener is attached only once, on the first load that
            // leaves the adapter non-empty.
            if (mAdapter.getItemCount() != 0 && autoCommentScrollListener == null) {
                autoCommentScrollListener = new AutoCommentScrollListener(appBarStateListener, mAdapter, 0);
                mRecyclerView.addOnScrollListener(autoCommentScrollListener);
            }
            mAdapter.notifyItemRangeInserted(insertStart, list.size());
        }
        // Headers are placed after the posts are in, because displayBannerA and displayTopics
        // return early while the view model has no posts.
        if (mViewModel.isFirstPage()) {
            displayBannerA();
            displayTopics();
        }
        // Turns preloading back on, since setNoPostUI may have turned it off.
        mRecyclerView.setProLoadMaore(true);
        MyCenterLog.debug(TAG, "onPostLoaded...hasMore:" + hasMore);
        mRecyclerView.setHasMore(hasMore);
    }

    /**
     * Shows the empty view and stops preloading so an empty feed does not keep requesting pages.
     */
    private void setNoPostUI() {
        mAdapter.showEmptyView();
        mRecyclerView.setProLoadMaore(false);
    }

    @Override
    public void onProLoading() {
        MyCenterLog.debug(TAG, "onProLoading...");
        if (mViewModel != null) {
            mViewModel.loadNextPage();
        }
    }

    /**
     * Unlike onRefreshData, this refreshes quietly without showing a loading state.
     */
    public void onRefresh() {
        if (mViewModel != null) {
            mViewModel.refresh();
        }
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        // The loading view appears only after a delay of 1000, so a fast reply does not flash it.
        showLoadingDelayed(1000);
        mViewModel.refresh();
    }

    @Override
    public void onStop() {
        // Pending page requests are cancelled when the fragment stops, so no response arrives for
        // a page that is not visible.
        super.onStop();
        if (mViewModel != null) {
            mViewModel.cancelRequests();
        }
    }

    public void setFrgInterface(RefreshSuccessListener listener) {
        fragmentRefreshListener = listener;
    }

    /**
     * Rebinds all rows so they re-read isShowTopPost and show or hide top posts.
     */
    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
        if (this.mAdapter != null) {
            this.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Changes only the field; the view model and the sub page name fixed in initViewModel keep
     * their old values.
     */
    public synchronized void setCurrentPostType(int postType) {
        mCurrentPostType = postType;
    }

    /**
     * Jumps to the top now and defers the reload until the fragment is next visible.
     */
    public void prepareToRefresh() {
        mNeedRefresh = true;
        scrollToPosition();
    }

    public void scrollToPosition() {
        // Only scrolls when the list has rows, so an empty or not yet built list is left alone.
        if (mAdapter == null || mRecyclerView == null || mAdapter.getItemCount() <= 0) {
            return;
        }
        mRecyclerView.scrollToPosition(0);
    }

    public void smoothScrollToTop(ExpandAppBarLayout expandAppBarLayout) {
        // Ignored while hidden so a background tab does not scroll.
        if (!isVisibleToUser() || mScrollToTopHelper == null) {
            return;
        }
        mScrollToTopHelper.scrollToTop(expandAppBarLayout);
    }

    public void setCircleProfile(CircleProfile circleProfile) {
        mCircleProfile = circleProfile;
    }

    /**
     * Returns to the single-column list; the padding is recomputed and becomes zero for a
     * non-staggered manager.
     */
    public void switchFeed() {
        mAdapter.switchToList(mRecyclerView);
        setRecycleViewPadding();
    }

    private void switchDoubleFeed() {
        // Already staggered, so the layout manager is left as it is.
        if (mAdapter.isStaggered()) {
            return;
        }
        setStaggered();
    }

    private void setStaggered() {
        mAdapter.setStaggeredLayout(mRecyclerView);
        setRecycleViewPadding();
    }

    /**
     * A staggered grid gets the page side margin minus 4dp on the left and right; for example, a
     * 24 px margin and 8 px for dp4 give 16 px on each side. Any other layout manager gets zero.
     */
    private void setRecycleViewPadding() {
        int padding = 0;
        if (mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            padding = (int) ResourceUtil.getDimension(R.dimen.page_margin_right_left)
                    - ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
        }
        RecyclerSpacingFactory.setPadding(mRecyclerView, padding, 0, padding, 0);
    }

    @Override
    public int tab() {
        return mCurrentPostType;
    }

    /**
     * Passes the top state change on to the data fragment; when a post is no longer on top,
     * it is removed from the view model's top posts.
     *
     * @param location whether the post is on top
     * @param textId   text id
     * @param postId   postId
     */
    @Override
    public void onPostTop(boolean location, int textId, String postId) {
        Fragment parent = getDataFragment(this);
        if (parent instanceof PostTopListener) {
            ((PostTopListener) parent).onPostTop(location, textId, postId);
        }
        if (!location) {
            mViewModel.removeTopPost(postId);
        }
    }

    /**
     * Display BannerA.
     */
    private void displayBannerA() {
        if (mAdapter == null || mViewModel == null) {
            return;
        }
        // With no posts loaded the banner waits; onPostLoaded calls this again after the first
        // page.
        if (CollectionUtils.isEmpty(mViewModel.getPosts())) {
            return;
        }
        MyCenterLog.debug(TAG, "displayBannerA...");
        BannerPicInfo bannerPicInfo = mViewModel.getBannerInfo();
        if (bannerPicInfo == null) {
            mAdapter.removeBannerView();
        } else {
            // The banner row goes in at position 0, above the posts.
            mAdapter.addBannerView();
            mAdapter.notifyItemInserted(0);
            mAdapter.setBannerData(mViewModel.getBannerItem());
        }
    }

    /**
     * LiveData observer; stores the banner first so a later first-page load can still show it if
     * posts are not in yet.
     */
    private void setBannerInfo(BannerPicInfo bannerPicInfo) {
        MyCenterLog.info(TAG, "setFragmentBannerA...");
        mViewModel.setBannerInfo(bannerPicInfo);
        displayBannerA();
    }

    private void updateBottomPadding() {
        // Inside CircleActivity the list padding is left untouched.
        if (getActivity() instanceof CircleActivity) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }

        // On a pad the list gets no padding; on other devices a ContentHost activity sets
        // it.
        if (PhoneDeviceInfo.isPad(getActivity())) {
            mRecyclerView.setPadding(0, 0, 0, 0);
            return;
        }

        if (getActivity() instanceof ContentHost) {
            ((ContentHost) getActivity()).setContentPadding(mRecyclerView, 0, 0, 0, 0);
        }
    }

    /**
     * Display Topics.
     */
    private void displayTopics() {
        if (mViewModel == null || mAdapter == null) {
            return;
        }
        if (CollectionUtils.isEmpty(mViewModel.getPosts())) {
            return;
        }
        List<RecommendTopicItemInfo> topics = mViewModel.getTopicList();
        if (CollectionUtils.isEmpty(topics)) {
            MyCenterLog.debug(TAG, "displayTopics, list size = 0");
            mAdapter.removeTopics();
        } else {
            // The topics row comes after the banner when there is one: position 1 without a
            // banner, 2 with it.
            int position = mViewModel.getBannerInfo() == null ? 1 : 2;
            mAdapter.addTopicsHeader(position, circleType);
            mAdapter.notifyItemInserted(position);
            mAdapter.setTopics(topics);
        }
    }

    /**
     * Observer for the topic list; saves it in the view model so displayTopics can show it now or
     * after the first page.
     */
    private void setTopics(List list) {
        MyCenterLog.info(TAG, "setTopicList...");
        mViewModel.setTopics(list);
        displayTopics();
    }

    /**
     * Handles like changes that come from the four listed sources by refreshing the matching post;
     * events from other sources or with no post wrapper are ignored.
     */
    static class LikeChangeConsumer extends WeakFragmentConsumer<CircleFragment, LikeChangeEvent> {
        LikeChangeConsumer(CircleFragment object) {
            super(object);
        }

        @Override
        public void accept(@NonNull CircleFragment fragment, @NonNull LikeChangeEvent event) {
            switch (event.getSource()) {
                case "CircleFragment":
                case "fromPostDetail":
                case "fromPersonal":
                case "TopicFragment":
                    if (event.getPostWrapper() != null) {
                        fragment.refreshOnePost(event.getPostWrapper());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void refreshOnePost(PostWrapper postWrapper) {
        if (mViewModel != null) {
            // The adapter compares the event's post with its own rows and refreshes the match,
            // with TAG as the source name.
            PostListAdapter.compareAndRefresh(postWrapper, false, mAdapter, TAG);
        }
    }
}
