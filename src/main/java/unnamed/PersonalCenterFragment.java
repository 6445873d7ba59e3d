/*
 * Shows the personal-center page: it builds a vertical list of column views from the
 * system-configuration module tree, fills them from view-model live data and event-bus events, and
 * runs a toolbar with message, more and home buttons. Built columns are kept in columnViews, keyed
 * by module name. buildColumns only runs while that map is empty, so every rebuild path clears it
 * first. Query results go from PersonalViewModel through LiveData observers to the on...Changed
 * handlers, which send counts to the property column, the member card or the un-grade card,
 * depending on grade mode and wide layout. onContentViewCreated binds views and view models before
 * onLazyInit registers observers and bus subscriptions, and onDestroy unregisters the bus
 * subscriptions.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.commonkit.widget.StateListenerScrollView;
import com.huawei.mycenter.module.main.view.columview.BenefitsCardColumnView;
import com.huawei.mycenter.module.main.view.columview.BenefitsHorizontallyColumnView;
import com.huawei.mycenter.module.main.view.columview.LvCardColumnView;
import com.huawei.mycenter.module.main.view.columview.LvCardForUnGradeColumnView;
import com.huawei.mycenter.module.main.view.columview.LvCardForUnLoginColumnView;
import com.huawei.mycenter.module.main.view.columview.MyHuaweiLvCardColumnView;
import com.huawei.mycenter.module.main.view.columview.MyInformationColumnView;
import com.huawei.mycenter.module.main.view.columview.MyPropertyColumnView;
import com.huawei.mycenter.module.main.view.columview.MyWalletColumnView;
import com.huawei.mycenter.module.main.view.columview.VipColumnView;
import com.huawei.mycenter.module.main.view.columview.WorkspaceItemColumnView;
import com.huawei.mycenter.module.main.view.columview.SettingItemColumnView;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.PointWhitelistInfo;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.syscfg.Module;
import com.huawei.mycenter.util.CastUtils;
import com.huawei.mycenter.util.FaqStartManager;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.mycenter.util.WorkSpaceHelper;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides being the page, the fragment is the click listener for the three toolbar buttons, the
 * item listener for the more popup menu and the help listener of the information column.
 */
public class PersonalCenterFragment extends BaseHomeLocationFragment implements View.OnClickListener,
        BottomNavReselectListener, PopupMenuHelper.OnMenuItemClickListener, MyInformationColumnView.OnHelpClickListener {
    private static final String TAG = "PersonalCenterFragment";

    /**
     * Keys are module names such as "p_personalCard", "p_myproperty" or "p_subscriptions", and
     * iteration follows the order columns were put in. A lookup returns null for a column that was
     * not built, so every reader null-checks the result.
     */
    private final LinkedHashMap<String, ColumnView<?>> columnViews = new LinkedHashMap<>();

    private LinearLayout container;

    private TextView startTitle;

    private ImageView messageImage;

    private RelativeLayout toolbar;

    private ImageView moreImage;

    private ImageView homeImage;

    private BadgeView badgeView;

    private View moreButton;

    /**
     * Item-style columns whose rounded backgrounds and divider lines are set by
     * updateColumnBackgrounds. A new list is created each time buildColumns gets past its guards.
     */
    private ArrayList<ItemCloumnView< ? >> columnItems;

    /**
     * Bottom edge in pixels passed to the subscription and benefits columns for their exposure
     * checks. Zero means not yet measured: updateBottomOffset computes it only while it is zero,
     * whereas PaddingHandler recomputes it on every padding event.
     */
    private int bottomOffset = 0;

    /**
     * Set only when "my_about" arrives as a child module in addChildColumns. addAboutColumn does
     * not set it and nothing resets it, so it stays true across rebuilds.
     */
    private boolean hasAboutColumn;

    /**
     * True while the cached new-version number is greater than the installed version code.
     * addChildColumns reads it when it builds the information column.
     */
    private boolean hasUpdate;

    /**
     * Read from GradeHelper at view creation and again in onVisible. It decides where counts are
     * routed, which check adds the fallback about column, whether the container width is adjusted
     * and whether the message count is observed.
     */
    private boolean isGradeMode;

    /**
     * The three fields below, together with paddingSubscription, hold the bus registrations made
     * in subscribeEvents and released in onDestroy.
     */
    private Disposable taskSubscription;

    private Disposable versionSubscription;

    private Disposable scrollTopSubscription;

    private StateListenerScrollView scrollView;

    /**
     * Activity-scoped. Its trans-state live data drives onChinaChanged.
     */
    private HomePageViewModel settingsViewModel;

    private Disposable paddingSubscription;

    private PersonalViewModel personalViewModel;

    /**
     * Activity-scoped view model whose class is supplied by the message service at runtime. Its
     * selected count drives the message badge, in grade mode only.
     */
    private SelectionViewModel msgCountViewModel;

    /**
     * Assigned in onAttach only when the host implements HostCallback, and cleared in onDetach. It
     * may be null, which is why onClick checks it; addChildColumns passes it to ResultListener
     * columns as it is.
     */
    private HostCallback hostCallback;

    /**
     * Cache of the "p_myproperty" column. It is re-read from columnViews before each point or
     * property update, so it follows rebuilds, and it stays null until the first such update.
     */
    private MyPropertyColumnView propertyView;

    private RelativeLayout messageLayout;

    private TextView messageText;

    private View searchBar;

    /**
     * Fixed once at view creation. When true in grade mode, point and count updates also go to the
     * member card.
     */
    private boolean isWideLayout;

    @Override
    protected boolean hasTitleBar() {
        // The fragment draws its own toolbar (rl_toolbar) instead of the base title bar.
        return false;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_menu_member;
    }

    @Override
    protected PageInfo createPageTracker() {
        // Page-tracking record for analytics. biPageStep is not declared in this class.
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0106");
        pageInfo.setActivityViewName("MainActivity");
        pageInfo.setPageName("mine_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onLazyInit() {
        // observeViewModels dereferences personalViewModel and settingsViewModel directly, so this
        // relies on onContentViewCreated having assigned them.
        super.onLazyInit();
        observeViewModels();
        if (isGradeMode) {
            observeMessageCount();
        }
        subscribeEvents();
        // Reloads the member card only if buildColumns has already created it; otherwise the
        // lookup returns null and nothing happens.
        MemberCardColumn<MemberCardData> personalCardColumn = getPersonalCardColumn();
        if (personalCardColumn != null) personalCardColumn.reload();
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle bundle) {
        super.onContentViewCreated(view, bundle);
        // Decided once per view; a later configuration change does not update it.
        isWideLayout = DisplayUtil.isTablet(context);
        personalViewModel = ViewModelFactory.get(this, PersonalViewModel.class);
        // The result of the message service's class is cast to SelectionViewModel. Because this
        // one and settingsViewModel are scoped to the activity, other fragments of the same
        // activity share them, while personalViewModel belongs to this fragment.
        msgCountViewModel = (SelectionViewModel) ViewModelFactory.get(requireActivity(),
                MessageServiceProvider.getMessageService().getMsgCountViewModelClass());
        settingsViewModel = ViewModelFactory.get(requireActivity(), HomePageViewModel.class);
        // Must run before initToolBar and updateToolbarColors, which use startTitle, scrollView,
        // toolbar and the toolbar images.
        bindViews(view);
        isGradeMode = GradeHelper.isGradeSupported();
        initToolBar();
        updateToolbarColors();
        // Lets the host set the container's bottom padding when it implements ContentHost.
        if (getActivity() instanceof ContentHost) {
            ((ContentHost) getActivity()).setContentPaddingBottom(container);
        }
        // The badge is attached to the more icon. updateVersionBadge later sets its count to -1
        // when a newer version is cached and to 0 otherwise.
        badgeView = new BadgeView(getContext());
        badgeView.setTargetView(moreImage);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem, int position) {
        // Rapid repeated taps on menu items are dropped before any analytics or navigation.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int id = menuItem.getItemId();
        if (id == R.id.setting) {
            MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_SETTING");
            InternalJump.startUriRouter(getContext(), "/setting", null, -1);
        } else if (id == R.id.pane) {
            MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_BULLETIN");
            // A guest who taps the bulletin item gets a jump-out report and the login flow instead
            // of the CalendarEvent post that logged-in users get.
            if (AccountUtils.isGuestMode()) {
                ClickTracker.reportJumpOut(getActivity(),
                        HmsPackageHelper.getInstance().getHmsPackageName());
                MyCenterAnalytics.reportJumpOutThirdApp("", "",
                        HmsPackageHelper.getInstance().getHmsPackageName(), "Pane", false);
                AccountService.getInstance().startLoginFlow(null);
            } else {
                RxBus.getInstance().post(new CalendarEvent("Bulletin"));
            }
        } else if (id == R.id.help) {
            FaqStartManager.getInstance().jumpFaq();
        }
    }

    @Override
    public void refreshLayout() {
        super.refreshLayout();
        // Width is only adjusted outside grade mode. When getScreenSizeType returns 3, the width
        // is the eight-column layout width plus the outer padding on both sides; for example 800 +
        // 2 × 24 = 848 px. Any other size type gets MATCH_PARENT. The value is written into the
        // params object returned by getLayoutParams.
        if (!isGradeMode) {
            ViewGroup.LayoutParams layoutParams;
            int width;
            if (ScreenUtils.getScreenSizeType(context) == 3) {
                layoutParams = container.getLayoutParams();
                width = ColumnLayoutUtil.getEightColumnLayoutWidth(context) + 2 * ColumnLayoutUtil.getOuterPadding(context);
            } else {
                layoutParams = container.getLayoutParams();
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            layoutParams.width = width;
        }
    }

    @Override
    public void onFragmentReload() {
        super.onFragmentReload();
        MyCenterLog.debug(TAG,"onFragmentReload...");
        // FAQ manager state is released before reloadData picks the guest or account loading path.
        FaqStartManager.getInstance().release();
        reloadData();
    }

    @Override
    protected void onDataLoad(boolean isRefresh) {
        super.onDataLoad(isRefresh);
        loadData();
    }

    @Override
    protected void onGuestDataLoad(boolean isGuest) {
        super.onGuestDataLoad(isGuest);
        loadGuestData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement HostCallback leaves the field null, and the home button
        // then does nothing.
        if (context instanceof HostCallback){
            hostCallback = (HostCallback) context;
        }
    }

    @Override
    public void onClick(View view) {
        // The more button reports analytics and opens its menu before the rapid-click guard, so
        // every tap is counted.
        if (view.getId() == R.id.mc_converntions_more) {
            MyCenterAnalytics.reportMinePageEventWith("CLICK_MINE_MENU", null);
            PopupMenuHelper moreMenu = new PopupMenuHelper(view, R.menu.pop_mune_personal);
            moreMenu.setOnMenuItemClickListener(this);
            moreMenu.show(DisplayUtil.getScreenWidth(context));
            return;
        }
        // The toolbar buttons other than more go through the rapid-click guard.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.frag_community_page_msg) {
            jumpToMessages(getActivity());
        } else if (id == R.id.personal_img_home) {
            MyCenterLog.debug(TAG, "onClick, personal_img_home");
            // Home navigation depends on the host: without a callback the tap is only logged.
            if (hostCallback != null) {
                hostCallback.navigateToHome();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MyCenterLog.debug(TAG,"onConfigurationChanged");
        // On a configuration change, the property column is shown or hidden for tablet landscape,
        // the toolbar padding is recomputed, every built column receives the new configuration and
        // an open context menu is closed.
        updatePropertyView();
        adjustToolbarLayout();
        for (Map.Entry<String, ColumnView<?>> entry : columnViews.entrySet()) {
            ColumnView<?> columnView = entry.getValue();
            if (columnView != null) {
                columnView.onConfigurationChanged(newConfig);
            }
        }
        if (getActivity() != null) {
            getActivity().closeContextMenu();
        }
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // Only an LvCardColumnView card handles context-menu items. The item is still passed to
        // super, and super's result is returned.
        MemberCardColumn<MemberCardData> card = getPersonalCardColumn();
        if (card instanceof LvCardColumnView) {
            ((LvCardColumnView) card).onMenuItemSelected(item);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v,
            @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MemberCardColumn<MemberCardData> card = getPersonalCardColumn();
        if (card instanceof LvCardColumnView) {
            ((LvCardColumnView) card).populateContextMenu(menu);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bus registrations made in subscribeEvents, then lets an LvCardColumnView
        // card unregister its context menu.
        RxBus.getInstance().unregister(paddingSubscription);
        RxBus.getInstance().unregister(taskSubscription);
        RxBus.getInstance().unregister(versionSubscription);
        RxBus.getInstance().unregister(scrollTopSubscription);
        paddingSubscription = null;
        taskSubscription = null;
        versionSubscription = null;
        MemberCardColumn<MemberCardData> card = getPersonalCardColumn();
        if (card instanceof LvCardColumnView) {
            ((LvCardColumnView) card).unregisterContextMenu();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that a home tap after detaching cannot reach the old host.
        this.hostCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Card animations stop on pause; onVisible starts them again through showCardAnimation.
        MemberCardColumn<MemberCardData> card = getPersonalCardColumn();
        if (card instanceof LvCardColumnView) {
            ((LvCardColumnView) card).stopAnimations();
        }
    }

    @Override
    public void onHmsLoginResult(boolean loginSuccess) {
        super.onHmsLoginResult(loginSuccess);
        MyCenterLog.debug(TAG, "onHmsLoginResult, isLogin:" + loginSuccess);
        // Only a successful login refreshes the card's account data; a failed login changes
        // nothing here.
        if (loginSuccess) {
            refreshAccount();
        }
    }

    @Override
    public void onHelpClick() {
        FaqStartManager.getInstance().jumpFaq();
    }

    @Override
    public void onInitView() {
        // Marks the card animation as not yet played, then recomputes the exposure offset.
        MemberCardColumn<MemberCardData> card = getPersonalCardColumn();
        if (card instanceof LvCardColumnView) {
            ((LvCardColumnView) card).setAnimationPlayed(false);
        }
        updateBottomOffset();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Becoming visible rebuilds or refreshes the page and re-checks the version badge. The
        // exposure update runs on both show and hide, so the columns receive the current
        // foreground state either way.
        if (visible) {
            onVisible();
            updateVersionBadge();
        }
        updateBottomOffset();
    }

    @Override
    public void onUserModeChanged(boolean newMode) {
        super.onUserModeChanged(newMode);
        MyCenterLog.debug(TAG,"userModeChanged, isGuestMode:" + newMode);
        // A mode switch clears the card cache, re-applies toolbar visibility and resets the
        // workspace state and the first-wallet-query flag. If the fragment is added, columnViews
        // is cleared so that buildColumns does not return early, and the data is reloaded;
        // refreshAccount runs in both cases.
        MemberCardColumn<MemberCardData> card = getPersonalCardColumn();
        if (card != null) {
            card.clearCache();
        }
        updateToolbarSupport();
        PersonalViewModel personalViewModel = this.personalViewModel;
        if (personalViewModel != null) {
            personalViewModel.clearWorkSpaceState();
            personalViewModel.resetFirstWalletQuery();
        }
        if (isAdded()) {
            columnViews.clear();
            buildColumns();
            onFragmentReload();
        }
        refreshAccount();
    }

    @Override
    public void onResume() {
        super.onResume();
        PersonalViewModel personalViewModel = this.personalViewModel;
        if (personalViewModel != null) {
            // The wallet is queried on every resume, and the result arrives through
            // onWalletChanged.
            personalViewModel.queryMyWallet();
        }
    }

    private void updatePropertyView() {
        if (propertyView == null) {
            return;
        }
        // The property column is hidden on a tablet in landscape and shown otherwise.
        if (DisplayUtil.isTabletLandscape(context)) {
            propertyView.hide();
        } else {
            propertyView.show();
        }
    }

    private void setTitleMargin(boolean showImage) {
        if (startTitle == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) startTitle.getLayoutParams();
        // The start margin is 12 dp only when the home image is hidden and the layout is
        // right-to-left; in every other case it is 0.
        layoutParams.setMarginStart(!showImage && LanguageUtil.isRtlLayout()
                ? DisplayUtil.dpToPx(context, 12.0F) : 0);
        startTitle.setLayoutParams(layoutParams);
    }

    private void adjustToolbarLayout() {
        // The start value is the outer column padding minus 12 dp; for example 48 px − 36 px = 12
        // px. The end value is 4 dp, and the top value depends on multi-window mode. Nothing is
        // applied while no activity is attached.
        int padding = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        int startPadding = ColumnLayoutUtil.getOuterPadding(context) - padding;
        int endPadding = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
        if (getActivity() != null) {
            int topPadding = ColumnLayoutUtil
                    .getPaddingForState(getActivity(), getActivity().isInMultiWindowMode());
            DisplayUtil.setRelativePadding(toolbar, endPadding, topPadding, startPadding, 0);
        }
    }

    private void updateColumnStates() {
        // Passes hasUpdate to the information column's workspace visibility and shows the settings
        // upgrade tip. It is called only from updateVersionBadge when a newer version is cached.
        MyInformationColumnView infoColumn = CastUtils
                .castTo(columnViews.get(ColumnViewFactory.getInformationKey()), MyInformationColumnView.class);
        if (infoColumn != null) {
            infoColumn.updateWorkspaceVisibility(hasUpdate);
        }
        SettingItemColumnView settingsColumn = CastUtils
                .castTo(columnViews.get("p_settings"), SettingItemColumnView.class);
        if (settingsColumn != null) {
            settingsColumn.showUpgradeTipIcon();
        }
    }

    private void addAboutColumn() {
        // Creates the about column outside the module loop and adds it to the map, the container
        // and, when it is item-style, columnItems. It relies on buildColumns having created
        // columnItems first.
        ColumnView<?> aboutColumn = createColumn("my_about");
        if (aboutColumn != null && aboutColumn.getView() != null) {
            columnViews.put("my_about", aboutColumn);
            container.addView(aboutColumn.getView());
            if (aboutColumn instanceof ItemCloumnView) {
                columnItems.add((ItemCloumnView< ? >) aboutColumn);
            }
        }
    }

    private void buildColumns() {
        // A missing container means the views are not bound yet. A non-empty map means the columns
        // are already built, so any caller that wants a rebuild clears columnViews first.
        if (container == null) {
            MyCenterLog.warn(TAG, "addColumnViews, mColumnViews is null.");
            return;
        }
        if (!columnViews.isEmpty()) {
            MyCenterLog.warn(TAG, "addColumnViews, column view is added.");
            return;
        }
        // Old child views and item entries are dropped before the new set is built.
        container.removeAllViews();
        columnItems = new ArrayList<>();
        Module sysCfg = getPersonalModule();
        // Without the "my_v2" module, only the about column is shown.
        if (sysCfg == null) {
            MyCenterLog.error(TAG, "addColumnViews, sysCfg module MODULE_PERSONAL is null.");
            addAboutColumn();
            updateColumnBackgrounds();
            return;
        }
        // Zeroes the left, top and right padding but keeps the bottom padding, which the host or
        // PaddingHandler may have set.
        container.setPadding(0, 0, 0, container.getPaddingBottom());
        MyCenterLog.debug(TAG,"addColumnViews...");
        addChildColumns(sysCfg);
        // The return value is not needed here; only the red-dot side effect matters.
        updateWorkspace();
        // Fallback about column. In grade mode it is added when the information key is
        // unsupported; otherwise it is added when "my_about" itself is unsupported. In both modes
        // it is only added if no about child module was added earlier.
        if (isGradeMode) {
            if ((!SysCfgManager.getInstance().isSupport(ColumnViewFactory.getInformationKey()))
                    && (!hasAboutColumn)) {
                MyCenterLog.warn(TAG, "addColumnViews, not support HwGrade, sysCfg module p_infos is null.");
                addAboutColumn();
            }
        } else if ((!SysCfgManager.getInstance().isSupport("my_about"))
                && (!this.hasAboutColumn)) {
            MyCenterLog.warn(TAG, "addColumnViews, support HwGrade, sysCfg module p_infos is null.");
            addAboutColumn();
        }
        // Backgrounds are assigned only after every item column is known, because the first and
        // last positions decide the corner style.
        updateColumnBackgrounds();
    }

    private boolean updateWorkspace() {
        // Returns true in grade mode without touching the workspace item. Otherwise it sets the
        // workspace red dot from WorkSpaceHelper.isWorkspaceOpen and returns false. onInfoChanged
        // refreshes the information column only on true.
        if (isGradeMode) {
            return true;
        }
        boolean isOpen = WorkSpaceHelper.isWorkspaceOpen();
        WorkspaceItemColumnView workspaceItem = getWorkspaceColumn();
        if (workspaceItem != null) {
            workspaceItem.setRedDotVisible(isOpen);
        }
        return false;
    }

    private void updateStatusBar() {
        if (getActivity() == null) {
            MyCenterLog.error(TAG, "changeStatusBar, getActivity is null.");
            return;
        }
        // Only a foreground fragment changes the activity title and the status bar.
        if (!isInForeground()) {
            return;
        }
        getActivity().setTitle(getString(R.string.mc_personal_center));
        boolean needDarkColor = !EmuiUtil.isLightTheme(context);
        // The second argument is the light-theme flag, since needDarkColor is its negation.
        StatusBarUtil.setTranslucentStatusBar(getHostActivity().getWindow(), !needDarkColor);
    }

    private void updateVersionBadge() {
        // Compares the version number stored as a badge number under "localNewAppVersion" with the
        // installed version code. For example, cached 120 against installed 118 sets hasUpdate,
        // badge -1 and the OTA title appended to the description; cached 118 or 0 gives badge 0.
        // The content description always starts with the "more" subtitle.
        int cachedNewVersion =
                BadgeSql.getBadgeNumber(PageKeys.memberPage, "localNewAppVersion", null);
        int currentVersion = PackageUtils
                .getCachedVersionCode(ApplicationManager.getInstance().getApplicationContext());
        StringBuilder contentDescription = new StringBuilder();
        contentDescription.append(ResourceUtil.getString(R.string.mc_sub_title_more));
        if (cachedNewVersion > currentVersion) {
            hasUpdate = true;
            updateColumnStates();
            badgeView.setBadgeCount(-1);
            contentDescription.append(" ").append(ResourceUtil.getString(R.string.upsdk_ota_title));
        } else {
            badgeView.setBadgeCount(0);
            hasUpdate = false;
        }
        moreButton.setContentDescription(contentDescription);
    }

    private void bindViews(View view) {
        // messageText is looked up inside messageLayout. The search view's plate and text field
        // are hidden so that only its start title shows, and all three toolbar buttons are routed
        // to onClick.
        container = view.findViewById(R.id.layout_personal_container);
        scrollView = view.findViewById(R.id.scroll_personal_view);
        messageImage = view.findViewById(R.id.iv_message);
        moreImage = view.findViewById(R.id.img_more);
        homeImage = view.findViewById(R.id.personal_img_home);
        toolbar = view.findViewById(R.id.rl_toolbar);
        searchBar = view.findViewById(R.id.hwsearchview_search_bar);
        moreButton = view.findViewById(R.id.mc_converntions_more);
        messageLayout = view.findViewById(R.id.frag_community_page_msg);
        messageText = messageLayout.findViewById(R.id.tv_message);
        HwSearchView searchView = view.findViewById(R.id.hwSearchView);
        startTitle = (TextView) searchView.findViewById(R.id.hwsearchview_start_title);
        searchView.findViewById(R.id.hwsearchview_search_plate_container).setVisibility(View.GONE);
        searchView.findViewById(R.id.search_src_text).setVisibility(View.GONE);
        homeImage.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    private ColumnView<?> createColumn(String moduleName) {
        // Creation is delegated to the creator provider. Callers skip a null column and a column
        // without a view.
        return ColumnViewCreatorProvider.getCreator().createPersonalCenterColumView(this, moduleName);
    }

    private MemberCardColumn<MemberCardData> getPersonalCardColumn() {
        // Fixed-key lookups over the built columns; the result is null when the column was not
        // built.
        return CastUtils.castTo(columnViews.get("p_personalCard"), MemberCardColumn.class);
    }

    private MyPropertyColumnView getPropertyColumn() {
        return CastUtils.castTo(columnViews.get("p_myproperty"), MyPropertyColumnView.class);
    }

    private WorkspaceItemColumnView getWorkspaceColumn() {
        return CastUtils
                .castTo(columnViews.get("p_workspace"), WorkspaceItemColumnView.class);
    }

    private Module getPersonalModule() {
        // "my_v2" is the configuration module whose children become the page's columns.
        return SysCfgManager.getInstance().getModule("my_v2");
    }

    private void updateToolbarSupport() {
        if (messageLayout == null) {
            return;
        }
        // The message entry is shown only when "sns" is supported.
        if (SysCfgManager.getInstance().isSupport("sns")) {
            messageLayout.setVisibility(View.VISIBLE);
        } else {
            messageLayout.setVisibility(View.GONE);
            MyCenterLog.debug(TAG,"initSupport, MODULE_SNS is support GONE.");
        }
        // When the home image shows, the search bar's left and right padding are 0. Otherwise the
        // left padding is 12 dp and the title margin follows the right-to-left rule in
        // setTitleMargin.
        int padding = (int) ResourceUtil.getDimension(R.dimen.dp12);
        if (SysCfgManager.getInstance().isNeedGoPersonal()) {
            homeImage.setVisibility(View.VISIBLE);
            setTitleMargin(true);
            if (searchBar != null) {
                searchBar.setPadding(0, searchBar.getPaddingTop(),
                        0, searchBar.getPaddingBottom());
            }
        } else {
            homeImage.setVisibility(View.GONE);
            setTitleMargin(false);
            if (searchBar != null) {
                searchBar.setPadding(padding, searchBar.getPaddingTop(),
                        0, searchBar.getPaddingBottom());
            }
        }
    }

    /**
     * Order: status bar and title, then toolbar padding and button visibility, then a scroll
     * listener that recomputes exposure on every offset change.
     */
    private void initToolBar() {
        MyCenterLog.debug(TAG, "initToolBar...");
        updateStatusBar();
        startTitle.setText(R.string.mc_personal_center);
        adjustToolbarLayout();
        updateToolbarSupport();
        scrollView.addScrollStateListener(new ScrollListener(this));
    }

    @SuppressLint("ResourceAsColor")
    private void updateToolbarColors() {
        // The title and the three icons get white-still on a light theme and black-still
        // otherwise.
        int normalColor = ResourceUtil.getColor(EmuiUtil.isLightTheme(context)
                ? R.color.mc_color_white_still : R.color.mc_black_still);
        if (startTitle != null) {
            startTitle.setTextColor(normalColor);
        }
        ViewUtils.setImageTint(messageImage, normalColor);
        ViewUtils.setImageTint(moreImage, normalColor);
        ViewUtils.setImageTint(homeImage, normalColor);
    }

    private void jumpToMessages(Activity activity) {
        // The tap is reported before the network check, so it is counted even when offline. With
        // no network, a toast is shown and no navigation happens.
        if (activity == null) {
            MyCenterLog.info(TAG, "jumpSocialMessage, context is null.", false);
            return;
        }
        MyCenterLog.info(TAG, "jumpSocialMessage...", false);
        MyCenterAnalytics.reportMinePageEventWith("CLICK_MINE_MSG_FORM", null);
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showLongToastByIdFlag(R.string.mc_no_network_error, true);
            return;
        }
        InternalJump.startUriRouter(context,
                "/mymessage/list", null, 500);
    }

    private void onPointInfoChanged(PointWhitelistInfo point) {
        // Point updates that arrive in the background are dropped, not stored.
        if (!isInForeground()) {
            MyCenterLog.warn(TAG, "getPointLiveData, fragment is in the background, return");
            return;
        }
        String value = point.getPoint();
        int pointMode = point.getOpen();
        // The open flag goes to the property column. In wide layout it also goes to the card: an
        // LvCardColumnView refreshes its property count, and the other card type receives it as
        // its energy value.
        propertyView = getPropertyColumn();
        if (propertyView == null) {
            return;
        }
        propertyView.setPointMode(pointMode);
        if (isWideLayout) {
            MemberCardColumn<MemberCardData> card = getPersonalCardColumn();
            if (card instanceof LvCardColumnView) {
                LvCardColumnView lvCard = (LvCardColumnView) card;
                lvCard.refreshPropertyCount(pointMode);
            } else if (card instanceof MyHuaweiLvCardColumnView) {
                MyHuaweiLvCardColumnView lvCard = (MyHuaweiLvCardColumnView) card;
                lvCard.setEnergyValue(pointMode);
            }
        }
        // 3 is the point code matched by updateMemberCard and updateUnGradeCard; coupons use 7 and
        // the coin count uses 8.
        refreshProperty(Property.Type.POINT, 3, value);
    }

    private void onCouponChanged(String counts) {
        if (!isInForeground()) {
            MyCenterLog.warn(TAG, "getCouponLiveData, fragment is in the background, return");
            return;
        }
        MyCenterLog.debug(TAG,"getCouponLiveData...");
        refreshProperty(Property.Type.COUPON, 7, counts);
    }

    private void onHcoinChanged(String counts) {
        if (!isInForeground()) {
            MyCenterLog.warn(TAG, "getHcoinCounts, fragment is in the background, return");
            return;
        }
        MyCenterLog.debug(TAG,"getHcoinCounts...");
        refreshProperty(Property.Type.HCOIN, 8, counts);
    }

    /**
     * Wallet data is applied only in the foreground, when the column exists and the user is not a
     * guest. A guest gets the column hidden and a log line, a background update only logs, and a
     * missing column returns without logging.
     */
    private void onWalletChanged(List items) {
        String exitMsg = null;
        if (isInForeground()) {
            MyCenterLog.debug(TAG,"getMyWallet");
            MyWalletColumnView walletColumn = CastUtils.castTo(columnViews.get("p_mywallet"), MyWalletColumnView.class);
            if (walletColumn == null) {
                return;
            }
            if (!updateWalletVisibility(walletColumn)) {
                walletColumn.setData(items);
                walletColumn.setContext(getActivity());
                return;
            } else {
                exitMsg = "getMyWallet, is guest mode and hide my wallet module, return";
            }
        } else {
            exitMsg = "getMyWallet, fragment is in the background, return";
        }
        MyCenterLog.warn(TAG, exitMsg);
    }

    private void onSubscriptionChanged(List items) {
        if (!isInForeground()) {
            MyCenterLog.warn(TAG, "getSubscription, fragment is in the background, return");
            return;
        }
        MyCenterLog.debug(TAG,"getSubscription");
        VipColumnView vipColumn = CastUtils.castTo(columnViews.get("p_subscriptions"), VipColumnView.class);
        if (vipColumn != null) {
            vipColumn.setData(items);
        }
    }

    private void onInfoChanged(Boolean hasWorkspace) {
        // The flag argument is not read. Only grade mode, where updateWorkspace returns true,
        // refreshes the information column.
        boolean managedInfoVisible = updateWorkspace();
        if (managedInfoVisible) {
            MyInformationColumnView myInfos = CastUtils.castTo(columnViews.get(ColumnViewFactory.getInformationKey()), MyInformationColumnView.class);
            if (myInfos != null) {
                myInfos.refreshData();
            }
        }
    }

    public void loadData() {
        // Needs a non-empty account uid and the view model. It then fires six queries, whose
        // results come back through the observers set in observeViewModels.
        if (TextUtils.isEmpty(AccountService.getInstance().getAccountUid())) {
            MyCenterLog.error(TAG, "loadData, but accessToken is empty");
            return;
        } else if (personalViewModel == null) {
            return;
        }
        MemberCardColumn<MemberCardData> personalCard = getPersonalCardColumn();
        if (personalCard != null) {
            personalCard.reload();
        }
        personalViewModel.queryHuaweiPoints();
        personalViewModel.queryCoupons();
        personalViewModel.querySubscriptionList(1);
        personalViewModel.queryPointOpenFlag();
        personalViewModel.queryWorkSpace();
        personalViewModel.queryMyWallet();
    }

    private void reloadData() {
        // Skipped when the fragment is not added. Otherwise it picks the guest or account path and
        // then shows the content.
        if (!isAdded()) {
            return;
        }
        if (AccountUtils.isGuestMode()) {
            loadGuestData();
        } else {
            loadData();
        }
        showContent();
    }

    private void loadGuestData() {
        // The guest path makes the same queries as loadData except the workspace query, and clears
        // the message badge to 0.
        if (personalViewModel == null) {
            return;
        }
        MemberCardColumn<MemberCardData> memberCardData = getPersonalCardColumn();
        if (memberCardData != null) {
            memberCardData.reload();
        }
        personalViewModel.querySubscriptionList(1);
        personalViewModel.queryMyWallet();
        personalViewModel.queryHuaweiPoints();
        personalViewModel.queryCoupons();
        personalViewModel.queryPointOpenFlag();
        setMessageCount(0);
    }

    /**
     * Rebuilds only when the region is China, the flag is true (null counts as false), a card
     * exists and it is not already a MyHuaweiLvCardColumnView.
     */
    private void onChinaChanged(Boolean isChina) {
        MemberCardColumn<MemberCardData> dataSource = getPersonalCardColumn();
        if (RegionHelper.getInstance().isChina() && null != dataSource && isChina != null && isChina &&
                !(dataSource instanceof MyHuaweiLvCardColumnView)) {
            columnViews.clear();
            buildColumns();
        }
    }

    private void updateBottomOffset() {
        // Measured once: the scroll view's bottom, minus 56 dp on screens that are not large. For
        // example 2000 − 168 = 1832 px. The result goes, with the foreground state, to the
        // subscription and benefits columns.
        if (bottomOffset == 0 && scrollView != null) {
            bottomOffset = scrollView.getBottom();
            if (!ScreenUtils.isLargeScreen(context)) {
                bottomOffset -= ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
            }
        }

        VipColumnView vipColumn = CastUtils.castTo(columnViews.get("p_subscriptions"), VipColumnView.class);
        if (vipColumn != null) {
            vipColumn.updateExposureState(bottomOffset, isInForeground());
        }

        BenefitsCardColumnView benefitsColumn = CastUtils.castTo(columnViews.get("p_benifit_v2"), BenefitsCardColumnView.class);
        if (benefitsColumn != null) {
            benefitsColumn.setExposureState(bottomOffset, isInForeground());
        }
    }

    private void onVisible() {
        MyCenterLog.debug(TAG,"onVisible");
        // Grade mode is re-read on every show. The page is rebuilt when both the map and the
        // container are empty, or when guest mode disagrees with the card type; for example, after
        // a login the card is still LvCardForUnLoginColumnView while isGuest is false.
        isGradeMode = GradeHelper.isGradeSupported();
        boolean isGuest = AccountService.getInstance().isGuestMode();
        MemberCardColumn<MemberCardData> card = getPersonalCardColumn();
        boolean isGuestCard = card instanceof LvCardForUnLoginColumnView;
        if ((columnViews.isEmpty() && container.getChildCount() == 0) || isGuest != isGuestCard) {
            MyCenterLog.debug(TAG, "onVisible, isGuest:" + isGuest + ", isGuestCard=" + isGuestCard);
            columnViews.clear();
            buildColumns();
        }
        updateStatusBar();
        refreshBenefits();
        updateToolbarSupport();
        showContent();
        showHostMainView();
        MemberCardColumn<MemberCardData> personalCardColumn = getPersonalCardColumn();
        if (personalCardColumn instanceof LvCardColumnView) {
            ((LvCardColumnView) personalCardColumn).showCardAnimation();
        }
        // Status-bar icons follow the theme: the bar color is black-still on a light theme and
        // white-still otherwise, passed for both color arguments.
        if (getActivity() != null) {
            StatusBarUtil.setTranslucentStatusBar(getHostActivity().getWindow(),
                    EmuiUtil.isLightTheme(getContext()));
            int lightable;
            if (EmuiUtil.isLightTheme(getContext())) {
                lightable = getActivity().getColor(R.color.mc_black_still);
            } else {
                lightable = getActivity().getColor(R.color.mc_white_still);
            }
            StatusBarUtil.setStatusBarColorAdjust(getActivity(), lightable, lightable);
        }
    }

    private void refreshAccount() {
        MyCenterLog.debug(TAG,"refreshAccount...");
        // Sends an otherwise empty MemberCardData with refresh type 1 to whatever card is built.
        ColumnView gradeCard = getPersonalCardColumn();
        if (gradeCard != null) {
            MemberCardData accountData = new MemberCardData();
            accountData.setRefreshDataType(1);
            gradeCard.setData(accountData);
        }
    }

    private void refreshBenefits() {
        // Clears the badge on the benefits column if it exists.
        BenefitsHorizontallyColumnView benefits = CastUtils.castTo(columnViews.get("p_benifit_v2"), BenefitsCardColumnView.class);
        if (benefits != null) {
            benefits.clearBadge();
        }
    }

    /**
     * counts is parsed, with a default of 0, only for the log line. The property is then pushed
     * and the landscape visibility re-applied.
     */
    private void refreshMyProperty(Property.Type type, String counts) {
        propertyView = getPropertyColumn();
        if (propertyView == null) {
            return;
        }
        MyCenterLog.debug(TAG,"refreshMyProperty, type is " + type.name() + ", counts > 0 ? "
                + (StringParseUtil.parseInt(counts, 0) > 0));
        propertyView.updateProperty(new Property(type, counts));
        updatePropertyView();
    }

    private void updateMemberCard(int type, String counts) {
        ColumnView card = getPersonalCardColumn();
        // Only these three card types are updated. The code picks the setter that receives counts;
        // an unknown code sets none of them, but the data is still sent with that refresh type.
        if (card instanceof LvCardColumnView || card instanceof MyHuaweiLvCardColumnView
                || card instanceof LvCardForUnGradeColumnView) {
            MemberCardData memberInfo = new MemberCardData();
            switch (type) {
                case 7:
                    memberInfo.setCouponValue(counts);
                    break;
                case 8:
                    memberInfo.setHcoinValue(counts);
                    break;
                case 3:
                    memberInfo.setPointValue(counts);
                    break;
                default:
                    break;
            }
            memberInfo.setRefreshDataType(type);
            card.setData(memberInfo);
        }
    }

    private void refreshProperty(Property.Type type, int cardType, String counts) {
        // Routing example: coupon count "5" in grade mode on a tablet goes to the property column
        // as COUPON "5" and to the card as code 7. Outside grade mode, only the un-grade card
        // receives it.
        if (isGradeMode) {
            refreshMyProperty(type, counts);
            if (isWideLayout) {
                updateMemberCard(cardType, counts);
            }
        } else {
            updateUnGradeCard(cardType, counts);
        }
    }

    private void updateUnGradeCard(int type, String counts) {
        // Same code-to-setter mapping as updateMemberCard, applied only when the card is an
        // LvCardForUnGradeColumnView.
        LvCardForUnGradeColumnView card = CastUtils.castTo(columnViews.get("p_personalCard"), LvCardForUnGradeColumnView.class);
        if (card != null) {
            MemberCardData memberInfo = new MemberCardData();
            switch (type) {
                case 7:
                    memberInfo.setCouponValue(counts);
                    break;
                case 8:
                    memberInfo.setHcoinValue(counts);
                    break;
                case 3:
                    memberInfo.setPointValue(counts);
                    break;
                default:
                    break;
            }
            memberInfo.setRefreshDataType(type);
            card.setData(memberInfo);
        }
    }

    private void observeMessageCount() {
        // Observed with the fragment itself as the owner, not the view lifecycle owner used by the
        // personal observers.
        msgCountViewModel.getSelectedCount().observe(this, this::setMessageCount);
    }

    private void observeViewModels() {
        // The personal observers stop with the view. The trans-state observer is tied to the
        // activity.
        personalViewModel.getPointWhitelistLiveData().observe(getViewLifecycleOwner(),
                this::onPointInfoChanged);
        personalViewModel.getCouponCountLiveData().observe(getViewLifecycleOwner(),
                this::onCouponChanged);
        personalViewModel.getHcoinLiveData().observe(getViewLifecycleOwner(),
                this::onHcoinChanged);
        personalViewModel.getWalletLiveData().observe(getViewLifecycleOwner(),
                this::onWalletChanged);
        personalViewModel.getSubscriptionLiveData().observe(getViewLifecycleOwner(),
                this::onSubscriptionChanged);
        personalViewModel.getWorkSpaceFlag().observe(getViewLifecycleOwner(), this::onInfoChanged);
        settingsViewModel.getTransStateLiveData().observe(getActivity(), this::onChinaChanged);
    }

    private void subscribeEvents() {
        // The padding, version and scroll-top handlers are delivered on the main thread and are
        // static classes holding the fragment weakly. The task listener is an inner class
        // registered without a scheduler.
        paddingSubscription = RxBus.getInstance().registerOn(BottomPaddingEvent.class,
                new PaddingHandler(this), AndroidSchedulers.mainThread());
        taskSubscription = RxBus.getInstance()
                .register(MainPageRefreshInfo.class, new TaskEventListener());
        versionSubscription = RxBus.getInstance().registerOn(AccountChangedEvent.class,
                new VersionHandler(this), AndroidSchedulers.mainThread());
        scrollTopSubscription = RxBus.getInstance().registerOn(ClickStatusBarEvent.class,
                new ScrollTopHandler(this), AndroidSchedulers.mainThread());
    }

    private void updateColumnBackgrounds() {
        // A single item gets all corners rounded, and when the container has more than one child a
        // 12 dp Space goes before the last child. With several items, the first gets top corners,
        // a bottom line and top padding, middle items get plain backgrounds with lines, and the
        // last gets bottom corners and no line. An empty list does nothing.
        if (columnItems.size() == 1) {
            if (container.getChildCount() > 1) {
                Space space = new Space(getContext());
                space.setMinimumHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp12));
                container.addView(space, container.getChildCount() - 1);
            }
            columnItems.get(0).setBackgroundResourceId(R.drawable.bg_task_item_top_bottom_corner);
        } else {
            int end = columnItems.size() - 1;
            for (int i = 0; i < columnItems.size(); i++) {
                ItemCloumnView< ? > columnView = columnItems.get(i);
                int background;
                if (i == 0) {
                    background = R.drawable.bg_task_item_top_corner;
                    columnView.setLineType(SpaceMode.BOTTOM_LINE);
                    columnView.setTopPadding();
                } else if (i == end) {
                    // hidden last item: step back so the previous item is styled as the last one
                    if (columnView.getView().getVisibility() == View.GONE) {
                        // Trace with three items and a hidden third: i goes from 2 to 0 and end to
                        // 1, and the loop's increment brings i to 1, which is now end. For five
                        // items with the last hidden, i goes from 4 to 2, then the increment makes
                        // it 3, the new end.
                        i -= 2;
                        end--;
                        continue;
                    }
                    background = R.drawable.bg_task_item_bottom_corner;
                    columnView.setBottomPadding();
                    columnView.setLineType(SpaceMode.GONE);
                } else {
                    background = R.drawable.bg_task_item;
                    columnView.setLineType(SpaceMode.BOTTOM_LINE);
                }
                columnView.setBackgroundResourceId(background);
            }
        }
    }

    private void addChildColumns(Module sysCfg) {
        boolean hasInformation = false;
        // Per child module: skip unsupported ones; in grade mode, skip about when the information
        // key is supported; skip a null column or view; keep only the first information column.
        // Each kept column goes into the map and the container. ResultListener columns receive
        // hostCallback, which may be null, and menu-key item columns join columnItems.
        for (Module module : sysCfg.getChildModules()) {
            if (!SysCfgManager.getInstance().isSupport(module.getModuleName())) continue;
            if (isGradeMode && "my_about".equals(module.getModuleName())
                    && SysCfgManager.getInstance().isSupport(ColumnViewFactory.getInformationKey())) {
                continue;
            }
            ColumnView<?> column = createColumn(module.getModuleName());
            if (column == null || column.getView() == null) continue;
            if (column instanceof MyInformationColumnView) {
                if (hasInformation) {
                    continue;
                }
                MyInformationColumnView infoColumn = (MyInformationColumnView) column;
                infoColumn.setHelpClickListener(this);
                if (hasUpdate) {
                    infoColumn.updateWorkspaceVisibility(true);
                }
                hasInformation = true;
            }
            columnViews.put(module.getModuleName(), column);
            container.addView(column.getView());
            if ("my_about".equals(module.getModuleName())) {
                hasAboutColumn = true;
            }
            if (column instanceof ResultListener) {
                ((ResultListener) column).onResult(hostCallback);
            }
            if (ProfileMenuFilter.isMenuKey(module.getModuleName())
                    && column instanceof ItemCloumnView) {
                columnItems.add((ItemCloumnView< ? >) column);
            }
        }
    }

    public void setMessageCount(int count) {
        MyCenterLog.debug(TAG,"setMessageCount,count=" + count);
        // messageText is null until bindViews has run, so an early count is only logged.
        if (messageText == null) {
            MyCenterLog.error(TAG, "mTvMessage is null");
            return;
        }
        MessageCountHelper.setMessageBadge(messageLayout, messageText, count);
    }

    @Override
    public void onBottomNavItemReselected() {
        // Reselecting the bottom tab scrolls the page back to the top.
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Hides the wallet for guests and shows it otherwise. It returns true exactly when the wallet
     * was hidden, which onWalletChanged treats as a reason to skip the data.
     */
    public boolean updateWalletVisibility(MyWalletColumnView walletColumn) {
        boolean hideWallet;
        if (AccountUtils.isGuestMode()) {
            walletColumn.hide();
            hideWallet = true;
        } else {
            walletColumn.show();
            hideWallet = false;
        }
        return hideWallet;
    }

    /**
     * Static nested class, so it holds no implicit fragment reference; onAccept is handed the
     * fragment.
     */
    private static class PaddingHandler extends
            WeakConsumer<PersonalCenterFragment, BottomPaddingEvent> {
        PaddingHandler(PersonalCenterFragment fragment) {super(fragment);}

        @Override
        public void onAccept(@NonNull PersonalCenterFragment fragment,
                @NonNull BottomPaddingEvent bottomPaddingEvent) {
            // The offset restarts from the scroll view's bottom on each event. For an ignored
            // event on a phone, the padding is subtracted: bottom 1900, padding 150 gives 1750. A
            // non-ignored event sets the container's bottom padding instead and keeps the raw
            // bottom.
            int padding = bottomPaddingEvent.getPadding();
            fragment.bottomOffset = fragment.scrollView.getBottom();
            if (bottomPaddingEvent.isIgnored()) {
                if (!ScreenUtils.isLargeScreen(fragment.getContext())) {
                    fragment.bottomOffset -= padding;
                }
            } else {
                fragment.container.setPadding(0, 0, 0, padding);
            }
        }
    }

    static class VersionHandler extends WeakConsumer<PersonalCenterFragment, AccountChangedEvent> {
        VersionHandler(PersonalCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onAccept(@NonNull PersonalCenterFragment fragment,
                @NonNull AccountChangedEvent versionEvent) {
            // Any account-changed event re-checks the update badge.
            fragment.updateVersionBadge();
        }
    }

    /**
     * Holds the fragment weakly, so scroll callbacks after the fragment is collected do nothing.
     */
    private static class ScrollListener
            extends StateListenerScrollView.OnScrollStateChangeListener {
        private final WeakReference<PersonalCenterFragment> fragmentRef;

        ScrollListener(PersonalCenterFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onOffsetChanged() {
            // Each offset change recomputes exposure for the subscription and benefits columns.
            PersonalCenterFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.updateBottomOffset();
            }
        }
    }

    /**
     * Inner, non-static class, so it reads personalViewModel straight from the fragment.
     */
    private class TaskEventListener extends BaseEventSubscriber {
        @Override
        public void onEvent(MainPageRefreshInfo refreshInfo) {
            // Refresh info whose getRefreshWhere is 1 is ignored. Any other value re-queries the
            // point flag and the points.
            if (refreshInfo.getRefreshWhere() == 1) {
                return;
            }
            MyCenterLog.verbose(TAG, "onTaskDataChanged, main load network===", false);
            if (personalViewModel != null) {
                personalViewModel.queryPointOpenFlag();
                personalViewModel.queryHuaweiPoints();
            }
        }
    }

    private static class ScrollTopHandler extends
            WeakConsumer<PersonalCenterFragment, ClickStatusBarEvent> {
        ScrollTopHandler(PersonalCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onAccept(@NonNull PersonalCenterFragment fragment,
                @NonNull ClickStatusBarEvent clickStatusBarEvent) {
            // A status-bar tap scrolls to the top only while the fragment is in the foreground.
            if (fragment.isInForeground()) {
                fragment.onBottomNavItemReselected();
            }
        }
    }
}
