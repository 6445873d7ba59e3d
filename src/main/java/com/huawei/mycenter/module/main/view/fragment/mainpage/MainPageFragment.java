/*
 * Runs the home page: a collapsible header with account, message, notification and area entries
 * above a stack of column views. The columns are built from the enabled child modules of the
 * "main" system-config module and filled from the home page configuration that MainPagePresenter
 * loads. MainPagePresenter and ImConfigPresenter issue the requests and call back into the view
 * methods here. Those methods push results into column views, the shared view models, badge
 * storage and RxBus. Scrolling is coordinated between the app bar offset, a pull-to-refresh layout
 * and two animations that switch between the expanded column header and a collapsed title, sharing
 * useColumnHeader, isAnimating and the refresh layout's top margin. initPresenter reads areaText,
 * so views must be bound first, and onDestroyView unregisters every subscription that
 * initPresenter registers.
 */
package com.huawei.mycenter.module.main.view.fragment.mainpage;

import unnamed.AccountService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.mycenter.accountkit.bean.AccountInfoWrapper;
import com.huawei.mycenter.accountkit.bean.SnsMessageInfo;
import com.huawei.mycenter.analyticskit.manager.AnalyticsManager;
import com.huawei.mycenter.analyticskit.manager.JumpRecordManager;
import com.huawei.mycenter.bean.CommentConvert;
import com.huawei.mycenter.commonkit.CommonKitState;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.OpenLocationDialog;
import com.huawei.mycenter.commonkit.util.CoordinatorUtil;
import com.huawei.mycenter.commonkit.util.GuestLocationConfig;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import unnamed.DisplayUtil;
import com.huawei.mycenter.commonkit.util.SettingsJumpUtil;
import com.huawei.mycenter.commonkit.util.SystemBarUtil;
import com.huawei.mycenter.guidetaskkit.util.GuideStyleUtil;
import com.huawei.mycenter.message.ReminderCache;
import com.huawei.mycenter.module.base.view.behavior.RewardsCenterTitleBehavior;
import com.huawei.mycenter.module.main.view.columview.BannerColumnView;
import com.huawei.mycenter.module.main.view.columview.BenefitsHorizontallyColumnView;
import com.huawei.mycenter.module.main.view.columview.BenefitsVerticalsColumnView;
import com.huawei.mycenter.module.main.view.columview.GradeEntranceColumnView;
import com.huawei.mycenter.module.main.view.columview.HeaderColumnView;
import com.huawei.mycenter.module.main.view.columview.HotNewsColumeView;
import com.huawei.mycenter.module.main.view.flipper.ServiceReminderAdapter;
import com.huawei.mycenter.module.main.view.flipper.ServiceReminderListener;
import com.huawei.mycenter.module.main.view.flipper.ServiceReminderView;
import com.huawei.mycenter.module.main.view.fragment.BaseHomeAccountFragment;
import com.huawei.mycenter.module.main.vm.MainCommonViewModel;
import com.huawei.mycenter.module.main.vm.MainPageViewModel;
import com.huawei.mycenter.networkapikit.bean.AdRuleConfig;
import com.huawei.mycenter.networkapikit.bean.AreaInfo;
import com.huawei.mycenter.networkapikit.bean.AreaJson;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.GradCardEvent;
import com.huawei.mycenter.networkapikit.bean.GradeCard;
import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.UserGrowthValueInfo;
import com.huawei.mycenter.networkapikit.bean.point.PointInfoResponse;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkapikit.bean.response.EnergyValueResponse;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;
import com.huawei.mycenter.networkapikit.bean.response.MsgCountResponse;
import com.huawei.mycenter.networkapikit.bean.response.QueryCommentsCountResponse;
import com.huawei.mycenter.networkapikit.bean.response.SystemMessageResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.ClickUtil;
import com.huawei.mycenter.util.ColumnInfoUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.MessageSwitchUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.RepeatTimer;
import com.huawei.mycenter.util.ScanResultUtil;
import com.huawei.mycenter.util.UiThreadUtil;
import com.huawei.mycenter.util.ViewSizeUtil;
import com.huawei.mycenter.util.WeakEventConsumer;
import com.huawei.uikit.hwoverscrolllayout.widget.HwOverScrollLayout;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppBarStateEvent;
import unnamed.AreaCache;
import unnamed.AutoScrollController;
import unnamed.BadgeConstants;
import unnamed.BadgeEvent;
import unnamed.BadgeHelper;
import unnamed.BadgeStore;
import unnamed.BadgeViewUtil;
import unnamed.ColumnViewFactories;
import unnamed.ColumnViewFactory;
import unnamed.DarkModeUtil;
import unnamed.DeviceUtil;
import unnamed.DialogClickListener;
import unnamed.GuestModeUtil;
import unnamed.HotNewsCallback;
import unnamed.HwIdConfig;
import unnamed.IBadgeRefresh;
import unnamed.IColumnCommentListener;
import unnamed.IHostCallbackAware;
import unnamed.ImConfigPresenter;
import unnamed.ImConfigView;
import unnamed.LocationAreaCache;
import unnamed.LocationAreaView;
import unnamed.LocationHelper;
import unnamed.MyCenterLog;
import unnamed.MainActivityHost;
import unnamed.MainHostCallback;
import unnamed.MainPagePresenter;
import unnamed.MainPageView;
import unnamed.NetworkStateEvent;
import unnamed.PageInfo;
import unnamed.PrivateMessageManager;
import unnamed.RefreshNotifier;
import unnamed.ServiceReminder;
import unnamed.SnsMessageCallback;
import unnamed.SpUtil;
import unnamed.SysCfgManager;
import unnamed.UnreadCountCache;

/**
 * The fragment is its own listener for clicks, app bar offset and state changes, pull-down on the
 * refresh layout, hot news callbacks and reminder clicks, so all of those components call straight
 * back into the methods of this class.
 */
public class MainPageFragment extends BaseHomeAccountFragment implements MainPageView, View.OnClickListener,
        ImConfigView, LocationAreaView, HotNewsCallback, AppBarLayout.OnOffsetChangedListener,
        ExpandAppBarLayout.OnStateChangedListener, ServiceReminderListener,
    SwipeRefreshLayout.OnDownListener {
    /**
     * Column views keyed by system-config module name; the LinkedHashMap keeps the order in which
     * rebuildColumns adds them, which matches the config order, so iteration in setCommentsCount
     * and onConfigurationChanged follows screen order. The header column view is kept separately
     * and is never in this map.
     */
    private HashMap<String, ColumnView> columnViews = new LinkedHashMap<>();
    /**
     * Set only after the user confirms the open-location dialog and is sent to system settings;
     * resumeLocationAfterSetting consumes it on the next page-visible event and clears it.
     */
    private boolean needStartLocation = false;
    /**
     * Cached result of isLocationSupported, recomputed right before each place that reads it, so a
     * stale value never decides whether location starts.
     */
    private boolean locationSupported = false;
    private MainPagePresenter presenter;
    private MainPageHelper mainPageHelper;
    /**
     * Created lazily by onLoadData on the first offline load and reused afterwards; onDetach
     * removes any pending post of it from loadingView.
     */
    private LoadRetryTask loadRetryTask;
    /**
     * Handles for the RxBus registrations made in initPresenter; each is passed to
     * RxBus.unregister in onDestroyView.
     */
    private Disposable kvEventDisposable;
    private Disposable ouEventDisposable;
    private Disposable t90EventDisposable;
    /**
     * Built on first demand in onShowOpenLocationDialog and then reused; onAccountChange dismisses
     * it if it exists.
     */
    private OpenLocationDialog locationDialog;

    private CoordinatorLayout coordinatorLayout;

    private LinearLayout locationLayout;

    private HwTextView areaText;
    private LinearLayout headerLayout;

    private View stubView;

    private TextView accountNameText;

    private RelativeLayout accountEntry;

    private LinearLayout entranceLayout;

    private RelativeLayout msgEntry;

    private RelativeLayout notifyEntry;

    private TextView unreadBadgeText;

    private FrameLayout contentContainer;
    private LinearLayout columnContainer;

    /**
     * Id of the area currently shown in areaText; compared with the located area to decide whether
     * a location request applies, and with incoming area changes to skip duplicates.
     */
    private String areaId;

    private RelativeLayout topBannerLayout;
    private ImageView backIcon;

    /**
     * Replaced by a new instance on every rebuildColumns call, so code that holds it must re-read
     * the field after a rebuild.
     */
    private HeaderColumnView headerColumnView;
    private Disposable snsSubscription;
    private Disposable fsSubscription;

    private SwipeRefreshLayout swipeRefreshLayout;

    private FrameLayout topFrame;
    private ExpandAppBarLayout appBarLayout;
    /**
     * Height of the full header, read from a dimension resource in initView; both header
     * animations derive their collapse distance from it.
     */
    private int fullHeaderHeight;
    /**
     * Last vertical offset seen by onOffsetChanged; the difference to the next offset gives the
     * scroll direction.
     */
    private int lastOffset;
    /**
     * True while the expanded column header is shown and false once animateHeaderUp completes;
     * animateHeaderDown sets it back when it reaches the end.
     */
    private boolean useColumnHeader = true;
    private Disposable guideDisposable;

    private ServiceReminderAdapter serviceReminderAdapter;
    private View reminderBar;
    /**
     * Weak handle to the most recently inflated reminder bar, used by the posted UI-thread update
     * in setServiceReminderFlipper.
     */
    private WeakReference<View> reminderBarRef;
    /**
     * Non-null once startReminderTimer has run, which makes later calls return early; onResume and
     * onPause resume and pause it.
     */
    private RepeatTimer reminderTimer;

    /**
     * Set before each header animation starts and cleared on its last frame; while true,
     * onOffsetChanged ignores offset changes so a second animation cannot start on top of a
     * running one.
     */
    private boolean isAnimating;
    // when set, the status bar style follows the header column view
    private boolean statusBarFollowsHeader = true;

    private ImConfigPresenter messagePresenter;
    /**
     * System message count from the latest SNS callback; every badge total adds it to the
     * per-category and private counts. Logout resets it to zero.
     */
    private int systemUnreadCount;

    /**
     * Activity-scoped view model created in initView, so other fragments of the same activity that
     * request it get the same instance and its LiveData.
     */
    private MainCommonViewModel commonViewModel;

    private MainHostCallback hostCallback;
    /**
     * View model scoped to this fragment; it runs the ad-rule query and exposes the response that
     * observeAdRuleResponse handles.
     */
    private MainPageViewModel pageViewModel;

    /**
     * Remembered from the presenter's visibility calls because onOffsetChanged re-hides the entry
     * on every offset change whenever it was not meant to be visible.
     */
    private boolean msgEntryVisible;
    private boolean notifyEntryVisible;
    /**
     * Set by requestReminderRefresh and consumed by the next onResume, which then asks the
     * presenter to update service reminders once.
     */
    private boolean pendingRefresh;
    /**
     * Cleared again by onFragmentReload so the first offset change after a rebuild re-applies the
     * header-height top margin to the refresh layout.
     */
    private boolean offsetInitialized;

    private RefreshTask refreshTask;

    /**
     * Runs the static column processing with both flags false, then lets the presenter load the
     * columns; onColumnInfosCached runs the same processing with both flags true and skips
     * loading.
     */
    private void applyColumnConfig(List<HomePageCfgResponse.ColumInfo> columInfos) {
        MainPagePresenter.processColumns(columInfos, false, false);
        MainPagePresenter mainPagePresenter = presenter;
        if (mainPagePresenter != null) {
            mainPagePresenter.loadColumns(columInfos);
        }
    }

    /**
     * Posted by the refresh layout callback with a 1500 ms delay; it runs the actual reload once
     * the pull gesture has been held that long.
     */
    private class RefreshTask implements Runnable {
        RefreshTask() {
        }

        @Override
        public void run() {
            MyCenterLog.info("MainPageFragment", "run");
            if (mainPageHelper != null) {
                mainPageHelper.onRefresh();
            }
            // The refresh spinner is finished before any data request starts, so the UI does not
            // wait on the network to end the pull gesture.
            swipeRefreshLayout.setRefreshStart(false);
            isFirstAdLoad = true;
            swipeRefreshLayout.finishRefresh();
            if (NetworkUtils.isNetworkAvailable()) {
                // Dropping the cached timestamp of the home page config makes the following load
                // treat the cache as unusable; together with setForceRefresh this makes onLoadData
                // fetch fresh data.
                SpUtil.getInstance().remove("home_page_efg_cache_time");
                MyCenterLog.info("MainPageFragment", "run, isNet:" + NetworkUtils.isNetworkAvailable());
                if (presenter != null) {
                    presenter.setForceRefresh(true);
                }
                // onLoadData routes guest users to loadGuestData and signed-in users to the host's
                // reload, while the presenter calls below refresh message counts, benefits and
                // reminders directly.
                onLoadData();
                if (presenter != null) {
                    presenter.refreshMessageCount();
                    presenter.refreshBenefitData();
                    presenter.updateServiceReminder();
                }
                RefreshNotifier.notifyRefresh(null, null);
            }
            // Banner auto-play is switched back on whether or not the network was available,
            // because a pull can happen while the banner is paused.
            updateBannerState(true);
        }
    }

    /**
     * Posted 100 ms after an offline onLoadData, so the network error view is shown on a later
     * frame rather than inside the load call.
     */
    private class LoadRetryTask implements Runnable {
        LoadRetryTask() {
        }

        @Override
        public void run() {
            showNetworkErrorView();
        }
    }

    /**
     * The first ad-rule query after start, pull-to-refresh or reloadPage is sent as forced;
     * loadData and loadGuestData then clear the flag so later queries are not forced.
     */
    boolean isFirstAdLoad = true;

    /**
     * Pushes each configured column's data into the matching view built by rebuildColumns and
     * hands the valid subset to the helper. A column whose id has no view, or whose view has no
     * root view, is only logged. An empty or null list returns after refreshing the header's
     * account info.
     */
    private void updateColumnData(List<HomePageCfgResponse.ColumInfo> columInfos) {
        MyCenterLog.debug("MainPageFragment", "updateColumData");
        headerColumnView.refreshAccountInfo();
        if (columInfos == null || columInfos.isEmpty()) {
            MyCenterLog.error("MainPageFragment", "columInfos is null");
            return;
        }
        List<HomePageCfgResponse.ColumInfo> validInfos = new ArrayList<>();
        // Invalid columns are still delivered to their views and to the view model below; only the
        // list given to mainPageHelper is filtered by ColumnInfoUtil.isValid.
        for (HomePageCfgResponse.ColumInfo colum : columInfos) {
            MyCenterLog.debug("MainPageFragment", colum.getColumnId());
            if (ColumnInfoUtil.isValid(colum)) {
                validInfos.add(colum);
            }
            ColumnView columView = columnViews.get(colum.getColumnId());
            Object columInfo = colum;
            // The two benefit columns are also published through the activity-scoped view model,
            // so observers outside this fragment receive the full ColumInfo even when no view
            // exists here.
            if ("benefitAct".equals(colum.getColumnId())) {
                commonViewModel.getBenefitActData().setValue(colum);
            } else if ("featureBenefit".equals(colum.getColumnId())) {
                commonViewModel.getFeatureBenefitData().setValue(colum);
            }
            if (columView == null || columView.getView() == null) {
                MyCenterLog.debug("MainPageFragment", "columView == null  (columView.getView() == null");
            } else {
                // The payload depends on the view type: a banner gets the whole ColumInfo, a
                // comment-aware column gets its child infos converted by CommentConvert, and any
                // other column gets the raw child info list.
                if (columView instanceof BannerColumnView) {
                    MyCenterLog.info("MainPageFragment", "BannerColunmView refreshView");
                } else if (columView instanceof IColumnCommentListener) {
                    MyCenterLog.info("MainPageFragment", "IColunmCommentListener refreshView");
                    columInfo = CommentConvert.convertColums(colum.getChildInfos());
                } else {
                    MyCenterLog.info("MainPageFragment", "other ColunmView refreshView");
                    columInfo = colum.getChildInfos();
                }
                columView.refreshView(columInfo);
            }
        }
        // mainPageHelper receives only the columns that passed validation, in config order.
        mainPageHelper.updateColumns(validInfos);
    }

    /**
     * Throws away every column view and builds the page again from system config. It first
     * restores the expanded header if it was collapsed, so the new header starts in the state the
     * refresh layout margin expects.
     */
    private void rebuildColumns() {
        if (!useColumnHeader) {
            animateHeaderDown();
        }
        // Both containers and the map are cleared before new views are created, so a rebuild never
        // leaves stale column views attached or reachable by module name.
        contentContainer.removeAllViews();
        columnContainer.removeAllViews();
        columnViews.clear();
        headerColumnView = new HeaderColumnView(getActivity());
        // The header only receives the host callback when it implements IHostCallbackAware; other
        // column views below get the same treatment.
        if (headerColumnView instanceof IHostCallbackAware) {
            ((IHostCallbackAware) headerColumnView).setHostCallback(hostCallback);
        }
        contentContainer.addView(headerColumnView.getView());

        boolean containsBanner = false;
        // With no "main" module in system config the page gets only the header and the reminder
        // bar appended at the end.
        com.huawei.mycenter.networkapikit.bean.syscfg.Module mainModule = SysCfgManager.getInstance().getModule("main");
        if (mainModule != null) {
            List<com.huawei.mycenter.networkapikit.bean.syscfg.Module> childModules = mainModule.getChildModules();
            ColumnViewFactory creator = ColumnViewFactories.getFactory();
            for (com.huawei.mycenter.networkapikit.bean.syscfg.Module module : childModules) {
                // Modules that are closed in config are skipped, and so are factory results that
                // are null or have no view, so the map only holds views that are actually
                // attached.
                if (SysCfgManager.getInstance().isModuleOpen(module.getModuleName())) {
                    ColumnView columnView = creator.create(getContext(), module.getModuleName());
                    if (columnView != null && columnView.getView() != null) {
                        if (columnView instanceof IHostCallbackAware) {
                            ((IHostCallbackAware) columnView).setHostCallback(hostCallback);
                        }
                        if (columnView instanceof HotNewsColumeView) {
                            ((HotNewsColumeView) columnView).setCallback(this);
                        }
                        columnViews.put(module.getModuleName(), columnView);
                        // 将排版后的columView加入columContainer
                        columnContainer.addView(columnView.getView());
                    }
                }
                // The reminder bar goes right after the banner slot. The check uses the module
                // name, not whether it is open, so even a closed banner module fixes the bar's
                // position at that point in the list.
                if ("banner".equals(module.getModuleName())) {
                    addServiceReminderBar();
                    containsBanner = true;
                }
            }
        }
        // Without a banner entry in config the reminder bar is appended after all columns, so
        // every rebuild adds exactly one bar.
        if (!containsBanner) {
            addServiceReminderBar();
        }
        if (mainPageHelper != null) {
            mainPageHelper.onColumnsRebuilt();
        }
    }

    /**
     * The adapter survives rebuilds and keeps its reminders, but a new bar view is inflated each
     * time. The bar starts hidden when the adapter is empty and is later shown by
     * setServiceReminderFlipper.
     */
    private void addServiceReminderBar() {
        if (serviceReminderAdapter == null) {
            serviceReminderAdapter = new ServiceReminderAdapter(getContext(), this);
        }
        reminderBar = View.inflate(getActivity(), 2131624037, null);
        ((ServiceReminderView) reminderBar.findViewById(2131363459)).setAdapter(serviceReminderAdapter);
        columnContainer.addView(reminderBar);
        // Replaced on each call, so later visibility updates reach only the newest bar.
        reminderBarRef = new WeakReference<>(reminderBar);
        if (serviceReminderAdapter.getReminderCount() == 0) {
            reminderBar.setVisibility(View.GONE);
        }
        updateReminderBarWidth();
    }

    /**
     * Animates the content container back to translationY 0 while growing the refresh layout's top
     * margin from 0 to the header height. Returns without changing state when any view it needs is
     * not yet bound.
     */
    private void animateHeaderDown() {
        MyCenterLog.info("MainPageFragment", "animateDown");
        if (swipeRefreshLayout == null || contentContainer == null || headerColumnView == null) {
            return;
        }
        swipeRefreshLayout.setAnimating(true);
        // Any pending refresh run is cancelled so a delayed RefreshTask cannot fire in the middle
        // of the header animation.
        swipeRefreshLayout.removeCallbacks(refreshTask);
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentContainer, "translationY", 0);
        animator.addUpdateListener(animation -> {
            updateTitleAlpha((Float) animation.getAnimatedValue());
            float value = animation.getAnimatedFraction();
            int margin = headerColumnView.getHeaderHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) swipeRefreshLayout.getLayoutParams();
            // The margin follows the animated fraction: with a header height of 120 px, a fraction
            // of 0.25 gives a 30 px top margin and 1.0 gives the full 120 px.
            int topMargin = (int) (margin * value);
            params.setMargins(0, topMargin, 0, 0);
            swipeRefreshLayout.setLayoutParams(params);
            // Only the final frame flips the shared state, so useColumnHeader and isAnimating
            // change together with the refresh layout's expand flag.
            if (Float.compare(1.0f, value) == 0) {
                isAnimating = false;
                useColumnHeader = true;
                swipeRefreshLayout.setExpand(true);
                swipeRefreshLayout.setAnimating(false);
            }
        });
        animator.start();
    }

    /**
     * The same listener serves all five views; onClick tells them apart by view id.
     */
    private void setClickListeners() {
        msgEntry.setOnClickListener(this);
        notifyEntry.setOnClickListener(this);
        accountEntry.setOnClickListener(this);
        accountNameText.setOnClickListener(this);
        areaText.setOnClickListener(this);
    }

    /**
     * The reported flag is set before the request goes out, so later calls skip the report
     * whatever the outcome. The report also requires the "devicebind" module to be open.
     */
    private void reportDeviceBindIfNeeded() {
        if (!CommonKitState.getInstance().isDeviceBindReported()
                && SysCfgManager.getInstance().isModuleOpen("devicebind")) {
            CommonKitState.getInstance().setDeviceBindReported(true);
            presenter.reportDeviceBind();
        }
    }

    /**
     * On the first trip to the foreground the host shows the main view early when a cached home
     * page config exists and the network is up, without waiting for the network load.
     */
    @Override
    protected void onFirstBringToForeground() {
        super.onFirstBringToForeground();
        if (presenter != null && null != presenter.getCachedHomePageCfg() && hostCallback != null
                && NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.error("MainPageFragment", "onFirstBringToForeground showMainView.");
            hostCallback.showMainView();
        }
    }

    private void initRefreshTask() {
        setClickListeners();
        refreshTask = new RefreshTask();
    }

    /**
     * Works out whether a light status bar is needed: dark mode always gives true, otherwise the
     * header decides while statusBarFollowsHeader is set. The bars are only changed while this
     * fragment is the host activity's current fragment.
     */
    private void updateStatusBarStyle() {
        boolean lightStatus = DarkModeUtil.isDarkMode(getContext());
        if (!lightStatus && headerColumnView != null && statusBarFollowsHeader) {
            lightStatus = headerColumnView.checkLightStatusBar(context);
        }

        if (getActivity() instanceof MainActivityHost
                && ((MainActivityHost) getActivity()).getCurrentFragment() instanceof MainPageFragment) {
            SystemBarUtil.setLightStatusBar(getActivity().getWindow(), lightStatus);
            // The same color is applied to both system bars, chosen by the light-status result.
            int naviColor = getActivity().getColor(lightStatus ? 2131100753 : 2131101174);
            SystemBarUtil.setBarColors(getActivity(), naviColor, naviColor);
        }
    }

    /**
     * Passing a null rule with the force flag to the banner, and clearing the helper's ads,
     * removes every ad source that observeAdRuleResponse may have set.
     */
    private void clearAdState() {
        BannerColumnView bannerView = getBannerColumnView();
        if (bannerView != null) {
            bannerView.setAdRule(null, true);
        }
        mainPageHelper.clearAds();
    }

    /**
     * Returns null when the banner module was not built or its view is some other column type, so
     * callers must null-check.
     */
    private BannerColumnView getBannerColumnView() {
        if (columnViews != null && columnViews.get("banner") instanceof BannerColumnView) {
            return (BannerColumnView) columnViews.get("banner");
        }
        return null;
    }

    /**
     * Adds up the stored unread counts of the comment, like, attention and mailbox categories,
     * skipping any category switched off in MessageSwitchUtil. System and private counts are not
     * included; callers add them.
     */
    private int getUnreadMessageCount() {
        int commentCount = 0, likeCount = 0, followCount = 0, mailCount = 0;
        if (MessageSwitchUtil.isCommentEnabled()) {
            commentCount = BadgeStore.getCount(BadgeConstants.BADGE_STORE, "localUnreadMessageComment", null);
        }
        if (MessageSwitchUtil.isLikeEnabled()) {
            likeCount = BadgeStore.getCount(BadgeConstants.BADGE_STORE, "localUnreadMessageLike", null);
        }
        if (MessageSwitchUtil.isAttentionEnabled()) {
            followCount = BadgeStore.getCount(BadgeConstants.BADGE_STORE, "localUnreadMessageAttention", null);
        }
        if (MessageSwitchUtil.isMailboxEnabled()) {
            mailCount = BadgeStore.getCount(BadgeConstants.BADGE_STORE, "localUnreadMessageXiaolai", null);
        }
        MyCenterLog.log("MainPageFragment", "onGetUnreadMessageNumCall, system num:" + systemUnreadCount
                + ", comment num:" + commentCount + ", like num:" + likeCount
                + ", attention num:" + followCount + ", mailbox num:" + mailCount, false);
        return commentCount + likeCount + followCount + mailCount;
    }

    private void logViewState(TextView textView) {
        MyCenterLog.debug("MainPageFragment", (null == textView) + "-");
    }

    /**
     * The host receives the same total the message entry badge shows, so the two badge displays
     * stay equal.
     */
    private void updateUnreadBadge(int unreadNum) {
        if (hostCallback != null) {
            hostCallback.setUnreadCount(unreadNum);
        }
        BadgeViewUtil.showBadge(msgEntry, unreadBadgeText, unreadNum);
    }

    private ColumnView getEntranceColumnView() {
        return columnViews != null ? columnViews.get("entrance") : null;
    }

    /**
     * Reads the stored private-message count only when both the switch and PrivateMessageManager
     * allow private messages, otherwise returns 0.
     */
    private int getPrivateUnreadCount() {
        int result = 0;

        if (MessageSwitchUtil.isPrivateMessageEnabled() && PrivateMessageManager.getInstance().isEnabled()) {
            result = BadgeStore.getCount(BadgeConstants.BADGE_STORE, "localUnreadPrivateMessage", null);
        }
        return result;
    }

    /**
     * Finds every view in the page layout; the order matters because later steps read views and
     * helpers bound earlier.
     */
    private void bindViews(View view) {
        coordinatorLayout = view.findViewById(2131362175);
        locationLayout = view.findViewById(2131363135);
        headerLayout = view.findViewById(2131363183);
        entranceLayout = view.findViewById(2131363134);
        topFrame = view.findViewById(2131362438);
        // The stub lookup goes through headerLayout, which must already be assigned above.
        inflateStubView();
        msgEntry = view.findViewById(2131363523);
        unreadBadgeText = view.findViewById(2131363932);
        notifyEntry = view.findViewById(2131363531);
        contentContainer = view.findViewById(2131362432);
        topBannerLayout = view.findViewById(2131361931);
        columnContainer = view.findViewById(2131363077);
        accountNameText = view.findViewById(2131363996);
        accountEntry = view.findViewById(2131364114);
        backIcon = view.findViewById(2131362926);
        setBackIconColor();
        logViewState(accountNameText);
        areaText = view.findViewById(2131362598);
        // mainPageHelper must exist before initAppBar, which hands the helper's title view to the
        // app bar behavior.
        initMainPageHelper(view);
        initAppBar(view);
        initRefreshLayout(view);
    }

    /**
     * Wires the over-scroll container into the refresh layout, and this fragment in as its down
     * listener. It also maps over-scroll distance onto the banner and content positions while the
     * column header is shown.
     */
    private void initRefreshLayout(View view) {
        HwOverScrollLayout overScrollLayout = view.findViewById(2131363340);
        overScrollLayout.setNestedScrollingEnabled(true);
        overScrollLayout.setTopOverScrollEnable(true);
        swipeRefreshLayout = view.findViewById(2131363722);
        swipeRefreshLayout.setPadding(0, 0, 0, 0);
        swipeRefreshLayout.setContentView(overScrollLayout);
        swipeRefreshLayout.setNestedScrollingEnabled(true);
        swipeRefreshLayout.setDownListener(this);
        // Only a() does work here: it marks the refresh as started and posts refreshTask after
        // 1500 ms, unless a refresh is already running. refreshTask is read when a() runs, so the
        // field being set later in initRefreshTask is enough.
        swipeRefreshLayout.setCallback(new HwSwipeRefreshLayout.a() {
            @Override
            public boolean b() {
                return true;
            }

            @Override
            public void a() {
                MyCenterLog.info("MainPageFragment", "onRefreshStart");
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshStart(true);
                    swipeRefreshLayout.postDelayed(refreshTask, 1500);
                }
            }

            @Override
            public void c() {

            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        });
        swipeRefreshLayout.setLinkageViewInfoCallBack(new SwipeRefreshLayout.LinkageViewInfoCallback());
        // Header offset updates stop once the over-scroll reaches 180 dp, while the banner and
        // content keep following the pull.
        final int maxHeight = ViewSizeUtil.dpToPx(getActivity(), 180.0f);
        swipeRefreshLayout.setOverSwipeRefreshListener(value -> {
            if (useColumnHeader) {
                // The banner moves at one ninth of the over-scroll and the content at one sixth
                // below the banner; a pull value of 90 puts the banner at 10 and the content 15
                // below the banner's height.
                topBannerLayout.setY(value / 9);
                contentContainer.setY(topBannerLayout.getHeight() + (value / 6));
                if (value < maxHeight) {
                    headerColumnView.updateOffset(value, true);
                }
            }
        });
    }

    /**
     * Registers this fragment for both the standard offset callback and ExpandAppBarLayout's state
     * callback, so onOffsetChanged and onStateChanged both receive app bar changes.
     */
    private void initAppBar(View view) {
        appBarLayout = view.findViewById(2131361906);
        appBarLayout.addOnOffsetChangedListener(this);
        appBarLayout.setOffsetChangedListener(this);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof RewardsCenterTitleBehavior) {
            ((RewardsCenterTitleBehavior) behavior).setTitleView(mainPageHelper.getTitleView());
        }
        // The drag callback always returns true, so the app bar can be dragged directly, even when
        // the scrolling content would not move it.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
    }

    private void initMainPageHelper(View view) {
        mainPageHelper = new MainPageHelper(getContext(), view, getChildFragmentManager());
    }

    /**
     * True when any of the three header features "sns", "location_mainpage" or "scan" is open;
     * with none open the entrance row is hidden and header collapse animations are skipped.
     */
    private boolean hasAnyFeatureEnabled() {
        return SysCfgManager.getInstance().isModuleOpen("sns")
                || SysCfgManager.getInstance().isModuleOpen("location_mainpage")
                || SysCfgManager.getInstance().isModuleOpen("scan");
    }

    /**
     * Inflates the account stub once; stubView stays non-null afterwards, so later calls do
     * nothing.
     */
    private void inflateStubView() {
        if (stubView == null) {
            final ViewStub accountLoginStub = headerLayout.findViewById(2131363827);
            if (null != accountLoginStub) {
                stubView = accountLoginStub.inflate().findViewById(2131363826);
                logAccountText();
            }
        }
    }

    private void logAccountText() {
        logViewState(accountNameText);
    }

    /**
     * A successful login with presenter and context present reloads data, the header account and
     * the host's account, then tries location. A failed login only switches the page to the error
     * view when pageState is 2.
     */
    public void onHmsLoginResult(AccountInfoWrapper result) {
        if (result.isLogin() && presenter != null && context != null) {
            MyCenterLog.log("MainPageFragment", "onHmsLoginResult, refresh account info. ", false);
            loadData();
            headerColumnView.refreshAccountInfo();
            refreshHostAccount();

            startLocation();
        } else if (!result.isLogin() && 2 == pageState) {
            // 登录失败且当前显示loading页面，则更新页面切换至error页面
            MyCenterLog.info("MainPageFragment", "onHmsLoginResult, login failed and cur show loading change show error ui. ");
            showErrorPage("60001", "0");
        }
    }

    @Override
    protected boolean needShowLoading() {
        return false;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    /**
     * Converts a header translation into the title alpha computed by the header view, clamped at
     * 0. At exactly 0 the back icon and area text are removed from layout, not just made
     * transparent.
     */
    private void updateTitleAlpha(float offset) {
        int absOffset = (int) Math.abs(offset);

        float alpha = headerColumnView.updateOffset(absOffset, false);
        if (alpha < 0) {
            alpha = 0;
        }

        backIcon.setAlpha(alpha);
        areaText.setAlpha(alpha);
        headerColumnView.setTitleAlpha(alpha);
        backIcon.setVisibility(alpha == 0.0f ? View.GONE : View.VISIBLE);
        areaText.setVisibility(alpha == 0.0f ? View.GONE : View.VISIBLE);
    }

    /**
     * Snaps the refresh layout's top margin and title alpha to whichever header mode is current,
     * for when the page becomes visible or invisible without an animation running.
     */
    private void updateRefreshLayoutPosition() {
        if (swipeRefreshLayout != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) swipeRefreshLayout.getLayoutParams();
            if (!useColumnHeader) {
                // The collapsed title position is the full header height minus half the difference
                // to the title height: with 200 px and 80 px that gives 200 - 60 = 140.
                int y = fullHeaderHeight - (fullHeaderHeight - headerColumnView.getTitleHeight()) / 2;
                updateTitleAlpha(y);

                // In collapsed mode the margin must be 0; missing params or a margin already at 0
                // means nothing needs updating.
                if (params == null || params.topMargin == 0) {
                    return;
                }
                hs0Reset:
                {
                    MyCenterLog.log("MainPageFragment", "refreshLayout is top reset position", false);
                    params.setMargins(0, 0, 0, 0);
                }
            } else {
                // A title height of 0 means the header has not been measured yet, so the reset is
                // skipped rather than applying a wrong margin.
                if (headerColumnView.getTitleHeight() == 0) {
                    MyCenterLog.error("MainPageFragment", "title height is 0", false);
                    return;
                }
                updateTitleAlpha(0);

                // In expanded mode the margin must equal the header height, so the layout is only
                // updated when it differs.
                if (params == null || params.topMargin == headerColumnView.getHeaderHeight()) {
                    return;
                }
                MyCenterLog.log("MainPageFragment", "refreshLayout is expand reset position", false);
                params.setMargins(0, headerColumnView.getHeaderHeight(), 0, 0);
            }
            swipeRefreshLayout.setLayoutParams(params);
        } else {
            MyCenterLog.error("MainPageFragment", "refreshLayout is null", false);
        }
    }

    /**
     * Only starts or stops AutoScrollController when the helper reports at least one
     * auto-scrolling item; otherwise the global controller is left as it is.
     */
    private void setAutoScrollEnabled(boolean isEnabled) {
        if (mainPageHelper != null && mainPageHelper.getAutoScrollCount() > 0) {
            if (isEnabled) {
                AutoScrollController.getInstance().start();
            } else {
                AutoScrollController.getInstance().stop();
            }
        }
    }

    /**
     * Resets the coordinator's scroll, then either lets the helper attach to the app bar and watch
     * offsets, or expands the app bar without animation when the helper does not need it.
     */
    private void updateAppBarState() {
        CoordinatorUtil.resetScroll(coordinatorLayout);
        if (mainPageHelper != null && mainPageHelper.needAttachAppBar()) {
            if (appBarLayout != null) {
                mainPageHelper.attachAppBar(appBarLayout);
                appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
            }
        } else {
            if (appBarLayout != null) {
                appBarLayout.setExpanded(true, false);
            }
        }
    }

    /**
     * When the app bar reaches fully expanded while the fragment is visible, the helper is told
     * the header is expanded.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener = (layout, verticalOffset) -> {
        if (this.appBarLayout != null && mainPageHelper != null && this.appBarLayout.isFullyExpanded()
                && isFragmentVisible()) {
            mainPageHelper.onHeaderExpanded();
        }
    };

    @Override
    public void refreshAppBar() {
        if (getActivity() == null) {
            return;
        }
        updateAppBarState();
    }

    private void setBackIconColor() {
        backIcon.setColorFilter(getContext().getColor(com.huawei.fastapp.fastview.sdk.R.color.emui_color_text_secondary));
    }

    /**
     * Clears user state so the next login starts clean: the badge is zeroed for both the entry and
     * the host, member data is marked unloaded so loadData queries it again, and the unread cache
     * and helper are reset.
     */
    @Override
    protected void onAccountLogout() {
        super.onAccountLogout();
        MyCenterLog.info("MainPageFragment", "onAccountLogout");
        clearUserInfo();
        systemUnreadCount = 0;
        updateUnreadBadge(systemUnreadCount);
        if (presenter != null) {
            presenter.setMemberDataLoaded(false);
        }
        UnreadCountCache.clear();
        if (mainPageHelper != null) {
            mainPageHelper.reset(true);
        }
    }

    /**
     * Handles each ad-rule response. A successful response with a parsable rule applies the banner
     * and home page rules and returns. A successful response whose rule does not parse, or a
     * failed response marked as a child response, clears all ads. Any other failed response leaves
     * the current ads untouched.
     */
    private void observeAdRuleResponse() {
        pageViewModel.getAdRuleResponseData().observe(this, adruleResponse -> {
            MyCenterLog.info("MainPageFragment", "getAdruleResponseLiveData onChanged -- " + adruleResponse);
            if (adruleResponse.isSuccess()) {
                AdRuleConfig adRule = JsonUtil.fromJson(adruleResponse.getRuleConfig(), AdRuleConfig.class);
                if (adRule != null) {
                    AdRuleConfig.BannerRec bannerRec = adRule.getBanner();
                    BannerColumnView bannerView = getBannerColumnView();
                    if (bannerView != null) {
                        // The banner rule may be null in the parsed config and is passed on as is,
                        // while the home page rule is only applied when present.
                        bannerView.setAdRule(bannerRec, adruleResponse.isForce());
                    }
                    AdRuleConfig.HomePageRec homePageRec = adRule.getHomePageRec();
                    if (homePageRec != null) {
                        mainPageHelper.setHomePageRec(homePageRec, adruleResponse.isForce());
                    }
                    return;
                }
            } else if (!adruleResponse.isChildResp()) {
                return;
            }
            clearAdState();
        });
    }

    /**
     * Tied to the view lifecycle owner, so the header's grade info refreshes only while the view
     * exists, whenever the activity-scoped grade list changes.
     */
    private void observeGradeInfo() {
        commonViewModel.getGradeInfosData().observe(getViewLifecycleOwner(), gradeInfos -> {
            MyCenterLog.info("MainPageFragment", "getListGradeInfoLiveData...");
            headerColumnView.refreshGradeInfo();
        });
    }

    @Override
    public void setSystemMessage(SystemMessageResponse response) {
        presenter.handleSystemMessage(response);
    }

    /**
     * Receives badge events from RxBus and forwards them to handleBadgeEvent on the fragment it
     * was constructed with.
     */
    private static class BadgeEventConsumer extends WeakEventConsumer<MainPageFragment, BadgeEvent> {
        BadgeEventConsumer(MainPageFragment homeFragment) {
            super(homeFragment);
        }

        @Override
        public void onEvent(@NonNull MainPageFragment homeFragment, @NonNull BadgeEvent event) {
            homeFragment.handleBadgeEvent(event);
        }
    }

    /**
     * Both the "allEvent" node and the entrance node refresh the entrance column's badge. Only the
     * entrance node is traced afterwards, because "allEvent" returns early.
     */
    private void handleBadgeEvent(BadgeEvent badgeEvent) {
        if ("allEvent".equals(badgeEvent.getNodeId())) {
            refreshEntranceColumn();
            return;
        }
        if (BadgeConstants.ENTRANCE_NODE_ID.equals(badgeEvent.getNodeId())) {
            refreshEntranceColumn();
        }
        BadgeHelper.trace("MainPageFragment refreshBadge", "BadgeEvent nodeId" + badgeEvent.getNodeId());
    }

    /**
     * Receives SNS unread counts from RxBus. Every outcome, success or failure, ends by asking the
     * presenter for system messages.
     */
    private class SnsMessageHandler extends SnsMessageCallback {
        @Override
        public void onUnreadCount(int systemMsgNum) {
            systemUnreadCount = systemMsgNum;
            BadgeHelper.saveCount(systemMsgNum, "localUnreadMessageSys");
            // The badge total combines the new system count with the stored category and private
            // counts; for example 2 system, 3 comments, 1 mail and 4 private messages show 10.
            updateUnreadBadge(systemUnreadCount + getUnreadMessageCount() + getPrivateUnreadCount());
            if (presenter != null) {
                presenter.querySystemMessage();
            }
        }

        @Override
        public void onNotReceive() {
            MyCenterLog.error("MainPageFragment", "onSNSNotReceive...");
            if (presenter != null) {
                presenter.querySystemMessage();
            }
        }

        @Override
        public void onUnreadCountFail(int eCode) {
            MyCenterLog.error("MainPageFragment", "onGetUnreadMessageNumFailCallback, ecode:" + eCode, false);
            if (presenter != null) {
                presenter.querySystemMessage();
            }
        }
    }

    /**
     * Acts only when the network is disconnected, and then only adjusts the error view's bottom
     * padding if that view exists.
     */
    private static class NetworkEventConsumer extends WeakEventConsumer<MainPageFragment, NetworkStateEvent> {
        NetworkEventConsumer(MainPageFragment homeFragment) {
            super(homeFragment);
        }

        @Override
        public void onEvent(@NonNull MainPageFragment homeFragment, @NonNull NetworkStateEvent event) {
            if (event.isConnected()) {
                return;
            }
            if (homeFragment.networkErrorView != null) {
                homeFragment.updateBottomPadding();
            }
        }
    }

    /**
     * Refreshes the app bar state on each AppBarStateEvent, but only while the fragment is
     * visible.
     */
    private static class AppBarEventConsumer extends WeakEventConsumer<MainPageFragment, AppBarStateEvent> {
        AppBarEventConsumer(MainPageFragment homeFragment) {
            super(homeFragment);
        }

        @Override
        public void onEvent(@NonNull MainPageFragment homeFragment, @NonNull AppBarStateEvent event) {
            if (homeFragment.isFragmentVisible()) {
                homeFragment.updateAppBarState();
            }
        }
    }

    /**
     * Any ServiceReminder posted on RxBus is treated as a request to drop that reminder from the
     * flipper.
     */
    private static class ReminderEventConsumer extends WeakEventConsumer<MainPageFragment, ServiceReminder> {
        ReminderEventConsumer(MainPageFragment homeFragment) {
            super(homeFragment);
        }

        @Override
        public void onEvent(@NonNull MainPageFragment homeFragment, @NonNull ServiceReminder event) {
            homeFragment.removeReminder(event);
        }
    }

    /**
     * Finds the adapter's reminder with the event's id. When the event says it was removed,
     * expired or done, that reminder is dropped locally, unless it is the last one. The last
     * reminder is instead handed to the presenter's reset, so the adapter is never emptied here.
     */
    private void removeReminder(ServiceReminder event) {
        if (serviceReminderAdapter == null || presenter == null || event == null) {
            return;
        }

        ServiceReminder matchedReminder = null;
        List<ServiceReminder> data = serviceReminderAdapter.getReminders();
        for (ServiceReminder reminder : data) {
            if (TextUtils.equals(reminder.getId(), event.getId())) {
                matchedReminder = reminder;
                break;
            }
        }
        if (matchedReminder == null || !isReminderRemovable(event)) {
            return;
        }
        if (serviceReminderAdapter.getReminderCount() > 1) {
            serviceReminderAdapter.remove(matchedReminder);
            serviceReminderAdapter.notifyChanged(false);
        } else {
            presenter.resetServiceReminder();
        }
    }

    /**
     * Any one of the three flags makes a reminder removable.
     */
    private boolean isReminderRemovable(ServiceReminder event) {
        return event.isRemoved() || event.isExpired() || event.isDone();
    }

    /**
     * With any header feature open, the entrance row is shown and the top frame gets the full
     * header height. The location layout is aligned to the end only when location is the only
     * feature. Otherwise the row is hidden and the top frame uses a fixed dimension.
     */
    private void updateServiceLayoutVisibility() {
        boolean snsEnabled = hasAnyFeatureEnabled();
        if (snsEnabled) {
            entranceLayout.setVisibility(View.VISIBLE);
            SystemBarUtil.setHeight(topFrame, fullHeaderHeight);
            if (isOnlyLocationEnabled()) {
                locationLayout.setGravity(Gravity.END);
            } else {
                locationLayout.setGravity(Gravity.START);
            }
        } else {
            entranceLayout.setVisibility(View.GONE);
            SystemBarUtil.setHeight(topFrame, (int) getResources().getDimension(2131165759));
        }
    }

    /**
     * True only for location open with both sns and scan closed.
     */
    private boolean isOnlyLocationEnabled() {
        boolean snsEnabled = SysCfgManager.getInstance().isModuleOpen("sns");
        boolean locationEnabled = SysCfgManager.getInstance().isModuleOpen("location_mainpage");
        boolean scanEnabled = SysCfgManager.getInstance().isModuleOpen("scan");
        return locationEnabled && !snsEnabled && !scanEnabled;
    }

    /**
     * The update is posted to the UI thread, so presenter callbacks may arrive on any thread. The
     * adapter's list is cleared and refilled in place, so a null or empty list empties the flipper
     * and hides the bar.
     */
    @Override
    public void setServiceReminderFlipper(List<ServiceReminder> list) {
        MyCenterLog.info("MainPageFragment", "setServiceReminderFlipper()");
        UiThreadUtil.post(() -> {
            if (serviceReminderAdapter == null) {
                return;
            }
            MyCenterLog.error("MainPageFragment", "setServiceReminderFlipper(), reminders size = " + (list == null ? "null" : list.size()));
            serviceReminderAdapter.getReminders().clear();
            if (list != null && list.size() > 0) {
                serviceReminderAdapter.getReminders().addAll(list);
            }
            serviceReminderAdapter.notifyChanged(false);
            WeakReference<View> wrReminderBar = reminderBarRef;
            // The weak reference is read back into reminderBar, so the field is refreshed to the
            // bar currently on screen, or the update is skipped if that bar is gone.
            if (wrReminderBar != null && (reminderBar = wrReminderBar.get()) != null) {
                int visibility = serviceReminderAdapter.getReminderCount() > 0 ? View.VISIBLE : View.GONE;
                MyCenterLog.error("MainPageFragment", "setServiceReminderFlipper(), wrReminderBar visibility = " + visibility);
                reminderBar.setVisibility(visibility);
            }
        });
    }

    private void updateReminderBarWidth() {
        int width = DisplayUtil.getScreenWidth(context);
        ViewSizeUtil.setWidth(reminderBar, width, width);
    }

    /**
     * Starts the reminder polling once. Without cached reminders an update is requested straight
     * away, and inside the timer callback only the ticks numbered 1 and 5 request an update again.
     */
    private void startReminderTimer() {
        if (reminderTimer != null) {
            return;
        }
        reminderTimer = new RepeatTimer();
        if (ReminderCache.getInstance().getReminders() == null) {
            MyCenterLog.info("MainPageFragment", "startTimerWithNoCache");
            presenter.updateServiceReminder();
        }
        MyCenterLog.info("MainPageFragment", "startTimerWithCache");
        reminderTimer.start(5, 2000, number -> {
            MyCenterLog.info("MainPageFragment", "reminderRequestTimer,number is " + number);
            if (number == 1 || number == 5) {
                MyCenterLog.info("MainPageFragment", "presenter.updateServiceReminder()");
                presenter.updateServiceReminder();
            }
        });
    }

    /**
     * Clicks are throttled through ClickUtil. The view ids match the entries bound in bindViews:
     * message entry, account name or account entry, notification entry, and area text.
     */
    @Override
    public void onClick(View view) {
        if (!ClickUtil.isClickAllowed()) {
            MyCenterLog.info("MainPageFragment", "onClick, whetherResponeClick");
            return;
        }
        switch (view.getId()) {
            case 2131363523:
                presenter.toMessageCenter(getActivity());
                break;
            case 2131362964:
            case 2131363996:
            case 2131364114:
                MyCenterLog.debug("MainPageFragment", "goAccountCenter..");
                jumpToHwAccount(getActivity());
                break;
            case 2131363531:
                if (presenter != null) {
                    presenter.toNotificationCenter();
                }
                break;
            case 2131362598:
                MyCenterLog.debug("MainPageFragment", "toAreaActivity..");
                presenter.toAreaActivity();
                break;
            default:
        }
    }

    /**
     * Reports the click to analytics, builds the account settings intent for the configured
     * account package with clear-top and the logout option, and records the jump. The intent is
     * then passed to a call whose result is written to the log.
     */
    private void jumpToHwAccount(Activity activity) {
        if (activity == null) {
            return;
        }
        AnalyticsManager.reportClick("MainActivity", "MYCENTER_CLICK_MAIN_HMS_ACCOUNT_JUMP");
        AnalyticsManager.reportEvent("", "HomeAccountInfo", HwIdConfig.getInstance().getPackageName(),
                "HomeAccountInfo", false);
        Intent intent = new Intent();
        intent.setAction("com.huawei.hwid.ACTION_MAIN_SETTINGS");
        intent.setPackage(HwIdConfig.getInstance().getPackageName());
        intent.putExtra("channel", 20000006);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("showLogout", true);
        JumpRecordManager.recordJump(activity, HwIdConfig.getInstance().getPackageName());
        MyCenterLog.log("MainPageFragment", "error: com.huawei.hwid.ACTION_MAIN_SETTINGS;"
                + com.huawei.secure.android.common.intent.a.a(activity, intent, 39032), false);
    }

    public void onPageReselected() {
    }

    @Override
    public void setMsgEntryVisibility(int visibility) {
        // The flag is saved so onOffsetChanged can keep the entry hidden after later scroll
        // updates.
        msgEntryVisible = visibility == View.VISIBLE;
        msgEntry.setVisibility(visibility);
    }

    @Override
    public void setNotifyEntryVisibility(int visibility) {
        notifyEntryVisible = visibility == View.VISIBLE;
        notifyEntry.setVisibility(visibility);
    }

    /**
     * Location is supported when the "location_mainpage" module is open and the user is either not
     * a guest or a guest whose location config allows it.
     */
    public boolean isLocationSupported() {
        if (SysCfgManager.getInstance().isModuleOpen("location_mainpage")
                && (!GuestModeUtil.isGuestMode() || GuestLocationConfig.getInstance().isLocationAllowed())) {
            return true;
        }
        return false;
    }

    @Override
    public void onServiceReminderClick(String id) {
        if (presenter != null) {
            presenter.onReminderClick(id);
        }
    }

    /**
     * A report is needed when any of the last reported uid, device id or push token is empty, or
     * when any of them differs from the current account id, device id or stored push token. Only a
     * full match of all three returns false.
     */
    private boolean needReportPushToken() {
        String uid = SpUtil.getInstance().getString("push_info_uid", "");
        String deviceId = SpUtil.getInstance().getString("push_info_device_id", "");
        String pushToken = SpUtil.getInstance().getString("push_info_push_token", "");
        String accountId = SpUtil.getInstance().getString("ACCOUNT_ID", "");
        String nowDeviceId = DeviceUtil.getDeviceId();
        String nowPushToken = SpUtil.getInstance().getString("pushToken", "");

        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(pushToken)) {
            MyCenterLog.info("MainPageFragment", "reportPushToken, text is null, need report push token");
            return true;
        }

        if (!uid.equals(accountId) || !deviceId.equals(nowDeviceId) || !pushToken.equals(nowPushToken)) {
            MyCenterLog.info("MainPageFragment", "reportPushToken, need report push token");
            return true;
        }
        MyCenterLog.info("MainPageFragment", "reportPushToken, no need report push token");

        return false;
    }

    /**
     * Guests never report. Otherwise a report goes out when the stored values say so, or when at
     * least 7 days, 604,800,000 ms, have passed since the last report time. A device that last
     * reported 8 days ago therefore reports even if nothing changed.
     */
    public void reportPushToken(String via) {
        MyCenterLog.info("MainPageFragment", "reportPushToken");
        if (AccountService.getInstance().isGuestMode()) {
            MyCenterLog.info("MainPageFragment", "reportPushToken guest mode cant report push token.");
            return;
        }
        long lastReportTime = SpUtil.getInstance().getLong("report_push_token_time", 0L);
        // The absolute value means a stored time in the future also counts as elapsed time.
        long interval = Math.abs(System.currentTimeMillis() - lastReportTime);
        if (needReportPushToken() || interval >= 7 * 24 * 60 * 60 * 1000) {
            if (interval >= 7 * 24 * 60 * 60 * 1000) {
                MyCenterLog.info("MainPageFragment", "report push token weekly routine");
            }
            // The stored triple is cleared before the request, so needReportPushToken keeps
            // returning true until something stores the values again.
            SpUtil.getInstance().put("push_info_uid", "");
            SpUtil.getInstance().put("push_info_device_id", "");
            SpUtil.getInstance().put("push_info_push_token", "");
            if (presenter != null) {
                presenter.reportPushToken(via);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        MyCenterLog.info("MainPageFragment", "onDetach...");
        // The host callback is dropped here, and every use in this class is null-checked, so late
        // presenter callbacks after detach do not reach the activity.
        hostCallback = null;
        if (null != loadRetryTask && null != loadingView) {
            loadingView.removeCallbacks(loadRetryTask);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MyCenterLog.info("MainPageFragment", "onAttach...");

        // The host callback is only set when the attaching activity implements MainHostCallback;
        // otherwise it stays null and host notifications are skipped.
        if (context instanceof MainHostCallback) {
            hostCallback = (MainHostCallback) context;
        }
    }

    @Override
    protected PageInfo createPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0101");

        pageInfo.setActivityViewName("MainActivity");
        pageInfo.setPageName("home_page");
        pageInfo.setPageStep(1);
        return pageInfo;
    }

    /**
     * Loads everything for a signed-in user: real-time data, account, home page config, ad rules,
     * IM and device-bind reporting, points, member data once, grade cards, and the reminder timer.
     * Only real-time data is requested when no presenter exists yet.
     */
    public void loadData() {
        MyCenterLog.log("MainPageFragment", "loadData", false);
        loadDataRealTime();
        if (presenter == null) {
            return;
        }
        presenter.queryAccountData();
        presenter.queryHomePageCfg();

        // Only the first call after a reset forces the ad-rule query; the flag is then cleared.
        if (isFirstAdLoad) {
            MyCenterLog.info("MainPageFragment", "ad is first load...");
            queryAdRules(true);
            isFirstAdLoad = false;
        } else {
            MyCenterLog.info("MainPageFragment", "ad is not first load...");
            queryAdRules(false);
        }

        // The same stored flag selects between two paths: when it is false, IM messages are synced
        // and the device bind report is tried; when it is true, the user's IM receive config is
        // reported instead.
        if (!SpUtil.getInstance().getBoolean("is_unreported_im_msg", true) && messagePresenter != null) {
            messagePresenter.syncImMessage();
        }

        if (!SpUtil.getInstance().getBoolean("is_unreported_msg", true)) {
            reportDeviceBindIfNeeded();
        }

        if (SpUtil.getInstance().getBoolean("is_unreported_im_msg", true)) {
            AppUserConfig config = new AppUserConfig();
            // Allowed receiving reports "1" for receive and for focus; otherwise receive is "2"
            // and focus is left unset.
            if (SpUtil.getInstance().getBoolean("IS_RECEIVE_MESSAGE", true)) {
                MyCenterLog.info("MainPageFragment", "AppUserConfig, allow receive im msg");
                config.setReceiveImMsg("1");
                config.setFocusPublicNumber("1");
            } else {
                MyCenterLog.info("MainPageFragment", "AppUserConfig, not allow receive im msg");
                config.setReceiveImMsg("2");
            }
            if (messagePresenter != null) {
                messagePresenter.reportUserConfig(config);
            }
        }

        if (SysCfgManager.getInstance().isModuleOpen("point")) {
            presenter.queryPointInfo();
        }
        // Member data is fetched once per login: the flag stays set until onAccountLogout clears
        // it.
        if (!presenter.isMemberDataLoaded()) {
            presenter.queryMemberData();
            presenter.setMemberDataLoaded(true);
        }
        presenter.queryGradeCards();
        // The timer only starts on the first call because startReminderTimer returns while
        // reminderTimer is set.
        startReminderTimer();
    }

    @Override
    public void updateClientCfgInfo() {
        MyCenterLog.info("MainPageFragment", "updateClientCfgInfo");

        // A guide style load is started only when none is running, so repeated config updates do
        // not stack loads; onDestroyView disposes the one in flight.
        if (guideDisposable == null || guideDisposable.isDisposed()) {
            guideDisposable = GuideStyleUtil.loadGuideStyle(getContext());
        }
    }

    @Override
    public void adjustLayoutWidth() {
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        int margin = (int) ResourceUtil.getDimension(2131165579);
        ViewSizeUtil.setSize(areaText, screenWidth, -1);

        ViewSizeUtil.setSize(entranceLayout, -1, screenWidth - margin);
    }

    @Override
    public int getLayoutId() {
        return 2131624175;
    }

    public void loadDataRealTime() {
        MyCenterLog.info("MainPageFragment", "loadDataRealTime");
        if (presenter != null) {
            presenter.loadRealTimeData();
        }
    }

    @Override
    protected int getTitleId() {
        return 2131427328;
    }

    public void refreshHostAccount() {
        if (null != hostCallback) {
            hostCallback.refreshAccountInfo();
        }
    }

    @Override
    public void requestReminderRefresh() {
        pendingRefresh = true;
    }

    /**
     * Drives the header switch from app bar offsets. The first offset after a build sets the
     * refresh layout margin and stops. Later offsets animate the header up when scrolling reduces
     * the offset, or down once the offset climbs back to 0. Each change also re-applies the status
     * bar and the hidden entries.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (isPageResumed()) {
            // Auto-scroll only runs while the app bar content is expanded and the page is resumed.
            setAutoScrollEnabled(this.appBarLayout.isContentExpanded());
        }

        // The first call only places the refresh layout below the header; no animation or
        // direction check happens on it.
        if (!offsetInitialized && useColumnHeader) {
            MyCenterLog.info("MainPageFragment", "OffsetChanged init");
            offsetInitialized = true;
            int margin = headerColumnView.getHeaderHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) swipeRefreshLayout.getLayoutParams();
            params.setMargins(0, margin, 0, 0);
            swipeRefreshLayout.setLayoutParams(params);
            return;
        }

        if (!hasAnyFeatureEnabled()) {
            return;
        }

        // lastOffset is updated before the isAnimating check, so offsets seen during an animation
        // do not produce a large jump in delta when it ends.
        int delta = verticalOffset - lastOffset;
        lastOffset = verticalOffset;

        if (isAnimating) {
            return;
        }

        int top = fullHeaderHeight - (fullHeaderHeight - headerColumnView.getTitleHeight()) / 2;

        // A falling offset, from 0 to -30 say, gives a negative delta and collapses the header. A
        // rising offset only expands it when it reaches exactly 0 while collapsed.
        if (delta < 0) {
            if (useColumnHeader) {
                isAnimating = true;
                animateHeaderUp(top);
            }
        } else if (delta > 0) {
            if (verticalOffset == 0 && !useColumnHeader) {
                isAnimating = true;
                animateHeaderDown();
                if (mainPageHelper != null) {
                    // The helper is told about expansion immediately, before the animation
                    // finishes.
                    mainPageHelper.onHeaderExpanded();
                }
            }
        }
        boolean lightStatus = headerColumnView.isLightStatusBar();
        // Scrolling puts the status bar back under the header's control, which
        // onBottomNavItemSelected relies on.
        statusBarFollowsHeader = true;
        updateStatusBar(lightStatus);

        // The entries may have been shown by layout changes, so entries the presenter hid are
        // hidden again on every offset change.
        if (!msgEntryVisible) {
            msgEntry.setVisibility(View.GONE);
        }
        if (!notifyEntryVisible) {
            notifyEntry.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPullDown() {
        // isAnimating is set first so offset changes caused by the pull are ignored while the
        // header expands.
        isAnimating = true;
        animateHeaderDown();
    }

    /**
     * Slides the content up by maxOffset while shrinking the refresh layout margin from the header
     * height to 0, the mirror of animateHeaderDown. Any pending refresh is cancelled first.
     */
    private void animateHeaderUp(int maxOffset) {
        MyCenterLog.info("MainPageFragment", "animateUp: " + maxOffset);
        swipeRefreshLayout.setAnimating(true);
        swipeRefreshLayout.removeCallbacks(refreshTask);
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentContainer, "translationY", -maxOffset);
        animator.addUpdateListener(animation -> {
            updateTitleAlpha((Float) animation.getAnimatedValue());
            float value = animation.getAnimatedFraction();
            int margin = headerColumnView.getHeaderHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) swipeRefreshLayout.getLayoutParams();
            // With a header height of 120 px, a fraction of 0.25 leaves a 90 px margin and the
            // last frame leaves 0.
            int topMargin = (int) (margin * (1.0f - value));
            params.setMargins(0, topMargin, 0, 0);
            swipeRefreshLayout.setLayoutParams(params);
            if (Float.compare(1.0f, value) == 0) {
                isAnimating = false;
                useColumnHeader = false;
                swipeRefreshLayout.setExpand(false);
                swipeRefreshLayout.setAnimating(false);
            }
        });
        animator.start();
    }

    /**
     * Creates both presenters, fills the area from cache, and subscribes to SNS, badge, network,
     * app bar and reminder events, each undone in onDestroyView. The four registerOn subscriptions
     * deliver on the Android main thread.
     */
    @Override
    public void initPresenter() {
        presenter = new MainPagePresenter();
        presenter.attachView(this);
        messagePresenter = new ImConfigPresenter();
        messagePresenter.attachView(this);
        // loadAreaFromCache writes to areaText, so the views must already be bound when this runs.
        loadAreaFromCache();

        snsSubscription = RxBus.getInstance().registerOn(SnsMessageInfo.class, new SnsMessageHandler(), AndroidSchedulers.mainThread());
        fsSubscription = RxBus.getInstance().registerOn(BadgeEvent.class, new BadgeEventConsumer(this), AndroidSchedulers.mainThread());
        MyCenterLog.log("MainPageFragment", "getMarketingName(context)" + DeviceUtil.getMarketingName(getContext()), false);
        ouEventDisposable = RxBus.getInstance().registerOn(NetworkStateEvent.class, new NetworkEventConsumer(this), AndroidSchedulers.mainThread());
        kvEventDisposable = RxBus.getInstance().registerOn(AppBarStateEvent.class, new AppBarEventConsumer(this), AndroidSchedulers.mainThread());
        t90EventDisposable = RxBus.getInstance().register(ServiceReminder.class, new ReminderEventConsumer(this));
        // Resets reminders right after subscribing, so the flipper starts from the presenter's
        // reset state.
        presenter.resetServiceReminder();
    }

    /**
     * Takes the area from the located-area cache, falling back to empty name and id when none is
     * cached. It dismisses any open location dialog because it may refer to the previous account.
     */
    @Override
    public void onAccountChange() {
        MyCenterLog.debug("TAG", "onAccountCahnge");
        AreaInfo areaInfo = LocationAreaCache.getLocatedArea("");
        String areaName = areaInfo == null ? "" : areaInfo.getName();
        areaId = areaInfo == null ? "" : areaInfo.getId();
        areaText.setText(areaName);
        updateLocationInfo(areaName);
        if (locationDialog != null) {
            locationDialog.dismissDialog();
        }
    }

    /**
     * The dialog is created once and reused. Confirming opens system location settings, clears the
     * location flag and sets needStartLocation so location starts on return; cancelling only logs.
     */
    @Override
    public void onShowOpenLocationDialog() {
        if (null == locationDialog) {
            locationDialog = new OpenLocationDialog(true, new DialogClickListener() {
                @Override
                public void onPositiveClick(View view) {
                    if (getContext() != null) {
                        MyCenterLog.info("MainPageFragment", "onShowOpenLocationDialog, confirm goToLocSerSetting");
                        SettingsJumpUtil.openLocationSettings(getContext());
                        LocationHelper.getInstance().setLocationFlag(false);
                        needStartLocation = true;
                    } else {
                        MyCenterLog.error("MainPageFragment", "onShowOpenLocationDialog, context is null.");
                    }
                }
                @Override
                public void onNegativeClick(View view) {
                    MyCenterLog.info("MainPageFragment", "onShowOpenLocationDialog, cancel");
                }
            });
        }
        locationDialog.show(getChildFragmentManager());
    }

    /**
     * Ignores empty names and skips setText when the text already matches.
     */
    public void updateLocationInfo(String address) {
        MyCenterLog.debug("MainPageFragment", "updateLocationInfo");
        if (!TextUtils.isEmpty(address) && !address.equals(areaText.getText().toString())) {
            MyCenterLog.debug("MainPageFragment", "setText");
            areaText.setText(address);
        }
    }

    /**
     * Pauses auto-scroll and banner playback and snaps the header layout to its resting position.
     */
    @Override
    public void onPageInvisible() {
        super.onPageInvisible();
        setAutoScrollEnabled(false);
        updateBannerState(false);
        updateRefreshLayoutPosition();
    }

    /**
     * Mirrors onPageInvisible and also refreshes message counts and resumes location if the user
     * just came back from settings.
     */
    @Override
    public void onPageVisible() {
        super.onPageVisible();
        setAutoScrollEnabled(true);
        if (presenter != null) {
            presenter.refreshMessageCount();
        }
        updateBannerState(true);
        resumeLocationAfterSetting();
        updateRefreshLayoutPosition();
    }

    private void updateBannerState(boolean isResumed) {
        BannerColumnView bannerView = getBannerColumnView();
        if (bannerView != null) {
            bannerView.setAutoPlay(isResumed);
        }
    }

    /**
     * Location only restarts when it is supported now and the user confirmed the settings dialog
     * earlier; the flag is cleared so it runs once.
     */
    private void resumeLocationAfterSetting() {
        locationSupported = isLocationSupported();
        if (locationSupported && needStartLocation) {
            MyCenterLog.info("MainPageFragment", "backFromSetting, startLocation");
            if (presenter != null) {
                presenter.startLocation();
            }
            needStartLocation = false;
        }
    }

    /**
     * Only a network result, not a cached one, tells the host to show its main view and that home
     * data is loaded. Both sources still show content and update the columns, and login-only data
     * is queried for non-guests.
     */
    @Override
    public void onHomePageEfgLoaded(List<HomePageCfgResponse.ColumInfo> columInfos, boolean fromCache) {
        MyCenterLog.info("MainPageFragment", "onHomePageEfgLoaded...");
        if (hostCallback != null && !fromCache) {
            MyCenterLog.error("MainPageFragment", "onHomePageEfgLoaded showMainView.");
            hostCallback.showMainView();
            hostCallback.onHomeDataLoaded();
        }

        showContentView();

        if (presenter != null && !GuestModeUtil.isGuestMode()) {
            presenter.queryLoginOnlyData();
        }
        updateColumnData(columInfos);
    }

    @Override
    public void onColumnInfosLoaded(List<HomePageCfgResponse.ColumInfo> columInfos) {
        applyColumnConfig(columInfos);
    }

    /**
     * Cached column info only goes through the static processing, with both flags true, and never
     * reaches presenter.loadColumns.
     */
    @Override
    public void onColumnInfosCached(List<HomePageCfgResponse.ColumInfo> columInfos) {
        MainPagePresenter.processColumns(columInfos, true, true);
    }

    /**
     * Falls back to the cached config when present, refreshing columns and client config from it.
     * Without a cache the error page is shown with the given code. In both cases the host is told
     * to show its main view so its loading state ends.
     */
    @Override
    public void onHomePageEfgLoadError(String errorCode) {
        boolean hasCache = true;
        if (presenter != null) {
            HomePageCfgResponse cachedCfg = presenter.getCachedHomePageCfg();
            if (cachedCfg == null) {
                hasCache = false;
            }
            if (hasCache) {
                updateColumnData(cachedCfg.getPageClomun());

                updateClientCfgInfo();
            }
        }
        MyCenterLog.error("MainPageFragment", "onHomePageEfgLoadError: " + errorCode + " hasCache: " + hasCache);
        if (!hasCache) {
            showErrorPage("61201", errorCode);
        }
        if (hostCallback != null) {
            MyCenterLog.error("MainPageFragment", "onHomePageEfgLoadError showMainView.");
            hostCallback.showMainView();
        }
    }

    /**
     * Writes false only when the stored flag is still true, then tries the device bind report,
     * which has its own once-only guard.
     */
    @Override
    public void disableMessageReceive() {
        boolean isReceiveMessage = SpUtil.getInstance().getBoolean("IS_RECEIVE_MESSAGE", true);

        if (isReceiveMessage) {
            SpUtil.getInstance().put("IS_RECEIVE_MESSAGE", !isReceiveMessage);
        }
        reportDeviceBindIfNeeded();
    }

    /**
     * Asks whether to receive messages. Confirming stores receive and focus as true and reports
     * "1" for both. Declining stores receive as false and reports "2" for both. Nothing is
     * reported when the IM presenter is missing.
     */
    @Override
    public void showReceiveMessageDialog() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setContent(2131428479);
        builder.setPositiveText(2131427412);
        builder.setNegativeText(2131427908);
        builder.setCancelable(true);
        builder.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                AppUserConfig config = new AppUserConfig();
                SpUtil.getInstance().put("IS_RECEIVE_MESSAGE", true);
                SpUtil.getInstance().put("IS_FOCUS_IM", true);
                config.setReceiveImMsg("1");
                config.setFocusPublicNumber("1");
                if (messagePresenter != null) {
                    messagePresenter.reportUserConfig(config);
                }
            }
            @Override
            public void onNegativeClick(View view) {
                AppUserConfig config = new AppUserConfig();
                SpUtil.getInstance().put("IS_RECEIVE_MESSAGE", false);
                config.setReceiveImMsg("2");
                config.setFocusPublicNumber("2");
                if (messagePresenter != null) {
                    messagePresenter.reportUserConfig(config);
                }
            }
        });
        CommonDialogFragment dialog = builder.build();
        dialog.setAutoDismiss(true);
        dialog.show(getParentFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * Offers to open the app's system settings after a permission was refused; declining only
     * logs.
     */
    @Override
    public void onRequestPermissionFailure() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitle(2131428675);
        builder.setMessage(2131428588);
        builder.setPositiveText(2131428309);
        builder.setNegativeText(2131427908);
        builder.setCancelable(true);
        builder.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                SettingsJumpUtil.openAppSettings(getContext());
            }

            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info("MainPageFragment", "requestPermissionFailure, onNegativeClick");
            }
        });
        CommonDialogFragment dialog = builder.build();
        dialog.setAutoDismiss(true);
        dialog.show(getParentFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * The grade card goes out both as an RxBus event and through the activity-scoped view model,
     * so subscribers of either kind receive it.
     */
    @Override
    public void setGradeCard(GradeCard entity) {
        MemberCardData memberCardData = new MemberCardData();
        memberCardData.setRefreshDataType(10);
        RxBus.getInstance().post(new GradCardEvent(entity));
        commonViewModel.getGradeCardData().setValue(entity);
    }

    @Override
    public void setGradeInfos(List<GradeInfos> gradeEntities) {
        commonViewModel.getGradeInfosData().setValue(gradeEntities);
    }

    /**
     * Only the data part of a response is posted to RxBus; a null response or data is logged with
     * the transaction id when one exists.
     */
    @Override
    public void setPointAttr(PointInfoResponse response) {
        if (response != null && response.getData() != null) {
            RxBus.getInstance().post(response.getData());
        } else {
            MyCenterLog.error("MainPageFragment",
                    response != null ? "setPointAttr invalid response, translation id: " + response.getTransactionID()
                    : "setPointAttr invalid response");
        }
    }

    @Override
    public void setMedals(MedalsResponse response) {
    }

    /**
     * Reads each enabled category from the response map under keys "0", "1", "2" and "5" and saves
     * it as that category's stored count. These are added to the system count, and the stored
     * private count is added for the badge. A fresh private count is then requested
     * asynchronously.
     */
    @Override
    public void setMsgCount(MsgCountResponse response) {
        // The check is on getUnreadCount, but the map read below comes from getUnreadCountMap.
        if (response == null || response.getUnreadCount() == null) {
            MyCenterLog.error("MainPageFragment", "MsgCountResponse is null", false);
            return;
        }
        Map<String, Integer> unreadCountMap = response.getUnreadCountMap();
        int total = systemUnreadCount;
        int commentCount = 0;
        if (MessageSwitchUtil.isCommentEnabled()) {
            commentCount = MessageSwitchUtil.getUnreadCount(unreadCountMap, "0");
            BadgeHelper.saveCount(commentCount, "localUnreadMessageComment");
            total += commentCount;
        }
        int likeCount = 0;
        if (MessageSwitchUtil.isLikeEnabled()) {
            likeCount = MessageSwitchUtil.getUnreadCount(unreadCountMap, "1");
            BadgeHelper.saveCount(likeCount, "localUnreadMessageLike");
            total += likeCount;
        }
        int followCount = 0;
        if (MessageSwitchUtil.isAttentionEnabled()) {
            followCount = MessageSwitchUtil.getUnreadCount(unreadCountMap, "2");
            BadgeHelper.saveCount(followCount, "localUnreadMessageAttention");
            total += followCount;
        }
        int mailCount = 0;
        if (MessageSwitchUtil.isMailboxEnabled()) {
            mailCount = MessageSwitchUtil.getUnreadCount(unreadCountMap, "5");
            BadgeHelper.saveCount(mailCount, "localUnreadMessageXiaolai");
            total += mailCount;
        }
        MyCenterLog.log("MainPageFragment", "setMsgCount, counts:" + total + ", system num:" + systemUnreadCount
                + ", comment num:" + commentCount + ", like num:" + likeCount + ", follow num:" + followCount
                + ", mailbox num:" + mailCount, false);
        // The badge first shows the stored private count and is corrected once
        // queryPrivateMsgUnreadNum returns.
        updateUnreadBadge(total + getPrivateUnreadCount());
        queryPrivateMsgUnreadNum();
    }

    /**
     * Asynchronously fetches the private unread count, stores it, and rebuilds the badge total
     * from stored category counts, the new private count and the system count. A null result or
     * entity and a failed result leave the badge unchanged.
     */
    private void queryPrivateMsgUnreadNum() {
        if (!MessageSwitchUtil.isPrivateMessageEnabled()) {
            return;
        }
        PrivateMessageManager.getInstance().queryUnreadCount(result -> {
            if (result == null || result.getEntity() == null) {
                MyCenterLog.error("MainPageFragment", "result or entity is null");
                return;
            }
            if (result.isSuccess()) {
                int unreadMsgCountNum = result.getEntity().getUnreadMsgCountNum();
                BadgeHelper.saveCount(unreadMsgCountNum, "localUnreadPrivateMessage");
                updateUnreadBadge(getUnreadMessageCount() + unreadMsgCountNum + systemUnreadCount);
                MyCenterLog.info("MainPageFragment", "queryPrivateMsgUnreadNum() unreadPrivateMsgCount = " + unreadMsgCountNum);
            } else {
                MyCenterLog.error("MainPageFragment", "getAllUnreadMsgCount failed");
            }
        });
    }

    /**
     * Converts the response once and gives the same comment list to every column that implements
     * IColumnCommentListener.
     */
    @Override
    public void setCommentsCount(QueryCommentsCountResponse response) {
        if (response == null) {
            MyCenterLog.error("MainPageFragment", "setCommentsCount QueryCommentsCountResponse is null", false);
            return;
        }
        List<Comment> comments = CommentConvert.convertComments(response.getCommentCountList(),
                response.getReviewStatisticInfoList());
        for (Map.Entry<String, ColumnView> entry : columnViews.entrySet()) {
            ColumnView columnView = entry.getValue();
            if (columnView instanceof IColumnCommentListener) {
                ((IColumnCommentListener) columnView).setComments(comments);
            }
        }
    }

    @Override
    public void refreshEnergyView(EnergyValueResponse energyValueResponse) {
        headerColumnView.refreshEnergyValue();
    }

    /**
     * Stores grade and growth value in preferences and publishes the growth info. A current MC
     * grade also refreshes the entrance column when it is a grade entrance view and publishes the
     * grade info.
     */
    @Override
    public void setEnergyValue(EnergyValueResponse energyValueResponse) {
        if (energyValueResponse == null) {
            MyCenterLog.error("MainPageFragment", "setEnergyValue energyValueResponse is null", false);
            return;
        }
        UserGrowthValueInfo info = energyValueResponse.getGrowthValueInfo();
        if (info != null) {
            SpUtil.getInstance().put("energy_grade", info.getGrade());
            SpUtil.getInstance().put("energy_value", info.getGrowthValue());

            commonViewModel.getGrowthValueData().setValue(info);
        }

        UserMcGradeInfo mcGradeInfo = energyValueResponse.getMcGradeInfo();
        if (mcGradeInfo != null && mcGradeInfo.getCurrentGrade() != null) {
            if (columnViews != null) {
                ColumnView entranceColumnView = getEntranceColumnView();
                if (entranceColumnView instanceof GradeEntranceColumnView) {
                    ((GradeEntranceColumnView) entranceColumnView).refreshGrade();
                }
            }
            commonViewModel.getMcGradeInfoData().setValue(mcGradeInfo);
        }
    }

    /**
     * Only the vertical and horizontal benefit column types can refresh here; any other view under
     * "benefitAct" is left alone.
     */
    private void refreshBenefitsColumn() {
        ColumnView childColumn = columnViews.get("benefitAct");
        if (childColumn instanceof BenefitsVerticalsColumnView) {
            ((BenefitsVerticalsColumnView) childColumn).refreshBenefits();
        } else if (childColumn instanceof BenefitsHorizontallyColumnView) {
            ((BenefitsHorizontallyColumnView) childColumn).refreshBenefits();
        }
    }

    private void refreshEntranceColumn() {
        ColumnView childColumn = getEntranceColumnView();
        if (childColumn instanceof IBadgeRefresh) {
            ((IBadgeRefresh) childColumn).refreshBadge();
        }
    }

    /**
     * When the app bar reports COLLAPSED while the header is collapsed but the refresh layout
     * still has a top margin, the collapse animation is run again to finish the layout. The helper
     * is told of every state change.
     */
    @Override
    public void onStateChanged(AppBarLayout appBarLayout, ExpandAppBarLayout.State state, int percentage) {
        MyCenterLog.info("MainPageFragment", "onStateChanged...state: " + state);
        if (mainPageHelper == null) {
            return;
        }
        if (state == ExpandAppBarLayout.State.COLLAPSED && !useColumnHeader) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) swipeRefreshLayout.getLayoutParams();
            if (params.topMargin != 0) {
                MyCenterLog.info("MainPageFragment", "state is COLLAPSED and params.topMargin is " + params.topMargin);
                int top = fullHeaderHeight - (fullHeaderHeight - headerColumnView.getTitleHeight()) / 2;
                isAnimating = true;
                animateHeaderUp(top);
            }
        }
        mainPageHelper.onAppBarStateChanged();
    }

    @Override
    public void onImConfigReported() {
        reportDeviceBindIfNeeded();
    }

    /**
     * Starts location only when a located area is cached, an area id is set, location is
     * supported, the fragment is visible, and the user has not picked a city manually.
     */
    private void startLocation() {
        locationSupported = isLocationSupported();
        MyCenterLog.info("MainPageFragment", "onHmsLoginResult, startLocation ? isSupportArea=" + locationSupported + " | isVisible=" + isVisible());
        if (LocationAreaCache.getLocatedArea("") != null && areaId != null && locationSupported && isVisible()) {
            if (!SpUtil.getInstance().getBoolean("select_city_manually", false)) {
                if (presenter != null) {
                    presenter.startLocation();
                }
                MyCenterLog.info("MainPageFragment", "onHmsLoginResult, startLocation");
            }
        }
    }

    /**
     * In dark mode the light flag is forced to true, whatever the caller passed; the flag then
     * picks the status bar style and the shared color of both bars.
     */
    private void updateStatusBar(boolean lightStatus) {
        if (DarkModeUtil.isDarkMode(getContext())) {
            lightStatus = DarkModeUtil.isDarkMode(getContext());
        }

        Activity activity = getActivity();
        if (activity != null) {
            SystemBarUtil.setLightStatusBar(activity.getWindow(), lightStatus);
            int naviColor = activity.getColor(lightStatus ? 2131100753 : 2131101174);
            SystemBarUtil.setBarColors(activity, naviColor, naviColor);
        }
    }

    /**
     * Re-applies the status bar, refreshing counts and real-time data for users, hiding the badge
     * for guests, reporting the page entry, and retrying location under the same conditions as
     * startLocation except visibility.
     */
    @Override
    public void onBottomNavItemSelected() {
        if (getActivity() == null) {
            return;
        }
        // Unlike onOffsetChanged, this reads statusBarFollowsHeader without setting it.
        boolean lightStatus = statusBarFollowsHeader ? headerColumnView.isLightStatusBar() : DarkModeUtil.isDarkMode(getContext());
        updateStatusBar(lightStatus);
        MyCenterLog.log("MainPageFragment", "onBottomNavItemSelected...", false);
        if (presenter != null) {
            presenter.refreshMessageCount();
        }
        MyCenterLog.log("MainPageFragment", "onEnterAnimationEnd...", false);
        if (GuestModeUtil.isGuestMode()) {
            if (null != unreadBadgeText && unreadBadgeText.getVisibility() == View.VISIBLE) {
                unreadBadgeText.setVisibility(View.GONE);
            }
        } else {
            loadDataRealTime();
        }
        AnalyticsManager.reportPageEnter();
        locationSupported = isLocationSupported();
        if (LocationAreaCache.getLocatedArea("") != null && areaId != null && locationSupported) {
            if (!SpUtil.getInstance().getBoolean("select_city_manually", false)) {
                MyCenterLog.info("MainPageFragment", "onBottomNavItemSelected, startLocation");
                if (presenter != null) {
                    presenter.startLocation();
                }
            }
        }
    }

    @Override
    public void showNetworkErrorView() {
        super.showNetworkErrorView();
        updateBottomPadding();
    }

    /**
     * The bottom padding is the sum of two dimension resources, applied only when the error view
     * exists.
     */
    private void updateBottomPadding() {
        int padding = (int) (context.getResources().getDimension(com.huawei.fastapp.fastview.sdk.R.dimen.padding_l)
                + context.getResources().getDimension(2131165714));
        if (null != networkErrorView) {
            networkErrorView.setPadding(0, 0, 0, padding);
        }
    }

    /**
     * Returns early, without resuming the timer or refreshing layout, until system config is
     * initialised. Guests get their data load, location attempt and badge hidden here on every
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!SysCfgManager.getInstance().isInit()) {
            MyCenterLog.error("MainPageFragment", "onResume SysCfgManager has not init");
            return;
        }
        if (GuestModeUtil.isGuestMode()) {
            loadGuestData();
            startLocation();
            if (unreadBadgeText != null && unreadBadgeText.getVisibility() == View.VISIBLE) {
                unreadBadgeText.setVisibility(View.GONE);
            }
        }
        updateStatusBarStyle();
        updateServiceLayoutVisibility();
        refreshBenefitsColumn();
        if (reminderTimer != null) {
            reminderTimer.resume();
        }

        // A reminder refresh requested while paused runs once here and the flag is cleared.
        if (pendingRefresh) {
            if (presenter != null) {
                presenter.updateServiceReminder();
            }
            pendingRefresh = false;
        }
    }

    /**
     * The guest version of loading: home page config, ad rules with the same first-load forcing,
     * and grade cards, then the reminder flipper is emptied.
     */
    private void loadGuestData() {
        MyCenterLog.info("MainPageFragment", "loadGuestData");
        if (presenter == null) {
            return;
        }
        presenter.queryHomePageCfg();

        if (isFirstAdLoad) {
            MyCenterLog.info("MainPageFragment", "ad is first load...");
            queryAdRules(true);
            isFirstAdLoad = false;
        } else {
            MyCenterLog.info("MainPageFragment", "ad is not first load...");
            queryAdRules(false);
        }
        presenter.queryGradeCards();
        setServiceReminderFlipper(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (reminderTimer != null) {
            reminderTimer.pause();
        }
    }

    /**
     * Always queries the banner, home page and screen-open positions together;
     * observeAdRuleResponse handles the result.
     */
    private void queryAdRules(boolean isForce) {
        MyCenterLog.info("MainPageFragment", "queryAdrule, is force = " + isForce);
        String[] positionCodeArray = {"banner", "homePageRec", "screenOpen"};
        pageViewModel.queryAdRule(positionCodeArray, isForce);
    }

    /**
     * Detaches both presenters, cancels a pending refresh run, disposes the guide load,
     * unregisters all five RxBus subscriptions and releases the auto-scroll controller.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyCenterLog.info("MainPageFragment", "onDestroyView...");
        presenter.detachView();
        RxBus.getInstance().unregister(snsSubscription);
        RxBus.getInstance().unregister(fsSubscription);
        if (null != messagePresenter) {
            messagePresenter.detachView();
        }
        if (refreshTask != null && null != swipeRefreshLayout) {
            swipeRefreshLayout.removeCallbacks(refreshTask);
        }
        MyCenterLog.info("MainPageFragment", "onDestroyView, mGuideStyleDisposable: " + guideDisposable);
        GuideStyleUtil.dispose(guideDisposable);
        RxBus.getInstance().unregister(ouEventDisposable);
        RxBus.getInstance().unregister(kvEventDisposable);
        RxBus.getInstance().unregister(t90EventDisposable);
        AutoScrollController.release();
    }

    /**
     * Forwards the new configuration to the presenter, the header and every built column, then
     * resizes the reminder bar to the new screen width.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        presenter.onConfigChanged();
        if (null != headerColumnView) {
            headerColumnView.onConfigChanged(newConfig);
        }
        if (null != columnViews) {
            for (Map.Entry<String, ColumnView> entry : columnViews.entrySet()) {
                ColumnView columnView = entry.getValue();
                if (columnView != null) {
                    columnView.onConfigChanged(newConfig);
                }
            }
        }
        updateReminderBarWidth();
    }

    /**
     * Both presenter handlers receive every result and are expected to filter by request code
     * themselves.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (presenter != null) {
            presenter.onPermissionResult(requestCode, grantResults);
            presenter.onLocationPermissionResult(requestCode, grantResults);
        }
    }

    /**
     * Reads the scan result from the intent and sends it on by the code type ScanResultUtil
     * reports: type 1 opens an inner link, 2 a parsed URI, 3 a third-party app, and anything else
     * shows the unsupported-code message.
     */
    public void handleScanResult(Intent intent) {
        HmsScan obj = intent.getParcelableExtra("SCAN_RESULT");
        if (null == obj) {
            MyCenterLog.error("MainPageFragment", "handleScanResult() obj is null");
            return;
        }
        String text = obj.getOriginalValue();
        int codeType = ScanResultUtil.getCodeType(text);
        switch (codeType) {
            case 1:
                ScanResultUtil.openInnerLink(getActivity(), text);
                break;
            case 2:
                Uri uri = Uri.parse(text);
                ScanResultUtil.openUri(getActivity(), uri);
                break;
            case 3:
                // Third-party codes open directly once the user has accepted the dialog before,
                // because that acceptance is stored in "scan_goto_third_app".
                boolean normalJump = SpUtil.getInstance().getBoolean("scan_goto_third_app", false);
                if (normalJump) {
                    FragmentActivity activity = getActivity();
                    if (null != activity) {
                        ScanResultUtil.openThirdApp(activity, text);
                    }
                } else {
                    showThirdPartyScanDialog(text);
                }
                break;
            default:
                ScanResultUtil.showUnsupportedCode(getActivity());
        }
    }

    /**
     * Confirming opens the third-party app and stores the acceptance, so later scans skip this
     * dialog; declining stores nothing and the dialog appears again next time.
     */
    private void showThirdPartyScanDialog(final String scanString) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setContent(2131428312);
        builder.setPositiveText(2131427893);
        builder.setNegativeText(2131427908);
        builder.setCancelable(true);
        builder.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                MyCenterLog.info("MainPageFragment", "showThirdDialog(), onPositiveClick");
                FragmentActivity activity = getActivity();
                if (null != activity) {
                    ScanResultUtil.openThirdApp(activity, scanString);
                }
                SpUtil.getInstance().put("scan_goto_third_app", true);
            }
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info("MainPageFragment", "showThirdDialog(), onNegativeClick");
            }
        });
        CommonDialogFragment dialog = builder.build();
        dialog.setAutoDismiss(true);
        dialog.show(getParentFragmentManager(), "CUSTOM_DIALOG");
    }

    @Override
    public void setLocationVisibility(int visibility) {
        // Any visibility other than VISIBLE becomes INVISIBLE, so the location layout keeps its
        // space in the header row.
        if (visibility == View.VISIBLE) {
            locationLayout.setVisibility(visibility);
        } else {
            locationLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Ignores changes to the area already shown. Otherwise it updates the text and id and starts
     * location when the new area is the located one and the page is visible. With network it
     * resets the helper and reloads area data and message counts.
     */
    @Override
    public void onAreaChanged(final AreaJson areaJson) {
        if (LocationHelper.isSameArea(areaJson, areaId)) {
            return;
        }
        String areaName = areaJson.getAreaName();
        areaText.setText(areaName);
        updateLocationInfo(areaName);
        areaId = areaJson.getAreaID();
        final AreaInfo areaInfo = LocationAreaCache.getLocatedArea("");
        locationSupported = isLocationSupported();
        if (null == presenter) {
            return;
        }
        // Location only restarts when the user picked back the area they are located in.
        if (isVisible() && null != areaInfo && areaId.equals(areaInfo.getId()) && locationSupported) {
            presenter.startLocation();
        }
        if (NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.info("MainPageFragment", "run, isNet:" + NetworkUtils.isNetworkAvailable());

            if (null != mainPageHelper) {
                mainPageHelper.reset(true);
            }

            presenter.reloadAreaData();
            presenter.refreshMessageCount();
        }
        MyCenterLog.info("MainPageFragment", "area is change, do loadData");
    }

    /**
     * areaText must already be bound; the cached area gives both the id and the shown name.
     */
    private void loadAreaFromCache() {
        AreaJson area = AreaCache.getCachedArea("MainPageFragment");
        areaId = area.getAreaID();
        areaText.setText(area.getAreaName());
    }

    /**
     * Resets the helper and forces the next ad query, then loads as guest or as user. For users it
     * also clears the MC grade, tries location and refreshes reminders. The header account and app
     * bar are refreshed in both cases.
     */
    public void reloadPage(boolean isGuest) {
        if (null != mainPageHelper) {
            mainPageHelper.reset(true);
        }
        isFirstAdLoad = true;
        if (isGuest) {
            loadGuestData();
        } else {
            commonViewModel.getMcGradeInfoData().setValue(null);
            loadData();
            startLocation();
            if (presenter != null) {
                presenter.updateServiceReminder();
            }
        }
        if (headerColumnView != null) {
            headerColumnView.refreshAccountInfo();
        }
        updateAppBarState();
    }

    @Override
    public void initView(View view, Bundle bundle) {
        fullHeaderHeight = (int) ResourceUtil.getDimension(2131165724);
        commonViewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory())
                .get(MainCommonViewModel.class);
        pageViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(MainPageViewModel.class);
        bindViews(view);
        updateStatusBarStyle();
        SystemBarUtil.setHeight(headerLayout, fullHeaderHeight);
        SystemBarUtil.setHeight(entranceLayout, fullHeaderHeight);
        SystemBarUtil.setHeight(topFrame, fullHeaderHeight);
        rebuildColumns();
        initRefreshTask();
        headerLayout.setPadding(headerLayout.getPaddingLeft(), headerLayout.getPaddingTop(),
                headerLayout.getPaddingRight(), headerLayout.getPaddingBottom());
        entranceLayout.setPadding(entranceLayout.getPaddingLeft(), entranceLayout.getPaddingTop(),
                entranceLayout.getPaddingRight(), entranceLayout.getPaddingBottom());
        locationSupported = isLocationSupported();
        // INVISIBLE, not GONE, so the header row keeps its layout when location is unsupported.
        locationLayout.setVisibility(locationSupported ? View.VISIBLE : View.INVISIBLE);
        updateServiceLayoutVisibility();
        observeGradeInfo();
        observeAdRuleResponse();
    }

    @Override
    public void onFragmentReload() {
        super.onFragmentReload();
        offsetInitialized = false;
        updateServiceLayoutVisibility();
        rebuildColumns();
        MyCenterLog.info("MainPageFragment", "onFragmentReload...");
        updateAppBarState();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        MyCenterLog.info("MainPageFragment", "onFragmentFirstVisible...");
        // The host is told the first time the home page becomes visible.
        if (hostCallback != null) {
            hostCallback.onHomeFirstVisible();
        }
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        if (NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.error("MainPageFragment", "onLoadData,onReloadMainActivityData");
            if (hostCallback != null) {
                if (GuestModeUtil.isGuestMode()) {
                    loadGuestData();
                } else {
                    hostCallback.reloadMainActivityData();
                }
            }
        } else {
            MyCenterLog.error("MainPageFragment", "onLoadData,network unavailable.");
            if (getView() != null) {
                if (loadRetryTask == null) {
                    loadRetryTask = new LoadRetryTask();
                }
                if (loadingView != null) {
                    loadingView.postDelayed(loadRetryTask, 100L);
                }
            }
        }
    }
}
