/*
 * Shows a web page inside a ProgressWebView and connects it to native features: JS interface
 * objects, share menus, medal and coupon pop-ups, location and runtime permissions, back-key
 * handling, and reporting of load errors and timeouts. It runs in one of two modes. If the host
 * activity implements WebViewInterface, that activity supplies the title, share and menu controls,
 * and bindWebviewData loads the URL. Otherwise the fragment hides its toolbar, adds a privilege JS
 * interface and loads its "arg_url" argument on the first show. Page callbacks arrive through the
 * inner WebViewListener, which updates the hasError, pageFinished and needRefresh flags and drives
 * MessageHandler's delayed timeout and fullscreen-home messages. RxBus subscriptions made in
 * onCreate forward account, location, wallet-license and status-bar events into the page with
 * evaluateJavascript, and onDestroy disposes them along with the WebView.
 */
package com.huawei.mycenter.module.webview.view;

import unnamed.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.WalletLicenseEvent;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.jssupport.HmcJsSupport;
import com.huawei.mycenter.jssupport.JsBridge;
import com.huawei.mycenter.jssupport.engine.SystemWebView;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.mcwebview.bean.WebViewIntentInfo;
import com.huawei.mycenter.module.base.js.JSCourseImp;
import com.huawei.mycenter.module.base.js.JSPrivilegeImp;
import com.huawei.mycenter.module.base.js.JSSystemImp;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.module.base.view.CouponPopWindow;
import com.huawei.mycenter.module.base.view.unifieddialog.pop.BusinessMedalPopWindow;
import com.huawei.mycenter.module.base.view.unifieddialog.pop.NewDeviceMedalPopWindow;
import com.huawei.mycenter.module.base.view.widget.ProgressWebView;
import com.huawei.mycenter.module.campaign.view.AreaActivity;
import com.huawei.mycenter.module.webview.listener.H5LocationListener;
import com.huawei.mycenter.networkapikit.bean.Coupon;
import com.huawei.mycenter.networkapikit.bean.LocationBean;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.response.LightMedalResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskAwardPopInfo;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.mycenter.util.CalendarUtil;
import com.huawei.mycenter.util.CastUtils;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.TextFilterUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.mycenter.util.WebViewUtil;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import unnamed.AccountChangedEvent;
import unnamed.AppStateManager;
import unnamed.AppDialog;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;
import unnamed.ClickStatusBarEvent;
import unnamed.CommonPreferences;
import unnamed.CrowdTestRouter;
import unnamed.DialogClickListener;
import unnamed.DialogFactory;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import unnamed.EmuiUtil;
import io.reactivex.rxjava3.functions.Consumer;
import unnamed.EventRecord;
import unnamed.EventTopic;
import unnamed.ExperienceHost;
import unnamed.HuaweiDeviceChecker;
import unnamed.IapPayHelper;
import unnamed.JsAlertDialogListener;
import unnamed.JsPermissionCheckListener;
import unnamed.LocationUtil;
import unnamed.MyCenterLog;
import unnamed.MedalListener;
import unnamed.MyCenterAnalytics;
import unnamed.LocationAlertDialog;
import unnamed.PageInfo;
import unnamed.CalendarPermissionHelper;
import unnamed.PermissionRequestListener;
import unnamed.PermissionUsageViewUtil;
import unnamed.PrivilegeListener;
import unnamed.RegionHelper;
import unnamed.ShareCallback;
import unnamed.ShareDialog;
import unnamed.ShareInfoUpdater;
import io.reactivex.rxjava3.core.ObservableSource;
import unnamed.TaskAwardIntents;
import unnamed.TaskResultListener;
import unnamed.ThirdInvokeManager;
import io.reactivex.rxjava3.functions.Function;
import unnamed.UpdateController;
import unnamed.WebPageListener;
import unnamed.WebviewPresenter;
import unnamed.WebviewView;

/**
 * The JS objects inside ProgressWebView call back through these interfaces, so the fragment is
 * what the page's JavaScript reaches when it asks for popups, dialogs, permission checks or share
 * updates.
 */
public class WebViewFragment extends LazyFragment implements PrivilegeListener, WebviewView, MedalListener,
        TaskResultListener, JsAlertDialogListener, JsPermissionCheckListener, ShareInfoUpdater {

    private static final String TAG = "WebViewFragment";

    /**
     * Delay of the REFREASH message that onPageStarted posts and onPageLoaded removes. If it fires
     * first, refreshWebView puts the page into error state "60702".
     */
    private static final int LOAD_TIME_OUT_MILLIS = 30000;

    /**
     * Message codes handled by MessageHandler. REFREASH marks a load timeout; it does not trigger
     * a reload.
     */
    private static final int REFREASH = 1;

    /**
     * For this code the message's obj carries the share script; a null obj becomes an empty
     * string.
     */
    private static final int SHOWSHARE_MENU = 2;

    /**
     * For this code the message's obj is the show flag, read with CastUtils.asBoolean.
     */
    private static final int SET_SHARE_INFO = 3;

    /**
     * Sent from showShareDialog so that openShare runs on the handler's looper after the presenter
     * has received the new share info.
     */
    private static final int MSG_SHOW_SHARE_DIALOG = 4;

    /**
     * Posted 1000 ms after each page start so that a WebViewActivity shows its fullscreen home
     * control while a page loads slowly. onPageLoaded and onDestroy remove it.
     */
    private static final int MSG_SHOW_FULLSCREEN_BACK = 5;

    /**
     * Set in onCreate only when the activity implements WebViewInterface. When it is null, the
     * code follows the standalone path: lazy loading on first show, its own privilege interface
     * and no title or share updates. releaseResources clears it.
     */
    protected WebViewInterface activityListener;

    /**
     * A single builder serves the H5 error, load error and timeout reports. Each report overwrites
     * the fields it uses before build(), so a field a report does not set keeps the value from the
     * previous report.
     */
    private final EventRecord.Builder loadTrace = new EventRecord.Builder();

    /**
     * Holds the RxBus subscriptions and the medal and immersion chains. onDestroy clears it, and
     * after that no pending popup or script call is delivered.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ProgressWebView webView;

    private HwProgressBar topProgressBar;

    private HwProgressBar bottomProgressBar;

    private JsBridge jsBridge;

    /**
     * The WebviewPresenter is created in onContentViewCreated. Besides sharing it holds page
     * state, the locate-enabled flag and the city-select flag, which the location code reads.
     */
    private WebviewPresenter shareManager;

    private WebViewIntentInfo intentInfo;

    /**
     * Set by errors, timeouts and showNetworkError, and cleared in onPageStarted. In standalone
     * mode, loadData and onResume reload only while it is true.
     */
    private boolean needRefresh;

    /**
     * True from a load or H5 error until the next onPageStarted. While it is true, onPageLoaded
     * does not report a successful page state.
     */
    private boolean hasError = false;

    /**
     * Reset in loadWebView and onPageStarted. The delayed white-background task checks it, so it
     * skips the change if a new navigation has started.
     */
    private boolean pageFinished = false;

    private String url;

    private WebViewListener webViewListener;

    private H5LocationListener locationConsumer;

    private ShareCallback captureListener;

    private LinearLayout toolbarLayout;

    /**
     * Lets onFragmentShown() tell the first show from later ones; only the first show triggers the
     * standalone load.
     */
    private boolean hasBeenShown;

    /**
     * Created by the WebViewListener constructor, so it stays null until onContentViewCreated has
     * run. The share methods send to it without a null check.
     */
    private MessageHandler messageHandler;

    private BusinessMedalPopWindow popWindow;

    private NewDeviceMedalPopWindow lightMedalPop;

    private ErrorListener errorListener;

    private WebPageListener fullscreenListener;

    private RxTimer locationTimer;

    /**
     * Captured from the activity in onContentViewCreated and reapplied when a fullscreen custom
     * view closes. The default of -1 equals ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
     */
    private int originalOrientation = -1;

    /**
     * Created on the first startLocation and reused on later calls. onDestroy releases it through
     * LocationUtil.destroyLocation.
     */
    private UpdateController locationCallbackHolder;

    /**
     * Created lazily and reused for each back press. A fast script answer disposes it.
     */
    private RxTimer backPressTimer;

    /**
     * True only while a window.onBackPressed() query is pending. The timer or the script callback,
     * whichever comes first, clears it, and the other then does nothing.
     */
    private boolean waitingJsBackResult = false;

    /**
     * When true, the next handleBackPressed takes the native path instead of asking the page
     * again. Both back-press outcomes set it before re-entering handleBackPressed.
     */
    private boolean webIntercepted = false;

    /**
     * Set when the page answers "true" to window.onBackPressed(). onJsBackPressedResult and
     * handleBackPressed both reset it.
     */
    private boolean h5Intercepted = false;

    /**
     * Set when the user is sent to the system location settings. onResume checks it to continue
     * the location flow and then clears it.
     */
    private boolean waitingGpsSetting = false;

    // 定位授权请求的来源
    private String geoOrigin;

    // 当前的授权回调接口
    private GeolocationPermissions.Callback geoCallback;

    // 用于存储Js传递过来的moduleId
    private String campaignModule;

    // 用于存储js传递过来的cId
    private String campaignId;

    /**
     * Used only with campaignModule and campaignId in the jump-out analytics. Those reports are
     * skipped unless setCampaignInfo has supplied the module and id.
     */
    private String campaignName;

    // 0表示使用顶部进度条，其他值使用底部进度条
    private int progressMode = 0;

    /**
     * Receives the outcome of request code 6 in onRequestPermissionsResult and is also passed as
     * the listener when the calendar permissions are requested.
     */
    private CalendarUtil.CalendarPermissionCallback calendarPermissionListener;

    // 页面沉浸式传递内边距
    private int[] immersionPadding;

    // 是否展示权限使用说明
    private boolean showPermissionUsage;

    /**
     * Parameters passed to the newInstance method
     *
     * @param animatLayoutId str
     * @return fragment
     */
    public static WebViewFragment newInstance(String animatLayoutId) {
        WebViewFragment fragment = new WebViewFragment();
        SafeBundle args = new SafeBundle(new Bundle());
        // getPlaceholderLayoutId reads "animat_layout_id" later to choose between the reward
        // placeholder and the default loading layout.
        args.putString("animat_layout_id", animatLayoutId);
        fragment.setArguments(args.getBundle());
        return fragment;
    }

    /**
     * Parameters passed to the newInstance method
     *
     * @param url          str url
     * @param animatLayout str
     * @return fragment
     */
    public static WebViewFragment newInstanceWithUrl(String url, String animatLayout) {
        WebViewFragment fragment = new WebViewFragment();
        SafeBundle args = new SafeBundle(new Bundle());
        // loadWebView reads "arg_url" on the first show in standalone mode, and reloadWebView
        // reads it while the WebView has no URL yet.
        args.putString("arg_url", url);
        args.putString("animat_layout_id", animatLayout);
        fragment.setArguments(args.getBundle());
        return fragment;
    }

    /**
     * 获取页面标识
     *
     * @return  PageInfo
     */
    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageInfo = null;
        if (intentInfo != null) {
            // Only intent type 3 produces a page tracker. Any other type, or an intentInfo not yet
            // bound by bindWebviewData, returns null.
            if (intentInfo.getIntentType() == 3) {
                pageInfo = new PageInfo();
                pageInfo.setPageId("0401");
                pageInfo.setPageName("wellfare_detail_page");
            }
            if (pageInfo != null) {
                pageInfo.setActivityViewName(TAG);
                pageInfo.setPageStep(biPageStep);
            }
        }
        return pageInfo;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Without a WebViewActivity around it the page brings its own title: the fragment's bar stays hidden.
     */
    private void initActionBar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Refresh the intent information
     */
    public void updateIntentInfo() {
        // Re-reads the extras of the host activity's current intent and passes them to the
        // presenter's locate handling. Without an activity or presenter nothing happens.
        Activity activity = getActivity();
        if (activity != null) {
            SafeBundle bundle = IntentUtil.getExtrasBundle(activity.getIntent());
            if (shareManager != null) {
                shareManager.handleLocate(bundle);
            }
        }
    }

    /**
     * 根据请求码开启定位
     *
     * @param requestCode 请求码
     */
    public void locateByRequestCode(int requestCode) {
        MyCenterLog.error(TAG, "startLocation :" + requestCode);
        SafeBundle bundle = new SafeBundle();
        // Codes 1009 and 1010 both set "locateStart", and 1010 also sets "needCitySelect". Any
        // other code sends the presenter an empty bundle.
        if (requestCode == 1009) {
            bundle.putString("locateStart", "1");
        }
        if (requestCode == 1010) {
            bundle.putString("locateStart", "1");
            bundle.putString("needCitySelect", "1");
        }
        if (shareManager != null) {
            shareManager.handleLocate(bundle);
        }
    }

    public ProgressWebView getWebView() {
        return webView;
    }

    /**
     * 设置活动的标识和id及活动名称
     *
     * @param campaignModule 活动信息
     * @param campaignId     活动id
     * @param campaignName   活动名称
     */
    public void setCampaignInfo(String campaignModule, String campaignId, String campaignName) {
        // The log runs before the assignments, so it shows the old module and id next to the new
        // name.
        MyCenterLog.logDebug(TAG, "handleH5CampaignInfo,  campaignModule:" + this.campaignModule + ", campaignId:"
                + this.campaignId + ", campaignName:" + campaignName, false);
        this.campaignId = campaignId;
        this.campaignModule = campaignModule;
        this.campaignName = campaignName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MyCenterLog.logInfo(TAG, "onCreate.", false);
        super.onCreate(savedInstanceState);
        // The instanceof test already excludes null. In a plain host activity activityListener
        // stays null and the fragment runs standalone.
        if (getActivity() != null && getActivity() instanceof WebViewInterface) {
            MyCenterLog.logInfo(TAG, "onCreate mActivityListener initialize.", false);
            activityListener = (WebViewInterface) getActivity();
        }
        // ShareDialog is a shared instance, so a dialog left open by an earlier page is closed
        // before this one starts.
        if (ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
        }
        // JSCourseImp keeps location state in static fields that every page shares, so it is reset
        // here for the new fragment.
        JSCourseImp.clearLocationState();
        // Each handler is subscribed on the main thread because it touches the WebView. The
        // subscriptions stay active until onDestroy clears disposables.
        disposables.add(RxBus.getInstance().registerOn(AccountChangedEvent.class,
                new ReloadConsumer(this), AndroidSchedulers.mainThread()));
        disposables.add(RxBus.getInstance().registerOn(LocationBean.class,
                new LocationResultConsumer(this), AndroidSchedulers.mainThread()));
        disposables.add(RxBus.getInstance().registerOn(WalletLicenseEvent.class,
                new WalletLicenseResultConsumer(this), AndroidSchedulers.mainThread()));
        disposables.add(RxBus.getInstance().registerOn(ClickStatusBarEvent.class,
                new ClickStatusBarConsumer(this), AndroidSchedulers.mainThread()));
    }

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        MyCenterLog.logInfo(TAG, "initView.", false);
        // If the layout has no webview, the method stops here and bars, bridge, listener,
        // presenter and handler all stay null. Later code relies on its webView null checks.
        webView = view.findViewById(R.id.webview);
        if (webView == null) {
            return;
        }
        topProgressBar = view.findViewById(R.id.webProgressBar);
        // Both bars use a range of 0 to 100, the same scale onProgress receives, so the progress
        // value is passed on without conversion.
        topProgressBar.setMax(100);
        topProgressBar.setProgress(0);
        bottomProgressBar = view.findViewById(R.id.bottomWebProgressBar);
        bottomProgressBar.setMax(100);
        bottomProgressBar.setProgress(0);
        webView.setJsApiAdapt(this);
        // Needs webView to be non-null; the bridge attaches once and is detached in
        // destroyWebView.
        initJsBridge();
        // The WebViewListener constructor also creates messageHandler, so nothing may send
        // messages before this line.
        webViewListener = new WebViewListener(this);
        webView.setPocWebViewListener(webViewListener);
        webView.setActivity(getActivity());
        webView.getJSCourseImp().setActivity(getActivity());
        webView.getJSPublicImp().setIJSPublicListener(this);
        webView.getJSPublicImp().setJsPermissionCheckListener(this);
        webView.getJSPublicImp().setActivity(getActivity());
        // captureListener must be set through setCaptureListener before the view is created;
        // otherwise null is passed here and a later setter call does not reach the capture object.
        webView.getJSCaptureImp().setCaptureListener(captureListener);
        webView.getJSClipboardImp().setJsPermissionCheckListener(this);
        webView.getJSCourseImp().setJsPermissionCheckListener(this);
        webView.getJSCaptureImp().setJsPermissionCheckListener(this);
        // The presenter has to be attached before addMenuImage and parseIntent, which are called
        // on it further down.
        shareManager = new WebviewPresenter();
        shareManager.attachView(WebViewFragment.this);
        webView.getJSRewardImp().setJsPermissionCheckListener(this);
        webView.getJSTaskImp().setJsPermissionCheckListener(this);
        webView.getJSMedalImp().setJsPermissionCheckListener(this);
        if (activityListener != null) {
            // Hosted mode. Medal and task callbacks, intent parsing and immersion height all
            // depend on the host activity.
            activityListener.addMenuImage(shareManager,
                    true, 0);
            webView.getJSMedalImp().setMedalListener(this);
            webView.getJSTaskImp().setTaskListener(this);
            shareManager.parseIntent();
            webView.getJSPublicImp().setImmersionHeight(activityListener.getImmersionHeight());
        } else {
            initActionBar();
            // Standalone mode. The page gets a JSPrivilegeImp under the name "MyCenterPrivilege"
            // that reports back through this fragment and checks each call with checkPermission.
            JSPrivilegeImp jsPrivilegeImp = new JSPrivilegeImp();
            jsPrivilegeImp.setPrivilegeListener(this);
            jsPrivilegeImp.setJsPermissionCheckListener(this);
            webView.addJavascriptInterface(jsPrivilegeImp, "MyCenterPrivilege");
        }
        Activity activity = getActivity();
        if (activity != null) {
            originalOrientation = activity.getRequestedOrientation();
            int margin = ColumnLayoutUtil.getOuterPadding(activity);
            // Padding is left, top, right, bottom: the column outer margin on both sides and the
            // status bar height on top. With a margin of 24 and a status bar of 80 it is {24, 80,
            // 24, 0}.
            immersionPadding = new int[] {margin, DisplayUtil.getStatusBarHeight(activity), margin, 0};
        }
        calendarPermissionListener = new CalendarUtil.CalendarPermissionCallback(getActivity());
        // The permission usage view is used only on devices that are not special and only in the
        // China region.
        showPermissionUsage = !HuaweiDeviceChecker.isSpecialDevice() && RegionHelper.getInstance().isChina();
    }

    @Override
    public void loadData() {
        MyCenterLog.logInfo(TAG, "onLoadData, mNeedRefresh: " + needRefresh, false);
        // If the network is down and a presenter exists, page state "60002" is shown. Without a
        // presenter the else branch runs even while offline.
        if (NetworkUtils.isNetworkUnavailable() && shareManager != null) {
            shareManager.updatePageState(false, true, "0", "60002");
        } else {
            showContent();
            updateProgressBars();
            // Standalone mode returns unless needRefresh is set, so a healthy page is not reloaded
            // on every call. Hosted mode always reaches reloadWebView.
            if (activityListener == null) {
                if (webView == null) {
                    return;
                }
                if (!needRefresh) {
                    return;
                }
                showWebView();
            }
            reloadWebView();
        }
    }

    protected void loadWebView(SafeBundle bundle) {
        // Offline, the error view is shown, which sets needRefresh, but the load still goes ahead,
        // so a later loadData or onResume can retry.
        if (NetworkUtils.isNetworkUnavailable()) {
            showNetworkError();
        }
        MyCenterLog.debug(TAG, "loadWebView...");
        url = bundle.getString("arg_url");
        updateProgressBars();
        setPlaceholderDisplayStatus(false);
        String id = bundle.getString("arg_object_id");
        if (webView != null) {
            // pageFinished is reset so that a delayed white-background task from the previous page
            // does not apply to this one.
            pageFinished = false;
            if (EmuiUtil.isLightTheme(getContext())) {
                // In light theme the background stays black until onPageLoaded switches it to
                // white 20 ms after the page finishes.
                webView.setBackgroundColor(Color.BLACK);
            }
            // The normalized URL is kept in the url field, which error reports and goBackOrFinish
            // read.
            url = WebViewUtil.normalizePath(url);
            webView.getJSPublicImp().setId(id);
            webView.loadUrl(url);
        }
    }

    /**
     * 重新加载页面
     */
    public void reloadWebView() {
        if (webView == null) {
            return;
        }
        // Once the WebView has a URL, the current page is reloaded. Before that, the first load is
        // done from the fragment arguments, which bindWebviewData may have rewritten.
        if (webView.getUrl() != null) {
            webView.reload();
        } else {
            loadWebView(new SafeBundle(getArguments()));
        }
    }

    /**
     * 初始化jsbridge
     */
    void initJsBridge() {
        // Runs once. A second call keeps the existing bridge instead of attaching another one to
        // the same WebView.
        if (jsBridge == null) {
            jsBridge = HmcJsSupport.newJsBridge();
            jsBridge.attach(new SystemWebView(webView));
            webView.setJsBridge(jsBridge);
        }
    }

    /**
     * 设置Web页面的加载状态
     *
     * @param isDisplay 是否展示loding页
     */
    public void setPlaceholderDisplayStatus(boolean isDisplay) {
        MyCenterLog.logWarn(TAG, "setPlaceholderDisplayStatus " + "isDisplay: " + isDisplay, false);
        // true only updates which progress bar is visible according to progressMode, and false
        // makes the WebView visible. No placeholder view is toggled here.
        if (isDisplay) {
            updateProgressBars();
        } else {
            showWebView();
        }
    }

    /**
     * 更新标题
     *
     * @param title 标题
     */
    public void updateTitle(String title) {
        // intentInfo is dereferenced without a check, so this runs only after bindWebviewData. The
        // open-source license action replaces any page title with a fixed string.
        if ("action_open_source".equals(intentInfo.getAction())) {
            title = ResourceUtil.getString(R.string.open_source_license_title);
        }
        if (activityListener != null) {
            activityListener.setTitleText(title);
        }
    }

    /**
     * 显示webview
     */
    private void showWebView() {
        if (webView != null) {
            MyCenterLog.logInfo(TAG, "showWeb, mProgressWebView View.VISIBLE.", false);
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新进度条，默认使用顶部进度条
     */
    private void updateProgressBars() {
        // Mode 0 shows only the top bar; any other value shows only the bottom bar. Either bar may
        // be missing when the view was not set up.
        if (progressMode == 0) {
            if (topProgressBar != null) {
                topProgressBar.setVisibility(View.VISIBLE);
            }
            if (bottomProgressBar != null) {
                bottomProgressBar.setVisibility(View.GONE);
            }
        } else {
            if (topProgressBar != null) {
                topProgressBar.setVisibility(View.GONE);
            }
            if (bottomProgressBar != null) {
                bottomProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 隐藏进度条
     */
    private void hideProgressBars() {
        if (topProgressBar != null) {
            topProgressBar.setVisibility(View.GONE);
        }
        if (bottomProgressBar != null) {
            bottomProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 更新分享信息并弹出分享弹窗
     *
     * @param shareInfo shareinfo
     */
    public void showShareDialog(String shareInfo) {

        MyCenterLog.logDebug(TAG, "showShareDialog -> shareInfo is null: " + (shareInfo == null), false);
        // Only hosted mode has a share menu. The presenter gets the share info first, and the
        // dialog is opened through the handler so that it runs after the update.
        if (activityListener == null) {
            return;
        }
        if (shareManager != null) {
            shareManager.updateShareInfo(shareInfo);
            Message message = new Message();
            message.what = MSG_SHOW_SHARE_DIALOG;
            messageHandler.sendMessage(message);
        }
    }

    public void setCaptureListener(ShareCallback listener) {
        captureListener = listener;
    }

    public void setToolbar(LinearLayout layout) {
        toolbarLayout = layout;
    }

    public void setWebPageListener(WebPageListener listener) {
        fullscreenListener = listener;
    }

    /**
     * Parses medal JSON on the computation scheduler. If parsing fails it returns an empty
     * observable, so the subscriber is not called and no popup appears.
     */
    static class MedalJsonParser implements Function<String, ObservableSource<AllMedalBean>> {
        @Override
        public ObservableSource<AllMedalBean> apply(String json) throws Exception {
            MyCenterLog.info(TAG, "ParseJson , thread-2 name : " + Thread.currentThread().getName());
            AllMedalBean bean = JsonUtil.parseObjectAs(json, AllMedalBean.class);
            return bean != null ? Observable.just(bean) : Observable.empty();
        }
    }

    /**
     * 解析新获得奖牌信息并弹窗进行展示
     *
     * @param jsonObject 弹窗内容
     */
    @Override
    public void showGetMedalPopup(@NonNull String jsonObject) {
        MyCenterLog.info(TAG, "showGetMedalPop , thread-1 name : " + Thread.currentThread().getName());
        // Parsing runs off the main thread and the popup is shown back on the main thread. Adding
        // the chain to disposables stops it once onDestroy runs.
        disposables.add(Observable.just(jsonObject).observeOn(Schedulers.computation())
                .flatMap(new MedalJsonParser()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showGetMedalPop));
    }

    /**
     * 自动获得奖牌信息弹窗展示
     *
     * @param jsonObject popwind
     */
    @Override
    public void showAutoMedalPopup(@NonNull String jsonObject) {
        MyCenterLog.info(TAG, "showAutoPop , thread-1 name : " + Thread.currentThread().getName());
        disposables.add(Observable.just(jsonObject).observeOn(Schedulers.computation())
                .flatMap(new MedalJsonParser()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAutoPop));
    }

    /**
     * 分享奖牌
     *
     * @param shareInfo 分享弹窗内容
     * @param type  分享类型
     */
    @Override
    public void shareNewMedal(@NonNull String shareInfo, int type) {
        // The share type travels with the parsed medal. Type 3 opens the medal share page; any
        // other type is used as the request code of the medal popup.
        disposables.add(Observable.just(shareInfo).observeOn(Schedulers.computation())
                .flatMap(new MedalJsonParser()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(medalInfo -> handleMedalShare(type, medalInfo)));
    }

    @Override
    public void showCoupon(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The coupon is parsed on the calling thread and shown anchored to fragmentContainer.
        Coupon coupon = JsonUtil.parseObjectAs(json, Coupon.class);
        CouponPopWindow couponPopWindow = new CouponPopWindow(getActivity());
        couponPopWindow.setData(coupon);
        couponPopWindow.show(fragmentContainer);
    }

    @Override
    public boolean checkPermission(String domain) {
        // Compares the domain of the URL now loaded in the WebView with the requested domain
        // through JsPermission. An empty domain is passed for general checks.
        return JsPermission.checkDomain(IntentUtil.getWebViewUrl(webView), domain);
    }

    /**
     * 选择城市回调
     *
     * @param area AreaJson
     */
    @Override
    public void onAreaSelected(AreaJson area) {
        // Stored statically in JSCourseImp, so the selection is visible to every page's course
        // object.
        JSCourseImp.setSelectedArea(area);
    }

    @Override
    public void showAlertDialog(String message, String pos, String neg) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The page learns the choice through onDialogResult: 1 for the negative button and 0 for
        // the positive one. The dialog cannot be cancelled, so it closes only through a button.
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleText(message);
        builder.setConfirmButtonText(pos);
        builder.setCancelButtonText(neg);
        builder.setCancelable(false);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                webView.getJSPublicImp().onDialogResult(1);
            }

            @Override
            public void onPositiveClick(View view) {
                webView.getJSPublicImp().onDialogResult(0);
            }
        });
        CommonDialogFragment commonDialogFragment = builder.build();
        commonDialogFragment.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    @Override
    public void evaluateJs(String jsMethod, ValueCallback<String> callback) {
        if (webView == null) {
            return;
        }
        // Scripts run only while the current URL passes checkDomain with an empty domain.
        // Otherwise the script is dropped, only a log line is written and the callback is not
        // called.
        String domain = IntentUtil.getWebViewUrl(webView);
        if (!JsPermission.checkDomain(domain, "")) {
            MyCenterLog.error(TAG, "check domain fail");
            return;
        }
        webView.evaluateJavascript(jsMethod, callback);
    }

    @Override
    public void onH5Error(int errorCode, String message) {
        // An error reported by the page itself. It marks the page as failed, asks for a refresh on
        // the next load and sets page state "60701".
        hasError = true;
        needRefresh = true;
        if (shareManager != null) {
            MyCenterLog.logWarn(TAG, "onH5Error  errorCode = " + errorCode, false);
            shareManager.updatePageState(false, true, "0", "60701");
        }
        loadTrace.setResponseTime(System.currentTimeMillis());
        // This report puts the URL in the fragment field, the error code in the session id and the
        // message in the url field; scene type 12 is shared with the other load reports.
        loadTrace.setFragment(url);
        loadTrace.setSessionId(String.valueOf(errorCode));
        loadTrace.setUrl("onH5Error: " + message);
        loadTrace.setSceneType(12);
        loadTrace.build().reportStatusAsync();
        if (errorListener != null) {
            errorListener.onWebViewError(errorCode);
        }
    }

    /**
     * LazyFragment tells each show; the first one is the first show.
     */
    @Override
    public void onFragmentShown() {
        // hasBeenShown is still false at the first call, so that call passes true and later calls
        // pass false.
        onFragmentShown(!hasBeenShown);
        hasBeenShown = true;
    }

    public void onFragmentShown(boolean isFirstShow) {
        // Standalone mode loads its URL lazily on the first show. Every show, first or not, tells
        // the page it is visible through onWebviewVisibilityChanged(true).
        if (activityListener == null && isFirstShow) {
            SafeBundle arguments = new SafeBundle(getArguments());
            loadWebView(arguments);
        }
        if (webView != null) {
            String result = String.format(Locale.ROOT,
                    "onWebviewVisibilityChanged(%s);", Boolean.TRUE);
            webView.evaluateJavascript(result, null);
        }
    }

    @Override
    public void onActivityResult(int code, int data, Intent intent) {
        // 1004 delivers the chosen file, or null when the result has no intent. 8001 tells the
        // page that the user came back from city selection with jump state 2.
        if (code == 1004) {
            if (intent != null) {
                Uri uri = intent.getData();
                webView.onFileChosen(uri);
            } else {
                webView.onFileChosen(null);
            }
        } else if (code == 8001) {
            LocationBean bean = new LocationBean();
            bean.setJumpCityState(2);
            JSCourseImp.setJumpState(2);
            String result = String.format(Locale.ROOT,
                    "javascript:notifyLocationState('%s')", JsonUtil.toJsonString(bean));
            String domain = IntentUtil.getWebViewUrl(webView);
            if (JsPermission.checkDomain(domain, "")) {
                getWebView().evaluateJavascript(result, null);
            }
        } else if (code == 513) {
            // 513 records a successful verification in preferences. 1638 and 2184 pass payment and
            // purchase results to IapPayHelper together with the WebView.
            if (data == Activity.RESULT_OK) {
                MyCenterLog.info(TAG, "onActivityResult(), verify success");
                // 用户完成验证后设置相关配置
                CommonPreferences.getInstance().putBoolean("mobile_verify", true);
            }
        } else if (code == 1638) {
            IapPayHelper.getInstance().handlePayResult(intent, webView);
        } else if (code == 2184) {
            IapPayHelper.getInstance().handlePurchaseResult(intent, getActivity(), webView);
        }
        super.onActivityResult(code, data, intent);
        // Whatever the code, the page also gets onActivityResult(request, result), built from
        // filtered numeric strings, and the address object sees every result.
        String requestCodeStr = TextFilterUtil.filter(String.valueOf(code));
        String resultCodeStr = TextFilterUtil.filter(String.valueOf(data));
        String jsResult = String.format(Locale.ROOT, "onActivityResult(%s,%s);",
                requestCodeStr, resultCodeStr);
        webView.evaluateJavascript(jsResult, null);
        webView.getmJSAddressImp().onIdentityAddressResult(code, data, intent, webView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 6 is the calendar request; the helper checks again that all calendar permissions
        // are granted before calling the success callback.
        if (requestCode == 6) {
            if (CalendarPermissionHelper.hasAllPermissions(getActivity())) {
                MyCenterLog.info(TAG,
                        "onRequestPermissionsResult,mCalendarPermissionRequestListener requestPermissionsSuccess");
                calendarPermissionListener.requestPermissionsSuccess(requestCode);
            } else {
                MyCenterLog.info(TAG,
                        "onRequestPermissionsResult,mCalendarPermissionRequestListener requestPermissionFailure");
                calendarPermissionListener.requestPermissionFailure(requestCode);
            }
        } else if (requestCode == 1008 || requestCode == 1009 || requestCode == 1010) {
            if (requestCode == 1009 || requestCode == 1010) {
                shareManager.setLocateEnabled(true);
            }
            if (requestCode == 1010) {
                shareManager.setCitySelect(true);
            }
            boolean allGranted = true;
            // -1 is PackageManager.PERMISSION_DENIED. An empty result array leaves allGranted true
            // and takes the granted path.
            for (int grantResult : grantResults) {
                if (grantResult == -1) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                MyCenterLog.info(TAG,
                        "onRequestPermissionsResult, agree all location permission, and consent location authorized.");
                LocationUtil.setLocationSwitch(true);
                if (webViewListener != null) {
                    // Without presenter-driven location this is a plain geolocation prompt: it is
                    // granted and the page gets "PermissionEnable". Otherwise native location
                    // starts with its 10 s timeout.
                    if (!shareManager.isLocateEnabled()) {
                        webViewListener.performGeoLocation(geoOrigin, geoCallback,
                                String.format(Locale.ROOT, "onLocationPermissionsAction('%s')", "PermissionEnable"));
                        return;
                    }
                    startLocation();
                }
                return;
            }
            // On denial, presenter-driven flows get a location failure. If the system will not
            // show a rationale, the page is told "NotAsk". Any pending geolocation prompt is
            // answered with false.
            if (shareManager.isLocateEnabled()) {
                notifyLocationFail();
            }
            if (!LocationUtil.shouldShowPermissionRationale(getActivity())) {
                webView.evaluateJavascript(String.format(Locale.ROOT, "onLocationPermissionsAction('%s')", "NotAsk"),
                        null);
            }
            if (geoCallback != null && geoOrigin != null) {
                geoCallback.invoke(geoOrigin, false, false);
            }
        } else if (requestCode == 101) {
            // Storage permission code 101. Both branches log the same text, so only the value sent
            // to the page tells grant from denial.
            String result = "100";
            // The page receives "100" on grant and "101" otherwise.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MyCenterLog.info(TAG, "onRequestPermissionsResult, REQUEST_PERMISSION_STATE_SUCCESS");
            } else {
                MyCenterLog.info(TAG, "onRequestPermissionsResult, REQUEST_PERMISSION_STATE_SUCCESS");
                result = "101";
            }
            webView.evaluateJavascript(String.format(Locale.ROOT, "javascript:storagePermissionResult('%s');", result),
                    null);
            if (getActivity() instanceof BaseActivity) {
                PermissionUsageViewUtil.removeUsageView(((BaseActivity) getActivity()).getRootView(),
                        showPermissionUsage);
            }
        } else if (requestCode == 201) {
            String result = "100";
            // Code 201: "100" means granted. A denial with no rationale gives "102" and opens the
            // settings dialog. Any other case, including an empty result array, gives "101".
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                if (grantResults.length > 0
                        && !shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")) {
                    showPhoneStatePermissionDialog();
                    result = "102";
                } else {
                    result = "101";
                }
            }
            webView.evaluateJavascript(String.format(Locale.ROOT, "javascript:onPhoneStatePermissionsResult(%s)",
                    result), null);
        } else if (requestCode == Integer.MAX_VALUE) {
            // Integer.MAX_VALUE starts several requests in sequence: storage with code 101, phone
            // state with 201, storage with 8 and calendar with 6. Each has its own listener and
            // tag.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ExperienceHost host = CrowdTestRouter.getCrowdTestService();
                PermissionRequestListener storageListener =
                        host != null ? host.getStoragePermissionRequestListener(webView, activity) : null;
                MyCenterLog.info(TAG, "onRequestPermissionsResult, REQUEST_CODE_SPECIAL");
                CalendarPermissionHelper.requestPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE", 101,
                        storageListener, "ICrowdTestService");
                CalendarPermissionHelper.requestPermission(activity, "android.permission.READ_PHONE_STATE", 201,
                        new JSSystemImp.PhoneStatePermissionRequestListener(webView, this),
                        "JSSystemImp_Phone_State_Permission");
                CalendarPermissionHelper.requestPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE", 8,
                        new JSSystemImp.StoragePermissionRequestListener(activity),
                        "JSSystemImp_Storage_Permissions");
                CalendarPermissionHelper.requestPermissions(activity, CalendarPermissionHelper.getCalendarPermissions(), 6,
                        calendarPermissionListener, TAG);
            }
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs only with saved state and a BaseActivity host. It reads the same three keys
        // onSaveInstanceState writes and reuses the padding computed in onContentViewCreated.
        if (savedInstanceState == null || !(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (savedInstanceState.getBoolean("permission_usage_view_showing")) {
            PermissionUsageViewUtil.showUsageView(true, baseActivity.getRootView(),
                    savedInstanceState.getInt("permission_usage_view_title"),
                    savedInstanceState.getInt("PERMISSION_USAGE_VIEW_DESC"),
                    immersionPadding, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records whether the usage view is on screen and which title and description resources it
        // showed, so it can be rebuilt after recreation.
        if (getActivity() instanceof BaseActivity) {
            outState.putBoolean("permission_usage_view_showing",
                    PermissionUsageViewUtil.hasUsageView(((BaseActivity) getActivity()).getRootView(),
                            showPermissionUsage));
            outState.putInt("permission_usage_view_title", PermissionUsageViewUtil.getTitleResId());
            outState.putInt("PERMISSION_USAGE_VIEW_DESC", PermissionUsageViewUtil.getDescResId());
        }
    }

    public void showMedalDialog(AllMedalBean allMedal) {
        // A null medal is ignored. Each call builds a new popup for a one-item list and replaces
        // popWindow, which handleBackPressed checks first.
        if (allMedal == null) {
            return;
        }
        List<AllMedalBean> medalBeans = new ArrayList<>();
        medalBeans.add(allMedal);
        popWindow = new BusinessMedalPopWindow(getHostActivity(), medalBeans, false, null);
        // When the medal lights up successfully the page is told through lightMedalSuccess(),
        // which goes through the domain check in evaluateJs.
        popWindow.setCallback(this::onLightMedalSuccess);
        popWindow.show();
    }

    @Override
    public void onInitView() {
    }

    protected boolean isAdaptDarkMode() {
        return false;
    }

    @Override
    public void showContent() {
        // Content hides the WebViewActivity fullscreen home control, and both error views show it.
        // They also set needRefresh so a later load tries again.
        super.showContent();
        FragmentActivity activity = getActivity();
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).setFullscreenHomeVisible(false);
        }
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        needRefresh = true;
        FragmentActivity activity = getActivity();
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).setFullscreenHomeVisible(true);
        }
    }

    @Override
    public void showErrorView(String errorCode, String method) {
        super.showErrorView(errorCode, method);
        needRefresh = true;
        FragmentActivity activity = getActivity();
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).setFullscreenHomeVisible(true);
        }
    }

    public void showPhoneStatePermissionDialog() {
        String phonePermission = ResourceUtil.getString(R.string.CS_read_phone_state_permission);
        String title = ResourceUtil.getStringWithArg(R.string.mc_open_permission, phonePermission);
        String desc;
        // The settings-compatible text variant is chosen from the activity. Both variants embed
        // the permission name twice.
        if (AppUtil.isHwSettingsCompatible(getActivity())) {
            desc = ResourceUtil.getStringWithArgs(
                    R.string.mc_open_permission_content_hos, phonePermission, phonePermission);
        } else {
            desc = ResourceUtil.getStringWithArgs(
                    R.string.mc_open_permission_content, phonePermission, phonePermission);
        }
        showGoSettingPermissionDialog(title, desc);
    }

    @Override
    public void showTaskAwardPop(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // A non-empty errorMes is shown only as a toast. Otherwise the petal value is scaled by
        // 100 and truncated to int, so "1.5" becomes "150", while an unparsable value becomes
        // null.
        TaskAwardPopInfo popInfo = JsonUtil.parseObjectAs(message, TaskAwardPopInfo.class);
        if (popInfo != null) {
            if (!TextUtils.isEmpty(popInfo.getErrorMes())) {
                // errorMes字段有值，toast提示errorMes
                ToastUtils.showToast(popInfo.getErrorMes());
            } else {
                // errorMes字段无值，弹窗
                Float petalCount = StringParseUtil.parseFloatObject(popInfo.getPetal(), null);
                if (petalCount != null) {
                    // 花瓣*100，设置到popInfo
                    popInfo.setPetal(String.valueOf((int) (petalCount * 100)));
                } else {
                    popInfo.setPetal(null);
                    MyCenterLog.error(TAG, "getIntent4TaskAwardPop, petal NumberFormatException: " + popInfo.getPetal());
                }
                // The intent builder may return null, and then nothing is shown. Otherwise a
                // dialog of type 6 is queued through AppStateManager and a WebViewActivity host is
                // notified.
                SafeIntent intent = TaskAwardIntents.buildAwardPopIntent(TAG, "award_mycenter", false, popInfo);
                if (intent != null) {
                    AppDialog dialog = DialogFactory.getInstance().createDialog(6, intent);
                    AppStateManager.getInstance().showDialog(dialog);

                    FragmentActivity activity = getActivity();
                    if (activity instanceof WebViewActivity) {
                        ((WebViewActivity) activity).postTaskAward();
                    }
                }
            }
        }
    }

    public void setErrorListener(ErrorListener error) {
        errorListener = error;
    }

    /**
     * Runs when the page has not answered within 1500 ms. It behaves as if the page did not handle
     * the key and sets webIntercepted so the re-entry takes the native path.
     */
    private void onBackPressTimeout(long time) {
        MyCenterLog.info(TAG, "evaluateJsBackPressed, backPressed time out");
        waitingJsBackResult = false;
        webIntercepted = true;
        MyCenterLog.info(TAG, "evaluateJsBackPressed, call onBackPressed() again");
        handleBackPressed();
    }

    private void onJsBackPressedResult(String value) {
        MyCenterLog.logDebug(TAG, "evaluateJsBackPressed, h5 back", false);
        // If the timeout has already handled this press, the late answer is ignored.
        if (!waitingJsBackResult) {
            return;
        }
        waitingJsBackResult = false;
        if (backPressTimer != null) {
            backPressTimer.dispose();
        }
        MyCenterLog.logWarn(TAG, "evaluateJsBackPressed, value:" + value, false);
        // Only the exact string "true" counts as handled by the page; any other answer, including
        // null, falls through to native handling.
        if (TextUtils.equals(value, "true")) {
            MyCenterLog.logDebug(TAG, "evaluateJsBackPressed, h5 has intercepted the backPressed", false);
            h5Intercepted = true;
        }
        webIntercepted = true;
        // If the page did not handle the key, event 10007 is sent and handleBackPressed runs again
        // with webIntercepted set. If it did, both flags are cleared so the next press asks the
        // page again.
        if (!h5Intercepted) {
            MyCenterLog.logDebug(TAG, "evaluateJsBackPressed, h5 has not intercepted the backPressed", false);
            ThirdInvokeManager.getInstance().sendEvent(10007);
            handleBackPressed();
        } else {
            MyCenterLog.logDebug(TAG, "evaluateJsBackPressed, h5 has intercepted the backPressed, reset values", false);
            // 处理了后重置条件
            h5Intercepted = false;
            webIntercepted = false;
        }
    }

    /**
     * Receives the codes from onH5Error and onLoadError, including 521 on the ICP filing page,
     * which skips the error page state.
     */
    public interface ErrorListener {
        /**
         * error
         *
         * @param code code
         */
        void onWebViewError(int code);
    }

    /**
     * Holds the fragment only through a weak reference, so the WebView callbacks do not keep the
     * fragment alive; it also keeps the fullscreen custom view and its callback.
     */
    private static class WebViewListener implements ProgressWebView.ProgressListener {
        private final WeakReference<WebViewFragment> reference;

        private View customView;

        private WebChromeClient.CustomViewCallback customViewCallback;

        private boolean hasPageError = false;

        private WebViewListener(WebViewFragment fragment) {
            reference = new WeakReference<>(fragment);
            // The handler it creates keeps a strong reference to the fragment. It is bound to the
            // calling thread's looper, which is the main thread when created from
            // onContentViewCreated.
            reference.get().messageHandler = new MessageHandler(reference.get());
        }

        @Override
        public void onGeolocationPrompt(String origin, GeolocationPermissions.Callback callback) {
            WebViewFragment fragment = reference.get();
            if (fragment == null) {
                MyCenterLog.error(TAG, "onGeolocationPermissionsShowPrompt, mReference.get is null.");
                return;
            }
            MyCenterLog.info(TAG, "onGeolocationPermissionsShowPrompt()");
            // Pages that fail the domain check are refused at once and their request is not
            // stored. Accepted requests are kept in geoOrigin and geoCallback so later permission
            // and settings results can answer them.
            if (!fragment.checkPermission("")) {
                MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
                // 不允许使用的话回调false
                callback.invoke(origin, false, false);
                return;
            }
            // 保存授权请求，后续处理
            fragment.geoOrigin = origin;
            fragment.geoCallback = callback;
            // 获取acitivty
            FragmentActivity activity = fragment.getActivity();
            // With the activity or WebView gone, the stored request stays unanswered.
            if (activity == null || fragment.webView == null) {
                return;
            }
            // Location on and permissions granted: granted now. Location on without permissions:
            // request code 1008, answered in onRequestPermissionsResult. Location off: the
            // settings dialog.
            if (LocationUtil.isLocationEnabled(activity)) {
                if (LocationUtil.hasAllPermissionsGranted(activity)) {
                    performGeoLocation(origin, callback, null);
                } else {
                    MyCenterLog.info(TAG, "startLocation, reqLocationPermissions");
                    LocationUtil.requestLocationPermissions(activity, 1008);
                }
            } else {
                fragment.showOpenLocationDialog();
            }
        }

        @Override
        public void onProgress(int progress) {
            MyCenterLog.logDebug(TAG, "MyWebviewLoadListener : onProgressChanged " + ", loadProgress : " + progress, false);
            // 更新进度，加载完成后隐藏进度条
            WebViewFragment fragment = reference.get();
            if (fragment != null) {
                // At 100 both bars are hidden whatever progressMode is, and any later load shows
                // the right one again through updateProgressBars.
                fragment.topProgressBar.setProgress(progress);
                fragment.bottomProgressBar.setProgress(progress);
                if (progress == 100) {
                    fragment.hideProgressBars();
                }
            }

            if (progress == 100 && fragment != null) {
                // Only the default loading placeholder makes the WebView visible at 100 percent;
                // with the reward placeholder that waits for onPageLoaded.
                if (R.layout.include_loading == fragment.getPlaceholderLayoutId()) {
                    fragment.setPlaceholderDisplayStatus(false);
                }
            }
        }

        @Override
        public void onPageStarted(String url) {
            WebViewFragment fragment = reference.get();
            if (fragment == null) {
                MyCenterLog.error(TAG, "onPageFinished, mReference.get is null.");
                return;
            }
            MyCenterLog.warnValue(TAG, "onPageStarted, url: ", url);
            ThirdInvokeManager.getInstance().onPageStarted();

            // Each navigation starts clean: error flags are reset, and clearing needRefresh stops
            // onResume and loadData from reloading a page that is now loading.
            hasPageError = false;
            if (EmuiUtil.isLightTheme(fragment.getContext())) {
                fragment.webView.setBackgroundColor(Color.BLACK);
            }
            fragment.hasError = false;
            fragment.pageFinished = false;
            fragment.needRefresh = false;

            fragment.setPlaceholderDisplayStatus(false);

            // 开启30s超时加载判断
            if (fragment.messageHandler != null) {
                // Both messages are removed together in onPageLoaded. Several starts without a
                // finish queue several copies, and removeMessages clears every copy.
                fragment.messageHandler.sendEmptyMessageDelayed(REFREASH, LOAD_TIME_OUT_MILLIS);
                fragment.messageHandler.sendEmptyMessageDelayed(MSG_SHOW_FULLSCREEN_BACK, 1000);
            }
        }

        @Override
        public void onLoadError(int errorCode, String description) {
            MyCenterLog.info(TAG, "onReceivedOtherError, page load error, code:" + errorCode);
            hasPageError = true;
            WebViewFragment fragment = reference.get();
            if (fragment == null) {
                MyCenterLog.error(TAG, "onReceivedOtherError, reference.get is null.");
                return;
            }
            // Sends event 10004 before the flags are set. The report then puts the error
            // description in the fragment field and the code in the session id.
            fragment.reportLoadFailure();
            fragment.hasError = true;
            fragment.needRefresh = true;
            // 加载报错日志上报
            EventRecord.Builder loadTrace = fragment.loadTrace;
            loadTrace.setResponseTime(System.currentTimeMillis());
            loadTrace.setFragment(description);
            loadTrace.setSessionId(String.valueOf(errorCode));
            loadTrace.setUrl("onReceivedOtherError");
            loadTrace.setSceneType(12);
            loadTrace.build().reportStatusAsync();
            if (fragment.shareManager != null && fragment.getActivity() != null) {
                // Error 521 while the activity runs the ICP filing action still reaches the error
                // listener, but the error page state is not applied.
                if (errorCode == 521
                        && "action_su_icp_filing".equals(new SafeIntent(fragment.getActivity().getIntent()).getAction())) {
                    MyCenterLog.warn(TAG, "onReceivedOtherError, Ignore error code 521 on the ICP official website.");
                    if (fragment.errorListener != null) {
                        fragment.errorListener.onWebViewError(errorCode);
                    }
                    return;
                }
                // Other errors set page state "60703", but only when both presenter and activity
                // exist; the error listener is called in either case.
                fragment.shareManager.updatePageState(false, true, "0", "60703");
            }
            if (fragment.errorListener != null) {
                fragment.errorListener.onWebViewError(errorCode);
            }
        }

        @Override
        public void onCustomViewShown(View view, WebChromeClient.CustomViewCallback callback) {
            // If a custom view is already showing, a second request only closes the current one.
            // The new view is not shown and its callback is not kept.
            if (customView != null) {
                onCustomViewHidden();
                return;
            }
            customView = view;
            customViewCallback = callback;
            WebViewFragment fragment = reference.get();
            if (fragment == null) {
                MyCenterLog.error(TAG, "onShowCustomView, mReference.get is null.");
                return;
            }
            if (customView != null) {
                // The custom view is added to the WebView's parent, and setFullscreen(true) then
                // hides the WebView and toolbar so that only the custom view remains.
                ViewGroup viewGroup = (ViewGroup) fragment.webView.getParent();
                viewGroup.addView(customView);
            }
            setFullscreen(true);
        }

        @Override
        public void onSourceReported(String packageName) {
            MyCenterLog.logDebug(TAG, "onGetPackageName(), packageName:" + packageName, false);
            WebViewFragment fragment = reference.get();
            // Both analytics reports are sent only when a package name and campaign module and id
            // from setCampaignInfo are present.
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(fragment.campaignModule)
                    && !TextUtils.isEmpty(fragment.campaignId)) {

                MyCenterAnalytics.reportJumpOutThirdApp(fragment.campaignId,
                        fragment.campaignName, packageName, fragment.campaignModule, false);
                MyCenterAnalytics.reportCampaignJumpOutMyCenter(fragment.campaignId,
                        fragment.campaignName, packageName, fragment.campaignModule);
            }
        }

        @Override
        public void onTitleReceived(String webTitle) {
            MyCenterLog.debugValue(TAG, "onReceivedTitle, webTitle: ", webTitle);
            // The blank page's title is ignored so it does not replace the current title.
            if ("about:blank".equalsIgnoreCase(webTitle)) {
                return;
            }
            WebViewFragment fragment = reference.get();

            if (fragment != null && fragment.activityListener != null) {
                // A title that looks like a URL, or any title after a page error, becomes empty so
                // the host can show its default title. While offline, the current title is kept
                // instead.
                boolean matchUrl = webTitle.startsWith("http://")
                        || webTitle.startsWith("https://")
                        || Patterns.WEB_URL.matcher(webTitle).matches()
                        || hasPageError;
                if (matchUrl) {
                    // 如果标题是url地址格式或页面加载报错，标题置空，显示默认标题
                    if (!NetworkUtils.isNetworkAvailable()) {
                        return;
                    }
                    webTitle = "";
                } else if ("error".equalsIgnoreCase(webTitle)) {
                    onLoadError(10086, webTitle);
                    return;
                }
                fragment.updateTitle(webTitle);
            }
        }

        @Override
        public void onCustomViewHidden() {
            // Does nothing if no custom view is shown. Otherwise it removes the view, tells
            // WebChromeClient once through its callback and leaves fullscreen.
            if (customView == null) {
                return;
            }
            WebViewFragment fragment = reference.get();
            if (fragment == null) {
                MyCenterLog.error(TAG, "onHideCustomView, mReference.get is null.");
                return;
            }
            ViewGroup viewGroup = (ViewGroup) fragment.webView.getParent();
            viewGroup.removeView(customView);
            customView = null;
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            setFullscreen(false);
        }

        @Override
        public void onPageLoaded(String url) {
            WebViewFragment fragment = reference.get();
            if (fragment == null) {
                MyCenterLog.error(TAG, "onPageFinished, mReference.get is null.");
                return;
            }
            MyCenterLog.warn(TAG, "onPageFinished enter.");

            // The timeout and fullscreen-back messages are cancelled first, so a finished page
            // never shows the timeout error afterwards.
            if (fragment.messageHandler != null) {
                fragment.messageHandler.removeMessages(REFREASH);
                fragment.messageHandler.removeMessages(MSG_SHOW_FULLSCREEN_BACK);
            }

            fragment.cancelLoadTimeout();
            fragment.pageFinished = true;
            // The success state and hiding the fullscreen home control apply only when no error
            // was recorded since the last page start.
            if (!fragment.hasError) {
                MyCenterLog.infoValue(TAG, "onPageFinished url: ", url);
                Activity activity = fragment.getActivity();
                if (activity instanceof WebViewActivity) {
                    ((WebViewActivity) activity).setFullscreenHomeVisible(false);
                }
                if (fragment.shareManager != null) {
                    fragment.shareManager.updatePageState(false, false, "0", "");
                }
            }
            // Finishing on about:blank is reported as load error 10087. This can override a
            // success state set just above.
            if ("about:blank".equalsIgnoreCase(url)) {
                onLoadError(10087, url);
            }

            fragment.setPlaceholderDisplayStatus(false);

            // 页面加载完成后延迟恢复白色背景
            if (fragment.messageHandler != null && EmuiUtil.isLightTheme(fragment.getContext())) {
                // The white background is restored only if the theme is still light, no new page
                // has started and the WebView still exists after the 20 ms delay.
                fragment.messageHandler.postDelayed(() -> {
                    if (EmuiUtil.isLightTheme(fragment.getContext()) && fragment.pageFinished && fragment.webView != null) {
                        fragment.webView.setBackgroundColor(Color.WHITE);
                    }
                }, 20);
            }
        }

        /**
         * 授权成功开启定位
         *
         * @param origin   请求来源
         * @param callback 授予web内容的geolocation api权限
         * @param jsStr    js
         */
        public void performGeoLocation(String origin, GeolocationPermissions.Callback callback, String jsStr) {
            WebViewFragment fragment = reference.get();
            if (fragment == null) {
                MyCenterLog.error(TAG, "performGeoLocation, mReference.get is null.");
                return;
            }
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            // With location on, a non-null callback is granted and jsStr is run if present; a null
            // callback returns before the script. With location off the dialog below asks the
            // user.
            if (LocationUtil.isLocationEnabled(activity)) {
                // 开启定位，允许定位权限
                if (callback == null) {
                    return;
                }
                MyCenterLog.info(TAG, "startLocation, startLocation");
                callback.invoke(origin, true, false);
                // 如果jsStr不为空, 将jsStr传给js
                if (!TextUtils.isEmpty(jsStr)) {
                    fragment.webView.evaluateJavascript(jsStr, null);
                }
            } else {
                // Cancelling refuses the stored geolocation request and tells the page
                // "GPSDisabled". Confirming opens the settings and tells the page "GPSEnabled" on
                // the tap, before the user returns.
                new LocationAlertDialog(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        WebViewFragment fragment = reference.get();
                        if (fragment == null) {
                            MyCenterLog.error(TAG, "onNegativeClick, mReference.get is null.");
                            return;
                        }
                        MyCenterLog.info(TAG, "onShowOpenLocationDialog, cancel");
                        if (fragment.geoCallback != null && fragment.geoOrigin != null) {
                            fragment.geoCallback.invoke(fragment.geoOrigin, false, false);
                        }
                        if (fragment.webView != null) {
                            fragment.webView.evaluateJavascript(String.format(Locale.ROOT,
                                    "onLocationGPSOpenFail('%s')", "GPSDisabled"), null);
                        }
                    }

                    @Override
                    public void onPositiveClick(View view) {
                        WebViewFragment fragment = reference.get();
                        if (fragment == null) {
                            MyCenterLog.error(TAG, "onPositiveClick, mReference.get is null.");
                            return;
                        }
                        MyCenterLog.info(TAG, "onShowOpenLocationDialog, confirm goToLocSerSetting");
                        Context context = fragment.getContext();
                        if (context != null) {
                            JumpUtil.jumpLocationSettings(context);
                            fragment.waitingGpsSetting = true;
                        }
                        if (fragment.webView != null) {
                            fragment.webView.evaluateJavascript(String.format(Locale.ROOT,
                                    "onLocationGPSOpenSuccess('%s')", "GPSEnabled"), null);
                        }
                    }
                }).show(fragment.getFragmentManager());
            }
        }

        /**
         * Entering fullscreen sets the fullscreen and keep-screen-on flags, hides the toolbar and
         * WebView and frees the orientation. Leaving reverses each step and reapplies
         * originalOrientation.
         */
        void setFullscreen(boolean en) {
            WebViewFragment fragment = reference.get();
            if (fragment == null) {
                MyCenterLog.error(TAG, "setFullscreen, mReference.get is null.");
                return;
            }
            Activity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            Window window = activity.getWindow();
            if (en) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (fragment.toolbarLayout != null) {
                    fragment.toolbarLayout.setVisibility(View.GONE);
                }
                if (fragment.webView != null) {
                    fragment.webView.setVisibility(View.GONE);
                }
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                if (fragment.toolbarLayout != null) {
                    fragment.toolbarLayout.setVisibility(View.VISIBLE);
                }
                if (fragment.webView != null) {
                    fragment.webView.setVisibility(View.VISIBLE);
                }
            }
            activity.setRequestedOrientation(en ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    : fragment.originalOrientation);

            // The listener from setWebPageListener hears both directions of the change.
            if (fragment.fullscreenListener != null) {
                fragment.fullscreenListener.onFullscreenChanged(en);
            }
        }
    }

    /**
     * Handles the load timeout, not a reload. It sends event 0, reports "timeout" with the page
     * URL, sets page state "60702" when a presenter exists and shows the WebView.
     */
    private static void refreshWebView(WebViewFragment fragment) {
        MyCenterLog.infoValue(TAG, "refreshWebView, 15S timeout display load error, " + "fragment.mUrl: ", fragment.url);
        ThirdInvokeManager.getInstance().onLoadTimeout();
        fragment.cancelLoadTimeout();
        if (fragment.shareManager != null) {
            // 加载超时日志上报
            EventRecord.Builder loadTrace = fragment.loadTrace;
            loadTrace.setResponseTime(System.currentTimeMillis());
            loadTrace.setUrl("timeout");
            loadTrace.setFragment(fragment.url);
            loadTrace.setSceneType(12);
            loadTrace.build().reportStatusAsync();
            fragment.shareManager.updatePageState(false, true, "0", "60702");
        }
        fragment.setPlaceholderDisplayStatus(false);
    }

    /**
     * The WebView is taken out of its parent before it is destroyed, and the bridge is detached
     * before JavaScript is switched off. Setting the field to null makes the later null checks
     * skip it.
     */
    private void destroyWebView() {
        if (webView == null) {
            return;
        }

        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }

        if (jsBridge != null) {
            jsBridge.detach();
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.destroy();
        webView = null;
    }

    private void releaseResources() {
        // Clears the container views, lets the presenter release itself and drops the host
        // activity reference, which makes later code take the standalone paths.
        if (fragmentContainer != null) {
            fragmentContainer.removeAllViews();
        }
        if (shareManager != null) {
            shareManager.onDestroy();
        }
        if (activityListener != null) {
            activityListener = null;
        }
    }

    private static class ReloadConsumer extends WeakConsumer<WebViewFragment, AccountChangedEvent> {
        ReloadConsumer(WebViewFragment fragment) {
            super(fragment);
        }

        @Override
        public void onAccept(@NonNull WebViewFragment fragment, @NonNull AccountChangedEvent event) {
            // After an account change the current page reloads, or the first load runs if the
            // WebView has no URL yet.
            fragment.reloadWebView();
        }
    }

    private static class LocationResultConsumer implements Consumer<LocationBean> {
        WeakReference<WebViewFragment> reference;

        LocationResultConsumer(WebViewFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void accept(LocationBean bean) {
            WebViewFragment fragment = reference.get();
            if (fragment == null || fragment.webView == null) {
                return;
            }
            // 取消timer
            if (fragment.locationTimer != null) {
                // Disposing the location timer stops onLocationTimeout from reporting a failure
                // after this result.
                fragment.locationTimer.dispose();
            }
            // When state is 2 and the stored geolocation has area ID "100000", the city picker
            // opens and the page is told jumpCityState 1.
            if (bean.getState() == 2) {
                AreaJson json = JsonUtil.parseObjectAs(fragment.webView.getJSCourseImp().getGeoLocation(), AreaJson.class);
                if (json != null && "100000".equals(json.getAreaID())) {
                    fragment.webView.getJSCourseImp().startAreaSelectedActivity();
                    bean.setJumpCityState(1);
                }
            }

            String result = String.format(Locale.ROOT,
                    "javascript:notifyLocationState('%s')", JsonUtil.toJsonString(bean));
            fragment.webView.evaluateJavascript(result, null);
        }
    }

    private static class WalletLicenseResultConsumer implements Consumer<WalletLicenseEvent> {
        WeakReference<WebViewFragment> reference;

        WalletLicenseResultConsumer(WebViewFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void accept(WalletLicenseEvent event) throws Exception {
            MyCenterLog.info(TAG, "WalletLicenseResultConsumer, result is " + event.getResult());
            boolean result = event.getResult();
            WebViewFragment fragment = reference.get();
            if (fragment == null || fragment.webView == null) {
                return;
            }
            // The boolean result reaches the page as the quoted string 'true' or 'false'.
            String resultStr = TextFilterUtil.filter(String.valueOf(result));
            String jsStr = String.format(Locale.ROOT,
                    "javascript:notifyWalletLicenseResult('%s')", resultStr);
            fragment.webView.evaluateJavascript(jsStr, null);
        }
    }

    private static class ClickStatusBarConsumer extends WeakConsumer<WebViewFragment, ClickStatusBarEvent> {

        ClickStatusBarConsumer(WebViewFragment fragment) {
            super(fragment);
        }

        @Override
        public void onAccept(@NonNull WebViewFragment fragment, @NonNull ClickStatusBarEvent event) {
            // Status bar taps are passed to the page only while this fragment is visible and its
            // WebView exists.
            if (!fragment.isVisible() || fragment.webView == null) {
                return;
            }
            fragment.webView.evaluateJavascript("javascript:window.clickStatusBar()", null);
            MyCenterLog.info(TAG, "ClickStatusBarConsumer, accept");
        }
    }

    /**
     * Keeps a strong fragment reference. onDestroy removes only the REFREASH and fullscreen-back
     * messages, and share messages sent before then can still run.
     */
    private static class MessageHandler extends Handler {
        private final WebViewFragment fragment;

        MessageHandler(WebViewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFREASH:
                    MyCenterLog.logWarn(TAG, "handleMessage MSG_REFREASH", false);
                    if (this.fragment != null) {
                        refreshWebView(this.fragment);
                    }
                    break;
                case SHOWSHARE_MENU:
                    MyCenterLog.logDebug(TAG, "handleMessage MSG_SHOWSHARE_MENU", false);
                    Object script = msg.obj;
                    String scriptStr = script != null ? script.toString() : "";
                    showShareMenuWith(scriptStr);
                    break;
                case SET_SHARE_INFO:
                    MyCenterLog.logDebug(TAG, "handleMessage MSG_SET_SHARE_INFO", false);
                    if (this.fragment != null && this.fragment.activityListener != null) {
                        if (this.fragment.shareManager != null) {
                            // Share mode 1 applies the info-based share that updateShareInfo
                            // prepared. showShareMenuWith uses mode 2, the script-based share.
                            boolean isShow = CastUtils.asBoolean(msg.obj);
                            this.fragment.activityListener.setShareVisible(isShow);
                            this.fragment.shareManager.setShareMode(1);
                        }
                    }
                    break;
                case MSG_SHOW_SHARE_DIALOG:
                    MyCenterLog.logDebug(TAG, "handleMessage MSG_SHOW_SHARE_DIALOG", false);
                    if (this.fragment != null && this.fragment.shareManager != null) {
                        this.fragment.shareManager.openShare();
                    }
                    break;
                case MSG_SHOW_FULLSCREEN_BACK:
                    MyCenterLog.logWarn(TAG, "handleMessage MSG_SHOW_FULLSCREEN_BACK", false);
                    if (this.fragment != null) {
                        FragmentActivity activity = this.fragment.getActivity();
                        if (activity instanceof WebViewActivity) {
                            ((WebViewActivity) activity).setFullscreenHomeVisible(true);
                        }
                    }
                    break;
                default:
                    break;
            }

        }

        /**
         * Both share paths require hosted mode and a presenter; otherwise the message is dropped
         * without effect.
         */
        private void showShareMenuWith(String script) {
            if (this.fragment != null && this.fragment.activityListener != null) {
                if (this.fragment.shareManager != null) {
                    this.fragment.activityListener.setShareVisible(true);
                    this.fragment.shareManager.setScript(script);
                    this.fragment.shareManager.setShareMode(2);
                }
            }
        }
    }

    /**
     * Sends event 0 to ThirdInvokeManager. It is protected so a subclass can change what
     * cancelling the timeout means.
     */
    protected void cancelLoadTimeout() {
        ThirdInvokeManager.getInstance().sendEvent(0);
    }

    /**
     * Sends event 10004 to ThirdInvokeManager, and onLoadError calls it before recording the
     * error.
     */
    protected void reportLoadFailure() {
        ThirdInvokeManager.getInstance().sendEvent(10004);
    }

    private void evaluateJsBackPressed() {
        // 此处先交给H5处理，单位是ms
        MyCenterLog.info(TAG, "evaluateJsBackPressed, start");
        if (webView == null) {
            MyCenterLog.error(TAG, "evaluateJsBackPressed, mProgressWebView is null");
            return;
        }
        final long time2EvaluateJs = 1500L;
        // One timer is reused for every press.
        if (backPressTimer == null) {
            backPressTimer = new RxTimer();
        }
        // The page gets 1500 ms to answer window.onBackPressed(). Whichever comes first, this
        // timer or the script callback, decides the outcome, and the one that comes second is
        // ignored.
        waitingJsBackResult = true;
        // The timer starts before the script, so a quick callback finds waitingJsBackResult set
        // and can dispose the timer.
        backPressTimer.startTimer(time2EvaluateJs, this::onBackPressTimeout);

        webView.evaluateJavascript("javascript:window.onBackPressed()", this::onJsBackPressedResult);
    }

    @Override
    public void setImmersionRange(int height) {
        MyCenterLog.info(TAG, "setImmersionRange , thread-1 name : " + Thread.currentThread().getName());
        // Moves to the main thread because applyImmersionRange touches views. Thread names are
        // logged on both sides.
        disposables.add(Observable.just(Integer.valueOf(height)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyImmersionRange));
    }

    /**
     * 应用沉浸式
     *
     * @param height 状态栏高度
     * @throws Throwable 异常
     */
    private void applyImmersionRange(Integer height) throws Throwable {
        MyCenterLog.info(TAG, "setImmersionRange , thread-2 name : " + Thread.currentThread().getName());
        if (activityListener != null && webView != null) {
            // Each call installs a new listener that passes scrollY to the host activity. The
            // range is used only in hosted mode with a live WebView.
            webView.setOnScrollChangeListener(new ScrollChangeListener(this));
            activityListener.setImmersionRange(height);
        }
    }

    private static class ScrollChangeListener implements View.OnScrollChangeListener {
        private final WeakReference<WebViewFragment> reference;

        ScrollChangeListener(WebViewFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            WebViewFragment fragment = reference.get();
            if (fragment != null) {
                fragment.activityListener.updateImmersionState(scrollY);
            }
        }
    }

    /**
     * Type 3 opens the medal share route with the share URL, ID and name. A fade-in transition is
     * applied only when the fragment's context is an Activity.
     */
    private void handleMedalShare(int shareMode, AllMedalBean medalBean) throws Throwable {
        // 3代表跳转奖牌分享页
        if (shareMode == 3) {
            Bundle mBundle = new Bundle();
            mBundle.putString("MEDAL_SHARE", medalBean.getMedalInfo().getShareUrl());
            mBundle.putString("medal_id", medalBean.getMedalInfo().getMedalID());
            mBundle.putString("medal_name", medalBean.getMedalInfo().getName());
            InternalJump.startUriRouter(getContext(), "/newphonemedalshare", mBundle, -1);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.alpha_in, 0);
            }
        } else {
            showMedalPop(medalBean, shareMode);
        }
    }

    private void showMedalPop(AllMedalBean medalBean, int requestCode) {
        // The popup is built once, with the first medal, and reused. Later calls hand it the new
        // medal through showMedal together with the request code.
        if (lightMedalPop == null) {
            // popwindow展示
            lightMedalPop = new NewDeviceMedalPopWindow(getHostActivity(),
                    medalBean, null);
            // 点亮成功回调
            lightMedalPop.setCallback(this::onLightNewMedalSuccess);
        }
        // 展示页
        lightMedalPop.showMedal(medalBean.getMedalInfo(),
                medalBean.getUserMedalInfo(), requestCode);
    }

    private void showAutoPop(AllMedalBean medalBean) throws Throwable {
        MyCenterLog.info(TAG, "showAutoPop , thread-3 name : " + Thread.currentThread().getName());
        showMedalDialog(medalBean);
    }

    private void showGetMedalPop(AllMedalBean medalBean) throws Throwable {
        MyCenterLog.info(TAG, "showGetMedalPop , thread-3 name : " + Thread.currentThread().getName());
        showMedalDialog(medalBean);
    }

    private void onLightMedalSuccess(LightMedalResponse lightMedalResponse, AllMedalBean allMedalBean) {
        MyCenterLog.info(TAG, "mBusinessMedalPopWindow, invoke h5 lightMedalSuccess methed");
        String result = "lightMedalSuccess()";
        evaluateJs(result, null);
    }

    private void onLightNewMedalSuccess(LightMedalResponse lightMedalResponse,
                                        AllMedalBean allMedalBean) {
        MyCenterLog.info(TAG, "mLightNewMedalPopWrapper, invoke h5 lightMedalSuccess methed");
        String result = "lightMedalSuccess()";
        evaluateJs(result, null);
    }

    /**
     * 标准处理返回键
     */
    public void handleBackPressed() {
        MyCenterLog.info(TAG, "onBackPressed() isWebIntercepted=" + webIntercepted);
        // The native path closes one thing per press, in this order: business medal popup,
        // new-device medal popup, share dialog, and only then page back or finish.
        if (webIntercepted || webView == null) {
            MyCenterLog.info(TAG, "onBackPressed() native handle BackPressed");
            h5Intercepted = false;
            webIntercepted = false;
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
                MyCenterLog.info(TAG, "onBackPressed() dismiss BusinessMedal dialog");
            } else if (lightMedalPop != null && lightMedalPop.isShowing()) {
                lightMedalPop.dismiss();
                MyCenterLog.info(TAG, "onBackPressed() dismiss LightNewMedal dialog");
            } else {
                if (ShareDialog.isShowing()) {
                    ShareDialog.getInstance().dismiss();
                    MyCenterLog.info(TAG, "onBackPressed() dismiss share dialog");
                } else {
                    MyCenterLog.info(TAG, "onBackPressed() finish or back activity");
                    goBackOrFinish();
                }
            }
        } else {
            // Without webIntercepted the page is asked first. Its answer or the timeout calls this
            // method again with webIntercepted set.
            evaluateJsBackPressed();
        }
    }

    private void goBackOrFinish() {
        if (webView == null) {
            return;
        }
        // 遍历浏览记录，如果有空白页，返回键直接结束页面
        WebBackForwardList backForwardList = webView.copyBackForwardList();
        // If any history entry is about:blank the activity finishes, instead of going back onto a
        // blank page.
        for (int i = 0; i < backForwardList.getSize(); i++) {
            WebHistoryItem item = backForwardList.getItemAtIndex(i);
            if (getActivity() != null && item != null && "about:blank".equals(item.getUrl())) {
                getActivity().finish();
                MyCenterLog.info(TAG, "goBackOrFinish() finish activity in list");
                return;
            }
        }

        if (webView.canGoBack()) {
            webView.goBack();
            MyCenterLog.info(TAG, "goBackOrFinish() goback");
        } else if (getActivity() != null) {
            // On the upgrade notice page, closing also publishes "h5_task_activity_finish" on the
            // level topic before the activity finishes.
            if (url != null && url.contains("bridge/upgrade_notice.html")) {
                Publisher.Builder builder = Bus.newPublisher();
                builder.setKey("h5_task_activity_finish");
                builder.setGroup(EventTopic.LEVEL);
                builder.sendSignal();
            }
            getActivity().finish();
            MyCenterLog.info(TAG, "goBackOrFinish() finish activity");
        }
    }

    private int getPlaceholderLayoutId() {
        String animatLayoutId = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            animatLayoutId = arguments.getString("animat_layout_id", "");
        }
        // Only "placeholder_reward_main" selects the reward placeholder. A missing argument bundle
        // or any other value gives the default loading layout.
        return "placeholder_reward_main".equals(animatLayoutId)
                ? R.layout.placeholder_reward_main : R.layout.include_loading;
    }

    private void startLocation() {
        FragmentActivity activity = getActivity();
        if (activity != null && LocationUtil.isLocationEnabled(activity)) {
            MyCenterLog.info(TAG, "startLocation, startLocation");
            // The location session and H5LocationListener are created once and reused. The
            // observer is registered on every call, and a 10000 ms timer reports failure if no
            // result comes.
            if (locationCallbackHolder == null) {
                locationCallbackHolder = LocationUtil.getInstance().startLocation(context);
                locationConsumer = new H5LocationListener();
            }
            LocationUtil.getInstance().registerLocationObserver(locationCallbackHolder, locationConsumer);
            if (locationTimer == null) {
                locationTimer = new RxTimer();
            }
            locationTimer.startTimer(10000L, this::onLocationTimeout);
        } else {
            // With location services off, no request is made and the settings dialog is shown
            // instead.
            showOpenLocationDialog();
        }
    }

    private void notifyLocationFail() {
        if (webView == null) {
            return;
        }
        Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        // While the city picker is the current activity no failure is sent, so the page is not
        // interrupted during a selection.
        if (currentActivity instanceof AreaActivity) {
            MyCenterLog.info(TAG, "locationFail, current activity is AreaActivity");
            return;
        }
        MyCenterLog.info(TAG, "startLocation, startLocation2222");
        LocationBean locationBean = new LocationBean();
        locationBean.setState(2);
        AreaJson json = JsonUtil.parseObjectAs(webView.getJSCourseImp().getGeoLocation(), AreaJson.class);
        JSCourseImp.setLocationsResult(2);
        // With area ID "100000" and city select enabled, the picker opens and the page is told
        // jumpCityState 1. The failure message still goes through the domain check.
        if (json != null && "100000".equals(json.getAreaID()) && shareManager.isCitySelect()) {
            JSCourseImp.setLocationsResult(2);
            // 跳转城市选择界面
            webView.getJSCourseImp().startAreaSelectedActivity();
            locationBean.setJumpCityState(1);
        }
        String result = String.format(Locale.ROOT,
                "javascript:notifyLocationState('%s')", JsonUtil.toJsonString(locationBean));
        String domain = IntentUtil.getWebViewUrl(webView);
        if (JsPermission.checkDomain(domain, "")) {
            webView.evaluateJavascript(result, null);
        } else {
            MyCenterLog.error(TAG, "check domain fail");
        }
    }

    private void onLocationTimeout(long time) {
        notifyLocationFail();
    }

    private void showOpenLocationDialog() {
        MyCenterLog.logDebug(TAG, "mc_go_location_service_setting", false);
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(R.string.mc_go_location_service_setting);
        builder.setConfirmButtonTextRes(R.string.mc_open);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(true);
        builder.setCustomView(null);
        builder.setCustomLayoutRes(0);
        // Cancelling reports a location failure, refuses any stored geolocation request and tells
        // the page "GPSDisabled". Confirming opens the settings, sets waitingGpsSetting and tells
        // the page "GPSEnabled".
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "onShowOpenLocationDialog, cancel");
                notifyLocationFail();
                if (geoCallback != null && geoOrigin != null) {
                    geoCallback.invoke(geoOrigin, false, false);
                }
                if (webView != null) {
                    webView.evaluateJavascript(String.format(Locale.ROOT,
                            "onLocationGPSOpenFail('%s')", "GPSDisabled"), null);
                }
            }

            @Override
            public void onPositiveClick(View view) {
                MyCenterLog.info(TAG, "onShowOpenLocationDialog, confirm goToLocSerSetting");
                Context context = getContext();
                if (context != null) {
                    JumpUtil.jumpLocationSettings(context);
                    waitingGpsSetting = true;
                }
                if (webView != null) {
                    webView.evaluateJavascript(String.format(Locale.ROOT,
                            "onLocationGPSOpenSuccess('%s')", "GPSEnabled"), null);
                }
            }
        });
        builder.setCancelListener(null);
        CommonDialogFragment dialog = builder.build();
        // Without a fragment manager no dialog is shown and neither callback runs, so the pending
        // request stays unanswered.
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "CUSTOM_DIALOG");
        }
    }

    /**
     * onWebviewVisibilityChanged
     */
    @Override
    public void onFragmentHidden() {
        // Pairs with onFragmentShown: the page is told it is hidden through
        // onWebviewVisibilityChanged(false).
        if (webView != null) {
            String jsResult = String.format(Locale.ROOT,
                    "onWebviewVisibilityChanged(%s);", Boolean.FALSE);
            webView.evaluateJavascript(jsResult, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyCenterLog.logInfo(TAG, "onDestroy.", false);
        // The delayed messages are removed before the WebView is destroyed, so the timeout cannot
        // touch a destroyed page.
        if (messageHandler != null) {
            messageHandler.removeMessages(REFREASH);
            messageHandler.removeMessages(MSG_SHOW_FULLSCREEN_BACK);
        }
        if (locationCallbackHolder != null) {
            LocationUtil.getInstance().destroyLocation(locationCallbackHolder);
            locationCallbackHolder = null;
        }
        if (locationConsumer != null) {
            locationConsumer = null;
        }
        if (getView() != null) {
            getView().setOnKeyListener(null);
        }
        // Subscriptions end before the WebView is destroyed, and releaseResources runs last
        // because it clears activityListener, which the earlier steps do not need.
        disposables.clear();
        destroyWebView();
        releaseResources();
        if (locationTimer != null) {
            locationTimer.dispose();
        }
        if (ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
        }
        // A crowd-test host, if present, is told the WebView is gone.
        Optional.ofNullable(CrowdTestRouter.getCrowdTestService()).ifPresent(this::destroyWebViewCallback);
        PermissionUsageViewUtil.reset();
    }

    @Override
    public void onPause() {
        super.onPause();
        MyCenterLog.logInfo(TAG, "onPause.", false);
        // Only hosted mode pauses and resumes the WebView with the fragment.
        if (activityListener != null && webView != null && getActivity() != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyCenterLog.logInfo(TAG, "onResume.", false);
        if (webView != null) {
            if (activityListener != null && getActivity() != null) {
                webView.onResume();
            }
            Context context = getContext();
            // Reloads when running standalone with needRefresh set, or in either mode when the
            // fragment container is hidden.
            if (context != null
                    && (activityListener == null && needRefresh || fragmentContainer.getVisibility() == View.GONE)) {
                loadData();
            }
            Optional.ofNullable(CrowdTestRouter.getCrowdTestService())
                    .ifPresent(host -> host.onWebViewResume(context));
        }
        // Back from the location settings in a presenter-driven flow, native location starts
        // again. The flag is cleared here, so the geolocation branch below does not also run.
        if (waitingGpsSetting && shareManager != null && shareManager.isLocateEnabled()) {
            startLocation();
            waitingGpsSetting = false;
        }
        boolean callbackReady = geoOrigin != null && geoCallback != null && shareManager != null;
        // For a pending geolocation prompt, the answer is the current GPS state only. The page
        // also gets "GPSEnable" when location is on.
        if (waitingGpsSetting && callbackReady && !shareManager.isLocateEnabled()) {
            waitingGpsSetting = false;
            // 这里只去判断gps是否打开，不用去判断定位权限的问题
            geoCallback.invoke(geoOrigin, LocationUtil.isLocationEnabled(context), false);
            if (LocationUtil.isLocationEnabled(context) && webView != null) {
                webView.evaluateJavascript(String.format(Locale.ROOT,
                        "onLocationPermissionsAction('%s')", "GPSEnable"), null);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MyCenterLog.logInfo(TAG, "onStart.", false);
    }

    @Override
    public void bindWebviewData(WebViewIntentInfo intentInfo) {
        MyCenterLog.logInfo(TAG, "bindWebviewData.", false);
        // A null intentInfo is ignored. Otherwise webView must exist, because the JS objects are
        // configured without a null check.
        if (intentInfo == null) {
            return;
        }
        this.intentInfo = intentInfo;
        String id = intentInfo.getJsIdString();
        if (!TextUtils.isEmpty(id)) {
            webView.getJSPublicImp().setId(id);
        }
        boolean light = intentInfo.isJsIsLight();
        webView.getJSMedalImp().setLight(light);
        webView.setShouldInterceptUrlLoading(intentInfo.isShouldInterceptUrlLoading());
        // In hosted mode the activity takes the title, share visibility and page URL. A top button
        // mark of 1 adds a second menu image.
        if (activityListener != null) {
            activityListener.setTitleText(intentInfo.getTitle());
            activityListener.setShareVisible(intentInfo.isShare());
            activityListener.setPageUrl(intentInfo.getUrl());
        }

        if (activityListener != null && intentInfo.getTopBtnMark() != -1
                && 1 == intentInfo.getTopBtnMark()) {
            activityListener.addMenuImage(shareManager, true, 1);
        }
        // The URL and id are written back into the arguments, so reloadWebView can repeat this
        // load before the WebView has a URL.
        SafeBundle arguments = new SafeBundle(getArguments());
        arguments.putString("arg_url", intentInfo.getUrl());
        arguments.putString("arg_object_id", id);
        setArguments(arguments.getBundle());
        loadWebView(arguments);
        // The toolbar layout is passed on after loading starts, and setFullscreen hides or shows
        // it.
        intentInfo.setToolbar(toolbarLayout);
    }

    @Override
    public void updateShareInfo(boolean isShowShare, String shareInfo) {
        MyCenterLog.logDebug(TAG, "updateShareInfo -> isShow: " + isShowShare, false);
        // Only hosted mode keeps share info. The presenter gets the info at once and the
        // visibility change goes through the handler.
        if (activityListener == null) {
            return;
        }

        if (shareManager != null) {
            shareManager.updateShareInfo(shareInfo);
            Message message = new Message();
            message.what = SET_SHARE_INFO;
            message.obj = isShowShare;
            messageHandler.sendMessage(message);
        }
    }

    @Override
    public void showShareMenu(String script) {
        // Sent without a null check, so it must come after onContentViewCreated has created
        // messageHandler.
        Message message = new Message();
        message.what = SHOWSHARE_MENU;
        message.obj = script;
        messageHandler.sendMessage(message);
    }

    private void showGoSettingPermissionDialog(String title, String message) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleText(title);
        builder.setMaxLines(Integer.MAX_VALUE);
        builder.setSubtitleText(message);
        builder.setConfirmButtonTextRes(R.string.mc_go_setting);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(true);
        // Cancelling only logs; confirming opens this app's details page in the system settings.
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "showGoSettingOpenPermissionDialog, onNegativeClick");
            }

            @Override
            public void onPositiveClick(View view) {
                if (getActivity() != null) {
                    JumpUtil.jumpAppDetailsSettings(getActivity());
                }
            }
        });
        CommonDialogFragment dialog = builder.build();
        dialog.setNeedDismiss(true);
        dialog.show(getParentFragmentManager(), "CUSTOM_DIALOG");
    }

    private void destroyWebViewCallback(ExperienceHost host) {
        // Called from onDestroy only when a crowd-test host exists.
        host.onWebViewDestroy(getActivity());
    }
}
