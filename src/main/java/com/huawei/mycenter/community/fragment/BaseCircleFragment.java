/*
 * Drives a circle's home screen: it loads the circle detail, publish permission and topic list
 * through two view models, then renders the header, follow buttons and floating buttons from the
 * results, while a single recommend child fragment owns the post list. onAttach wires the LiveData
 * observers and event-bus subscriptions; onContentViewCreated then runs findViews, initListeners
 * and initView in that order, so view fields exist before listeners and layout code touch them.
 * Loads start from onDataLoad, onGuestDataLoad or pull-to-refresh, and responses return through
 * handleCircleInfo, handlePublishPermissionData, handleJoinCircleData and handleTopicListData. The
 * shared mCircleProfile and needRefresh fields carry state from those handlers to later loads and
 * clicks, and the many empty protected hooks are left for subclasses to override.
 */
package com.huawei.mycenter.community.fragment;

import unnamed.AccountUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.mycenter.bundle.community.bean.CircleStatusMsg;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.ProgressHeaderView;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.CircleActivity;
import com.huawei.mycenter.community.bean.request.CircleDetailRequest;
import com.huawei.mycenter.community.bean.response.CircleDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.community.columnview.CircleBannerView;
import com.huawei.mycenter.community.columnview.NotifyBarLayoutView;
import com.huawei.mycenter.community.fragment.click.CircleClickHandler;
import com.huawei.mycenter.community.fragment.click.CircleFollowClick;
import com.huawei.mycenter.community.fragment.click.CirclePublishClick;
import com.huawei.mycenter.community.fragment.click.CircleUnFollowClick;
import com.huawei.mycenter.community.util.TopicFilterUtil;
import com.huawei.mycenter.community.util.CircleInfoUtil;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.community.util.PublishPermissionStore;
import com.huawei.mycenter.community.view.BindMobileDialog;
import com.huawei.mycenter.networkapikit.bean.PublishPermissionInfo;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleNotifyBar;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.PublishPermissionResponse;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.WeakFragmentConsumer;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.bumptech.glide.Glide;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import unnamed.AccountService;
import unnamed.TopicListViewModel;
import unnamed.ClientCfgService;
import unnamed.LikeIconConfig;
import unnamed.CircleDetailCacheRequest;
import unnamed.PostTopListener;
import unnamed.CircleDetailViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.ContentHost;
import unnamed.PageInfo;
import unnamed.SoundPlayer;
import unnamed.NewPostEvent;
import unnamed.ResponseCacheLoader;
import unnamed.RefreshPostEvent;
import unnamed.PreferenceManager;
import unnamed.RecyclerSpacingFactory;
import unnamed.MyCenterLog;
import unnamed.BuildTypeUtils;
import unnamed.DisplayUtil;
import unnamed.PhoneDeviceInfo;
import unnamed.DarkModeUtil;
import unnamed.ViewStyleUtil;
import unnamed.ClickStatusBarEvent;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.PostDetailHelper;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * 圈子首页基类
 */
public abstract class BaseCircleFragment extends CommunityBaseCheckFragment implements View.OnClickListener,
        PostTopListener, ExpandAppBarLayout.ExpandStateListener, ViewPager.OnPageChangeListener {
    /**
     * Log tag; it is also the activity view name in the page tracker for CircleActivity and the
     * tag of the bind-mobile dialog.
     */
    private static final String TAG = "CommunityCircleFragment";
    public static final int REFRESH_DELAY = 500;
    /**
     * Tab indexes on the recommend page; onUiInvisible reports index 0 to the view model as tab
     * status 1 and any other index as 0.
     */
    protected static final int HOTTEST_INDEX = 1;
    protected static final int NEWEST_INDEX = 0;
    // 保存的圈子首页的数据
    private static final String SAVE_CIRCLE_DATA = "save_circle_data";
    /**
     * Client config key that getCircleId reads when the host intent carries no circleId.
     */
    private static final String KEY_EXPERIENCE_CIRCLE_ID = "key_experience_circle_id";

    /**
     * Flavor-name to fallback-circle-id table, filled by the constructor; getExperienceCircleId
     * reads only the "product" entry.
     */
    private final Map<String, String> mExperienceCircleId = new HashMap<>();

    protected FloatingActionButton mFabPosting;
    protected FloatingActionButton mFabScrollToTop;
    protected TextView mBtnFollow;
    protected TextView mTvJoined;
    protected ImageView mImgCirclePic;
    protected ImageView mImgCirclePicCover;
    protected RefreshLayout mRefreshLayout;
    private Toolbar circleToolbar;
    protected ExpandAppBarLayout mAppBarLayout;
    protected CollapsingToolbarLayout mCollapsingToolbarLayout;
    protected HwSubTabWidget mHwSubTabWidget;
    protected FrameLayout mLayoutPostsTab;
    protected View rlCircleTop;
    /**
     * FAB end margin and bottom spacing in pixels, computed in initView from the dp18 and dp24
     * dimens and reused by onConfigurationChanged to reapply spacing.
     */
    protected int marginEnd;
    protected int bottom;

    protected Activity mActivity;
    /**
     * Profile from the last successful detail response; join and cancel replace it,
     * onSaveInstanceState writes it out, and it is passed to the recommend child.
     */
    protected CircleProfile mCircleProfile;
    /**
     * Owner grade info from the last detail response; jumpToCommunityPersonalActivity checks its
     * allow-view flag before opening the owner's page.
     */
    protected UserGradeInfo mCircleOwner;
    /**
     * Resolved by requireRecommendPage during initPager; scrollToTop, getCurrentItem, setOwner and
     * the other delegating methods dereference it directly, so they must run only after initView.
     */
    private CircleRecommendFragment mRecommendFragment;
    protected ProgressHeaderView mRefreshHeaderView;
    protected CircleBannerView circleBannerView;

    protected View mViewSquareTab;

    // 圈子数据未成功加载时为true，下次onDataLoad时重新加载
    protected boolean needRefresh = true;
    /**
     * Last decision of handlePublishPermissionData; setTabFab reads it to restore the posting
     * button's visibility.
     */
    private boolean mFabShowed;
    /**
     * Set to true only in handleCircleInfo when the owner's user-exist value is non-null and not
     * "0"; no shown code sets it back to false.
     */
    protected boolean isAccountDisabled;
    /**
     * Event-bus subscriptions created in onAttach and released in onDetach.
     */
    private Disposable mDisposableNewPost;
    private Disposable mDisposableRefreshPost;
    protected boolean mIsBgLight; //圈子背景图顶部的颜色是否为浅色
    /**
     * Created on the first refreshPost call and reused afterwards.
     */
    private PostDetailHelper mPostDetailHelper;
    /**
     * Status-bar click subscription held only while the UI is visible; null means it is not
     * registered.
     */
    private Disposable mClickStatusBarDisposable;

    protected TopicListViewModel mTopicListViewModel;
    private CircleDetailViewModel mCircleDetailViewModel;
    /**
     * Created in initListeners; it routes follow, unfollow and publish clicks and receives the
     * view model and the current profile.
     */
    protected CircleClickHandler mClickHandler;
    protected NotifyBarLayoutView notifyBarLayoutView;

    /**
     * Fills the flavor table; the keys match the flavor names looked up by getExperienceCircleId,
     * plus a "default" key.
     */
    public BaseCircleFragment() {
        mExperienceCircleId.put("product", "1403934548143693824");
        mExperienceCircleId.put("beta", "1403934548143693824");
        mExperienceCircleId.put("staging", "492580442814312448");
        mExperienceCircleId.put("security", "492580442814312448");
        mExperienceCircleId.put("develop", "492580442814312448");
        mExperienceCircleId.put("default", "");
    }

    /**
     * Samples one pixel of the loaded header bitmap at the dp16, dp48 pixel offsets, derives
     * mIsBgLight from it, recolors the toolbar and status bar, and tints the refresh header. The
     * bitmap must be larger than those offsets, because Bitmap.getPixel throws for coordinates
     * outside it.
     */
    protected void immerseRefreshHeader(Bitmap bitmapImgCirclePic) {
        int pixel = bitmapImgCirclePic.getPixel(ResourceUtil.getDimenPx(com.huawei.mycenter.commonkit.R.dimen.dp16),
                ResourceUtil.getDimenPx(com.huawei.mycenter.commonkit.R.dimen.dp48));
        // A pixel value of 0 (fully transparent) returns early, so the previous colors stay as
        // they were.
        if (pixel == 0) {
            return;
        }
        mIsBgLight = StatusBarUtil.isDarkColor(pixel);
        adaptImgColor();

        if (mRefreshHeaderView != null) {
            mRefreshHeaderView.setHeadBitMapColor(pixel);
            // The black text resource is chosen when mIsBgLight is true, and the white one
            // otherwise, so the header text follows the same flag as the toolbar icons.
            int color = ResourceUtil.getColor(mIsBgLight ? com.huawei.mycenter.commonkit.R.color.mc_90_black_still
                    : com.huawei.mycenter.commonkit.R.color.mc_90_white_still);
            mRefreshHeaderView.setHeadTxtAndProgressColor(color);
        }
    }

    /**
     * Closes the refresh header and, once the close animation ends, marks the header finished as a
     * success. refreshData posts it 2000 ms later in square mode, and setRefreshFailedUI reposts
     * it after showing an error.
     */
    private final Runnable finishRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            mRefreshLayout.closeHeader(false, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    MyCenterLog.i(TAG, "onRefreshFinished...onAnimationEnd");
                    mRefreshHeaderView.onRefreshFinished(mRefreshHeaderView, true);
                }
            });
        }
    };

    /**
     * Posted by refreshData 500 ms after a pull; it reloads both circle data and the child list
     * only when the network is reachable.
     */
    private final Runnable refreshRunnable = () -> loadDataIfNetworkAvailable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();

        mCircleDetailViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CircleDetailViewModel.class);
        mCircleDetailViewModel.init();
        mCircleDetailViewModel.circleInfoLiveData().observe(this, this::handleCircleInfo);
        mCircleDetailViewModel.publishPermissionLiveData().observe(this, this::handlePublishPermissionData);
        mCircleDetailViewModel.joinResultLiveData().observe(this, this::handleJoinCircleData);

        mTopicListViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(TopicListViewModel.class);
        mTopicListViewModel.getTopicListLiveData().observe(this, this::handleTopicListData);
        // 收到新帖事件后刷新帖子列表
        mDisposableNewPost = RxBus.getInstance().registerOn(NewPostEvent.class,
                this::onNewPostEvent, AndroidSchedulers.mainThread());
        // Refresh-post events carry a post id that refreshPost passes to PostDetailHelper; empty
        // ids are ignored there.
        mDisposableRefreshPost = RxBus.getInstance().registerOn(RefreshPostEvent.class, this::onRefreshPostEvent,
                AndroidSchedulers.mainThread());
    }

    private void onNewPostEvent(NewPostEvent editorEvent) throws Throwable {
        refreshNewPost();
    }

    private void onRefreshPostEvent(RefreshPostEvent event) throws Throwable {
        refreshPost(event.getPostId());
    }

    /**
     * 当前是否在圈子广场方式打开
     */
    protected boolean isInSquare() {
        return false;
    }

    /**
     * The intent's "circleId" extra wins; when it is missing or empty, the client config value for
     * KEY_EXPERIENCE_CIRCLE_ID is used, with getExperienceCircleId as its default. For example, an
     * intent without the extra on a non-product flavor yields the config value, or the fixed
     * literal when the config has none.
     */
    protected String getCircleId() {
        String circleId = IntentUtil.getString(getActivityIntent(), "circleId");
        if (TextUtils.isEmpty(circleId)) {
            circleId = ClientCfgService.getClientCfgData(KEY_EXPERIENCE_CIRCLE_ID, getExperienceCircleId());
        }
        return circleId;
    }

    /**
     * Only the "product" flavor reads the table; every other flavor gets the fixed literal id.
     */
    private String getExperienceCircleId() {
        if ("product".equals(BuildTypeUtils.FLAVOR)) {
            return mExperienceCircleId.get("product");
        } else {
            return "1403934578544001024";
        }
    }

    /**
     * An empty Intent when detached makes the extra lookup in getCircleId come back empty, so the
     * fallback id is used instead of failing on null.
     */
    protected Intent getActivityIntent() {
        if (mActivity == null) {
            return new Intent();
        }
        return mActivity.getIntent();
    }

    /**
     * Requires onAttach to have run, since the view model is created there.
     */
    protected int getLocalDefaultPostTypeSp() {
        return mCircleDetailViewModel.getDefaultPostType();
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo info = new PageInfo();
        info.setIsVisitor(AccountUtils.isGuestMode() ? 1 : 0);
        if (mActivity instanceof CircleActivity) {
            info.setActivityViewName(TAG);
            info.setPageId("0225");
            info.setPageName("my_part_course_page");
        } else {
            // 体验广场
            info.setActivityViewName("MainActivity");
            info.setPageId("0111");
            info.setPageName("experience_pioneer_tab_page");
            info.addCustomParam("subPageId", "2");
            info.addCustomParam("subPageName", "experience_pioneer_circle_page");
        }
        return info;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        RxBus.getInstance().unregister(mDisposableNewPost);
        RxBus.getInstance().unregister(mDisposableRefreshPost);
    }

    /**
     * The posting button starts GONE and is shown only after handlePublishPermissionData grants
     * publishing.
     */
    protected void findViews(@NonNull View rootView) {
        mImgCirclePic = rootView.findViewById(R.id.img_circle_pic);
        mImgCirclePicCover = rootView.findViewById(R.id.iv_cover);
        mBtnFollow = rootView.findViewById(R.id.ac_circle_detail_btn_follow);
        mTvJoined = rootView.findViewById(R.id.tv_joined);
        mFabPosting = rootView.findViewById(R.id.fab_posting);
        mFabPosting.setVisibility(View.GONE);
        mFabScrollToTop = rootView.findViewById(R.id.fab_scroll_to_top);
        mAppBarLayout = rootView.findViewById(R.id.circle_appbar_layout);
        mRefreshLayout = rootView.findViewById(R.id.circle_refresh_layout);
        mCollapsingToolbarLayout = rootView.findViewById(R.id.circle_collapsing_layout);
        circleToolbar = rootView.findViewById(R.id.circle_toolbar);
        rlCircleTop = rootView.findViewById(R.id.rl_circle_top);
        notifyBarLayoutView = rootView.findViewById(R.id.notify_bar_view);
        circleBannerView = rootView.findViewById(R.id.rl_banner);
        mHwSubTabWidget = rootView.findViewById(R.id.tab_post);
        mLayoutPostsTab = rootView.findViewById(R.id.layout_posts_tab);
        mViewSquareTab = rootView.findViewById(R.id.view_square_tab);
    }

    /**
     * Offsets the toolbar by the current status bar height and recomputes the header top padding;
     * it runs at view setup and after every configuration change, because the status bar height
     * can differ after multi-window changes.
     */
    private void setToolBarMarginTop() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) circleToolbar.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(mActivity);
        setCircleTopPadding();
    }

    /**
     * Follow, unfollow and publish clicks go through CircleClickHandler objects, and scroll-to-top
     * gets a direct listener. This needs the view model from onAttach and the views from
     * findViews.
     */
    protected void initListeners(@NonNull View rootView) {
        mClickHandler = new CircleClickHandler(this);
        mClickHandler.setViewModel(mCircleDetailViewModel);
        mClickHandler.register(rootView, R.id.ac_circle_detail_btn_follow, new CircleFollowClick());
        mClickHandler.register(rootView, R.id.tv_joined, new CircleUnFollowClick());
        rootView.findViewById(R.id.fab_scroll_to_top).setOnClickListener((v) -> scrollToTopAndExpand(v));
        mClickHandler.register(rootView, R.id.fab_posting, new CirclePublishClick());
        // App bar offsets drive onOffsetChanged, which fades the title, header and follow button.
        mAppBarLayout.setOffsetChangedListener(this);
    }

    @Override
    public void onContentViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onContentViewCreated(rootView, savedInstanceState);
        // The order matters: initListeners and initView read the fields that findViews assigns.
        findViews(rootView);
        initListeners(rootView);
        initView(rootView);
    }

    /**
     * Hook run by onOffsetChanged once the app bar is more than 20% collapsed.
     */
    protected void resetToolbarIcon() {
    }

    // 根据图片颜色适配toolbar元素颜色
    protected void adaptImgColor() {
        // Does nothing while detached; dark icons and the light status bar style are used only
        // outside dark mode when mIsBgLight is true, and every other case takes the light branch.
        if (context == null || mActivity == null) {
            return;
        }
        if (!DarkModeUtil.isDarkMode(context) && mIsBgLight) { // 浅色
            setToolbarIconDark();
            StatusBarUtil.setStatusBarStyle(mActivity.getWindow(), true);
        } else {
            setToolbarIconLight();
            StatusBarUtil.setStatusBarStyle(mActivity.getWindow(), false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
    }

    /**
     * Pending refresh runnables are removed so they cannot run against a destroyed view, and the
     * Glide request on the header image is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRefreshLayout != null) {
            mRefreshLayout.removeCallbacks(refreshRunnable);
            mRefreshLayout.removeCallbacks(finishRefreshRunnable);
        }
        GlideImageLoader.clear(mImgCirclePic);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!(getActivity() instanceof CircleActivity)) {
            updateBottomPadding(getActivity(), mFabPosting, bottom, marginEnd);
            updateBottomPadding(getActivity(), mFabScrollToTop, bottom, marginEnd);
        }
        setToolBarMarginTop();
        if (circleBannerView != null) {
            circleBannerView.updateOnConfigChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCircleProfile != null) {
            outState.putParcelable(SAVE_CIRCLE_DATA, mCircleProfile);
        }
    }

    @Override
    protected void onUiVisible(boolean isFirstCreated) {
        super.onUiVisible(isFirstCreated);
        if (mClickStatusBarDisposable == null) {
            mClickStatusBarDisposable = RxBus.getInstance().registerOn(ClickStatusBarEvent.class,
                    new ClickStatusBarConsumer(this), AndroidSchedulers.mainThread());
        }
        if (circleBannerView != null) {
            circleBannerView.setAutoPlay(true);
        }
    }

    @Override
    protected void onUiInvisible() {
        if (mClickStatusBarDisposable != null) {
            RxBus.getInstance().unregister(mClickStatusBarDisposable);
            mClickStatusBarDisposable = null;
        }
        if (mCircleDetailViewModel != null) {
            mCircleDetailViewModel.setTabStatus(getCurrentItem() == 0 ? 1 : 0);
        }
        if (circleBannerView != null) {
            circleBannerView.setAutoPlay(false);
        }
    }

    @Override
    public void onBottomNavItemReselected() {
        super.onBottomNavItemReselected();
        scrollToTop();
    }

    /**
     * Both pending runnables are cancelled first, so repeated pulls do not stack: two pulls within
     * 500 ms leave only the second reload scheduled. Square mode only closes the header after 2000
     * ms, and other modes reload after 500 ms.
     */
    protected void refreshData() {
        MyCenterLog.i(TAG, "onRefresh");
        finishRefresh();
        if (isInSquare()) {
            mRefreshLayout.postDelayed(finishRefreshRunnable, 2000);
        } else {
            mRefreshLayout.postDelayed(refreshRunnable, 500);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fab_scroll_to_top) {
            scrollToTopAndExpand(view);
        }
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_network_error, true);
            return;
        }
        if (id == R.id.ac_circle_detail_btn_follow) {
            joinCircle();
        } else if (id == R.id.tv_joined) {
            if (AccountService.getInstance().isGuestMode()) {
                AccountUtils.startLoginFlow(null);
                return;
            }
            mCircleDetailViewModel.cancelJoin();
            clickEventBi("CLICK_FOLLOW_CANCEL");
        } else if (id == R.id.fab_posting) {
            if (CommunityFeatureUtils.isPostingRestricted()) {
                return;
            }
            if (AccountService.getInstance().isGuestMode()) {
                AccountUtils.startLoginFlow(null);
                return;
            }
            // The "mobile_verify" preference defaults to true when absent; when it is false, the
            // bind dialog is shown instead of the editor, and onActivityResult sets it back to
            // true after request code 513 returns OK.
            if (PreferenceManager.getInstance().getBoolean("mobile_verify", true)) {
                MyCenterLog.i(TAG, "click add post, jump to publish");
                addPost();
            } else {
                MyCenterLog.i(TAG, "click add post, show bind dialog");
                BindMobileDialog.show(mActivity, getChildFragmentManager(), TAG);
            }
            // Reported for both the editor and the dialog paths, but not when posting is
            // restricted or the user is a guest, since those branches return first.
            AnalyticsReporter.report(
                    "CLICK_POST_PUBLISH_BUTTON",
                    "POST",
                    null,
                    null,
                    getCurrentPageName(),
                    "CIRCLE",
                    CircleInfoUtil.getCircleId(mCircleProfile),
                    CircleInfoUtil.getCircleName(mCircleProfile),
                    null,
                    null,
                    null,
                    null,
                    null);
        } else if (id == R.id.ll_new_user_guide) {
            // The view tag holds the target URI; a missing tag or one whose text is empty is
            // ignored.
            if (view.getTag(R.id.ll_new_user_guide) == null
                    || TextUtils.isEmpty(view.getTag(R.id.ll_new_user_guide).toString())) {
                return;
            }
            jumpTo(view.getTag(R.id.ll_new_user_guide).toString());
        } else if (id == R.id.ll_benefits) {
            if (view.getTag(R.id.ll_benefits) == null
                    || TextUtils.isEmpty(view.getTag(R.id.ll_benefits).toString())) {
                return;
            }
            jumpTo(view.getTag(R.id.ll_benefits).toString());
        } else if (id == R.id.ac_circle_detail_author) {
            jumpToCommunityPersonalActivity(view);
        } else {
            MyCenterLog.i(TAG, "onClick default");
        }
    }

    /**
     * Analytics is recorded before the guest check, so guest taps are counted too; the join result
     * comes back through handleJoinCircleData.
     */
    private void joinCircle() {
        clickEventBi("CLICK_CIRCLE_FOLLOW");
        if (AccountService.getInstance().isGuestMode()) {
            AccountUtils.startLoginFlow(null);
            return;
        }
        mCircleDetailViewModel.joinCircle();
    }

    private void scrollToTopAndExpand(View view) {
        scrollToTop();
        mAppBarLayout.setExpanded(true, true);
    }

    /**
     * Delegates to the child list, so it requires initPager to have run.
     */
    private void scrollToTop() {
        mRecommendFragment.scrollToPosition();
    }

    /**
     * The editor receives the full profile and the current page name; without a loaded profile
     * nothing is opened.
     */
    private void addPost() {
        if (mCircleProfile == null) {
            MyCenterLog.e(TAG, "addPost(), mCircleProfile is null");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("scene", "CircleActivity");
        bundle.putString("from", getCurrentPageName());
        bundle.putParcelable("circleInfo", mCircleProfile);
        InternalJump.startUriRouter(context, "/mcjump/community/publishpost", bundle, 260);
    }

    /**
     * Failure shows an error view, adds the whitelist message for result code 18024, and sets
     * needRefresh so the next onDataLoad reloads even when not visible. A null circle returns
     * without touching needRefresh, and a null profile is treated as a failure.
     */
    public void handleCircleInfo(CircleDetailResponse data) {
        if (context == null || mActivity == null) {
            return;
        }
        if (!data.isSuccess()) {
            showErrorView(data.getResultCode(), "60508");
            if (TextUtils.equals("18024", data.getResultCode())) {
                showNotInWhiteList();
            }
            // 没有拿数据
            needRefresh = true;
            return;
        }
        if (null != mViewSquareTab) {
            int squareTabVisibility = data.isCanSquareTabShow() ? View.VISIBLE : View.GONE;
            mViewSquareTab.setVisibility(squareTabVisibility);
        }
        Circle circle = data.getCircle();
        if (circle == null) {
            return;
        }
        if (mActivity instanceof CircleActivity) {
            ((CircleActivity) mActivity).setCircle(circle);
        }
        CircleProfile circleProfile = circle.getProfile();
        if (circleProfile == null) {
            showErrorView("60501", "0");
            // 没有拿数据
            needRefresh = true;
            return;
        }
        // Owner fields default to empty strings and a null grade; they are filled only when the
        // grade map has an entry for the profile's owner id.
        UserGradeInfo ownerGradeInfo = null;
        String ownerLevelIconUrl = "";
        String ownerUserGradeId = "";
        String ownerSelfMark = "";
        // 用户是否存在返回值（非0:用户被禁用,null:没有值）
        String userIsExist = null;
        Map<String, UserGradeInfo> gradeInfoMap = data.getUserGradeInfo();
        if (gradeInfoMap != null) {
            ownerGradeInfo = gradeInfoMap.get(circleProfile.getOwnerID());
        }
        if (ownerGradeInfo != null) {
            mCircleOwner = ownerGradeInfo;
            ownerLevelIconUrl = ownerGradeInfo.getGradeAvatar();
            ownerSelfMark = String.valueOf(ownerGradeInfo.getSelfFlag());
            ownerUserGradeId = ownerGradeInfo.getGradeUserID();
            userIsExist = ownerGradeInfo.getUserIsExist();
        }

        // 数据正常，无需再刷新
        needRefresh = false;

        // 正常情况
        showContent();
        // The profile is stored before updateFragmentCircleProfile, which passes mCircleProfile to
        // the child, and before the follow state and display hooks run.
        mClickHandler.setCircleProfile(circleProfile);
        mCircleProfile = circleProfile;
        updateFragmentCircleProfile();
        setToolbarTitle(circleProfile.getName());
        setBtnFollowState(circleProfile.isJoined());
        displayCircleInfo(circleProfile);
        loadTopImageBackground(circleProfile.getImgUrl());

        // 如果不等于0就是用户禁用
        if (userIsExist != null && !TextUtils.equals("0", userIsExist)) {
            isAccountDisabled = true;
        }

        // showOwnerId shows the owner unless the key is absent or its value is "0", while
        // showNumbers shows counts only for exactly "1". For example,
        // {"showOwnerId":"2","showNumbers":"true"} shows the owner but hides counts. isOwner uses
        // Boolean.parseBoolean, so "1" counts as false.
        Map<String, String> extension = circleProfile.obtainExtension();
        if (extension != null) {
            boolean isOwnerVisible = extension.containsKey("showOwnerId") && !TextUtils.equals("0", extension.get("showOwnerId"));
            boolean isPostAndFollowVisible = extension.containsKey("showNumbers") && TextUtils.equals("1", extension.get("showNumbers"));
            displayOwner(ownerLevelIconUrl, ownerUserGradeId, ownerSelfMark, isOwnerVisible);
            displayCircleCount(circle, isPostAndFollowVisible);

            setOwner(Boolean.parseBoolean(extension.getOrDefault("isOwner", "false")));
            // 新手指导
            displayNewUser(extension);
            // 圈友权益
            displayBenefits(extension);
        }
        // Custom config is shown only when the circle extensions exist, but the notify bar hook
        // may still receive a null map.
        Optional.ofNullable(circle.getCircleExtensions()).ifPresent(map -> displayCustomConfig(map));
        if (!isInSquare()) {
            displayNotifyBarView(data.getNotifyBarList(), circle.getCircleExtensions());
            if (circleBannerView != null) {
                circleBannerView.setData(data.getCircleBannerList(), data.getBannerInfo());
            }
        }
    }

    /**
     * 显示自定义配置
     */
    protected void displayCustomConfig(@NonNull Map<String, String> extension) {

    }

    /**
     * 显示通知栏
     */
    protected void displayNotifyBarView(List<CircleNotifyBar> notifyBarList, Map<String, String> customInfo) {

    }

    /**
     * 显示圈子权益
     */
    protected void displayBenefits(Map<String, String> customMap) {

    }

    /**
     * 显示新用户引导页
     */
    protected void displayNewUser(Map<String, String> customMap) {

    }

    /**
     * 显示贴子数和关注人数
     */
    protected void displayCircleCount(Circle circle, boolean isPostAndFollowVisible) {

    }

    /**
     * 显示圈主信息
     */
    protected void displayOwner(String ownerLevelIconUrl, String ownerUserGradeId, String ownerSelfMark, boolean isOwnerVisible) {

    }

    /**
     * 不在白名单内
     */
    private void showNotInWhiteList() {
        // Replaces the base error view's message after showErrorView has run for the same
        // response.
        errorMessageView.setText(ResourceUtil.getString(R.string.mc_circle_not_in_white_list));
    }

    @Override
    protected boolean hasCacheData() {
        return Optional.ofNullable(ResponseCacheLoader.load(new CircleDetailCacheRequest(),
                request -> setRequestCircleId(request))).isPresent();
    }

    private void setRequestCircleId(CircleDetailRequest request) {
        request.setCircleId(getCircleId());
    }

    /**
     * The user publish flag is stored globally before the visibility decision. The posting button
     * shows when the feature check allows publishing, or when publishFlag is 1 and LikeIconConfig
     * is enabled. For example, flag 1 with the config disabled and the feature check false hides
     * it.
     */
    private void handlePublishPermissionData(PublishPermissionResponse data) {
        if (!data.isSuccess() || mActivity == null) {
            return;
        }

        PublishPermissionInfo permissionInfo = data.getPublishPermissionInfo();
        if (permissionInfo == null) {
            MyCenterLog.e(TAG, "onPublishPermissionLoaded, permissionInfo is null");
            return;
        }

        int publishFlag = permissionInfo.getPublishFlag();
        PublishPermissionStore.setUserPublishFlag(permissionInfo.getUserPublishFlag());
        if (CommunityFeatureUtils.isPublishAllowed()
                || (publishFlag == 1 && LikeIconConfig.isEnabled())) {
            mFabPosting.show();
            mFabShowed = true;
            MyCenterLog.i(TAG, "onPublishPermissionLoaded...,can publish.");
        } else {
            mFabPosting.hide();
            mFabShowed = false;
            MyCenterLog.i(TAG, "onPublishPermissionLoaded...,can not publish.");
        }
    }

    /**
     * Action 0 is handled as a join and any other value as a cancel; on success the view model's
     * profile is updated, not mCircleProfile directly. The two failure toasts carry distinct
     * codes, 60518 and 60519.
     */
    private void handleJoinCircleData(CircleJoinResponse data) {
        if (mActivity == null) {
            return;
        }

        if (data.isSuccess()) {
            CircleProfile circleProfile = mCircleDetailViewModel.getProfile();
            if (circleProfile != null) {
                if (data.getAction() == 0) {
                    handleJoinSuccess(circleProfile);
                } else {
                    handleCancelJoinSuccess(circleProfile);
                }
            }
        } else {
            if (data.getAction() == 0) {
                ToastUtils.showToast(ResourceUtil.formatString(
                        com.huawei.mycenter.commonkit.R.string.mc_server_error_toast, "60518"));
            } else {
                ToastUtils.showToast(ResourceUtil.formatString(
                        com.huawei.mycenter.commonkit.R.string.mc_server_error_toast, "60519"));
            }
        }
    }

    /**
     * Every click event carries the current circle's id and name, taken through CircleInfoUtil
     * from mCircleProfile.
     */
    private void clickEventBi(String trackingName) {
        AnalyticsReporter.report(
                trackingName,
                "CIRCLE",
                CircleInfoUtil.getCircleId(mCircleProfile),
                CircleInfoUtil.getCircleName(mCircleProfile),
                "CommunityCircleFragment",
        null,
                null,
                null,
                null,
                null,
                null,
                null,
        null);
    }

    /**
     * Failures, null lists and cached responses are dropped, so only fresh network topics reach
     * the detail view model, after filtering.
     */
    private void handleTopicListData(TopicListResponse data) {
        if (!data.isSuccess()) {
            MyCenterLog.e(TAG, "getTopicListData fail");
            return;
        }

        List<Topic> list = data.getTopicList();
        if (list == null || data.isCacheData() || mCircleDetailViewModel == null) {
            return;
        }
        list = TopicFilterUtil.filterTopics(list);
        mCircleDetailViewModel.topicLiveData().setValue(list);
    }

    @Override
    protected void onDataLoad(boolean isVisibleToUser) {
        super.onDataLoad(isVisibleToUser);
        loadData(isVisibleToUser);
    }

    @Override
    protected void onGuestDataLoad(boolean isVisibleToUser) {
        super.onGuestDataLoad(isVisibleToUser);
        loadData(isVisibleToUser);
    }

    /**
     * The load is skipped only when the fragment is invisible and the last detail load succeeded:
     * visible true loads, and invisible with needRefresh true also loads. This path refreshes
     * circle data but not the child list.
     */
    private void loadData(boolean isVisibleToUser) {
        MyCenterLog.i(TAG, "onDataLoad needRefresh : " + needRefresh);
        if (!isVisibleToUser && !needRefresh) {
            return;
        }
        loadCircleData();
    }

    @Override
    public void onUserModeChanged(boolean isGuestMode) {
        super.onUserModeChanged(isGuestMode);
        MyCenterLog.i(TAG, "userModeChanged...isGuestMode:" + isGuestMode);
        refreshData();
    }

    /**
     * Cancels the pending refresh runnables only; it does not close the refresh header.
     */
    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.removeCallbacks(refreshRunnable);
            mRefreshLayout.removeCallbacks(finishRefreshRunnable);
        }
    }

    /**
     * Without network, the refresh is finished as failed and a retry toast is shown; otherwise
     * loadData() reloads both the circle data and the child list.
     */
    private void loadDataIfNetworkAvailable() {
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.w(TAG, "refreshRunnable...network is unavailable");
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh(false);
            }
            ToastUtils.show(com.huawei.mycenter.commonkit.R.string.mc_network_check_retry);
            return;
        }
        loadData();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * The FABs start in the expanded-bar state, with posting opaque and clickable and
     * scroll-to-top transparent and not clickable, which is the same state onOffsetChanged
     * restores at alpha 0.
     */
    protected void initView(@NonNull View rootView) {
        mRefreshHeaderView = new ProgressHeaderView(context, 0);
        mFabPosting.animate().alpha(1).start();
        mFabScrollToTop.animate().alpha(0).start();
        mFabPosting.setClickable(true);
        mFabScrollToTop.setClickable(false);

        marginEnd = ResourceUtil.getDimenPx(com.huawei.mycenter.commonkit.R.dimen.dp18);
        bottom = ResourceUtil.getDimenPx(com.huawei.mycenter.commonkit.R.dimen.dp24);
        // Inside CircleActivity the margins are set directly; other hosts apply spacing through
        // updateBottomPadding.
        if (getActivity() instanceof CircleActivity) {
            RecyclerSpacingFactory.setMargins(mFabPosting, 0, marginEnd);
            RecyclerSpacingFactory.setMargins(mFabScrollToTop, 0, marginEnd);
        } else {
            updateBottomPadding(getActivity(), mFabPosting, bottom, marginEnd);
            updateBottomPadding(getActivity(), mFabScrollToTop, bottom, marginEnd);
        }

        mRefreshLayout = rootView.findViewById(R.id.circle_refresh_layout);
        int backColor = com.huawei.mycenter.commonkit.R.color.emui_color_subbg;
        // In dark mode the color resource id is replaced with 0 before being resolved.
        if (DarkModeUtil.isDarkMode(context)) {
            backColor = 0;
        }
        mRefreshLayout.setBackgroundColor(ResourceUtil.getColor(backColor));
        mRefreshLayout.setHeaderView(mRefreshHeaderView);
        mRefreshLayout.setOnRefreshListener(() -> refreshData());
        setToolBarMarginTop();
        // initPager must run here, because the delegating methods used by later callbacks
        // dereference mRecommendFragment.
        initPager();
        adaptHugeFont();
    }

    // 非圈子页面时，由宿主Activity设置按钮的间距；特定屏幕下不留间距
    private void updateBottomPadding(Activity activity, View view, int bottomPadding, int endMargin) {
        if (view == null || activity == null) {
            return;
        }
        // On a tablet the view's padding is zeroed and the host spacing is skipped.
        if (PhoneDeviceInfo.isPad(activity)) {
            view.setPadding(0, 0, 0, 0);
            return;
        }
        // Only a ContentHost host applies spacing. With any other activity the view is left
        // as it is.
        if (activity instanceof ContentHost) {
            ((ContentHost) activity).setContentPadding(view, 0, 0, endMargin, bottomPadding);
        }
    }

    /**
     * Hook called at the end of initView.
     */
    protected void adaptHugeFont() {

    }

    protected void initPager() {
        // Child fragments are removed first; that commit is synchronous, like the add that
        // follows.
        removeAllFragments();
        initRecommendPage();
    }

    /**
     * Adds the recommend page under its tag when it is not added, otherwise shows it, and commits
     * immediately so the child exists before any later call uses it.
     */
    private void initRecommendPage() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment recommendPage = requireRecommendPage();
        if (!recommendPage.isAdded()) {
            transaction.add(R.id.circle_fragment_container, requireRecommendPage(), CircleRecommendFragment.FRAGMENT_TAG);
        } else {
            transaction.show(recommendPage);
        }
        transaction.commitNowAllowingStateLoss();
    }

    protected int getCurrentItem() {
        return mRecommendFragment.getCurrentItem();
    }

    /**
     * No transaction is created when there are no child fragments.
     */
    protected void removeAllFragments() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.size() > 0) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
        }
    }

    protected void setCurrentItem(int index) {
        mRecommendFragment.setCurrentItem(index);
    }

    public CircleFragment getCurrentPage() {
        return mRecommendFragment.getCurrentPage();
    }

    public String getCurrentPageName() {
        return mRecommendFragment.getCurrentPageName();
    }

    /**
     * Both view models receive the same circle id; the topic list comes back through
     * handleTopicListData.
     */
    private void loadCircleData() {
        String circleId = getCircleId();
        if (mCircleDetailViewModel != null) {
            mCircleDetailViewModel.loadCircle(circleId);
        }
        if (mTopicListViewModel != null) {
            mTopicListViewModel.loadCategoryTopics(circleId);
        }
    }

    /**
     * A full reload: circle detail and topics, plus a refresh of the child list.
     */
    public void loadData() {
        loadCircleData();
        loadFragmentData();
    }

    private void loadFragmentData() {
        mRecommendFragment.onRefresh();
    }

    // 设置工具栏关注按钮的透明度，完全显示时才可点击
    private void setToolbarBtnFollow(float ratiovalue) {
        if (mActivity instanceof CircleActivity) {
            ((CircleActivity) mActivity).getFollowButton().setAlpha(ratiovalue);
            // Only an exact 1.0 makes the button clickable, which happens only when the bar is
            // fully collapsed, because onOffsetChanged passes alpha to the fourth power; alpha 0.9
            // gives 0.6561 and stays unclickable.
            boolean clickable = Float.compare(ratiovalue, 1.0f) == 0;
            ((CircleActivity) mActivity).getFollowButton().setClickable(clickable);
        }
    }

    private void setToolbarBtnFollowVisible(boolean isVisible) {
        if (mActivity instanceof CircleActivity) {
            // The toolbar follow button needs both the caller's flag and the feature check to be
            // visible.
            ViewStyleUtil.setVisible(((CircleActivity) mActivity).getFollowButton(), isVisible && CommunityFeatureUtils.isFollowVisible());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 设置手机号回调
        if (requestCode == 513 && resultCode == Activity.RESULT_OK) {
            MyCenterLog.i(TAG, "onActivityResult(), verify success");
            PreferenceManager.getInstance().putBoolean("mobile_verify", true);
        }
    }

    /**
     * Empty URLs are ignored; analytics is recorded after the jump is started.
     */
    private void jumpTo(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        JumpUtil.jumpThirdUri(context, url, true);
        clickEventBi("CLICK_CIRCLE_DETAIL_TOP");
    }

    public void setBtnFollowState(boolean hasFollowed) {
        // The follow and joined views swap visibility, and the toolbar follow button mirrors the
        // follow button; the view model receives 1 for followed and 0 otherwise.
        if (hasFollowed) {
            mBtnFollow.setVisibility(View.GONE);
            mTvJoined.setVisibility(View.VISIBLE);
            setToolbarBtnFollowVisible(false);
        } else {
            mTvJoined.setVisibility(View.GONE);
            setToolbarBtnFollowVisible(true);
            ViewStyleUtil.setVisible(mBtnFollow, CommunityFeatureUtils.isFollowVisible());
        }

        resizeJoinBtnDrawable();
        if (mCircleDetailViewModel != null) {
            mCircleDetailViewModel.setFollowState(hasFollowed ? 1 : 0);
        }
    }

    protected void resizeJoinBtnDrawable() {
    }

    protected void setRefreshFailedUI(String errCode, String errMessage) {
        MyCenterLog.i(TAG, "onRefreshFailed...errorCode: " + errCode);
        // The failure UI applies only during an active refresh: it shows the message, marks the
        // header failed, and replaces any pending close with a new one 2000 ms later.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshHeaderView.setStateText(errMessage);
            mRefreshHeaderView.onRefreshFinished(mRefreshHeaderView, false);
            mRefreshLayout.removeCallbacks(finishRefreshRunnable);
            mRefreshLayout.postDelayed(finishRefreshRunnable, 2000);
        } else {
            MyCenterLog.i(TAG, "onRefreshFailed... mRefreshLayout is null");
        }
    }

    protected void onRefreshSuccess() {
        MyCenterLog.i(TAG, "onRefreshSuccess...");
        // Finishes the refresh as a success only while the layout is refreshing.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(true);
        } else {
            MyCenterLog.i(TAG, "onRefreshSuccess... mRefreshLayout is null");
        }
    }

    @Override
    public void onPostTop(boolean isTop, int itemPosition, String postId) {
        MyCenterLog.i(TAG, "onPostTop...isTop:" + isTop);
        refreshPostFragment();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Skipped when hidden, and when the scroll range is 0 to avoid dividing by zero.
        if (!isVisibleToUser() || appBarLayout.getTotalScrollRange() == 0) {
            return;
        }
        // alpha is the collapsed fraction. For example, range 300 and offset -150 give 0.5: title
        // alpha 0.5, header alpha 0.5, follow button 0.0625 and not clickable, and since 0.5 > 0.2
        // the collapsed icon and status-bar style apply.
        float alpha = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
        setToolbarTitleAlpha(alpha);
        float colorAlpha = (float) Math.pow(alpha, 4);
        mCollapsingToolbarLayout.setAlpha(1 - alpha);
        setToolbarBtnFollow(colorAlpha);
        if ((double) alpha > (double) 0.2 && verticalOffset != 0) {
            resetToolbarIcon();
            StatusBarUtil.setStatusBarStyle(mActivity.getWindow(), !DarkModeUtil.isDarkMode(context));
        } else {
            adaptImgColor();
        }
        // 完全展开时显示发帖按钮，隐藏回到顶部按钮
        boolean showLayout = Float.compare(alpha, 0f) == 0;
        if (showLayout) {
            mFabPosting.animate().alpha(1).start();
            mFabScrollToTop.animate().alpha(0).start();
            mFabPosting.setClickable(true);
            mFabScrollToTop.setClickable(false);
        }
        // While the app bar reports itself expanded, the list is also scrolled to the top on each
        // offset change.
        if (mAppBarLayout.isExpanded()) {
            scrollToTop();
        }
    }

    // 设置标题的透明度
    private void setToolbarTitleAlpha(float ratiovalue) {
        if (mActivity instanceof CircleActivity) {
            ((CircleActivity) mActivity).getTitleView().setAlpha(ratiovalue);
        }
    }

    /**
     * Returns result code 258 with the follow mark (1 or 0) and the circle id, which is empty when
     * no profile is loaded, and posts a CircleStatusMsg on the bus.
     */
    private void setActivityResult(boolean status) {
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("concern_mark_key", status ? 1 : 0);
        intent.putExtra("circleId", mCircleProfile == null ? "" : mCircleProfile.getCircleId());
        mActivity.setResult(258, intent);
        RxBus.getInstance().post(new CircleStatusMsg(status, CircleInfoUtil.getCircleId(mCircleProfile)));
    }

    /**
     * Empty ids are ignored; the helper is created once and reused for later posts.
     */
    public void refreshPost(String postId) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        if (mPostDetailHelper == null) {
            mPostDetailHelper = new PostDetailHelper(this);
        }
        mPostDetailHelper.open(postId, "fromPostDetail");
    }

    protected void refreshNewPost() {
        mRecommendFragment.refreshNewPost();
    }

    protected void refreshPostFragment() {
        mRecommendFragment.refreshPostFragment();
    }

    /**
     * The cached field is tried first, then a fragment restored under FRAGMENT_TAG, and only then
     * a new instance; the cast expects whatever sits under that tag to be a
     * CircleRecommendFragment.
     */
    private CircleRecommendFragment requireRecommendPage() {
        if (mRecommendFragment != null) {
            return mRecommendFragment;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(CircleRecommendFragment.FRAGMENT_TAG);
        mRecommendFragment = (CircleRecommendFragment) (fragment == null ? CircleRecommendFragment.newInstance() : fragment);
        return mRecommendFragment;
    }

    protected RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    /**
     * The posting button is visible only when publishing was granted, the caller does not request
     * compatibility mode, and LikeIconConfig is enabled.
     */
    protected void setTabFab(boolean isResumeToCompatible) {
        mFabPosting.setVisibility(mFabShowed && !isResumeToCompatible && LikeIconConfig.isEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * set toolbar to dark Image
     */
    protected void setToolbarIconDark() {
    }

    /**
     * 设置导航栏、图标等以亮色为主
     */
    protected void setToolbarIconLight() {
    }

    private void setToolbarTitle(String title) {
        if (mActivity instanceof CircleActivity) {
            ((CircleActivity) mActivity).getTitleView().setText(title);
        }
    }

    @Override
    public void onProtocolNotSigned() {
        if (mActivity == null) {
            return;
        }
        if (mActivity instanceof CircleActivity) {
            super.onProtocolNotSigned();
        } else {
            Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/mainpage")
                    .buildUpon()
                    .appendQueryParameter("tab", "experience-square")
                    .appendQueryParameter("from", "mycenter")
                    .build();
            RouteRequest router = new RouteRequest(mActivity, uri);
            router.start();
        }
    }

    protected ExpandAppBarLayout getAppBarLayout() {
        return mAppBarLayout;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, ExpandAppBarLayout.ExpandState state, int offset) {
    }

    protected View getLayoutPostsTab() {
        return mLayoutPostsTab;
    }

    protected HwSubTabWidget getHwSubTabWidget() {
        return mHwSubTabWidget;
    }

    /**
     * Static nested class, so it holds no implicit reference to the outer fragment; the fragment
     * is handed to the base class and passed back into accept.
     */
    static class ClickStatusBarConsumer extends WeakFragmentConsumer<BaseCircleFragment, ClickStatusBarEvent> {
        ClickStatusBarConsumer(BaseCircleFragment fragment) {
            super(fragment);
        }

        @Override
        public void accept(@NonNull BaseCircleFragment fragment, @NonNull ClickStatusBarEvent event) {
            MyCenterLog.i(TAG, "ClickStatusBarConsumer, accept");
            fragment.scrollToTop();
        }
    }

    /**
     * 跳转圈主个人主页
     */
    private void jumpToCommunityPersonalActivity(View view) {
        // A disabled owner account blocks the jump with a toast, before any analytics is recorded.
        if (isAccountDisabled) {
            MyCenterLog.i(TAG, "jumpToCommunityPersonalActivity account disabled.");
            ToastUtils.show(com.huawei.mycenter.commonkit.R.string.mc_community_account_disabled);
            return;
        }

        // The click is recorded before the tag checks, so taps with a missing or non-Bundle tag
        // are still counted.
        clickEventBi("CLICK_CIRCLE_DETAIL_AUTHOR_HEAD");
        if (view.getTag(R.id.ac_circle_detail_author) == null) {
            return;
        }
        if (!(view.getTag(R.id.ac_circle_detail_author) instanceof Bundle)) {
            return;
        }

        // The owner page opens only when the owner's allow-view value is exactly "1"; a null owner
        // or any other value shows the permission toast.
        if (mCircleOwner != null && "1".equals(mCircleOwner.getIsAllowView())) {
            InternalJump.startUriRouter(context, "/community/personal",
                    (Bundle) view.getTag(R.id.ac_circle_detail_author), -1);
        } else {
            ToastUtils.show(com.huawei.mycenter.commonkit.R.string.mc_homepage_permission_explain);
            MyCenterLog.e(TAG, "goPersonalHome not Allowed to be Viewde");
        }
    }

    private void handleJoinSuccess(CircleProfile circleProfile) {
        if (context == null) {
            return;
        }
        // The member count rises by one locally, for example from 41 to 42, without reloading the
        // detail.
        circleProfile.setMembersCount(circleProfile.getMembersCount() + 1);
        displayPostStatisticsStyle(circleProfile.getMembersCount());
        ToastUtils.showShortToastById(R.string.mc_community_joined_circle);
        mCircleProfile = circleProfile;
        SoundPlayer.getInstance().play(context, com.huawei.mycenter.commonkit.R.raw.concern);
        setBtnFollowState(true);
        setActivityResult(true);
    }

    protected void displayPostStatisticsStyle(int memberCount) {
    }

    /**
     * 取消关注成功
     */
    private void handleCancelJoinSuccess(CircleProfile circleProfile) {
        if (context == null) {
            return;
        }
        // The count is floored at zero, so cancelling from 0 stays 0 instead of going to -1.
        circleProfile.setMembersCount(Math.max(0, circleProfile.getMembersCount() - 1));
        displayPostStatisticsStyle(circleProfile.getMembersCount());
        ToastUtils.show(R.string.mc_community_unjoined_circle);
        SoundPlayer.getInstance().play(context, com.huawei.mycenter.commonkit.R.raw.concern);
        mCircleProfile = circleProfile;
        setBtnFollowState(false);
        setActivityResult(false);
    }

    private void setOwner(boolean isOwner) {
        // Passes the owner flag to the child list; this requires the recommend fragment to exist.
        mRecommendFragment.setOwner(isOwner);
    }

    protected void loadTopImageBackground(String imageUrl) {
        // Both listener methods return false, so Glide still places the bitmap or error drawable
        // into the view; only a successful load recolors the header through immerseRefreshHeader.
        Glide.with(context).asBitmap().load(imageUrl).placeholder(R.drawable.mc_bg_group).error(R.drawable.mc_bg_group).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                immerseRefreshHeader(resource);
                return false;
            }
        }).into(mImgCirclePic);
    }

    protected void displayCircleInfo(CircleProfile circleProfile) {
    }

    protected void setCircleTopPadding() {
        // The base padding is 96dp, reduced by the status bar height in multi-window mode. For
        // example, at density 3 with a 72 px status bar, 288 px becomes 216 px.
        int topPadding = ResourceUtil.getDimenPx(com.huawei.mycenter.commonkit.R.dimen.dp96);
        if (getActivity() != null && getActivity().isInMultiWindowMode()) {
            topPadding = topPadding - ScreenUtils.getStatusBarHeight(getContext());
        }
        RecyclerSpacingFactory.setPaddings(rlCircleTop, rlCircleTop.getPaddingStart(), topPadding, rlCircleTop.getPaddingEnd(), rlCircleTop.getPaddingBottom());
    }

    private void updateFragmentCircleProfile() {
        // Uses the field just set by handleCircleInfo, so the child receives the same profile as
        // this fragment.
        mRecommendFragment.setCircleProfile(mCircleProfile);
    }
}
