/*
 * Builds and drives a privilege-centre tab: a growth/grade column, a service reminder bar, an
 * optional third-party privilege column, an optional free banner and an optional paged benefit
 * list, all under a collapsing app bar with pull-to-refresh. onContentViewCreated creates the view
 * models, binds views, registers bus handlers and builds the columns. onLazyInit then attaches the
 * LiveData observers, and onDataLoad or onGuestDataLoad start the loads whose results flow back
 * through those observers into the column views. App bar offsets reported by the behavior move the
 * top background, fade the toolbar and switch the status bar colour. Bus events from elsewhere
 * refresh single items, remove reminders or adjust padding, and onDestroy unregisters them and
 * stops the reminder timer.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.SubHeader;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.ElasticityHeaderView;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnProLoadingListener;
import com.huawei.mycenter.commonkit.util.AppBarScrollHelper;
import com.huawei.mycenter.module.main.vm.PrivilegeViewModel;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.module.base.view.behavior.PrivilegeCenterBehavior;
import com.huawei.mycenter.module.main.view.columview.FreeBannerColumnView;
import com.huawei.mycenter.module.main.view.columview.GrowthPrivilegeColumnView;
import com.huawei.mycenter.module.main.view.columview.ThirdPrivilegeColumnView;
import com.huawei.mycenter.module.main.view.flipper.ReminderActionListener;
import com.huawei.mycenter.module.main.view.flipper.ReminderAdapter;
import com.huawei.mycenter.module.main.view.flipper.ServiceReminderView;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.PrivilegeBenefitInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeListInfo;
import com.huawei.mycenter.networkapikit.bean.response.BenefitConfigResponse;
import com.huawei.mycenter.networkapikit.bean.response.PrivilegeBenefitResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.MultiRxTimer;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Besides being a page, the fragment is the preload listener for the benefit list, the callback of
 * the app bar behavior (isEnabled, requestScroll, onOffsetChanged), the bottom-navigation reselect
 * target and the reminder click listener.
 */
public class PrivilegeCenterFragment extends BaseHomeLocationFragment implements OnProLoadingListener, PrivilegeCenterBehavior.BehaviorCallback, BottomNavReselectListener, ReminderActionListener {
    private static final String TAG = "PrivilegeCenterFragment";

    private TextView titleView;
    private View topBgView;
    private View toolbarView;
    private View toolbarBgView;

    private CoordinatorLayout coordinatorLayout;
    private ImageView shareIcon;
    private XRecyclerView benefitRecyclerView;
    private SubHeader subHeader;
    private LinearLayout containerLayout;
    private GrowthPrivilegeColumnView growthColumnView;
    private View reminderBar;
    /**
     * Last value passed to setStatusBarDark, starting true; onConfigurationChanged reapplies it so
     * the window keeps the same status bar mode.
     */
    private boolean statusBarDark = true;
    /**
     * Base height of the top background, starting at dp300 and reset by refreshTopBgHeight;
     * onRefreshScrollDistance always stretches from this value, not from the view's current
     * height.
     */
    private int topBgHeight;
    private AppBarLayout appBarLayout;
    private PrivilegeCenterBehavior behavior;
    private ThirdPrivilegeColumnView thirdPrivilegeColumnView;
    private PrivilegeViewModel privilegeViewModel;
    private BaseGradeViewModel levelViewModel;
    private PrivilegeBenefitView benefitView;
    private RefreshLayout refreshLayout;
    private Disposable nodeEventDisposable;
    private Disposable paddingDisposable;
    private Disposable taskDisposable;
    private Disposable reminderDisposable;
    private Disposable statusBarClickDisposable;
    private ReminderViewModel reminderViewModel;
    /**
     * Stays true until addColumnViews finds a non-empty client config list; it stops onDataLoad
     * and onGuestDataLoad from building the columns twice and keeps showContent from hiding the
     * error page.
     */
    private boolean columnsEmpty = true;
    private MultiRxTimer reminderTimer;
    private FreeBannerColumnView freeBannerColumnView;
    /**
     * Null until refreshStatusBarState first applies a mode, so the first call always applies one.
     */
    private Boolean lastStatusBarDark;
    /**
     * Set by a reminder click or a logout and consumed by the next onUiVisible, which then
     * requests fresh reminders.
     */
    private boolean needUpdateReminder = false;
    private RelativeLayout pageLayout;
    /**
     * Set in onUiVisible and read by reportExposureTiming to compute how long the page stayed
     * visible.
     */
    private long visibleStartTime;
    private ReminderAdapter reminderAdapter;
    /**
     * Weak handle on the reminder bar; updateServiceReminder shows or hides the bar through it.
     */
    private WeakReference<View> reminderBarRef;
    private AppBarScrollHelper appBarScrollLinker;
    /**
     * Status bar height plus dp56, passed to the growth and banner columns as the top edge for
     * their exposure checks.
     */
    private int toolbarHeight;
    /**
     * Scroll range, 117dp, over which the toolbar background fades in and the title, icon and
     * status bar shift from white to black; at a density of 3 this is 351px.
     */
    private int colorChangeDistance;

    /**
     * Taps on the share icon; nothing in the tree says what the privilege centre shares, so none
     * is set.
     */
    private View.OnClickListener shareClickListener;

    @Override
    protected PageInfo createPageTracker() {
        // Identifies this page to the page tracker of the base class; the step is 1.
        PageInfo info = new PageInfo();
        info.setPageId("0403");
        info.setActivityViewName("MainActivity");
        info.setPageName("privilege_tab_page");
        info.setPageStep(1);
        return info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privilege_center;
    }

    @Override
    public void onProLoading() {
        // Called by the benefit list when it nears its end (the preload count is set to 2 in
        // bindViews); the next page comes back through onBenefitListChanged.
        MyCenterLog.i(TAG, "onProLoading...");
        if (privilegeViewModel != null) {
            privilegeViewModel.queryBenefitListMore();
        }
    }

    @Override
    public void onLazyInit() {
        // observeViewModels dereferences all three view models without null checks, so it depends
        // on onContentViewCreated having created them first.
        super.onLazyInit();
        observeViewModels();
    }

    @Override
    public void onContentViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onContentViewCreated(rootView, savedInstanceState);
        // The privilege and reminder view models are scoped to this fragment and built with the
        // application-based factory.
        privilegeViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationManager.getInstance().getApplication())).get(PrivilegeViewModel.class);
        reminderViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationManager.getInstance().getApplication())).get(ReminderViewModel.class);
        Class hwPrivilegeNewViewModel = HwLevelProvider.getInstance().getHwLevelAndPrivilegeViewModelClass();
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity; the class from HwLevelProvider must be a BaseGradeViewModel or the cast fails.
        levelViewModel = (BaseGradeViewModel) new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(hwPrivilegeNewViewModel);

        // Each handler holds the fragment weakly. The disposables are kept so onDestroy can
        // unregister them; the status bar and padding handlers are delivered on the main thread.
        reminderDisposable = RxBus.getInstance().register(ReminderData.class, new ReminderDataHandler(this));
        statusBarClickDisposable = RxBus.getInstance().registerOn(ClickStatusBarEvent.class, new AppBarResetHandler(this), AndroidSchedulers.mainThread());
        taskDisposable = RxBus.getInstance().register(MainPageRefreshInfo.class, new TaskDataListener(this));
        paddingDisposable = RxBus.getInstance().registerOn(BottomPaddingEvent.class, new ContentPaddingHandler(this), AndroidSchedulers.mainThread());
        // Starts with the height used when privileges exist; refreshTopBgHeight corrects it once
        // data arrives.
        topBgHeight = ResourceUtil.getDimensionPixelSize(R.dimen.dp300);

        // Order matters: bindViews fills titleView, benefitRecyclerView, subHeader, topBgView,
        // shareIcon and containerLayout, which initToolbar, initTopBackground, initAppBar and
        // addColumnViews all read.
        bindViews(rootView);
        initToolbar(rootView);
        initTopBackground();

        initAppBar(rootView);
        addColumnViews();

        nodeEventDisposable = RxBus.getInstance().registerOn(NodeEvent.class, new NodeEventHandler(this), AndroidSchedulers.mainThread());

        refreshLayout = rootView.findViewById(R.id.frg_privilege_center_refresh);
        // onRefresh ends the refresh at once, and the scroll distance listener stretches the top
        // background while the user pulls.
        refreshLayout.setHeaderView(new ElasticityHeaderView(context, 0));
        refreshLayout.setPlaySound(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnRefreshScrollDistanceListener(this::onRefreshScrollDistance);
    }

    private void initLevelViewModel() {
        // Repeats the activity-scoped lookup from onContentViewCreated only if the field is
        // missing, so the same shared instance is used.
        if (levelViewModel == null) {
            Class hwPrivilegeNewViewModel = HwLevelProvider.getInstance().getHwLevelAndPrivilegeViewModelClass();
            levelViewModel = (BaseGradeViewModel) new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(hwPrivilegeNewViewModel);
        }

        // Posted to the main thread because refreshPrivilegeData may resize and rebind views.
        ThreadUtil.runOnMainThread(this::refreshPrivilegeData);
    }

    /**
     * 已有权益列表时直接刷新，否则重新加载
     */
    private void refreshPrivilegeData() {
        // Reads the current LiveData value synchronously. A non-empty all-privileges list is shown
        // at once; otherwise checkLogin on the level view model is called instead.
        PrivilegeListInfo value = (PrivilegeListInfo) levelViewModel.getPrivilegeList().getValue();
        if (value != null && !CollectionUtils.isEmpty(value.getPrivilegeListAll())) {
            updatePrivilegeList(value);
        } else {
            levelViewModel.checkLogin();
        }
    }

    private void refreshTopBgHeight(PrivilegeListInfo data) {
        // The empty-case height needs the activity's multi-window state, so nothing is resized
        // without a view and an activity.
        if (topBgView == null || getActivity() == null) {
            return;
        }

        int height;
        if (data != null && !CollectionUtils.isEmpty(data.getPrivilegeListAll())) {// 有权益的高度
            MyCenterLog.d(TAG, "refreshTopViewBgHeight...");
            height = ResourceUtil.getDimensionPixelSize(R.dimen.dp300);
        } else {// 无权益时的高度
            // Ties the empty-state height to the grade card width; for example, a card width of
            // 1000px with dp7 at 21px gives 979px.
            height = GradeHelper.getCardWidth(context, getActivity().isInMultiWindowMode()) - ResourceUtil.getDimensionPixelSize(R.dimen.dp7);
            MyCenterLog.d(TAG, "refreshTopViewBgHeight, privilegeListSelf is empty.");
        }

        topBgHeight = height;
        // Only resizes when the height really differs, to avoid an extra layout pass.
        if (topBgView.getHeight() != topBgHeight) {
            DisplayUtil.setViewSize(topBgView, 0, topBgHeight);
        }
    }

    private void updatePrivilegeList(PrivilegeListInfo data) {
        MyCenterLog.i(TAG, "updatePrivilegeListView...");
        refreshTopBgHeight(data);
        if (growthColumnView != null) {
            growthColumnView.updatePrivilegeData(data);
        }

        if (thirdPrivilegeColumnView != null) {
            // The third-party column receives null when the whole info is null, not an empty list.
            thirdPrivilegeColumnView.setData(data == null ? null : data.getPrivilegeListThird());
        }

        // Content is only shown once columns exist; with an empty client config, the error page
        // from addColumnViews stays.
        if (!columnsEmpty) {
            showContent();
        }
    }

    /**
     * 顶部背景：径向渐变
     */
    private void initTopBackground() {
        // Radial gradient between two fixed colours, centred in the view, with a radius of half
        // the screen width, for example 540px on a 1080px-wide screen.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{ResourceUtil.getColor(R.color.mc_privilege_top_bg_start_color_still),
                ResourceUtil.getColor(R.color.mc_privilege_top_bg_end_color_still)});
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        drawable.setGradientCenter(0.5F, 0.5F);
        drawable.setGradientRadius((float) (DisplayUtil.getScreenWidth(context) / 2.0));
        topBgView.setBackground(drawable);
    }

    @Override
    public boolean isEnabled() {
        // Reports true only when there is no benefit list to scroll (the view is missing or GONE).
        return benefitRecyclerView == null || benefitRecyclerView.getVisibility() == View.GONE;
    }

    @Override
    public void requestScroll(int scroll) {
        // The current visibility and the page's bottom edge are handed to each column, so they can
        // judge what is on screen.
        boolean visibleAgain = isPageVisible();
        int bottom = pageLayout.getBottom();

        // Only scroll value 16 runs the growth exposure check; onUiVisible and onUiInvisible pass
        // 17, so they update the other columns but skip it.
        if (growthColumnView != null && 16 == scroll) {
            growthColumnView.postExposureCheck(toolbarHeight, visibleAgain);
        }

        if (thirdPrivilegeColumnView != null) {
            thirdPrivilegeColumnView.setExposureState(bottom, visibleAgain);
        }

        if (freeBannerColumnView != null) {
            freeBannerColumnView.updateVisibility(toolbarHeight, bottom, visibleAgain);
        }

        if (benefitView != null) {
            benefitView.setExposureEnabled(visibleAgain);
        }
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        if (!columnsEmpty) {
            showContent();
        }
    }

    @Override
    protected boolean shouldRefreshOnShow() {
        // Refreshes on show only when the "key_privileges" preference holds a non-empty string.
        return !TextUtils.isEmpty(PreferenceManager.getInstance().getString("key_privileges", ""));
    }

    @Override
    public void showContent() {
        // Any page state other than 1 switches the status bar to dark before the base class shows
        // the content.
        if (pageState != 1) {
            setStatusBarDark(true);
        }
        super.showContent();
    }

    protected boolean shouldShowEmptyView() {
        // Returning false keeps the empty view from being shown.
        return false;
    }

    /**
     * 异常页面，按高度计算，注意避免页面多次传值
     */
    @Override
    public void showNetworkError() {
        super.showNetworkError();
        // Adds the footer padding to the content view after the error page is shown.
        updateContentPadding();
    }

    public void reportPageExposure() {
        // 会员等级、积分、权益红点
        LinkedHashMap<String, String> keyValue = new LinkedHashMap<>();

        // 如果有会员中心的账号，则上报会员中心账号的等级信息
        if (GradeHelper.getUserGradeInfo() != null) {
            // Score and expiry text are added only when grade info exists; getUserGradeInfo is
            // queried again for each value.
            keyValue.put("vitVal", String.valueOf(GradeHelper.getUserGradeInfo().getMcscore()));
            String validTime = String.valueOf(GradeHelper.getExpireText(context, GradeHelper.getUserGradeInfo()));
            keyValue.put("validity", validTime);
        }

        // 上报权益红点情况
        keyValue.put("redPoint", MyCenterAnalytics.toFlagString(false));
        // The red point is always reported as a false flag. LinkedHashMap keeps the keys in
        // insertion order for the report.
        MyCenterAnalytics.reportPrivilegeTabPage("PRIVILEGE_TAB_PAGE_EXPOSURE", keyValue);
    }

    /**
     * 页面停留时长
     */
    private void reportExposureTiming() {
        // Milliseconds since the last onUiVisible; for example, visible at 10000 and hidden at
        // 25500 reports "15500".
        long temVisible = System.currentTimeMillis() - this.visibleStartTime;
        LinkedHashMap<String, String> keyValue = new LinkedHashMap<>();
        keyValue.put("duration", String.valueOf(temVisible));
        MyCenterAnalytics.reportPrivilegeTabPage("PRIVILEGE_TAB_PAGE_EXPOSURE_TIMMING", keyValue);
    }

    @Override
    public void onBottomNavItemReselected() {
        // Reselecting the tab scrolls the page back to the top.
        postScrollToTop();
    }

    /**
     * 初始化AppBar
     *
     * @param frgView
     */
    private void initAppBar(View frgView) {
        appBarLayout = frgView.findViewById(R.id.frg_privilege_center_app_bar);
        // 授权信息高度：79dp模板高度+权益信息高度：38dp
        colorChangeDistance = DisplayUtil.dpToPx(context, 117.0F);

        // Only a PrivilegeCenterBehavior is bound; with any other behavior the field stays null,
        // and refreshStatusBarState returns early.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior appBarBehavior = params.getBehavior();
        if (appBarBehavior instanceof PrivilegeCenterBehavior) {
            behavior = (PrivilegeCenterBehavior) appBarBehavior;
            behavior.bindCallback(this);
        }

        // In the light theme, the icon and title are fixed to white; onOffsetChanged skips its
        // colour gradation in that theme, so they stay white.
        if (EmuiUtil.isLightTheme(getContext())) {//亮度模式特殊处理
            int lightColor = ResourceUtil.getColor(R.color.mc_color_white_still);
            ViewUtils.setImageTint(shareIcon, lightColor);
            titleView.setTextColor(lightColor);
        }

        // This listener only gates pull-to-refresh; colour changes come through onOffsetChanged
        // from the behavior.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        // 滑动到appbar的纵向偏移量
        toolbarHeight = ScreenUtils.getStatusBarHeight(context) + ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
    }

    public void setStatusBarDark(boolean dark) {
        // Without an activity, nothing changes, not even the stored statusBarDark.
        if (getActivity() == null) {
            MyCenterLog.e(TAG, "changeStatusBar, getActivity is null.");
            return;
        }

        statusBarDark = dark;
        // The light theme always passes true through the host activity's window, large screens
        // always pass false, and only the remaining case follows the dark argument.
        if (EmuiUtil.isLightTheme(context)) {
            StatusBarUtil.setTranslucentStatusBar(getHostActivity().getWindow(), true);
        } else if (ScreenUtils.isLargeScreen(context)) {
            StatusBarUtil.setTranslucentStatusBar(getActivity().getWindow(), false);
        } else {
            StatusBarUtil.setTranslucentStatusBar(getActivity().getWindow(), dark);
        }
    }

    /**
     * 刷新bar样式
     *
     * @param force true：强制刷新
     */
    private void refreshStatusBarState(boolean force) {
        // Returns without change when there is no activity, the page is hidden, or no behavior is
        // bound.
        if (getActivity() == null || !isPageVisible() || behavior == null) {
            return;
        }

        //根据偏移量切换黑白,防止频繁切换
        boolean dark = StatusBarUtil.isDarkColor(ViewUtils.getGradientColor(R.color.mc_color_white_still, R.color.mc_black_still, 0, colorChangeDistance, -behavior.getOffset()));
        // 重复切换不处理
        boolean isChange = !(lastStatusBarDark != null && lastStatusBarDark == dark && !force);
        // Trace: last null gives a change; last true, dark true and not forced gives no change;
        // force true always reapplies.
        if (isChange) {
            lastStatusBarDark = dark;
            setStatusBarDark(dark);
        }
    }

    @Override
    protected void onUiVisible(boolean firstTime) {
        MyCenterLog.i(TAG, "onUiVisible, isFirst:" + firstTime);
        // Marks the start of the visible period, forces the status bar mode and resumes the paused
        // reminder timer.
        visibleStartTime = System.currentTimeMillis();
        refreshStatusBarState(true);
        if (reminderTimer != null) {
            reminderTimer.resume();
        }

        // Consumes a pending reminder refresh set by a click or a logout, then clears the flag.
        if (needUpdateReminder) {
            requestReminderUpdate();
            needUpdateReminder = false;
        }

        reportPageExposure();
        // Value 17 updates the exposure state of the columns without the growth check.
        requestScroll(17);
    }

    /**
     * 用于任务
     */
    private static class TaskDataListener extends BaseEventSubscriber {
        private final WeakReference<PrivilegeCenterFragment> fragmentRef;

        TaskDataListener(PrivilegeCenterFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onEvent(MainPageRefreshInfo data) {
            // Events whose refresh source is 1 are ignored; any other source refreshes the grade
            // columns.
            if (data.getRefreshWhere() == 1) {
                return;
            }

            // The weak reference lets the fragment be collected while this listener is still
            // registered; a cleared reference drops the event.
            PrivilegeCenterFragment myPrivilegeFragment = fragmentRef.get();
            if (myPrivilegeFragment == null) {
                return;
            }

            MyCenterLog.i(TAG, "onTaskDataChanged...");
            myPrivilegeFragment.refreshGradeColumns();
        }
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        // Ends the refresh as soon as it starts; pulling only stretches the top background.
        refreshLayout.finishRefresh(true);
    }

    /**
     * 用于上报节点
     */
    private static class NodeEventHandler extends WeakConsumer<PrivilegeCenterFragment, NodeEvent> {
        NodeEventHandler(PrivilegeCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onAccept(@NonNull PrivilegeCenterFragment fragment, @NonNull NodeEvent nodeEvent) {
            // Dispatches on the node name: "allEvent" resets both item columns, the two benefit
            // nodes forward the event's position, and other names are ignored.
            if ("allEvent".equals(nodeEvent.getNodeName())) {
                MyCenterLog.i(TAG, "accept, ALL_EVENT");
                fragment.resetAllColumns();
            } else if (PageKeys.BENEFITS_NODE.equals(nodeEvent.getNodeName())) {
                MyCenterLog.i(TAG, "accept, BENEFITS_NODE");
                fragment.refreshThirdPrivilegeItem(nodeEvent.getPosition());
            } else if (PageKeys.BENEFITS_LIST_NODE.equals(nodeEvent.getNodeName())) {
                MyCenterLog.i(TAG, "accept, BENEFITS_LIST_NODE, pos is " + nodeEvent.getPosition());
                fragment.refreshBenefitItem(nodeEvent.getPosition());
            }
        }
    }

    /**
     * 下拉距离
     *
     * @param value 距离
     */
    private void onRefreshScrollDistance(int value) {
        // Stretches the background by the pull distance, for example 900px plus a 120px pull gives
        // 1020px.
        DisplayUtil.setViewSize(topBgView, 0, value + topBgHeight);
    }

    private void onReminderTick(Long number) {
        MyCenterLog.i(TAG, "reminderRequestTimer,number is " + number);
        // 使用间隔2秒的定时器，在第1次和第5次时请求服务提醒
        if (number == 1 || number == 5) {
            MyCenterLog.i(TAG, "presenter.updateServiceReminder()");
            requestReminderUpdate();
        }
    }

    private void unbindScrollHelper() {
        // Simulates a click on the coordinator, then binds the scroll helper to the app bar; the
        // binding needs both to exist.
        ViewClickUtil.simulateClick(coordinatorLayout);
        if (appBarScrollLinker != null && appBarLayout != null) {
            appBarScrollLinker.bindAppBarLayout(appBarLayout);
        }
    }

    @Override
    protected void onDataLoad(boolean needRefresh) {
        super.onDataLoad(needRefresh);

        // If the first build found no config, it is retried here. If still empty, the load stops
        // and the error page stays. If now built, the status bar turns dark and the cached column
        // data is bound before loading.
        if (columnsEmpty) {
            addColumnViews();
            if (!columnsEmpty) {
                setStatusBarDark(true);
                onShowRefresh();
            } else {
                return;
            }
        }

        // Loading order: basic columns, then reminders via the timer, then the view model data.
        refreshBasicColumns();
        startReminderTimer();
        loadAllData(needRefresh);
    }

    @Override
    protected void onGuestDataLoad(boolean needRefresh) {
        super.onGuestDataLoad(needRefresh);

        // Same retry as onDataLoad, but a guest gets its reminders cleared instead of a reminder
        // timer.
        if (columnsEmpty) {
            addColumnViews();
            if (!columnsEmpty) {
                setStatusBarDark(true);
                onShowRefresh();
            } else {
                return;
            }
        }

        refreshBasicColumns();
        updateServiceReminder(null);
        loadAllData(needRefresh);
    }

    private void onShowRefresh() {
        // Shows what the columns can show from cache before fresh data arrives.
        if (growthColumnView != null) {
            growthColumnView.bindData();
        }

        if (thirdPrivilegeColumnView != null) {
            thirdPrivilegeColumnView.loadCacheAsync();
        }
    }

    /**
     * 全屏管控节点，刷新权益模块
     */
    private void resetAllColumns() {
        // Passes -1 as the position to both item columns.
        refreshThirdPrivilegeItem(-1);
        refreshBenefitItem(-1);
    }

    /**
     * 刷新基础列展示
     */
    private void refreshBasicColumns() {
        // Type code 1 asks the growth column for its basic refresh.
        refreshColumnViews(1);
    }

    private void startReminderTimer() {
        // With an existing timer, reminders are requested at once. A new timer requests at once
        // only when there is no cached "privilege" flipper, then starts with 5 and 2000ms.
        if (reminderTimer != null) {
            requestReminderUpdate();
        } else {
            reminderTimer = new MultiRxTimer();
            if (MessageServiceProvider.getMessageService().getFlipperCache("privilege") == null) {
                MyCenterLog.i(TAG, "startTimerWithNoCache");
                requestReminderUpdate();
            }
            MyCenterLog.i(TAG, "startTimerWithCache");
            reminderTimer.start(5L, 2000L, this::onReminderTick);
        }
    }

    private void releaseReminderTimer() {
        if (reminderTimer != null) {
            // The field is cleared so a later startReminderTimer builds a new timer.
            reminderTimer.stop();
            reminderTimer = null;
        }
    }

    private void requestReminderUpdate() {
        if (reminderViewModel != null) {
            // Results come back through the reminder list LiveData observed in observeViewModels.
            reminderViewModel.queryReminders(null, "privilege");
        }
    }

    @Override
    public void onReminderClick() {
        // Defers the reminder refresh until the page is next visible.
        needUpdateReminder = true;
    }

    private static class ReminderDataHandler extends WeakConsumer<PrivilegeCenterFragment, ReminderData> {
        ReminderDataHandler(PrivilegeCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onAccept(@NonNull PrivilegeCenterFragment fragment, @NonNull ReminderData data) {
            // A reminder published on the bus may remove its entry from the bar.
            fragment.removeReminder(data);
        }
    }

    private static class AppBarResetHandler extends WeakConsumer<PrivilegeCenterFragment, ClickStatusBarEvent> {
        AppBarResetHandler(PrivilegeCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onAccept(@NonNull PrivilegeCenterFragment fragment, @NonNull ClickStatusBarEvent statusBarEvent) {
            // Only reacts when the page is visible, so a status bar tap on another tab does not
            // affect this one.
            if (fragment.isPageVisible()) {
                fragment.unbindScrollHelper();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        MyCenterLog.i(TAG, "onConfigurationChanged");
        // The scroll reset after a rotation only happens when no benefit list is shown.
        if (benefitRecyclerView == null || benefitRecyclerView.getVisibility() == View.GONE) {
            postScrollToTop();// 切换横竖屏后重置到顶部
            if (appBarLayout != null) {
                appBarLayout.invalidate();
            }
        }

        if (growthColumnView != null && getActivity() != null) {
            // The growth column is rebuilt with the current multi-window flag and inserted at
            // index 0, so it stays first above the reminder bar and the other columns.
            containerLayout.removeView(growthColumnView.getView());
            growthColumnView = new GrowthPrivilegeColumnView(context, getChildFragmentManager(), getActivity().isInMultiWindowMode());
            containerLayout.addView(growthColumnView.getView(), 0);
            growthColumnView.bindData();
        }

        if (thirdPrivilegeColumnView != null) {
            thirdPrivilegeColumnView.onConfigurationChanged(newConfig);
        }

        if (freeBannerColumnView != null) {
            freeBannerColumnView.onConfigurationChanged(newConfig);
        }

        if (benefitView != null) {
            benefitView.onConfigurationChanged();
        }

        // Margins depend on the outer padding, which can change with the configuration; then the
        // stored status bar mode is reapplied.
        updateReminderBarMargin();
        setStatusBarDark(statusBarDark);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscription is unregistered and its field nulled, so a second call does nothing.
        if (statusBarClickDisposable != null) {
            RxBus.getInstance().unregister(statusBarClickDisposable);
            statusBarClickDisposable = null;
        }

        if (nodeEventDisposable != null) {
            RxBus.getInstance().unregister(nodeEventDisposable);
            nodeEventDisposable = null;
        }

        if (taskDisposable != null) {
            RxBus.getInstance().unregister(taskDisposable);
            taskDisposable = null;
        }

        if (paddingDisposable != null) {
            RxBus.getInstance().unregister(paddingDisposable);
            paddingDisposable = null;
        }

        if (growthColumnView != null) {
            // Also releases the growth column, stops the reminder timer and detaches the behavior.
            growthColumnView.release();
        }

        if (reminderDisposable != null) {
            RxBus.getInstance().unregister(reminderDisposable);
            reminderDisposable = null;
        }

        releaseReminderTimer();
        if (behavior != null) {
            behavior.onDetached();
        }
    }

    @Override
    public void onAccountLogout() {
        super.onAccountLogout();

        // 清空服务提醒
        updateServiceReminder(null);
        // 更新标志位，页面可见时刷新服务提醒
        needUpdateReminder = true;
    }

    /**
     * 更新toolbar布局，如背景、边距
     */
    private void updateToolbarLayout() {
        // Top padding comes from the activity padding given by ColumnLayoutUtil, though the
        // variable is named for the status bar.
        int statusBarHeight = ColumnLayoutUtil.getActivityPaddingWithContext(context, getActivity());
        int outerMargin = ColumnLayoutUtil.getOuterPadding(context);
        int horizontal = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);

        // Padding: 16dp at the start, the top padding at the top, the outer padding at the end.
        DisplayUtil.setRelativePadding(toolbarView, horizontal, statusBarHeight, outerMargin, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbarBgView.getLayoutParams();
        // The toolbar background covers the top padding plus the search view's preferred height.
        layoutParams.height = statusBarHeight + ResourceUtil.getDimensionPixelSize(R.dimen.hwsearchview_preferred_height);
        toolbarBgView.setLayoutParams(layoutParams);
        // mutate gives this view its own drawable state before setting alpha 0, so the background
        // starts transparent and onOffsetChanged fades it in.
        toolbarBgView.getBackground().mutate().setAlpha(0);
    }

    @Override
    protected void onUiInvisible() {
        // Reports the visible duration, updates exposure states and pauses the timer until
        // onUiVisible resumes it.
        reportExposureTiming();
        requestScroll(17);
        if (reminderTimer != null) {
            reminderTimer.pause();
        }
    }

    @Override
    public void onOffsetChanged(int offset) {
        // The top background moves by the offset, and the negated offset is used as the distance
        // into the 0 to colorChangeDistance range for the fade.
        topBgView.setTranslationY(offset);
        View view = toolbarBgView;
        int start = 0;
        int end = colorChangeDistance;
        ViewUtils.setViewBackgroundAlpha(view, start, end, -offset);
        // Outside the light theme, the icon and title blend from white to black over the same
        // range, and the status bar is rechecked without forcing.
        if (!EmuiUtil.isLightTheme(topBgView.getContext())) {
            ViewUtils.setImageColorGradation(shareIcon, R.color.mc_color_white_still, R.color.mc_black_still, start, end, -offset);
            ViewUtils.setTextColorGradation(titleView, R.color.mc_color_white_still, R.color.mc_black_still, start, end, -offset);
            refreshStatusBarState(false);
        }
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Pull-to-refresh is only allowed when the app bar offset is 0, which AppBarLayout reports
        // when fully expanded.
        refreshLayout.setRefreshEnable(offset == 0);
    }

    private void initToolbar(@NonNull View frgView) {
        titleView.setText(R.string.mc_menu_privilege);

        ImageView imageShare = frgView.findViewById(R.id.frg_privilege_center_ico_share);
        // Same share icon id as shareIcon in bindViews, so the same listener is set on it twice.
        imageShare.setOnClickListener(shareClickListener);

        toolbarView = frgView.findViewById(R.id.frg_privilege_center_rl_toolbar);
        toolbarBgView = frgView.findViewById(R.id.frg_privilege_center_rl_toolbar_bg);

        int outerPadding = ColumnLayoutUtil.getOuterPadding(context);
        int horizontalPadding = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
        // The benefit list uses 16dp at the start and the outer padding at the end, matching the
        // toolbar.
        DisplayUtil.setPaddingStartEnd(benefitRecyclerView, horizontalPadding, outerPadding);
        if (subHeader != null) {
            int subTitleMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
            // In RTL the sides swap; the outer side loses the 12dp subtitle margin, for example
            // 24dp outer padding leaves 12dp.
            if (LanguageUtil.isRtlLayout()) {
                subHeader.setBackgroundHorizontalPadding(outerPadding - subTitleMargin, horizontalPadding);
            } else {
                subHeader.setBackgroundHorizontalPadding(horizontalPadding, outerPadding - subTitleMargin);
            }
        }

        updateToolbarLayout();
    }

    private void updateContentPadding() {
        // Footer height in pixels is padding_l plus dp50, truncated by the cast; if padding_l were
        // 36.5px and dp50 150px, the padding is 186px.
        int footerHeight = (int) (ResourceUtil.getDimension(R.dimen.padding_l) + ResourceUtil.getDimension(R.dimen.dp50));

        View content = contentView;
        // contentView comes from the base class and may be null, in which case nothing is padded.
        if (content != null) {
            content.setPadding(0, 0, 0, footerHeight);// 注意单位：px
        }
    }

    /**
     * 绑定View
     *
     * @param view
     */
    private void bindViews(@NonNull View view) {
        pageLayout = view.findViewById(R.id.frg_privilege_center_page);
        // The search view serves as the title bar; its text field and search plate are hidden
        // below.
        HwSearchView searchView = view.findViewById(R.id.frg_privilege_center_title_view);
        // 配置可访问性
        searchView.setAccessibilityTraversalAfter(R.id.col_growth_privilege_grow_lay);
        searchView.setAccessibilityTraversalBefore(R.id.col_growth_privilege_grow_lay);
        titleView = view.findViewById(R.id.hwsearchview_start_title);
        topBgView = view.findViewById(R.id.frg_privilege_center_top_bg);
        containerLayout = view.findViewById(R.id.frg_privilege_center_container);
        benefitRecyclerView = view.findViewById(R.id.frg_privilege_center_rcy);
        shareIcon = view.findViewById(R.id.frg_privilege_center_ico_share);
        coordinatorLayout = view.findViewById(R.id.frg_privilege_center_coordinator);
        shareIcon.setOnClickListener(shareClickListener);
        view.findViewById(R.id.search_src_text).setVisibility(View.GONE);
        view.findViewById(R.id.hwsearchview_search_plate_container).setVisibility(View.GONE);

        // The list preloads 2 items before its end and shows a no-more footer, which it hides when
        // items are few.
        benefitRecyclerView.setOnProLoadingListener(this);
        benefitRecyclerView.setShowNoMoreView(true);
        benefitRecyclerView.setHideNoMoreViewLessThan(true);
        benefitRecyclerView.setProLoadCount(2);

        // Created here but added to the container only when the benefits module is supported.
        subHeader = new SubHeader(context);
        subHeader.setLeftText(R.string.mc_reward_selections);
        subHeader.setMoreVisible(View.GONE);

        // Binds the scroll helper to the benefit list; unbindScrollHelper later binds it to the
        // app bar.
        appBarScrollLinker = new AppBarScrollHelper(benefitRecyclerView);
    }

    private void scrollListToTop() {
        // Simulates a click on the coordinator, then expands the app bar and scrolls the list to
        // its first item.
        ViewClickUtil.simulateClick(coordinatorLayout);
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }

        if (benefitRecyclerView != null) {
            benefitRecyclerView.scrollToTop();
        }
    }

    private void refreshGradeColumns() {
        // Type code 6 is also sent when the grade info or task data changes.
        refreshColumnViews(6);
    }

    private void refreshBenefitItem(int eventPos) {
        if (benefitView != null) {
            // Forwards the event position, including -1 from resetAllColumns.
            benefitView.onItemChanged(eventPos);
        }
    }

    private void refreshGrowthColumns() {
        // Type code 11, sent after a user mode change.
        refreshColumnViews(11);
    }

    private void refreshColumnViews(int type) {
        if (growthColumnView != null) {
            MyCenterLog.i(TAG, "refreshColumnViews, " + type);
            // Each refresh sends a fresh card carrying only the type code; nothing happens without
            // a growth column.
            MemberCardData cardData = new MemberCardData();
            cardData.setRefreshDataType(type);
            growthColumnView.refreshView(cardData);
        }
    }

    private void refreshThirdPrivilegeItem(int eventPos) {
        if (thirdPrivilegeColumnView != null) {
            thirdPrivilegeColumnView.refreshItemsAsync(eventPos);
        }
    }

    private void addColumnViews() {
        // With an empty client config, the error page is shown, the status bar turns light and the
        // container is cleared; no column is created, so the column fields stay null.
        columnsEmpty = ConfigCache.getInstance().getClientConfigList().isEmpty();
        if (columnsEmpty) {
            MyCenterLog.d(TAG, "addColumnViews, Client Cfg is null.");
            showErrorPage("61101", "0");
            setStatusBarDark(false);
            containerLayout.removeAllViews();
            return;
        }

        adjustContentHeight();

        // Container order follows the add order: growth column, reminder bar, third-party column,
        // banner, then the benefit sub-header.
        growthColumnView = new GrowthPrivilegeColumnView(context, getChildFragmentManager(), getActivity() != null && getActivity().isInMultiWindowMode());
        containerLayout.addView(growthColumnView.getView());

        addReminderBar();

        if (SysCfgManager.getInstance().isSupportPrivilegeCenterModule("privilegeCenterThird")) {
            MyCenterLog.i(TAG, "addColumnViews, privilegeCenterThird is support true.");
            thirdPrivilegeColumnView = new ThirdPrivilegeColumnView(context);
            View v = thirdPrivilegeColumnView.getView();
            containerLayout.addView(v);
        } else {
            MyCenterLog.d(TAG, "addColumnViews, privilegeCenterThird is support false.");
        }

        if (SysCfgManager.getInstance().isSupportPrivilegeCenterModule("privilegeCenterBanner")) {
            MyCenterLog.i(TAG, "addColumnViews, privilegeCenterBanner is support true.");
            freeBannerColumnView = new FreeBannerColumnView(context);
            containerLayout.addView(freeBannerColumnView.getView());
        } else {
            MyCenterLog.d(TAG, "addColumnViews, privilegeCenterBanner is support false.");
        }

        // An activity that is a ContentHost receives the bottom padding target: the benefit list
        // when it is shown, otherwise the column container.
        ContentHost contentPaddingHost = null;
        if (getActivity() instanceof ContentHost) {
            contentPaddingHost = (ContentHost) getActivity();
        }

        if (SysCfgManager.getInstance().isSupportPrivilegeCenterModule("privilegeCenterBenefits")) {
            MyCenterLog.i(TAG, "addColumnViews, privilegeCenterBenefits is support true.");
            benefitView = new PrivilegeBenefitView(context, benefitRecyclerView);
            containerLayout.addView(subHeader);
            benefitRecyclerView.setVisibility(View.VISIBLE);
            if (contentPaddingHost != null) {
                contentPaddingHost.setContentPaddingBottom(benefitRecyclerView);
            }
        } else {
            benefitRecyclerView.setVisibility(View.GONE);
            MyCenterLog.d(TAG, "addColumnViews, privilegeCenterBenefits is support false.");
            if (contentPaddingHost != null) {
                contentPaddingHost.setContentPaddingBottom(containerLayout);
            }
        }
    }

    /**
     * 免费横幅数据变化
     *
     * @param data 横幅数据
     */
    private void onFreeBannerChanged(BenefitConfigResponse.BenefitHomePageItem data) {
        MyCenterLog.i(TAG, "getFreeBannerLiveData...");
        if (freeBannerColumnView != null) {
            freeBannerColumnView.refreshView(data);
        }
    }

    /**
     * 权益列表数据变化
     *
     * @param data 权益列表响应
     */
    private void onBenefitListChanged(PrivilegeBenefitResponse data) {
        // Ignores responses when there is no benefit view or its list is hidden.
        if (benefitView == null || benefitRecyclerView.getVisibility() == View.GONE) {
            return;
        }

        if (data != null && data.isSuccess()) {
            showContent();

            // A response with no more pages turns off preloading and the has-more state and
            // returns.
            if (!data.isHasMore()) {
                benefitRecyclerView.setProLoadMaore(false);
                benefitRecyclerView.setHasMore(false);
                return;
            }

            List<PrivilegeBenefitInfo> list = data.getBenefitList();
            // Paging continues only while a page brings items; the first page replaces the list,
            // later pages are appended.
            boolean isLoadMore = list != null && !list.isEmpty();
            if (data.isFistPage()) {
                MyCenterLog.i(TAG, "getBenefitListLiveData, fist load data. hasMore:" + isLoadMore);
                benefitView.setBenefits(list);
            } else {
                MyCenterLog.i(TAG, "getBenefitListLiveData, load more. hasMore:" + isLoadMore);
                benefitView.onPostLoaded(list);
            }
            benefitRecyclerView.setProLoadMaore(isLoadMore);
            benefitRecyclerView.setHasMore(isLoadMore);
        } else {// 请求失败
            // On failure, preloading is re-enabled, so the next approach to the end retries.
            benefitRecyclerView.setProLoadMaore(true);
        }
    }

    /**
     * 权益列表数据变化
     *
     * @param data 权益列表数据
     */
    private void onPrivilegeInfoChanged(PrivilegeListInfo data) {
        // Updates arriving while the page is hidden are ignored.
        if (!isPageVisible()) {
            return;
        }

        if (data == null) {
            // Null info with a network and no stored "key_privileges" value shows the network
            // error; otherwise the content is shown even without data.
            if (NetworkUtils.isNetworkAvailable() && TextUtils.isEmpty(PreferenceManager.getInstance().getString("key_privileges", ""))) {
                showNetworkError();
            } else {// 主要用于无数据状态
                showContent();
            }
        } else {
            updatePrivilegeList(data);
        }
    }

    private void onGrowthValueChanged(Integer value) {
        MyCenterLog.i(TAG, "getUserGrowthValueInfo");
        // A growth value change sends type code 16 and also refreshes the third-party column.
        refreshColumnViews(16);

        // 更新三方权益
        if (thirdPrivilegeColumnView != null) {
            thirdPrivilegeColumnView.refreshView();
        }
    }

    private void onGradeListChanged(List value) {
        MyCenterLog.i(TAG, "getListGradeInfoLiveData...");
        if (growthColumnView != null) {
            MemberCardData cardData = new MemberCardData();
            // Type code 10 carries the grade list to the growth column.
            cardData.setRefreshDataType(10);
            cardData.setListStaticGradeInfo(value);
            growthColumnView.refreshView(cardData);
        }
    }

    private void onUserGradeChanged(UserMcGradeInfo value) {
        MyCenterLog.i(TAG, "getUserMcGradeInfo...");
        // Refreshes the grade columns, then asks the level view model to load grade infos.
        refreshGradeColumns();
        if (levelViewModel != null) {
            levelViewModel.loadGradeInfos();
        }
    }

    private void observeViewModels() {
        // Needs the three view models created in onContentViewCreated; observers follow the view lifecycle,
        // so they stop when the view is destroyed.
        levelViewModel.getPrivilegeList().observe(getViewLifecycleOwner(), dataRes -> onPrivilegeInfoChanged(dataRes));

        // The observers use the view lifecycle owner, so they stop when the view is destroyed.
        privilegeViewModel.getBenefitResponseLiveData().observe(getViewLifecycleOwner(), dataRes -> onBenefitListChanged(dataRes));

        privilegeViewModel.getFreeBannerItemLiveData().observe(getViewLifecycleOwner(), dataRes -> onFreeBannerChanged(dataRes));

        levelViewModel.getGradeInfos().observe(getViewLifecycleOwner(), dataRes -> onGradeListChanged(dataRes));
        levelViewModel.getMcGradeInfo().observe(getViewLifecycleOwner(), dataRes -> onUserGradeChanged(dataRes));
        levelViewModel.getGradeLevel().observe(getViewLifecycleOwner(), dataRes -> onGrowthValueChanged(dataRes));
        reminderViewModel.getReminderListLiveData().observe(getViewLifecycleOwner(), dataRes -> updateServiceReminder(dataRes));
        // Requests the first reminder page, page 0, for "privilege" as soon as the observers are
        // attached.
        reminderViewModel.fetchReminderPage("privilege", 0);
    }

    @Override
    protected void onLocationChanged() {
        super.onLocationChanged();
        if (privilegeViewModel != null) {
            // A location change reloads the benefit list.
            privilegeViewModel.loadBenefits();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        MyCenterLog.i(TAG, "onMultiWindowModeChanged");
        // Multi-window mode changes the activity padding, so the toolbar layout is recomputed.
        updateToolbarLayout();
    }

    /**
     * 滑动到顶部
     */
    private void postScrollToTop() {
        // Posted to the main thread because scrolling touches views.
        ThreadUtil.runOnMainThread(this::scrollListToTop);
    }

    private void loadAllData(boolean isRefresh) {
        MyCenterLog.i(TAG, "loadAllData, isRefresh:" + isRefresh);
        // Makes sure the level data is shown or requested, then resets the benefit state of the
        // view model.
        initLevelViewModel();
        PrivilegeViewModel viewModel = privilegeViewModel;
        if (viewModel != null) {
            viewModel.resetBenefits();

            // Benefits are reloaded on refresh or when the benefit view holds no item; without a
            // benefit view and without refresh, nothing is loaded.
            if (isRefresh || (benefitView != null && benefitView.getBenefitCount() == 0)) {
                privilegeViewModel.loadBenefits();
            }
        }
    }

    @Override
    public void onUserModeChanged(boolean change2GuestMode) {
        super.onUserModeChanged(change2GuestMode);
        MyCenterLog.i(TAG, "userModeChanged, isGuestMode:" + change2GuestMode);
        // Guests get their reminders cleared, while signed-in users restart or reuse the timer;
        // both then reload everything and send type code 11.
        if (change2GuestMode) {
            updateServiceReminder(null);
        } else {
            startReminderTimer();
        }
        loadAllData(true);
        refreshGrowthColumns();
    }

    private static class ContentPaddingHandler extends WeakConsumer<PrivilegeCenterFragment, BottomPaddingEvent> {
        ContentPaddingHandler(PrivilegeCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onAccept(@NonNull PrivilegeCenterFragment fragment, @NonNull BottomPaddingEvent paddingEvent) {
            // Large screens ignore the event, and padding is only applied while the benefit list
            // is hidden.
            if (ScreenUtils.isLargeScreen(fragment.getContext())) {
                return;
            }

            boolean benefitVisible = (fragment.benefitRecyclerView != null) && (fragment.benefitRecyclerView.getVisibility() != View.GONE);
            if (!benefitVisible) {
                int paddingBottom = paddingEvent.getPadding();
                // The whole bottom padding of the container comes from the event.
                fragment.containerLayout.setPadding(0, 0, 0, paddingBottom);
            }
        }
    }

    /**
     * 更新服务提醒
     *
     * @param reminders reminders
     */
    private void updateServiceReminder(List<ReminderData> reminders) {
        MyCenterLog.i(TAG, "setServiceReminderFlipper()");
        // Nothing is shown before addReminderBar creates the adapter; a null or empty list clears
        // the bar.
        if (reminderAdapter == null) {
            return;
        }
        MyCenterLog.e(TAG, "setServiceReminderFlipper(), reminders size = " + (reminders == null ? "null" : reminders.size()));
        reminderAdapter.getReminders().clear();
        if (reminders != null && reminders.size() > 0) {
            reminderAdapter.getReminders().addAll(reminders);
        }
        reminderAdapter.notifyDataChanged(false);
        if (reminderBarRef != null) {
            View bar = reminderBarRef.get();
            if (bar != null) {
                // The bar is visible only while the adapter has entries.
                int visibility = reminderAdapter.getCount() > 0 ? View.VISIBLE : View.GONE;
                MyCenterLog.e(TAG, "setServiceReminderFlipper(), wrReminderBar visibility = " + visibility);
                bar.setVisibility(visibility);
            }
        }
    }

    /**
     * 增加提示条，放在授权信息下面
     */
    private void addReminderBar() {
        if (reminderAdapter == null) {
            // The adapter is created once and reused, while the bar view is inflated anew on each
            // call.
            reminderAdapter = new ReminderAdapter(context, this, "privilege");
        }
        reminderBar = View.inflate(getActivity(), R.layout.column_service_reminder_bar_privilege, null);
        ServiceReminderView mReminderView = reminderBar.findViewById(R.id.reminderView);
        mReminderView.setAdapter(reminderAdapter);
        containerLayout.addView(reminderBar);
        reminderBarRef = new WeakReference<>(reminderBar);
        // The bar starts hidden until reminders arrive through updateServiceReminder.
        if (reminderAdapter.getCount() == 0) {
            reminderBar.setVisibility(View.GONE);
        }
        updateReminderBarMargin();
    }

    private void updateReminderBarMargin() {
        // Same start and end padding pattern as the toolbar: 16dp at the start, the outer padding
        // at the end.
        int margin = ColumnLayoutUtil.getOuterPadding(context);
        int marginMid = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
        DisplayUtil.setPaddingStartEnd(reminderBar, marginMid, margin);
    }

    /**
     * 移除服务提醒
     *
     * @param reminder 消息
     */
    private void removeReminder(ReminderData reminder) {
        if (reminderAdapter == null || reminderViewModel == null || reminder == null) {
            return;
        }
        ReminderData deleteReminder = null;
        List<ReminderData> reminders = reminderAdapter.getReminders();
        for (ReminderData casheReminder : reminders) {
            // Matches by message ID with TextUtils.equals, which also handles null IDs.
            if (TextUtils.equals(casheReminder.getMessageID(), reminder.getMessageID())) {
                deleteReminder = casheReminder;
                break;
            }
        }
        // 本地提醒条中没有对应数据
        if (deleteReminder == null) {
            return;
        }
        // Acts only when the published copy is deleted, read or expired. With more than one entry
        // it is removed locally; the last entry triggers a reload of page 0 instead.
        if (isReminderInvalid(reminder)) {
            if (reminderAdapter.getCount() > 1) {
                reminderAdapter.removeReminder(deleteReminder);
                reminderAdapter.notifyDataChanged(false);
            } else {
                // 如果是最后一条，重新加载提醒
                reminderViewModel.fetchReminderPage("privilege", 0);
            }
        }
    }

    private boolean isReminderInvalid(ReminderData reminder) {
        // True when the reminder is deleted, read or expired.
        return reminder.isDel() || reminder.hasRead() || reminder.isExpired();
    }

}
