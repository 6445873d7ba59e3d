/*
 * Drives the app's home tab: it builds region-specific column views into a scrolling container,
 * fills them from home-page configuration, and feeds a paged recommendation list below them. It
 * also keeps the toolbar, status bar and top background in step with scrolling and the user's
 * grade. Data arrives through view-model LiveData observers registered on the first visible pass,
 * and through bus events registered in onInitView and released in onDestroyView. columnViews is
 * the shared index from column id to view; addColumns rebuilds it, and updateColumnData, the
 * getters and configuration changes read it. A pull-to-refresh posts a delayed RefreshRunnable
 * that clears the config cache time and reruns loadData, while user-mode and location changes
 * reset firstPageLoad so the feed restarts at its first page.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.CommentConvert;
import com.huawei.mycenter.bean.GrowthLevelRes;
import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.widget.StateListenerNestedScrollView;
import com.huawei.mycenter.module.main.view.columview.BannerColumnView;
import com.huawei.mycenter.module.main.view.columview.BenefitsHorizontallyColumnView;
import com.huawei.mycenter.module.main.view.columview.BenefitsVerticalsColumnView;
import com.huawei.mycenter.module.main.view.columview.HotNewsColumeView;
import com.huawei.mycenter.module.main.view.columview.IdentityPropertyChinaColumnView;
import com.huawei.mycenter.module.main.view.columview.IdentityPropertyColumnView;
import com.huawei.mycenter.module.main.view.columview.IdentityPropertyOverseasColumnView;
import com.huawei.mycenter.module.main.view.columview.MainTopView;
import com.huawei.mycenter.module.main.view.columview.MajorServiceAreaColumnView;
import com.huawei.mycenter.networkapikit.bean.PointWhitelistInfo;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.UserDeviceGrowthValue;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkapikit.bean.response.GetAppUserConfigResponse;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.HomePageRecResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserMHWGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.networkapikit.bean.syscfg.Module;
import com.huawei.mycenter.util.CastUtils;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.MainPageColumnViewUtil;
import com.huawei.mycenter.util.MainPageStyleManager;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.RelatedTypeLabel;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives pull-down touches through onDown, view clicks through onClick, and rebuilds its columns
 * on onFragmentReload; login state and visibility arrive through the base fragment's onDataLoad,
 * onGuestDataLoad, onUiVisible and onUiInvisible callbacks.
 */
public class MainPageFragment extends BaseHomeLocationFragment implements View.OnClickListener,
    HotNewsListener, SwipeRefreshLayout.OnDownListener
{
    private static final String TAG = "MainPageFragment";

    /**
     * Page name and PAGE_ID below go into the page tracker built by createPageTracker;
     * FeedExposureProvider writes the same two literal values into its exposure parameters.
     */
    private static final String PAGE_NAME = "home_page";

    private static final String PAGE_ID = "0101";

    /**
     * Switch name checked in queryEnergyInfo; when it is not supported, the growth-value query is
     * never issued.
     */
    private static final String SYS_CFG_KEY_ENERGY = "energy";
    private static final int PAGE_STEP = 1;

    /**
     * Delay in milliseconds (1500) between a refresh gesture starting and RefreshRunnable running;
     * a new refresh start within that window cancels the pending run and restarts the wait.
     */
    private static final long THREE_SECONDS_DELAYED = 1500;

    /**
     * Column views keyed by column id ("entrance", "majorServiceArea", "banner", or overseas
     * module names); a LinkedHashMap, so onConfigurationChanged visits them in insertion order.
     * addChinaColumns and addOverseasColumns clear and refill it together with contentContainer.
     */
    private final HashMap<String, ColumnView> columnViews = new LinkedHashMap<>();

    /**
     * Activity-scoped view model whose concrete class comes from the level routing; every
     * setShowProgress call passes whether the grade has been converted.
     */
    private BaseGradeViewModel gradeViewModel;

    private RelativeLayout barContainer;

    private LinearLayout contentContainer;

    private StateListenerNestedScrollView scrollView;

    private ImageView topBgImage;

    private View toolbarBgView;
    /**
     * Pixel size of dp360, the resting height of topBgImage; onOverScroll grows the image by the
     * current overscroll inset on top of it.
     */
    private int bannerHeight;

    /**
     * Created once in addChinaColumns and reused afterwards; overseas layouts never create it, so
     * every use is null-guarded.
     */
    private MainTopView topView;

    /**
     * Rebuilt on each addChinaColumns call; updateColumnData hands it the whole column list before
     * the per-column loop.
     */
    private MajorServiceAreaColumnView majorServiceView;

    /**
     * Kept across rebuilds so addChinaColumns re-adds the same instance, and getPropertyView
     * returns it in China.
     */
    private IdentityPropertyChinaColumnView chinaPropertyView;

    private IdentityPropertyOverseasColumnView overseasPropertyView;

    private SwipeRefreshLayout refreshLayout;

    /**
     * Posted by the refresh callback and removed again in onDestroyView; null until
     * initRefreshTask runs at the end of onContentViewCreated.
     */
    private RefreshRunnable refreshRunnable;

    private XRecyclerView recyclerView;

    private HomeRecAdapter homeAdapter;

    private HomePageViewModel homePageViewModel;

    private MainPageViewModel mainPageViewModel;

    private MessageConfigViewModel messageConfigViewModel;

    private PersonalViewModel personalViewModel;

    private DeviceBindViewModel deviceBindViewModel;

    private ReportReviewViewModel reportReviewViewModel;

    private SelectionViewModel selectionViewModel;

    private RefreshableViewModel growthChangeViewModel;

    private MedalViewModel medalViewModel;

    private LinearLayout toolbarLayout;

    private FrameLayout toolbarBgLayout;

    /**
     * Pixel value of dp56, the status-bar adjustment used by updateMultiWindowLayout when any
     * toolbar feature is supported.
     */
    private int toolbarMargin;
    /**
     * 是否第一次加载Rec数据，首次进入或者登录切换账号时，需要重新加载Rec第一页数据
     */
    private boolean firstPageLoad = true;
    /**
     * Snapshot of the RECEIVE_RECOMMEND_MESSAGE preference; onUiVisible compares it with the
     * current value and reloads the home page only when the two differ.
     */
    private boolean receiveRecommendMessage;

    /**
     * True once the scroll has covered at least half of topBgImage's height; decides the toolbar
     * colors and, on dark themes, forces an opaque status bar.
     */
    private boolean toolbarScrolled;

    /**
     * Released in onDestroyView on its own; the other bus subscriptions are released together in
     * unregisterEvents.
     */
    private Disposable nodeEventDisposable;

    private Disposable visibilityEventDisposable;

    private Disposable statusBarDisposable;

    private Disposable pushTokenDisposable;

    private Disposable baseCallbackDisposable;

    private Disposable bulletinEventDisposable;

    private Disposable accountChangeDisposable;

    /**
     * Handle of the guide-style download; updateClientConfig starts a new one only when this is
     * null or disposed, and onDestroyView cancels it.
     */
    private Disposable guideStyleDisposable;

    private PushTokenReporter pushTokenReporter;

    private GuideTaskController guideTaskController;
    /**
     * 是否有BannerColumn栏位，有则显示banner,无则隐藏banner
     */
    boolean hasBannerColumn;

    /**
     * 屏幕高度
     */
    private int screenHeight;

    /**
     * Two helpers watch the same recycler: this one reports plain exposure, and
     * feedDurationExposureHelper reports exposure duration, each with its own mode byte.
     */
    private RecyclerExposureHelper<ExposureItem> feedExposureHelper;

    private RecyclerExposureHelper<ExposureItem> feedDurationExposureHelper;

    /**
     * Handed to the overseas columns that take a column listener; none is set yet.
     */
    private ColumnListener listener;

    /**
     * Subscribes three of the bus handlers; only the account-change handler is delivered on the
     * main thread, while the callback and bulletin handlers are registered without a scheduler.
     * unregisterEvents releases all three.
     */
    private void registerEvents() {
        baseCallbackDisposable =
            RxBus.getInstance().register(BaseCallbackInfo.class, new CallbackConsumer());
        bulletinEventDisposable = RxBus.getInstance().register(CalendarEvent.class,
            new BulletinEventConsumer(mainPageViewModel));
        accountChangeDisposable = RxBus.getInstance().registerOn(AccountChangedEvent.class,
            new AccountChangeConsumer(this), AndroidSchedulers.mainThread());
    }

    /**
     * Translates the refresh layout's overscroll inset into motion: the bar container and top tip
     * move by one ninth of the inset, and the background image stretches by the full inset.
     * Example: inset 90 with bannerHeight 1000 gives tipY 10 and an image height of 1090; inset 0
     * restores both and ends the refresh-start state.
     */
    private void onOverScroll(int newTotalInset) {
        // 刷新
        refreshLayout.setRefreshStart(newTotalInset > 0);
        final float SCALE = 9.0f;
        float tipY = newTotalInset / SCALE;
        barContainer.setY(tipY);
        if (topView != null) {
            topView.setTipY(tipY);
        }
        DisplayUtil.setViewSize(topBgImage, 0, newTotalInset + bannerHeight);
    }

    /**
     * Flag 1 shows the content and flag 2 shows the network error page; any other value is only
     * logged.
     */
    private void handleShowFlag(Integer flag) {
        switch (flag) {
            case 1:
                showContent();
                break;
            case 2:
                showNetworkError();
                break;
            default:
                MyCenterLog.i(TAG, "flag is " + flag);
                break;
        }
    }

    /**
     * Shared by the pull-down listener, status-bar taps, fragment reload and user-mode changes;
     * does nothing before the scroll view exists.
     */
    private void scrollToTop() {
        MyCenterLog.i(TAG, "scrollToTop");
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    private void setupTopBar() {
    }

    /**
     * A null growth value means the query failed: a long toast appears, offset upward by dp56 plus
     * dp64 so it sits above the bottom area. A non-null value is broadcast as a DeviceGrowthEvent
     * for whichever columns listen on the bus.
     */
    private void onDeviceGrowthValue(UserDeviceGrowthValue growthValue) {
        MyCenterLog.d(TAG, "mDeviceBindViewModel getUserDeviceLiveData observe");
        if (growthValue == null) {
            MyCenterLog.errorLog(TAG, "ReceiveGrowthValueAvailable onFailed ", false);
            // Without an attached context the failure is only logged, since the offset cannot be
            // measured.
            Context context = getContext();
            if (context != null) {
                int height =
                    (int) (context.getResources().getDimension(R.dimen.dp56) + context.getResources()
                        .getDimension(
                            R.dimen.dp64));
                ToastUtils.showLongToastByIdOffset(R.string.mc_privilege_fail_1, height);
            }
            return;
        }
        DeviceGrowthEvent growthEvent = new DeviceGrowthEvent(growthValue);
        RxBus.getInstance().post(growthEvent);
    }

    private void observeFlagLiveData() {
        mainPageViewModel.getShowStatus().observe(MainPageFragment.this,
            flag -> handleShowFlag(flag));
    }

    private void observeDeviceBind() {
        deviceBindViewModel.getGrowthValueLiveData()
            .observe(MainPageFragment.this,
                growthValue -> onDeviceGrowthValue(growthValue));
        deviceBindViewModel.getBindStatusLiveData()
            .observe(MainPageFragment.this, flag -> handleDeviceBindFlag(flag));
    }

    /**
     * Flag 1 marks the privilege page as active in OOBE state; flag 2 refreshes the grade progress
     * display. Other values are logged only.
     */
    private void handleDeviceBindFlag(Integer flag) {
        MyCenterLog.d(TAG, "getFlagLiveData getFlagLiveData observe");
        switch (flag) {
            case 1:
                OobeUtil.setActivePrivilegePage(
                    ApplicationManager.getInstance().getApplicationContext(), true);
                break;
            case 2:
                MyCenterLog.i(TAG, "getFlagLiveData, hwLevelAndPrivilegeViewModel queryEnergyInfo");
                gradeViewModel.setShowProgress(MyHuaweiGradeHelper.isLevelConverted());
                break;
            default:
                MyCenterLog.i(TAG, "getFlagLiveData, flag is " + flag);
                break;
        }
    }

    /**
     * Two sources feed onHomePageLoaded: the home view model's column list (hasRec false, which
     * also shows the page) and the main view model's column data (hasRec true, which leaves
     * visibility alone).
     */
    private void observeHomePage() {
        homePageViewModel.getColumnsLiveData()
            .observe(MainPageFragment.this, this::onColumnInfoLoaded);

        homePageViewModel.getHomePageCfgLiveData()
            .observe(MainPageFragment.this, this::onHomePageCfg);
        mainPageViewModel.getColumnData().observe(MainPageFragment.this, this::onColumnData);
        homePageViewModel.getHomePageRecLiveData()
            .observe(MainPageFragment.this, this::onHomePageRecLoad);
    }

    /**
     * Called only from onUiVisible on the first visible pass, so each observer is attached once
     * per fragment instance. The converted-grade observer is attached only when the region is
     * China at that moment, and the grade-transition state is observed with the activity as
     * lifecycle owner rather than this fragment.
     */
    private void observeLiveData() {
        mainPageViewModel.getWelcomeData().observe(MainPageFragment.this, this::onWelcomeData);
        gradeViewModel.getMcGradeInfo()
            .observe(MainPageFragment.this, this::onGradeInfoChanged);

        if (RegionHelper.getInstance().isChina()) {
            gradeViewModel.getMhwGradeInfo()
                .observe(MainPageFragment.this, this::onMhwGradeChanged);
        }
        observeHomePage();
        observeDeviceBind();
        // The system-message response is only logged; a null message list counts as zero messages.
        mainPageViewModel.getSystemMessageData().observe(MainPageFragment.this, response -> {
            if (response.isSuccess()) {
                MyCenterLog.i(TAG, "SysMsgHandler onSuccess...msg count:" + (
                    response.getSystemMessages() == null ? 0 : response.getSystemMessages().size()));
            } else {
                MyCenterLog.e(TAG,
                    "SysMsgHandler onSuccess... code:" + response.getResultCode() + ",msg:"
                        + response.getResultMessage());
            }
        });
        selectionViewModel.getSelectedCount()
            .observe(MainPageFragment.this, this::updateTopBadge);
        observeFlagLiveData();
        messageConfigViewModel.getMessageConfigResultLiveData()
            .observe(MainPageFragment.this, this::onMessageConfigResult);
        observeIdentity();
        homePageViewModel.getTransStateLiveData()
            .observe(getActivity(), this::onGradeTransState);
        messageConfigViewModel.getConfigResponseLiveData()
            .observe(MainPageFragment.this, this::onAppUserConfig);
    }

    /**
     * A non-null response with a status other than "0" falls back to the cached configuration
     * through onHomePageCfgLoadError and skips the medal request. A null response skips the
     * dialogs but still reaches the medal request for signed-in users.
     */
    private void onHomePageCfg(HomePageCfgResponse response) {
        if (response != null) {
            MyCenterLog.d(TAG, "homePageCfgResponses StatusCode:" + response.getStatusCode());
            if (!"0".equals(response.getStatusCode())) {
                onHomePageCfgLoadError("61201");
                return;
            }
            showDialogs(response.getPageClomun());
        }

        MyCenterLog.d(TAG, "homePageCfgResponses homePageCfgResponses:");
        if (!AccountUtils.isGuestMode()) {
            requestMedalList();
        }
    }

    /**
     * A failed message-config write turns the stored IS_RECEIVE_MESSAGE flag off, but only if it
     * is currently on (default true); device binding is attempted whatever the result.
     */
    private void onMessageConfigResult(boolean isConfigSuccess) {
        if (!isConfigSuccess && CommonPreferences.getInstance()
            .getBoolean("IS_RECEIVE_MESSAGE", true)) {
            PreferenceManager.getInstance().putBooleanSync("IS_RECEIVE_MESSAGE", false);
        }
        bindDevice();
    }

    /**
     * Bottom padding is padding_l plus dp50, reapplied after the network error page and logout,
     * and whenever a visibility event reports the page shown.
     */
    private void updateBottomPadding() {
        int bottom = (int) (context.getResources().getDimension(R.dimen.padding_l)
            + context.getResources().getDimension(R.dimen.dp50));
        if (rootView != null) {
            rootView.setPadding(0, 0, 0, bottom);
        }
    }

    private void onColumnData(List<HomePageCfgResponse.ColumInfo> data) {
        onHomePageLoaded(data, true);
    }

    private void observeIdentity() {
        personalViewModel.getPointWhitelistLiveData()
            .observe(MainPageFragment.this, this::onPointWhitelist);
        personalViewModel.getCouponCountLiveData()
            .observe(MainPageFragment.this, this::onCouponCount);
        personalViewModel.getHcoinLiveData()
            .observe(MainPageFragment.this, this::onHcoinCount);
    }

    /**
     * Both dialogs are decided by the view model from the same column list; the two false flags
     * are passed to the bulletin check unchanged.
     */
    private void showDialogs(List<HomePageCfgResponse.ColumInfo> columnInfoList) {
        if (mainPageViewModel == null) {
            MyCenterLog.e(TAG, "showDialogs() mainPageViewModel is null");
            return;
        }
        mainPageViewModel.showBulletinDialog(columnInfoList, false, false);
        mainPageViewModel.showHotContentDialog(columnInfoList);
    }

    /**
     * Only the China identity view shows welcome data; overseas views ignore it.
     */
    private void onWelcomeData(String udid) {
        IdentityPropertyColumnView propertyView = getPropertyView();
        if (propertyView instanceof IdentityPropertyChinaColumnView) {
            IdentityPropertyChinaColumnView view = (IdentityPropertyChinaColumnView) propertyView;
            view.refreshWelcomeData(udid);
        }
    }

    private void updateTopBadge(int counts) {
        if (topView != null) {
            topView.updateSnsBadge(counts);
        }
    }

    /**
     * The top view is first cleared with null and then given gradeInfo again by
     * refreshTopBackground, so it ends showing the new grade.
     */
    private void onGradeInfoChanged(UserMcGradeInfo gradeInfo) {
        MyCenterLog.i(TAG, "onChanged, identityPropertyColumnView refreshGrowth");
        IdentityPropertyColumnView propertyView = getPropertyView();
        if (propertyView != null) {
            propertyView.refreshGrowthLevel();
        }
        if (topView != null) {
            topView.setData(null);
        }
        refreshTopBackground(gradeInfo);
    }

    /**
     * The node-event subscription is not released here; onDestroyView releases it separately
     * before calling this.
     */
    private void unregisterEvents() {
        RxBus.getInstance().unregister(visibilityEventDisposable);
        RxBus.getInstance().unregister(pushTokenDisposable);
        RxBus.getInstance().unregister(statusBarDisposable);
        RxBus.getInstance().unregister(baseCallbackDisposable);
        RxBus.getInstance().unregister(bulletinEventDisposable);
        RxBus.getInstance().unregister(accountChangeDisposable);
    }

    private void updateArea(AreaJson areaInfo) {
        if (topView != null) {
            topView.setArea(areaInfo);
        }
    }

    /**
     * Applies the converted grade's name and experience only after conversion and only to the
     * China identity view; otherwise the update is dropped.
     */
    private void onMhwGradeChanged(UserMHWGradeInfo mhwGradeInfo) {
        if (MyHuaweiGradeHelper.isLevelConverted() && mhwGradeInfo != null) {
            IdentityPropertyColumnView propertyView = getPropertyView();
            if (propertyView instanceof IdentityPropertyChinaColumnView) {
                IdentityPropertyChinaColumnView view =
                    (IdentityPropertyChinaColumnView) propertyView;
                view.setGrowthInfo(mhwGradeInfo.getGradeName(), mhwGradeInfo.getExperience());
                view.refreshGrowthLevel();
            }
        }
    }

    /**
     * Starts the guide-style download only when no earlier download handle is still live, so
     * repeated column loads do not start parallel downloads.
     */
    private void updateClientConfig() {
        MyCenterLog.i(TAG, "updateClientCfgInfo");
        if (guideStyleDisposable == null || guideStyleDisposable.isDisposed()) {
            guideStyleDisposable = guideTaskController.downloadGuideStyle(getContext());
        }
    }

    /**
     * Pushes each configured column's children into the matching view from columnViews. Banner,
     * comment, identity and other columns each get their own data shape, then banner visibility is
     * settled once at the end.
     */
    private void updateColumnData(List<HomePageCfgResponse.ColumInfo> columInfos) {
        MyCenterLog.d(TAG, "updateColumData...");

        // A null or empty list returns before any view changes, which also leaves the banner's
        // current visibility untouched.
        if (columInfos == null || columInfos.isEmpty()) {
            MyCenterLog.e(TAG, "updateColumData, columInfos is null");
            return;
        }

        // 专门处理主要服务区行
        if (majorServiceView != null) {
            majorServiceView.refreshView(columInfos);
        }

        for (HomePageCfgResponse.ColumInfo columInfo : columInfos) {
            // Column ids with no registered view are logged and skipped; the "featureBenefit"
            // column still reaches the view model's column LiveData even when no view matches it.
            ColumnView columnView = columnViews.get(columInfo.getColumnId());
            if (TextUtils.equals("featureBenefit", columInfo.getColumnId())) {
                homePageViewModel.getColumnLiveData().setValue(columInfo);
            }
            // 存在非空判断
            if (columnView != null && columnView.getView() != null) {
                // hasBannerColumn changes only when a banner column with a registered view appears
                // in the list; otherwise it keeps its previous value for the show/hide step below.
                // Example: 3 child items set it true, and a null child list sets it false.
                if (columnView instanceof BannerColumnView) {
                    MyCenterLog.i(TAG, "updateColumData, BannerColunmView refreshView");
                    hasBannerColumn =
                        columInfo.getChildInfos() != null && columInfo.getChildInfos().size() > 0;
                    ((BannerColumnView) columnView).bindData(columInfo, isUiVisible());
                    continue;
                }
                List<?> list;
                // Comment-style columns get their children converted first; identity columns take
                // the whole list because they draw from several columns at once.
                if (columnView instanceof CommentColumnListener) {
                    MyCenterLog.i(TAG, "updateColumData, IColunmCommentListener refreshView");
                    list = CommentConvert.convertColums(columInfo.getChildInfos());
                } else if (columnView instanceof IdentityPropertyColumnView) {
                    MyCenterLog.i(TAG, "updateColumData, IdentityPropertyColumnView refreshView");
                    // 身份和资产栏，使用全部栏位数据刷新
                    columnView.refreshView(columInfos);
                    continue;
                } else {
                    MyCenterLog.i(TAG, "updateColumData ,other ColumView refreshView");
                    list = columInfo.getChildInfos();
                }
                columnView.refreshView(list);
                continue;
            }
            MyCenterLog.d(TAG, "updateColumData, columView [" + columInfo.getColumnId() + "] is null.");
        }

        // 统一处理banner的显示与隐藏
        ColumnView columnView = columnViews.get("banner");
        if (columnView != null) {
            if (hasBannerColumn) {
                columnView.show();
            } else {
                columnView.hide();
            }
        }
    }

    /**
     * Guide styles are refreshed only after a non-null column list arrives; a null list still
     * reaches onHomePageLoaded and shows the page.
     */
    private void onColumnInfoLoaded(List<HomePageCfgResponse.ColumInfo> columnInfos) {
        MyCenterLog.d(TAG, "getColumnInfoData");
        onHomePageLoaded(columnInfos, false);
        // 加载完column后更新客户端配置
        if (columnInfos != null) {
            updateClientConfig();
        }
    }

    /**
     * The dialog appears only when the view model reports, after applying the response's receive
     * settings, that the user should be asked.
     */
    private void onAppUserConfig(GetAppUserConfigResponse response) {
        if (MessageConfigViewModel.applyReceiveSettings(response)) {
            showReceiveMessageDialog();
        }
    }

    /**
     * Without toolbar features only the background layout and view are offset by dp8; with any
     * feature all three toolbar views use toolbarMargin. Both paths pass the activity's current
     * multi-window state.
     */
    private void updateMultiWindowLayout() {
        if (getActivity() == null) {
            MyCenterLog.e(TAG, "activity is null");
            return;
        }
        boolean isInMultiWindow = getActivity().isInMultiWindowMode();
        if (!hasToolbarFeatures()) {
            StatusBarUtil.adjustViewForStatusBar(toolbarBgLayout,
                ResourceUtil.getDimensionPixelSize(R.dimen.dp8), isInMultiWindow);
            StatusBarUtil.adjustViewForStatusBar(toolbarBgView,
                ResourceUtil.getDimensionPixelSize(R.dimen.dp8), isInMultiWindow);
            return;
        }
        StatusBarUtil.adjustViewForStatusBar(toolbarLayout, toolbarMargin, isInMultiWindow);
        StatusBarUtil.adjustViewForStatusBar(toolbarBgLayout, toolbarMargin, isInMultiWindow);
        StatusBarUtil.adjustViewForStatusBar(toolbarBgView, toolbarMargin, isInMultiWindow);
    }

    private void updateUiVisibility() {
        if (mainPageViewModel == null) {
            MyCenterLog.e(TAG, "updateUIVisible  mainPageViewModel is null");
            return;
        }
    }

    /**
     * An open flag of 1 switches the China view's growth display on; any other value switches it
     * off. The points string is then forwarded as a POINT property.
     */
    private void onPointWhitelist(PointWhitelistInfo whitelistInfo) {
        String points = whitelistInfo.getPoint();
        int openFlag = whitelistInfo.getOpen();
        IdentityPropertyColumnView propertyView = getPropertyView();
        if (propertyView instanceof IdentityPropertyChinaColumnView) {
            ((IdentityPropertyChinaColumnView) propertyView).refreshGrowth(openFlag == 1);
        }
        refreshProperty(Property.Type.POINT, points);
    }

    private void onCouponCount(String counts) {
        MyCenterLog.i(TAG, "getCouponLiveData...");
        refreshProperty(Property.Type.COUPON, counts);
    }

    private void onHcoinCount(String counts) {
        MyCenterLog.i(TAG, "getHcoinCounts...");
        refreshProperty(Property.Type.HCOIN, counts);
    }

    /**
     * Rebuilds the China layout in a fixed order: identity, major service area, then banner. The
     * container and map are cleared first so repeated calls do not duplicate views.
     */
    private void addChinaColumns() {
        MyCenterLog.i(TAG, "addChinaColumViews");

        contentContainer.removeAllViews();
        columnViews.clear();

        // The top view lives in toolbarBgLayout, not in the content container; removing it before
        // adding keeps a reused instance from being attached twice.
        if (topView == null) {
            topView = new MainTopView(getActivity(), rootView);
        }
        toolbarBgLayout.removeView(topView.getView());
        toolbarBgLayout.addView(topView.getView());

        if (chinaPropertyView == null) {
            chinaPropertyView = new IdentityPropertyChinaColumnView(context);
        }
        contentContainer.addView(chinaPropertyView.getView());
        columnViews.put("entrance", chinaPropertyView);

        majorServiceView = new MajorServiceAreaColumnView(context);
        columnViews.put("majorServiceArea", majorServiceView);
        contentContainer.addView(majorServiceView.getView());

        // A fresh banner view is built each time; when no banner column has been seen yet it is
        // refreshed with null so it starts empty.
        ColumnView<HomePageCfgResponse.ColumInfo> columnView =
            new BannerColumnView(context, true, "MYCENTER_CLICK_MAIN_BANNER_ITEM");
        columnViews.put("banner", columnView);
        contentContainer.addView(columnView.getView());
        if (!hasBannerColumn) {
            // 没有banner栏位时先刷新为空
            columnView.refreshView(null);
        }
    }

    private void addColumns() {
        if (RegionHelper.getInstance().isChina()) {
            addChinaColumns();
        } else {
            addOverseasColumns();
        }
    }

    /**
     * Builds overseas columns from the "main" module's child modules, skipping unsupported ones
     * and any the creator cannot build. The identity column is always placed first, and a default
     * overseas identity view is inserted at the top when configuration has none.
     */
    private void addOverseasColumns() {
        MyCenterLog.i(TAG, "addOverseasColumViews");
        contentContainer.removeAllViews();
        columnViews.clear();

        // Without the "main" module the container stays empty after the clear above, and no
        // identity view is added.
        Module module = SysCfgManager.getInstance().getModule("main");
        if (module == null) {
            return;
        }

        List<Module> modules = module.getChildModules();
        ColumnViewCreator columnViewCreator = ColumnViewCreatorProvider.getCreator();
        boolean hasIdentityColumn = false;
        for (Module tmp : modules) {
            if (!SysCfgManager.getInstance().isSupport(tmp.getModuleName())) {
                continue;
            }
            ColumnView columView =
                columnViewCreator.createColumView(getContext(), tmp.getModuleName());
            if (columView != null && columView.getView() != null) {
                // Result listeners receive the listener field as it currently stands, and hot-news
                // views report back to this fragment.
                if (columView instanceof ResultListener) {
                    ((ResultListener) columView).onResult(listener);
                }
                if (columView instanceof HotNewsColumeView) {
                    ((HotNewsColumeView) columView).setHotNewsListener(MainPageFragment.this);
                }
                columnViews.put(tmp.getModuleName(), columView);

                if ("entrance".equals(tmp.getModuleName())) {
                    contentContainer.addView(columView.getView(), 0);
                    hasIdentityColumn = true;
                } else {
                    contentContainer.addView(columView.getView());
                }
            }
        }
        if (!hasIdentityColumn) {
            IdentityPropertyColumnView identityColumView =
                new IdentityPropertyOverseasColumnView(context);
            contentContainer.addView(identityColumView.getView(), 0);
            columnViews.put("entrance", identityColumView);
        }
    }

    /**
     * Guests get the recommendation feed's first page only once until firstPageLoad is reset; the
     * identity data query runs every time.
     */
    private void loadGuestData() {
        MyCenterLog.i(TAG, "loadGuestData");
        if (mainPageViewModel != null && firstPageLoad) {
            // 游客刷新页面
            homePageViewModel.refreshHomePageRecommend();
            firstPageLoad = false;
        }
        queryIdentityPropertyData();
    }

    private void setBannerAutoScroll(boolean isAutoScroll) {
        BannerColumnView bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.setAutoScroll(isAutoScroll);
        }
    }

    /**
     * Returns true when any stored push record (uid, device id, token) is empty, or when any of
     * them differs from the current account id, hashed device id or cached token. Only a full
     * three-way match returns false. Example: the same uid and device but a new token gives true.
     */
    private boolean shouldReportPushToken() {
        String loginUid =
            CommonPreferences.getInstance().getString("push_info_uid", "");
        String deviceId =
            CommonPreferences.getInstance().getString("push_info_device_id", "");
        String pushToken =
            CommonPreferences.getInstance().getString("push_info_push_token", "");
        String accountId = AccountIdUtils.getAccountId();
        String deviceIdInner = PhoneDeviceInfo.getHashedDeviceId();
        String pushTokenInner =
            CommonOnceCache.getInstance().getString("pushToken", "");
        if (TextUtils.isEmpty(loginUid) || TextUtils.isEmpty(deviceId)
            || TextUtils.isEmpty(pushToken)) {
            MyCenterLog.i(TAG, "reportPushToken, text is null, need report push token");
            return true;
        }
        if (loginUid.equals(accountId) && deviceId.equals(deviceIdInner) && pushToken.equals(
            pushTokenInner)) {
            MyCenterLog.i(TAG, "reportPushToken, no need report push token");
            return false;
        }
        MyCenterLog.i(TAG, "reportPushToken, need report push token");
        return true;
    }

    /**
     * Runs only while the account state says not logged in and device binding is supported; it
     * then flips the state to logged in, so later calls skip the query until that state is cleared
     * elsewhere.
     */
    private void bindDevice() {
        if (!AccountStateManager.getInstance().isLoggedIn()
            && SysCfgManager.getInstance().isSupport("devicebind")) {
            MyCenterLog.d(TAG, "bindDevice, support bindDevice");
            AccountStateManager.getInstance().setLoggedIn(true);
            if (deviceBindViewModel != null) {
                deviceBindViewModel.queryDeviceBinding();
            }
        }
    }

    /**
     * A null transition state skips the identity refresh, but the progress display and top
     * background are still updated from the stored grade.
     */
    private void onGradeTransState(Boolean isTran) {
        MyCenterLog.i(TAG, "onGradeTranState, isTran:" + isTran);
        IdentityPropertyColumnView propertyView = getPropertyView();
        if (isTran != null && propertyView instanceof IdentityPropertyChinaColumnView) {
            IdentityPropertyChinaColumnView view = (IdentityPropertyChinaColumnView) propertyView;
            view.refreshGrowthLevel();
        }

        gradeViewModel.setShowProgress(MyHuaweiGradeHelper.isLevelConverted());
        refreshTopBackground(GradeHelper.getUserGradeInfo());
    }

    private void initRefreshTask() {
        refreshRunnable = new RefreshRunnable();
    }

    /**
     * With a cached configuration the cached columns and guide styles are shown; without one the
     * error page is shown with code "61201" and the given code. The host's main view is shown in
     * both cases.
     */
    private void onHomePageCfgLoadError(String errorCode) {
        HomePageCfgResponse response = HomePageViewModel.getCachedHomePageConfig();
        boolean hasCache = response != null;
        if (hasCache) {
            updateColumnData(response.getPageClomun());
            updateClientConfig();
        }
        MyCenterLog.e(TAG, "onHomePageEfgLoadError: " + errorCode + " hasCache: " + hasCache);
        // 没有缓存，则直接错误提示页面的处理
        if (!hasCache) {
            showErrorPage("61201", errorCode);
        }
        showHostMainView();
    }

    /**
     * Light themes always get a translucent status bar. On dark themes an opaque bar is used when
     * the toolbar is scrolled or the level is 5; otherwise it is translucent only above level 2.
     * Example: level 3 gives translucent, level 2 gives opaque.
     */
    private void updateStatusBar(UserMcGradeInfo gradeInfo) {
        if (getActivity() == null) {
            return;
        }

        boolean isLightTheme = EmuiUtil.isLightTheme(getContext());
        Window window = getActivity().getWindow();
        if (!isLightTheme) {
            if (topView != null && toolbarScrolled) {
                StatusBarUtil.setTranslucentStatusBar(window, false);
                return;
            }
            int gradeLevel = getGradeLevel(gradeInfo);
            if (5 == gradeLevel) {
                StatusBarUtil.setTranslucentStatusBar(window, false);
                return;
            }
            StatusBarUtil.setTranslucentStatusBar(window, gradeLevel > 2);
            return;
        }
        StatusBarUtil.setTranslucentStatusBar(window, true);
    }

    /**
     * hasRec false means the call came from the column LiveData, which reveals the page; system
     * messages are requested only for signed-in users with a non-null list.
     */
    private void onHomePageLoaded(List<HomePageCfgResponse.ColumInfo> columInfos, boolean hasRec) {
        MyCenterLog.i(TAG, "onHomePageEfgLoaded...");

        if (!hasRec) {
            MyCenterLog.e(TAG, "onHomePageEfgLoaded showMainView.");
            showContent();
            showHostMainView();
        }

        if (mainPageViewModel != null && !AccountUtils.isGuestMode() && columInfos != null) {
            mainPageViewModel.requestSystemMessages();
        }

        updateColumnData(columInfos);
    }

    private BannerColumnView getBannerView() {
        if (columnViews != null
            && columnViews.get("banner") instanceof BannerColumnView) {
            return (BannerColumnView) columnViews.get("banner");
        }
        return null;
    }

    /**
     * Appends a recommendation page to the adapter. When isRecommendEnd() reports true at arrival,
     * existing items and recycler ranges are cleared first, so the response replaces the list.
     */
    private void onHomePageRecLoad(HomePageRecResponse response) {
        MyCenterLog.i(TAG, "onHomePageRecLoad, show homePage response.");
        if (recyclerView == null || homeAdapter == null || homePageViewModel == null) {
            MyCenterLog.w(TAG, "onHomePageRecLoad, adapter is null.");
            return;
        }

        boolean isFirst = homePageViewModel.isRecommendEnd();

        if (response.isSuccess()) {
            if (isFirst) {
                recyclerView.clearRange(0, Integer.MAX_VALUE);
                homeAdapter.clearItems();
                homeAdapter.notifyDataSetChanged();
                setRecyclerPaddingBottom();
            }
            boolean hasMore = homePageViewModel.handleHomePageRecResponse(response);
            recyclerView.setHasMore(hasMore);
            List<HomePageRecResponse.ColumItemInfo> datas = response.getPageElements();
            if (!CollectionUtils.isEmpty(datas)) {
                homeAdapter.addItems(response.getPageElements());
                // New items go at the end, so the insertion start is the new count minus the added
                // size. Example: 10 existing plus 5 new gives a count of 15 and an insert at
                // position 10 for 5 items.
                homeAdapter.notifyItemRangeInserted(homeAdapter.getItemCount() - datas.size(),
                    datas.size());
                setRecyclerPaddingBottom();
            }
            MyCenterLog.i(TAG,
                "onHomePageRecLoad, homePage recommends adapter show success, first:" + isFirst
                    + ",hasMore:" + hasMore + ",to showContent");
            showContent();
        } else {
            // On failure the recycler shows its load-failed state, and a toast appears only when
            // there is no network at all.
            recyclerView.loadFailed();
            MyCenterLog.e(TAG, "homePage Rec failed..." + response.getResultCode());
            if (NetworkUtils.isNoNetwork()) {
                ToastUtils.showShortToastById(R.string.mc_no_network_error);
            }
        }
    }

    private IdentityPropertyColumnView getPropertyView() {
        if (columnViews == null) {
            return null;
        }

        // In China, once chinaPropertyView is set it is always returned, and the map is consulted
        // only while it is null; addChinaColumns sets it directly. Overseas, the current entrance
        // view in the map replaces the cached one.
        ColumnView columnView = columnViews.get("entrance");
        if (RegionHelper.getInstance().isChina()) {
            if (chinaPropertyView == null
                && columnView instanceof IdentityPropertyChinaColumnView) {
                chinaPropertyView = (IdentityPropertyChinaColumnView) columnView;
            }
            return chinaPropertyView;
        }

        if (columnView instanceof IdentityPropertyOverseasColumnView) {
            overseasPropertyView = (IdentityPropertyOverseasColumnView) columnView;
        }
        return overseasPropertyView;
    }

    /**
     * A converted grade always counts as level 5. Otherwise the given info's current grade is
     * used, falling back to the stored grade when the info or its current grade is missing.
     */
    private int getGradeLevel(UserMcGradeInfo gradeInfo) {
        if (MyHuaweiGradeHelper.isLevelConverted()) {
            return 5;
        }

        return (gradeInfo == null || gradeInfo.getCurrentGrade() == null)
            ? GradeHelper.getGrade()
            : gradeInfo.getCurrentGrade().getGrade();
    }

    private void updateBannerState() {
        updateBannerVisibility();
    }

    private MajorServiceAreaColumnView getMajorServiceView() {
        if (columnViews != null && columnViews.get(
            "majorServiceArea") instanceof MajorServiceAreaColumnView) {
            return (MajorServiceAreaColumnView) columnViews.get(
                "majorServiceArea");
        }
        return null;
    }

    /**
     * Passes the toolbar height and the container's bottom edge so the banner can judge whether it
     * is on screen.
     */
    private void updateBannerVisibility() {
        BannerColumnView bannerView = getBannerView();
        if (bannerView == null) {
            return;
        }
        bannerView.updateVisibility(isUiVisible(), toolbarBgLayout.getHeight(),
            contentContainer.getBottom());
    }

    /**
     * Defaults to true when the preference has never been written.
     */
    private boolean isReceiveRecommendMessage() {
        return SharedPrefsManager.getInstance()
            .getBoolean("RECEIVE_RECOMMEND_MESSAGE", true);
    }

    /**
     * Does nothing when no major service view is registered, which is the case for overseas
     * layouts.
     */
    private void updateMajorServiceState() {
        MajorServiceAreaColumnView majorServiceAreaColumnView = getMajorServiceView();
        if (majorServiceAreaColumnView == null) {
            return;
        }

        majorServiceAreaColumnView.setCurrentIndex(contentContainer.getBottom(), isUiVisible());
    }

    /**
     * Reports the click and the jump-out, then opens the account settings screen through an
     * explicit intent to the package the helper reports. The screen is started for a result with
     * request code 39032, and the launch result is only logged.
     */
    private void jumpToAccountCenter(Activity activity) {
        if (activity == null) {
            return;
        }

        MyCenterAnalytics.reportHomePageEvent("MainActivity",
            "MYCENTER_CLICK_MAIN_HMS_ACCOUNT_JUMP");

        MyCenterAnalytics.reportJumpOutThirdApp("", "HomeAccountInfo",
            HmsPackageHelper.getInstance().getHmsPackageName(), "HomeAccountInfo", false);

        Intent intent = new Intent();
        intent.setAction("com.huawei.hwid.ACTION_MAIN_SETTINGS");
        intent.setPackage(HmsPackageHelper.getInstance().getHmsPackageName());
        intent.putExtra("channel", 20000006);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("showLogout", true);
        ClickTracker.reportJumpOut(activity,
            HmsPackageHelper.getInstance().getHmsPackageName());
        MyCenterLog.i(TAG, "error: com.huawei.hwid.ACTION_MAIN_SETTINGS;"
            + JumpUtil.jumpInternalForResult(activity, intent, 39032));
    }

    /**
     * Only the China identity view tracks its exposure position; overseas views are skipped.
     */
    private void updatePropertyState() {
        IdentityPropertyColumnView propertyView = getPropertyView();
        if (propertyView == null) {
            return;
        }

        if (propertyView instanceof IdentityPropertyChinaColumnView) {
            IdentityPropertyChinaColumnView chinaPropertyView =
                (IdentityPropertyChinaColumnView) propertyView;
            chinaPropertyView.setExposurePosition(contentContainer.getBottom(), isUiVisible());
        }
    }

    private void initViews(View rootView) {
        toolbarLayout = rootView.findViewById(R.id.ll_toolbar);
        toolbarBgLayout = rootView.findViewById(R.id.fl_toolbar_bg);
        barContainer = rootView.findViewById(R.id.bar_contaniner);
        contentContainer = rootView.findViewById(R.id.ll_container);
        scrollView = rootView.findViewById(R.id.scroll_layout);
        // onOffsetChanged recomputes banner, major-service and identity exposure whenever the
        // scroll offset moves.
        scrollView.addScrollStateListener(new StateListenerNestedScrollView.OnScrollStateChangeListener() {
            @Override
            public void onOffsetChanged() {
                updateBannerState();
                updateMajorServiceState();
                updatePropertyState();
            }

            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX,
                int oldScrollY) {
                super.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY);

                if (refreshLayout != null) {
                    // The refresh layout may expand only while the scroll sits exactly at the top.
                    refreshLayout.setExpand(scrollY == 0);
                }

                // Fade ratio is scroll distance over the background image height. Example: image
                // height 800 and scrollY 200 give 0.25, so the image alpha is 0.75 and the toolbar
                // background alpha is 0.25; scrollY 400 reaches 0.5 and makes the toolbar
                // background fully opaque.
                float alhpa = scrollY * 1.0f / topBgImage.getHeight();
                topBgImage.setAlpha(1 - alhpa);
                if (alhpa >= 0.5f) {
                    // alhpa 0.5～1,代表当前是在topView的显示范围内时
                    if (toolbarBgView != null) {
                        toolbarBgView.setAlpha(1f);
                    }

                    // 已经处在show状态, 不再重复show
                    if (toolbarScrolled) {
                        // Returning early skips the status-bar update too, so it only runs when
                        // the scrolled state actually flips.
                        return;
                    }

                    MyCenterLog.i(TAG, "OnScrollChangeListener, toolbar status changed: true");
                    toolbarScrolled = true;
                    if (topView != null) {
                        topView.applyColors(true);
                    }
                } else {
                    if (toolbarBgView != null) {
                        toolbarBgView.setAlpha(alhpa);
                    }

                    // 已经处在hide状态, 不再重复hide
                    if (!toolbarScrolled) {
                        return;
                    }

                    MyCenterLog.i(TAG, "OnScrollChangeListener, toolbar status changed: false");
                    toolbarScrolled = false;
                    if (topView != null) {
                        topView.applyColors(false);
                    }
                }
                // Passing null lets the status bar fall back to the stored grade level.
                updateStatusBar(null);
            }
        });

        setupTopBar();
        initRefreshLayout(rootView);
    }

    /**
     * Only China, signed-in users whose grade is not yet converted query the transition state;
     * everyone else returns immediately.
     */
    private void queryGradeTransState() {
        if (!RegionHelper.getInstance().isChina() || AccountUtils.isGuestMode()
            || MyHuaweiGradeHelper.isLevelConverted()) {
            return;
        }
        MyCenterLog.i(TAG, "queryGradeTransState...");
        homePageViewModel.loadGradeTransState();
    }

    /**
     * Both helpers attach to the same recycler with different providers and exposure mode bytes
     * (16 and 17), so each exposed item is reported through both.
     */
    private void initItemsExposure() {
        if (recyclerView == null) {
            MyCenterLog.e(TAG, "initItemsExposure, recyclerView is null.");
            return;
        }

        feedExposureHelper = new RecyclerExposureHelper<>(TAG);
        feedDurationExposureHelper = new RecyclerExposureHelper<>(TAG);
        RecyclerExposureHelper.ExposureProvider<ExposureItem> recommendDailyExposureProvider =
            new FeedExposureProvider("HOME_PAGE_SUGGEST_FEED_AREA_EXPOSURE", (byte) 16);
        feedExposureHelper.attachRecyclerView(recyclerView, recommendDailyExposureProvider);
        RecyclerExposureHelper.ExposureProvider<ExposureItem> durationExposureProvider =
            new FeedExposureProvider("HOME_PAGE_SUGGEST_FEED_AREA_EXPOSURE_DURATION", (byte) 17);
        feedDurationExposureHelper.attachRecyclerView(recyclerView, durationExposureProvider);
    }

    /**
     * The in-progress flag keeps repeated loads from stacking queries; it is set right after the
     * request and cleared on logout.
     */
    private void queryEnergyInfo() {
        if (deviceBindViewModel != null && !deviceBindViewModel.isBindInProgress()
            && SysCfgManager.getInstance().isSupport(SYS_CFG_KEY_ENERGY)) {
            deviceBindViewModel.queryGrowthValueAvailable();
            deviceBindViewModel.setBindInProgress(true);
        }
    }

    /**
     * Asks the host activity for bottom padding only while the recycler has none, so it is applied
     * once; hosts that are not a ContentHost are ignored.
     */
    private void setRecyclerPaddingBottom() {
        if (recyclerView != null && recyclerView.getPaddingBottom() == 0) {
            ContentHost adjuster = CastUtils.castTo(getActivity(), ContentHost.class);
            if (adjuster != null) {
                adjuster.setContentPaddingBottom(recyclerView);
            }
        }
    }

    private void reloadHomePage() {
        homePageViewModel.loadHomePage(null);
    }

    private void initRecyclerView(View rootView) {
        MyCenterLog.i(TAG, "initRecyclerView init start");
        recyclerView = rootView.findViewById(R.id.rv_content_recommendation);
        MainPageColumnViewUtil.setMainPageColumnMargin(getActivity(), recyclerView);
        ItemClickSupport.setupGridLayout(recyclerView);
        // Each load-more request asks the view model for the next recommendation page; the page
        // number passed in is not used.
        recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                if (homePageViewModel != null) {
                    homePageViewModel.loadHomePageRecommend();
                }
            }
        });
        homeAdapter = new HomeRecAdapter(getActivity());
        recyclerView.setAdapter(homeAdapter);
        recyclerView.init(context);
        recyclerView.setShowNoMoreView(true);
        // Exposure uses this as the page bottom: the full screen height, minus dp56 on screens
        // that are not large.
        screenHeight = DisplayUtil.getScreenHeight(context);
        if (!ScreenUtils.isLargeScreen(context)) {
            screenHeight -= ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
        }
        initItemsExposure();
    }

    /**
     * The welcome request runs in every region; points, coupons and coin counts are queried only
     * in China.
     */
    private void queryIdentityPropertyData() {
        MyCenterLog.i(TAG, "queryIdentityPropertyData");
        if (mainPageViewModel != null) {
            MyCenterLog.i(TAG, "queryIdentityPropertyData: refresh Welcome");
            mainPageViewModel.requestMainPageWelcome();
        }
        if (personalViewModel == null || !RegionHelper.getInstance().isChina()) {
            return;
        }
        MyCenterLog.i(TAG, "queryIdentityPropertyData: refresh point、coupon、hcoin");

        // 请求积分、优惠券、花币数据
        personalViewModel.queryPointOpenFlag();
        personalViewModel.queryCoupons(false);
        personalViewModel.queryHuaweiPoints();
    }

    /**
     * The refresh layout wraps the scroll view, reports pull-downs to onDown and overscroll insets
     * to onOverScroll, and starts as expanded.
     */
    private void initRefreshLayout(View rootView) {
        refreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
        refreshLayout.setPadding(0, 0, 0, 0);
        refreshLayout.setContentView(scrollView);
        refreshLayout.setNestedScrollingEnabled(true);
        refreshLayout.setDownListener(this);
        refreshLayout.setExpand(true);
        refreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                // touch 事件的响应，返回true才会响应该事件
                return true;
            }

            @Override
            public void onScrollUp() {
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                MyCenterLog.i(TAG, "onRefreshStart");
                // Removing before posting means repeated refresh starts restart the 1500 ms wait
                // instead of queuing several runs.
                refreshLayout.removeCallbacks(refreshRunnable);
                refreshLayout.postDelayed(refreshRunnable, THREE_SECONDS_DELAYED);
            }
        });
        refreshLayout.setLinkageViewInfoCallBack(new SwipeRefreshLayout.LinkageViewInfoCallBack());
        refreshLayout.setOverSwipeRefreshListener(
            newTotalInset -> onOverScroll(newTotalInset));
    }

    /**
     * "allEvent" refreshes badges and returns without reporting; the home entrance node refreshes
     * and then reports; any other node id is only reported.
     */
    private void onNodeEvent(NodeEvent event) {
        if ("allEvent".equals(event.getNodeId())) {
            refreshBadge();
            return;
        }
        if (PageKeys.homeAppEntrance.equals(event.getNodeId())) {
            refreshBadge();
        }
        BadgeUtil.reportEvent("MainPageFragment refreshBadge",
            "BadgeEvent nodeId" + event.getNodeId());
    }

    /**
     * Home, grade, push-token and selection-count models are scoped to the activity and shared
     * with other screens; the rest are scoped to this fragment. Concrete classes for several come
     * from routing providers, hence the casts. Nothing is created when no activity is attached.
     */
    private void initViewModels() {
        if (getActivity() == null) {
            return;
        }

        CampaignService service = CourseFragmentProvider.getProvider();
        HwLevelRouting hwLevelRouting = HwLevelProvider.getRouting();
        homePageViewModel = ViewModelFactory.get(requireActivity(), HomePageViewModel.class);
        gradeViewModel = (BaseGradeViewModel) ViewModelFactory.get(requireActivity(),
            hwLevelRouting.getHwLevelAndPrivilegeViewModelClass());
        mainPageViewModel = ViewModelFactory.get(this, MainPageViewModel.class);
        pushTokenReporter = ViewModelFactory.get(requireActivity(), PushTokenReporter.class);
        deviceBindViewModel = ViewModelFactory.get(this, DeviceBindViewModel.class);
        reportReviewViewModel = (ReportReviewViewModel) ViewModelFactory.get(this,
            service.getReportCampReviewViewModelClass());
        selectionViewModel = (SelectionViewModel) ViewModelFactory.get(requireActivity(),
            MessageServiceProvider.getMessageService().getMsgCountViewModelClass());
        growthChangeViewModel = (RefreshableViewModel) ViewModelFactory.get(this,
            hwLevelRouting.getGrowthChangeEnergyViewModelClass());
        personalViewModel = ViewModelFactory.get(this, PersonalViewModel.class);
    }

    /**
     * Clears the badge on the "benefitAct" column, whichever of the two layouts it uses; other
     * view types are left alone.
     */
    private void refreshBenefits() {
        ColumnView columnView = columnViews.get("benefitAct");
        if (columnView instanceof BenefitsVerticalsColumnView) {
            ((BenefitsVerticalsColumnView) columnView).clearBadge();
        } else if (columnView instanceof BenefitsHorizontallyColumnView) {
            ((BenefitsHorizontallyColumnView) columnView).clearBadge();
        }
    }

    /**
     * True when any of the sns, main-page location or scan switches is supported; this decides
     * which margin updateMultiWindowLayout applies.
     */
    private boolean hasToolbarFeatures() {
        boolean supportSns =
            SysCfgManager.getInstance().isSupport("sns");
        boolean supportLoc =
            SysCfgManager.getInstance().isSupport("location_mainpage");
        boolean supportScan =
            SysCfgManager.getInstance().isSupport("scan");
        return supportSns || supportLoc || supportScan;
    }

    @Override
    public void reportCampReview(String campaignId) {
        reportReviewViewModel.reportComment(campaignId);
    }

    private void refreshBadge() {
        IdentityPropertyColumnView identityPropertyView = getPropertyView();
        if (identityPropertyView != null) {
            identityPropertyView.refreshBadgeView();
        }
    }

    /**
     * The parsed count (0 when unparsable) is used only for the log; the view receives the raw
     * string. Overseas identity views receive nothing.
     */
    private void refreshProperty(Property.Type type, String counts) {
        IdentityPropertyColumnView identityPropertyView = getPropertyView();
        if (identityPropertyView instanceof IdentityPropertyChinaColumnView) {
            MyCenterLog.i(TAG,
                "refreshMyProperty, type is " + type.name() + ", counts > 0 ? " + (StringParseUtil.parseInt(
                    counts, 0) > 0));
            IdentityPropertyChinaColumnView view =
                (IdentityPropertyChinaColumnView) identityPropertyView;
            view.refreshPropertyData(new Property(type, counts));
        }
    }

    /**
     * Picks the background for the grade level and theme; a missing drawable is logged and the
     * previous image stays. The top view and status bar are updated even when no image view exists
     * yet.
     */
    private void refreshTopBackground(UserMcGradeInfo gradeInfo) {
        if (topBgImage != null) {
            GrowthLevelRes growthLevelRes = MainPageStyleManager.getGrowthLevelRes(
                getGradeLevel(gradeInfo), EmuiUtil.isLightTheme(getContext()));
            try {
                topBgImage.setImageResource(growthLevelRes.getTopBgImage());
            } catch (Resources.NotFoundException e) {
                MyCenterLog.w(TAG,
                    "refreshTopBgAndStatusBar, Resources.NotFoundException:" + growthLevelRes.getTopBgImage());
            }
        }

        if (topView != null) {
            topView.setData(gradeInfo);
        }
        updateStatusBar(gradeInfo);
    }

    /**
     * Guests never report. A report is sent when the stored push record no longer matches, or when
     * 604800000 ms (seven days, the weekly routine) have passed since the stored report time.
     * Because Math.abs is used, a stored time in the future also counts by distance. The stored
     * record is blanked first, so the next check sees empty values until it is rewritten.
     */
    public void reportPushToken(String pushToken) {
        MyCenterLog.i(TAG, "reportPushToken");
        if (AccountUtils.isGuestMode()) {
            MyCenterLog.i(TAG, "reportPushToken guest mode cant report push token.");
            return;
        }
        long reportTime = CommonPreferences.getInstance()
            .getLong("report_push_token_time", 0L);
        long duration = Math.abs(System.currentTimeMillis() - reportTime);
        if (shouldReportPushToken() || duration >= 604800000L) {
            if (duration >= 604800000L) {
                MyCenterLog.i(TAG, "report push token weekly routine");
            }
            CommonPreferences.getInstance().putStringAsync("push_info_uid", "");
            CommonPreferences.getInstance()
                .putStringAsync("push_info_device_id", "");
            CommonPreferences.getInstance()
                .putStringAsync("push_info_push_token", "");
            if (pushTokenReporter != null) {
                pushTokenReporter.report(pushToken);
            }
        }
    }

    /**
     * The medal view model is created on first use, scoped to this fragment, with its class
     * supplied by the medal provider.
     */
    public void requestMedalList() {
        MyCenterLog.i(TAG, "requestMedalList");
        if (medalViewModel == null) {
            medalViewModel = (MedalViewModel) ViewModelFactory.get(this,
                MedalFactoryProvider.getProvider().getMedalsViewModelClass());
        }
        medalViewModel.loadMedals();
    }

    @Override
    public void onDown() {
        if (getActivity() == null) {
            return;
        }
        scrollToTop();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        updateBottomPadding();
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_app_center_name;
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo info = new PageInfo();
        info.setPageId(PAGE_ID);
        info.setActivityViewName("MainActivity");
        info.setPageName(PAGE_NAME);
        info.setPageStep(PAGE_STEP);
        return info;
    }

    public void onDataEmpty() {
    }

    /**
     * The user's choice is stored locally and sent as a message config: "1" for both options on
     * confirm, "2" for both on cancel. Confirm also sets IS_FOCUS_IM.
     */
    public void showReceiveMessageDialog() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTextRes(R.string.mc_message_focus_content_center_dialog);
        builder.setConfirmButtonTextRes(R.string.button_sure_default);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(true);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                AppUserConfig appUserConfig = new AppUserConfig();
                CommonPreferences.getInstance()
                    .putBooleanAsync("IS_RECEIVE_MESSAGE", false);
                appUserConfig.setReceiveImMsg("2");
                appUserConfig.setFocusPublicNumber("2");
                if (messageConfigViewModel != null) {
                    messageConfigViewModel.setMessageConfig(appUserConfig);
                }
            }

            @Override
            public void onPositiveClick(View v) {
                AppUserConfig appUserConfig = new AppUserConfig();
                CommonPreferences.getInstance()
                    .putBooleanAsync("IS_RECEIVE_MESSAGE", true);
                PreferenceManager.getInstance().putBoolean("IS_FOCUS_IM", true);
                appUserConfig.setReceiveImMsg("1");
                appUserConfig.setFocusPublicNumber("1");
                if (messageConfigViewModel != null) {
                    messageConfigViewModel.setMessageConfig(appUserConfig);
                }
            }
        });
        CommonDialogFragment fragment = builder.build();
        fragment.setNeedDismiss(true);
        fragment.show(getParentFragmentManager(), "CUSTOM_DIALOG");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_page;
    }

    /**
     * Subscribes the node, visibility, status-bar and push-token handlers besides those in
     * registerEvents; all but the push-token handler are delivered on the main thread.
     */
    @Override
    public void onInitView() {
        messageConfigViewModel = ViewModelFactory.get(this, MessageConfigViewModel.class);
        updateArea(AreaCacheManager.getSelectedArea(TAG));
        registerEvents();
        nodeEventDisposable = RxBus.getInstance()
            .registerOn(NodeEvent.class, new NodeEventConsumer(this),
                AndroidSchedulers.mainThread());
        visibilityEventDisposable = RxBus.getInstance()
            .registerOn(VisibilityEvent.class, new VisibilityEventConsumer(this),
                AndroidSchedulers.mainThread());
        statusBarDisposable = RxBus.getInstance()
            .registerOn(ClickStatusBarEvent.class, new StatusBarClickConsumer(this),
                AndroidSchedulers.mainThread());
        pushTokenDisposable = RxBus.getInstance()
            .register(PushTokenEvent.class, new PushTokenConsumer(this));
        guideTaskController = GuideTaskServiceHelper.getGuideTaskService();
    }

    /**
     * Order matters: topBgImage must exist before refreshTopBackground, the view models before
     * initViews, and the recycler and containers before addColumns fills them. initRefreshTask
     * runs last, which is fine because the runnable is only posted after a refresh gesture.
     */
    @Override
    public void onContentViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        MyCenterLog.i(TAG, "initView...");
        MainPageStyleManager.presetLowWarrantyStatus(rootView, true);

        toolbarMargin = (int) ResourceUtil.getDimension(R.dimen.dp56);

        bannerHeight = ResourceUtil.getDimensionPixelSize(R.dimen.dp360);
        topBgImage = rootView.findViewById(R.id.frg_top_bg);
        DisplayUtil.setViewSize(topBgImage, 0, bannerHeight);
        refreshTopBackground(null);

        toolbarBgView = rootView.findViewById(R.id.main_toolbar_bg);
        toolbarBgView.setAlpha(0);
        initViewModels();
        initViews(rootView);
        initRecyclerView(rootView);

        updateStatusBar(null);
        addColumns();
        initRefreshTask();
        updateMultiWindowLayout();
    }

    public void onContentReady() {
    }

    /**
     * In China, cached content is shown at once and the home page is reloaded, with the feed's
     * first page fetched only while firstPageLoad is set. Overseas skips all of that. Message
     * config, device binding, energy, grade progress and identity data then load in every region.
     */
    public void loadData() {
        MyCenterLog.infoLog(TAG, "loadData", false);
        if (RegionHelper.getInstance().isChina()) {
            if (mainPageViewModel != null) {
                mainPageViewModel.showCachedContent();
                reloadHomePage();
                if (firstPageLoad) {
                    MyCenterLog.infoLog(TAG, "loadData query Rec First Page", false);
                    homePageViewModel.refreshHomePageRecommend();
                    firstPageLoad = false;
                }
            }
            queryGradeTransState();
        } else {
            MyCenterLog.e(TAG, "loadData, overseas has no Rec");
        }

        if (messageConfigViewModel != null) {
            messageConfigViewModel.fetchMessageConfig();
        }

        boolean isUnReportedMessage = PreferenceManager.getInstance()
            .getBoolean("is_unreported_msg", true);
        // Device binding waits until the is_unreported_msg flag has been cleared; the flag
        // defaults to true.
        if (!isUnReportedMessage) {
            bindDevice();
        }
        boolean isUnReportedImMessage = PreferenceManager.getInstance()
            .getBoolean("is_unreported_im_msg", true);
        if (isUnReportedImMessage) {
            AppUserConfig appUserConfig = new AppUserConfig();
            String message;
            boolean established = CommonPreferences.getInstance()
                .getBoolean("IS_RECEIVE_MESSAGE", true);
            // When receiving is allowed both options are sent as "1"; otherwise only the receive
            // option is set to "2" and the public-number option is left unset.
            if (established) {
                appUserConfig.setReceiveImMsg("1");
                appUserConfig.setFocusPublicNumber("1");
                message = "AppUserConfig, allow receive im msg";
            } else {
                appUserConfig.setReceiveImMsg("2");
                message = "AppUserConfig, not allow receive im msg";
            }
            MyCenterLog.i(TAG, message);
            if (messageConfigViewModel != null) {
                messageConfigViewModel.setMessageConfig(appUserConfig);
            }
        }

        queryEnergyInfo();

        // 获取hw等级
        gradeViewModel.setShowProgress(MyHuaweiGradeHelper.isLevelConverted());

        queryIdentityPropertyData();
    }

    /**
     * Rebuilds the columns for the current region before scrolling back to the top.
     */
    @Override
    public void onFragmentReload() {
        super.onFragmentReload();
        addColumns();
        MyCenterLog.i(TAG, "onFragmentReload...");
        scrollToTop();
    }

    /**
     * The page refreshes on show only once a home configuration has been cached.
     */
    @Override
    protected boolean shouldRefreshOnShow() {
        return HomePageViewModel.getCachedHomePageConfig() != null;
    }

    /**
     * Clears the area, top background and grade display, and allows the next energy query by
     * clearing the bind-in-progress flag. Posting null to the transition state makes its observer
     * redraw from the stored grade.
     */
    @Override
    public void onAccountLogout() {
        super.onAccountLogout();
        MyCenterLog.i(TAG, "onAccountLogout...");
        updateBottomPadding();
        updateArea(new AreaJson());
        refreshTopBackground(null);
        IdentityPropertyColumnView propertyView = getPropertyView();
        if (propertyView instanceof IdentityPropertyChinaColumnView) {
            IdentityPropertyChinaColumnView view = (IdentityPropertyChinaColumnView) propertyView;
            view.refreshGrowthLevel();
        }

        if (deviceBindViewModel != null) {
            deviceBindViewModel.setBindInProgress(false);
        }
        homePageViewModel.getTransStateLiveData().postValue(null);
        SwitchConfig.resetCache();
    }

    /**
     * Refreshes only when the listener field holds a refresh listener; otherwise this does
     * nothing.
     */
    public void updateFeedRefresh() {
        if (listener instanceof RefreshLayout.OnRefreshListener) {
            ((RefreshLayout.OnRefreshListener) listener).onRefresh();
        }
    }

    /**
     * The account's service country is not served: the banner stops and the columns are hidden.
     */
    public void onCountryNotSupported() {
        // The banner stops scrolling first, then the whole column container is removed from
        // layout; the recommendation feed is not touched.
        setBannerAutoScroll(false);
        if (contentContainer != null) {
            contentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDataLoad(boolean isFirst) {
        super.onDataLoad(isFirst);
        MyCenterLog.infoLog(TAG, "onDataLoad", false);
        loadData();
        updateFeedRefresh();
    }

    /**
     * Clears any pending grade-transition state before loading guest data, then resets the top
     * background and top view to the no-grade look.
     */
    @Override
    protected void onGuestDataLoad(boolean isFirst) {
        super.onGuestDataLoad(isFirst);
        MyCenterLog.i(TAG, "onGuestDataLoad...");

        // 清空等级变更通知
        homePageViewModel.getTransStateLiveData().postValue(null);
        loadGuestData();
        refreshTopBackground(null);
        if (topView != null) {
            topView.setData(null);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps arriving too soon after the previous one are dropped.
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.i(TAG, "onClick, whetherResponeClick");
            return;
        }

        switch (view.getId()) {
            case R.id.user_icon_cv:
            case R.id.txt_account_name:
                MyCenterLog.d(TAG, "goAccountCenter..");
                jumpToAccountCenter(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Every registered column gets the new configuration, then the feed grid and margins are
     * recomputed; banner auto-scroll resumes only while the page is visible.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MyCenterLog.i(TAG, "onConfigurationChanged");

        if (columnViews != null) {
            for (Map.Entry<String, ColumnView> entry : columnViews.entrySet()) {
                ColumnView columnView = entry.getValue();
                if (columnView != null) {
                    columnView.onConfigChanged(newConfig);
                }
            }
        }
        ItemClickSupport.setupGridLayout(recyclerView);
        MainPageColumnViewUtil.setMainPageColumnMargin(getActivity(), recyclerView);

        if (isUiVisible()) {
            setBannerAutoScroll(true);
        }
    }

    /**
     * Tears down bus subscriptions, the pending refresh, the guide-style download and the
     * device-bind state. Events arriving after this would otherwise reach a fragment without
     * views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyCenterLog.i(TAG, "onDestroyView...");

        RxBus.getInstance().unregister(nodeEventDisposable);
        if (refreshRunnable != null && refreshLayout != null) {
            refreshLayout.removeCallbacks(refreshRunnable);
        }

        MyCenterLog.i(TAG, "onDestroyView, mGuideStyleDisposable: " + guideStyleDisposable);
        guideTaskController.cancelDownload(guideStyleDisposable);

        if (deviceBindViewModel != null) {
            deviceBindViewModel.reset();
        }

        NoopHelper.noop();
        unregisterEvents();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindow) {
        super.onMultiWindowModeChanged(isInMultiWindow);
        MyCenterLog.i(TAG, "onMultiWindowModeChanged");
        updateMultiWindowLayout();
    }

    public void resetPage() {

    }

    /**
     * Both helpers follow the page's current visibility, so hidden pages stop counting exposure.
     */
    public void updateExposure() {
        if (feedExposureHelper != null) {
            feedExposureHelper.setPageVisibility(isUiVisible());
        }

        if (feedDurationExposureHelper != null) {
            feedDurationExposureHelper.setPageVisibility(isUiVisible());
        }
    }

    /**
     * Stops the banner, then recomputes column exposure state and feed exposure with the page now
     * hidden.
     */
    @Override
    protected void onUiInvisible() {
        MyCenterLog.i(TAG, "onUiHidden");
        setBannerAutoScroll(false);
        updateBannerState();
        updateMajorServiceState();
        updatePropertyState();
        updateExposure();
    }

    /**
     * On the first visible pass the observers are attached and the recommendation preference is
     * snapshotted. Later passes reload the home page only when that preference changed in the
     * meantime.
     */
    @Override
    protected void onUiVisible(boolean isFirst) {
        MyCenterLog.i(TAG, "onUiVisible isFirst:" + isFirst);
        updateUiVisibility();
        setBannerAutoScroll(true);
        updateStatusBar(null);
        updateMultiWindowLayout();
        refreshBenefits();
        updateArea(AreaCacheManager.getSelectedArea(TAG));

        if (isFirst) {
            observeLiveData();
            receiveRecommendMessage = isReceiveRecommendMessage();
        } else {
            if (homePageViewModel != null) {
                if (receiveRecommendMessage != isReceiveRecommendMessage()) {
                    receiveRecommendMessage = isReceiveRecommendMessage();
                    reloadHomePage();
                }
            }
        }

        updateMajorServiceState();
        updatePropertyState();
        updateExposure();
    }

    /**
     * Resetting firstPageLoad makes both the guest and signed-in paths fetch the feed's first page
     * again.
     */
    @Override
    public void onUserModeChanged(boolean isGuestMode) {
        super.onUserModeChanged(isGuestMode);
        MyCenterLog.i(TAG, "userModeChanged, GuestMode:" + isGuestMode);
        firstPageLoad = true;
        if (isGuestMode) {
            loadGuestData();
        } else {
            loadData();
        }

        scrollToTop();
    }

    /**
     * The area is updated even offline; the feed reset happens only with a network.
     */
    @Override
    protected void onLocationChanged() {
        super.onLocationChanged();
        updateArea(AreaCacheManager.getSelectedArea(TAG));
        if (NetworkUtils.isNoNetwork()) {
            MyCenterLog.i(TAG, "onLocationChanged, no network");
            return;
        }
        MyCenterLog.i(TAG, "onLocationChanged...");
        firstPageLoad = true;
        updateUiVisibility();
    }

    /**
     * Keeps its own weak reference besides the base class's; the handler resets location state,
     * clears the grade transition, requeries it and refreshes the area.
     */
    private static class AccountChangeConsumer
        extends WeakConsumer<MainPageFragment, AccountChangedEvent> {
        private final WeakReference<MainPageFragment> fragmentRef;

        AccountChangeConsumer(MainPageFragment pageFragment) {
            super(pageFragment);
            fragmentRef = new WeakReference<>(pageFragment);
        }

        @Override
        public void onAccept(@NonNull MainPageFragment pageFragment,
            @NonNull AccountChangedEvent event) {
            MyCenterLog.i(TAG, "AccountChangeConsumer, accept account change");
            LocationUtil.getInstance().resetState();
            MainPageFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.homePageViewModel.getTransStateLiveData().postValue(null);
                fragment.queryGradeTransState();
                fragment.updateArea(AreaCacheManager.getSelectedArea(TAG));
            }
        }
    }

    /**
     * Bound to the main view model rather than the fragment; only "Bulletin" calendar events show
     * the cached bulletin.
     */
    private static class BulletinEventConsumer
        extends WeakConsumer<MainPageViewModel, CalendarEvent> {
        BulletinEventConsumer(MainPageViewModel mainPageViewModel) {
            super(mainPageViewModel);
        }

        @Override
        public void onAccept(@NonNull MainPageViewModel mainPageViewModel,
            @NonNull CalendarEvent event) {
            if ("Bulletin".equals(event.getEventType())) {
                mainPageViewModel.showCachedBulletin();
            }
        }
    }

    /**
     * Inner class with direct access to gradeViewModel; any callback info refreshes the grade
     * progress display.
     */
    private class CallbackConsumer extends ConsumerAdapter<BaseCallbackInfo> {
        @Override
        public void handle(BaseCallbackInfo info) {
            if (gradeViewModel != null) {
                gradeViewModel.setShowProgress(MyHuaweiGradeHelper.isLevelConverted());
            }
        }
    }

    private static class StatusBarClickConsumer
        extends WeakConsumer<MainPageFragment, ClickStatusBarEvent> {
        StatusBarClickConsumer(MainPageFragment pageFragment) {
            super(pageFragment);
        }

        @Override
        public void onAccept(@NonNull MainPageFragment pageFragment,
            @NonNull ClickStatusBarEvent event) {
            // Status-bar taps scroll to the top only while this page is visible.
            if (pageFragment.isUiVisible()) {
                pageFragment.scrollToTop();
            }
        }
    }

    private static class NodeEventConsumer extends WeakConsumer<MainPageFragment, NodeEvent> {
        NodeEventConsumer(MainPageFragment pageFragment) {
            super(pageFragment);
        }

        @Override
        public void onAccept(@NonNull MainPageFragment pageFragment, @NonNull NodeEvent event) {
            pageFragment.onNodeEvent(event);
        }
    }

    private static class VisibilityEventConsumer
        extends WeakConsumer<MainPageFragment, VisibilityEvent> {
        VisibilityEventConsumer(MainPageFragment pageFragment) {
            super(pageFragment);
        }

        @Override
        public void onAccept(@NonNull MainPageFragment pageFragment,
            @NonNull VisibilityEvent event) {
            // Hidden events are ignored; shown events reapply bottom padding once the root view
            // exists.
            if (event.isHidden()) {
                return;
            }
            if (pageFragment.rootView != null) {
                pageFragment.updateBottomPadding();
            }
        }
    }

    private static class PushTokenConsumer
        extends WeakConsumer<MainPageFragment, PushTokenEvent> {
        public PushTokenConsumer(MainPageFragment mainPageFragment) {
            super(mainPageFragment);
        }

        @Override
        public void onAccept(@NonNull MainPageFragment pageFragment, @NonNull PushTokenEvent event) {
            pageFragment.reportPushToken(event.getPushToken());
        }
    }

    /**
     * Runs the delayed refresh: it ends the refresh-start state and resets firstPageLoad. With a
     * network it drops the config cache time, forces a cloud diff, reloads the page and reruns
     * loadData; banner auto-scroll resumes either way.
     */
    private class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            MyCenterLog.i(TAG, "run");
            refreshLayout.setRefreshStart(false);
            firstPageLoad = true;
            refreshLayout.z0();
            if (NetworkUtils.isNetworkConnected()) {
                PreferenceManager.getInstance().remove("home_page_efg_cache_time");
                MyCenterLog.i(TAG, "run, isNet:" + NetworkUtils.isNetworkConnected());
                if (homePageViewModel != null) {
                    homePageViewModel.setCheckDiffWithCloud(true);
                    homePageViewModel.loadHomePage(null);
                    queryGradeTransState();
                    receiveRecommendMessage = isReceiveRecommendMessage();
                    reloadHomePage();
                }
                loadData();

                updateUiVisibility();

                // The growth change refresh runs only for signed-in users while the account state
                // is not yet initialized.
                if (!AccountStateManager.getInstance().isInitialized()
                    && !AccountUtils.isGuestMode()) {
                    growthChangeViewModel.refresh();
                }

                ServiceInfoCache.clearServiceInfo();
            }
            setBannerAutoScroll(true);
        }
    }

    /**
     * Supplies the recycler exposure helpers with the adapter's items, the visible band between
     * the top bar and screenHeight, an event key and a mode byte. Each exposed recommendation item
     * is appended with its label, id, titles and time range.
     */
    class FeedExposureProvider extends RecyclerExposureHelper.ExposureProvider<ExposureItem> {

        private final String eventName;
        private final byte exposureMode;

        public FeedExposureProvider(String eventName, byte exposureMode) {
            this.eventName = eventName;
            this.exposureMode = exposureMode;
        }

        @Override
        protected byte getExposureMode() {
            return exposureMode;
        }

        @Override
        protected List<ExposureItem> getListData() {
            if (homeAdapter == null) {
                // Before the adapter exists the helper sees an empty list instead of null.
                return Collections.emptyList();
            }
            return homeAdapter.getItems();
        }

        @Override
        protected int getPageBottom() {
            return screenHeight;
        }

        @Override
        protected int getPageTop() {
            return ScreenUtils.getTopBarHeight();
        }

        @NonNull
        @Override
        protected String getExposureKey() {
            return eventName;
        }

        @Override
        protected void addExtraParams(@NonNull LinkedHashMap<String, String> map) {
            map.put("from", "MainActivity");
            map.put("pageid", "0101");
            map.put("pagename", "home_page");
        }

        @Override
        protected void onItemExposed(@NonNull ExposureItem item, int index) {
            // Items whose data is not a recommendation item are skipped rather than reported.
            HomePageRecResponse.ColumItemInfo itemInfo = CastUtils.castTo(item.getData(),
                    HomePageRecResponse.ColumItemInfo.class);
            if (itemInfo == null) {
                return;
            }
            String relatedTypeLabel = RelatedTypeLabel.getRelatedTypeLabel(itemInfo);
            appendWords(index, relatedTypeLabel, itemInfo.getRelatedId(), itemInfo.getMainTitle(),
                    itemInfo.getSubTitle(),
                    itemInfo.getExpireTime(), itemInfo.getActiveTime());
        }
    }
}
