/*
 * Hosts the app's main tabbed screen. It starts a "main" startup flow whose MainFlowCallback
 * events become MainHandler messages (100 to 104); these run delayed setup, the country check and
 * the two completion stages, then check the account in guest or user mode and build the tabs.
 * fragmentAliasIndex maps each tag to a menu index (built by bindFragmentIndex), the fragments
 * SparseArray holds the fragment created lazily for each index, and currentTag names the selected
 * one. Two navigation views, horizontal and vertical, get the same items; updateBottomLayout shows
 * one and bindNavListener gives it the selection listener. bindFragmentIndex must run before any
 * tag-to-index lookup, which is why initFragments rebuilds the map before creating or selecting a
 * fragment. RxBus subscriptions, the language receiver and pending update checks are released once
 * by releaseResources, from onPause when finishing or from onDestroy.
 */
package com.huawei.mycenter.module.main.view;

import unnamed.AccountService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.R;
import com.huawei.mycenter.accountkit.receiver.AccountLogoutManager;
import com.huawei.mycenter.accountkit.bean.AccountInfoWrapper;
import com.huawei.mycenter.accountkit.bean.SnsMessageInfo;
import com.huawei.mycenter.common.LoginOutState;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.activity.BaseFragmentActivity;
import com.huawei.mycenter.module.base.receiver.SwitchLanguageReceiver;
import com.huawei.mycenter.module.main.view.fragment.welfare.HotFragment;
import com.huawei.mycenter.networkapikit.bean.NavigationMenu;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.response.AutoLightMedalResponse;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.RewardBottomTabIcon;
import com.huawei.mycenter.protocol.export.marketing.bean.ConsentRecordWithStatus;
import com.huawei.mycenter.protocol.export.marketing.bean.PushCnMarketingBean;
import com.huawei.mycenter.task.export.bean.ReceiveAwardMark;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.mycenter.util.MainPageStyleManager;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ShortcutUtil;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.mycenter.util.WeakReferenceHandler;
import com.huawei.mycenter.util.WebViewUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import unnamed.AccountDialogUtil;
import unnamed.AccountIdUtils;
import unnamed.CommonPreferences;
import unnamed.AccountViewModel;
import unnamed.AgreementServiceHelper;
import unnamed.PreferenceManager;
import unnamed.AutoLoginFlowManager;
import unnamed.AwardMarkHolder;
import unnamed.NodeEvent;
import unnamed.BadgeUtil;
import unnamed.BadgeNodes;
import unnamed.BadgeSql;
import unnamed.AppDialog;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import unnamed.PageInfo;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import unnamed.BlurHelper;
import unnamed.BusinessMedalPopup;
import unnamed.CampaignEvent;
import unnamed.ClientCfgChangeEvent;
import unnamed.ClientCfgService;
import unnamed.CnMarketingSwitch;
import unnamed.ConfigCache;
import unnamed.ContentHost;
import unnamed.HostCallback;
import unnamed.LocationHost;
import unnamed.SupportCountryListUtil;
import unnamed.CountrySupportCallback;
import com.huawei.mycenter.module.webview.view.WebViewFragment;
import unnamed.DarkModeUtil;
import unnamed.DialogClickListener;
import unnamed.DialogFactory;
import unnamed.AppStateManager;
import unnamed.AppInfoUtils;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.EventRecord;
import unnamed.ExperienceHost;
import unnamed.CrowdTestRouter;
import unnamed.FlowCallback;
import unnamed.MyHuaweiGradeHelper;
import unnamed.HomePageViewModel;
import unnamed.HmsPackageHelper;
import unnamed.HomeLocationViewModel;
import unnamed.MedalRewardViewModel;
import unnamed.HotTabState;
import unnamed.HuaweiDeviceChecker;
import unnamed.MessageCallback;
import unnamed.FlowControlManager;
import unnamed.LaunchSourceManager;
import unnamed.BaseGradeViewModel;
import unnamed.HwLevelProvider;
import unnamed.ActivityMonitor;
import unnamed.LocationListener;
import com.huawei.mycenter.location.LocationObservers;
import unnamed.MyCenterLog;
import unnamed.HmsServiceManager;
import unnamed.HmsLogoutEvent;
import unnamed.MainPageFragment;
import unnamed.MainViewAwareFragment;
import unnamed.MedalPopDataHelper;
import unnamed.MessageServiceProvider;
import unnamed.SelectionViewModel;
import unnamed.MultiHomeFragment;
import unnamed.MyCenterAnalytics;
import unnamed.BottomPaddingEvent;
import unnamed.NewMedalPopup;
import unnamed.AiopsSession;
import unnamed.PersonalCenterFragment;
import com.huawei.mycenter.module.main.view.fragment.TaskFragment;
import unnamed.PrivilegeCenterFragment;
import unnamed.DeviceListener;
import unnamed.ProtocolFlow;
import unnamed.ComponentManager;
import unnamed.AgreementProtocol;
import unnamed.PushHelper;
import unnamed.RefreshTaskEvent;
import unnamed.RegionHelper;
import unnamed.ClientCfgProvider;
import unnamed.BottomNavReselectListener;
import unnamed.RouteMonitor;
import unnamed.SetResultEvent;
import unnamed.ShareEvent;
import unnamed.SnsCallbackBase;
import unnamed.SysCfgManager;
import unnamed.SystemConfigUtil;
import unnamed.TabNavigator;
import unnamed.TabVisibilityListener;
import unnamed.TabRefreshState;
import unnamed.TaskChangedEvent;
import unnamed.TaskCountEvent;
import unnamed.TaskListRefreshEvent;
import unnamed.GuideTaskServiceHelper;
import com.huawei.mycenter.util.ThreadUtil;
import unnamed.UpdateEvent;
import unnamed.UpgradeManager;
import unnamed.ViewModelFactory;
import unnamed.WeiboShareManager;
import unnamed.ShareUtil;

public class HomeActivity extends BaseFragmentActivity implements TabNavigator, TabVisibilityListener, AwardMarkHolder, ContentHost, LocationListener, HostCallback, LocationHost {
    /**
     * Each Disposable field holds an RxBus subscription made in initDisposable, except
     * paddingDisposable, which holds the latest padding retry timer; clearAppSources unregisters
     * every one of them.
     */
    private Disposable setResultDisposable;
    private ShareUtil.WeiboShareCallback weiboShareCallback;
    private MedalRewardViewModel homeViewModel;
    private AccountViewModel accountViewModel;
    private HomePageViewModel gradeTransViewModel;
    private SelectionViewModel msgCountViewModel;
    private HomeLocationViewModel locationViewModel;
    private BaseGradeViewModel levelViewModel;
    private Disposable clientCfgDisposable;
    /**
     * Set by onRestoreInstanceState and cleared by the next handleFromAccount, so a restored
     * activity keeps its saved tab instead of the account-launch redirect.
     */
    private boolean restoredFromState;
    /**
     * Handle of the running "main" flow. It becomes null when the flow aborts with a status other
     * than 20002 or 20010, jumps to the guide, or reports "all"; guestModeCheckAccountLoginHandler
     * starts a new flow only while it is null and init is unfinished.
     */
    protected MessageCallback initFlow;
    private SwitchLanguageReceiver languageReceiver;
    private NavListener navListener;
    /**
     * Both navigation views carry the same items; updateBottomLayout makes exactly one of their
     * layouts visible and bindNavListener gives only that one the listener.
     */
    private HwBottomNavigationView horizontalNavigationView;
    private NetworkErrorTask networkErrorTask;
    private ViewGroup horizontalBottomLayout;
    private HwBottomNavigationView verticalNavigationView;
    private ViewGroup verticalBottomLayout;
    /**
     * Shared bundle: createFragment hands it to a new HotFragment and initFragments writes
     * show_tab_index into it; initView creates it, so initView must run before any fragment is
     * created.
     */
    private SafeBundle welfareBundle;
    private Disposable updateDisposable;
    private Disposable campaignDisposable;
    private Disposable logoutDisposable;
    private Disposable refreshTaskDisposable;
    private Disposable badgeDisposable;
    private Disposable shareDisposable;
    private Disposable paddingDisposable;
    private Disposable snsMessageDisposable;
    private BlurHelper blurHelper;
    /**
     * The "sourcedata" parameter of the last parsed link; reportSourceFrom replaces an empty value
     * with "unknown" before reporting.
     */
    private String sourceData;
    private View mainRootView;
    private boolean blurEffectEnabled;
    /**
     * Sum of the dp56 and dp64 dimensions, set in initDisposable and passed as the offset of the
     * exit and share toasts.
     */
    private int toastOffset;
    private final EventRecord.Builder eventBuilder = new EventRecord.Builder();
    private Handler checkUpdateHandler = null;
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms exits.
     * finishImmediately also uses it as the default for the stored last exit time, so with no
     * earlier press that default is 0.
     */
    private long lastBackPressTime = 0L;
    private boolean exitByBackPress = false;
    /**
     * Limits jumpToGuideActivity to one jump per activity instance, since both the flow's guide
     * action and changeToGuestMode can call it.
     */
    private boolean hasJumpGuide = false;
    /**
     * Menu index to tab fragment, filled lazily by createFragment and emptied by initHomeFragment
     * whenever tabs are rebuilt; an index with no entry yields null until its tab is first
     * created.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Tag of the selected tab. It may also hold an alias ("hot", "find"), null or an unbound tag;
     * getTargetIndex maps the last two to index 0.
     */
    private String currentTag = "home";
    private ReceiveAwardMark receiveAwardMark = new ReceiveAwardMark();
    /**
     * Sub-tab names from the launch link: taskTab and taskThirdTab go into the experience tab's
     * arguments, welfareTab into HotFragment's.
     */
    private String taskTab = "square";
    private String taskThirdTab = "";
    private String welfareTab = "welfare";
    /**
     * Set from the link's "needback" parameter, where "1" gives true; while true, back leaves at
     * once through finishImmediately.
     */
    private boolean needBack = false;
    /**
     * Tag to menu index, rebuilt from zero by bindFragmentIndex in the order the tabs are bound.
     */
    private final HashMap<String, Integer> fragmentAliasIndex = new HashMap<>(16);
    /**
     * Guard for initFragments; callers that want a rebuild clear it first, because initFragments
     * otherwise only logs and returns.
     */
    private boolean initFragmentsDone = false;
    /**
     * Whether the grade had changed to the growth system when the tabs were last built.
     */
    private boolean tabsGradeTrans = false;
    /**
     * Allows one launch-source report per launch; initDisposable and onNewIntent set it again,
     * reportUserSource clears it.
     */
    private boolean needReportSource = true;
    private int nextFragmentIndex = 0;
    private final SysCfgManager sysCfgManager = SysCfgManager.getInstance();
    /**
     * Makes allInitTasksFinished schedule the country check (message 102) only once per creation,
     * since a restarted main flow can finish again.
     */
    private boolean countryCheckStarted = false;
    /**
     * Set by delayInit; until then delayInitWebConfig keeps reposting message 101 every 800 ms.
     */
    private boolean delayInitDone = false;
    private final MainHandler mainHandler = new MainHandler(this);
    /**
     * Set when the whole main flow reports "all" and cleared when it restarts. It gates login
     * checks, guest showMainView, tab rebuilds on reward-tab data and in-fragment error pages.
     */
    private volatile boolean initFinished = false;
    /**
     * Set when guest mode starts while init is being redone; allInitTasksFinished then delivers
     * the deferred callUserModeChanged(true).
     */
    private volatile boolean userModeChangePending = false;
    private boolean hasResumed = false;
    /**
     * Last answer of the guest-mode account check; onActivityResult uses it to start auto login
     * for request 500.
     */
    private boolean hasLoginAccount = false;
    /**
     * Data URI of the launching intent. The first initFragments consumes it and sets it to null,
     * so later rebuilds do not reapply the link; onRestoreInstanceState nulls it so the saved tab
     * wins.
     */
    Uri launchUri = null;
    /**
     * Makes releaseResources run once, though onPause and onDestroy both call it, and makes
     * getFragment refuse to create fragments afterwards.
     */
    private boolean destroyed = false;

    /**
     * Opens the crowd test page as a separate screen; NavListener calls it instead of switching to
     * a fragment.
     */
    private void jumpToCrowdTest() {
        InternalJump.startUriRouter(this, "/crowdtest/homepage", null, -1);
    }

    private void checkGuestModeLogin() {
        // The answer arrives in a callback; guestModeCheckAccountLoginHandler then picks auto
        // login, the main flow or guest data.
        AccountService.getInstance().hasLoginAccount(hasLogin -> guestModeCheckAccountLoginHandler(hasLogin));
    }

    /**
     * Three cases. An account with the logged-out flag clears the flag and restarts the app. An
     * account without the flag continues on the UI thread with confirmLogined once init is done.
     * No account switches to guest mode.
     */
    private void handleUserModeLogin(boolean resume, boolean hasLogin) {
        boolean isLoginOut = LoginOutState.getInstance().isLoginOut();
        MyCenterLog.warn("HomeActivity", "userModeCheckAccountLoginHandler, hasLogin: " + hasLogin + " isLoginOut: " + isLoginOut);
        if (hasLogin) {
            if (isLoginOut) {
                // The flag is cleared before restartApp, which does nothing while the login flow
                // is unfinished, so in that case only the flag changes.
                LoginOutState.getInstance().setLoginOut(false);
                restartApp();
            } else {
                runOnUiThread(() -> onUserModeLogin(resume));
            }
        } else {
            changeToGuestMode();
        }
        // Location starts in every case, with both flags passed on.
        HomeLocationViewModel viewModel = locationViewModel;
        if (viewModel != null) {
            viewModel.startLocation(hasLogin, isLoginOut);
        }
    }

    private void handleFromAccount() {
        // Skipped right after a restore; restoredFromState is reset at the end either way, so the
        // next call, for example from onNewIntent, applies again.
        if (!restoredFromState) {
            if (LaunchSourceManager.getInstance().isFromAccount()) {
                // Only the first entry from the account side is redirected; later entries keep the
                // tab chosen by the link.
                if (LaunchSourceManager.getInstance().isFirstEnter()) {
                    LaunchSourceManager.getInstance().setFirstEnter(false);
                    HomePageCfgResponse response = JsonUtil.fromJson(
                            PreferenceManager.getInstance().getString("home_page_efg_cache", ""), HomePageCfgResponse.class);
                    // No cached home config, or an hmsDestination of 0, sends the user to the
                    // personal tab if that tab is bound; any other destination keeps the home tab.
                    // Example: with no cache the response is null, and with personal bound
                    // currentTag becomes "personal".
                    if (response == null || response.getHmsDestination() == 0) {
                        MyCenterLog.infoPrivate("HomeActivity", "handleFromAccount, fragmentAliasIndex: " + fragmentAliasIndex.toString(), false);
                        if (fragmentAliasIndex.containsKey("personal")) {
                            currentTag = "personal";
                            SysCfgManager.getInstance().setNeedGoPersonal(true);
                        }
                        if (response != null) {
                            MyCenterLog.infoPrivate("HomeActivity", "handleFromAccount, hmsDestination = " + response.getHmsDestination(),
                                    false);
                        }
                    } else {
                        currentTag = "home";
                        SysCfgManager.getInstance().setNeedGoPersonal(false);
                    }
                }
            } else {
                // Launches that are not from the account side always clear the go-personal flag.
                SysCfgManager.getInstance().setNeedGoPersonal(false);
            }
        }
        restoredFromState = false;
    }

    private void syncPushConsent() {
        // The dialog's result reaches onConsentStatus, which turns push on or off.
        HomeActivity activity = this;
        ComponentManager.getProtocolService().getMarketingManager().showConsentDialog(this, status -> activity.onConsentStatus(status));
    }

    /**
     * Runs on every resume with resume true and from the reload path with false; the flag is
     * passed down to accountViewModel.checkLogin.
     */
    private void loadData(boolean resume) {
        MyCenterLog.info("HomeActivity", "loadData, resume:" + resume);
        String currentPath = RouteMonitor.getInstance().getCurrentPath();
        // An open route other than the main page is closed with code 10005 before the account
        // check.
        if (!TextUtils.isEmpty(currentPath) && !"/mainpage".equals(currentPath)) {
            RouteMonitor.getInstance().finishRoute(10005);
        }
        if (AccountService.getInstance().isGuestMode()) {
            checkGuestModeLogin();
        } else {
            checkUserModeLogin(resume);
        }
    }

    /**
     * Guest or child accounts turn push off. In China, a stored choice not yet uploaded is
     * uploaded and nothing else happens here. Otherwise oversea accounts first fetch a push token,
     * and the consent dialog then runs in both regions.
     */
    private void handlePushSwitch(boolean isGuestMode) {
        if (!isGuestMode && !AccountService.getInstance().isChildAccountOrKidMode()) {
            if (RegionHelper.getInstance().isChina()) {
                MyCenterLog.info("HomeActivity", "onAccountInfoSuccess, allow receive push msg");
                PushCnMarketingBean bean = CnMarketingSwitch.getBean();
                // uploadPushConsent's status callback also reaches onConsentStatus, so push is
                // still set on this branch.
                if (bean != null && !bean.isHasUpload()) {
                    uploadPushConsent(bean);
                    return;
                }
            } else {
                PushHelper.fetchPushToken(this);
                MyCenterLog.info("HomeActivity", "onAccountInfoSuccess,oversea allow asyn push token");
            }
            syncPushConsent();
            return;
        }
        PushHelper.setPushEnabled(this, false);
        MyCenterLog.warn("HomeActivity", "handlePushSwitch guest or child close push.");
    }

    private void loadGuestData() {
        MyCenterLog.debug("HomeActivity", "loadGuestData...");
        refreshHomeData();
        // levelViewModel is assigned in initDisposable, so this must not run before onCreate has
        // finished.
        levelViewModel.clearCache();
    }

    private void parseLaunchUri(Uri uri) {
        if (uri != null) {
            // "tab" may hold a main and a sub tab joined by "-". "hot-welfare" gives mainTab "hot"
            // and subTab "welfare", "personal" gives subTab null, and "-" splits to no parts, so
            // both stay null.
            String tab = UriSafeUtil.getSafeParameter(uri, "tab");
            sourceData = UriSafeUtil.getSafeParameter(uri, "sourcedata");
            boolean empty = TextUtils.isEmpty(tab);
            String noSubTab = null;
            String[] tabParts;
            String mainTab;
            String subTab;
            if (!empty && (tabParts = tab.split("-")).length > 0) {
                mainTab = tabParts[0];
                subTab = tabParts.length > 1 ? tabParts[1] : noSubTab;
            } else {
                mainTab = null;
                subTab = null;
            }
            String path = uri.getPath();
            String needBackValue = UriSafeUtil.getSafeParameter(uri, "needback");
            MyCenterLog.infoPrivate("HomeActivity", "userSourceFrom=" + UriSafeUtil.getSafeParameter(uri, "from"), false);
            // The "from" parameter is stored even when empty; only at creation does initDisposable
            // finish the activity when the launching link lacks it.
            LaunchSourceManager.getInstance().setSourceFrom(UriSafeUtil.getSafeParameter(uri, "from"));
            parseTargetTab(path, mainTab, subTab, needBackValue, uri);
        }
    }

    private void loginInfoProcess(AccountInfoWrapper wrapper) {
        // Only states 1 to 5 have handlers; any other value is just logged.
        int loginState = wrapper.getLoginState();
        if (loginState != 1) {
            if (loginState != 2) {
                if (loginState != 3) {
                    if (loginState != 4) {
                        if (loginState != 5) {
                            MyCenterLog.info("HomeActivity", "loginInfoProcess() default");
                        } else {
                            showExitDialog();
                        }
                    } else {
                        showServiceCountryTip();
                    }
                } else {
                    accountChanged();
                }
            } else {
                checkLoginAfterFail();
            }
        } else {
            accountLoginSuccess();
        }
    }

    private void hideOtherFragments(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Hides every fragment the manager holds except the target, not only tab fragments.
        // commitAllowingStateLoss avoids the exception a plain commit throws after the state is
        // saved.
        for (Fragment other : supportFragmentManager.getFragments()) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private boolean shouldFinishImmediately() {
        // Either a link with needback=1 or an entry from the account side makes back leave at
        // once.
        return needBack || LaunchSourceManager.getInstance().isFromAccount();
    }

    private void initData(boolean resume) {
        // These flags are stored before confirmLogined calls initFragments.
        SysCfgManager.getInstance().setSupportPrivilegeCenter(homeViewModel.isPrivilegeTabOpen());
        SysCfgManager.getInstance().setHwGradeTrans(MyHuaweiGradeHelper.isLevelConverted());
        // The login check waits for the main flow; before that, allInitTasksFinished starts it
        // itself.
        if (initFinished && !AccountService.getInstance().isGuestMode()) {
            MyCenterLog.infoPrivate("HomeActivity", "initData, login", false);
            accountViewModel.checkLogin(resume);
        }
    }

    private void setAppIconUnreadMsgCount(int count) {
        // The count comes from msgCountViewModel's selected count through observeViewModels.
        BadgeUtil.reportEvent("setAppIconUnreadMsgCount", "count = " + count);
        AppUtil.setBadgeCount(this, count, "com.huawei.mycenter",
                "com.huawei.mycenter.module.main.view.MainActivity");
    }

    private void initDisposable() {
        // Each consumer holds the activity through WeakConsumer or a WeakReference; those
        // registered with registerOn are delivered on the main thread.
        updateDisposable = RxBus.getInstance().register(UpdateEvent.class, new UpdateConsumer(this));
        campaignDisposable = RxBus.getInstance().register(CampaignEvent.class, new HomeActivity.CampaignConsumer(this));
        badgeDisposable = RxBus.getInstance().registerOn(NodeEvent.class, new HomeActivity.BadgeConsumer(this), AndroidSchedulers.mainThread());
        setResultDisposable = RxBus.getInstance().register(SetResultEvent.class, new SetResultConsumer(this));
        refreshTaskDisposable = RxBus.getInstance().register(RefreshTaskEvent.class, new RefreshTaskConsumer(this));
        clientCfgDisposable = RxBus.getInstance().registerOn(ClientCfgChangeEvent.class, new HomeActivity.ClientCfgConsumer(this),
                AndroidSchedulers.mainThread());
        shareDisposable = RxBus.getInstance().registerOn(ShareEvent.class, new ShareConsumer(this), AndroidSchedulers.mainThread());
        logoutDisposable = RxBus.getInstance().registerOn(HmsLogoutEvent.class, new LogoutConsumer(this), AndroidSchedulers.mainThread());
        snsMessageDisposable = RxBus.getInstance().registerOn(SnsMessageInfo.class, new SnsMessageCallback(), AndroidSchedulers.mainThread());
        // levelViewModel's class comes from the level provider's routing, hence the cast to
        // BaseGradeViewModel.
        levelViewModel = (BaseGradeViewModel) ViewModelFactory.get(this,
                HwLevelProvider.getRouting().getHwLevelAndPrivilegeViewModelClass());
        needReportSource = true;
        Uri uri = IntentUtil.getData(getIntent());
        // A launching link without a "from" parameter is reported as "unknown" and the activity
        // finishes. The subscriptions above stay registered until releaseResources runs from
        // onPause or onDestroy.
        if (uri != null && TextUtils.isEmpty(UriSafeUtil.getSafeParameter(uri, "from"))) {
            reportJumpIntoParams(getIntent(), "unknown");
            MyCenterLog.warn("HomeActivity", "initDiaposable() finish Activity, sourceFrom is empty");
            finish();
            return;
        }
        // toastOffset and the task state restore are skipped on that early return.
        toastOffset = (int) (getResources().getDimension(R.dimen.dp56) + getResources().getDimension(R.dimen.dp64));
        GuideTaskServiceHelper.getGuideTaskService().restoreTaskState(this);
    }

    private void onAccountLogout() {
        MyCenterLog.debug("HomeActivity", "onAccountLogout()");
        // Each BaseHomeFragment is told about the logout; any other fragment the manager holds
        // only produces a warning.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseHomeFragment) {
                ((BaseHomeFragment) fragment).onAccountLogout();
                continue;
            }
            MyCenterLog.warn("HomeActivity", "BaseHomeFragment is Null");
        }
        SelectionViewModel countViewModel = msgCountViewModel;
        if (countViewModel != null) {
            countViewModel.clearSelection();
            MyCenterLog.debug("HomeActivity", "onAccountLogout() clearUnreadMsgData");
        }
        MyCenterLog.debug("HomeActivity", "onAccountLogout() setAppIconUnreadMsgCount");
        // The launcher badge is reset to 0 directly, not through setAppIconUnreadMsgCount, so no
        // badge event is reported here.
        AppUtil.setBadgeCount(this, 0, "com.huawei.mycenter",
                "com.huawei.mycenter.module.main.view.MainActivity");
        MedalRewardViewModel viewModel = homeViewModel;
        if (viewModel != null) {
            viewModel.clearHotTab();
        }
    }

    @SuppressLint("UseSparseArrays")
    private void initFragments() {
        // A repeat call only logs; callers clear initFragmentsDone to force a rebuild.
        if (initFragmentsDone) {
            MyCenterLog.info("HomeActivity", "initFragments,Fragments already init.");
            int size = fragments.size();
            MyCenterLog.info("HomeActivity", "initFragments..menuCount:" + horizontalNavigationView.getChildCount() + ",fragmentCount:" + size
                    + "," + fragments);
            return;
        }
        MyCenterLog.info("HomeActivity", "start initFragments.");
        // Remembered so that onGradeTransState rebuilds only when the grade changes after this
        // build.
        tabsGradeTrans = MyHuaweiGradeHelper.isLevelConverted();
        // The listener is detached before the menu is rebuilt and checked, and bindNavListener
        // reattaches it at the end, so the rebuild runs with no listener on either view.
        resetNavListener();
        addNavigationMenu();
        // Must come before initHomeFragment and every getTargetIndex below, which all read
        // fragmentAliasIndex.
        bindFragmentIndex();
        setPrivilegeCenterTabImage();
        // Where "home" is not bound, as in the multiHome layout, getFragmentIndex gives -1,
        // getFragmentTag(-1) gives null and no fragment is created here.
        initHomeFragment();
        // The link and then the account redirect set currentTag, so on a first entry from the
        // account side the redirect can override the link's tab.
        parseLaunchUri(launchUri);
        handleFromAccount();
        int targetIndex = getTargetIndex(currentTag);
        // A "reward_center" tag can still come from saved state. It has no index of its own, so it
        // goes to the privilege center tab when that tab has a nonzero index; for example, home 0
        // and privilege_center 1 give targetIndex 1.
        if ("reward_center".equals(currentTag)) {
            int privilegeIndex = getTargetIndex("privilege_center");
            if (privilegeIndex != 0) {
                MyCenterLog.info("HomeActivity",
                        "target index is rewardCenter, but privilegeCenter is showing, goto *** privilegeCenter ***");
                targetIndex = privilegeIndex;
            }
        }
        Fragment fragment = fragments.get(targetIndex);
        if (fragment == null) {
            fragment = createFragment(targetIndex);
        }
        // createFragment returns null for an unbound index, after destroy, or when no experience
        // fragment class exists; the tabs then stay unbuilt and initFragmentsDone stays false.
        if (fragment == null) {
            return;
        }
        SafeBundle args;
        Bundle bundle;
        String message;
        if (fragment instanceof HotFragment) {
            // Fragment.setArguments throws once a fragment's state is saved, so each branch only
            // logs in that case.
            if (fragment.isStateSaved()) {
                message = "initFragments...HotFragment is state Saved";
                MyCenterLog.notice("HomeActivity", message);
            } else {
                // The welfare sub-tab goes into the shared bundle that HotFragment was created
                // with.
                welfareBundle.putString("show_tab_index", welfareTab);
                args = welfareBundle;
                bundle = args.getBundle();
                fragment.setArguments(bundle);
            }
        } else if (!"experience".equals(fragment.getTag())) {
            if (fragment instanceof PersonalCenterFragment) {
                if (!fragment.isStateSaved()) {
                    // "fold" is read from the launch link before launchUri is cleared below.
                    String fold = UriSafeUtil.getSafeParameter(launchUri, "fold");
                    SafeBundle foldArgs = new SafeBundle();
                    foldArgs.putString("fold", fold);
                    bundle = foldArgs.getBundle();
                    fragment.setArguments(bundle);
                } else {
                    message = "initFragments...PersonalCenterFragment is state Saved";
                    MyCenterLog.notice("HomeActivity", message);
                }
            }
        } else if (fragment.isStateSaved()) {
            message = "initFragments...TaskFragment is state Saved";
            MyCenterLog.notice("HomeActivity", message);
        } else {
            // The experience tab gets the link's task tab and, when present, its third-level tab.
            args = new SafeBundle();
            args.putString("show_tab_index", taskTab);
            if (!TextUtils.isEmpty(taskThirdTab)) {
                args.putString("show_third_tab_index", taskThirdTab);
            }
            bundle = args.getBundle();
            fragment.setArguments(bundle);
        }
        hideOtherFragments(fragment);
        switchFragment(fragment, targetIndex);
        initFragmentsDone = true;
        // Both views are checked at the same index, so either layout shows the selected tab after
        // a configuration change.
        horizontalNavigationView.setItemChecked(targetIndex);
        verticalNavigationView.setItemChecked(targetIndex);
        horizontalNavigationView.setDividerEnabled(true);
        verticalNavigationView.setDividerEnabled(false);
        bindNavListener();
        // Refreshes every tab's badge for the new menu, since the index of each tag may have
        // changed.
        refreshBadge(new NodeEvent("allEvent"));
        launchUri = null;
        MyCenterLog.info("HomeActivity", "end initFragments.");
        // Resets the flag that made confirmLogined force this rebuild.
        TabRefreshState.getInstance().reset();
        // Index 0 is the first tab, which gets the home style on both views.
        MainPageStyleManager.setHomeStyle(horizontalNavigationView, targetIndex == 0);
        MainPageStyleManager.setHomeStyle(verticalNavigationView, targetIndex == 0);
    }

    private void handleAutoLightMedal(AutoLightMedalResponse response) {
        // Each new device medal becomes its own popup, while all business medals share one; both
        // go through the AppStateManager dialog queue.
        List<AllMedalBean> newMedals = MedalPopDataHelper.getLightedNewDeviceMedals(response);
        if (!newMedals.isEmpty()) {
            MyCenterLog.info("HomeActivity", "AutoLightMedalHandle, autoLightMedals, showNewMedalPop");
            showNewMedalPop(newMedals);
        }
        List<AllMedalBean> businessMedals = MedalPopDataHelper.getLightedBusinessMedals(response);
        if (!businessMedals.isEmpty()) {
            MyCenterLog.info("HomeActivity", "AutoLightMedalHandle, autoLightMedals, showBusinessPop");
            showBusinessPop(businessMedals);
        }
    }

    private void updateBottomLayout() {
        // Needs both layouts found in initView. Navigation mode 3 from ScreenUtils shows the
        // vertical bar's layout and any other mode the horizontal one.
        if (verticalBottomLayout != null && horizontalBottomLayout != null) {
            if (ScreenUtils.getNavigationMode(this) == 3) {
                horizontalBottomLayout.setVisibility(View.GONE);
                verticalBottomLayout.setVisibility(View.VISIBLE);
            } else {
                horizontalBottomLayout.setVisibility(View.VISIBLE);
                verticalBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The state posts true for any grade in the growth system; only a change to it since the tabs
     * were built rebuilds them, unless the privilege center tab is in use.
     */
    private void onGradeTransState(Boolean changed) {
        if (changed != null && changed && !tabsGradeTrans
                && !SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
            MyCenterLog.info("HomeActivity", "onGradeTranState, MGrade has change to MHwGrowth, so refresh tabs.");
            // initFragmentsDone is cleared because initFragments otherwise returns at once.
            initFragmentsDone = false;
            initFragments();
        }
    }

    private boolean isGestureNav() {
        // A setting value of 1 counts as gesture navigation. A missing value reads as 0 and any
        // exception gives false, and the result picks the exit toast text.
        boolean disabled = false;
        try {
            return Settings.Secure.getInt(getContentResolver(), "secure_gesture_navigation", 0) == 1 ? true : disabled;
        } catch (Exception e) {
            MyCenterLog.warn("HomeActivity", "isGestureNav failed");
            return false;
        }
    }

    private void onHmsLoginResult(AccountInfoWrapper wrapper) {
        AiopsSession.getInstance().flush();
        MyCenterLog.infoPrivate("HomeActivity", "onHmsLoginResult, login result:" + wrapper.isLogin(), false);
        // Login states are handled first; then the current tab, if it is a BaseHomeFragment, gets
        // the login flag.
        loginInfoProcess(wrapper);
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseHomeFragment) {
            ((BaseHomeFragment) fragment).onHmsLoginResult(wrapper.isLogin());
        }
    }

    private boolean isSupportExperience() {
        // True when client config "isSupportCrowdTest" is 1, which is also its default when unset,
        // or when task or local crowd test support is on. So with the key unset, the experience
        // tab is bound on both device paths.
        return (ClientCfgProvider.getInt("isSupportCrowdTest", 1) == 1 ? 1 : 0) != 0 || isSupportTask() || isSupportCrowdTest();
    }

    private void onLoggedIn() {
        MyCenterLog.debug("HomeActivity", "onLoggedIn...");
        // Devices that isHuaweiDevice rejects only reload home data; the level, medal, badge and
        // reward loads below are skipped.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.info("HomeActivity", "onLoggedIn, Non-Huawei device.");
            refreshHomeData();
            return;
        }
        levelViewModel.clearCache();
        // In China a user's grade transition state is queried and arrives in onGradeTransState;
        // elsewhere a user's grades are refreshed; a guest gets neither.
        if (RegionHelper.getInstance().isChina() && !AccountService.getInstance().isGuestMode()) {
            MyCenterLog.info("HomeActivity", "onLoggedIn, queryGradeTransState...");
            gradeTransViewModel.loadGradeTransState();
        } else if (!AccountService.getInstance().isGuestMode()) {
            levelViewModel.refreshGrades();
        }
        homeViewModel.loadAutoLightMedals();
        BadgeUtil.queryBadgeList();
        refreshHomeData();
        homeViewModel.loadRewardOpenFlag();
    }

    private boolean isSupportPersonal() {
        return sysCfgManager.isSupport("my_v2");
    }

    private void onConsentStatus(ConsentRecordWithStatus status) {
        boolean disabled = false;
        Boolean agreed;
        // Push is on only when the latest sign record agrees. In China that alone turns it on;
        // elsewhere AppInfoUtils.parseFlagChar on position 0 of the sub-consent decides, and a
        // null result counts as off.
        if (status != null && status.getLatestSignRecord() != null && status.getLatestSignRecord().isAgree()) {
            if (RegionHelper.getInstance().isChina()) {
                agreed = Boolean.TRUE;
            } else {
                agreed = AppInfoUtils.parseFlagChar(status.getLatestSignRecord().getSubConsent(), 0);
            }
        } else {
            agreed = null;
        }
        Boolean pushEnabled = agreed != null && agreed.booleanValue() ? true : disabled;
        PushHelper.setPushEnabled(this, pushEnabled);
        // Only China fetches the token here; elsewhere handlePushSwitch fetched it before the
        // dialog.
        if (pushEnabled && RegionHelper.getInstance().isChina()) {
            PushHelper.fetchPushToken(this);
        }
    }

    private boolean isSupportCrowdTest() {
        return sysCfgManager.isSupportLocal("crowdTest");
    }

    private boolean isSupportTask() {
        return sysCfgManager.isSupport("task");
    }

    private void refreshHomeData() {
        gradeTransViewModel.loadHomePage(null);
    }

    private void jumpToGuideActivity() {
        // A second call after the first jump only logs.
        if (hasJumpGuide) {
            MyCenterLog.warn("HomeActivity", "has jump guide ignore this.");
            return;
        }
        hasJumpGuide = true;
        Bundle bundle = new Bundle();
        Uri uri = launchUri;
        // The launch link, when one is still held, is passed as originalScheme, together with the
        // fromHomeActivity flag.
        if (uri != null) {
            String originalScheme = uri.toString();
            bundle.putString("originalScheme", originalScheme);
            MyCenterLog.info("HomeActivity", "jumpToGuideActivity hasOriginalScheme: " + !TextUtils.isEmpty(originalScheme));
        }
        bundle.putBoolean("fromHomeActivity", true);
        InternalJump.startUriRouter(this, "/guide/guide", bundle, -1);
    }

    private void refreshBadge(NodeEvent event) {
        // Badges are only kept on devices that isHuaweiDevice accepts.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            return;
        }
        // "allEvent" refreshes home, personal and, when that tab exists, privilege center, and
        // returns before the event report below.
        if ("allEvent".equals(event.getNodeId())) {
            refreshTabBadge("home", BadgeNodes.HOME_NODE);
            if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
                refreshTabBadge("privilege_center", BadgeNodes.PRIVILEGE_CENTER_NODE);
            }
            refreshTabBadge("personal", BadgeNodes.PERSONAL_NODE);
            return;
        }
        String homeNode = BadgeNodes.HOME_NODE;
        if (homeNode.equals(event.getNodeId())) {
            refreshTabBadge("home", homeNode);
        } else {
            String personalNode = BadgeNodes.PERSONAL_NODE;
            if (personalNode.equals(event.getNodeId())) {
                refreshTabBadge("personal", personalNode);
            } else if ("clearShortcutIconBadgeNode".equals(event.getNodeId())) {
                MyCenterLog.warn("HomeActivity", "clear Shortcut Icon Badge");
                setAppIconUnreadMsgCount(0);
            } else if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
                String privilegeNode = BadgeNodes.PRIVILEGE_CENTER_NODE;
                if (privilegeNode.equals(event.getNodeId())) {
                    refreshTabBadge("privilege_center", privilegeNode);
                }
            }
        }
        BadgeUtil.reportEvent("BaseMainActivity refreshBadge", "NodeEvent nodeId" + event.getNodeId());
    }

    /**
     * For the tab being shown, BadgeSql's status for the node is updated and false goes to both
     * views. For any other tab the flag is whether BadgeSql counts more than zero: 3 gives true
     * and 0 gives false. An unbound module name resolves to index 0.
     */
    private void refreshTabBadge(String moduleName, String nodeId) {
        if (horizontalNavigationView != null && !TextUtils.isEmpty(moduleName) && verticalNavigationView != null
                && HuaweiDeviceChecker.isHuaweiDevice()) {
            int index = getTargetIndex(moduleName);
            boolean equals = moduleName.equals(currentTag);
            boolean hidden = false;
            String message;
            if (equals) {
                BadgeSql.updateBadgeStatus(nodeId, null, null);
                horizontalNavigationView.c0(index, false);
                verticalNavigationView.c0(index, false);
                message = "moduleName: " + moduleName + " hide badge";
            } else {
                int count = BadgeSql.getPageBadgeCount(nodeId);
                horizontalNavigationView.c0(index, count > 0);
                verticalNavigationView.c0(index, count > 0 ? true : hidden);
                message = "moduleName: " + moduleName + " count: " + count;
            }
            BadgeUtil.reportEvent("BaseMainActivity refreshTabBadge", message);
        }
    }

    /**
     * When pageState is 2, the screen is replaced with a load or network error. An existing
     * account with an id other than "-1" is left alone. Otherwise Huawei devices without a
     * European ROM switch to guest mode, and all others are forced to log in.
     */
    private void accountLoginFail(boolean hasLogin) {
        if (2 == pageState) {
            MyCenterLog.info("HomeActivity", "accountLoginFail, login failed and cur show loading change show ui.");
            if (NetworkUtils.isNetworkAvailable()) {
                showLoadError("60001", "0");
            } else {
                showNetworkError();
            }
        } else if (hasLogin && !"-1".equals(AccountIdUtils.getAccountId())) {
            MyCenterLog.info("HomeActivity", "accountLoginFail, failed: don't handle.");
        } else {
            MyCenterLog.info("HomeActivity", "accountLoginFail, failed: has login false or account id is empty.");
            if (HuaweiDeviceChecker.isHuaweiDevice() && !GrsUtil.getInstance().romIsEurope()) {
                AccountService.getInstance().setGuestMode(true);
            } else {
                forceLogin();
            }
        }
    }

    private void accountChanged() {
        MyCenterLog.warn("HomeActivity", "accountChanged");
        // Marks tabs for a rebuild, so the confirmLogined reached through the user-mode check runs
        // initFragments afresh.
        TabRefreshState.getInstance().setNeedRefresh();
        checkUserModeLogin(false);
    }

    private void onLoginFailed(boolean hasLogin) {
        MyCenterLog.info("HomeActivity", "accountLoginFail, failed: login failed and hasLogin: " + hasLogin);
        // accountLoginFail changes views and dialogs, so it is moved to the UI thread.
        runOnUiThread(() -> accountLoginFail(hasLogin));
    }

    private void reportShortcutClick(String detail) {
        EventRecord.Builder builder = eventBuilder;
        // Reported with scene type 19, the button name as the result, and the click time as both
        // request and response time.
        builder.setSceneType(19);
        builder.setRequestTime(System.currentTimeMillis());
        builder.setResponseTime(System.currentTimeMillis());
        builder.setSceneResult(detail);
        builder.setDirtyValue("");
        builder.build().reportAsync();
    }

    private void checkLoginAfterFail() {
        AccountService.getInstance().hasLoginAccount(hasLogin -> onLoginFailed(hasLogin));
    }

    private void reportJumpIntoParams(Intent intent, String sourceFrom) {
        // With a null intent, as from reportUserSource, the text "nofromSchemme" is sent as the
        // intent information.
        String intentInfo = intent != null ? intent.toString() : "nofromSchemme";
        Uri referrer = null;
        // getReferrer can throw a RuntimeException here; the referrer then reads as "null" in the
        // report.
        try {
            referrer = getReferrer();
        } catch (RuntimeException e) {
            MyCenterLog.errorPrivate("HomeActivity", "ClassNotFoundException=", false);
        }
        // The report text joins the referrer and the calling package, for example "null trueRef:
        // null" when neither is known.
        String detail = (referrer == null ? "null" : referrer.toString()) + " trueRef: " + getCallingPackage();
        EventRecord.Builder builder = eventBuilder;
        builder.setSceneResult("reportJumpIntoParams");
        builder.setRequestTime(System.currentTimeMillis());
        builder.setResponseTime(System.currentTimeMillis());
        builder.setMethodName("m15");
        builder.setFromSource(sourceFrom);
        builder.setSceneResult(detail);
        builder.setDirtyValue(intentInfo);
        builder.setSceneType(7);
        builder.build().reportAsync();
    }

    private void accountLoginSuccess() {
        MyCenterLog.info("HomeActivity", "accountLoginSuccess, success: refresh account info.");
        // After the login work, the launch source is reported once, and an update check is
        // scheduled with the preferred country code, or with the issue country when none is
        // stored.
        onLoggedIn();
        reportUserSource();
        checkNewVersionDelayed(this, PreferenceManager.getInstance()
                .getString("country_code_prefer_key", GrsUtil.getInstance().getIssueCountryCode()));
    }

    private void reportSourceFrom(String sourceFrom, String uid, Intent intent) {
        // Empty values become "unknown". An "unknown" source, in any letter case, is replaced by
        // the calling package, and a call from this app's own package skips the third-party
        // report, though the jump report above has already gone.
        if (TextUtils.isEmpty(sourceFrom)) {
            sourceFrom = "unknown";
        }
        if (TextUtils.isEmpty(sourceData)) {
            sourceData = "unknown";
        }
        reportJumpIntoParams(intent, sourceFrom);
        if ("unknown".equalsIgnoreCase(sourceFrom)) {
            sourceFrom = getCallingPackage();
            if ("com.huawei.mycenter".equalsIgnoreCase(sourceFrom)) {
                return;
            }
        }
        // An empty uid is sent as "".
        MyCenterAnalytics.reportThirdAppJumpIn(sourceFrom, TextUtils.isEmpty(uid) ? "" : uid, sourceData, "");
        LaunchSourceManager.getInstance().setSourceFrom(sourceFrom);
    }

    private void showNewMedalPop(List<AllMedalBean> list) {
        MyCenterLog.info("HomeActivity", "showNewMedalPop");
        // Each medal becomes its own popup in the AppStateManager dialog queue.
        for (AllMedalBean bean : list) {
            AppStateManager.getInstance().addDialog(new NewMedalPopup(bean));
        }
    }

    private void initHomeFragment() {
        // The array is emptied so tabs from an earlier build are created again at their new
        // indices; the home tab is created right away.
        fragments.clear();
        createFragment(getFragmentIndex("home"));
    }

    private void onForceLoginResult(int statusCode) {
        MyCenterLog.info("ForceLoginStep", "forceLogin, statusCode is " + statusCode);
        // Status 20011 is only logged. Any other non-zero status shows the country tip through
        // onToastHook, and 0 continues as a successful login.
        if (statusCode == 20011) {
            MyCenterLog.warn("HomeActivity", "forceLogin, restart not need handle.");
            return;
        }
        if (statusCode != 0) {
            ApplicationManager.getInstance().getApplication()
                    .onToastHook(R.string.mc_cant_get_account_service_country_tip, statusCode);
        } else {
            accountLoginSuccess();
        }
    }

    private void reportSource(String uid) {
        // Reports the source stored from the last parsed link, with the activity's current intent.
        SafeIntent intent = getIntent();
        reportSourceFrom(LaunchSourceManager.getInstance().getSourceFrom(), uid, intent);
    }

    /**
     * Indices are handed out in call order: binding home, reward and personal in turn gives 0, 1
     * and 2.
     */
    private void bindFragment(String tag) {
        fragmentAliasIndex.put(tag, nextFragmentIndex++);
    }

    // Animations stay frozen when the system animator scale is 0, so restore it to 1.
    private void resetAnimatorDurationScale() {
        try {
            // The field is a static of ValueAnimator reached through reflection; a missing field
            // or refused access is only logged.
            Field declaredField = ValueAnimator.class.getDeclaredField("sDurationScale");
            declaredField.setAccessible(true);
            if (declaredField.getFloat(null) == 0.0F) {
                declaredField.setFloat(null, 1.0F);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            MyCenterLog.warn("HomeActivity", "resetAnimatorDurationScale");
        }
    }

    private void addNavigationMenu() {
        MyCenterLog.info("HomeActivity", "addNavigationMenu...");
        horizontalNavigationView.d0();
        verticalNavigationView.d0();
        // Each view receives every item from getNavigationMenuList in the same order.
        for (NavigationMenu menu : getNavigationMenuList()) {
            horizontalNavigationView.D(menu.getTitleRes(), menu.getIconRes(), false);
            verticalNavigationView.D(menu.getTitleRes(), menu.getIconRes(), false);
        }
    }

    private void restartApp() {
        // Does nothing while the login flow is still running; otherwise logout observers are told,
        // the account is logged out, this activity finishes and the app restarts.
        boolean loginFlowFinished = HmsServiceManager.getInstance().isLoginFlowFinished();
        MyCenterLog.warn("HomeActivity", "restartApp, isLoginFlowFinished:" + loginFlowFinished);
        if (!loginFlowFinished) {
            return;
        }
        AccountLogoutManager.notifyObservers();
        HmsServiceManager.getInstance().logOut();
        MyCenterLog.info("HomeActivity", "restartApp, finish then restart");
        finish();
        JumpUtil.restartApp();
    }

    private void allInitTasksFinished() {
        MyCenterLog.debug("HomeActivity", "allInitTasksFinished start...");
        MyCenterLog.trace("BaseMainActivity onInitFinished", "All task init finished");
        AiopsSession.getInstance().recordStep("main", "allHomeInitTasks", 0L, System.currentTimeMillis(), 0, 0, "ok", 0);
        AiopsSession.getInstance().flush();
        // From here on, login checks, guest showMainView and tab rebuilds are allowed.
        initFinished = true;
        // delayInit runs 150 ms later through message 100; message 102, the country check, is
        // added only the first time.
        mainHandler.sendEmptyMessageDelayed(100, 150L);
        if (!countryCheckStarted) {
            countryCheckStarted = true;
            mainHandler.sendEmptyMessageDelayed(102, 150L);
        }
        // A guest gets the deferred mode change, guest data, a source report with an empty uid,
        // and the main view. A user gets the login check, whose result arrives in onHmsLoginResult
        // through the login LiveData.
        if (AccountService.getInstance().isGuestMode()) {
            if (userModeChangePending) {
                userModeChangePending = false;
                callUserModeChanged(true);
            }
            loadGuestData();
            reportSource("");
            MyCenterLog.warn("HomeActivity", "allInitTasksFinished showMainView.");
            showMainView();
        } else {
            MyCenterLog.infoPrivate("HomeActivity", "allInitTasksFinished login", false);
            userModeChangePending = false;
            accountViewModel.checkLogin(false);
        }
    }

    private void onSignStatusChecked(int statusCode, boolean signed) {
        // Only a failed sign check calls the hook, on the UI thread, with the status code.
        if (!signed) {
            runOnUiThread(() -> ApplicationManager.getInstance().getApplication().onToastHook(null, statusCode));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setPrivilegeCenterTabImage() {
        // Without the privilege center tab nothing changes; an index of 0 below also means the tag
        // is unbound, since 0 belongs to the home tab.
        if (!SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
            MyCenterLog.info("HomeActivity", "setRewardCenterTabImage, not support privilege center and reward center");
            return;
        }
        int index = getTargetIndex("privilege_center");
        MyCenterLog.info("HomeActivity", "setPrivilegeCenterTabImage, reward center fragment index=" + index);
        if (index == 0) {
            return;
        }
        String clientCfgData = ClientCfgService.getClientCfgData("benefitBottomTabIcon", "");
        RewardBottomTabIcon icon = JsonUtil.fromJson(clientCfgData, RewardBottomTabIcon.class);
        // A config entry that parses and has both URLs loads the icons on a background thread. A
        // missing or incomplete one puts the bundled title and selector on both views.
        if (!TextUtils.isEmpty(clientCfgData) && icon != null && !TextUtils.isEmpty(icon.getNormal())
                && !TextUtils.isEmpty(icon.getSelected())) {
            ThreadUtil.runOrScheduleBackground(() -> loadRewardTabIcon(icon));
            return;
        }
        int mc_menu_privilege = R.string.mc_menu_privilege;
        int selector_nav_bar_privilege = R.drawable.selector_nav_bar_privilege;
        horizontalNavigationView.e0(mc_menu_privilege, getDrawable(selector_nav_bar_privilege), index, false);
        verticalNavigationView.e0(mc_menu_privilege, getDrawable(selector_nav_bar_privilege), index, false);
        MyCenterLog.warn("HomeActivity", "setRewardCenterTabImage, rewardBottomTabIcon is empty");
    }

    private void observeViewModels() {
        // Every observer follows the activity's lifecycle. Reward-tab data may rebuild tabs,
        // auto-light medals show popups, login results run the login states, the message count
        // sets the launcher badge, and grade changes may rebuild tabs.
        homeViewModel.getShowTabState().observe(this, this::onRewardCenterOpenLoaded);
        HomeActivity activity = this;
        homeViewModel.getAutoLightMedalLiveData().observe(this, response -> activity.handleAutoLightMedal(response));
        accountViewModel.getLoginResult().observe(this, wrapper -> activity.onHmsLoginResult(wrapper));
        msgCountViewModel.getSelectedCount().observe(this, count -> activity.setAppIconUnreadMsgCount((int) count));
        gradeTransViewModel.getTransStateLiveData().observe(this, changed -> activity.onGradeTransState(changed));
    }

    private void setRewardCenterTabImage(HwBottomNavigationView view, RewardBottomTabIcon icon) {
        // Runs off the main thread; both drawables must load, or the icon stays unchanged.
        Drawable normalDrawable = GlideUtil.loadDrawable(this, icon.getNormal());
        Drawable selectedDrawable = GlideUtil.loadDrawable(this, icon.getSelected());
        if (normalDrawable != null && selectedDrawable != null) {
            StateListDrawable stateDrawable = new StateListDrawable();
            // A negative id requires the state to be absent, and the first matching set wins. Not
            // focused, not selected and not pressed shows the normal icon; selected or focused,
            // while not pressed, shows the selected icon.
            stateDrawable.addState(new int[]{-android.R.attr.state_focused, -android.R.attr.state_selected,
                    -android.R.attr.state_pressed}, normalDrawable);
            stateDrawable.addState(new int[]{-android.R.attr.state_focused, android.R.attr.state_selected,
                    -android.R.attr.state_pressed}, selectedDrawable);
            stateDrawable.addState(new int[]{android.R.attr.state_focused, -android.R.attr.state_selected,
                    -android.R.attr.state_pressed}, selectedDrawable);
            stateDrawable.addState(new int[]{android.R.attr.state_focused, android.R.attr.state_selected,
                    -android.R.attr.state_pressed}, selectedDrawable);
            // The swap is posted to the UI thread, which reads the tab index again.
            runOnUiThread(() -> replaceRewardTabIcon(view, stateDrawable, icon));
            return;
        }
        MyCenterLog.warn("HomeActivity", "setRewardCenterTabImage, getDrawable return null");
    }

    private void bindFragmentIndex() {
        MyCenterLog.info("HomeActivity", "bindFragmentIndex.. ");
        // Indices restart at 0 on each rebuild, so a tab's index depends on which tabs before it
        // are supported. Example: with hot, experience and personal supported but no privilege
        // tab, home is 0, reward 1, experience 2, personal 3 and task-guide 4.
        fragmentAliasIndex.clear();
        nextFragmentIndex = 0;
        String message;
        // Devices that isHuaweiDevice rejects get only multiHome and, when supported, experience.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            bindFragment("multiHome");
            if (isSupportExperience()) {
                MyCenterLog.info("HomeActivity", "bindFragmentIndex: isOverDivice, experience is supported");
                bindFragment("experience");
            }
            message = "bindFragmentIndex: isOverDivice, multi apk:" + fragmentAliasIndex;
        } else {
            bindFragment("home");
            if (SysCfgManager.getInstance().isSupportHot()) {
                MyCenterLog.info("HomeActivity", "bindFragmentIndex, reward is supported");
                bindFragment("reward");
            }
            if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
                MyCenterLog.info("HomeActivity", "bindFragmentIndex, privilegeCenter is supported");
                bindFragment("privilege_center");
            }
            if (isSupportExperience()) {
                MyCenterLog.info("HomeActivity", "bindFragmentIndex, experience is supported");
                bindFragment("experience");
            }
            if (isSupportPersonal()) {
                bindFragment("personal");
            }
            message = fragmentAliasIndex.toString();
        }
        // The tasks tab has no menu item, so it is bound after every tag that has one.
        bindFragment("task-guide");
        MyCenterLog.warn("HomeActivity", message);
    }

    private void onChildLoginResult(int statusCode) {
        // A zero status does nothing; otherwise onSignStatusChecked calls the hook only when the
        // protocol is unsigned.
        if (statusCode != 0) {
            onSignStatusChecked(statusCode, AgreementServiceHelper.isProtocolSigned());
        }
    }

    /**
     * currentTag changes only for the "/mainpage" path, and then becomes null when the link has no
     * tab, which getTargetIndex maps to 0. "hot-welfare" and "reward_center" go to the privilege
     * center tab, "task-guide" to the tasks tab and any other "task" to experience.
     */
    private void parseTargetTab(String path, String mainTab, String subTab, String needBackValue, Uri uri) {
        if ("/mainpage".equals(path)) {
            currentTag = mainTab;
            if ("hot".equals(mainTab) && "welfare".equals(subTab) || "reward_center".equals(mainTab)) {
                currentTag = "privilege_center";
            }
            if ("task".equals(mainTab)) {
                currentTag = "guide".equals(subTab) ? "task-guide" : "experience";
            }
        }
        // Any sub tab, from any path, sets both the task and the welfare sub tab; "hot-welfare"
        // sets both to "welfare".
        if (!TextUtils.isEmpty(subTab)) {
            taskTab = subTab;
            welfareTab = subTab;
        }
        // Only an "experience" main tab reads the third-level "subTab" parameter; "task" links
        // keep the earlier value.
        if ("experience".equals(mainTab)) {
            taskThirdTab = UriSafeUtil.getSafeParameter(uri, "subTab");
        }
        // needBack changes only when the parameter is present: "1" gives true and any other value
        // false.
        if (!TextUtils.isEmpty(needBackValue)) {
            needBack = "1".equals(needBackValue);
        }
    }

    private void bindNavListener() {
        LinearLayout otherView;
        int otherTagId;
        // Only the view that ScreenUtils reports as active gets the listener, and the other is
        // detached. A view's tag marks it as bound, so a repeat call for the same navigation kind
        // returns early.
        if (ScreenUtils.isVerticalNavigation(this)) {
            LinearLayout currentView = verticalNavigationView;
            int navigationView_vertical = R.id.navigationView_vertical;
            if (currentView.getTag(navigationView_vertical) != null) {
                return;
            }
            HwBottomNavigationView view;
            // Each new binding starts a NavListener with lastSelectedIndex 0.
            NavListener listener = navListener = new NavListener(view = verticalNavigationView);
            view.setBottomNavListener(listener);
            horizontalNavigationView.setBottomNavListener(null);
            verticalNavigationView.setTag(navigationView_vertical, navListener.toString());
            otherView = horizontalNavigationView;
            otherTagId = R.id.navigationView_horizontal;
        } else {
            LinearLayout currentView = horizontalNavigationView;
            int navigationView_horizontal = R.id.navigationView_horizontal;
            if (currentView.getTag(navigationView_horizontal) != null) {
                return;
            }
            HwBottomNavigationView view;
            NavListener listener = navListener = new NavListener(view = horizontalNavigationView);
            view.setBottomNavListener(listener);
            verticalNavigationView.setBottomNavListener(null);
            horizontalNavigationView.setTag(navigationView_horizontal, navListener.toString());
            otherView = verticalNavigationView;
            otherTagId = R.id.navigationView_vertical;
        }
        // Clearing the other view's tag lets a later switch back rebind it.
        otherView.setTag(otherTagId, null);
    }

    private void showCountryNotSupport() {
        // Dialog 11 is queued only when none is queued already; the home fragment is told, and the
        // main root view is hidden.
        if (!AppStateManager.getInstance().contains(11)) {
            AppDialog dialog = DialogFactory.getInstance().createDialog(11);
            AppStateManager.getInstance().addDialog(dialog);
        }
        Fragment fragment = findFragment("home");
        if (fragment instanceof MainPageFragment) {
            ((MainPageFragment) fragment).onCountryNotSupported();
        }
        View rootView = this.mainRootView;
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    private void callUserModeChanged(boolean isGuestMode) {
        MyCenterLog.warn("HomeActivity", "callUserModeChanged, GuestMode:" + isGuestMode);
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseHomeFragment) {
            ((BaseHomeFragment) fragment).onUserModeChanged(isGuestMode);
        }
    }

    private void guestModeCheckAccountLoginHandler(boolean hasLogin) {
        // Remembered for onActivityResult. A device account that was logged in before starts auto
        // login; otherwise the first check before init starts the main flow, and later checks
        // reload guest data.
        hasLoginAccount = hasLogin;
        boolean oldLoginStatus = CommonPreferences.getInstance().getBoolean("login_status_key", false);
        MyCenterLog.warn("HomeActivity", "guestModeCheckAccountLoginHandler, hasLogin:" + hasLogin + ", oldLoginStatus:" + oldLoginStatus);
        if (hasLogin && oldLoginStatus) {
            startAutoLoginFlow();
        } else if (!initFinished && initFlow == null) {
            MyCenterLog.warn("HomeActivity", "guestModeCheckAccountLoginHandler, start main flow.");
            startMainFlow();
        } else {
            loadGuestData();
        }
    }

    private void showServiceCountryTip() {
        // The positive button on this tip goes to ExitDialogListener, which switches to guest mode
        // or calls onToastHook.
        showSimpleCustomDialog(R.string.mc_cant_get_account_service_country_tip, R.string.mc_i_get_it, 0, false, new ExitDialogListener(), null);
        Fragment fragment = findFragment("home");
        if (fragment instanceof MainPageFragment) {
            ((MainPageFragment) fragment).onCountryNotSupported();
        }
        View rootView = this.mainRootView;
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    private void changeToGuestMode() {
        MyCenterLog.info("HomeActivity", "changeToGuestMode mInitFinished: " + initFinished);
        // Before init nothing happens. After it, logout observers are told; then devices that
        // huaweiDeviceAndRomIsEurope accepts go to the guide and all others to guest mode.
        if (initFinished) {
            AccountLogoutManager.notifyObservers();
            if (GrsUtil.getInstance().huaweiDeviceAndRomIsEurope()) {
                jumpToGuideActivity();
            } else {
                AccountService.getInstance().setGuestMode(true);
            }
        }
    }

    private void showExitDialog() {
        // Loading is hidden first; the dialog shows the registration and service country codes,
        // and its positive button goes to ExitDialogListener.
        ActivityMonitor.hideLoading();
        MyCenterLog.infoPrivate("HomeActivity", "showExitDialog, hideLoadingDialog", false);
        AccountDialogUtil.showServiceRegisteredDiffDialog(this, AccountService.getInstance().getRegCountry(),
                AccountService.getInstance().getServiceCountryCode(), new ExitDialogListener());
    }

    private void checkFlowProtocol() {
        MyCenterLog.info("HomeActivity", "checkFlowProtocol...");
        ProtocolFlow iProtocolHelper = ComponentManager.getProtocolService().getIProtocolHelper();
        // Loading shows until the flow stops, completes or fails; a disagreement, reported through
        // onStart, exits the app instead.
        ActivityMonitor.getInstance().showLoading(this, 0);
        iProtocolHelper.launchStartFlow(this, null, new DeviceListener() {
            @Override
            public void onStart(AgreementProtocol type) {
                MyCenterLog.warn("HomeActivity", "onDisAgreed, type=" + type);
                HomeActivity.this.exitApp();
            }

            @Override
            public void onStop() {
                ActivityMonitor.hideLoading();
                MyCenterLog.info("HomeActivity", "notUpdates");
            }

            @Override
            public void onDone(AgreementProtocol type) {
                ActivityMonitor.hideLoading();
                MyCenterLog.notice("HomeActivity", "onAgreed, type=" + type);
            }

            @Override
            public void onError(AgreementProtocol type, String errCode, String msg) {
                ActivityMonitor.hideLoading();
                MyCenterLog.warn("HomeActivity", "onError, type=" + type + ", errCode=" + errCode + ", msg=" + msg);
            }
        });
    }

    private void showShortcutDialog() {
        // Creating, exiting and cancelling each report the choice and then finish the activity.
        showSimpleCustomDialog(R.string.mc_if_create_shortcut, R.string.mc_create, R.string.mc_exit, true, new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterAnalytics.reportSettingOrHomeClick("HomeActivity", false, "MYCENTER_CLICK_CANCEL_CREATE_SHORTCUT");
                HomeActivity.this.reportShortcutClick("onNegativeClick");
                MyCenterLog.info("HomeActivity", "showShortcutDialog...finish cased by negative");
                HomeActivity.this.finish();
            }

            @Override
            public void onPositiveClick(View view) {
                ShortcutUtil.createShortcut("com.huawei.mycenter.module.main.view.MainActivity", R.string.mc_app_center_name,
                        R.drawable.ic_launcher);
                MyCenterAnalytics.reportSettingOrHomeClick("HomeActivity", false, "MYCENTER_CLICK_SHORTCUT_MENU");
                HomeActivity.this.reportShortcutClick("onPositiveClick");
                MyCenterLog.info("HomeActivity", "showShortcutDialog...finish cased by positive");
                HomeActivity.this.finish();
            }
        }, dialog -> onShortcutDialogCancel(dialog));
    }

    private void startAutoLoginFlow() {
        // Auto login starts only once the login flow has finished; its status goes to
        // onAutoLoginResult.
        boolean loginFlowFinished = HmsServiceManager.getInstance().isLoginFlowFinished();
        MyCenterLog.info("HomeActivity", "startAutoLoginFlow isLoginFlowFinished:" + loginFlowFinished);
        if (!loginFlowFinished) {
            return;
        }
        AutoLoginFlowManager.getInstance().startAutoLogin(statusCode -> onAutoLoginResult(statusCode));
    }

    private void clearAppSources() {
        // releaseResources calls this only once, so the receiver registered in onCreate is
        // unregistered once; a second unregisterReceiver would throw.
        unregisterLanguageReceiver();
        removeCheckUpdateCallbacks();
        RxBus.getInstance().unregister(clientCfgDisposable);
        RxBus.getInstance().unregister(badgeDisposable);
        RxBus.getInstance().unregister(shareDisposable);
        RxBus.getInstance().unregister(updateDisposable);
        RxBus.getInstance().unregister(campaignDisposable);
        RxBus.getInstance().unregister(paddingDisposable);
        RxBus.getInstance().unregister(logoutDisposable);
        RxBus.getInstance().unregister(setResultDisposable);
        RxBus.getInstance().unregister(refreshTaskDisposable);
        RxBus.getInstance().unregister(snsMessageDisposable);
        MyCenterLog.info("HomeActivity", "clearAppSources");
    }

    private void startMainFlow() {
        // The returned handle replaces initFlow; MainFlowCallback events become MainHandler
        // messages.
        initFlow = FlowControlManager.getInstance().startFlow(this, "main", new MainFlowCallback());
        MyCenterLog.info("HomeActivity", "startMainFlow");
    }

    private void initView() {
        // The ViewModels are created before observeViewModels, and the views before
        // updateBottomLayout, which needs both bottom layouts.
        homeViewModel = ViewModelFactory.get(this, MedalRewardViewModel.class);
        accountViewModel = ViewModelFactory.get(this, AccountViewModel.class);
        locationViewModel = ViewModelFactory.get(this, HomeLocationViewModel.class);
        gradeTransViewModel = ViewModelFactory.get(this, HomePageViewModel.class);
        msgCountViewModel = (SelectionViewModel) ViewModelFactory.get(this,
                MessageServiceProvider.getMessageService().getMsgCountViewModelClass());
        // This activity receives location callbacks from locationViewModel.
        locationViewModel.bindLocationCallback(this);
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        horizontalNavigationView = (HwBottomNavigationView) findViewById(R.id.navigationView_horizontal);
        verticalNavigationView = (HwBottomNavigationView) findViewById(R.id.navigationView_vertical);
        horizontalBottomLayout = (ViewGroup) findViewById(R.id.bottom_layout_horizontal);
        verticalBottomLayout = (ViewGroup) findViewById(R.id.bottom_layout_vertical);
        updateBottomLayout();
        welfareBundle = new SafeBundle();
        mainRootView = findViewById(R.id.mainRootView);
        StatusBarUtil.setNavigationBarTheme(getWindow(), DarkModeUtil.isDarkMode(this));
        observeViewModels();
    }

    private void resetNavListener() {
        // Clearing the tags lets the next bindNavListener attach a fresh listener.
        verticalNavigationView.setBottomNavListener(null);
        horizontalNavigationView.setBottomNavListener(null);
        verticalNavigationView.setTag(R.id.navigationView_vertical, null);
        horizontalNavigationView.setTag(R.id.navigationView_horizontal, null);
        navListener = null;
    }

    private void switchH5Tab(String tab) {
        MyCenterLog.info("HomeActivity", "switchH5Tab:" + tab);
        // Acts only when the hot tab exists and its fragment has been created.
        if (SysCfgManager.getInstance().isSupportHot()) {
            Fragment fragment = findFragment("reward");
            if (fragment instanceof HotFragment) {
                ((HotFragment) fragment).switchTab(tab);
            }
        }
    }

    private void exitIfNeeded() {
        // True only after a double back press in onKeyDown.
        if (exitByBackPress) {
            ApplicationManager.getInstance().getApplication().onToastHook(null, null);
        }
    }

    private void sysAndClientInitFinished() {
        // Message 103, once SysCfgInit and ClientCfgInit are both done. Before the first onResume
        // nothing happens here; after it, the tabs are rebuilt against the new configuration.
        MyCenterLog.debug("HomeActivity", "sysAndClientInitFinished start... mHasOnResume: " + hasResumed);
        if (hasResumed) {
            initFragmentsDone = false;
            confirmLogined(false);
        }
        MyCenterLog.debug("HomeActivity", "sysAndClientInitFinished confirmLogined() finished.");
    }

    private void confirmLogined(boolean resume) {
        // Order: flags and login check first, then tabs (rebuilt when TabRefreshState asks), then
        // an update check once the user has agreed.
        MyCenterLog.info("HomeActivity", "confirmLogined,initFragments");
        initData(resume);
        if (TabRefreshState.getInstance().isNeedRefresh()) {
            initFragmentsDone = false;
        }
        initFragments();
        if (AccountStateManager.getInstance().isAgreed()) {
            checkNewVersionDelayed(this, PreferenceManager.getInstance()
                    .getString("country_code_prefer_key", GrsUtil.getInstance().getIssueCountryCode()));
        }
    }

    private void checkCurrentTab() {
        // Checks the item for currentTag on both views; an unbound or null tag checks index 0.
        int index = getTargetIndex(currentTag);
        horizontalNavigationView.setItemChecked(index);
        verticalNavigationView.setItemChecked(index);
    }

    private Fragment createFragment(int index) {
        // Tags map to fragment classes, and any unlisted tag such as "home" gets MainPageFragment.
        // A null tag, from an unbound index, returns null without creating anything.
        String tag = getFragmentTag(index);
        Fragment fragment = null;
        if (tag != null) {
            tag.hashCode();
            int type = -1;
            switch (tag) {
                case "privilege_center":
                    type = 0;
                    break;
                case "multiHome":
                    type = 1;
                    break;
                case "reward":
                    type = 2;
                    break;
                case "experience":
                    type = 3;
                    break;
                case "crowd":
                    type = 4;
                    break;
                case "personal":
                    type = 5;
                    break;
                case "task-guide":
                    type = 6;
                    break;
                default:
                    break;
            }
            Class fragmentClass;
            switch (type) {
                case 0:
                    fragmentClass = PrivilegeCenterFragment.class;
                    fragment = getFragment(fragmentClass, tag, null);
                    break;
                case 1:
                    fragmentClass = MultiHomeFragment.class;
                    fragment = getFragment(fragmentClass, tag, null);
                    break;
                case 2:
                    // Only HotFragment is created with the shared welfareBundle.
                    fragment = getFragment(HotFragment.class, tag, welfareBundle.getBundle());
                    break;
                case 3:
                    // The class comes from the crowd test service; without the service no fragment
                    // is created and null is returned.
                    fragmentClass = getExperienceFragmentClass();
                    if (fragmentClass != null) {
                        fragment = getFragment(fragmentClass, tag, null);
                    }
                    break;
                case 4:
                    fragmentClass = WebViewFragment.class;
                    fragment = getFragment(fragmentClass, tag, null);
                    break;
                case 5:
                    fragmentClass = PersonalCenterFragment.class;
                    fragment = getFragment(fragmentClass, tag, null);
                    break;
                case 6:
                    fragment = getFragment(TaskFragment.class, tag, null);
                    break;
                default:
                    fragmentClass = MainPageFragment.class;
                    fragment = getFragment(fragmentClass, tag, null);
                    break;
            }
            // Stored at its index and added to mainContainer under its tag, so getFragment finds
            // it by tag later.
            if (fragment != null) {
                fragments.append(index, fragment);
                addTaggedFragmentWithHideOption(R.id.mainContainer, tag, fragment, true);
            }
        }
        return fragment;
    }

    /**
     * Calls setContentPadding again, which schedules another 10 ms retry while the bar height is
     * still 0.
     */
    private void delayedSetContentPadding(View view, int left, int top, int right, int bottom, Long tick) throws Throwable {
        setContentPadding(view, left, top, right, bottom);
    }

    private void unregisterLanguageReceiver() {
        unregisterReceiver(languageReceiver);
    }

    private void delayInit() {
        // Message 100, 150 ms after init ended. delayInitDone is set before the protocol flow so
        // message 101 can proceed; push is then set for the current mode, and beta users start
        // periodic work.
        MyCenterLog.warn("HomeActivity", "delayInit...");
        WebViewUtil.initWebView(ApplicationManager.getInstance().getApplicationContext());
        delayInitDone = true;
        checkFlowProtocol();
        handlePushSwitch(AccountService.getInstance().isGuestMode());
        if (SystemConfigUtil.isBetaUser()) {
            ExperienceHost service = CrowdTestRouter.getCrowdTestService();
            if (service != null) {
                service.startBetaPeriodicWork(false);
            }
        }
    }

    private void reportTabClick(Fragment fragment) {
        // currentTag already names the tapped tab, so refreshTabBadge treats it as shown and
        // clears its badge. For privilege center the report's redPoint is read before that clear,
        // so it is 1 when the tab had a badge before the tap.
        if (fragment instanceof PersonalCenterFragment) {
            refreshTabBadge("personal", BadgeNodes.PERSONAL_NODE);
            MyCenterAnalytics.reportMinePageEventWith("CLICK_TAB_MINE", null);
        } else if (fragment instanceof MainPageFragment) {
            refreshTabBadge("home", BadgeNodes.HOME_NODE);
            MyCenterAnalytics.reportHomeTabClick();
        } else if ("experience".equals(fragment.getTag())) {
            MyCenterAnalytics.reportExperiencePioneerTabPage("CLICK_TAB_EXPERIENCE_PIONEER", null);
        } else if (fragment instanceof PrivilegeCenterFragment) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            String privilegeNode = BadgeNodes.PRIVILEGE_CENTER_NODE;
            map.put("redPoint", String.valueOf(BadgeSql.getPageBadgeCount(privilegeNode) > 0 ? 1 : 0));
            refreshTabBadge("privilege_center", privilegeNode);
            MyCenterAnalytics.reportPrivilegeTabPage("CLICK_UNDER_TAB_BUTTON_PRIVILEGE", map);
        }
    }

    private void delayInitWebConfig() {
        // Waits for delayInit, reposting message 101 every 800 ms until then.
        if (delayInitDone) {
            MyCenterLog.infoPrivate("HomeActivity", "delayInitWebConfig", false);
            WebViewUtil.getInstance().initWebConfig(ApplicationManager.getInstance().getApplicationContext());
        } else {
            mainHandler.sendEmptyMessageDelayed(101, 800L);
        }
    }

    /**
     * Retries setContentPaddingBottom, which schedules again while the height is 0.
     */
    private void delayedSetContentPaddingBottom(View view, Long tick) throws Throwable {
        setContentPaddingBottom(view);
    }

    private void uploadPushConsent(@NonNull PushCnMarketingBean bean) {
        HomeActivity activity = this;
        ComponentManager.getProtocolService().getMarketingManager().updateConsent(bean.isAgree(), "", result -> {
            // The bean is marked uploaded only when a result comes back; otherwise the next
            // handlePushSwitch uploads again.
            if (result != null) {
                CnMarketingSwitch.setHasUpload(true);
            }
        }, status -> activity.onConsentStatus(status));
    }

    private void showBusinessPop(List<AllMedalBean> list) {
        MyCenterLog.info("HomeActivity", "showBusinessPop: " + this);
        AppStateManager.getInstance().addDialog(new BusinessMedalPopup(list));
    }

    private void releaseResources() {
        // Runs once; a call from onDestroy after onPause has already released returns here.
        if (destroyed) {
            return;
        }
        destroyed = true;
        clearAppSources();
        NetworkErrorTask task = networkErrorTask;
        if (task != null) {
            // A pending delayed network error on rootView is removed.
            View view = rootView;
            if (view != null) {
                view.removeCallbacks(task);
            }
        }
        exitIfNeeded();
    }

    private void checkUserModeLogin(boolean resume) {
        // The answer goes to handleUserModeLogin together with the resume flag.
        AccountService.getInstance().hasLoginAccount(hasLogin -> handleUserModeLogin(resume, hasLogin));
    }

    private void loadRewardTabIcon(RewardBottomTabIcon icon) {
        // Each view's icons are loaded separately on the background thread.
        setRewardCenterTabImage(horizontalNavigationView, icon);
        setRewardCenterTabImage(verticalNavigationView, icon);
    }

    private void forceLogin() {
        MyCenterLog.notice("HomeActivity", "forceLogin...");
        // Its status code goes to onForceLoginResult.
        AccountService.getInstance().startLoginFlow(statusCode -> onForceLoginResult(statusCode));
    }

    private boolean startLoginIfNeeded(boolean isGuestMode) {
        // Only guest mode on a device that isHuaweiDevice rejects starts login; true tells
        // onGuestModeChanged to stop there.
        if (isGuestMode && !HuaweiDeviceChecker.isHuaweiDevice()) {
            AccountService.getInstance().startLoginFlow(statusCode -> onChildLoginResult(statusCode));
            return true;
        }
        return false;
    }

    private void replaceRewardTabIcon(HwBottomNavigationView view, StateListDrawable drawable, RewardBottomTabIcon icon) {
        // Looked up again on the UI thread because the tabs may have been rebuilt while the icons
        // loaded; 0 means the privilege center tag is unbound.
        int index = getTargetIndex("privilege_center");
        MyCenterLog.info("HomeActivity", "setRewardCenterTabImage, after get drawable, reward center fragment index=" + index);
        if (index == 0) {
            return;
        }
        view.f0(drawable, index, icon.isExtend());
        MyCenterLog.info("HomeActivity",
                "setRewardCenterTabImage, replaceMenuItem finalIndex=" + index + " icon.isExtend=" + icon.isExtend());
    }

    private Class<? extends Fragment> getExperienceFragmentClass() {
        // Null without the crowd test service.
        ExperienceHost service = CrowdTestRouter.getCrowdTestService();
        if (service != null) {
            return service.getExperienceHomeFragmentClass();
        }
        return null;
    }

    /**
     * A fragment the manager already holds under the tag, for example after a restore, is returned
     * instead of a new one. Only BaseHomeFragment instances are told they are being reused. A new
     * instance gets the given bundle, which may be null.
     */
    private Fragment getFragment(Class<?> fragmentClass, String tag, Bundle bundle) {
        if (destroyed) {
            MyCenterLog.warn("HomeActivity", "getFragment, activity is destroyed.");
            return null;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        MyCenterLog.info("HomeActivity", "getFragment tag :" + tag);
        Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
        String message;
        if (fragment == null) {
            fragment = supportFragmentManager.getFragmentFactory().instantiate(getClassLoader(), fragmentClass.getName());
            fragment.setArguments(bundle);
            message = "getFragment not found :" + fragmentClass.getSimpleName();
        } else {
            if (fragment instanceof BaseHomeFragment) {
                MyCenterLog.info("HomeActivity", "getFragment found  :" + fragmentClass.getSimpleName());
                ((BaseHomeFragment) fragment).onFragmentReload();
                return fragment;
            }
            message = "getFragment else";
        }
        MyCenterLog.info("HomeActivity", message);
        return fragment;
    }

    private void onShortcutDialogCancel(DialogInterface dialog) {
        MyCenterAnalytics.reportSettingOrHomeClick("HomeActivity", false, "MYCENTER_CLICK_CANCEL_CREATE_SHORTCUT");
        reportShortcutClick("onCancel");
        MyCenterLog.info("HomeActivity", "showShortcutDialog...finish cased by cancel");
        finish();
    }

    private Fragment findFragment(String tag) {
        // Null both for an unbound tag and for a bound tab whose fragment is not yet created.
        int index = getFragmentIndex(tag);
        if (index != -1) {
            return fragments.get(index);
        }
        return null;
    }

    private int getFragmentIndex(String tag) {
        // Gives -1 for an unbound tag, unlike getTargetIndex, which gives 0.
        boolean containsKey = fragmentAliasIndex.containsKey(tag);
        int index = -1;
        if (containsKey) {
            Integer value = fragmentAliasIndex.get(tag);
            if (value != null) {
                index = value;
            }
        }
        return index;
    }

    private void onAutoLoginResult(int statusCode) {
        MyCenterLog.warn("HomeActivity", "startAutoLoginFlow statusCode: " + statusCode);
        // Status 20006 restarts the app, any other non-zero status switches to guest mode, and 0
        // clears the logged-out flag.
        if (statusCode == 20006) {
            restartApp();
        } else if (statusCode != 0) {
            changeToGuestMode();
        } else {
            LoginOutState.getInstance().setLoginOut(false);
        }
    }

    private String getFragmentTag(int index) {
        // Linear search. bindFragment hands out each index once, so at most one tag matches, and
        // an unbound index such as -1 gives null.
        for (Map.Entry<String, Integer> entry : fragmentAliasIndex.entrySet()) {
            if (entry.getValue().intValue() == index) {
                return entry.getKey();
            }
        }
        return null;
    }

    private int getTargetIndex(String tag) {
        // "hot" means "reward" and "find" means "personal". Anything unbound, null included, gives
        // 0, the first tab; with home 0, reward 1, experience 2 and personal 3, "find" gives 3 and
        // "crowd" gives 0.
        if ("hot".equals(tag)) {
            tag = "reward";
        }
        if ("find".equals(tag)) {
            tag = "personal";
        }
        boolean containsKey = fragmentAliasIndex.containsKey(tag);
        int index = 0;
        if (containsKey) {
            Integer value = fragmentAliasIndex.get(tag);
            if (value != null) {
                index = value;
            }
        }
        return index;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private List<NavigationMenu> getNavigationMenuList() {
        List<NavigationMenu> list = new ArrayList<>(10);
        // On devices that isHuaweiDevice rejects, the menu is home plus the crowd tab when local
        // crowd test support is on, and empty otherwise.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            if (isSupportCrowdTest()) {
                list.add(new NavigationMenu(R.string.mc_menu_home, getDrawable(R.drawable.selector_nav_bar_home)));
                list.add(new NavigationMenu(R.string.mc_tab_crowd, getDrawable(R.drawable.selector_nav_bar_experience)));
            }
            return list;
        }
        list.add(new NavigationMenu(R.string.mc_menu_home, getDrawable(R.drawable.selector_nav_bar_home)));
        if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
            MyCenterLog.info("HomeActivity", "getNavigationMenuList,isSupportRewardCenter");
            list.add(new NavigationMenu(R.string.mc_menu_privilege, getDrawable(R.drawable.selector_nav_bar_privilege)));
        } else if (SysCfgManager.getInstance().isSupportHot()) {
            MyCenterLog.info("HomeActivity", "getNavigationMenuList,isSupportHot. ");
            // The list holds only the home item here, so inserting at 1 puts the hot item second.
            list.add(1, new NavigationMenu(R.string.mc_hometab_hot, getDrawable(R.drawable.selector_nav_bar_reward)));
        }
        if (isSupportExperience()) {
            MyCenterLog.info("HomeActivity", "getNavigationMenuList,isSupportTask. ");
            list.add(new NavigationMenu(R.string.mc_tab_crowd, getDrawable(R.drawable.selector_nav_bar_experience)));
        }
        if (isSupportPersonal()) {
            list.add(new NavigationMenu(R.string.mc_menu_profile, getDrawable(R.drawable.selector_nav_bar_me)));
        }
        return list;
    }

    private void onUserModeLogin(boolean resume) {
        MyCenterLog.info("HomeActivity", "userModeCheckAccountLoginHandler, is init finished: " + initFinished);
        // Only after init; before that, allInitTasksFinished runs the login check itself.
        if (initFinished) {
            confirmLogined(resume);
        }
    }

    @Override
    public void switchToInformation() {
        // With the hot tab, currentTag and both views move to it and its "information" page is
        // chosen; without it, a separate /hot page opens on that tab.
        if (SysCfgManager.getInstance().isSupportHot()) {
            currentTag = "reward";
            int index = getTargetIndex("reward");
            horizontalNavigationView.setItemChecked(index);
            verticalNavigationView.setItemChecked(index);
            switchH5Tab("information");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("tab", "information");
            bundle.putBoolean("support_location_param", SysCfgManager.getInstance().isSupport("location"));
            InternalJump.startUriRouter(this, "/hot", bundle, -1);
        }
    }

    protected void initActionBar() {}

    @Override
    protected void initPageContent() {}

    public boolean isShowBackButton() {
        return false;
    }

    /**
     * The built base's toolbar hook: the home shows no toolbar and so no back button.
     */
    @Override
    protected boolean hasToolbar() {
        return isShowBackButton();
    }

    public void showLoadError(String errorCode, String errorType) {
        // An account id of "-1" counts as logged out.
        boolean isLoginOut = "-1".equals(AccountIdUtils.getAccountId());
        MyCenterLog.warn("HomeActivity",
                "showLoadError, mInitFragmentsDone: " + initFragmentsDone + " mInitFinished: " + initFinished + " isLoginOut: "
                        + isLoginOut);
        // The tab's own error page is used only once tabs are built, init is done and an account
        // is present; otherwise the base activity shows its full-screen error.
        if (initFragmentsDone && initFinished && !isLoginOut) {
            showContentView();
            int index = getTargetIndex(currentTag);
            Fragment fragment = fragments.get(index);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).showErrorPage(errorCode, errorType);
            }
        } else {
            super.showError(errorType, errorCode);
        }
    }

    public void finishImmediately() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean shortcutExist;
        // Shortcut presence is only checked from API 25 (N_MR1); below that it counts as absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutExist = ShortcutUtil.isShortcutExist(ApplicationManager.getInstance().getApplicationContext());
        } else {
            shortcutExist = false;
        }
        boolean firstIn = CommonPreferences.getInstance().getBoolean("is_first_in", true);
        boolean support = SysCfgManager.getInstance().isSupport("quickaction");
        MyCenterLog.info("HomeActivity", "the shortcut existed ? " + shortcutExist + "//it's the first time open ? " + firstIn);
        // The dialog needs getEmuiSdkVersion from 17 to 20.
        int supportedVersion = SystemConfigUtil.getEmuiSdkVersion() >= 17 && SystemConfigUtil.getEmuiSdkVersion() < 21 ? 1 : 0;
        // needShow is 1 when "quickaction" is supported and either this is the first time or the
        // last exit was more than 7200000 ms (two hours) ago. Example: a later exit three hours
        // after the last gives 10800000 > 7200000, so 1.
        int needShow = !firstIn
                && currentTimeMillis - CommonPreferences.getInstance().getLong("last_exit_app_time", lastBackPressTime) <= 7200000L
                || !support ? 0 : 1;
        if (supportedVersion != 0 && !shortcutExist && needShow != 0) {
            // The exit time and the first-in flag are stored only when the dialog is shown;
            // otherwise the activity just finishes.
            CommonPreferences.getInstance().putLongAsync("last_exit_app_time", currentTimeMillis);
            CommonPreferences.getInstance().putBoolean("is_first_in", false);
            showShortcutDialog();
        } else {
            MyCenterLog.info("HomeActivity", "finishImmediately...finish");
            finish();
        }
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        View view = findViewById(R.id.view_network_not_connected);
        // Tag 1 marks a view as already handled, so the padding step runs once per view.
        if (view != null && view.getTag() == null) {
            view.setPadding(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingRight(),
                    view.getPaddingBottom());
            view.setTag(Integer.valueOf(1));
        }
    }

    protected boolean isNeedCheckPermission() {
        return false;
    }

    @Override
    protected boolean isTitleVisible() {
        return false;
    }

    protected boolean isNeedNavigationBarColor() {
        return true;
    }

    public void onRewardCenterOpenLoaded(HotTabState info) {
        // Rebuilds the tabs on new reward-tab data, but only after init.
        if (info != null && initFinished) {
            initFragmentsDone = false;
            MyCenterLog.info("HomeActivity", "onRewardCenterOpenLoaded initFragments.");
            initFragments();
        }
    }

    @Override
    public void setAwardMark(ReceiveAwardMark mark) {
        receiveAwardMark = mark;
    }

    @Override
    public void loadData() {
        // With network, the flow is reset and the account check reruns. Without it, a network
        // error is posted on rootView after 100 ms, reusing one task.
        if (NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.warn("HomeActivity", "onLoadData,onReloadBaseMainActivityData");
            MessageCallback flow = initFlow;
            if (flow != null) {
                flow.reset();
            }
            loadData(false);
        } else {
            MyCenterLog.warn("HomeActivity", "onLoadData,network unavailable.");
            if (networkErrorTask == null) {
                networkErrorTask = new NetworkErrorTask();
            }
            View view = rootView;
            if (view != null) {
                view.postDelayed(networkErrorTask, 100L);
            }
        }
    }

    public void registerLanguageReceiver() {
        languageReceiver = new SwitchLanguageReceiver();
        IntentFilter filter = new IntentFilter();
        // Receives system locale changes; clearAppSources unregisters it.
        filter.addAction("android.intent.action.LOCALE_CHANGED");
        registerReceiver(languageReceiver, filter);
    }

    void removeCheckUpdateCallbacks() {
        // Pending update checks are dropped and the handler is forgotten, so the next check makes
        // a new one.
        Handler handler = checkUpdateHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            checkUpdateHandler = null;
        }
    }

    public void onNavigationLayout() {
        // One-shot layout listener: after the next layout it posts the bar height and whether blur
        // is off, then removes itself. Each showMainView adds another.
        horizontalNavigationView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = HomeActivity.this.horizontalNavigationView.getHeight();
                RxBus.getInstance().post(new BottomPaddingEvent(height, !HomeActivity.this.blurEffectEnabled));
                HomeActivity.this.horizontalNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    protected boolean isSwipeBackEnable() {
        return false;
    }

    protected boolean isNeedTopPadding() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public ReceiveAwardMark getAwardMark() {
        return receiveAwardMark;
    }

    public void reportUserSource() {
        // Once per launch or new intent: a jump report with source "uid", then the source report
        // with the account uid.
        if (needReportSource) {
            String accountUid = AccountService.getInstance().getAccountUid();
            reportJumpIntoParams(null, "uid");
            reportSource(accountUid);
            needReportSource = false;
        }
    }

    void checkNewVersionDelayed(Context context, String countryCode) {
        MyCenterLog.info("HomeActivity", "checkNewVersionDelayed");
        // Earlier pending checks are cancelled first, so calls within 700 ms of each other end in
        // one check.
        removeCheckUpdateCallbacks();
        (checkUpdateHandler = new Handler()).postDelayed(new HomeActivity.CheckUpdateTask(context, countryCode), 700L);
    }

    @Override
    public void switchToWelfare() {
        // The privilege center tab wins. Otherwise "hotV2" support selects the reward tab and its
        // welfare page, and with neither nothing changes.
        if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
            currentTag = "privilege_center";
            checkCurrentTab();
        } else if (SysCfgManager.getInstance().isSupport("hotV2")) {
            currentTag = "reward";
            checkCurrentTab();
            switchH5Tab("welfare");
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    public void setContentPadding(View view, int left, int top, int right, int bottom) {
        // With side navigation the padding is used as given; otherwise the bar height is added to
        // the bottom, so bottom 16 with height 56 gives 72.
        if (view != null) {
            if (ScreenUtils.isNavigationAtSide(this)) {
                view.setPadding(left, top, right, bottom);
                return;
            }
            int height = horizontalNavigationView.getHeight();
            if (height == 0) {
                // The navigation bar has not been measured yet; retry shortly.
                paddingDisposable = Observable.timer(10L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(tick -> delayedSetContentPadding(view, left, top, right, bottom, tick));
                return;
            }
            view.setPadding(left, top, right, bottom + height);
        }
    }

    @Override
    public void showMainView() {
        // A guest before init gets nothing; allInitTasksFinished calls this again for guests.
        if (AccountService.getInstance().isGuestMode() && !initFinished) {
            MyCenterLog.warn("HomeActivity", "GuestMode showMainView but init not finished.");
            return;
        }
        // The current tab learns that the main view is shown, unless a LocationAlertDialog
        // fragment is present.
        if (getCurrentFragment() instanceof MainViewAwareFragment && getSupportFragmentManager().findFragmentByTag("LocationAlertDialog") == null) {
            ((MainViewAwareFragment) getCurrentFragment()).onMainViewShown();
        }
        showContentView();
        // The bar height is posted after the next layout.
        onNavigationLayout();
    }

    /**
     * A tab page that tells when it is first shown (the tasks tab) brings up the main view.
     */
    @Override
    public void onTabVisible() {
        showMainView();
    }

    @Override
    protected void onGuestModeChanged(boolean isGuestMode) {
        MyCenterLog.info("HomeActivity", "userModeChanged, isGuestMode:" + isGuestMode);
        // Guest mode on a device that isHuaweiDevice rejects starts login and stops here.
        if (startLoginIfNeeded(isGuestMode)) {
            return;
        }
        int reInit = 0;
        // Switching to guest after init counts as re-init. initFinished is cleared, the main flow
        // starts again only when "main" is reported running, and the fragment notice waits in
        // userModeChangePending for allInitTasksFinished.
        if (isGuestMode && initFinished) {
            initFinished = false;
            if (FlowControlManager.getInstance().isRunning("main")) {
                startMainFlow();
                MyCenterLog.warn("HomeActivity", "userModeChanged isGuestMode recall main flow check guest mode.");
            }
            reInit = 1;
        }
        // Done on every mode change: badges for all tabs, push for the new mode, privileges and
        // the area id.
        RxBus.getInstance().post(new NodeEvent("allEvent"));
        handlePushSwitch(isGuestMode);
        BaseGradeViewModel levelModel = levelViewModel;
        if (levelModel != null) {
            levelModel.loadPrivileges();
        }
        HomePageViewModel gradeModel = gradeTransViewModel;
        if (gradeModel != null) {
            gradeModel.clearAreaId();
        }
        if (reInit != 0) {
            MyCenterLog.warn("HomeActivity", "userModeChanged but reInit not finished.");
            userModeChangePending = true;
            return;
        }
        callUserModeChanged(isGuestMode);
    }

    @Override
    public void switchToCampaign() {
        // Same as switchToInformation, with the "campaign" page.
        if (SysCfgManager.getInstance().isSupportHot()) {
            currentTag = "reward";
            int index = getTargetIndex("reward");
            horizontalNavigationView.setItemChecked(index);
            verticalNavigationView.setItemChecked(index);
            switchH5Tab("campaign");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("tab", "campaign");
            bundle.putBoolean("support_location_param", SysCfgManager.getInstance().isSupport("location"));
            InternalJump.startUriRouter(this, "/hot", bundle, -1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * The personal page's home icon: checks the first tab, the home page.
     */
    @Override
    public void navigateToHome() {
        currentTag = "home";
        checkCurrentTab();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * The home page's location tip: "open" starts the tip's location flow, which asks for the
     * permissions where they are missing.
     */
    @Override
    public void requestLocation() {
        locationViewModel.startTipLocation();
    }

    @Override
    public void openEnergyLevel() {
        InternalJump.startUriRouter(this, "/energylevel", null, -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 100 returning result 200 finishes the activity.
        if (requestCode == 100 && resultCode == 200) {
            MyCenterLog.info("HomeActivity", "onActivityResult...finish");
            finish();
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Request 500 in guest mode with a device account starts auto login.
        if (requestCode == 500 && AccountService.getInstance().isGuestMode() && hasLoginAccount) {
            startAutoLoginFlow();
        }
        // Request 10001 carries a share result; the callback is made once and shows a toast at
        // toastOffset.
        if (requestCode == 10001) {
            if (weiboShareCallback == null) {
                weiboShareCallback = new ShareUtil.WeiboShareCallback() {
                    @Override
                    public void onShareFail() {
                        MyCenterLog.info("HomeActivity", "onWbShareFail");
                        ToastUtils.showToast(R.string.mc_share_weibo_failed, HomeActivity.this.toastOffset);
                    }

                    @Override
                    public void onShareSuccess() {
                        MyCenterLog.info("HomeActivity", "onWbShareSuccess");
                        ToastUtils.showToast(R.string.mc_share_weibo_success, HomeActivity.this.toastOffset);
                    }
                };
            }
            WeiboShareManager.handleShareResult(safeIntent, weiboShareCallback);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The visible layout follows the new navigation mode, and the listener moves to the now
        // visible view.
        updateBottomLayout();
        bindNavListener();
    }

    @Override
    public void onContextMenuClosed(@NonNull Menu menu) {
        super.onContextMenuClosed(menu);
        // An empty menu is skipped; otherwise each item titled switch_card reports one long-press
        // event.
        if (menu.size() <= 0) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != null) {
                CharSequence title = item.getTitle();
                if (TextUtils.equals(ResourceUtil.getString(R.string.switch_card), title)) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("clickType", "0");
                    MyCenterAnalytics.reportMinePageEventWith("CLICK_MINE_CARD_LONG_PRESS", map);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        MyCenterLog.info("HomeActivity", "onCreate");
        super.onCreate(bundle);
        // The link is read before startMainFlow, and initView creates the ViewModels and views
        // before initDisposable subscribes and creates levelViewModel.
        AppStateManager.getInstance().reset();
        resetAnimatorDurationScale();
        launchUri = IntentUtil.getData(getIntent());
        startMainFlow();
        countryCheckStarted = false;
        initFragmentsDone = false;
        registerLanguageReceiver();
        initView();
        initDisposable();
        // With no network and no cached configuration, the network error appears at once, before
        // the flow reports.
        if (NetworkUtils.isNetworkUnavailable() && ConfigCache.getInstance().getConfigs().isEmpty()) {
            MyCenterLog.warn("HomeActivity", "oncreate(), network is not avaliable and cfg is empty");
            showNetworkError();
        }
        LocationObservers.subscribe(this);
    }

    @Override
    protected void onDestroy() {
        MyCenterLog.info("HomeActivity", "onDestroy");
        super.onDestroy();
        // Releases once even if onPause already did. The flow is then destroyed and pending
        // handler messages are dropped, so delayed messages 100 to 104 and update checks do not
        // run after destroy.
        releaseResources();
        MessageCallback flow = initFlow;
        if (flow != null) {
            flow.destroy();
            initFlow = null;
        }
        Optional.ofNullable(mainHandler).ifPresent(handler -> handler.removeCallbacksAndMessages(null));
        Optional.ofNullable(checkUpdateHandler).ifPresent(handler -> handler.removeCallbacksAndMessages(null));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A link with needback=1 or an entry from the account side leaves at once, possibly
            // through the shortcut dialog.
            if (shouldFinishImmediately()) {
                finishImmediately();
                return true;
            }
            int index = getTargetIndex(currentTag);
            Fragment fragment = fragments.get(index);
            // A privilege center page can set isBackToMainPage; any value but "false" makes back
            // return to the home tab once and resets the flag.
            if (fragment instanceof PrivilegeCenterFragment) {
                BaseHomeFragment webFragment = (PrivilegeCenterFragment) fragment;
                String backToMainPage = webFragment.getValue("isBackToMainPage", "false");
                MyCenterLog.warn("HomeActivity", "onKeyDown() back, isBackToMainPage=" + backToMainPage);
                if (!"false".equals(backToMainPage)) {
                    currentTag = "home";
                    int homeIndex = getTargetIndex("home");
                    horizontalNavigationView.setItemChecked(homeIndex);
                    verticalNavigationView.setItemChecked(homeIndex);
                    webFragment.putValue("isBackToMainPage", "false");
                    MyCenterLog.warn("HomeActivity", "onKeyDown() back, setBackToMainPage false");
                    return true;
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Two presses within 2000 ms exit: a press at t shows the toast, one at t+1500 exits,
            // and one at t+2500 would show the toast again.
            if (currentTimeMillis - lastBackPressTime > 2000L) {
                ToastUtils.showExitToast(isGestureNav() ? R.string.mc_slide_again_exit : R.string.mc_press_again_exit, toastOffset);
                lastBackPressTime = currentTimeMillis;
            } else {
                ApplicationManager.getInstance().getApplication().prepareExit();
                BaseActivity.finishAllActivities();
                // Makes releaseResources exit the app through onToastHook.
                exitByBackPress = true;
                MyCenterLog.info("HomeActivity", "onKeyDown...finish cased by double click to exit");
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only an intent with data changes tabs; needReportSource is set again either way.
        Uri uri = IntentUtil.getData(intent);
        if (uri != null) {
            // currentTag changes only for "/mainpage" links, so other links keep the tab that is
            // shown.
            parseLaunchUri(uri);
            handleFromAccount();
            int index = getTargetIndex(currentTag);
            Fragment fragment = fragments.get(index);
            if (fragment == null) {
                fragment = createFragment(index);
                if (fragment == null) {
                    return;
                }
            }
            // Only the experience tab gets new arguments here, and only while its state is not
            // saved.
            if ("experience".equals(fragment.getTag())) {
                if (!fragment.isStateSaved()) {
                    SafeBundle args = new SafeBundle();
                    args.putString("show_tab_index", taskTab);
                    if (!TextUtils.isEmpty(taskThirdTab)) {
                        args.putString("show_third_tab_index", taskThirdTab);
                    }
                    fragment.setArguments(args.getBundle());
                } else {
                    MyCenterLog.notice("HomeActivity", "initFragments...TaskFragment is state Saved");
                }
            }
            switchFragment(fragment, index);
            horizontalNavigationView.setItemChecked(index);
            verticalNavigationView.setItemChecked(index);
        }
        needReportSource = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When finishing, resources are released here rather than waiting for onDestroy.
        if (isFinishing()) {
            releaseResources();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go only to the current tab's fragment, if it has been created.
        Optional.ofNullable(getCurrentFragment())
                .ifPresent(fragment -> fragment.onRequestPermissionsResult(requestCode, permissions, grantResults));
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        MyCenterLog.debug("HomeActivity", "onRestoreInstanceState...");
        // The saved tag, or "home" when none was saved, replaces the link's tab, and
        // restoredFromState skips the account redirect once.
        launchUri = null;
        currentTag = new SafeBundle(bundle).getString("pre_fragment_tag", "home");
        restoredFromState = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reruns the account check with resume true; hasResumed also lets
        // sysAndClientInitFinished rebuild tabs later.
        hasResumed = true;
        MyCenterLog.info("HomeActivity", "BaseMainActivity onResume");
        loadData(true);
        blurEffectEnabled = ScreenUtils.isBlurEffectEnabled();
        MyCenterLog.info("HomeActivity", "EmuiCode:" + SystemConfigUtil.getEmuiSdkVersion() + ",mBlurEffectEnable:" + blurEffectEnabled);
        // When enabled, blur is applied to both views on each resume; the helper is made once.
        if (blurEffectEnabled) {
            if (blurHelper == null) {
                blurHelper = new BlurHelper(this);
            }
            blurHelper.enableBlur(horizontalNavigationView, true);
            blurHelper.enableBlur(verticalNavigationView, true);
        }
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.mc_bottom_navigation_color));
        // On a device that isHuaweiDevice rejects and that lacks the package HmsPackageHelper
        // checks, logout observers are told and the guide opens.
        if (!HuaweiDeviceChecker.isHuaweiDevice() && !HmsPackageHelper.isHmsInstalled(getApplicationContext())) {
            AccountLogoutManager.notifyObservers();
            InternalJump.startUriRouter(this, "/guide/guide", null, -1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // An empty tag is not saved, so restore falls back to "home".
        if (!TextUtils.isEmpty(currentTag)) {
            new SafeBundle(bundle).putString("pre_fragment_tag", currentTag);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void onReloadData() {
        MyCenterLog.info("HomeActivity", "BaseMainActivity onReloadBaseMainActivityData");
        loadData();
    }

    public void exitApp() {
        MyCenterLog.info("HomeActivity", "exitApp...");
        finish();
    }

    public Fragment getCurrentFragment() {
        // Null when the selected tab's fragment is not yet created.
        int index = getTargetIndex(currentTag);
        return fragments.get(index);
    }

    @Override
    public void setContentPaddingBottom(View view) {
        // With side navigation nothing changes; otherwise the bar height is added to the view's
        // current bottom padding.
        if (view != null && !ScreenUtils.isNavigationAtSide(this)) {
            int height = horizontalNavigationView.getHeight();
            if (height == 0) {
                // The navigation bar has not been measured yet; retry shortly.
                paddingDisposable = Observable.timer(10L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(tick -> delayedSetContentPaddingBottom(view, tick));
                return;
            }
            view.setPadding(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(),
                    view.getPaddingBottom() + height);
        }
    }

    public void onContentRefresh() {}

    @Override
    public void onLocationChanged(@NonNull AreaJson json) {
        // On a new area, the level login is rechecked, home data reloads, and the area goes to the
        // location ViewModel.
        MyCenterLog.info("HomeActivity", "onLocationChanged...");
        BaseGradeViewModel levelModel = levelViewModel;
        if (levelModel != null) {
            levelModel.checkLogin();
        }
        if (gradeTransViewModel != null) {
            refreshHomeData();
        }
        HomeLocationViewModel viewModel = locationViewModel;
        if (viewModel != null) {
            viewModel.onLocationChanged(json);
        }
    }

    /**
     * Feeds unread message counts into msgCountViewModel, whose selected count becomes the
     * launcher badge through observeViewModels. A count is selected, a failure only refreshes, and
     * onSnsNotReceive selects 0.
     */
    private class SnsMessageCallback extends SnsCallbackBase {
        @Override
        public void onGetUnreadMessageNum(int count) {
            BadgeUtil.reportMemberBadge(count, "localUnreadMessageSys");
            if (HomeActivity.this.msgCountViewModel != null) {
                HomeActivity.this.msgCountViewModel.select(count);
                HomeActivity.this.msgCountViewModel.refresh();
            }
        }

        @Override
        public void onGetUnreadMessageNumFail(int errorCode) {
            MyCenterLog.errorPrivate("HomeActivity", "onGetUnreadMessageNumFailCallback, ecode:" + errorCode, false);
            if (HomeActivity.this.msgCountViewModel != null) {
                HomeActivity.this.msgCountViewModel.refresh();
            }
        }

        @Override
        public void onSnsNotReceive() {
            MyCenterLog.warn("HomeActivity", "onSNSNotReceive...");
            if (HomeActivity.this.msgCountViewModel != null) {
                HomeActivity.this.msgCountViewModel.select(0);
                HomeActivity.this.msgCountViewModel.refresh();
            }
        }
    }

    private static class ShareConsumer extends WeakConsumer<HomeActivity, ShareEvent> {
        ShareConsumer(HomeActivity activity) {
            super(activity);
        }

        @Override
        public void onAccept(@NonNull HomeActivity activity, @NonNull ShareEvent event) {
            MyCenterLog.info("HomeActivity", "ShareConsumer, accept isShow:" + event.getShowState());
            // Show state 1 switches the navigation bar to navigation_bg; any other state restores
            // the bottom navigation color.
            StatusBarUtil.setNavigationBarColor(activity,
                    activity.getColor(event.getShowState() == 1 ? R.color.navigation_bg : R.color.mc_bottom_navigation_color));
        }
    }

    private static class ClientCfgConsumer implements Consumer<ClientCfgChangeEvent> {
        private final WeakReference<HomeActivity> activityRef;

        private ClientCfgConsumer(HomeActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void accept(ClientCfgChangeEvent event) {
            // Only a change that includes benefitBottomTabIcon reloads the privilege tab icon, and
            // only while the activity is still alive.
            List<String> changedKeys = event.getChangedKeys();
            if (changedKeys != null && changedKeys.contains("benefitBottomTabIcon")) {
                HomeActivity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                MyCenterLog.debug("HomeActivity", "rewardBottomTabIcon is change");
                activity.setPrivilegeCenterTabImage();
            }
        }
    }

    private static class BadgeConsumer extends WeakConsumer<HomeActivity, NodeEvent> {
        BadgeConsumer(HomeActivity activity) {
            super(activity);
        }

        @Override
        public void onAccept(@NonNull HomeActivity activity, @NonNull NodeEvent event) {
            // Delivered on the main thread, as refreshBadge changes views.
            activity.refreshBadge(event);
        }
    }

    /**
     * Runs 700 ms after checkNewVersionDelayed and starts the upgrade check with 1 and the given
     * country code.
     */
    static class CheckUpdateTask implements Runnable {
        Context context;
        String countryCode;

        CheckUpdateTask(Context context, String countryCode) {
            this.context = context;
            this.countryCode = countryCode;
        }

        @Override
        public void run() {
            UpgradeManager.getInstance().startUpgrade(context, 1, countryCode);
        }
    }

    private static class RefreshTaskConsumer extends WeakConsumer<HomeActivity, RefreshTaskEvent> {
        RefreshTaskConsumer(HomeActivity activity) {
            super(activity);
        }

        @Override
        public void onAccept(@NonNull HomeActivity activity, @NonNull RefreshTaskEvent event) {
            // One refresh request becomes three events: the changed task id, a task list refresh,
            // and a task count event created with -1.
            MyCenterLog.debug("HomeActivity", "RefreshTaskConsumer");
            String taskId = event.getTaskId();
            RxBus.getInstance().post(new TaskChangedEvent(taskId));
            RxBus.getInstance().post(new TaskListRefreshEvent());
            RxBus.getInstance().post(TaskCountEvent.create(-1));
        }
    }

    static class SetResultConsumer extends WeakConsumer<HomeActivity, SetResultEvent> {
        SetResultConsumer(HomeActivity activity) {
            super(activity);
        }

        @Override
        public void onAccept(@NonNull HomeActivity activity, @NonNull SetResultEvent event) {
            // Lets any page set this activity's result code through the bus.
            activity.setResult(event.getResultCode());
        }
    }

    static class CampaignConsumer extends WeakConsumer<HomeActivity, CampaignEvent> {
        CampaignConsumer(HomeActivity activity) {
            super(activity);
        }

        @Override
        public void onAccept(@NonNull HomeActivity activity, @NonNull CampaignEvent event) {
            MyCenterLog.infoPrivate("HomeActivity", "CampaignConsumer", false);
            // Only "Event_campaign" switches to the campaign page.
            if (TextUtils.equals("Event_campaign", event.getEventName())) {
                activity.switchToCampaign();
            }
        }
    }

    static class UpdateConsumer extends WeakConsumer<HomeActivity, UpdateEvent> {
        UpdateConsumer(HomeActivity activity) {
            super(activity);
        }

        @Override
        public void onAccept(@NonNull HomeActivity activity, @NonNull UpdateEvent event) {
            // "SHOW_DIALOG" with upgrade info queues dialog 4 and "FORCE_CANCEL" exits; other
            // actions, or missing info, do nothing.
            String action = event.getAction();
            action.hashCode();
            if (!action.equals("SHOW_DIALOG")) {
                if (action.equals("FORCE_CANCEL")) {
                    activity.exitApp();
                }
            } else {
                ApkUpgradeInfo info = event.getUpgradeInfo();
                if (info != null) {
                    AppDialog dialog = DialogFactory.getInstance().createDialog(4, info);
                    AppStateManager.getInstance().addDialog(dialog);
                    MyCenterLog.info("HomeActivity", "UpdateConsumer, push");
                }
            }
        }
    }

    private static class ExitDialogListener implements DialogClickListener {
        @Override
        public void onNegativeClick(View view) {}

        @Override
        public void onPositiveClick(View view) {
            // On positive, devices that isHuaweiDevice accepts and romIsEurope rejects switch to
            // guest mode; all others call onToastHook with 100105. The negative button does
            // nothing.
            if (HuaweiDeviceChecker.isHuaweiDevice() && !GrsUtil.getInstance().romIsEurope()) {
                AccountService.getInstance().setGuestMode(true);
            } else {
                ApplicationManager.getInstance().getApplication().onToastHook(null, 100105);
            }
        }
    }

    private class NetworkErrorTask implements Runnable {
        @Override
        public void run() {
            HomeActivity.this.showNetworkError();
        }
    }

    class NavListener implements HwBottomNavigationView.BottomNavListener {
        /**
         * Set on every unselect, so it holds the index of the tab being left.
         */
        private int lastSelectedIndex = 0;
        HwBottomNavigationView navigationView;

        NavListener(HwBottomNavigationView navigationView) {
            this.navigationView = navigationView;
        }

        @Override
        public void onBottomNavItemReselected(MenuItem item, int index) {
            // A reselected tab is passed on only if its fragment implements
            // BottomNavReselectListener.
            Fragment fragment = (Fragment) HomeActivity.this.fragments.get(index);
            if (fragment instanceof BottomNavReselectListener) {
                ((BottomNavReselectListener) fragment).onBottomNavItemReselected();
            }
        }

        @Override
        public void onBottomNavItemSelected(MenuItem item, int index) {
            MainPageStyleManager.setHomeStyle(HomeActivity.this.horizontalNavigationView, index == 0);
            MainPageStyleManager.setHomeStyle(HomeActivity.this.verticalNavigationView, index == 0);
            // A selection right after leaving the crowd index is ignored; selecting the crowd
            // index opens the crowd page and re-checks the previous index instead of switching.
            if ("crowd".equals(HomeActivity.this.getFragmentTag(lastSelectedIndex))) {
                return;
            }
            if ("crowd".equals(HomeActivity.this.getFragmentTag(index))) {
                HomeActivity.this.jumpToCrowdTest();
                navigationView.setItemChecked(lastSelectedIndex);
                return;
            }
            Fragment fragment = (Fragment) HomeActivity.this.fragments.get(index);
            if (fragment == null) {
                MyCenterLog.info("HomeActivity", "onBottomNavItemSelected..currentFragment( " + index + ") is null,start to init");
                fragment = HomeActivity.this.createFragment(index);
            }
            if (fragment == null) {
                return;
            }
            int size = HomeActivity.this.fragments.size();
            MyCenterLog.warn("HomeActivity",
                    "onBottomNavItemSelected..i:" + index + ",menuCount:" + navigationView.getChildCount() + ",fragmentCount:"
                            + size + ",currentFragment:" + fragment);
            // A view whose layout is hidden is checked at the same index, so a later layout switch
            // shows the right tab.
            if (navigationView != HomeActivity.this.horizontalNavigationView
                    && HomeActivity.this.horizontalBottomLayout.getVisibility() == View.GONE) {
                HomeActivity.this.horizontalNavigationView.setItemChecked(index);
            }
            if (navigationView != HomeActivity.this.verticalNavigationView
                    && HomeActivity.this.verticalBottomLayout.getVisibility() == View.GONE) {
                HomeActivity.this.verticalNavigationView.setItemChecked(index);
            }
            HomeActivity.this.switchFragment(fragment, index);
            // currentTag is set before reportTabClick so the tapped tab's badge is treated as
            // shown.
            HomeActivity.this.currentTag = fragment.getTag();
            HomeActivity.this.reportTabClick(fragment);
        }

        @Override
        public void onBottomNavItemUnselected(MenuItem item, int index) {
            lastSelectedIndex = index;
        }
    }

    public class MainFlowCallback extends FlowCallback {
        @Override
        public void onAbort(int status) {
            MyCenterLog.warn("HomeActivity", "onAbort status: " + status);
            if (status == 20002) {
                HomeActivity.this.initFinished = false;
                HomeActivity.this.startMainFlow();
            } else if (status == 20010) {
                ApplicationManager.getInstance().getApplication()
                        .onToastHook(R.string.mc_cant_get_account_service_country_tip, null);
            } else {
                HomeActivity.this.initFlow = null;
            }
        }

        @Override
        public void onExecuteAction(String action, Object data) {
            MyCenterLog.info("HomeActivity", "onExecuteAction:" + action);
            // The guide action drops the flow handle before jumping.
            if ("actionJumpGuide".equals(action)) {
                HomeActivity activity = HomeActivity.this;
                activity.initFlow = null;
                activity.jumpToGuideActivity();
            }
        }

        @Override
        public void onError(String taskId, int errCode) {
            MyCenterLog.warn("HomeActivity", "onError taskId " + taskId + " errCode " + errCode);
            // 1000 shows the network error and 3100 the country page; 3101, 3102 and 5000 show
            // load error "61101"; other codes are only logged.
            if (errCode == 1000) {
                HomeActivity.this.showNetworkError();
            } else if (errCode == 3100) {
                HomeActivity.this.showCountryNotSupport();
            } else if (errCode != 3101 && errCode != 3102 && errCode != 5000) {
                MyCenterLog.info("HomeActivity", "onError:" + errCode + ", from other initialization");
            } else {
                HomeActivity.this.showLoadError("61101", "0");
            }
        }

        @Override
        public void onStart(String taskId) {
            MyCenterLog.info("HomeActivity", "onStart: " + taskId);
            // Loading shows only when system config starts without a cache or with an empty config
            // cache.
            if ("SysCfgInit".equals(taskId) && (!SysCfgManager.isHasCache() || ConfigCache.getInstance().getConfigs().isEmpty())) {
                MyCenterLog.info("HomeActivity", "onInitStart, showLoading");
                HomeActivity.this.showLoading();
            }
        }

        @Override
        public void onFinished(String taskId, int status, int flags) {
            MyCenterLog.info("HomeActivity", "onFinished taskId: " + taskId + " status: " + status + " flags: " + flags);
            // A SysCfgInit finishing with status 100 schedules the web config after 800 ms.
            if ("SysCfgInit".equals(taskId) && status == 100) {
                HomeActivity.this.mainHandler.sendEmptyMessageDelayed(101, 800L);
            }
            MessageCallback flow = HomeActivity.this.initFlow;
            String message;
            // When handleRequest accepts this task for SysCfgInit and ClientCfgInit, message 103
            // follows. Otherwise only "all" continues, destroying the flow and sending 104, and
            // other tasks return without logging.
            if (flow != null && flow.handleRequest(Arrays.asList(new String[]{"SysCfgInit", "ClientCfgInit"}), taskId, flags)) {
                HomeActivity.this.mainHandler.sendEmptyMessage(103);
                message = "SysCfgInit and ClientCfgInit all finished";
            } else {
                if (!"all".equals(taskId)) {
                    return;
                }
                MessageCallback currentFlow = HomeActivity.this.initFlow;
                if (currentFlow != null) {
                    currentFlow.destroy();
                    HomeActivity.this.initFlow = null;
                }
                HomeActivity.this.mainHandler.sendEmptyMessage(104);
                message = "init tasks all finished";
            }
            MyCenterLog.warn("HomeActivity", message);
        }
    }

    private static class LogoutConsumer extends WeakConsumer<HomeActivity, HmsLogoutEvent> {
        public LogoutConsumer(HomeActivity activity) {
            super(activity);
        }

        @Override
        public void onAccept(@NonNull HomeActivity activity, @NonNull HmsLogoutEvent event) {
            // Delivered on the main thread.
            activity.onAccountLogout();
        }
    }

    private static class MainCountrySupportListListener implements CountrySupportCallback {
        WeakReference<HomeActivity> activityRef;

        MainCountrySupportListListener(HomeActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSupported() {
            MyCenterLog.warn("HomeActivity", "MainCountrySupportListListener, support");
        }

        @Override
        public void onNotSupported() {
            // Only a still-living activity shows the country page; support is only logged.
            WeakReference<HomeActivity> ref = activityRef;
            if (ref != null) {
                HomeActivity activity = ref.get();
                if (activity != null) {
                    MyCenterLog.warn("HomeActivity", "MainCountrySupportListListener not support countryList");
                    activity.showCountryNotSupport();
                }
            }
        }
    }

    private static class MainHandler extends WeakReferenceHandler<HomeActivity> {
        public MainHandler(HomeActivity activity) {
            super(activity);
        }

        @Override
        protected void handleMessage(@NonNull HomeActivity activity, @NonNull Message message) {
            // Dropping queued messages of the same code makes a burst run once; two 101 posts
            // within 800 ms give one web config attempt.
            removeMessages(message.what);
            switch (message.what) {
                // Codes: 100 delayInit, 101 web config, 102 country check, 103 both config stages
                // done, 104 all init done.
                case 100:
                    activity.delayInit();
                    break;
                case 101:
                    activity.delayInitWebConfig();
                    break;
                case 102:
                    {
                        // Check whether the current country is in the supported list.
                        String countryCode = PreferenceManager.getInstance()
                                .getString("country_code_prefer_key",
                                GrsUtil.getInstance().getIssueCountryCode());
                        SupportCountryListUtil.checkCountrySupported(countryCode, new MainCountrySupportListListener(activity));
                        break;
                    }
                case 103:
                    activity.sysAndClientInitFinished();
                    break;
                case 104:
                    activity.allInitTasksFinished();
                    break;
                default:
                    break;
            }
        }
    }
}
