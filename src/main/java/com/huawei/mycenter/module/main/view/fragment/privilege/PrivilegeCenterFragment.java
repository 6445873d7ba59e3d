/*
 * Shows the privilege tab: a coordinator layout holding a container of column views (member card,
 * plus optional joint privilege, banner and benefits sub-header) and a paged benefits list.
 * onViewCreated2 first gets the activity-scoped view models and subscribes to RxBus events. It
 * then builds the views in a fixed order: initViews, setupStatusArea, applyGradientBackground,
 * bindBehavior, initView. Each later step reads fields that an earlier step assigns. loadAllData
 * starts PrivilegeViewModel queries, and the LiveData observers set up through initObserver push
 * each result into whichever column views exist. Bus events and the area, account, tab and
 * user-mode callbacks trigger targeted refreshes, and onDestroy releases the subscriptions and the
 * area registration.
 */
package com.huawei.mycenter.module.main.view.fragment.privilege;

import unnamed.RouterUtils;
import unnamed.DisplayUtil;

import com.huawei.mycenter.util.LanguageUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.R;
import com.huawei.mycenter.accountkit.bean.AccountInfoWrapper;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.commonkit.base.view.customize.SubHeader;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.ProgressHeaderView;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnProLoadingListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.util.AppBarScrollHelper;
import unnamed.AppContext;
import com.huawei.mycenter.commonkit.util.CoordinatorLayoutUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.util.MathUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.module.base.view.behavior.PrivilegeCenterBehavior;
import com.huawei.mycenter.module.main.view.columview.FreeBannerColumnView;
import com.huawei.mycenter.module.main.view.columview.JointPrivilegeColumnView;
import com.huawei.mycenter.module.main.view.columview.MemberCardColumnView;
import com.huawei.mycenter.module.main.view.fragment.BaseHomeAccountFragment;
import com.huawei.mycenter.module.main.view.fragment.privilege.view.BenefitListHelper;
import com.huawei.mycenter.module.main.vm.MainCommonViewModel;
import com.huawei.mycenter.module.main.vm.PrivilegeViewModel;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.PrivilegeBenefitInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.WeakConsumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AccountChangedEvent;
import unnamed.MyCenterLog;
import unnamed.AreaChangeListener;
import unnamed.AreaChangeNotifier;
import unnamed.LocationUtil;
import unnamed.PageInfo;
import unnamed.BenefitsNodeEvent;
import unnamed.BottomPaddingEvent;
import unnamed.ContentHost;
import unnamed.ContentRefreshEvent;
import unnamed.DarkModeUtil;
import unnamed.FeatureConfigManager;
import unnamed.PageKeys;
import unnamed.TabPageCallback;
import unnamed.TaskDataEvent;
import unnamed.TaskDataObserver;
import unnamed.ViewUtils;

public class PrivilegeCenterFragment extends BaseHomeAccountFragment implements OnProLoadingListener,
                                                                                PrivilegeCenterBehavior.BehaviorCallback, AreaChangeListener, TabPageCallback {
    private static final String TAG = "PrivilegeCenterFragment";

    /**
     * Only stored and read through the accessors below; the setter also logs the new value.
     */
    private boolean backToMainPage;
    /**
     * Start of the current exposure window, set when the page comes to the foreground or its tab
     * is selected; reportExposure measures from it.
     */
    private long exposureStartTime = 0L;
    private View toolbarView;
    // 客户端： 状态栏占位区
    private View statusBarPlaceholder;

    private RelativeLayout headerLayout;
    private TextView titleView3;
    private ImageView backIcon;
    private View backgroundView;
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    /**
     * Stays null unless the app bar's layout behavior is a PrivilegeCenterBehavior, and every
     * reset call checks for that.
     */
    private PrivilegeCenterBehavior scrollBehavior;
    private XRecyclerView benefitsRecyclerView;

    /**
     * Created in initView and rebuilt as a new instance on each configuration change, so other
     * code must not keep references to the old view.
     */
    private MemberCardColumnView privilegeThirdView;
    private SubHeader subHeader;
    /**
     * Non-null only when the privilegeCenterBenefits feature is on; the benefit observer and
     * refreshBenefitsView treat null as "feature off".
     */
    private BenefitListHelper benefitsView;
    private RefreshLayout refreshLayout;

    private PrivilegeViewModel privilegeViewModel;
    private MainCommonViewModel mainCommonViewModel;

    private JointPrivilegeColumnView jointPrivilegeView;
    private FreeBannerColumnView freeBannerView;

    /**
     * These bus subscriptions are created in onViewCreated2 and released in onDestroy. The names
     * don't follow the event types: colorSubscription carries ContentRefreshEvent and
     * taskSubscription carries BenefitsNodeEvent.
     */
    private Disposable colorSubscription;
    private Disposable accountSubscription;
    private Disposable taskDataSubscription;
    private Disposable paddingSubscription;

    private Disposable taskSubscription;
    /**
     * Wraps the benefits list; refreshAppBarLayout uses it to bring the app bar back in line after
     * a scroll reset.
     */
    private AppBarScrollHelper scrollHelper;

    private BadgeView moreBadgeView;

    private LinearLayout contentContainer;

    /**
     * Area last applied; onAreaChanged compares each incoming area with it and overwrites it only
     * when they differ.
     */
    private String areaId;

    /**
     * A static nested class, so it captures no implicit fragment reference; the fragment goes
     * through the WeakConsumer base. An account change triggers a member card refresh of type 15.
     */
    private static class AccountChangeConsumer extends WeakConsumer<PrivilegeCenterFragment, AccountChangedEvent> {
        AccountChangeConsumer(PrivilegeCenterFragment privilegeCenterFragment) {
            super(privilegeCenterFragment);
        }

        @Override
        public void onAccept(@NonNull PrivilegeCenterFragment privilegeCenterFragment,
                @NonNull AccountChangedEvent accountChangeEvent) {
            MyCenterLog.debug(TAG, "AccountChangeConsumer, accept account change");
            privilegeCenterFragment.refreshAllInfo();
        }
    }

    /**
     * Ignored on large screens. The padding goes to the container only when the benefits list is
     * absent or gone, because otherwise initView already handed the bottom padding to the list.
     */
    private static class BottomPaddingConsumer extends WeakConsumer<PrivilegeCenterFragment, BottomPaddingEvent> {
        BottomPaddingConsumer(PrivilegeCenterFragment privilegeCenterFragment) {
            super(privilegeCenterFragment);
        }

        @Override
        public void onAccept(@NonNull PrivilegeCenterFragment privilegeCenterFragment, @NonNull BottomPaddingEvent obj) {
            if (DisplayUtil.isLargeScreen(privilegeCenterFragment.getContext())) {
                return;
            }
            if (privilegeCenterFragment.benefitsRecyclerView == null
                    || privilegeCenterFragment.benefitsRecyclerView.getVisibility() == View.GONE) {
                int bottomPadding = obj.getBottomPadding();
                privilegeCenterFragment.contentContainer.setPadding(0, 0, 0, bottomPadding);
            }
        }
    }

    /**
     * Dispatches on node id. "allEvent" refreshes joint privilege, the list and the badge;
     * BENEFITS_NODE refreshes only joint privilege; BENEFITS_LIST_NODE refreshes the list and the
     * badge. Any other id is ignored.
     */
    private static class BenefitsNodeConsumer extends WeakConsumer<PrivilegeCenterFragment, BenefitsNodeEvent> {
        BenefitsNodeConsumer(PrivilegeCenterFragment privilegeCenterFragment) {
            super(privilegeCenterFragment);
        }

        @Override
        public void onAccept(@NonNull PrivilegeCenterFragment privilegeCenterFragment,
                @NonNull BenefitsNodeEvent benefitsNodeEvent) {
            if ("allEvent".equals(benefitsNodeEvent.getNodeId())) {
                MyCenterLog.debug(TAG, "accept BENEFITS_NODE");
                privilegeCenterFragment.refreshAllNodes();
            } else if (PageKeys.BENEFITS_NODE.equals(benefitsNodeEvent.getNodeId())) {
                privilegeCenterFragment.refreshJointPrivilege();
            } else if (PageKeys.BENEFITS_LIST_NODE.equals(benefitsNodeEvent.getNodeId())) {
                privilegeCenterFragment.refreshBenefitsView();
                privilegeCenterFragment.refreshBadge();
            }
        }
    }

    /**
     * Resets scrolling only while the page is visible, so events received in the background leave
     * the scroll position alone.
     */
    private static class ContentRefreshConsumer extends WeakConsumer<PrivilegeCenterFragment, ContentRefreshEvent> {
        ContentRefreshConsumer(PrivilegeCenterFragment privilegeCenterFragment) {
            super(privilegeCenterFragment);
        }

        @Override
        public void onAccept(@NonNull PrivilegeCenterFragment privilegeCenterFragment,
                @NonNull ContentRefreshEvent contentRefreshEvent) {
            if (privilegeCenterFragment.isPageVisible()) {
                privilegeCenterFragment.refreshAppBarLayout();
            }
        }
    }

    /**
     * Extends TaskDataObserver rather than WeakConsumer, so it holds its own WeakReference to
     * avoid keeping the fragment alive.
     */
    private static class TaskDataListener extends TaskDataObserver {
        private WeakReference<PrivilegeCenterFragment> fragmentRef;

        TaskDataListener(PrivilegeCenterFragment privilegeCenterFragment) {
            fragmentRef = new WeakReference<>(privilegeCenterFragment);
        }

        @Override
        public void onTaskDataChanged(TaskDataEvent taskDataEvent) {
            if (fragmentRef == null) {
                return;
            }
            // Events of type 1 are dropped. Every other type leads to refreshAccountAll, which
            // sends a type 6 refresh to the member card.
            if (taskDataEvent.getType() == 1) {
                return;
            }
            PrivilegeCenterFragment privilegeCenterFragment = fragmentRef.get();
            // The fragment may already have been collected; in that case the event is dropped.
            if (privilegeCenterFragment == null) {
                return;
            }
            MyCenterLog.debug(TAG, "onTaskDataChanged...");
            privilegeCenterFragment.refreshAccountAll();
        }
    }

    /**
     * Columns are added in a fixed order: member card first, then joint privilege and banner if
     * their features are on, then the benefits sub-header. onConfigurationChanged reinserts the
     * member card at index 0 to keep it first. Bottom padding goes to the list when benefits are
     * shown, otherwise to the container, and only when the host activity implements
     * ContentHost.
     */
    private void initView() {
        privilegeThirdView = new MemberCardColumnView(context, getChildFragmentManager());
        contentContainer.addView(privilegeThirdView.getView());

        if (FeatureConfigManager.getInstance().isSupport("privilegeCenterThird")) {
            MyCenterLog.debug(TAG, "initView, privilegeCenterThird is support true.");
            jointPrivilegeView = new JointPrivilegeColumnView(context);
            contentContainer.addView(jointPrivilegeView.getView());
        } else {
            MyCenterLog.info(TAG, "initView, privilegeCenterThird is support false.");
        }

        if (FeatureConfigManager.getInstance().isSupport("privilegeCenterBanner")) {
            MyCenterLog.debug(TAG, "initView, privilegeCenterBanner is support true.");
            freeBannerView = new FreeBannerColumnView(context);
            contentContainer.addView(freeBannerView.getView());
        } else {
            MyCenterLog.info(TAG, "initView, privilegeCenterBanner is support false.");
        }

        ContentHost paddingHost = null;
        if (getActivity() instanceof ContentHost) {
            paddingHost = (ContentHost) getActivity();
        }
        if (FeatureConfigManager.getInstance().isSupport("privilegeCenterBenefits")) {
            MyCenterLog.debug(TAG, "initView, privilegeCenterBenefits is support true.");
            // The only place benefitsView is created.
            benefitsView = new BenefitListHelper(context, benefitsRecyclerView);
            contentContainer.addView(subHeader);
            benefitsRecyclerView.setVisibility(View.VISIBLE);
            // 设置内容区域底边距
            if (paddingHost != null) {
                paddingHost.setContentPaddingBottom(benefitsRecyclerView);
            }
        } else {
            // Other code reads GONE here as the sign that benefits are disabled:
            // BottomPaddingConsumer, the benefit list observer and onConfigurationChanged.
            benefitsRecyclerView.setVisibility(View.GONE);
            MyCenterLog.info(TAG, "initView, privilegeCenterBenefits is support false.");
            if (paddingHost != null) {
                paddingHost.setContentPaddingBottom(contentContainer);
            }
        }
    }

    /**
     * Reports elapsed milliseconds as a string; for example, a start of 10000 and a current time
     * of 25000 report "15000".
     */
    private void reportExposure() {
        long duration = System.currentTimeMillis() - exposureStartTime;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("duration", String.valueOf(duration));
        AnalyticsReporter.onEvent("PRIVILEGE_TAB_PAGE_EXPOSURE_TIMMING", map);
    }

    /**
     * Online, this queries the privilege list and banners and then resets the benefit page index
     * that loadMoreBenefits advances. Offline, it shows the error view and colours both bars black
     * in dark mode or navigation-bar colour otherwise, and passes the dark-mode flag to the text
     * style.
     */
    private void loadAllData() {
        MyCenterLog.debug(TAG, "loadAllData...");
        if (NetworkUtils.isNetworkAvailable()) {
            privilegeViewModel.queryPrivilegeList();
            privilegeViewModel.queryFreeBannerListMore();
            privilegeViewModel.resetPageIndex();
        } else {
            showNetworkError();
            int bgColor = ResourceUtil.getColor(DarkModeUtil.isDarkMode(getContext()) ?
                    R.color.mc_background_black_color : R.color.navigation_bar_color);
            StatusBarUtil.setStatusBarTextStyle(getHostActivity().getWindow(), DarkModeUtil.isDarkMode(getContext()));
            StatusBarUtil.setBarColors(getActivity(), bgColor, bgColor);
        }
    }

    /**
     * Does the same work as a BenefitsNodeEvent with id "allEvent".
     */
    private void refreshAllNodes() {
        refreshJointPrivilege();
        refreshBenefitsView();
        refreshBadge();
    }

    /**
     * Sends the member card a fresh MemberCardData with refresh type 15. Before initView runs it
     * does nothing.
     */
    private void refreshAllInfo() {
        if (privilegeThirdView != null) {
            MyCenterLog.debug(TAG, "refreshAllInfo...");
            MemberCardData data = new MemberCardData();
            data.setRefreshDataType(15);
            privilegeThirdView.refreshData(data);
        }
    }

    private void refreshBenefitsView() {
        if (benefitsView != null) {
            benefitsView.refresh();
        }
    }

    /**
     * Gives the badge the BENEFITS_LIST_NODE key with an empty list; it runs once after the badge
     * is attached and again on each benefits-list node event.
     */
    private void refreshBadge() {
        if (moreBadgeView != null) {
            moreBadgeView.setNodeData(PageKeys.BENEFITS_LIST_NODE, new ArrayList<>());
        }
    }

    /**
     * Same as refreshAllInfo but with refresh type 6. Used for task-data changes and non-null user
     * grade updates.
     */
    private void refreshAccountAll() {
        if (privilegeThirdView != null) {
            MyCenterLog.debug(TAG, "refreshAccountAll...");
            MemberCardData data = new MemberCardData();
            data.setRefreshDataType(6);
            privilegeThirdView.refreshData(data);
        }
    }

    private void refreshJointPrivilege() {
        if (jointPrivilegeView != null) {
            jointPrivilegeView.refreshData();
        }
    }

    /**
     * Every observer is bound to the view lifecycle owner, so callbacks stop when the view is
     * destroyed; initObserver calls this.
     */
    private void observeLiveData() {
        privilegeViewModel.getPrivilegeListLiveData().observe(getViewLifecycleOwner(), response -> {
            MyCenterLog.debug(TAG, "getPrivilegeListLiveData");
            // The member card receives the whole response, while the joint privilege column
            // receives only the third-party list.
            List<PrivilegeInfo> thirdList = response.getPrivilegeListThird();
            if (privilegeThirdView != null) {
                privilegeThirdView.setPrivilegeListInfo(response);
            }
            if (jointPrivilegeView != null) {
                jointPrivilegeView.setPrivilegeList(thirdList);
            }
        });

        privilegeViewModel.getBenefitListLiveData().observe(getViewLifecycleOwner(), response -> {
            if (benefitsView == null) {
                return;
            }
            // A hidden list means the feature is off, so paging results are ignored even if they
            // arrive.
            if (benefitsRecyclerView.getVisibility() == View.GONE) {
                return;
            }
            // A null response leaves the current items untouched and only turns pre-loading back
            // on.
            if (response == null) {
                benefitsRecyclerView.setProLoadMaore(true);
                return;
            }
            // When there is no more data, both pre-loading and load-more are switched off and any
            // items carried in this response are not applied.
            if (!response.isHasMore()) {
                // 上拉加载更多，监听到的无更多时
                benefitsRecyclerView.setProLoadMaore(false);
                benefitsRecyclerView.setLoadMoreEnable(false);
                return;
            }

            List<PrivilegeBenefitInfo> listBenefit = response.getBenefitList();
            // "Next page" is inferred from the size of the current page: 10 items gives true,
            // while an empty or null list gives false and stops further loading.
            boolean hasNextPage = listBenefit != null && !listBenefit.isEmpty();
            // The first page replaces the adapter data; later pages are appended after it.
            if (response.isFistPage()) {
                MyCenterLog.debug(TAG, "getBenefitListLiveData, fist load data. hasMore:" + hasNextPage);
                benefitsView.setData(listBenefit);
            } else {
                MyCenterLog.debug(TAG, "getBenefitListLiveData, load more. hasMore:" + hasNextPage);
                benefitsView.addData(listBenefit);
            }
            benefitsRecyclerView.setProLoadMaore(hasNextPage);
            benefitsRecyclerView.setLoadMoreEnable(hasNextPage);
        });

        privilegeViewModel.getFreeBannerLiveData().observe(getViewLifecycleOwner(), response -> {
            MyCenterLog.debug(TAG, "getFreeBannerLiveData");
            if (freeBannerView != null) {
                freeBannerView.setData(response);
            }
        });

        // The grade payload itself is not read; any change triggers a type 11 member card refresh.
        mainCommonViewModel.getListGradeInfoLiveData().observe(getViewLifecycleOwner(), data -> {
            MyCenterLog.debug(TAG, "getListGradeInfoLiveData...");
            if (privilegeThirdView != null) {
                MemberCardData memberCardData = new MemberCardData();
                memberCardData.setRefreshDataType(11);
                privilegeThirdView.refreshData(memberCardData);
            }
        });

        mainCommonViewModel.getUserMcGradeInfoLiveData().observe(getViewLifecycleOwner(), data -> {
            MyCenterLog.debug(TAG, "getUserMcGradeInfo...");
            if (data != null) {
                refreshAccountAll();
            }
        });
    }

    /**
     * Resets the coordinator's nested scroll first, then lets the helper sync the app bar against
     * the list's new position.
     */
    private void refreshAppBarLayout() {
        CoordinatorLayoutUtil.resetScroll(coordinatorLayout);
        if (scrollHelper != null && appBarLayout != null) {
            scrollHelper.syncAppBar(appBarLayout);
        }
    }

    /**
     * Sums two dimensions as floats and truncates once; for example, 24.0 plus 36.5 gives 60 px of
     * bottom padding on the error view.
     */
    private void updateBottomPadding() {
        int padding = (int) (context.getResources().getDimension(com.huawei.fastapp.fastview.sdk.R.dimen.padding_l)
                + context.getResources().getDimension(R.dimen.go_to_immersive_padding_bottom));
        if (this.networkErrorView != null) {
            this.networkErrorView.setPadding(0, 0, 0, padding);
        }
    }

    // 适配新的弥散光效果, 添加弥散光背景渐变
    private void applyGradientBackground() {
        GradientDrawable gd = new GradientDrawable();
        gd.setColors(new int[]{ResourceUtil.getColor(R.color.mc_top_half_half_one_color),
                ResourceUtil.getColor(R.color.mc_top_half_half_two_color)});
        gd.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gd.setGradientCenter(0.5f, 0.5f);
        // Radius is half of the screen width, e.g. 1080 gives 540, centred in the view.
        gd.setGradientRadius((float) MathUtil.divide(DisplayUtil.getScreenWidth(context), 2.0));
        backgroundView.setBackground(gd);
    }

    /**
     * Requires initViews and setupStatusArea to have run, because it binds backgroundView,
     * toolbarView, titleView3, backIcon and the list into the behavior.
     */
    private void bindBehavior(@NonNull View rootView) {
        appBarLayout = rootView.findViewById(R.id.appbarlayout_privilege);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof PrivilegeCenterBehavior) {
            scrollBehavior = (PrivilegeCenterBehavior) behavior;
            // The fragment is passed for both callback parameters, so it receives the behavior's
            // onScrollChanged calls.
            scrollBehavior.setCallback(this, this);
            scrollBehavior.bindViews(backgroundView, toolbarView, titleView3, backIcon, benefitsRecyclerView);
        }

        // 暂时兼容UI框架里面返回按钮深色模式颜色
        if (DarkModeUtil.isDarkMode(getContext())) {
            int color = ResourceUtil.getColor(R.color.mc_background_black_color);
            ViewUtils.setTint(backIcon, color);
            titleView3.setTextColor(color);
        }

        // 只有在title复原时才允许刷新
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            refreshLayout.setRefreshEnable(verticalOffset == 0);
        });
    }
    /**
     * Fixed analytics identifiers for this tab page, reported as page step 1.
     */
    @Override
    protected PageInfo createPageTracker() {
        PageInfo tracker = new PageInfo();
        tracker.setPageId("0403");
        tracker.setActivityViewName("MainActivity");
        tracker.setPageName("privilege_tab_page");
        tracker.setPageStep(1);
        return tracker;
    }

    /**
     * Needs titleView3, benefitsRecyclerView and subHeader from initViews. It also sets
     * toolbarView, which bindBehavior reads afterwards.
     */
    private void setupStatusArea(@NonNull View rootView) {
        titleView3.setText(R.string.tab_prvilege_title);

        // The click goes to onRetryClick, which in this class acts only on the more_layout id.
        rootView.findViewById(R.id.backBtn).setOnClickListener(retryClickListener);

        statusBarPlaceholder = rootView.findViewById(R.id.top_placeholder);
        toolbarView = rootView.findViewById(R.id.appbar);

        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        int marginStartEnd = ColumnLayoutUtil.getOuterPadding(context);
        // The placeholder reserves the status bar height as top padding and uses the column outer
        // padding on both sides.
        statusBarPlaceholder.setPadding(marginStartEnd, statusBarHeight, marginStartEnd, 0);
        benefitsRecyclerView.setPadding(marginStartEnd, 0, marginStartEnd, 0);

        if (subHeader != null) {
            // The side that holds the "more" text is inset by padding_xxs less, and RTL swaps that
            // side; for example, an outer padding of 24 and xxs of 4 gives 24 on one side and 20
            // on the more side.
            int marginTextMoreAndPadding = ResourceUtil.getDimensionPixelSize(R.dimen.padding_xxs);
            if (LanguageUtil.isRtlLayout()) {
                subHeader.setPaddingStartEnd(marginStartEnd - marginTextMoreAndPadding, marginStartEnd);
            } else {
                subHeader.setPaddingStartEnd(marginStartEnd, marginStartEnd - marginTextMoreAndPadding);
            }
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbarView.getLayoutParams();
        // Toolbar height equals the status bar height plus the search view height; for example, 24
        // plus 56 gives 80 px.
        layoutParams.height = statusBarHeight
                + ResourceUtil.getDimensionPixelSize(com.huawei.fastapp.fastview.sdk.R.dimen.hwsearchview_preferred_height);
        toolbarView.setLayoutParams(layoutParams);
        // mutate() keeps the zero alpha on this view's drawable and stops it reaching other views
        // that share the same drawable state; the toolbar starts fully transparent.
        toolbarView.getBackground().mutate().setAlpha(0);
    }

    /**
     * Must run first in onViewCreated2, because the later setup steps and initView read the views
     * and the subHeader it creates.
     */
    private void initViews(@NonNull View rootView) {
        headerLayout = rootView.findViewById(R.id.layout_header);
        titleView3 = rootView.findViewById(com.huawei.fastapp.fastview.sdk.R.id.hwsearchview_start_title);

        backgroundView = rootView.findViewById(R.id.tabBackground);

        contentContainer = rootView.findViewById(R.id.privilege_child_container);
        // 客户端： 客户权益容器
        benefitsRecyclerView = rootView.findViewById(R.id.benefitsRecyclerView);

        backIcon = rootView.findViewById(R.id.backBtn);

        coordinatorLayout = rootView.findViewById(R.id.coordinatorlayout_privilege);
        backIcon.setOnClickListener(retryClickListener);

        // 兼容新标题栏，隐藏不需要的页面
        rootView.findViewById(com.huawei.mycenter.jssupport.R.id.search_src_text).setVisibility(View.GONE);
        rootView.findViewById(com.huawei.fastapp.fastview.sdk.R.id.hwsearchview_search_plate_container)
                .setVisibility(View.GONE);

        benefitsRecyclerView.setOnProLoadingListener(this);
        benefitsRecyclerView.setShowNoMoreView(true);
        benefitsRecyclerView.setHideNoMoreViewLessThan(true);
        benefitsRecyclerView.setProLoadCount(2);

        // 客户端： 二楼权益 头布局
        subHeader = new SubHeader(context);

        subHeader.setLeftText(R.string.mc_rewards);
        subHeader.setMoreText(R.string.common_show_all);
        // A click on "show all" reaches onRetryClick, which opens the rewards centre for the
        // more_layout id.
        subHeader.setMoreClickListener(retryClickListener);
        subHeader.setMoreVisible(View.VISIBLE);
        View moreTextView = subHeader.getMoreTextView();

        moreBadgeView = new BadgeView(context);
        moreBadgeView.attachTo(moreTextView);
        // Called right after attaching so the badge gets its node data before the first draw.
        refreshBadge();

        scrollHelper = new AppBarScrollHelper(benefitsRecyclerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privilege_center;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onViewCreated2(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated2(view, savedInstanceState);
        // Both view models are scoped to the activity, so other fragments of the same activity
        // share the instances and their LiveData.
        privilegeViewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance().getApplication()))
                .get(PrivilegeViewModel.class);
        mainCommonViewModel = new ViewModelProvider(requireActivity(),
                new ViewModelProvider.NewInstanceFactory()).get(MainCommonViewModel.class);

        colorSubscription = RxBus.getInstance().registerOn(ContentRefreshEvent.class, new ContentRefreshConsumer(this),
                AndroidSchedulers.mainThread());
        accountSubscription = RxBus.getInstance().registerOn(AccountChangedEvent.class,
                new AccountChangeConsumer(this), AndroidSchedulers.mainThread());
        taskDataSubscription = RxBus.getInstance().register(TaskDataEvent.class,
                new TaskDataListener(this));
        paddingSubscription = RxBus.getInstance().registerOn(BottomPaddingEvent.class, new BottomPaddingConsumer(this),
                AndroidSchedulers.mainThread());

        // The order matters: each step reads fields that an earlier step assigns.
        initViews(view);
        setupStatusArea(view);
        applyGradientBackground();
        bindBehavior(view);
        initView();
        // Registers for area changes; onDestroy unregisters.
        AreaChangeNotifier.register(this);
        taskSubscription = RxBus.getInstance().registerOn(BenefitsNodeEvent.class,
                new BenefitsNodeConsumer(this), AndroidSchedulers.mainThread());

        // 初始化会员中心中下拉刷新组件
        refreshLayout = view.findViewById(R.id.layout_refresh);
        refreshLayout.setHeaderView(new ProgressHeaderView(context, 0));
        // 关闭刷新的提示音
        refreshLayout.setPlaySound(false);
        // Pulling only drives the header animation; the refresh is marked successful at once and
        // no data is reloaded.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.finishRefresh(true);
        });
        // The background stretches with the pull; for example, a distance_h of 300 px and a 120 px
        // pull set its height to 420.
        final int siderOriginHeight = ResourceUtil.getDimensionPixelSize(R.dimen.distance_h);
        refreshLayout.setOnRefreshScrollDistanceListener(distance ->
                DisplayUtil.setViewSize(backgroundView, 0, distance + siderOriginHeight));
    }

    /**
     * The scroll behavior is reset only when updateTitle() returns true and a behavior is bound.
     */
    public void onHmsLoginResult(AccountInfoWrapper accountInfoWrapper) {
        MyCenterLog.debug(TAG, "onHmsLoginResult, isLogin:" + accountInfoWrapper.isLogin());
        if (updateTitle() && scrollBehavior != null) {
            scrollBehavior.reset();
        }
    }

    /**
     * Coming to the foreground resets the behavior, restarts the exposure clock and loads data
     * unless pageState is 1. Going to the background ends the window by reporting the exposure.
     */
    @Override
    public void setPendingForeground(boolean pendingFg) {
        super.setPendingForeground(pendingFg);
        if (pendingFg && scrollBehavior != null) {
            scrollBehavior.reset();
        }

        if (pendingFg) {
            exposureStartTime = System.currentTimeMillis();
            if (pageState != 1) {
                MyCenterLog.debug(TAG, "onFragmentVisibleChange, fragment is not show content.");
                // 未显示内容时，进行数据加载
                loadData();
            }
        } else {
            reportExposure();
        }
    }

    /**
     * Unlike loadData, this reloads without showing the loading state, after scrolling back to the
     * top for the new area.
     */
    @Override
    public void onAreaChanged(@NonNull AreaJson areaInfo) {
        if (LocationUtil.isAreaMatch(areaInfo, areaId)) {
            // 地区一致时，不处理
            return;
        }
        areaId = areaInfo.getAreaID();
        scrollToTop();
        loadAllData();
    }

    /**
     * Called by the list's pre-loader; the next page comes back through the benefit list observer
     * with isFistPage false and is appended.
     */
    @Override
    public void onProLoading() {
        MyCenterLog.debug(TAG, "onProLoading...");
        privilegeViewModel.loadMoreBenefits();
    }

    /**
     * The behavior calls this on scroll. Each column gets the header's current top, and the banner
     * also gets its bottom so it can judge its own visibility.
     */
    @Override
    public void onScrollChanged() {
        int top = headerLayout.getTop();
        int bottom = headerLayout.getBottom();
        if (privilegeThirdView != null) {
            privilegeThirdView.onHeaderOffsetChanged(top);
        }
        if (jointPrivilegeView != null) {
            jointPrivilegeView.onHeaderOffsetChanged(top);
        }
        if (freeBannerView != null) {
            freeBannerView.onHeaderOffsetChanged(top, bottom);
        }
    }

    /**
     * Unlike setPendingForeground, this loads data on every selection regardless of pageState.
     */
    @Override
    public void onTabSelected() {
        super.onTabSelected();

        exposureStartTime = System.currentTimeMillis();
        if (scrollBehavior != null) {
            scrollBehavior.reset();
        }

        // 加载数据
        loadData();
    }

    /**
     * Returns early when updateTitle() is false. In dark mode z is ignored: both bars get the dark
     * content colour and the text style is set with true. In light mode z chooses the
     * navigation-bar colour when true and the dark content colour when false, and the same colour
     * goes to both bars.
     */
    @Override
    public void changeStatusBar(boolean z) {
        if (getActivity() == null) {
            MyCenterLog.error(TAG, "changeStatusBar, getActivity is null.");
            return;
        }
        if (!updateTitle()) {
            return;
        }

        if (DarkModeUtil.isDarkMode(context)) {
            int statusBgColor = ResourceUtil.getColor(R.color.mc_content_bg_black_color);
            StatusBarUtil.setStatusBarTextStyle(getHostActivity().getWindow(), true);
            StatusBarUtil.setBarColors(getActivity(), statusBgColor, statusBgColor);
        } else {
            int statusBarColor;
            int statusBgColor;
            if (z) {
                statusBgColor = ResourceUtil.getColor(R.color.navigation_bar_color);
                statusBarColor = statusBgColor;
            } else {
                statusBgColor = ResourceUtil.getColor(R.color.mc_content_bg_black_color);
                statusBarColor = statusBgColor;
            }
            StatusBarUtil.setStatusBarTextStyle(getActivity().getWindow(), z);// 状态栏字体颜色
            // 设置状态栏背景色
            StatusBarUtil.setBarColors(getActivity(), statusBarColor, statusBgColor);
        }
    }

    /**
     * Resets nested scroll, expands the app bar and scrolls the list, so the page returns fully to
     * its initial position.
     */
    @Override
    public void scrollToTop() {
        CoordinatorLayoutUtil.resetScroll(coordinatorLayout);
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
        if (benefitsRecyclerView != null) {
            benefitsRecyclerView.scrollToTop();
        }
    }

    public boolean isBackToMainPage() {
        return backToMainPage;
    }

    public void setBackToMainPage(boolean value) {
        backToMainPage = value;
        MyCenterLog.error(TAG, "setBackToMainPage() " + backToMainPage);
    }

    /**
     * Reports whether the badge was showing before dismissing it, so the red-point flag reflects
     * what the user saw when clicking.
     */
    @Override
    protected void onRetryClick(View view) {
        int id = view.getId();
        if (id == R.id.more_layout) {
            MyCenterLog.debug(TAG, "onClickEvent, click more benefits.");
            // 客户端：点击"更多"，跳转到客户权益界面，需要埋点
            RouterUtils.navigate(context, "/rewardsCenter", null, -1);
            reportShowAllClick(moreBadgeView.isShowing());
            if (moreBadgeView != null) {
                moreBadgeView.dismiss();
            }
        }
    }

    /**
     * Reloads the view model data and forces a type 15 member card refresh when switching between
     * guest and normal mode.
     */
    public void onUserModeChanged(boolean userMode) {
        MyCenterLog.debug(TAG, "userModeChanged, isGuestMode:" + userMode);
        // 切换游客模式与非游客模式时，刷新会员中心相关
        loadAllData();
        refreshAllInfo();
    }

    /**
     * Adds bottom padding to the error view each time the base class shows it.
     */
    @Override
    public void showNetworkError() {
        super.showNetworkError();
        updateBottomPadding();
    }

    @Override
    public void initObserver() {
        super.initObserver();
        observeLiveData();
    }

    /**
     * Shows the loading state before querying; onAreaChanged and onUserModeChanged call
     * loadAllData directly to skip it.
     */
    @Override
    public void loadData() {
        MyCenterLog.debug(TAG, "onLoadData...");
        showLoading();
        loadAllData();
    }

    /**
     * Only the member card column reacts to reselecting the tab.
     */
    @Override
    public void onTabReselected() {
        if (privilegeThirdView != null) {
            privilegeThirdView.onTabReselected();
        }
    }

    /**
     * redPoint is "1" when the badge was showing and "0" otherwise.
     */
    private void reportShowAllClick(boolean point) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("redPoint", point ? "1" : "0");
        AnalyticsReporter.onEvent("PRIVILEGE_TAB_BENEFIT_CLICK_SHOW_ALL", map);
    }

    /**
     * When benefits are off, the page is scrolled back and the app bar redrawn. The member card is
     * rebuilt as a new instance and reinserted at index 0 so it stays first, while the other
     * columns adapt in place.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (benefitsRecyclerView == null || benefitsRecyclerView.getVisibility() == View.GONE) {
            scrollToTop();
            if (appBarLayout != null) {
                appBarLayout.invalidate();
            }
        }
        if (privilegeThirdView != null) {
            contentContainer.removeView(privilegeThirdView.getView());
            privilegeThirdView = new MemberCardColumnView(context, getChildFragmentManager());
            contentContainer.addView(privilegeThirdView.getView(), 0);
        }
        if (jointPrivilegeView != null) {
            jointPrivilegeView.onConfigurationChanged(configuration);
        }
        if (freeBannerView != null) {
            freeBannerView.onConfigurationChanged(configuration);
        }
        if (benefitsView != null) {
            benefitsView.onConfigurationChanged();
        }
    }

    /**
     * Each subscription is unregistered and nulled, so a second call does nothing; the area
     * listener is removed as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (colorSubscription != null) {
            RxBus.getInstance().unregister(colorSubscription);
            colorSubscription = null;
        }
        if (taskSubscription != null) {
            RxBus.getInstance().unregister(taskSubscription);
            taskSubscription = null;
        }
        if (accountSubscription != null) {
            RxBus.getInstance().unregister(accountSubscription);
            accountSubscription = null;
        }
        if (taskDataSubscription != null) {
            RxBus.getInstance().unregister(taskDataSubscription);
            taskDataSubscription = null;
        }
        if (paddingSubscription != null) {
            RxBus.getInstance().unregister(paddingSubscription);
            paddingSubscription = null;
        }
        AreaChangeNotifier.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
