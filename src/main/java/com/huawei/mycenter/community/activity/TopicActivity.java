/*
 * Shows one community topic: the topic id comes from the launching intent, and a view model loads
 * the topic detail, the publish permission and the circle-join results, which reach the activity
 * through LiveData observers. initPageContent finds the views, registers the observers and then
 * starts the first load, so the observers exist before any result can arrive. showTopic fills the
 * header and circle card and builds the tabs: an optional rich-detail tab plus the post tab. The
 * collapsing app bar's offset drives both floating buttons, the toolbar title fade and the
 * status-bar style, which the topic image's colour also sets. Pull-to-refresh is debounced and
 * reloads the view model and both fragments, and two RxBus subscriptions live from onResume to
 * onPause.
 */
package com.huawei.mycenter.community.activity;

import unnamed.AccountUtils;

import unnamed.AccountService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.commonkit.adapter.SubTabPagerAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.ProgressHeaderView;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.response.TopicDetailResponse;
import com.huawei.mycenter.community.fragment.TopicDetailFragment;
import com.huawei.mycenter.community.fragment.TopicFragment;
import com.huawei.mycenter.community.util.TopicInfoUtil;
import com.huawei.mycenter.community.util.CircleInfoUtil;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.community.util.PublishPermissionStore;
import com.huawei.mycenter.community.view.BindMobileDialog;
import com.huawei.mycenter.networkapikit.bean.PublishPermissionInfo;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.TopicDetailExtensions;
import com.huawei.mycenter.networkapikit.bean.community.TopicProfile;
import com.huawei.mycenter.networkapikit.bean.response.PublishPermissionResponse;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.WeakFragmentConsumer;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwsubtab.widget.d;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.TopicViewModel;
import unnamed.ShareDialog;
import unnamed.PageInfo;
import unnamed.ShareUtil;
import unnamed.SoundPlayer;
import com.bumptech.glide.load.engine.GlideException;
import unnamed.PreferenceManager;
import unnamed.RecyclerSpacingFactory;
import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import unnamed.ViewStyleUtil;
import unnamed.ClickStatusBarEvent;
import unnamed.PhoneDeviceInfo;
import unnamed.ShareEvent;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.PostDetailHelper;
import unnamed.AppBarStateListener;

/**
 * Serves as its own click, load-more, refresh, app-bar expand-state, page-change and app-bar-state
 * listener, so the views and fragments it wires call back into this one object.
 */
public class TopicActivity extends CommunityBaseActivity implements View.OnClickListener, OnLoadMoreListener, RefreshLayout.OnRefreshListener,
    ExpandAppBarLayout.ExpandStateListener, ViewPager.OnPageChangeListener, AppBarStateListener {
    private ExpandAppBarLayout appBarLayout;

    private FloatingActionButton addPostFab;

    private FloatingActionButton scrollTopFab;

    private CollapsingToolbarLayout collapsingToolbar;

    private TextView toolbarTitleView;

    private TextView topicTitleView;

    private HwTextView topicDescView;

    private ImageView topicBgView;

    private String topicName;

    private String topicId;

    private LinearLayout circleLayout;

    private TextView circleNameView;

    private TextView circleDescView;

    private TextView followedView;

    private ImageView circleImgView;

    private ImageView backBtn;

    private ImageView shareBtn;

    private TextView titleLayoutView;

    /**
     * Created in observeViewModel and scoped to this activity; every load path checks it for null
     * before use.
     */
    private TopicViewModel topicViewModel;

    /**
     * Both profiles are null until showTopic receives a non-null topic, and share, follow, circle
     * and analytics code all guards against that.
     */
    private CircleProfile circleProfile;

    private TopicProfile topicProfile;

    private Topic topic;

    private ViewPager viewPager;

    private HwSubTabWidget subTabWidget;

    private SubTabPagerAdapter tabPagerAdapter;

    private TopicFragment postFragment;

    private TopicDetailFragment detailFragment;

    private RefreshLayout refreshLayout;

    private ProgressHeaderView refreshHeaderView;

    private PostDetailHelper postShareHelper;

    private Disposable clickStatusSubscription;

    private Disposable shareStateSubscription;

    /**
     * 0 means no dialog and 1 means the bind-mobile dialog was shown; it is saved only when
     * non-zero and read back in restoreDialogState.
     */
    private int dialogType = 0;

    /**
     * Posted by onRefresh with a 500 ms delay; onRefresh removes any pending copy first, so rapid
     * pulls collapse into one refresh.
     */
    private final Runnable refreshRunnable = () -> refreshIfNetworkAvailable();

    /**
     * Posted 2 s after showRefreshFailed writes its failure text, so the text stays readable
     * before the header closes without animation and resets its state.
     */
    private final Runnable refreshFinishRunnable = new Runnable() {
        @Override
        public void run() {
            refreshLayout.closeHeader(false, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    MyCenterLog.info("TopicActivity", "onRefreshFinished...onAnimationEnd");
                    refreshHeaderView.onRefreshFinished(refreshHeaderView, true);
                }
            });
        }
    };

    /**
     * Holds StatusBarUtil.isDarkColor of the sampled topic-image colour, and stays true until an
     * image loads; callers pass its negation to applyStatusBarStyle.
     */
    private boolean isLightStatusBar = true;

    /**
     * Null until the first applyStatusBarStyle call, so the first call always applies a style.
     */
    private Boolean cachedLightStatus = null;

    /**
     * Sets the status-bar style and tints the back and share buttons to match, skipping both when
     * the requested value equals the cached one. The navigation-bar colour is reset on every call.
     */
    protected void applyStatusBarStyle(boolean isLightBg) {
        // 避免相同状态重复设置
        if (cachedLightStatus == null || cachedLightStatus != isLightBg) {
            // Dark mode forces this branch whatever isLightBg is, so in dark mode the style passed
            // to StatusBarUtil is always true.
            boolean darkIconsSupported = isLightBg || DarkModeUtil.isDarkMode(this);
            if (darkIconsSupported) {
                StatusBarUtil.setStatusBarStyle(getWindow(), true);
                ViewStyleUtil.setImageTint(backBtn, getColor(com.huawei.mycenter.commonkit.R.color.emui_color_text_primary));
                ViewStyleUtil.setImageTint(shareBtn, getColor(com.huawei.mycenter.commonkit.R.color.emui_color_text_primary));
            } else {
                StatusBarUtil.setStatusBarStyle(getWindow(), false);
                if (backBtn != null) {
                    backBtn.setImageTintList(ColorStateList.valueOf(getColor(com.huawei.mycenter.commonkit.R.color.mc_90_black_still)));
                }
                if (shareBtn != null) {
                    shareBtn.setImageTintList(ColorStateList.valueOf(getColor(com.huawei.mycenter.commonkit.R.color.mc_90_black_still)));
                }
            }
            // The requested value is cached, not the branch taken; in dark mode a call with false
            // still caches false, so a later call with true applies again.
            cachedLightStatus = isLightBg;
        }
        // Outside the cache check, so each offset change also puts back the default navigation-bar
        // colour.
        StatusBarUtil.setNavigationBarColor(this, getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
    }

    protected boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Takes the colour of the topic image's top-left pixel and themes the refresh header and
     * status bar with it. A pixel value of 0 is fully transparent black in ARGB, and the method
     * returns before changing anything.
     */
    private void applyTopicColor(int color) {
        if (color == 0) {
            return;
        }
        refreshHeaderView.setHeadBitMapColor(color);
        isLightStatusBar = StatusBarUtil.isDarkColor(color);
        // 反转亮度后设置状态栏
        applyStatusBarStyle(!isLightStatusBar);
        // Example: if isDarkColor reports true for the sample, isLightStatusBar becomes true,
        // applyStatusBarStyle gets false, and the header text and progress use the fixed black
        // colour.
        refreshHeaderView.setHeadTxtAndProgressColor(getColor(isLightStatusBar ?
            com.huawei.mycenter.commonkit.R.color.mc_90_black_still : com.huawei.mycenter.commonkit.R.color.mc_90_white_still));
    }

    private String getJoinButtonText(boolean isJoined) {
        return getResources().getString(isJoined ?
            R.string.mc_visit_Circle : R.string.mc_community_join_circle);
    }

    /**
     * With no app bar yet this reports expanded; the post fragment queries it through the listener
     * set in initTabs.
     */
    @Override
    public boolean appBarIsExpend() {
        return appBarLayout == null || appBarLayout.isExpanded();
    }

    /**
     * The order matters: views and listeners come first, then observeViewModel registers
     * observers, then fragments left over from a restored state are removed, and only then does
     * loadTopicData start a request.
     */
    @Override
    protected void initPageContent() {
        appBarLayout = findViewById(R.id.appbar_layout);
        appBarLayout.setOffsetChangedListener(this);

        toolbarTitleView = findViewById(R.id.toolbarTitle);
        topicTitleView = findViewById(R.id.topicTitle);
        topicDescView = findViewById(R.id.topicDesc);
        collapsingToolbar = findViewById(R.id.toolbarLayout);
        topicBgView = findViewById(R.id.topicBg);

        circleNameView = findViewById(R.id.txt_circle_name);
        circleDescView = findViewById(R.id.txt_circle_desc);
        followedView = findViewById(R.id.view_followed);
        followedView.setVisibility(View.GONE);
        circleLayout = findViewById(R.id.circle_layout);
        circleImgView = findViewById(R.id.circle_img);
        backBtn = findViewById(R.id.backBtn);

        shareBtn = findViewById(R.id.topic_share);
        // Visibility follows the share feature flag, but clicks stay off until showTopic has a
        // topic, so buildShareInfo has data to work with.
        ViewStyleUtil.setVisible(shareBtn, CommunityFeatureUtils.isShareEnabled());
        shareBtn.setClickable(false);

        titleLayoutView = findViewById(R.id.ac_topic_title_layout);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        refreshHeaderView = new ProgressHeaderView(this, 0);
        refreshLayout.setHeaderView(refreshHeaderView);
        refreshLayout.setOnRefreshListener(this);
        // The inherited toolbar stays hidden while content shows; showEmptyView makes it visible
        // again.
        toolbar.setVisibility(View.GONE);

        // 深色模式下使用透明背景
        int colorId = DarkModeUtil.isDarkMode(this) ?
            0 : com.huawei.mycenter.commonkit.R.color.emui_color_subbg;
        findViewById(android.R.id.content).setBackgroundColor(ResourceUtil.getColor(colorId));

        // Also rerun from onMultiWindowModeChanged, because the header's top padding depends on
        // the window mode.
        updateHeaderPadding();

        int twelveDp = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp12);
        int twentyFourDp = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp24);
        titleLayoutView.setPadding(twentyFourDp, 0, twentyFourDp, 0);
        // Vertical padding stays 0; only the start and end insets differ, 12 dp against 24 dp.
        final int suitPadding = 0;
        ((Toolbar) findViewById(R.id.title_toolbar)).setPadding(twelveDp, suitPadding, twentyFourDp,
            suitPadding);

        final int eighteenDp = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp18);
        initAddPostFab(eighteenDp);
        initScrollTopFab(eighteenDp);

        RecyclerSpacingFactory.adaptLayoutMargin(circleLayout, 0, 0);

        topicDescView.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        followedView.setOnClickListener(this);
        circleLayout.setOnClickListener(this);

        // May be null; loadTopicData then shows error page 60503 instead of requesting data.
        topicId = IntentUtil.getStringExtra(getIntent(), "topic_id");
        observeViewModel(topicId);

        // Clears every fragment the FragmentManager already holds, so the tabs built later by
        // initTabs are the only ones attached.
        removeAllFragments();

        loadTopicData();
    }

    public boolean isSwipeRefreshEnabled() {
        return false;
    }

    /**
     * Retries a load from the base page: shows the loading view and reloads through the view model
     * and any existing fragments.
     */
    @Override
    public void loadData() {
        if (topicViewModel != null) {
            showLoading();
            refreshFragments();
        }
    }

    /**
     * Stores the user's publish flag in PublishPermissionStore, then picks which flag decides the
     * add-post button. Control type 0 uses the current-topic flag; any other type uses the general
     * publish flag. When CommunityFeatureUtils.isPublishAllowed() is true the button is always
     * shown. Otherwise it is hidden when the chosen flag is not 1 or posting is restricted.
     * Example: publishing not allowed, control type 0, current-topic flag 1, not restricted, so
     * the button is shown.
     */
    public void updatePublishPermission(@NonNull PublishPermissionInfo publishPermissionInfo) {
        PublishPermissionStore.setUserPublishFlag(publishPermissionInfo.getUserPublishFlag());

        final int controlTypePermission = 0;
        if (publishPermissionInfo.getControlType() == controlTypePermission) {
            int currentTopicPublishFlag = publishPermissionInfo.getCurrentTopicPublishFlag();

            if (!CommunityFeatureUtils.isPublishAllowed() && (currentTopicPublishFlag != 1
                || !!CommunityFeatureUtils.isPostingRestricted())) {
                addPostFab.hide();
                MyCenterLog.info("TopicActivity", "onPublishPermissionLoaded...,can not publish.");
                return;
            }
        } else {
            int publishFlag = publishPermissionInfo.getPublishFlag();
            if (!CommunityFeatureUtils.isPublishAllowed() && (publishFlag != 1 || !!CommunityFeatureUtils.isPostingRestricted())) {
                addPostFab.hide();
                MyCenterLog.info("TopicActivity", "onPublishPermissionLoaded...,can not publish.");
                return;
            }
        }

        addPostFab.show();
        MyCenterLog.info("TopicActivity", "onPublishPermissionLoaded...,can publish.");
    }

    /**
     * Ends a pull-to-refresh successfully, and does nothing when no refresh is running, such as on
     * the first load.
     */
    public void finishRefresh() {
        RefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout == null) {
            MyCenterLog.error("TopicActivity", "onRefreshFinished... mRefreshLayout is null");
            return;
        }
        if (!refreshLayout.isRefreshing()) {
            MyCenterLog.info("TopicActivity", "onRefreshFailed... mRefreshLayout isn't refreshing");
            return;
        }
        refreshLayout.finishRefresh(true);
    }

    /**
     * 分享话题
     */
    protected void onShareClicked(View view) {
        // Only a FragmentActivity context can host the share dialog; for any other context the
        // click does nothing, not even analytics.
        Context context = view.getContext();
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            ShareInfo shareInfo = buildShareInfo();
            if (shareInfo == null) {
                MyCenterLog.error("TopicActivity", "getShareInfo, Share error, topic is null.");
                return;
            }
            // While the dialog is open the whole decor view is hidden from accessibility services;
            // restoreStatusBarAfterShare turns it back on when the dialog is dismissed.
            ShareDialog backPressHandler = ShareDialog.create(activity, shareInfo, 0);
            activity.getWindow().getDecorView().setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            backPressHandler.show();
            // 分享面板显示时的导航栏颜色
            StatusBarUtil.setNavigationBarColor(this, getColor(com.huawei.mycenter.commonkit.R.color.navigation_bg));
            backPressHandler.setOnDismissListener(() -> restoreStatusBarAfterShare(activity, view));

            // Analytics extras are sent as one JSON string; topic fields are added only when the
            // profile exists, and the circle fields come from CircleInfoUtil even when
            // circleProfile is null.
            Map<String, String> extend = new HashMap<>();
            if (topicProfile != null) {
                extend.put("topicName", topicProfile.getTitle());
                extend.put("topicId", topicProfile.getTopicID());
            }
            extend.put("circleId", CircleInfoUtil.getCircleId(circleProfile));
            extend.put("circleName", CircleInfoUtil.getCircleName(circleProfile));
            String extendStr = JsonUtil.toJson(extend);
            AnalyticsReporter.reportClick("CLICK_POST_SHARE", "TOPIC",
                TopicInfoUtil.getTopicId(topicProfile), TopicInfoUtil.getTopicName(topicProfile),
                "TopicActivity", null, null, null, null, null, null, extendStr, null);
        }
    }

    /**
     * Returns null until a topic and its profile have loaded, and the share click then only logs.
     */
    private ShareInfo buildShareInfo() {
        if (topic == null || topicProfile == null) {
            return null;
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setTitle(topicProfile.getTitle());
        shareInfo.setContent(topicProfile.getDescription());
        shareInfo.setIconURL(topicProfile.getImageURL());
        // Tracking parameters are joined with a leading '&' rather than '?', so the share URL from
        // the topic is expected to carry a query string already.
        shareInfo.setUrl(topic.getTopicShareURL() + "&brand="
            + PhoneDeviceInfo.getTerminalBrand() + "&mcClientVer="
            + PackageUtils.getVersionName(this) + "&from=browser&needback=0");
        shareInfo.setModuleType("TOPIC");
        shareInfo.setModuleId(topicProfile.getTopicID());
        shareInfo.setModuleName(topicProfile.getTitle());
        shareInfo.setPageName("TopicActivity");
        shareInfo.setClickKey("CLICK_TOPIC_SHARE_TO");

        return shareInfo;
    }

    /**
     * Returns an empty string before the profile loads, so analytics never gets a null name from
     * here.
     */
    private String getTopicTitle() {
        return null == topicProfile ? "" : topicProfile.getTitle();
    }

    /**
     * Sets the add-post button's first visibility from guest mode and the posting restriction.
     * updatePublishPermission may change it later, and onOffsetChanged changes its alpha and
     * clickability as the header scrolls.
     */
    private void initAddPostFab(int bottomMargin) {
        addPostFab = findViewById(R.id.ac_topic_fab_add);
        boolean shouldShow = AccountService.getInstance().isGuestMode() && !CommunityFeatureUtils.isPostingRestricted();
        if (shouldShow) {
            addPostFab.show();
        } else {
            addPostFab.hide();
        }
        addPostFab.setOnClickListener(this);
        RecyclerSpacingFactory.adaptFabMargin(addPostFab, 0, bottomMargin);
    }

    /**
     * Without a topic id there is nothing to request, so the error page is shown and only a log
     * records why.
     */
    private void loadTopicData() {
        if (null != topicId) {
            showLoading();
            refreshFragments();
        } else {
            showLoadError("60503", "0");
            MyCenterLog.error("TopicActivity", "main page give topic id = null");
        }
    }

    private void initScrollTopFab(int bottomMargin) {
        int overlap = 0;
        scrollTopFab = findViewById(R.id.ac_topic_fab_top);
        // A 1 ms animation to alpha 0 makes the button invisible but keeps it in layout;
        // onOffsetChanged fades it in once the header starts to collapse.
        scrollTopFab.animate().alpha(0.0f).setDuration(1).start();
        scrollTopFab.setClickable(false);
        scrollTopFab.setOnClickListener(this);
        RecyclerSpacingFactory.adaptFabMargin(scrollTopFab, overlap, bottomMargin);
    }

    /**
     * NewInstanceFactory creates the model with its no-argument constructor. It is scoped to this
     * activity, and the observers are bound to its lifecycle, so results only reach the UI while
     * the activity is at least started.
     */
    private void observeViewModel(String topicId) {
        topicViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
            .get(TopicViewModel.class);
        topicViewModel.setTopicId(topicId);
        topicViewModel.getPublishPermissionData().observe(this, this::handlePublishPermission);
        // The join result is only logged; the follow button was already switched to joined in
        // onClick before the request was sent, and it is not reverted on failure.
        topicViewModel.getCircleJoinData().observe(this, circleJoinResponse -> {
            if (circleJoinResponse.isSuccess()) {
                MyCenterLog.info("TopicActivity", "CircleJoinHandler onSuccess");
            } else {
                MyCenterLog.error("TopicActivity", "CircleJoinHandler QueryException " + circleJoinResponse.getResultCode());
            }
        });
        topicViewModel.getTopicDetailData().observe(this, this::handleTopicDetail);
    }

    /**
     * Failed responses only log; a success without permission info also logs, and only a non-null
     * info reaches updatePublishPermission.
     */
    private void handlePublishPermission(PublishPermissionResponse response) {
        if (!response.isSuccess()) {
            MyCenterLog.error("TopicActivity", "PublishPermissionHandler,error :" + response.getResultCode());
            return;
        }

        PublishPermissionInfo permissionInfo = response.getPublishPermissionInfo();
        if (permissionInfo != null) {
            updatePublishPermission(permissionInfo);
        } else {
            MyCenterLog.error("TopicActivity", "PublishPermissionHandler,errcode"
                + response.getResultCode() + ",msg:" + response.getResultMessage());
        }
    }

    /**
     * A failed detail load shows the network error page when offline and otherwise a load error
     * carrying the response's status code as its sub-code; a success goes to showTopic even when
     * the topic inside is null.
     */
    private void handleTopicDetail(TopicDetailResponse response) {
        if (!response.isSuccess()) {
            MyCenterLog.error("TopicActivity", "getTopicDetailData,error :"
                + response.getStatusCode());
            if (NetworkUtils.isNetworkUnavailable()) {
                showNetworkError();
            } else {
                showLoadError("60515", response.getStatusCode());
            }
            return;
        }

        showTopic(response.getTopic());
    }

    /**
     * The header starts 88 dp below the top. In multi-window mode the status-bar height is
     * subtracted, for example 88 dp minus a 24 dp bar leaves 64 dp. Both toolbars get a top margin
     * equal to the status-bar height, because the status bar is drawn over the content.
     */
    private void updateHeaderPadding() {
        int paddingLeKRight = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp24);
        int paddingTop = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp88);
        if (isInMultiWindowMode()) {
            paddingTop -= ScreenUtils.getStatusBarHeight(this);
        }

        LinearLayout head = findViewById(R.id.ll_head);
        head.setPadding(paddingLeKRight, paddingTop, paddingLeKRight, 0);

        Toolbar topicToolbar = findViewById(R.id.topic_toolbar);
        Toolbar titleToolbar = findViewById(R.id.title_toolbar);
        ViewGroup.MarginLayoutParams toolBarParams = (ViewGroup.MarginLayoutParams) topicToolbar.getLayoutParams();
        ViewGroup.MarginLayoutParams titleToolbarParams = (ViewGroup.MarginLayoutParams) titleToolbar
            .getLayoutParams();
        // A chained assignment gives both toolbars the same margin.
        titleToolbarParams.topMargin = toolBarParams.topMargin =
            ScreenUtils.getStatusBarHeight(this);
    }

    /**
     * Shows a failure tip in the refresh header only while a refresh is running. The header is
     * marked as failed, and the close is scheduled 2 s later. Removing any pending close first
     * keeps a single close queued when failures repeat.
     */
    private void showRefreshFailed(String errorCode, String tip) {
        MyCenterLog.info("TopicActivity", "onRefreshFailed...errorCode: " + errorCode);
        RefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout == null) {
            MyCenterLog.error("TopicActivity", "onRefreshFailed... mRefreshLayout is null");
            return;
        }
        if (!refreshLayout.isRefreshing()) {
            MyCenterLog.info("TopicActivity", "onRefreshFailed... mRefreshLayout isn't refreshing");
            return;
        }
        refreshHeaderView.setStateText(tip);
        refreshHeaderView.onRefreshFinished(refreshHeaderView, false);
        refreshLayout.removeCallbacks(refreshFinishRunnable);
        refreshLayout.postDelayed(refreshFinishRunnable, 2000L);
    }

    /**
     * The FragmentManager may hold fragments from a saved state. They are all removed in one
     * transaction, and commitAllowingStateLoss lets this run even after the state has been saved.
     */
    private void removeAllFragments() {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (fragments.size() > 0) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * When recreated with the bind-mobile dialog recorded, the dialog fragment is found by its tag
     * and given its texts and click listener again. The check on dialogType skips other dialog
     * types.
     */
    private void restoreDialogState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            dialogType = savedInstanceState.getInt("save_dialog_type");
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("CUSTOM_DIALOG");
            if (fragment instanceof CommonDialogFragment) {
                CommonDialogFragment dialogFragment = (CommonDialogFragment) fragment;
                if (dialogType == 1) {
                    dialogFragment.initSimpleParams(com.huawei.mycenter.commonkit.R.string.mc_bind_phone_number,
                        com.huawei.mycenter.commonkit.R.string.mc_to_bind, com.huawei.mycenter.commonkit.R.string.mc_cancel, 0, true,
                        BindMobileDialog.createClickListener(TopicActivity.this, "TopicActivity"));
                }
            }
        }
    }

    /**
     * Shows the follow button only when the feature flag allows it, and never hides it here.
     * Joined circles get the outlined style with faded text and the visit label; others get the
     * blue button and the join label.
     */
    private void updateFollowButton(boolean isJoin, TextView followTextView,
        Context context) {
        if (followTextView.getVisibility() != View.VISIBLE && CommunityFeatureUtils.isFollowVisible()) {
            followTextView.setVisibility(View.VISIBLE);
        }

        followTextView.setBackground(context.getDrawable(
            isJoin ? com.huawei.mycenter.commonkit.R.drawable.shape_follow_both_bg :
                    com.huawei.mycenter.commonkit.R.drawable.selector_blue_button));
        followTextView.setTextColor(context
                .getColor(isJoin ? com.huawei.mycenter.commonkit.R.color.mc_white_30 : com.huawei.mycenter.commonkit.R.color.mc_white_still));
        followTextView.setText(getJoinButtonText(isJoin));
    }

    /**
     * Builds the tab pager once: a non-null adapter returns at once, so later showTopic calls from
     * refreshes keep the existing tabs. The post tab is always added. The detail tab is added only
     * when the topic has a usable detail page, and it comes first.
     */
    private void initTabs(boolean hasExtension, String pageContent, String pageStyle) {
        if (null != tabPagerAdapter) {
            return;
        }

        MyCenterLog.info("TopicActivity", "initViewsTab, init Tab fragment.");

        subTabWidget = findViewById(R.id.ac_topic_tab_layout);
        viewPager = findViewById(R.id.community_pager);
        tabPagerAdapter = new SubTabPagerAdapter(getSupportFragmentManager(),
            viewPager, subTabWidget);

        ViewGroup.LayoutParams params = subTabWidget.getLayoutParams();
        if (params instanceof AppBarLayout.LayoutParams) {
            AppBarLayout.LayoutParams p = (AppBarLayout.LayoutParams) params;
            int twentyFourDp = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp24);
            p.setMarginStart(twentyFourDp);
            p.setMarginEnd(twentyFourDp);
            subTabWidget.setLayoutParams(p);
        }

        // Without a detail page the post tab is the default. With one, the view model picks the
        // default, and -1 falls back to the detail tab. Example: getDefaultTabIndex returns -1,
        // initPageNum becomes 0, and the detail tab is added as selected.
        int initPageNum = 1;
        if (hasExtension) {
            initPageNum = topicViewModel.getDefaultTabIndex();
            if (-1 == initPageNum) {
                initPageNum = 0;
            }
        }

        if (hasExtension && null == detailFragment) {
            // The rich page content and style travel in the fragment arguments, together with the
            // caller's lastpage extra.
            detailFragment = (TopicDetailFragment) Fragment.instantiate(this, TopicDetailFragment.class.getName());
            detailFragment.setCircleAndTopic(circleProfile, topicProfile);
            d hwSubTab = subTabWidget.W(getString(com.huawei.mycenter.commonkit.R.string.mc_community_detail));
            Bundle detailArgs = new Bundle();
            detailArgs.putString("rich_string", pageContent);
            detailArgs.putString("rich_style", pageStyle);
            detailArgs.putString("lastpage", IntentUtil.getStringExtra(getIntent(), "lastpage"));
            tabPagerAdapter.addTab("topicTabDetail", hwSubTab,
                detailFragment, detailArgs, initPageNum == 0);
        }
        if (null == postFragment) {
            postFragment = (TopicFragment) Fragment.instantiate(this, TopicFragment.class.getName());
            postFragment.setCircleAndTopic(circleProfile, topicProfile);
            // Lets the post fragment ask whether the header is expanded without holding the app
            // bar itself.
            postFragment.setAppBarStateListener(this::appBarIsExpend);
            d hwSubTab = subTabWidget.W(getString(R.string.mc_community_trend));
            Bundle postArgs = new Bundle();
            postArgs.putString("topic_id", topicId);
            postArgs.putString("lastpage", IntentUtil.getStringExtra(getIntent(), "lastpage"));
            tabPagerAdapter.addTab("topicTabPost", hwSubTab, postFragment,
                postArgs, initPageNum == 1);
        }
        viewPager.addOnPageChangeListener(this);
        // Keeping every tab offscreen-alive means both fragments stay created, so refreshFragments
        // and the scroll helpers can reach them at any time.
        viewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());

        // A single post tab needs no tab strip, so the plain title row shows instead; with two
        // tabs the strip replaces the title row.
        if (hasExtension) {
            titleLayoutView.setVisibility(View.GONE);
            subTabWidget.setVisibility(View.VISIBLE);
        } else {
            titleLayoutView.setVisibility(View.VISIBLE);
            subTabWidget.setVisibility(View.GONE);
        }
    }

    /* 刷新当前页面数据（by ViewModel）*/
    private void refreshFragments() {
        // The view model reloads the topic and permission, and each existing fragment reloads its
        // own list. Fragments are null before the first successful showTopic.
        if (topicViewModel != null) {
            topicViewModel.loadData();
        }
        if (detailFragment != null) {
            detailFragment.onRefresh();
        }
        if (postFragment != null) {
            postFragment.onRefresh();
        }
    }

    private void loadTopicBackground() {
        // The default topic background is both the placeholder and the error image, so a failed or
        // empty URL still shows a header image.
        Glide.with(this).asBitmap().load(topicProfile.getImageURL()).placeholder(R.drawable.bg_topic)
            .error(R.drawable.bg_topic).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                    Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false lets Glide show the error drawable; no colour is sampled, so
                    // the status-bar style stays as it was.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model,
                    Target<Bitmap> target, DataSource dataSource,
                    boolean isFirstResource) {
                    // The top-left pixel stands in for the header colour. Returning false
                    // afterwards lets Glide still set the bitmap into topicBgView.
                    applyTopicColor(resource.getPixel(0, 0));
                    return false;
                }
            }).into(topicBgView);
    }

    /**
     * 是否展示Fab
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final int bond = appBarLayout.getTotalScrollRange();
        if (bond != 0) {
            float alpha = Math.abs(verticalOffset) * 1.0f / bond;
            // Only the exact expanded position restores add-post; any scroll at all swaps the two
            // buttons.
            boolean isFabReset = Float.compare(alpha, 0) == 0;
            if (isFabReset) {
                addPostFab.animate().alpha(1.0f).start();
                scrollTopFab.animate().alpha(0.0f).start();
                addPostFab.setClickable(true);
                scrollTopFab.setClickable(false);
            } else {
                addPostFab.animate().alpha(0.0f).start();
                scrollTopFab.animate().alpha(1.0f).start();
                addPostFab.setClickable(false);
                scrollTopFab.setClickable(true);
            }
            if (appBarLayout.getTotalScrollRange() == 0) {
                toolbarTitleView.setVisibility(View.VISIBLE);
                applyStatusBarStyle(!isLightStatusBar);
            } else {
                toolbarTitleView.setAlpha(alpha);
                collapsingToolbar.setAlpha(1.0f - alpha);
                // At the expanded position the title is removed from layout, not just made
                // transparent.
                if (Math.abs(alpha) < 1e-6f) {
                    toolbarTitleView.setVisibility(View.GONE);
                } else {
                    toolbarTitleView.setVisibility(View.VISIBLE);
                }
                // Past a 20 percent collapse the bar sits over the plain toolbar, so the fixed
                // style is used; nearer the top the style follows the topic image's colour.
                boolean isOffset = alpha > 0.2f && verticalOffset < 0;
                if (isOffset) {
                    applyStatusBarStyle(false);
                } else {
                    applyStatusBarStyle(!isLightStatusBar);
                }
            }
        }
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, ExpandAppBarLayout.ExpandState state, int verticalOffset) {}

    /**
     * The locals gather the fields for one analytics report at the end. Branches that return early
     * send none; only the description and add-post branches reach the report.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        String clickFrom = null;
        String objectId = null;
        String objectName = null;
        String objectType = null;
        String moduleType = null;
        String fromModuleId = null;
        String fromModuleName = null;
        String clickKey = null;

        if (id == R.id.backBtn) {
            onBackPressed();
            return;
        } else if (id == R.id.topic_share) {
            onShareClicked(view);
            return;
        } else if (id == R.id.topicDesc) {
            if (topicDescView == null) {
                MyCenterLog.info("TopicActivity", "circle title is short");
                return;
            }
            // The description branch does nothing besides the analytics report.
            objectType = "TOPIC";
            clickKey = "CLICK_TOPIC_DESCRIBE";
            objectId = topicId;
            objectName = getTopicTitle();
        } else if (id == R.id.view_followed) {
            if (circleProfile == null) {
                return;
            }
            if (AccountService.getInstance().isGuestMode()) {
                AccountUtils.startLoginFlow(null);
                return;
            }
            if (NetworkUtils.isNetworkUnavailable()) {
                ToastUtils.showToast(getString(com.huawei.mycenter.commonkit.R.string.mc_no_network_error));
                return;
            }
            // The join is optimistic: the local profile is marked joined and the button restyled
            // before the request goes out, so a second tap already opens the circle page.
            if (!circleProfile.isJoined()) {
                SoundPlayer.getInstance().play(this, com.huawei.mycenter.commonkit.R.raw.concern);
                circleProfile.setJoinStatus(1);
                updateFollowButton(true, followedView, this);
                Circle circle = new Circle();
                circle.setProfile(circleProfile);
                topicViewModel.joinCircle(circle);
                ToastUtils.showToast(getString(R.string.mc_community_joined_circle));
                String circleId = "";
                String circleName = "";
                if (circleProfile != null) {
                    circleId = circleProfile.getCircleId();
                    circleName = circleProfile.getName();
                }
                AnalyticsReporter.reportClick("CLICK_CIRCLE_FOLLOW", "CIRCLE",
                    circleId, circleName, "TopicActivity", null, null, null, null,
                    null, null, null, null);
            } else {
                jumpToCircleDetail();
            }
            return;
        } else if (id == R.id.circle_layout) {
            if (circleProfile == null) {
                return;
            }
            jumpToCircleDetail();
            return;
        } else if (id == R.id.ac_topic_fab_top) {
            scrollFragmentsToTop();
            appBarLayout.setExpanded(true, true);
            return;
        } else if (id == R.id.ac_topic_fab_add) {
            // Each failed check returns silently, except the guest check, which starts login.
            if (!CommunityFeatureUtils.isClickAllowed()) {
                return;
            }

            if (AccountService.getInstance().isGuestMode()) {
                AccountUtils.startLoginFlow(null);
                return;
            }

            if (PublishPermissionStore.isCreditLow()) {
                MyCenterLog.info("TopicActivity", "user credit store low, no permission publish post");
                return;
            }

            // The mobile_verify preference defaults to true, so users go straight to publishing
            // unless something stored false. Otherwise the bind dialog is shown, and dialogType 1
            // lets a recreated activity re-wire it.
            if (PreferenceManager.getInstance().getBoolean("mobile_verify", true)) {
                MyCenterLog.info("TopicActivity", "click add post, jump to publish");
                Bundle bundle = new Bundle();
                bundle.putString("scene", "TopicActivity");
                if (circleProfile != null) {
                    bundle.putParcelable("circleInfo", circleProfile);
                }
                bundle.putString("from", "TopicFragment");
                bundle.putString("topic_id", topicId);
                bundle.putString("topic_name", topicName);
                // Request code 100 returns to onActivityResult, where a result of 260 refreshes
                // and switches to the post tab.
                InternalJump.startUriRouter(this, "/mcjump/community/publishpost", bundle, 100);
            } else {
                MyCenterLog.info("TopicActivity", "click add post, show bind dialog");
                dialogType = 1;
                BindMobileDialog.show(this, getSupportFragmentManager(), "TopicActivity");
            }
            clickKey = "CLICK_POST_PUBLISH_BUTTON";
            objectType = "POST";
            moduleType = "TOPIC";
            fromModuleId = topicId;
            fromModuleName = topicName;
        } else {
            return;
        }

        AnalyticsReporter.reportClick(clickKey, objectType, objectId, objectName, "TopicActivity", moduleType, fromModuleId,
            fromModuleName, clickFrom, null, null, null, null);
    }

    /**
     * 显示topic数据
     */
    public void showTopic(Topic topic) {
        reportErrorCode(topic == null ? 10003 : 0);
        finishRefresh();

        // topic为空，显示加载错误
        if (null == topic) {
            shareBtn.setVisibility(View.GONE);
            showLoadError("60504", "0");
            return;
        }

        this.topic = topic;
        circleProfile = topic.getCircle();
        topicProfile = topic.getProfile();
        shareBtn.setClickable(true);
        shareBtn.setVisibility(View.VISIBLE);
        TopicDetailExtensions extensions = null;
        // The profile's extensions field is a JSON string decoded into TopicDetailExtensions;
        // without it no detail tab is created.
        if (null != topic.getProfile() && null != topic.getProfile().getExtensions()) {
            extensions = JsonUtil.fromJson(topic.getProfile().getExtensions(), TopicDetailExtensions.class);
        }

        // A detail page counts only when its content is non-empty and its content type is not
        // "-1".
        boolean isNormalExtension = extensions != null && extensions.getTopicDetailPage() != null
            && !TextUtils.isEmpty(extensions.getTopicDetailPage().getPageContent())
            && !"-1".equals(extensions.getTopicDetailPage().getPageContentType());
        initTabs(isNormalExtension,
            isNormalExtension ? extensions.getTopicDetailPage().getPageContent() : "",
            isNormalExtension ? extensions.getTopicDetailPage().getPageContentStyle() : "");

        CharSequence content = "";

        if (circleProfile != null) {
            circleLayout.setVisibility(View.VISIBLE);
            circleNameView.setText(circleProfile.getName());
            circleDescView.setText(circleProfile.getTitle());

            updateFollowButton(circleProfile.isJoined(), followedView, this);

            GlideImageLoader.loadImage(this, circleImgView,
                circleProfile.getIconURL(), com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_circle,
                com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_circle);
        } else {
            circleLayout.setVisibility(View.GONE);
        }

        // A topic without a profile fails after the circle card has been filled; a profile whose
        // status is not 1 shows the empty view instead of content.
        if (topicProfile == null) {
            showLoadError("60505", "0");
            return;
        }

        if (topicProfile.getStatus() != 1) {
            showEmptyView();
            return;
        } else {
            showContentView();
        }

        String topicTitle = topicProfile.getTitle();
        String topicDescription = topicProfile.getDescription();
        // topicName is set only once, so refreshes after the first load return here; the header
        // title, description and background are not reloaded, though the circle card above is.
        if (this.topicName != null) {
            return;
        }
        this.topicName = topicTitle;

        // Locale.ROOT keeps formatting independent of the device language; a title "Travel"
        // becomes "#Travel#" in both the toolbar and the header.
        content = String.format(Locale.ROOT, "#%s#", topicTitle);
        toolbarTitleView.setText(content);
        topicTitleView.setText(content);
        topicDescView.setText(topicDescription);

        loadTopicBackground();
        topicBgView.setContentDescription(content);
    }


    /**
     * Builds on the base empty view with the lost-post image and a no-content message. The hidden
     * toolbar is shown again above it, and its top margin grows by the status-bar height plus its
     * old margin: from 0 with an 80 px bar it becomes 80 px.
     */
    @Override
    public void showEmptyView() {
        reportErrorCode(10003);
        super.showEmptyView();

        ImageView emptyImage = emptyView.findViewById(R.id.iv_empty_img);
        emptyImage.setImageResource(R.drawable.ic_post_lost);

        HwTextView emptyTxt = emptyView.findViewById(R.id.txt_empty_msg);
        emptyTxt.setText(com.huawei.mycenter.commonkit.R.string.mc_no_content);

        int defaultFisUseSacc = ScreenUtils.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams refreshLayout2Params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        if (refreshLayout2Params != null) {
            int oldTopMargin = refreshLayout2Params.topMargin;
            refreshLayout2Params.topMargin = oldTopMargin + (defaultFisUseSacc + oldTopMargin);
            toolbar.setLayoutParams(refreshLayout2Params);
        }
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Error codes are reported and shown on the error page. If a pull-to-refresh is running, the
     * header also shows the server-error tip and closes 2 s later.
     */
    public void showLoadError(String errorCode, String errorSubCode) {
        reportErrorCode(10003);
        showError(errorCode, errorSubCode);

        showRefreshFailed(errorCode, ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_server_error_toast));
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        updateHeaderPadding();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic;
    }

    @Override
    protected PageInfo createPageReporter() {
        // No page reporter is supplied for this screen.
        return null;
    }

    public void onProLoading() {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // SafeIntent wraps the result data, which can be null when the called page sends no intent
        // back.
        SafeIntent intent = new SafeIntent(data);
        // A successful phone verification stores mobile_verify as true, so the next add-post click
        // goes straight to publishing.
        if (requestCode == 513 && resultCode == RESULT_OK) {
            MyCenterLog.info("TopicActivity", "onActivityResult(), verify success");
            PreferenceManager.getInstance().putBoolean("mobile_verify", true);
        } else if (requestCode == 400
            && resultCode == 257) {
            // The helper is created on first use and reused; it opens the post whose id the
            // returning page put in its result.
            if (postShareHelper == null) {
                postShareHelper = new PostDetailHelper(this);
            }
            postShareHelper.open(
                intent.getStringExtra("post_id_key"), "fromPostDetail");
        }

        if (requestCode == 10001) {
            ShareUtil.handleWeiboIntent(data, null);
        }

        // Returning from publishing or from the circle page: result 260 reloads everything and,
        // when two tabs exist, selects index 1, which is the post tab. Any other result reloads
        // only the view model data.
        if (requestCode == 100) {
            if (resultCode == 260) {
                refreshFragments();
                if (tabPagerAdapter != null && tabPagerAdapter.getCount() > 1) {
                    subTabWidget.setSubTabSelected(1);
                    subTabWidget.I(1).g();
                    viewPager.setCurrentItem(1);
                }
            } else if (topicViewModel != null) {
                topicViewModel.loadData();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes an open share dialog first instead of leaving the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadMore(int currentPage) {}

    /**
     * Both subscriptions are released and nulled here, so onResume registers fresh ones and no
     * events arrive while the page is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (clickStatusSubscription != null) {
            RxBus.getInstance().unregister(clickStatusSubscription);
            clickStatusSubscription = null;
        }
        if (shareStateSubscription != null) {
            RxBus.getInstance().unregister(shareStateSubscription);
            shareStateSubscription = null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A style is set before any topic colour is known, which also fills cachedLightStatus.
        applyStatusBarStyle(false);
        // The share dialog is reached through static methods, so one left open from an earlier
        // instance is closed here.
        if (ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
        }

        // Runs after super.onCreate, by which time the FragmentManager has restored the tagged
        // dialog fragment.
        restoreDialogState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
        }

        // Removes both delayed runnables so a pending refresh or header close cannot run after the
        // activity is gone.
        if (refreshLayout != null) {
            refreshLayout.removeCallbacks(refreshRunnable);
            refreshLayout.removeCallbacks(refreshFinishRunnable);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * Tells the view model which tab is showing: position 0 maps to 0, any other to 1. With only
     * one pager child it is always 1, the post tab.
     */
    @Override
    public void onPageSelected(int position) {
        if (topicViewModel == null) {
            return;
        }
        int itemCount = viewPager.getChildCount();
        if (itemCount > 1) {
            topicViewModel.setCurrentTab(position == 0 ? 0 : 1);
        } else {
            topicViewModel.setCurrentTab(1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onRefresh() {
        // Debounces pulls: two pulls 200 ms apart give one refresh, 500 ms after the second.
        refreshLayout.removeCallbacks(refreshRunnable);
        refreshLayout.postDelayed(refreshRunnable, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each subscription is created only when absent, so repeated resumes without a pause do
        // not register twice. Events are delivered on the main thread because the handlers touch
        // views.
        if (clickStatusSubscription == null) {
            clickStatusSubscription = RxBus.getInstance().registerOn(
                ClickStatusBarEvent.class,
                new StatusBarClickConsumer(TopicActivity.this),
                AndroidSchedulers.mainThread());
        }
        if (shareStateSubscription == null) {
            shareStateSubscription = RxBus.getInstance().registerOn(ShareEvent.class,
                new ShareStateConsumer(TopicActivity.this), AndroidSchedulers.mainThread());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-zero type is saved; a missing key reads back as 0 in restoreDialogState.
        if (dialogType != 0) {
            outState.putInt("save_dialog_type", dialogType);
        }
    }

    @Override
    protected void onGuestModeChanged(boolean isGuestMode) {
        super.onGuestModeChanged(isGuestMode);
        MyCenterLog.info("TopicActivity", "userModeChanged...isGuestMode:" + isGuestMode);
        // A change of login state reloads the page through the same debounced path as a pull.
        onRefresh();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    /**
     * Undoes what onShareClicked changed when the dialog was shown: default navigation-bar colour,
     * accessibility back on for the decor, and focus announced on the tapped view so a screen
     * reader returns to it.
     */
    private void restoreStatusBarAfterShare(@NonNull FragmentActivity activity, @NonNull View view) {
        StatusBarUtil.setNavigationBarColor(this, getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
        activity.getWindow().getDecorView().setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * The animated scroll, used when the status bar is tapped; the floating button uses the
     * instant jump below.
     */
    private void smoothScrollFragmentsToTop() {
        if (detailFragment != null) {
            detailFragment.smoothScrollToTop(appBarLayout);
        }
        if (postFragment != null) {
            postFragment.smoothScrollToTop(appBarLayout);
        }
    }

    private void scrollFragmentsToTop() {
        if (detailFragment != null) {
            detailFragment.scrollToPosition();
        }
        if (postFragment != null) {
            postFragment.scrollToPosition();
        }
    }

    private void refreshIfViewModelReady() {
        if (topicViewModel != null) {
            refreshFragments();
        }
    }

    /**
     * Offline, the refresh ends with a not-connected tip under code 60002 and no request is sent;
     * online, the view model and fragments reload.
     */
    private void refreshIfNetworkAvailable() {
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.warn("TopicActivity", "refreshRunnable...network is unavailable");
            showRefreshFailed("60002", ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_network_not_connected));
        } else {
            refreshIfViewModelReady();
        }
    }

    /**
     * Uses request code 100 as the publish flow does, so coming back from a circle page also
     * reloads the topic data.
     */
    private void jumpToCircleDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("circleId", CircleInfoUtil.getCircleId(circleProfile));
        bundle.putString("lastpage", "circle_of_Posts");
        InternalJump.startUriRouter(this, "/mcjump/community/circledetail", bundle, 100);
    }

    /**
     * Receives share-panel events from RxBus and gets the activity as a non-null accept argument;
     * a show state of 1 uses the share-panel navigation colour, and any other value restores the
     * default.
     */
    private static class ShareStateConsumer extends WeakFragmentConsumer<TopicActivity, ShareEvent> {
        ShareStateConsumer(TopicActivity activity) {
            super(activity);
        }

        @Override
        public void accept(@NonNull TopicActivity activity, @NonNull ShareEvent o) {
            MyCenterLog.info("TopicActivity", "ShareConsumer, accept isShow:" + o.getShowState());
            StatusBarUtil.setNavigationBarColor(activity, activity.getColor(o.getShowState() == 1 ? com.huawei.mycenter.commonkit.R.color.navigation_bg
                : com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
        }
    }

    /**
     * Receives status-bar taps from RxBus and smoothly scrolls both tab lists to their top.
     */
    private static class StatusBarClickConsumer extends WeakFragmentConsumer<TopicActivity, ClickStatusBarEvent> {
        StatusBarClickConsumer(TopicActivity activity) {
            super(activity);
        }

        @Override
        public void accept(@NonNull TopicActivity activity, @NonNull ClickStatusBarEvent si) {
            MyCenterLog.info("TopicActivity", "ClickStatusBarConsumer, accept");
            activity.smoothScrollFragmentsToTop();
        }
    }
}
