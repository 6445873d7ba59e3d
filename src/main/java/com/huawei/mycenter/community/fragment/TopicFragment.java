/*
 * Shows the posts of one topic as a paged list and keeps that list in step with a view model and
 * with like events from other screens. initData reads the topic id, registers for like events and
 * builds the view model, then starts the first load; initView must already have created the
 * adapter and list, or responses are dropped. The view model's list data flows through
 * handlePostListResponse into the adapter. Scrolling near the end calls onProLoading, which
 * requests the page after the adapter's last cursor. The isRefresh and needRefresh fields carry
 * state between requests and responses.
 */
package com.huawei.mycenter.community.fragment;

import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppContext;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnProLoadingListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.community.adapter.PostAdapter;
import com.huawei.mycenter.community.adapter.PostListAdapter;
import com.huawei.mycenter.community.bean.response.PostListResponse;
import com.huawei.mycenter.community.util.CircleInfoUtil;
import com.huawei.mycenter.community.util.TopicInfoUtil;
import com.huawei.mycenter.community.view.PostActionView;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.TopicProfile;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.WeakFragmentConsumer;

import java.util.List;

import unnamed.AutoCommentScrollListener;
import unnamed.LikeChangeEvent;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.PagedCursor;
import unnamed.PostWrapperFactory;
import unnamed.ScrollToTopHelper;
import unnamed.TopicPostListViewModel;
import unnamed.VideoItem;

public class TopicFragment extends CommunityBaseFragment implements OnLoadMoreListener,
        PostActionView.OnPostDeletedListener, PagedCursor, OnProLoadingListener {
    private static final String TAG = "TopicFragment";

    /**
     * Bundle key whose value initData reads into topicId.
     */
    public static final String BUNDLE_KEY_CIRCLE_ID = "topic_id";
    public static final String BUNDLE_KEY_LAST_PAGE = "lastpage";

    /**
     * Passed to the list as its pro-load count.
     */
    private static final int LIMIT = 10;

    private VideoItem mVideoItem;
    private XRecyclerView mRecyclerView;
    private PostAdapter mAdapter;
    private ScrollToTopHelper mScrollToTopHelper;

    private TopicPostListViewModel topicPostListViewModel;
    private String topicId;

    /**
     * Set while a refresh request is outstanding and cleared when any response, success or
     * failure, is handled, so onRefresh cannot start a second request in the meantime.
     */
    private boolean isRefresh = false;
    /**
     * Cache flag of the last successful response, fed into the next merge and used to stop more
     * paging while cached data is shown.
     */
    private boolean needRefresh;

    private CircleProfile mCircleProfile;

    private TopicProfile mTopicProfile;
    private Disposable mLikeChangeDisposable;

    @Override
    protected PageInfo getBiInfo() {
        final PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0248");
        pageInfo.setPageName("topic_page");
        // Falls back to step 1 when the host is not a BaseActivity.
        int pageStep = 1;
        if (context instanceof BaseActivity) {
            pageStep = ((BaseActivity) context).getPageStep();
        }
        pageInfo.setPageStep(pageStep);
        pageInfo.setActivityViewName(TAG);
        pageInfo.addCustomParam("circleId", CircleInfoUtil.getCircleId(mCircleProfile));
        pageInfo.addCustomParam("circleName", CircleInfoUtil.getCircleName(mCircleProfile));
        pageInfo.addCustomParam("topicId", TopicInfoUtil.getTopicId(mTopicProfile));
        pageInfo.addCustomParam("topicName", TopicInfoUtil.getTopicName(mTopicProfile));
        pageInfo.addCustomParam("sub_pagename","Dynamics");
        // Bundle.getString returns null when the key is missing, so an argument bundle without a
        // last page gives null, not "".
        pageInfo.addCustomParam("lastpage", getArguments() == null ? "" : getArguments().getString(BUNDLE_KEY_LAST_PAGE));
        return pageInfo;
    }

    @Override
    public int getLayout() {
        return com.huawei.mycenter.community.R.layout.fragment_recycler;
    }

    @Override
    protected boolean displayActionBar() {
        return false;
    }

    @Override
    protected boolean autoRegisterWifiReceiver() {
        return true;
    }

    @Override
    public void initData() {
        MyCenterLog.info(TAG, "initData()");

        Bundle arguments = getArguments();
        if (arguments != null) {
            topicId = arguments.getString(BUNDLE_KEY_CIRCLE_ID, "");
        }
        // Registered here and released in onDestroyView.
        mLikeChangeDisposable = RxBus.getInstance().register(
                LikeChangeEvent.class, new LikeChangeConsumer(this));

        // Must come before onRefresh, which returns at once while the view model is null.
        initViewModel();

        // A missing argument bundle leaves topicId null, which also takes this error path and
        // never loads.
        if (TextUtils.isEmpty(topicId)) {
            MyCenterLog.error(TAG, "initData, topicId is null.");
            showLoadError("60503", "0");
        } else {
            onRefresh();
        }
    }

    private void initViewModel() {
        android.app.Application application = AppContext.getInstance().getApplication();
        topicPostListViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(TopicPostListViewModel.class);
        topicPostListViewModel.init();
        // post list
        topicPostListViewModel.getPostListLiveData().observe(this, this::handlePostListResponse);

        // post adapter data change
        topicPostListViewModel.getPostItemLiveData().observe(this, this::refreshPostItem);
    }

    /**
     * A failure clears the refresh flag, shows the empty view only when nothing is listed, and
     * marks load-more as failed. A success merges the new page into the displayed list. Example: a
     * cached response of 5 posts shows 5, sets needRefresh and turns paging off; the next network
     * response of 10 posts is merged with needRefresh still true, then needRefresh becomes false
     * and paging is on again.
     */
    private void handlePostListResponse(PostListResponse response) {
        // Responses that arrive before initView has built the list are dropped.
        if (mAdapter == null || mRecyclerView == null) {
            return;
        }
        boolean success = response.isSuccess();
        if (!success) {
            MyCenterLog.info(TAG, "The topic detail post loading error");
            this.isRefresh = false;
            if (mAdapter.getItemCount() < 1) {
                mAdapter.showEmptyView();
            }
            mRecyclerView.loadMoreError();
        } else {
            List<PostWrapper> postWrapperList = PostWrapperFactory.createPostWrappers(
                    response.getPostList(), response.getUserGradeInfo(), TAG, "DYNAMIC");
            List<PostWrapper> displayPostList = topicPostListViewModel.mergePostList(postWrapperList,
                    needRefresh);

            setTopicPostData(displayPostList);
            // Based on the raw page size, not the merged list, so an empty page ends paging.
            boolean hasMore = postWrapperList.size() != 0;
            needRefresh = response.isCacheData();
            setHasMore(true, (displayPostList.isEmpty() || needRefresh) ? false : hasMore);
        }
    }

    private void refreshPostItem(PostWrapper post) {
        // Refreshes only the adapter row that matches this post, with no full redraw.
        PostListAdapter.compareAndRefresh(post, false, mAdapter, TAG);
    }

    @Override
    protected void initView(@NonNull View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        mRecyclerView = view.findViewById(com.huawei.mycenter.community.R.id.recyclerView);
        mRecyclerView.setLayoutManager(new BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mRecyclerView.init(context);
        mRecyclerView.setShowNoMoreView(true);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setProLoadCount(LIMIT);
        mRecyclerView.setOnProLoadingListener(this);
        mRecyclerView.setHideNoMoreViewLessThan(true);
        // The negative top margin pulls the footer up by 12 dp.
        int nomoreHeight = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        mRecyclerView.setFooterMarginTop(-nomoreHeight);
        mAdapter = new PostAdapter((Activity) context, this);
        mAdapter.setPageName(TAG);
        mAdapter.setPostType("DYNAMIC");
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.init(context);
        mAdapter.setPostActionListener(new PostListAdapter.PostActionListener() {
            @Override
            public void onDeleted(int position, String postId) {
                onPostDeleted(position, postId);
            }

            @Override
            public void onTopChanged(boolean isTop, int position, String postId) {
            }
        });

        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) mRecyclerView.getItemAnimator();
        if (defaultItemAnimator != null) {
            // Turns off the change cross-fade so single-row refreshes from refreshPostItem do not
            // flicker.
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }
        addScrollerListener(mRecyclerView,mAdapter);
        mRecyclerView.setScrollTopEnable(false);
        // Turns off the list's own scroll-to-top; this helper handles it through
        // smoothScrollToTop.
        mScrollToTopHelper = new ScrollToTopHelper(mRecyclerView);
    }

    /**
     * Called from initData and from outside; it is ignored while a refresh is still outstanding.
     */
    public void onRefresh() {
        if (topicPostListViewModel == null) {
            return;
        }
        if (!isRefresh) {
            onRefreshData();
            isRefresh = true;
        }
    }

    @Override
    public void onRefreshData() {
        if (topicPostListViewModel == null) {
            return;
        }

        // The loading view appears only for an empty list, and only after a 1000 ms delay.
        if (mAdapter.getItemCount() == 0) {
            showLoadingDelayed(1000);
        }
        // Unlike onProLoading, which passes the adapter's last cursor, this request uses a null
        // cursor.
        topicPostListViewModel.loadPostList(topicId, null);
    }

    @Override
    public void onLoadMore(int loadCount) {

    }

    @Override
    public void onProLoading() {
        if (topicPostListViewModel != null) {
            String cursor = mAdapter.getLastCursor();
            topicPostListViewModel.loadPostList(topicId, cursor);
        }
    }

    /**
     * success is true at every call shown here. Pro-loading is switched back on after each result.
     */
    private void setHasMore(boolean success, boolean hasMore) {
        MyCenterLog.info(TAG, "setHasMore..." + "success:" + success + ",hasMore:" + hasMore);
        if (success) {
            mRecyclerView.setHasMore(hasMore);
        } else {
            mRecyclerView.setLoadMoreFailed();
        }
        mRecyclerView.setProLoadMaore(true);
    }

    private void setTopicPostData(List<PostWrapper> postList) {
        // Clears the refresh flag that onRefresh set.
        this.isRefresh = false;
        showContent();
        mAdapter.setItems(postList);
        mAdapter.notifyDataSetChanged();
        // Runs once, because this method is called for every page.
        if (autoCommentScrollListener == null) {
            autoCommentScrollListener = new AutoCommentScrollListener(appBarStateListener, mAdapter, 0);
            mRecyclerView.addOnScrollListener(autoCommentScrollListener);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws all rows so they pick up the new configuration.
        mAdapter.notifyDataSetChanged();
    }

    public void scrollToPosition() {
        if (mAdapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void setCurrentVideoItem(VideoItem videoItem) {
        this.mVideoItem = videoItem;
    }

    @Override
    public void onWifiStateReceiver(boolean isConnect) {
        if (!isConnect) {
            // When Wi-Fi drops, the current video is paused. The non-Wi-Fi toast appears only if
            // the fragment is visible and a network is still connected.
            if (null != mVideoItem) {
                mVideoItem.pause();
            }
            if (isVisibleToUser() && NetworkUtils.isNetworkConnected()) {
                ToastUtils.showToast(getString(R.string.mc_non_wifi));
            }
        }
    }

    public void smoothScrollToTop(ExpandAppBarLayout appBarLayout) {
        if (isVisibleToUser() && mScrollToTopHelper != null) {
            mScrollToTopHelper.smoothScrollToTop(appBarLayout);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().unregister(mLikeChangeDisposable);
    }

    /**
     * Used only for the analytics parameters in getBiInfo, so it should be set before that is
     * built.
     */
    public void setCircleAndTopic(CircleProfile circleProfile, TopicProfile topicProfile) {
        mCircleProfile = circleProfile;
        mTopicProfile = topicProfile;
    }

    @Override
    public void onPostDeleted(int postIndexInAdapter, String postId) {
        if (topicPostListViewModel != null) {
            topicPostListViewModel.deletePost(postIndexInAdapter, postId);
        }
    }

    /**
     * Passes like changes from the listed sources to the owning fragment's view model and ignores
     * events from any other source.
     */
    static class LikeChangeConsumer extends WeakFragmentConsumer<TopicFragment, LikeChangeEvent> {

        LikeChangeConsumer(TopicFragment fragment) {
            super(fragment);
        }

        @Override
        public void accept(@NonNull TopicFragment owner,
                           @NonNull LikeChangeEvent event) {
            // Also ignores events that arrive before initViewModel has run.
            if (event.getPostWrapper() == null || owner.topicPostListViewModel == null) {
                return;
            }
            String fromFragment = event.getSource();
            // getSource must not be null here, because a switch on a null String throws
            // NullPointerException.
            switch (fromFragment) {
                case "TopicFragment":
                case "CircleFragment":
                case "fromPostDetail":
                case "fromPersonal":
                    owner.topicPostListViewModel.onLikeChanged(event.getPostWrapper());
                    break;
                default:
                    break;
            }
        }
    }
}
