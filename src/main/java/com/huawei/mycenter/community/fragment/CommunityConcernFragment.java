/*
 * Runs the "following" page of the community feed. It shows posts from followed users, the user's
 * joined circles or hot circles in a header frame, a two-column grid of recommended circles when
 * there are no posts, and recommended creators added as footer views under whichever list is
 * visible. Data arrives through LiveData observers registered in initViewModel, and the show/set
 * methods turn it into view state. When isHasCreator is set, paging asks for creator pages instead
 * of post pages. The order is: initView builds views and view models, then the first
 * onFragmentVisible calls initPage, which starts the first refresh.
 */
package com.huawei.mycenter.community.fragment;

import unnamed.DisplayUtil;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.BaseApplication;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnProLoadingListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.CommunityRecommendCircleAdapter;
import com.huawei.mycenter.community.adapter.CommunityConcernAdapter;
import com.huawei.mycenter.community.adapter.PostListAdapter;
import com.huawei.mycenter.community.adapter.item.CreatorConcernItem;
import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostListResponse;
import com.huawei.mycenter.networkapikit.bean.request.PostListRequest;
import com.huawei.mycenter.community.bean.response.RecommendCreatorResponse;
import com.huawei.mycenter.community.behaivor.PerceptionDirectionBehavior;
import com.huawei.mycenter.community.columnview.CommunityUserCircle;
import com.huawei.mycenter.community.util.BaseViewHolder;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;
import com.huawei.mycenter.networkapikit.bean.community.UserInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.CastUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import unnamed.AppBarStateListener;
import unnamed.AutoCommentScrollListener;
import unnamed.ColumnViewFactory;
import unnamed.CommunityColumnViewProvider;
import com.huawei.mycenter.community.vm.ConcernViewModel;
import unnamed.CoordinatorCallback;
import com.huawei.mycenter.community.vm.FollowUserViewModel;
import unnamed.OnInitListener;
import unnamed.ItemExposureHelper;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.PostCacheQuery;
import unnamed.PostWrapperFactory;
import unnamed.RecyclerSpacingFactory;
import unnamed.ScrollToTopHelper;
import unnamed.UserConcernEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Registers itself as the load-more, pre-loading, click, circle-follow, refresh and app bar
 * listener, so most user actions come back to the overrides further down.
 */
public class CommunityConcernFragment extends CommunityBaseFragment implements OnLoadMoreListener,
        View.OnClickListener, CommunityRecommendCircleAdapter.OnFollowStatusChangeListener,
        RefreshLayout.OnRefreshListener, OnProLoadingListener,
        AppBarStateListener, ExpandAppBarLayout.ExpandStateListener {
    /**
     * Serves as the log tag, the adapter page name and the exposure page name, and as the source
     * of UserConcernEvent broadcasts, which onConcernedUserEvent uses to ignore its own events.
     */
    public static final String TAG = "CommunityConcernFragment";

    /**
     * 最多创作者的个数
     */
    public static final int MAX_CREATOR_NUM = 100;
    /**
     * 新帖提示的显示时长
     */
    public static final int MILLIS_IN_FUTURE = 2000;
    /**
     * With a 2000 ms timer and a 1000 ms interval, onTick runs about once and does nothing; only
     * onFinish matters, and it hides the hint.
     */
    public static final int COUNT_DOWN_INTERVAL = 1000;
    /**
     * New-post counts above this use the capped "over 99" text, formatted with 99 itself, so 150
     * new posts display as the 99+ message.
     */
    public static final int CRITICAL_VALUE_99 = 99;
    /**
     * 结束刷新的超时时间
     */
    public static final int FINISH_REFRESH_DELAY = 7 * 1000;

    /**
     * 请求页面数据的ViewModel
     */
    private ConcernViewModel mConcernViewModel;

    /**
     * 请求关注用户的ViewModel
     */
    private FollowUserViewModel mFollowUserViewModel;

    /**
     * Post list adapter; its item count decides whether the post list or the recommended circle
     * grid is shown.
     */
    private CommunityConcernAdapter mConcernAdapter;

    /**
     * Joined-circle column; it shares mScrollView with mHotCircle, and the show methods keep only
     * one of the two views attached at a time.
     */
    private ColumnView<List<CircleProfile>> mCircle;

    /**
     * Hot-circle column, swapped into the same frame when the user has joined no circles.
     */
    private ColumnView<List<Circle>> mHotCircle;

    /**
     * 保存上一次刷新位置的cursor
     */
    private String mLastCursor;

    /**
     * Holds every view looked up from the page layout; it is null until initView runs, which is
     * why several public methods check it.
     */
    private Holder mHolder;

    /**
     * Last known "more posts available" value; the creator handlers reuse it to restore post
     * load-more when creator loading ends or fails.
     */
    private boolean mHasMorePost;
    /**
     * Cache flag of the previous post response; while true the next response replaces the list
     * instead of appending, and setHasMorePost skips creator loading.
     */
    private boolean isPostCache;
    /**
     * Set when a post page holds between 1 and 9 posts; a refresh-driven setHasMorePost then loads
     * creators once and clears it.
     */
    private boolean isPostLastPage;
    /**
     * Set by onPullDownRefresh and cleared the first time setHasMorePost handles a non-cached
     * response with more posts.
     */
    private boolean isRefresh;

    /**
     * Lower bound of the exposure area: navigation bar height, minus 56dp on phones.
     */
    private int fragmentBottom;
    /**
     * Distance from the bottom for the offline toast in onLoadMore, computed as 56dp plus 64dp.
     */
    private int mBottom;

    /**
     * Receives each XRecyclerView through onInit; it may be set before or after the views exist.
     */
    private OnInitListener mOnInitListener;

    /**
     * Header for the circle grid, added only when there are no recommended circles.
     */
    private View recCircleTopView;
    private CommunityRecommendCircleAdapter mRecommendCircleAdapter;

    /**
     * Creator footer items in display order; getItemData maps adapter positions onto this order.
     * It stays null until the first non-empty creator page, and its size is capped at
     * MAX_CREATOR_NUM.
     */
    private List<CreatorConcernItem> concernItemList;

    /**
     * 记录之前登录的账号id，切换账号后需要刷新
     */
    private String oldAccountUid = AccountService.getInstance().getAccountUid();

    /**
     * Subscription created in onAttach and released in onDetach.
     */
    private Disposable mDisposableUser;

    /**
     * 新帖子数，用于显示新帖提示
     */
    private int mNewFeedsCount;
    /**
     * Hides the new-posts hint; cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Layout params of the app bar content; scroll flag 1 (AppBarLayout scroll) lets the header
     * scroll away, and 0 pins it.
     */
    private AppBarLayout.LayoutParams appbarLayoutParams;

    /**
     * Last non-empty topic list; it goes to the adapter with each refreshed post list.
     */
    private List<RecommendTopicItemInfo> mTopics;

    /**
     * Post IDs shown since the last refresh or cache replacement; used to drop posts repeated
     * across pages.
     */
    private final Set<String> postListSet = new HashSet<>();

    /**
     * Kept as one instance so onRefresh can remove a pending run before posting again.
     */
    private final Runnable startRefreshRunnable = this::onPullDownRefresh;
    /**
     * Posted by startRefresh as a timeout and removed by finishRefresh; this needs the same
     * instance.
     */
    private final Runnable finishRefreshRunnable = () -> finishRefresh();

    private ScrollToTopHelper mScrollToTopHelper;

    /**
     * Exposure helpers for creator items, one per list; either is null if its list was null.
     */
    private ItemExposureHelper<CreatorConcernItem> exposureHelperPost;
    private ItemExposureHelper<CreatorConcernItem> exposureHelperRecCircle;

    /**
     * Topics are pushed to the adapter directly only after posts have loaded once; a pull-down
     * refresh resets this.
     */
    private boolean isPostLoaded = false;

    /**
     * Records that the app bar was seen away from offset 0, so that fling stopping runs once per
     * return to full expansion.
     */
    private boolean appBarLayoutScroll = false;
    /**
     * True while creators are shown or expected; load-more and pre-loading then request creator
     * pages instead of posts.
     */
    private boolean isHasCreator = false;

    /**
     * On success, marks the matching creator as followed, clears all creators if none is left
     * unfollowed, and broadcasts the uid with TAG as the source so other pages update. On failure,
     * three known result codes each pick their own message; any other code shows the generic
     * action error, and the code and message are logged.
     */
    private void onFollowUserResponse(FollowUserResponse response) {
        if (response.isSuccess()) {
            String uid = response.getUid();
            setConcernedStatus(uid);
            hideCreator();
            RxBus.getInstance().post(new UserConcernEvent(TAG, uid));
        } else {
            switch (response.getResultCode()) {
                case "18027":
                    ToastUtils.showToast(R.string.mc_over_following_num);
                    break;
                case "18057":
                    ToastUtils.showTip(R.string.mc_community_follow_error_blacklist);
                    break;
                case "18060":
                    ToastUtils.showTip(R.string.mc_community_follow_error_in_your_blacklist);
                    break;
                default:
                    ToastUtils.showTip(com.huawei.mycenter.commonkit.R.string.mc_toast_action_wrong);
                    break;
            }
            MyCenterLog.error(TAG, "FollowUserCallBack, errorMessage :" + response.getResultMessage()
                    + "errorCode :" + response.getResultCode());
        }
    }

    /**
     * Hands the post list to the init listener with zero values; called from initPage.
     */
    private void onInitPostList(XRecyclerView xRecyclerView) {
        // 初始化帖子
        mOnInitListener.onInit(this, xRecyclerView, 0, 0, 0, 0);
    }

    /**
     * Hands the circle grid to the init listener with zero values; called from initPage.
     */
    private void onInitCircleList(XRecyclerView xRecyclerView) {
        // 初始化圈子
        mOnInitListener.onInit(this, xRecyclerView, 0, 0, 0, 0);
    }

    /**
     * Pre-loading hook of the circle grid; it asks for a creator page only once creators are known
     * to exist.
     */
    private void loadMoreCreators() {
        if (isHasCreator) {
            mConcernViewModel.loadCreatorPage();
        }
    }

    /**
     * Handles follow events from other pages on the main thread; events this fragment sent are
     * skipped because onFollowUserResponse has already updated the items.
     */
    private void onConcernedUserEvent(UserConcernEvent event) throws Throwable {
        MyCenterLog.debug(TAG, "concernedUser from " + event.getSource());
        // 忽略自己发送的消息
        if (TAG.equals(event.getSource())) {
            return;
        }
        setConcernedStatus(event.getUserId());
        hideCreator();
    }

    /**
     * Forwards the FAB behavior's down and up actions to the parent fragment; a parent that is not
     * a CoordinatorCallback gets nothing.
     */
    private void setBehaviorListener(PerceptionDirectionBehavior behavior) {
        behavior.setListener(new PerceptionDirectionBehavior.ActionListener() {

            @Override
            public void actionDown(FloatingActionButton fab) {
                Fragment parent = getParentFragment();
                if (parent instanceof CoordinatorCallback) {
                    CoordinatorCallback callback = (CoordinatorCallback) parent;
                    callback.onCoordinatorLayoutDown();
                }
            }

            @Override
            public void actionUp(FloatingActionButton fab) {
                Fragment parent = getParentFragment();
                if (parent instanceof CoordinatorCallback) {
                    CoordinatorCallback callback = (CoordinatorCallback) parent;
                    callback.onCoordinatorLayoutUp();
                }
            }
        });
    }

    /**
     * Same notification as onInitPostList, used when the listener arrives after the views exist.
     */
    private void notifyPostListInit(XRecyclerView xRecyclerView) {
        mOnInitListener.onInit(this, xRecyclerView, 0, 0, 0, 0);
    }

    private void notifyCircleListInit(XRecyclerView xRecyclerView) {
        // 初始圈子
        mOnInitListener.onInit(this, xRecyclerView, 0, 0, 0, 0);
    }

    /**
     * Appends creators as footers and returns true once the list reaches the cap. The add count is
     * trimmed to the free slots: with 95 items and 10 users, 105 > 100, so only 5 are added. Each
     * item is bound with position footerCount + index, and an item is reused when a creator with
     * that userId already exists. The title shows only on the first item and only when the list
     * had no footers yet.
     */
    private boolean addCreator(boolean isPostShow, List<UserInfo> users) {
        boolean isLight = false;
        XRecyclerView footerRv = isPostShow ? mHolder.mPostRv : mHolder.mRecCircleRv;
        int size = footerRv.getFooterViewList().size();
        // 剩下的位置可以添加创作者的个数
        int addCount = concernItemList.size() + users.size() > MAX_CREATOR_NUM ?
                MAX_CREATOR_NUM - concernItemList.size() : users.size();
        for (int index = 0; index < addCount; index++) {
            // 若创建过，则复用
            CreatorConcernItem creator = getCreatorByUserId(users.get(index).getUserID());
            creator = creator == null ? new CreatorConcernItem(getActivity()) : creator;
            creator.setWideMargin(isPostShow);
            creator.bind(users.get(index), size + index);
            if (index == 0) {
                // 标题仅显示一次
                creator.setTitleVisible(size == 0);
            } else {
                creator.setTitleVisible(false);
            }
            creator.setFollowListener((userId, followStatus) -> followUser(userId, followStatus));
            // Both lists get the view, but addFooterView ignores the one that is GONE, so only the
            // visible list receives it.
            addFooterView(mHolder.mPostRv, creator.getRootView());
            addFooterView(mHolder.mRecCircleRv, creator.getRootView());
            // A reused item is already in the list; this check stops it from being counted twice
            // against the cap.
            if (!concernItemList.contains(creator)) {
                concernItemList.add(creator);
            }
        }
        if (concernItemList.size() >= MAX_CREATOR_NUM) {
            isLight = true;
        }
        return isLight;
    }

    // 加载更多默认UI显示
    private void addDefLoadMoreView(XRecyclerView rv) {
        // Creates the default load-more footer only when none exists, so repeated calls do not
        // rebuild it.
        if (rv.getLoadMoreFooter() == null) {
            rv.init(getContext());
        }
    }

    private void addFooterView(XRecyclerView recyclerView, View footerView) {
        // Footers are added only to the visible list; a hidden list gets none.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.addFooterView(footerView);
        }
    }

    /**
     * Despite its name, the first argument here means "creator paging still active". The default
     * footer is added back only when that is false and the post list is shown. Example: a
     * cap-reached page with no more data passes false, so the post list gets its default "no more"
     * footer.
     */
    private void addNoMoreView(boolean isLight, boolean isPostShow) {
        if (isLight) {
            return;
        }
        if (!isPostShow) {
            return;
        }
        // 加载完成后，补全noMore显示
        addDefLoadMoreView(mHolder.mPostRv);
    }

    private void bindAutoCommentScroll(AutoCommentScrollListener listener) {
        // Attaches the auto-comment listener to the post list again after it is scrolled to the
        // top.
        listener.attach(mHolder.mPostRv);
    }

    private boolean checkNetworkNotAvailable() {
        // Also reports true when the fragment is detached, so callers treat "no activity" like
        // being offline.
        return getActivity() == null || !NetworkUtils.isNetworkAvailable();
    }

    /**
     * 清除创作者相关的数据
     *
     * @param xRecyclerView
     */
    private void clearCreator(XRecyclerView xRecyclerView) {
        if (xRecyclerView == null) {
            return;
        }
        // Stops pre-loading, resets the list, and clears the recycled view pool so held creator
        // views are not rebound; the notify then redraws from the adapter.
        xRecyclerView.setProLoadMaore(false);
        xRecyclerView.reset();
        xRecyclerView.getRecycledViewPool().clear();

        if (xRecyclerView.getAdapter() != null) {
            xRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 滚动到顶部
     */
    private void scrollPostListToTop() {
        // Scrolls both lists and expands the app bar; autoCommentScrollListener is null until the
        // first showPostData.
        scrollToPosition(0);
        Optional.ofNullable(autoCommentScrollListener).ifPresent(this::bindAutoCommentScroll);
    }

    /**
     * 下拉刷新完成
     */
    private void finishRefresh() {
        if (mHolder.mRefreshLayout == null) {
            MyCenterLog.error(TAG, "finishRefresh... mRefreshLayout is null");
            return;
        }
        // Many result handlers call this; the guard makes every call after the first a logged
        // no-op.
        if (!mHolder.mRefreshLayout.isRefreshing()) {
            MyCenterLog.debug(TAG, "finishRefresh... mRefreshLayout isn't refreshing");
            return;
        }
        MyCenterLog.debug(TAG, "finishRefresh...");

        // The refresh has ended normally, so the pending timeout is dropped.
        mHolder.mRefreshLayout.removeCallbacks(finishRefreshRunnable);
        mHolder.mRefreshLayout.setRefreshStart(false);
        mHolder.mRefreshLayout.z0();
    }

    /**
     * 关注新用户
     *
     * @param userId 需要关注的用户id
     * @param followedStatus 需求关注的用户的状态
     */
    private void followUser(String userId, int followedStatus) {
        // Ignored before initViewModel; the result comes back through onFollowUserResponse.
        if (mFollowUserViewModel != null) {
            mFollowUserViewModel.followUser(userId, followedStatus);
        }
    }

    private CreatorConcernItem getCreatorByUserId(String userId) {
        // Linear search that skips items without user info; it returns the first match or null.
        for (CreatorConcernItem item : concernItemList) {
            UserInfo user = item.getUserInfo();
            if (user == null) {
                continue;
            }
            if (TextUtils.equals(userId, user.getUserID())) {
                return item;
            }
        }
        return null;
    }

    private boolean hasCache() {
        // Looks for a cached first-page response (null cursor, limit 10, query range 2); if one is
        // present, the delayed loading animation is skipped on first display.
        return Optional.ofNullable(PostCacheQuery.queryCache(new PostListRequest(), request -> {
            request.setQueryRange(2);
            request.setLimit(10);
            request.setCursor(null);
        })).isPresent();
    }

    /**
     * Clears all creators only when every creator with user info has a non-zero following status.
     * For statuses 1, 0, 1 it returns at the 0 and keeps the list. The clearing applies to
     * whichever list is visible, and the post list also loses its load-more handler and footer.
     */
    private void hideCreator() {
        if (CollectionUtils.isEmpty(concernItemList)) {
            return;
        }
        // 判断有无未关注的创作者，如果没有，数据重置
        boolean postShow = mHolder.mPostRv.getVisibility() == View.VISIBLE;
        for (CreatorConcernItem concernItem : concernItemList) {
            UserInfo user = concernItem.getUserInfo();
            if (user == null) {
                continue;
            }
            if (user.getFollowingStatus() == 0) {
                return;
            }
        }
        clearCreator(postShow ? mHolder.mPostRv : mHolder.mRecCircleRv);
        concernItemList.clear();
        if (postShow) {
            mHolder.mPostRv.setLoadMoreUIHandler(null);
            mHolder.mPostRv.setLoadMoreFooter(null);
        }
    }

    /**
     * 只显示圈子，不显示帖子信息
     */
    private void hidePostList() {
        // Switches to circle-only mode; hides the "latest" title with the post list.
        mHolder.mRecCircleRv.setVisibility(View.VISIBLE);
        mHolder.mPostRv.setVisibility(View.GONE);
        mHolder.mLatestTitle.setVisibility(View.GONE);
    }

    private void initFollowUserViewModel(Application application) {
        // Scoped to this fragment, and its observer follows the fragment lifecycle, so results
        // stop arriving after destruction.
        mFollowUserViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                .get(FollowUserViewModel.class);
        mFollowUserViewModel.getFollowUserResult().observe(this, this::onFollowUserResponse);
    }

    /**
     * Builds an exposure reporter for creator footers in one list and returns null when the list
     * is null; callers null-check before reporting. The visible band runs from the top bar height
     * down to fragmentBottom, and each exposed item reports its creator's userID with its
     * position.
     */
    private ItemExposureHelper<CreatorConcernItem> initItemsExposure(XRecyclerView xRcyView) {
        if (xRcyView == null) {
            MyCenterLog.error(TAG, "initItemsExposure, recyclerView is null.");
            return null;
        }

        ItemExposureHelper<CreatorConcernItem> exposureHelper = new ItemExposureHelper<>(TAG);
        exposureHelper.bind(xRcyView, new ItemExposureHelper.ExposureCallback<CreatorConcernItem>() {
            @NonNull
            @Override
            protected String getParamEventId() {
                return "SOCIAL_CONCERN_INTERESTED_EXPOSURE";
            }

            @Override
            protected void onSetBaseParamExposure(@NonNull LinkedHashMap<String, String> params) {
                params.put("from", "MainActivity");
                params.put("pagename", TAG);
            }

            @Override
            protected void onSetItemViewList(@NonNull CreatorConcernItem bean, int position) {
                UserInfo userInfo = bean.getUserInfo();
                if (userInfo != null) {
                    setParamViewList(userInfo.getUserID(), position);
                }
            }

            @Override
            protected int getPageTop() {
                return ScreenUtils.getTopBarHeight();
            }

            @Override
            protected int getPageBottom() {
                return fragmentBottom;
            }

            @Override
            protected int getListSize() {
                // Uses the adapter's full item count, or 0 when no adapter is set.
                if (xRcyView.getAdapter() == null) {
                    return 0;
                }
                return xRcyView.getAdapter().getItemCount();
            }

            @Nullable
            @Override
            protected CreatorConcernItem getItemData(int position) {
                if (xRcyView.getAdapter() == null || concernItemList == null) {
                    return null;
                }
                // Maps an adapter position to a creator index by subtracting the header and inner
                // item counts. For example, with 1 header, 2 inner items and position 5, the index
                // is 2. Any index outside the list yields null, so the exposure helper skips that
                // position.
                int pos = position - ((XRecyclerAdapter) xRcyView.getAdapter()).getHeaderCount()
                        - ((XRecyclerAdapter) xRcyView.getAdapter()).getInnerItemCount();
                if (pos < 0 || pos >= concernItemList.size()) {
                    return null;
                }
                return concernItemList.get(pos);
            }

            @Override
            protected boolean isOverrideList() {
                return true;
            }

            @Override
            protected List<CreatorConcernItem> getListData() {
                // 创作者是否获取成功，创作者是否显示
                if (!isHasCreator || xRcyView.getVisibility() == View.GONE) {
                    return Collections.emptyList();
                }
                XRecyclerAdapter adapter = (XRecyclerAdapter) xRcyView.getAdapter();
                // A list with no inner items reports no creator exposure.
                if (adapter == null || adapter.getInnerItemCount() <= 0) {
                    return Collections.emptyList();
                }
                return concernItemList;
            }
        });
        return exposureHelper;
    }

    private void initPage() {
        MyCenterLog.debug(TAG, "initPage...");
        // Returns without starting a refresh if the view model, listener or holder is missing.
        if (mConcernViewModel == null || mOnInitListener == null || mHolder == null) {
            return;
        }
        // The refresh starts before the listener sees the lists; the results arrive later through
        // the observers.
        startRefresh();
        MyCenterLog.info(TAG, "initPage...onInit");
        // Created here, so smoothScrollToTop does nothing until initPage has run.
        mScrollToTopHelper = new ScrollToTopHelper(mHolder.mPostRv);
        Optional.ofNullable(mHolder.mPostRv).ifPresent(this::onInitPostList);
        Optional.ofNullable(mHolder.mRecCircleRv).ifPresent(this::onInitCircleList);
    }

    private void initRecycleView() {
        // Posts use a vertical linear list whose load-more and pre-load both call back into this
        // fragment.
        mHolder.mPostRv.setLayoutManager(new BaseLinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        mHolder.mPostRv.setOnLoadMoreListener(this);
        mConcernAdapter = new CommunityConcernAdapter(getActivity(), this, false);
        mConcernAdapter.setPageName(TAG);
        mConcernAdapter.setSourcePage("FOLLOW");
        mConcernAdapter.setHeaderListener(this);
        mConcernAdapter.setHasStableIds(true);
        mHolder.mPostRv.setAdapter(mConcernAdapter);
        int margins = com.huawei.mycenter.common.util.ResourceUtil
                .getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp12);
        // A negative top margin pulls the footer up by 12dp.
        mHolder.mPostRv.setFooterMarginTop(-margins);
        mHolder.mPostRv.setShowNoMoreView(true);
        mHolder.mPostRv.setHideNoMoreViewLessThan(true);
        mHolder.mPostRv.setOnProLoadingListener(this);
        mHolder.mPostRv.setProLoadCount(3);
        // Recommended circles use a two-column grid, and pre-loading it fetches creators.
        mHolder.mRecCircleRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mHolder.mRecCircleRv.setOnLoadMoreListener(this);
        mRecommendCircleAdapter = new CommunityRecommendCircleAdapter(getContext());
        mRecommendCircleAdapter.setFollowStatusChangeListener(this);
        mHolder.mRecCircleRv.setAdapter(mRecommendCircleAdapter);

        recCircleTopView = LayoutInflater.from(getContext()).inflate(R.layout.community_concern_top,
                null);
        mHolder.mRecCircleRv.setOnProLoadingListener(() -> loadMoreCreators());
        mHolder.mRecCircleRv.setProLoadCount(3);
        // Both lists start GONE; showPostList, hidePostList or showRecCircle make exactly one
        // visible.
        mHolder.mRecCircleRv.setVisibility(View.GONE);
        mHolder.mPostRv.setVisibility(View.GONE);
        mHolder.mLatestTitle.setVisibility(View.GONE);
        setXRecyclerView(mHolder.mPostRv);
        setXRecyclerView(mHolder.mRecCircleRv);
        addScrollerListener(mHolder.mPostRv, mConcernAdapter);
        setAppBarStateListener(this);
        // Each list gets its own helper, and both read the shared concernItemList.
        exposureHelperPost = initItemsExposure(mHolder.mPostRv);
        exposureHelperRecCircle = initItemsExposure(mHolder.mRecCircleRv);
        // 获取参数，避免每次都获取
        appbarLayoutParams = CastUtils.castTo(mHolder.llContent.getLayoutParams(),
                AppBarLayout.LayoutParams.class);
    }

    private void initRefreshLayout() {
        // The refresh layout wraps the post list and accepts nested scrolling.
        mHolder.mRefreshLayout.setPadding(0, 0, 0, 0);
        mHolder.mRefreshLayout.setContentView(mHolder.mPostRv);
        mHolder.mRefreshLayout.setNestedScrollingEnabled(true);
        mHolder.mRefreshLayout.setCallback(new HwSwipeRefreshLayout.a() {

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onScrollUp() {
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                // Marks the refresh as started and goes through the debounced onRefresh; a pull
                // while already refreshing is only logged.
                if (!mHolder.mRefreshLayout.isRefreshing()) {
                    MyCenterLog.debug(TAG, "onRefreshStart...isRefreshStart:false");
                    mHolder.mRefreshLayout.setRefreshStart(true);
                    CommunityConcernFragment.this.onRefresh();
                } else {
                    MyCenterLog.debug(TAG, "onRefreshStart...isRefreshStart:true");
                }
            }
        });
    }

    private void initViewModel() {
        // Without an attached fragment there is no owner for the view models, so setup is skipped.
        if (!isAdded()) {
            return;
        }
        Application application = AppContext.getInstance().getApplication();
        mConcernViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                .get(ConcernViewModel.class);
        // Each LiveData feeds one show method, and all of them are bound to this fragment's
        // lifecycle.
        mConcernViewModel.getUserCircles().observe(this, this::showJoinedCircle);
        mConcernViewModel.getCircleList().observe(this, this::showHotCircle);
        mConcernViewModel.getRecommendTopics().observe(this, this::showRecommendTopics);
        mConcernViewModel.getPostList().observe(this, this::showPostData);
        mConcernViewModel.getRecCircles().observe(this, this::showRecommendCircles);
        mConcernViewModel.getRecommendCreators().observe(this, this::setCreatorRecommend);
        initFollowUserViewModel(application);
    }

    /**
     * Pins the header only when posts, circles and creators are all empty and the user is a guest;
     * a logged-in user with nothing to show can still scroll.
     */
    private void isSupportScroll() {
        if (appbarLayoutParams == null) {
            return;
        }
        boolean isEmptyPost = mConcernAdapter.getItemCount() == 0;
        boolean isEmptyRecCircle = mRecommendCircleAdapter.getItemCount() == 0;
        boolean isEmptyCreator = concernItemList == null || concernItemList.size() == 0;
        boolean isGuest = AccountService.getInstance().isGuestMode();
        boolean isNotScroll = isEmptyPost && isEmptyRecCircle && isEmptyCreator && isGuest;
        appbarLayoutParams.setScrollFlags(isNotScroll ? 0 : 1);
    }

    /**
     * Reports exposure for both lists; true on becoming visible, false on hiding.
     */
    private void onReportExposure(boolean isCome) {
        if (exposureHelperPost != null) {
            exposureHelperPost.report(isCome);
        }
        if (exposureHelperRecCircle != null) {
            exposureHelperRecCircle.report(isCome);
        }
    }

    /**
     * Removes repeats in place and records new IDs, so later pages are filtered too. With the set
     * holding a and a page of a, b, b, the page becomes b. Posts with empty IDs are never removed.
     */
    private void removeDuplicatePosts(List<PostWrapper> postList) {
        if (postList == null) {
            return;
        }
        Iterator<PostWrapper> iterator = postList.iterator();
        while (iterator.hasNext()) {
            PostWrapper wrapper = iterator.next();
            String postId = wrapper.getPostID();
            if (TextUtils.isEmpty(postId)) {
                continue;
            }
            if (postListSet.contains(postId)) {
                // 如果当前postId已经存在，则说明贴子重复，需要去重
                MyCenterLog.error(TAG, "removeDuplicatePosts:" + postId);
                iterator.remove();
            } else {
                postListSet.add(postId);
            }
        }
    }

    /**
     * Marks only the first creator whose ID matches; a null uid or an empty list does nothing.
     */
    private void setConcernedStatus(String uid) {
        if (uid == null || CollectionUtils.isEmpty(concernItemList)) {
            return;
        }
        for (CreatorConcernItem concernItem : concernItemList) {
            UserInfo user = concernItem.getUserInfo();
            if (user == null) {
                continue;
            }
            if (TextUtils.equals(uid, user.getUserID())) {
                concernItem.markFollowed(uid);
                break;
            }
        }
    }

    /**
     * Handles one creator page in three cases. A success with no users sets isHasCreator from the
     * total and, when the cursor is 0, restores post load-more and the default footer. A success
     * with users adds creators and keeps paging while below the cap or while the server has more.
     * A failure restores post load-more and the default footer. The header scroll flag is
     * recomputed at the end.
     */
    private void setCreatorRecommend(RecommendCreatorResponse recommendCreatorResponse) {
        // 当前是否显示帖子列表
        boolean isPostShow = mHolder.mPostRv.getVisibility() == View.VISIBLE;
        boolean isLight = false;
        if (recommendCreatorResponse.isSuccess()) {
            if (CollectionUtils.isEmpty(recommendCreatorResponse.getUserInfoList())) {
                // 查询接口成功，但无数据返回，则根据逻辑判断是否有创作者
                isHasCreator = mConcernViewModel.getCreatorTotal() != 0;
                if (recommendCreatorResponse.getCursor() == 0) {
                    if (isPostShow) {
                        mHolder.mPostRv.setLoadMoreEnabled(mHasMorePost);
                    }
                    addNoMoreView(isLight, isPostShow);
                }
            } else {
                // The post list's load-more footer is removed so creator footers follow the posts
                // directly; the pool clear and notify stop stale footer views from being reused.
                if (isPostShow && mHolder.mPostRv.getLoadMoreFooter() != null) {
                    mHolder.mPostRv.setLoadMoreFooter(null);
                    mHolder.mPostRv.getRecycledViewPool().clear();
                    if (mHolder.mPostRv.getAdapter() != null) {
                        mHolder.mPostRv.getAdapter().notifyDataSetChanged();
                    }
                    mHolder.mPostRv.setLoadMoreUIHandler(null);
                    mHolder.mPostRv.setLoadMoreFooter(null);
                }
                if (concernItemList == null) {
                    concernItemList = new ArrayList<>();
                }
                // At the cap nothing is added and the state counts as reached.
                isLight = concernItemList.size() < MAX_CREATOR_NUM ? addCreator(isPostShow,
                        recommendCreatorResponse.getUserInfoList()) : true;
                isHasCreator = true;
                if (isPostShow) {
                    // Example: at 40 creators with no more data, !isLight is true, so paging stays
                    // on; at 100 with no more data it turns off, and addNoMoreView restores the
                    // default footer.
                    mHolder.mPostRv.setLoadMoreEnabled(!isLight || recommendCreatorResponse.isHasMore());
                    mHolder.mPostRv.setProLoadMaore(!isLight || recommendCreatorResponse.isHasMore());
                } else {
                    mHolder.mRecCircleRv.setProLoadMaore(
                            !isLight || recommendCreatorResponse.isHasMore());
                }
                addNoMoreView(!isLight || recommendCreatorResponse.isHasMore(), isPostShow);
            }
        } else {
            MyCenterLog.error(TAG, "queryCreatorList no data");
            if (isPostShow) {
                mHolder.mPostRv.setLoadMoreEnabled(mHasMorePost);
                if (mHolder.mPostRv.getLoadMoreFooter() == null) {
                    mHolder.mPostRv.init(getContext());
                }
            }
        }
        isSupportScroll();
    }

    private void setFabListener() {
        // Only a FAB inside a CoordinatorLayout with a non-null behavior gets the listener.
        ViewGroup.LayoutParams layoutParams = mHolder.mFab.getLayoutParams();
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) layoutParams;

        Optional.ofNullable((PerceptionDirectionBehavior) lp.getBehavior())
                .ifPresent(this::setBehaviorListener);
    }

    /**
     * Records whether more posts exist and decides when creators are loaded. Cached responses only
     * reset pre-loading. With the post list visible and no more posts, a creator page is
     * requested. With more posts right after a pull-down refresh, a short previous page also
     * triggers creators; otherwise load-more is enabled. The isRefresh flag is used once.
     */
    private void setHasMorePost(boolean hasMore) {
        if (mHolder == null || mHolder.mPostRv == null) {
            return;
        }
        mHasMorePost = hasMore;
        // 非缓存数据时，按需拉取创作者列表
        if (!isPostCache) {
            if (mHolder.mPostRv.getVisibility() != View.VISIBLE) {
                // 当前不显示列表，不能提前拉create_list
            } else {
                if (!hasMore) {
                    mConcernViewModel.loadCreatorPage();
                } else {
                    if (isRefresh) {
                        if (isPostLastPage) {
                            mConcernViewModel.loadCreatorPage();
                            isPostLastPage = false;
                        } else {
                            mHolder.mPostRv.setLoadMoreEnabled(true);
                        }
                        isRefresh = false;
                    }
                }
            }
        }
        // 重置预加载状态
        mHolder.mPostRv.setProLoadMaore(true);
    }

    private void setXRecyclerView(XRecyclerView xRecyclerView) {
        // Applied to both lists.
        xRecyclerView.setScrollTopEnable(false);
    }

    /**
     * Swaps the user-circle view out of the frame and adds the hot view only if the frame is then
     * empty. With zero circles, the hot view stays hidden.
     */
    private void showHotCircle(List<Circle> circles) {
        int count = circles == null ? 0 : circles.size();
        MyCenterLog.debug(TAG, "showHotCircle...result,size:" + count);
        mHolder.mScrollView.removeView(mCircle.getView());
        if (mHolder.mScrollView.getChildCount() == 0) {
            mHolder.mScrollView.addView(mHotCircle.getView());
        }
        if (count != 0) {
            mHotCircle.setData(circles);
            mCircle.hide();
            mHotCircle.show();
        }
    }

    /**
     * Calls showContent even in the background, but updates circles only when visible. An empty
     * result starts a hot-circle query whose answer arrives in showHotCircle; otherwise the joined
     * circles replace the hot view.
     */
    private void showJoinedCircle(List<CircleProfile> result) {
        int count = result == null ? 0 : result.size();
        MyCenterLog.debug(TAG, "showJoinedCircle...result,size:" + count);

        showContent();

        if (!isVisibleToUser()) {
            MyCenterLog.warn(TAG, "showJoinedCircle, fragment is in the background, return");
            return;
        }
        MyCenterLog.debug(TAG, "showJoinedCircle...");
        if (result == null || result.isEmpty()) {
            MyCenterLog.info(TAG, "query hotCircle");
            mConcernViewModel.queryCircleList();
        } else {
            mHolder.mScrollView.removeView(mHotCircle.getView());
            if (mHolder.mScrollView.getChildCount() == 0) {
                mHolder.mScrollView.addView(mCircle.getView());
            }
            mCircle.setData(result);

            mCircle.show();
            mHotCircle.hide();
        }
    }

    private void showMainView() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.showContentView();
        }
    }

    /**
     * Shows the hint once per count set by setNewFeedsCount and resets the count to 0 afterwards.
     * A count of 5 uses the plural text, 120 uses the "over 99" text, and 0 or below is only
     * logged. The hint hides again after 2000 ms.
     */
    private void showNewFeedsCount() {
        if (mNewFeedsCount <= 0) {
            MyCenterLog.error(TAG, "count less than zero.");
            return;
        }
        String hint = mNewFeedsCount > CRITICAL_VALUE_99
                ? com.huawei.mycenter.common.util.ResourceUtil.getFormattedString(
                R.string.mc_update_post_count_over_99, CRITICAL_VALUE_99)
                : com.huawei.mycenter.common.util.ResourceUtil.getQuantityString(
                com.huawei.mycenter.commonkit.R.plurals.mc_update_post_count, mNewFeedsCount);
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        mHolder.tvNewFeedsHint.setText(hint);
        mHolder.tvNewFeedsHint.setVisibility(View.VISIBLE);
        mCountDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // ignore
            }

            @Override
            public void onFinish() {
                mHolder.tvNewFeedsHint.setVisibility(View.GONE);
            }
        };
        mCountDownTimer.start();
        mNewFeedsCount = 0;
    }

    /**
     * Turns a post response into list state. A refresh in progress, or a previous cached response,
     * replaces the list; otherwise the posts are appended, and duplicates are removed in both
     * cases. isPostCache is read before it is updated, so a fresh response after cached data still
     * replaces that data. A no-network failure counts as "more available" so that paging can
     * retry.
     */
    private void showPostData(PostListResponse postListResponse) {
        List<PostWrapper> posts = PostWrapperFactory.createPostWrappers(
                postListResponse.getPostList(), postListResponse.getUserGradeInfo(),
                TAG, "FOLLOW");
        if (mConcernAdapter == null) {
            return;
        }
        if (!posts.isEmpty()) {
            // The last post ID becomes the cursor used by onProLoading.
            mLastCursor = posts.get(posts.size() - 1).getPostID();
        }
        boolean isCache = postListResponse.isCacheData();
        // 展示帖子数据
        MyCenterLog.debug(TAG, "showPostData...result,size:" + posts.size()
                + ",isCache:" + isCache);
        showContent();
        // 在此处判断是刷新还是加载更多。
        boolean isRefreshing = mHolder.mRefreshLayout.isRefreshing();
        if (isRefreshing || isPostCache) {
            // 刷新或缓存更新时，重置
            postListSet.clear();
            // 查询列表去重
            removeDuplicatePosts(posts);
            mConcernAdapter.setPostsAndTopics(posts, mTopics);
            // The 200 ms delay lets the adapter update before scrolling to the top.
            mHolder.mPostRv.postDelayed(this::scrollPostListToTop, 200);
            MyCenterLog.debug(TAG, "showPostData...refresh " + isRefreshing + ",isPostCache:"
                    + isPostCache);
        } else {
            MyCenterLog.debug(TAG, "showPostData...load more");
            // 查询列表去重
            removeDuplicatePosts(posts);
            mConcernAdapter.appendPosts(posts);
        }
        // Only 1 to 9 posts count as a last page; 0 or 10 and more do not.
        isPostLastPage = posts.size() < 10 && posts.size() > 0;
        // Created once, on the first post response, and bound to the post list.
        if (autoCommentScrollListener == null) {
            autoCommentScrollListener = new AutoCommentScrollListener(appBarStateListener,
                    mConcernAdapter, 0);
            mHolder.mPostRv.addOnScrollListener(autoCommentScrollListener);
        }
        // 显示有新的帖子
        showNewFeedsCount();
        // 判断帖子是否存在，控制信息流显示状态
        boolean isListEmpty = mConcernAdapter.getItemCount() == 0;
        MyCenterLog.debug(TAG, "showPostData...isListEmpty:" + isListEmpty);
        // 网络是否连通
        if (isListEmpty && checkNetworkNotAvailable()) {
            showNetworkNotConnected();
        }
        // 是否显示帖子列表
        if (isListEmpty) {
            hidePostList();
        } else {
            showPostList();
        }
        isPostCache = postListResponse.isCacheData();
        if (postListResponse.isNoNetToFail()) {
            setHasMorePost(true);
        } else {
            setHasMorePost(!posts.isEmpty());
        }

        // Runs last so that the spinner ends after the list, visibility and paging state are set.
        finishRefresh();

        isPostLoaded = true;
    }

    private void showPostList() {
        // Showing posts always lets the header scroll.
        if (appbarLayoutParams != null) {
            appbarLayoutParams.setScrollFlags(1);
        }
        mHolder.mRecCircleRv.setVisibility(View.GONE);
        mHolder.mPostRv.setVisibility(View.VISIBLE);
        mHolder.mLatestTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the circle grid, adding the top header only when there are no circles. An empty grid
     * for a guest pins the header (flag 0); in every other case it can scroll.
     */
    @SuppressLint("WrongConstant")
    private void showRecCircle(boolean isEmpty) {
        // 只有当圈子为空时，才添加头View
        XRecyclerView xRecyclerView = mHolder.mRecCircleRv;
        View headView = recCircleTopView;
        if (isEmpty) {
            xRecyclerView.addHeaderView(headView);
        } else {
            xRecyclerView.removeHeaderView(headView);
        }
        if (appbarLayoutParams != null) {
            // 空圈子，在游客模式下，不能滑动
            boolean isScroll = isEmpty && AccountService.getInstance().isGuestMode();
            appbarLayoutParams.setScrollFlags(isScroll ? 0 : 1);
        }
        mHolder.mRecCircleRv.setVisibility(View.VISIBLE);
        mHolder.mPostRv.setVisibility(View.GONE);
        mHolder.mLatestTitle.setVisibility(View.GONE);
    }

    /**
     * With no circles and no network, shows the network page and returns without ending the
     * refresh or requesting creators. Otherwise replaces the grid contents, ends the refresh,
     * resets the circle state to 0 and requests the first creator page.
     */
    private void showRecommendCircles(List<CircleProfile> circles) {
        int count = circles == null ? 0 : circles.size();
        MyCenterLog.debug(TAG, "showRecommendCircles...result,size:" + count);

        // 无圈子加入，且没有网络
        boolean isEmpty = count == 0;
        if (isEmpty && checkNetworkNotAvailable()) {
            showNetworkNotConnected();
            return;
        }
        showContent();
        // 全部替换，添加圈子
        mRecommendCircleAdapter.addProfiles(circles, true);
        // 显示圈子列表
        showRecCircle(isEmpty);
        finishRefresh();
        // 刷新创作者列表
        mConcernViewModel.setCircleState(0);
        mConcernViewModel.loadCreatorPage();
    }

    private void showRecommendTopics(List<RecommendTopicItemInfo> topics) {
        int count = topics == null ? 0 : topics.size();
        MyCenterLog.debug(TAG, "showRecommendTopics...result,size:" + count);
        // Empty results keep the earlier topics.
        if (count == 0) {
            return;
        }
        mTopics = topics;
        // 帖子加载完成后才设置话题数据
        if (isPostLoaded) {
            mConcernAdapter.updateTopics(mTopics);
        }
    }

    /**
     * Starts a refresh and removes creators from both lists if there were any, so the next pages
     * load posts again. It asks the view model to refresh, asks a CommunityHomeFragment parent to
     * refresh publish permission, and posts the 7 s timeout that ends the spinner if no handler
     * does.
     */
    private void startRefresh() {
        MyCenterLog.info(TAG, "startRefresh...");
        mHolder.mRefreshLayout.setRefreshStart(true);
        if (isHasCreator) {
            clearCreator(mHolder.mPostRv);
            clearCreator(mHolder.mRecCircleRv);
            isHasCreator = false;
        }
        mConcernViewModel.refresh();
        if (getParentFragment() instanceof CommunityHomeFragment) {
            ((CommunityHomeFragment) getParentFragment()).refreshPublishPermission();
        }

        mHolder.mRefreshLayout.postDelayed(finishRefreshRunnable,
                FINISH_REFRESH_DELAY);
    }

    @Override
    public boolean appBarIsExpend() {
        // With no app bar the page counts as expanded.
        return mHolder.mAppBarLayout == null || mHolder.mAppBarLayout.isExpanded();
    }

    @Override
    protected boolean autoRegisterWifiReceiver() {
        return true;
    }

    @Override
    public void changeFollowStatus(final CircleProfile createCircle) {
        // Ignored before the view model exists; the result is not handled here.
        Optional.ofNullable(mConcernViewModel).ifPresent(viewModel
                -> viewModel.toggleCircleJoin(createCircle));
    }

    @Override
    protected boolean displayActionBar() {
        return false;
    }

    @Override
    protected PageInfo getBiInfo() {
        // Page identifiers reported for analytics.
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0187");
        pageInfo.setPageName("community_concern_page");
        pageInfo.setActivityViewName(TAG);
        return pageInfo;
    }

    /**
     * Raw ColumnView type; callers get the hot-circle column without its element type.
     */
    public ColumnView getHotCircle() {
        return mHotCircle;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_community_concern;
    }

    public CommunityRecommendCircleAdapter getRecommendCircleAdapter() {
        return mRecommendCircleAdapter;
    }

    @Override
    protected void initView(@NonNull View rootView, Bundle savedInstanceState) {
        // Order matters: the holder and lists come first, the column views and sizes next, and the
        // view models last, so the first LiveData values find views ready.
        super.initView(rootView, savedInstanceState);
        MyCenterLog.print(TAG, "initView", false);
        mHolder = new Holder(rootView, this);
        setFabListener();
        initRecycleView();
        // 支持下拉刷新
        initRefreshLayout();
        // 监听AppBar偏移
        mHolder.mAppBarLayout.setOffsetChangedListener(this);

        CommunityColumnViewProvider columnViewProvider = ColumnViewFactory.getInstance();
        // The joined-circle view starts in the frame; showHotCircle swaps it out when needed.
        mCircle = columnViewProvider.createCommunityColumView(context,
                "community_user_circle");
        mCircle.hide();
        mHotCircle = columnViewProvider.createCommunityColumView(context,
                "community_hot_circle");
        mHotCircle.hide();
        // 圈子中只有我的圈子显示更多
        if (mCircle instanceof CommunityUserCircle) {
            ((CommunityUserCircle) mCircle).setMoreMarginTop(false);
            ((CommunityUserCircle) mCircle).setShowMore(true);
            ((CommunityUserCircle) mCircle).setSourcePage("community_concern_page");
        }
        mHolder.mScrollView.setNestedScrollingEnabled(false);
        mHolder.mScrollView.addView(mCircle.getView());
        if (context != null) {
            // Size of the bottom offset for the offline toast.
            mBottom = (int) (context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp56)
                    + context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp64));
            fragmentBottom = RecyclerSpacingFactory.getNavBarHeight(context);
            // On phones a further 56dp is taken off the exposure bottom; tablets keep the full
            // navigation bar height.
            if (!DisplayUtil.isTablet(context)) {
                fragmentBottom -= com.huawei.mycenter.common.util.ResourceUtil
                        .getDimensionPixelSize(com.huawei.mycenter.community.R.dimen.dp56);
            }
        }
        // 创建ViewModel
        initViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered before the views exist; events are delivered on the main thread until
        // onDetach unregisters.
        mDisposableUser = RxBus.getInstance()
                .registerOn(UserConcernEvent.class, this::onConcernedUserEvent,
                        AndroidSchedulers.mainThread());
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat clicks are dropped.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        // Clicks the adapter does not handle, such as a retry on an error page, show loading and
        // start a full refresh.
        if (mConcernAdapter.onClick(view)) {
            return;
        }
        // 非列表项的点击，重新加载
        showLoading();
        onRefreshData();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds the post list and resets adapter state, then forwards the new configuration to
        // both circle columns.
        mConcernAdapter.notifyDataSetChanged();
        mConcernAdapter.resetState();
        Optional.ofNullable(mCircle).ifPresent(column -> column.onConfigChanged(newConfig));
        Optional.ofNullable(mHotCircle).ifPresent(column -> column.onConfigChanged(newConfig));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending hint timer so that onFinish does not run after destruction.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the RxBus subscription taken in onAttach.
        RxBus.getInstance().unregister(mDisposableUser);
    }

    @Override
    public void onFragmentHidden() {
        super.onFragmentHidden();
        // Reports exposure as leaving the page.
        onReportExposure(false);
    }

    @Override
    public void onFragmentVisible(boolean isFirstResume) {
        super.onFragmentVisible(isFirstResume);
        MyCenterLog.debug(TAG, "onFragmentVisible...isFirst:" + isFirstResume);
        // The first display shows a delayed loading spinner only when no cache exists, then runs
        // initPage. Later displays do nothing while offline, run a full refresh if the account uid
        // differs from the one at creation, and otherwise let the view model decide. Exposure is
        // reported each time the page becomes visible.
        if (isFirstResume) {
            if (!hasCache()) {
                // 显示刷新动画
                showLoadingDelayed(200);
            }
            initPage();
        } else {
            if (checkNetworkNotAvailable()) {
                // 无网络时不处理
            } else {
                // 检测账号是否已切换，切换后需要重新加载数据
                String newAccountUid = AccountService.getInstance().getAccountUid();
                if (!TextUtils.equals(oldAccountUid, newAccountUid)) {
                    // 账户切换了
                    MyCenterLog.debug(TAG, "Account switchover...");
                    startRefresh();
                } else {
                    Optional.ofNullable(mConcernViewModel)
                            .ifPresent(ConcernViewModel::refreshIfNeeded);
                }
            }
        }
        onReportExposure(true);
    }

    @Override
    public void onLoadMore(int pullCount) {
        // Load-more is ignored during a refresh so pages cannot mix with the new list.
        if (mHolder.mRefreshLayout.isRefreshing()) {
            // 刷新中不加载更多
            return;
        }
        if (mConcernViewModel == null || mConcernAdapter == null) {
            // 这两个变量没有初始化，则不进行操作
            return;
        }
        // While offline, keeps paging armed, ends any refresh and shows a toast raised by mBottom.
        if (checkNetworkNotAvailable()) {
            ToastUtils.showToastAtBottom(com.huawei.mycenter.commonkit.R.string.mc_network_not_connected, mBottom);
            setHasMorePost(true);
            finishRefresh();
            return;
        }
        // Posts continue after the adapter's last post ID; in creator mode the cursor is unused.
        String lastCursor = mConcernAdapter.getLastPostId();
        if (isHasCreator) {
            mConcernViewModel.loadCreatorPage();
        } else {
            mConcernViewModel.queryPostList(lastCursor);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout完全展开时，停止列表的惯性滚动
        if (verticalOffset == 0) {
            if (appBarLayoutScroll && mHolder.mPostRv != null && mHolder.mRecCircleRv != null) {
                appBarLayoutScroll = false;
                mHolder.mPostRv.stopScroll();
                mHolder.mRecCircleRv.stopScroll();
            }
        } else {
            appBarLayoutScroll = true;
        }
    }

    /**
     * Pre-load counterpart of onLoadMore; it uses mLastCursor instead of the adapter's last post
     * ID and does not check the network.
     */
    @Override
    public void onProLoading() {
        if (mConcernAdapter == null || mConcernViewModel == null) {
            return;
        }
        // 根据当前展示信息流，触发加载
        if (isHasCreator) {
            mConcernViewModel.loadCreatorPage();
        } else {
            mConcernViewModel.queryPostList(mLastCursor);
        }
    }

    /**
     * Clears cache, dedup, cursor and topic state before the refresh, and sets isRefresh
     * afterwards so setHasMorePost can act on the next response.
     */
    public void onPullDownRefresh() {
        MyCenterLog.info(TAG, "onPullDownRefresh...");
        isPostLoaded = false;
        isPostCache = false;
        postListSet.clear();
        mLastCursor = null;
        startRefresh();
        isRefresh = true;
    }

    @Override
    public void onRefresh() {
        if (mHolder == null || mHolder.mRefreshLayout == null) {
            MyCenterLog.debug(TAG, "onRefresh...null");
            return;
        }
        MyCenterLog.debug(TAG, "onRefresh...");
        // 避免多次触发刷新流程
        mHolder.mRefreshLayout.removeCallbacks(startRefreshRunnable);
        mHolder.mRefreshLayout.postDelayed(startRefreshRunnable, 500);
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        MyCenterLog.info(TAG, "onLoadData");
        startRefresh();
    }

    public void onRefreshOnePost(PostWrapper postWrapper) {
        // Passes one updated post to the shared helper to compare it with the adapter contents and
        // refresh it.
        PostListAdapter.compareAndRefresh(postWrapper, false, mConcernAdapter,
                TAG);
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, ExpandAppBarLayout.ExpandState state, int verticalOffset) {
        // empty default
    }

    public void scrollToPosition(int position) {
        // mHolder可能尚未初始化，需要校验
        if (mHolder == null) {
            return;
        }
        Optional.ofNullable(mHolder.mPostRv).ifPresent(rv -> rv.scrollToPosition(position));
        Optional.ofNullable(mHolder.mRecCircleRv).ifPresent(rv -> rv.scrollToPosition(position));
        Optional.ofNullable(mHolder.mAppBarLayout).ifPresent(appBarLayout -> appBarLayout.setExpanded(true));
    }

    @Override
    public void setLayoutPadding() {
        // Wide screens get 8dp horizontal padding; other screens get none.
        int horPadding = ScreenUtils.isWideScreen(getContext())
                ? com.huawei.mycenter.common.util.ResourceUtil
                .getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp8) : 0;
        RecyclerSpacingFactory.applyPadding(mHolder.mLatestTitle, 0, horPadding);
        RecyclerSpacingFactory.applyPadding(mHolder.mPostRv, 0, horPadding);
        RecyclerSpacingFactory.applyPadding(mHolder.mRecCircle, 0, horPadding);
    }

    /**
     * The count is displayed and reset by the next showPostData.
     */
    public void setNewFeedsCount(int newFeedsCount) {
        this.mNewFeedsCount = newFeedsCount;
    }

    public void setOnInitListener(OnInitListener onInitListener) {
        mOnInitListener = onInitListener;
        // If the views already exist, both lists are handed over at once; otherwise initPage does
        // it.
        if (mOnInitListener != null && mHolder != null) {
            Optional.ofNullable(mHolder.mPostRv).ifPresent(this::notifyPostListInit);
            Optional.ofNullable(mHolder.mRecCircleRv).ifPresent(this::notifyCircleListInit);
        }
    }

    @Override
    public void showContent() {
        // Also switches the hosting BaseActivity to its content view.
        super.showContent();
        showMainView();
    }

    @Override
    public void showContentEmpty() {
        // Replaces the empty-page image and text with the "no group" content, moves the block 40dp
        // down, and ends any refresh.
        super.showContentEmpty();
        ((ImageView) emptyView.findViewById(R.id.iv_empty_img))
                .setImageResource(R.drawable.mc_ic_group_none);
        ((HwTextView) emptyView.findViewById(R.id.txt_empty_msg))
                .setText(R.string.mc_community_no_group);
        LinearLayout layout = (LinearLayout) emptyView.findViewById(
                com.huawei.mycenter.commonkit.R.id.view_load_empty);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, DisplayUtil.dpToPx(context, 40.0F), 0, 0);
        layout.setLayoutParams(param);
        finishRefresh();
    }

    @Override
    public void showErrorPage(String code, String message) {
        super.showErrorPage(code, message);
        showMainView();
    }

    @Override
    public void showLoadError(String errorCode, String errorMessage) {
        // Shows the adapter's load-more item, marks no more posts, which may request creators if
        // the post list is visible and the data is not cached, and ends the refresh.
        super.showLoadError(errorCode, errorMessage);
        Optional.ofNullable(mConcernAdapter).ifPresent(CommunityConcernAdapter::showLoadMoreItem);
        showContent();
        setHasMorePost(false);
        finishRefresh();
    }

    @Override
    public void showNetworkNotConnected() {
        super.showNetworkNotConnected();
        showMainView();
    }

    /**
     * Works only while visible and after initPage has created the helper; the coordinator layout
     * is reset before scrolling.
     */
    public void smoothScrollToTop() {
        if (!isVisibleToUser()) {
            return;
        }

        if (mScrollToTopHelper == null || mHolder == null) {
            return;
        }
        ViewClickUtil.resetCoordinatorLayout(mHolder.mCoordinatorLayout);

        mScrollToTopHelper.scrollToTop(mHolder.mAppBarLayout);
    }

    /**
     * View references for the page layout, filled in bindView from the inflated root.
     */
    static class Holder extends BaseViewHolder<View.OnClickListener> {
        private XRecyclerView mRecCircleRv;
        private XRecyclerView mPostRv;
        private SwipeRefreshLayout mRefreshLayout;
        private View mRecCircle;
        private FrameLayout mScrollView;
        private TextView tvNewFeedsHint;
        private CoordinatorLayout mCoordinatorLayout;
        private FloatingActionButton mFab;
        private View mLatestTitle;
        private ExpandAppBarLayout mAppBarLayout;
        private LinearLayout llContent;

        public Holder(View itemView, View.OnClickListener dataCallback) {
            super(itemView, dataCallback);
        }

        @Override
        public void bindView(View inflateView) {
            mPostRv = (XRecyclerView) findView(inflateView, R.id.frg_community_concern_rcy_view);
            mRecCircleRv = (XRecyclerView) findView(inflateView, R.id.frg_community_concern_rcy_circle);
            mLatestTitle = (View) findView(inflateView, R.id.frg_community_concern_title_layout);
            mRecCircle = (View) findView(inflateView, R.id.frg_community_concern_rl_circle);
            mAppBarLayout = (ExpandAppBarLayout) findView(inflateView,
                    R.id.frg_community_concern_appbar_layout);
            mCoordinatorLayout = (CoordinatorLayout) findView(inflateView,
                    R.id.frg_community_concern_coord_layout);
            mScrollView = (FrameLayout) findView(inflateView, R.id.frg_community_concern_circle_frm_layout);
            mRefreshLayout = (SwipeRefreshLayout) findView(inflateView, R.id.frg_community_concern_sw_refresh);
            mFab = (FloatingActionButton) findView(inflateView, R.id.frg_community_concern_fabtn_anchor);
            tvNewFeedsHint = (TextView) findView(inflateView, R.id.frg_community_concern_txt_feeds_hint);
            llContent = (LinearLayout) findView(inflateView, R.id.frg_community_concern_appbar_content);
        }
    }
}
