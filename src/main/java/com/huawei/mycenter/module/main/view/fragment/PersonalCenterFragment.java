/*
 * Builds and drives the personal-center tab. It reads the "my_v2" system-config module, creates a
 * column view for each supported child module through ColumnViewFactory, and stacks them in a
 * scroll container. Each column is kept in columnViewMap under its module name, and every later
 * refresh looks it up there. Data from PersonalViewModel and MainCommonViewModel LiveData (points,
 * coupons, Hcoin, subscriptions, tasks, grade and workspace data) goes to those columns, taking
 * either the graded-card path or the ungraded-card path depending on useV2Layout. RxBus events
 * adjust the bottom padding and exposure bound, re-request task data and update the version badge,
 * and location changes re-request tasks when the area changes. The observers registered in
 * onInitView read view models that are only assigned in onViewCreated2, so that method has to run
 * first.
 */
package com.huawei.mycenter.module.main.view.fragment;

import com.huawei.mycenter.util.LanguageUtil;

import unnamed.RouterUtils;
import unnamed.AccountUtils;

import unnamed.AccountService;

import unnamed.DisplayUtil;

import com.huawei.mycenter.common.util.ScreenUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.accountkit.bean.AccountInfoWrapper;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.analyticskit.manager.PageSourceManager;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.commonkit.base.view.columview.BaseColumnView;
import com.huawei.mycenter.commonkit.base.view.columview.DividerType;
import unnamed.AppContext;
import com.huawei.mycenter.commonkit.util.BrandUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import unnamed.PopupMenuHelper;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.location.LocationSubscriber;
import com.huawei.mycenter.module.base.view.adapter.SuggestServiceAdapter;
import com.huawei.mycenter.module.main.view.columview.BenefitColumnView;
import com.huawei.mycenter.module.main.view.columview.BenefitsHorizontallyColumnView;
import com.huawei.mycenter.module.main.view.columview.ColumnSpanUtils;
import com.huawei.mycenter.module.main.view.columview.MedalColumnView;
import com.huawei.mycenter.module.main.view.columview.MyPropertyColumnView;
import com.huawei.mycenter.module.main.view.columview.PersonCardUnGradeColumnView;
import com.huawei.mycenter.module.main.view.columview.PersonalCardColumnView;
import com.huawei.mycenter.module.main.view.columview.SubscriptionColumnView;
import com.huawei.mycenter.module.main.view.columview.TaskColumnView;
import com.huawei.mycenter.module.main.view.columview.WorkspaceColumnView;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;
import com.huawei.mycenter.module.main.vm.MainCommonViewModel;
import com.huawei.mycenter.module.main.vm.PersonalViewModel;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskInfo;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.CastUtils;
import com.huawei.mycenter.util.FaqStart;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.WeakFragmentListener;
import com.huawei.mycenter.util.WorkSpaceHelper;
import com.huawei.phoneservice.faq.base.util.SdkListener;
import com.huawei.phoneservice.faq.utils.SdkFaqManager;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppKeyStore;
import unnamed.MyCenterLog;
import unnamed.LocationListener;
import unnamed.LocationUtil;
import unnamed.PageInfo;
import unnamed.BadgeSql;
import unnamed.ColumnTypeUtil;
import unnamed.ItemClickSupport;
import unnamed.ColumnViewFactory;
import unnamed.DarkModeUtil;
import unnamed.EventSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.GradeHelper;
import unnamed.HostCallbackAware;
import com.huawei.mycenter.location.LocationObservers;
import unnamed.LoginFlowListener;
import unnamed.MainActivityCallback;
import unnamed.MainPageHost;
import unnamed.MessageBadgeHelper;
import unnamed.NavigationBarEvent;
import unnamed.PageKeys;
import unnamed.PageSourceHolder;
import unnamed.PaneJumpEvent;
import unnamed.ScrollableTab;
import unnamed.ServiceActionListener;
import unnamed.SignInHelper;
import unnamed.SysConfigManager;
import unnamed.TaskDataEvent;
import unnamed.VersionCheckEvent;
import unnamed.ViewUtils;

/**
 * Acts as its own click, popup-menu, FAQ SDK, location and ColumnSpanUtils callback, so every one
 * of those callbacks arrives on this fragment instance.
 */
public class PersonalCenterFragment extends BaseHomeAccountFragment
        implements View.OnClickListener, ScrollableTab, PopupMenuHelper.OnMenuItemClickListener, SdkListener,
        LocationListener, ColumnSpanUtils.Callback {
    private static final String TAG = "PersonalCenterFragment";

    /**
     * Created by initSdk. jumpFaq builds it again whenever it is null or the SDK has not reported
     * a successful init.
     */
    private FaqStart.Builder mFaqStartBuilder;

    private ImageView searchIcon;

    private View searchBarView;

    /**
     * Both flags are read once in onViewCreated2. When both are true, point, coupon and Hcoin
     * values also go to the member card, and a large screen in landscape hides the property
     * column.
     */
    private boolean isTabletMode;
    private boolean isLargeScreen;

    private RelativeLayout toolbarLayout;

    private ImageView homeIcon;
    private TextView titleView2;

    private ImageView messageIcon;
    private ImageView settingsIcon;
    private View menuButton;
    private RelativeLayout messageLayout;
    private TextView messageCountView;
    private BadgeView badgeView;

    /**
     * The bottom of this header's visible rect is the exposure bound passed to the subscription,
     * benefit and task columns.
     */
    private RelativeLayout headerLayout;
    private LinearLayout columnContainer;
    private ScrollView scrollView;

    private ScrollChangeListener scrollListener;

    private boolean useV2Layout;
    /**
     * 0F means not yet measured. The first scroll measures it from the header, and each
     * NavigationBarEvent overwrites it, adding the navigation-bar padding when the bar is shown.
     */
    private float scrollBottom = 0F;
    /**
     * Starts true and is set to true again by onFragmentReload. initEmptyShow consumes it, so the
     * data refresh there runs once per reload.
     */
    private boolean needReload = true;
    private PopupMenuHelper menuHelper;

    /**
     * The three RxBus subscriptions made in registerEventSubscribers. onDestroy unregisters them
     * and sets them to null.
     */
    private Disposable paddingSubscription;
    private Disposable versionSubscription;
    private Disposable taskSubscription;

    private DelayedReloadTask reloadTask;

    /**
     * Set only by onSdkInit, and true only when the error code is 0. A false value makes jumpFaq
     * initialise the SDK again before it starts.
     */
    private boolean sdkInitSuccess = false;

    private MainCommonViewModel mainCommonViewModel;

    /**
     * Keyed by module name in insertion order, so onConfigurationChanged visits the columns in the
     * order they were added. While the map is not empty, addColumnViews refuses to build again, so
     * a rebuild requires clearing the map first.
     */
    private LinkedHashMap<String, BaseColumnView<?>> columnViewMap = new LinkedHashMap<>();

    /**
     * Replaced by a new list on every addColumnViews run. It collects the item-style columns,
     * whose backgrounds and dividers updateColumnDividers assigns by position.
     */
    private ArrayList<ItemCloumnView> itemColumnViews;

    /**
     * Set in onAttach only when the host activity implements MainActivityCallback, and cleared in
     * onDetach. It is also handed to every HostCallbackAware column as that column is created.
     */
    private MainActivityCallback hostCallback;

    /**
     * Written by VersionBadgeUpdater. Columns created later read it in addChildModules, so the
     * version tag survives a rebuild.
     */
    private boolean hasNewVersion;

    private PersonalViewModel personalViewModel;

    /**
     * Assigned in initTaskColumn from the "p_task" entry. It stays null when that module is not
     * built, and the exposure and task refresh calls check for that.
     */
    private TaskColumnView taskColumnView;

    /**
     * Refreshed from the map by refreshMyProperty and the point observer.
     * refreshPropertyVisibility acts on this cached reference rather than looking it up again.
     */
    private MyPropertyColumnView myPropertyView;

    /**
     * Starts true, is cleared after the first loadData has started location, and is set back to
     * true by userModeChanged.
     */
    private boolean isFirstLoad = true;
    /**
     * Set to true when addChildModules adds a "my_about" column. It stops addColumnViews from
     * appending a second about column at the bottom; addAboutColumn itself does not set it.
     */
    boolean isAboutAdded = false;

    /**
     * Returned by LocationObservers.subscribe in onViewCreated2. It also receives permission
     * results and resumes a pending start in onResume.
     */
    private LocationSubscriber locator;

    /**
     * The member card view taken from the personal card column. It is kept so onDestroy can
     * unregister the same view from the context menu.
     */
    private View personalCardView;

    /**
     * The last area id accepted by onLocationChanged, compared through LocationUtil.isAreaMatch.
     * userModeChanged resets it to null before starting location again.
     */
    private String areaId;

    /**
     * Holds the fragment through a WeakReference, so the listener attached to the scroll view does
     * not keep a destroyed fragment reachable; a collected fragment simply makes scroll events
     * no-ops.
     */
    private static class ScrollChangeListener implements View.OnScrollChangeListener {

        private WeakReference<PersonalCenterFragment> fragmentRef;

        ScrollChangeListener(PersonalCenterFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Measures the exposure bound lazily and then lets each visible-tracking column check its
         * own exposure against it. The columns are looked up from the map on every scroll, so
         * columns rebuilt by a reload are picked up without re-registering.
         */
        private void updateScrollViews(PersonalCenterFragment fragment) {
            // A header whose visible rect bottom is 0 leaves the value at the sentinel, so the
            // rect is measured again on the next scroll.
            if (fragment.scrollBottom == 0F) {
                Rect rect = new Rect();
                fragment.headerLayout.getLocalVisibleRect(rect);
                fragment.scrollBottom = rect.bottom;

            }
            SubscriptionColumnView subscriptionsView = CastUtils.cast(fragment.columnViewMap.get("p_subscriptions"),
                    SubscriptionColumnView.class);
            if (subscriptionsView != null) {
                subscriptionsView.checkExposure(fragment.scrollBottom);
            }
            BenefitColumnView benefitView = CastUtils.cast(fragment.columnViewMap.get("p_benifit_v2"),
                    BenefitColumnView.class);
            if (benefitView != null) {
                benefitView.checkExposure(fragment.scrollBottom);
            }
            if (fragment.taskColumnView != null) {
                fragment.taskColumnView.checkExposure(fragment.scrollBottom);
            }
        }

        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            if (fragmentRef == null) {
                return;
            }

            PersonalCenterFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }

            updateScrollViews(fragment);
        }
    }

    /**
     * Runs on the main thread via registerOn. When the bar is shown with height 120 and the header
     * bottom is 300, the container gets 120 px bottom padding and scrollBottom becomes 420. When
     * the bar is hidden, the bound is the bare header bottom and the existing padding is left
     * unchanged.
     */
    private static class ContentPaddingHandler extends WeakFragmentListener<PersonalCenterFragment, NavigationBarEvent> {
        ContentPaddingHandler(PersonalCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onEvent(@NonNull PersonalCenterFragment fragment, @NonNull NavigationBarEvent data) {
            float bottom;
            Rect rect = new Rect();
            fragment.headerLayout.getLocalVisibleRect(rect);
            if (data.isHidden()) {
                bottom = rect.bottom;
            } else {
                int padding = data.getHeight();
                fragment.columnContainer.setPadding(0, 0, 0, padding);
                bottom = rect.bottom + padding;
            }
            fragment.scrollBottom = bottom;
        }
    }

    /**
     * Compares the version number stored in the badge table with the cached package version code.
     * For example, stored 120 against installed 118 sets hasNewVersion, tags the infos column,
     * sets the badge to -1 and extends the menu button's description. Any stored value not greater
     * than the local one sets the badge to 0.
     */
    static class VersionBadgeUpdater extends WeakFragmentListener<PersonalCenterFragment, VersionCheckEvent> {

        VersionBadgeUpdater(PersonalCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onEvent(@NonNull PersonalCenterFragment fragment, @NonNull VersionCheckEvent event) {
            int newAppVersion = BadgeSql.getBadgeNumber(PageKeys.memberPage, "localNewAppVersion", null);
            int localVersion = PackageUtils.getCachedVersionCode(AppContext.getInstance().getContext());
            StringBuilder contentDescription = new StringBuilder();
            // The accessibility text starts with one string, and a second string is appended after
            // a space only in the new-version case.
            contentDescription.append(ResourceUtil.getString(2131428835));
            if (newAppVersion > localVersion) {
                fragment.hasNewVersion = true;
                fragment.updateInfosVersionTag();
                fragment.badgeView.setBadgeNumber(-1);
                contentDescription.append(" ").append(ResourceUtil.getString(2131428894));
            } else {
                fragment.badgeView.setBadgeNumber(0);
                fragment.hasNewVersion = false;
            }
            fragment.menuButton.setContentDescription(contentDescription);
        }
    }

    @Override
    protected PageInfo createPageTracker() {
        // Page id "0106" and page name "mine_page" match the values given to the task column's
        // ServiceActionListener in initTaskColumn.
        PageInfo basePresenter = new PageInfo();
        basePresenter.setPageId("0106");
        basePresenter.setActivityViewName("MainActivity");
        basePresenter.setPageName("mine_page");
        basePresenter.setPageStep(biPageStep);
        return basePresenter;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        return 2131428473;
    }

    @Override
    public int getLayoutId() {
        return 2131624179;
    }

    @Override
    public void onViewCreated2(@NonNull View root, Bundle savedInstanceState) {
        super.onViewCreated2(root, savedInstanceState);
        isTabletMode = DisplayUtil.isTablet(context);
        isLargeScreen = BrandUtil.isLargeScreenDevice();
        // Both view models are scoped to the activity, so fragments of the same activity asking
        // for these classes share the same instances and their LiveData.
        personalViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance
                (AppContext.getInstance().getApplication())).get(PersonalViewModel.class);
        mainCommonViewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(MainCommonViewModel.class);
        bindViews(root);
        useV2Layout = GradeHelper.isGradeSupported();
        initToolBar();
        applyThemeColors();

        // Lets the host set the container's bottom padding. ContentPaddingHandler may later
        // overwrite it when the navigation bar is shown.
        if (getActivity() instanceof MainPageHost) {
            ((MainPageHost) getActivity()).setContentPaddingBottom(columnContainer);
        }

        // Attached to the message icon. VersionBadgeUpdater sets its number later.
        badgeView = new BadgeView(getContext());
        badgeView.bindTarget(messageIcon);
        addColumnViews();

        // Paired with LocationObservers.unsubscribe(this) in onDestroy.
        locator = LocationObservers.subscribe(this);
    }

    /**
     * Builds the column list once per map lifetime. It returns early if the container is missing
     * or the map already holds columns, so callers that want a rebuild clear the map first, as
     * onFragmentReload does.
     */
    private void addColumnViews() {
        if (columnContainer == null) {
            MyCenterLog.warn(TAG, "addColumnViews, mColumnViews is null.");
            return;
        }

        if (!columnViewMap.isEmpty()) {
            MyCenterLog.warn(TAG, "addColumnViews, column view is added.");
            return;

        }
        // Removes views left from an earlier build, because onFragmentReload clears only the map,
        // not the container.
        columnContainer.removeAllViews();
        itemColumnViews = new ArrayList<>();

        com.huawei.mycenter.networkapikit.bean.syscfg.Module myCenterModule = getPersonalSysCfgModule();
        // Without the root module, only the about column is shown, pushed down by the top bar
        // height plus a fixed dimension, and dividers and the context menu are not set up.
        if (myCenterModule == null) {
            int aboutTop = ScreenUtils.getTopBarHeight() + ResourceUtil.getDimensionPixelSize(2131165724);
            addAboutColumn(aboutTop);
            MyCenterLog.error(TAG, "addColumnViews, sysCfg module MODULE_PERSONAL is null.");
            return;
        }

        // Resets the top padding to 0 in case an earlier fallback build had pushed the about
        // column down, and keeps the bottom padding set for the navigation bar.
        columnContainer.setPadding(0, 0, 0, columnContainer.getPaddingBottom());
        MyCenterLog.info(TAG, "addColumnViews...");
        addChildModules(myCenterModule);

        // Must follow addChildModules, because both steps read columns that only exist in the map
        // after it.
        initTaskColumn();
        updateWorkspaceState();

        // Appends the about column at the bottom when none was added and the module that would
        // otherwise hold it is unsupported: "p_infos_v2" in the graded layout, "my_about" in the
        // ungraded one. In the ungraded case an unsupported "my_about" is skipped by
        // addChildModules, so this branch adds it here instead.
        if (useV2Layout ? !SysConfigManager.getInstance().isModuleSupported("p_infos_v2") && !isAboutAdded :
                !SysConfigManager.getInstance().isModuleSupported("my_about") && !isAboutAdded) {
            addAboutColumn(0);
        }

        // Runs after the possible about column, so that column takes part in the first/middle/last
        // styling.
        updateColumnDividers();
        // Needs the personal card column to exist, which is why it comes last.
        registerContextMenu();
    }

    /**
     * In the ungraded layout it pushes the WorkSpaceHelper open state into the workspace column
     * and returns false. In the graded layout it returns true, and the workspace observer then
     * refreshes the infos column instead.
     */
    private boolean updateWorkspaceState() {
        if (!useV2Layout) {
            boolean isWorkspaceOn = WorkSpaceHelper.isWorkSpaceOpen();
            WorkspaceColumnView workspaceColumnView = getWorkspaceView();
            if (workspaceColumnView != null) {
                workspaceColumnView.setWorkspaceEnabled(isWorkspaceOn);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Only a change to visible restyles the status bar; becoming hidden leaves the bar as it
        // is.
        if (isVisibleToUser) {
            changeStatusBar();
        }
    }

    /**
     * Does nothing unless updateTitle allows it. The status bar is then styled only while the
     * host's current fragment is this one, so a background tab cannot recolour the bar; status and
     * navigation bars get the same colour, chosen by dark mode.
     */
    private void changeStatusBar() {
        if (getActivity() == null) {
            MyCenterLog.error(TAG, "changeStatusBar, getActivity is null.");
            return;
        }
        if (!updateTitle()) {
            return;
        }

        getActivity().setTitle(getString(2131428685));

        if (getActivity() instanceof MainPageHost
                && ((MainPageHost) getActivity()).getCurrentFragment() instanceof PersonalCenterFragment) {
            StatusBarUtil.setDarkStatusBar(getHostActivity().getWindow(), DarkModeUtil.isDarkMode(getContext()));
            int themeColorRes = DarkModeUtil.isDarkMode(getContext()) ? 2131100753 : 2131101174;
            int themeColor = getActivity().getColor(themeColorRes);
            StatusBarUtil.setBarColors(getActivity(), themeColor, themeColor);
        }
    }

    private PersonalCardColumnView getPersonalCardView() {
        return CastUtils.cast(columnViewMap.get("p_personalCard"), PersonalCardColumnView.class);
    }

    private MyPropertyColumnView getMyPropertyView() {
        return CastUtils.cast(columnViewMap.get("p_myproperty"), MyPropertyColumnView.class);
    }

    private WorkspaceColumnView getWorkspaceView() {
        return CastUtils.cast(columnViewMap.get("p_workspace"), WorkspaceColumnView.class);
    }

    /**
     * The "my_v2" module is the root whose child modules decide which columns are built and in
     * what order.
     */
    private com.huawei.mycenter.networkapikit.bean.syscfg.Module getPersonalSysCfgModule() {
        return SysConfigManager.getInstance().getModule("my_v2");
    }

    /**
     * Each call replaces the builder. A non-empty access token is used as both the access token
     * and the SDK token, and the SDK is initialised with the builder's address and this fragment
     * as the listener, whose onSdkInit records the result. If the application context is not an
     * Application, init is skipped and sdkInitSuccess keeps its previous value.
     */
    private void initSdk() {
        MyCenterLog.info(TAG, "initSdk");
        mFaqStartBuilder = new FaqStart.Builder(context);
        String accessToken = AccountService.getInstance().getAccessToken();

        if (accessToken != null && accessToken.length() > 0) {
            mFaqStartBuilder.setAccessToken(accessToken).setSdkToken(accessToken);
        }

        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            SdkFaqManager.getSdk().init((Application) appContext, Uri.parse(mFaqStartBuilder.getAddress()), this);
        }
    }

    /**
     * Start and end padding equal the horizontal layout margin minus a fixed dimension; for
     * example, a 24 px margin and a 16 px dimension give 8 px on each side. The top padding is the
     * status bar height, so the toolbar sits below it.
     */
    private void adjustToolbarPadding() {
        int padding = ResourceUtil.getDimensionPixelSize(2131165579);
        int paddingEnd = ColumnLayoutUtil.getHorizontalMargin(context) - padding;
        toolbarLayout.setPadding(paddingEnd, StatusBarUtil.getStatusBarHeight(context), paddingEnd, 0);
    }

    /**
     * Applies config-driven visibility to the toolbar. The home branch sets the search bar's left
     * padding, and the search branch then sets only the right padding, keeping the left. With
     * neither home nor search supported, both sides get pageTopMargin.
     */
    private void initSupport() {
        if (SysConfigManager.getInstance().isModuleSupported("sns")) {
            messageLayout.setVisibility(View.VISIBLE);
        } else {
            messageLayout.setVisibility(View.GONE);
            MyCenterLog.info(TAG, "initSupport, MODULE_SNS is support GONE.");
        }
        // The cast truncates the dimension to whole pixels.
        int pageTopMargin = (int) ResourceUtil.getDimension(2131165579);
        if (SysConfigManager.getInstance().isHomeEntranceSupported()) {
            homeIcon.setVisibility(View.VISIBLE);
            updateTitleMargin(true);
            if (searchBarView != null) {
                searchBarView.setPadding(0, searchBarView.getPaddingTop(), 0, searchBarView.getPaddingBottom());
            }
        } else {
            homeIcon.setVisibility(View.GONE);
            updateTitleMargin(false);
            if (searchBarView != null) {
                searchBarView.setPadding(pageTopMargin, searchBarView.getPaddingTop(), 0, searchBarView.getPaddingBottom());
            }
        }
        if (!SysConfigManager.getInstance().isModuleSupported("search")) {
            searchIcon.setVisibility(View.GONE);
            MyCenterLog.info(TAG, "initSupport, MY_SEARCH is support GONE.");
            if (searchBarView != null) {
                searchBarView.setPadding(searchBarView.getPaddingLeft(), searchBarView.getPaddingTop(), pageTopMargin, searchBarView.getPaddingBottom());
            }
        } else {
            searchIcon.setVisibility(View.VISIBLE);
        }
    }

    private void initToolBar() {
        MyCenterLog.info(TAG, "initToolBar...");
        changeStatusBar();
        titleView2.setText(2131428685);
        adjustToolbarPadding();
        initSupport();
        scrollListener = new ScrollChangeListener(this);
        // The listener is kept in a field, so the scroll view's listener and this fragment's
        // reference point to the same instance.
        scrollView.setOnScrollChangeListener(scrollListener);
    }

    /**
     * One colour per mode tints the title and the four toolbar icons; only the title is
     * null-checked before use.
     */
    private void applyThemeColors() {
        int themeColor = ResourceUtil.getColor(!DarkModeUtil.isDarkMode(context) ? 2131100753 : 2131100814);
        if (titleView2 != null) {
            titleView2.setTextColor(themeColor);
        }
        ViewUtils.tint(settingsIcon, themeColor);
        ViewUtils.tint(messageIcon, themeColor);
        ViewUtils.tint(homeIcon, themeColor);
        ViewUtils.tint(searchIcon, themeColor);
    }

    /**
     * Source recording and the login-entry report happen before any check, so they are sent even
     * when the user is only sent to login or the FAQ key is missing. Guests are sent into the
     * login flow instead of the FAQ.
     */
    private void jumpFaq() {
        PageSourceManager.recordSource(getActivity(), PageSourceHolder.getInstance().getSource());
        AnalyticsReporter.reportLoginEntry("", "", PageSourceHolder.getInstance().getSource(), "Faq", false);
        if(AccountUtils.isGuestMode()) {
            AccountService.getInstance().startLoginFlow((LoginFlowListener) null);
            return;
        }

        if(TextUtils.isEmpty(AppKeyStore.getInstance().getKey("enc_log_sdk"))) {
            MyCenterLog.error(TAG, "jumpFaq appKeyFaq is empty. cant jump to faq!");
            return;
        }
        MyCenterLog.info(TAG, "jumpFaq");
        // Re-initialises the SDK when the builder is missing or the last init did not report error
        // code 0, then starts the FAQ from the fresh builder.
        if (mFaqStartBuilder == null || !sdkInitSuccess) {
            initSdk();
        }
        mFaqStartBuilder.build().start();
    }

    /**
     * Requires a non-empty access token and a view model. Six requests go out in every layout; the
     * graded layout adds a member-card refresh and requests for privileges, workspace and member
     * info.
     */
    private void loadAccountData() {
        if (TextUtils.isEmpty(AccountService.getInstance().getAccessToken())) {
            MyCenterLog.error(TAG, "loadData, but accessToken is empty");
            return;
        }
        if (personalViewModel == null) {
            return;
        }

        personalViewModel.requestCoupons();
        personalViewModel.requestMedalCounts();
        personalViewModel.requestSubscriptions(1);
        personalViewModel.requestTaskInfos();
        personalViewModel.requestPoints();
        personalViewModel.requestHcoin();
        if (useV2Layout) {
            refreshMemberCard();
            personalViewModel.requestPrivileges();
            personalViewModel.requestWorkspaceInfo();
            personalViewModel.requestMemberInfo();
        }
    }

    private void refreshData() {
        if (AccountUtils.isGuestMode()) {
            loadGuestData();
        } else {
            loadAccountData();
        }
    }

    /**
     * Guests only get workspace, subscriptions and tasks. Point, coupon, Hcoin and medal requests
     * are account-only.
     */
    private void loadGuestData() {
        if(personalViewModel == null) {
            return;
        }
        personalViewModel.requestWorkspaceInfo();
        personalViewModel.requestSubscriptions(1);
        personalViewModel.requestTaskInfos();
    }

    /**
     * Clears the map so addColumnViews rebuilds the columns, and sets needReload so the next
     * initEmptyShow refreshes the data and account once more.
     */
    @Override
    public void onFragmentReload() {
        super.onFragmentReload();
        MyCenterLog.info(TAG, "onFragmentReload...");
        needReload = true;
        columnViewMap.clear();
        addColumnViews();
        refreshData();
    }

    private void refreshBenefitColumn() {
        // Looked up from the map at each call, so it acts on whatever benefit column the latest
        // build created; onResume calls it.
        BenefitsHorizontallyColumnView benefitColumnView =
                CastUtils.cast(columnViewMap.get("p_benifit_v2"), BenefitColumnView.class);
        if (benefitColumnView != null) {
            benefitColumnView.refreshData();
        }
    }

    /**
     * Sends a card update that carries only refresh type 11 and no values, leaving the card to
     * decide what to reload.
     */
    private void refreshMemberCard() {
        PersonalCardColumnView personalCardView = getPersonalCardView();
        if (personalCardView != null) {
            MemberCardData memberCardData = new MemberCardData();
            memberCardData.setRefreshDataType(11);
            personalCardView.setData(memberCardData);
        }
    }
    /**
     * Offline, it shows a toast offset by the sum of two dimensions. Online, it routes to the
     * message list with request code 500.
     */
    private void jumpSocialMessage(Activity activity) {
        if (activity == null) {
            MyCenterLog.error(TAG, "jumpSocialMessage, context is null.", false);
            return;
        }
        MyCenterLog.error(TAG, "jumpSocialMessage...", false);
        AnalyticsReporter.reportClick("CLICK_MINE_MSG_FORM", null);
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showToast(2131428599,
                    (int) (context.getResources().getDimension(2131165724) +
                            context.getResources().getDimension(2131165735)));
        } else {
            RouterUtils.navigate(context, "/mymessage/list", null, 500);
        }
    }

    /**
     * In the graded layout the value always goes to the property column, and also to the member
     * card on large tablets. In the ungraded layout it goes only to the ungraded personal card.
     * For example, points on a large tablet in the graded layout update both the property column
     * and the card with type 3.
     */
    private void refreshProperty(Property.Type propertyType, int refreshType, String propertyValue) {
        if (useV2Layout) {
            refreshMyProperty(propertyType, propertyValue);
            if (isTabletMode && isLargeScreen) {
                updateMemberCardValue(refreshType, propertyValue);
            }
        } else {
            updatePersonCardValue(refreshType, propertyValue);
        }
    }

    private void refreshMyProperty(Property.Type type, String value) {
        myPropertyView = getMyPropertyView();
        if (myPropertyView != null) {
            // Logs only whether the count is positive, not the value itself; a value that does not
            // parse counts as 0.
            MyCenterLog.info(TAG, new StringBuilder().append("refreshMyProperty, type is ").append(type.name()).
                    append(", counts > 0 ? ").append(StringParseUtil.parseInt(value, 0) > 0).toString());

            myPropertyView.updateProperty(new Property(type, value));
            refreshPropertyVisibility();
        }
    }

    /**
     * Walks the child modules in config order and skips unsupported ones, ones without a view,
     * and, in the graded layout, "my_about" when "p_infos_v2" is supported. A duplicated module
     * name adds a second view to the container, but the map keeps only the later column.
     */
    private void addChildModules(com.huawei.mycenter.networkapikit.bean.syscfg.Module myCenterModule) {
        for (com.huawei.mycenter.networkapikit.bean.syscfg.Module module : myCenterModule.getChildModules()) {
            if (!SysConfigManager.getInstance().isModuleSupported(module.getModuleName())) {
                continue;
            }

            if (useV2Layout && "my_about".equals(module.getModuleName())
                    && SysConfigManager.getInstance().isModuleSupported("p_infos_v2")) {
                continue;
            }

            BaseColumnView<?> columnView = createColumnView(module.getModuleName());
            if (columnView == null || columnView.getView() == null) {
                continue;
            }

            if (columnView instanceof ColumnSpanUtils) {
                ColumnSpanUtils infoV2ColumnView = (ColumnSpanUtils) columnView;
                infoV2ColumnView.setCallback(this);
                // Only passes true; a false flag leaves the column's own default in place.
                if (hasNewVersion) {
                    infoV2ColumnView.setHasNewVersion(true);
                }
            }

            columnViewMap.put(module.getModuleName(), columnView);
            columnContainer.addView(columnView.getView());

            if ("my_about".equals(module.getModuleName())) {
                isAboutAdded = true;
            }

            if (columnView instanceof HostCallbackAware) {
                ((HostCallbackAware) columnView).setHostCallback(hostCallback);
            }

            // Only columns that are both item-type modules and ItemCloumnView instances get
            // divider styling.
            if (ColumnTypeUtil.isItemColumn(module.getModuleName()) && columnView instanceof ItemCloumnView) {
                itemColumnViews.add((ItemCloumnView) columnView);
            }
        }
    }

    private void refreshTaskColumn(List<TaskInfo> taskInfos, Map<String, UserTaskInfo> taskStatus) {
        if (taskColumnView != null) {
            taskColumnView.setTasks(taskInfos, taskStatus);
        }
    }

    /**
     * The graded layout uses the PersonalCardColumnView and the ungraded layout uses
     * PersonCardUnGradeColumnView, both stored under "p_personalCard". The card receives only the
     * refresh type.
     */
    private void refreshAccount(int refreshType) {
        MyCenterLog.info(TAG, "refreshAccount...");
        BaseColumnView personalCenterColumn;
        if (useV2Layout) {
            personalCenterColumn = getPersonalCardView();
        } else {
            personalCenterColumn = CastUtils.cast(columnViewMap.get("p_personalCard"), PersonCardUnGradeColumnView.class);
        }

        if (personalCenterColumn != null) {
            MemberCardData memberCardData = new MemberCardData();
            memberCardData.setRefreshDataType(refreshType);
            personalCenterColumn.setData(memberCardData);
        }
    }

    /**
     * Type codes 3, 7 and 8 carry point, coupon and Hcoin values, matching the codes the LiveData
     * observers pass. Any other type sends only the refresh type.
     */
    private void updateMemberCardValue(int type, String propertyValue) {
        PersonalCardColumnView personalCardView = getPersonalCardView();
        if (personalCardView != null) {
            MemberCardData memberCardData = new MemberCardData();
            switch (type) {
                case 3:
                    memberCardData.setPointValue(propertyValue);
                    break;
                case 7:
                    memberCardData.setCouponValue(propertyValue);
                    break;
                case 8:
                    memberCardData.setHcoinValue(propertyValue);
                    break;
                default:
                    break;
            }
            memberCardData.setRefreshDataType(type);
            personalCardView.setData(memberCardData);
        }
    }

    /**
     * Same type mapping as updateMemberCardValue, but for the ungraded card.
     */
    private void updatePersonCardValue(int type, String propertyValue) {
        PersonCardUnGradeColumnView personalCenterColumn = CastUtils.cast(columnViewMap.get("p_personalCard"),
                PersonCardUnGradeColumnView.class);
        if (personalCenterColumn != null) {
            MemberCardData memberCardData = new MemberCardData();
            switch (type) {
                case 3:
                    memberCardData.setPointValue(propertyValue);
                    break;
                case 7:
                    memberCardData.setCouponValue(propertyValue);
                    break;
                case 8:
                    memberCardData.setHcoinValue(propertyValue);
                    break;
                default:
                    break;
            }
            memberCardData.setRefreshDataType(type);
            personalCenterColumn.setData(memberCardData);
        }
    }

    /**
     * On a login that updateTitle accepts, it re-reads grade support, builds the columns only if
     * both the map and the container are empty, loads data, refreshes the account with type 1, and
     * starts location only if the fragment is visible. A failed login while pageState is 2
     * switches to the error page. The FAQ SDK is re-initialised whenever context exists, whatever
     * the login outcome.
     */
    public void onHmsLoginResult(AccountInfoWrapper accountInfoWrapper) {
        MyCenterLog.debug(TAG, "onHmsLoginResult", false);
        if (accountInfoWrapper.isLogin() && updateTitle()) {
            MyCenterLog.info(TAG, "onHmsLoginResult, reload data.");
            useV2Layout = GradeHelper.isGradeSupported();
            if (columnViewMap.isEmpty() && columnContainer.getChildCount() == 0) {
                addColumnViews();
            }
            loadAccountData();
            showContent();
            refreshAccount(1);
            initSupport();
            startLocation(true);
        } else if (!accountInfoWrapper.isLogin() && 2 == pageState) {
            MyCenterLog.info(TAG, "onHmsLoginResult, login failed and cur show loading change show error ui.");
            showErrorPage("60001", "0");
        }
        if(context != null) {
            initSdk();
        }
    }

    @Override
    protected void onHmsLogout() {
        super.onHmsLogout();
        // Clears the message badge after logout.
        setMessageCount(0);
    }

    /**
     * The view model is reset before onFragmentReload rebuilds the columns and re-requests data.
     * isFirstLoad is then set back to true so the next loadData starts location again, areaId is
     * cleared, and location starts here without a visibility check.
     */
    public void userModeChanged(boolean isGuestMode) {
        MyCenterLog.info(TAG, "userModeChanged, isGuestMode:" + isGuestMode);
        initSupport();
        if (personalViewModel != null) {
            personalViewModel.reset();
        }
        onFragmentReload();
        isFirstLoad = true;
        areaId = null;
        startLocation(false);
    }

    @Override
    public void onInitView() {
        super.onInitView();
        observeLiveData();
        // The grade observers, including medal counts, are registered only if useV2Layout is
        // already true at this point; a later change to the flag does not add them.
        if (useV2Layout) {
            observeGradeData();
        }
        registerEventSubscribers();
    }

    /**
     * Each grade-related LiveData triggers a card update with its own refresh type: 11 for the
     * grade list, 6 for user grade info, 12 for the grade card and 2 for growth value. The
     * privilege list is passed to the card directly.
     */
    private void observeGradeData() {
        mainCommonViewModel.getGradeListLiveData().observe(getViewLifecycleOwner(), aBoolean -> {
            MyCenterLog.info(TAG, "getListGradeInfoLiveData...");
            refreshMemberCard();
        });

        mainCommonViewModel.getUserGradeInfoLiveData().observe(getViewLifecycleOwner(), infoTimestamp -> {
            MyCenterLog.info(TAG, "getUserMcGradeInfo is " + infoTimestamp);
            PersonalCardColumnView personalCardView = getPersonalCardView();
            if (personalCardView != null) {
                MemberCardData memberCardData = new MemberCardData();
                memberCardData.setRefreshDataType(6);
                personalCardView.setData(memberCardData);
            }
        });

        mainCommonViewModel.getGradeCardLiveData().observe(getViewLifecycleOwner(), gradeInfoTimestamp -> {
            MyCenterLog.info(TAG, "getGradeCard");
            PersonalCardColumnView personalCardView = getPersonalCardView();
            if (personalCardView != null) {
                MemberCardData memberCardData = new MemberCardData();
                memberCardData.setRefreshDataType(12);
                personalCardView.setData(memberCardData);
            }
        });

        mainCommonViewModel.getGrowthValueLiveData().observe(getViewLifecycleOwner(), growthValueTimestamp -> {
            MyCenterLog.info(TAG, "getUserGrowthValueInfo");
            PersonalCardColumnView personalCardView = getPersonalCardView();
            if (personalCardView != null) {
                MemberCardData memberCardData = new MemberCardData();
                memberCardData.setRefreshDataType(2);
                personalCardView.setData(memberCardData);
            }
        });
        observeMedalCounts();

        personalViewModel.getPrivilegeLiveData().observe(getViewLifecycleOwner(), list -> {
            MyCenterLog.info(TAG, "getPrivilegeList");
            PersonalCardColumnView personalCardView = getPersonalCardView();
            if (personalCardView != null) {
                personalCardView.setPrivileges(list);
            }
        });
    }

    /**
     * Sends refresh type 4 to the graded card, or to the "p_medal" column when useV2Layout is
     * false at the time the value arrives.
     */
    private void observeMedalCounts() {
        personalViewModel.getMedalCountsLiveData().observe(getViewLifecycleOwner(), medalCounts -> {
            MyCenterLog.info(TAG, "getMedalCounts");
            if (useV2Layout) {
                PersonalCardColumnView personalCardView = getPersonalCardView();
                if (personalCardView != null) {
                    MemberCardData memberCardData = new MemberCardData();
                    memberCardData.setRefreshDataType(4);
                    personalCardView.setData(memberCardData);
                }
            } else {
                MedalColumnView medalsView = CastUtils.cast(columnViewMap.get("p_medal"), MedalColumnView.class);
                if (medalsView != null) {
                    MemberCardData memberCardData = new MemberCardData();
                    memberCardData.setRefreshDataType(4);
                    medalsView.setData(memberCardData);
                }
            }

        });
    }
    private void observeLiveData() {
        // Returns early when there is no property column, so in that case the point value and open
        // status reach neither card, including the ungraded one.
        personalViewModel.getPointLiveData().observe(getViewLifecycleOwner(), userPoint -> {
            String pointValue = userPoint.getPoint();
            int status = userPoint.getOpen();
            myPropertyView = getMyPropertyView();
            if (myPropertyView == null) {
                return;
            }
            myPropertyView.setPointOpenStatus(status);
            // On large tablets the member card also shows points, so it receives the same open
            // status.
            if (isTabletMode && isLargeScreen && getPersonalCardView() != null) {
                getPersonalCardView().setPointOpenStatus(status);
            }
            refreshProperty(Property.Type.Point, 3, pointValue);
        });
        personalViewModel.getCouponLiveData().observe(getViewLifecycleOwner(), couponValue -> {
            MyCenterLog.info(TAG, "getCouponLiveData...");
            // Type 7 is the coupon code understood by the card update methods.
            refreshProperty(Property.Type.Coupon, 7, couponValue);
        });
        personalViewModel.getHcoinLiveData().observe(getViewLifecycleOwner(), hcoinStr -> {
            MyCenterLog.info(TAG, "getHcoinCounts...");
            // Type 8 is the Hcoin code understood by the card update methods.
            refreshProperty(Property.Type.Hcoin, 8, hcoinStr);
        });
        personalViewModel.getSubscriptionLiveData().observe(getViewLifecycleOwner(), userGroupMembers -> {
            MyCenterLog.info(TAG, "getSubscription");
            SubscriptionColumnView subscriptionsView = CastUtils.cast(columnViewMap.get("p_subscriptions"),
                    SubscriptionColumnView.class);
            if (subscriptionsView != null) {
                subscriptionsView.setSubscriptions(userGroupMembers);
            }
        });
        mainCommonViewModel.getBenefitColumnLiveData().observe(getViewLifecycleOwner(), userBenefitInfo -> {
            MyCenterLog.info(TAG, "getBenefitColumnLiveData");
            BenefitColumnView benefitColumnView =
                    CastUtils.cast(columnViewMap.get("p_benifit_v2"), BenefitColumnView.class);
            // A null benefit info is ignored, so the column keeps its previous list.
            if (benefitColumnView != null && userBenefitInfo != null) {
                benefitColumnView.setBenefits(userBenefitInfo.getChildInfos());
            }
        });
        personalViewModel.getTaskInfosLiveData().observe(getViewLifecycleOwner(), taskInfos -> {

            MyCenterLog.info(TAG, "getTaskInfos");

            // The user's task status map is read from the view model when the task list arrives,
            // so both are applied together.
            refreshTaskColumn(taskInfos, personalViewModel.getUserTaskInfoMap());
        });

        personalViewModel.getWorkspaceLiveData().observe(getViewLifecycleOwner(), workspaceModel -> {
            // In the ungraded layout updateWorkspaceState already updated the workspace column and
            // returns false; only the graded layout refreshes the infos column here.
            if (updateWorkspaceState()) {
                ColumnSpanUtils columnSpanUtils = CastUtils.cast(columnViewMap.get("p_infos_v2"), ColumnSpanUtils.class);
                if (columnSpanUtils != null) {
                    columnSpanUtils.refreshWorkspace();
                }
            }
        });
    }

    /**
     * Ignores events of type 1. Other task events re-request points, coupons and tasks, and
     * refresh the member card in the graded layout. As an inner class it references the fragment
     * until onDestroy unregisters it.
     */
    private class TaskDataChangedListener extends EventSubscriber {

        @Override
        public void onReceive(TaskDataEvent event) {
            if (event.getType() == 1) {
                return;
            }

            MyCenterLog.debug(TAG, "onTaskDataChanged, main load network===", false);
            if (personalViewModel != null) {
                personalViewModel.requestPoints();
                personalViewModel.requestCoupons();
                personalViewModel.requestTaskInfos();
                if (useV2Layout) {
                    refreshMemberCard();
                }
            }
        }
    }

    private void registerEventSubscribers() {
        // Navigation-bar and version events are delivered on the main thread because their
        // handlers touch views. The task listener is registered without a scheduler.
        paddingSubscription = RxBus.getInstance().registerOn(NavigationBarEvent.class,
                new ContentPaddingHandler(this), AndroidSchedulers.mainThread());
        taskSubscription = RxBus.getInstance().register(TaskDataEvent.class, new TaskDataChangedListener());
        versionSubscription = RxBus.getInstance().registerOn(VersionCheckEvent.class,
                new VersionBadgeUpdater(this), AndroidSchedulers.mainThread());
    }

    /**
     * Styles item columns as top, middle or bottom. A single item gets its own background. If the
     * last item is hidden, the loop steps back: with four items and the fourth hidden, i goes from
     * 3 to 1, maxCount drops to 2, and the next pass restyles item 2 as the bottom. An empty list
     * runs no iterations.
     */
    private void updateColumnDividers() {
        if (itemColumnViews.size() == 1) {
            itemColumnViews.get(0).setItemBackground(2131230856);
        } else {
            int maxCount = itemColumnViews.size() - 1;
            for (int i = 0; i < itemColumnViews.size(); i += 1) {
                ItemCloumnView columnView = itemColumnViews.get(i);
                int selectorId;
                if (0 == i) {
                    selectorId = 2131230857;
                    columnView.setDividerType(DividerType.BOTTOM_LINE);
                    columnView.applyTopStyle();
                } else if (i == maxCount) {
                    if (columnView.getView().getVisibility() == View.GONE) {
                        // hidden last item: step back so the previous item is styled as the last one
                        maxCount--;
                        i-=2;
                        continue;
                    }
                    selectorId = 2131230855;
                    columnView.applyBottomStyle();
                    columnView.setDividerType(DividerType.GONE);
                } else {
                    selectorId = 2131230854;
                    columnView.setDividerType(DividerType.BOTTOM_LINE);
                }
                columnView.setItemBackground(selectorId);
            }
        }
    }

    private void refreshPropertyVisibility() {
        // The cached property column is used, so it must have been set by a refresh or observer
        // first.
        if (myPropertyView == null) {
            return;
        }
        // Only landscape on a large-screen device hides the property column; otherwise it is
        // shown.
        if (ScreenUtils.isLandscape(context) && isLargeScreen) {
            myPropertyView.hide();
        } else {
            myPropertyView.show();
        }
    }

    @Override
    public void onSdkInit(int result, int errCode, String errMsg) {
        MyCenterLog.info(TAG, "onSdkInit, result: " + result + ", code: " + errCode + ", msg: " + errMsg);
        sdkInitSuccess = errCode == 0;
    }

    /**
     * A margin of 0 leaves the container's top padding untouched, as when the about column is
     * appended at the bottom. A non-zero margin is used when it is the only column. It registers
     * the column under "my_about" but does not set isAboutAdded.
     */
    private void addAboutColumn(int margin) {
        BaseColumnView<?> myAboutColumn = createColumnView("my_about");
        if (myAboutColumn == null || myAboutColumn.getView() == null) {
            return;
        }
        columnViewMap.put("my_about", myAboutColumn);
        if (margin != 0) {
            columnContainer.setPadding(0, margin, 0, columnContainer.getPaddingBottom());
        }
        columnContainer.addView(myAboutColumn.getView());
        if (myAboutColumn instanceof ItemCloumnView) {
            itemColumnViews.add((ItemCloumnView) myAboutColumn);
        }
    }

    @Override
    public void updateLayoutWidth() {
        super.updateLayoutWidth();
        // Only the ungraded layout sizes the container. With a span count of 3 the width is the
        // content width plus two horizontal margins, for example 1000 + 2 × 24 = 1048 px;
        // otherwise -1, which is MATCH_PARENT.
        if (!useV2Layout) {
            if (ItemClickSupport.getSpanCount(context) == 3) {
                columnContainer.getLayoutParams().width = ColumnLayoutUtil.getContentWidth(context) +
                        2 * ColumnLayoutUtil.getHorizontalMargin(context);
            } else {
                columnContainer.getLayoutParams().width = -1;
            }
        }
    }

    @Override
    protected void initEmptyShow() {
        super.initEmptyShow();
        // A one-shot refresh guarded by needReload; later calls skip it until a reload sets the
        // flag again.
        if (needReload) {
            MyCenterLog.info(TAG, "onFragmentVisibleChange, isReload is true.");
            needReload = false;
            refreshData();
            refreshAccount(1);
        }
    }

    @Override
    public void onFaqClick() {
        jumpFaq();
    }

    @Override
    public void loadData() {
        MyCenterLog.info(TAG, "onLoadData...");
        if (NetworkUtils.isNetworkConnected()) {
            MyCenterLog.info(TAG, "onLoadData, onReloadMainActivityData");
            // hostCallback is assigned only in onAttach when the host implements
            // MainActivityCallback.
            hostCallback.onReloadMainActivityData();
            showContent();
        } else {
            if (loadingView == null) {
                ViewStub loadingStub = (ViewStub) rootView.findViewById(2131363701);
                if (loadingStub != null) {
                    loadingView = loadingStub.inflate().findViewById(2131364158);
                }
            }

            // One task instance is reused across offline loads.
            if (reloadTask == null) {
                reloadTask = new DelayedReloadTask(this);
            }

            if (loadingView != null) {
                loadingView.postDelayed(reloadTask, 100L);
            }
        }

        if (isFirstLoad && isAdded()) {
            startLocation(false);
            isFirstLoad =false;
        }
    }

    /**
     * Holds the fragment weakly, so a delayed post on the loading view does nothing once the
     * fragment is gone.
     */
    private static class DelayedReloadTask implements Runnable {

        private WeakReference<PersonalCenterFragment> fragmentRef;

        private DelayedReloadTask(PersonalCenterFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            if (fragmentRef != null) {
                PersonalCenterFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    fragment.showNoNetworkView();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        if (updateTitle()) {
            refreshData();

            refreshAccount(1);
            showContent();

            PersonalCardColumnView personalCardView = getPersonalCardView();
            if (personalCardView != null) {
                personalCardView.refreshCard();
            }

            if (getActivity() != null) {
                StatusBarUtil.setDarkStatusBar(getHostActivity().getWindow(), DarkModeUtil.isDarkMode(getContext()));
                int themeColorRes = DarkModeUtil.isDarkMode(getContext()) ? 2131100753 : 2131101174;
                int themeColor = getActivity().getColor(themeColorRes);
                StatusBarUtil.setBarColors(getActivity(), themeColor, themeColor);
            }
        }

        startLocation(false);
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        changeStatusBar();
    }

    /**
     * Ignored if the count view was not bound yet.
     */
    public void setMessageCount(int count) {
        MyCenterLog.info(TAG, "setMessageCount,count=" + count);
        if (messageCountView == null) {
            MyCenterLog.error(TAG, "mTvMessage is null");
            return;
        }
        MessageBadgeHelper.showCount(messageLayout, messageCountView, count);
    }

    @Override
    public boolean haveSdkErr(String accessToken) {
        MyCenterLog.info(TAG, "haveSdkErr");
        return "accessToken".equals(accessToken);
    }

    @Override
    public void onSdkErr(String type, String subType) {
        MyCenterLog.info(TAG, "onSdkErr");
        SignInHelper.getInstance().signIn(true, (resultCode, hmsProfileInfo) -> {
            if (hmsProfileInfo == null || TextUtils.isEmpty(hmsProfileInfo.getAccessToken())) {
                MyCenterLog.error(TAG, "onSdkErr and signIn onResult: " + resultCode);
            } else {
                SdkFaqManager.getSdk().saveSdk("accessToken", hmsProfileInfo.getAccessToken());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(paddingSubscription);
        RxBus.getInstance().unregister(taskSubscription);
        RxBus.getInstance().unregister(versionSubscription);
        LocationObservers.unsubscribe(this);
        paddingSubscription = null;
        taskSubscription = null;
        versionSubscription = null;
        if (personalCardView != null) {
            unregisterForContextMenu(personalCardView);
        }
    }

    @Override
    public void onResume() {
        MyCenterLog.info(TAG, "onResume...");
        refreshBenefitColumn();
        super.onResume();

        if (locator != null) {
            locator.resumePendingStart();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivityCallback) {
            hostCallback = (MainActivityCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostCallback = null;
    }

    /**
     * The bulletin item sends guests to login and otherwise posts a PaneJumpEvent; settings opens
     * "/setting" with request code -1.
     */
    @Override
    public void onMenuItemClick(MenuItem item, int selectedId) {
        // Menu actions are dropped on a rapid repeated click.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        switch (item.getItemId()) {
            case 2131363350:
                AnalyticsReporter.reportEvent("MYCENTER_CLICK_MINE_BULLETIN");
                if (AccountUtils.isGuestMode()) {
                    PageSourceManager.recordSource(getActivity(), PageSourceHolder.getInstance().getSource());
                    AnalyticsReporter.reportLoginEntry("", "", PageSourceHolder.getInstance().getSource(), "Pane", false);
                    AccountService.getInstance().startLoginFlow((LoginFlowListener) null);
                } else {
                    RxBus.getInstance().post(new PaneJumpEvent("Bulletin"));
                }
                break;
            case 2131362516:
                jumpFaq();
                break;
            case 2131363638:
                AnalyticsReporter.reportEvent("MYCENTER_CLICK_MINE_SETTING");
                RouterUtils.navigate(getContext(), "/setting", null, -1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == 2131363215) {
            Context context = view.getContext();
            menuHelper = new PopupMenuHelper(view, 2131689492);
            menuHelper.setOnMenuItemClickListener(this);
            menuHelper.show(DisplayUtil.getScreenWidth(context));
            AnalyticsReporter.reportClick("CLICK_MINE_MENU", null);
            return;
        }
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case 2131362457:
                jumpSocialMessage(getActivity());
                break;
            case 2131363364:
                MyCenterLog.info(TAG, "onClick, personal_img_home");
                if (hostCallback != null) {
                    hostCallback.onHomeClick();
                }
                break;
            case 2131363365:
                // The search page is opened with search type 1 and hint words enabled, and the
                // click is reported as a custom event carrying the guest flag.
                Bundle bundle = new Bundle();
                bundle.putInt("bundle-key-search-type", 1);
                bundle.putBoolean("search-page-support-hint-words", true);
                RouterUtils.navigate(getActivity(), "/search", bundle, -1);
                LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
                hashMap.put("evenname", "MEMBERCENTER_CLICK_EVENT");
                hashMap.put("clickKey", "CLICK_MEMBER_TAB_SEARCH");
                hashMap.put("clickType", "SEARCH");
                hashMap.put("pageName", "PersonalCenterFragment");
                hashMap.put("isVisitor", AccountUtils.isGuestMode() ? "1" : "0");
                AnalyticsReporter.reportCustomEvent("", "CLICK_MEMBER_TAB_SEARCH", hashMap);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        MyCenterLog.info(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(configuration);
        refreshPropertyVisibility();

        adjustToolbarPadding();
        for (Map.Entry<String, BaseColumnView<?>> view : columnViewMap.entrySet()) {
            BaseColumnView<?> columnView = view.getValue();
            if (columnView != null) {
                columnView.onConfigChanged(configuration);
            }
        }

        if (menuHelper != null && menuHelper.isShowing()) {
            menuHelper.dismiss();
        }
        if (getActivity() != null) {
            getActivity().closeContextMenu();
        }
    }

    /**
     * Needs the task column from the map and the host activity. The adapter gets a listener tagged
     * with this page's id and name, and is bound to the shared view model under the view's
     * lifecycle.
     */
    private void initTaskColumn() {
        taskColumnView = CastUtils.cast(columnViewMap.get("p_task"), TaskColumnView.class);
        if (taskColumnView != null) {
            ServiceActionListener helper = new ServiceActionListener(null, getHostActivity(), null);
            helper.setSourceType(0);
            helper.setPageId("0106");
            helper.setPageName("mine_page");

            SuggestServiceAdapter adapter = taskColumnView.getAdapter(getHostActivity());
            adapter.setActionListener(helper);
            adapter.bindViewModel(personalViewModel, getViewLifecycleOwner());
        }
    }

    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View view,
        @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        if (getActivity() != null) {
            getActivity().getMenuInflater().inflate(2131689486, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem items) {
        PersonalCardColumnView personalCardView = getPersonalCardView();
        if (personalCardView != null) {
            personalCardView.jumpPrivilegeDetail();
            items.setTitle("JUMP_PRIVILEGE_DETAIL");
        }
        return super.onContextItemSelected(items);
    }

    /**
     * Looks up every toolbar and container view by id. The message count view is found inside the
     * message layout. The search view's plate and text field are hidden so only its start title
     * shows, and that title serves as the page title.
     */
    private void bindViews(View root) {
        headerLayout = root.findViewById(2131363457);
        columnContainer = root.findViewById(2131362984);
        scrollView = root.findViewById(2131363599);
        settingsIcon = root.findViewById(2131362930);
        messageIcon = root.findViewById(2131362770);
        homeIcon = root.findViewById(2131363364);
        toolbarLayout = root.findViewById(2131363540);
        searchIcon = root.findViewById(2131363365);
        searchBarView = root.findViewById(com.huawei.fastapp.fastview.sdk.R.id.hwsearchview_search_bar);
        menuButton = root.findViewById(2131363215);
        messageLayout = root.findViewById(2131362457);
        messageCountView = messageLayout.findViewById(2131363932);
        HwSearchView searchView2 = root.findViewById(2131362604);
        titleView2 = searchView2.findViewById(com.huawei.fastapp.fastview.sdk.R.id.hwsearchview_start_title);
        searchView2.findViewById(com.huawei.fastapp.fastview.sdk.R.id.hwsearchview_search_plate_container).setVisibility(View.GONE);
        searchView2.findViewById(com.huawei.mycenter.jssupport.R.id.search_src_text).setVisibility(View.GONE);

        searchIcon.setOnClickListener(this);
        homeIcon.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        menuButton.setOnClickListener(this);
    }

    @Override
    public void scrollToTop() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Permission results are forwarded to the locator so it can continue a location request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (locator != null) {
            locator.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only the member card view inside the personal card column gets a context menu. The view is
     * kept for unregistering in onDestroy.
     */
    private void registerContextMenu() {
        PersonalCardColumnView cardColumnView = getPersonalCardView();
        if (cardColumnView != null) {
            personalCardView = cardColumnView.getMemberCardView();
            if (personalCardView != null) {
                registerForContextMenu(personalCardView);
            }
        }

    }

    /**
     * Passes the current flag, true or false, to the infos column if that column exists.
     */
    private void updateInfosVersionTag() {
        ColumnSpanUtils columnSpanUtils = CastUtils.cast(columnViewMap.get("p_infos_v2"), ColumnSpanUtils.class);
        if (columnSpanUtils != null) {

            columnSpanUtils.setHasNewVersion(hasNewVersion);
        }

    }

    private void updateTitleMargin(boolean isHomeIconShown) {
        if (titleView2 == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView2.getLayoutParams();
        // The 12 dp start margin applies only in a right-to-left layout with the home icon hidden;
        // all other cases use 0.
        layoutParams.setMarginStart(!isHomeIconShown && LanguageUtil.isRtlLayout() ? DisplayUtil.dpToPx(context, 12.0F) : 0);
        titleView2.setLayoutParams(layoutParams);
    }

    /**
     * With needJudgeIsVisibility set, a fragment that is not visible does not start location;
     * without a locator nothing happens.
     */
    private void startLocation(boolean needJudgeIsVisibility) {
        if (locator != null) {
            if (needJudgeIsVisibility && !isVisible()) {
                return;
            }
            locator.startLocation();
        }
    }

    @Override
    public void onLocationChanged(@NonNull AreaJson areaJson) {
        // Task infos are requested again only when the new area does not match the stored one, and
        // the stored id is updated first.
        if (!LocationUtil.isAreaMatch(areaJson, areaId)) {
            areaId = areaJson.getAreaID();
            if (personalViewModel != null) {
                personalViewModel.requestTaskInfos();
            }
        }
    }

    private BaseColumnView<?> createColumnView(String moduleName) {
        // Columns get the child fragment manager, so any fragments they host belong to this
        // fragment.
        return ColumnViewFactory.getInstance().create(getContext(), moduleName, getChildFragmentManager());
    }

}
