/*
 * Presents a web-view screen. attachView must run first because it stores the view's activity and
 * subscribes to task-change events. parseIntent then takes the page url and title from the
 * intent's data string, its action or its extras, fills the shared WebViewIntentInfo, hands it to
 * the view and wires the toolbar. Clicks come back through onClick, which opens the share dialog,
 * runs a share script in the page, or routes to the course list. Area events reach accept on the
 * main thread, and onDestroy disposes both subscriptions.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.mcwebview.bean.WebViewIntentInfo;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebviewPresenter extends BasePresenter<WebviewView> implements BaseContract<WebviewView>, View.OnClickListener, Consumer<AreaJson> {
    private static final String TAG = "WebviewPresenter";

    /** WebViewActivity 的Title.*/
    private String title;

    /** WebViewActivity 的Url.*/
    private String url;

    /**
     * Set true by handleLocate only when locating starts and the service country is CN; cleared
     * when locateStart is anything but 1.
     */
    private boolean locateEnabled;

    /**
     * True when the bundle's needCitySelect is 1; setCitySelect can also change it from outside.
     */
    private boolean citySelect;

    /**
     * One instance is filled by parseIntent and parseBundle and passed to the view; its toolbar is
     * read back in initToolbar, onClick, openShare and updateShareInfo.
     */
    private final WebViewIntentInfo intentInfo = new WebViewIntentInfo();

    /**
     * Stays null until valid share JSON arrives; trackShareClick and fillShareDefaults then do
     * nothing.
     */
    private ShareInfo shareInfo;

    private ImageView menuShareIcon;
    private ImageView homeIcon;

    /**
     * Created in the constructor, so area events can reach accept before attachView binds a view,
     * which is why accept checks view for null.
     */
    private final Disposable areaDisposable;

    /**
     * 任务监听。
     */
    private Disposable taskDisposable;

    /**
     * Taken from the view in attachView; parseIntent, openShare and handleLocate use it unchecked,
     * so attachView has to come first.
     */
    private FragmentActivity activity;

    /** 网页分享类型，1：网页分享能力，2：js分享能力.*/
    private int shareMode;

    /** 分享回调的脚本 .*/
    private String script;

    // 所需要的权限。
    private static final String[] locationPermissions = new String[] {
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 订阅地区变化消息
     */
    public WebviewPresenter() {
        // Delivery is requested on the Android main thread, so accept may touch the view directly.
        areaDisposable = RxBus.getInstance().registerOn(AreaJson.class, this, AndroidSchedulers.mainThread());
    }

    public void setCitySelect(boolean isCitySelect) {
        this.citySelect = isCitySelect;
    }

    public void setLocateEnabled(boolean locateEnabled) {
        this.locateEnabled = locateEnabled;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public void setShareMode(int shareMode) {
        this.shareMode = shareMode;
    }

    public void updateShareInfo(String shareJson) {
        // A null parse result keeps the previous share info and only logs a warning.
        final ShareInfo shareInfoNew = JsonUtil.parseObjectAs(shareJson, ShareInfo.class);
        if (null != shareInfoNew) {
            shareInfo = shareInfoNew;
            MyCenterLog.logInfo(TAG, "setShareInfo -> mShareTitle: " + shareInfo.getTitle(), false);
        } else {
            MyCenterLog.logWarn(TAG, "setShareInfo -> shareInfo is empty", false);
        }
        // The share icon is looked up here only when initToolbar has not already set it, and this
        // needs the toolbar to exist.
        if (null == menuShareIcon) {
            View toolbar = intentInfo.getToolbar();
            LinearLayout menu = toolbar.findViewById(R.id.layout_menu);
            menuShareIcon = menu.findViewById(R.id.iv_share);
        }
    }

    public void openShare() {
        // Defaults are filled before tracking and before the dialog is built, so both see the page
        // url and the default click key.
        fillShareDefaults();
        trackShareClick();
        // The share action toggles: pressing it while the dialog shows closes the dialog instead
        // of opening another one.
        if (ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
        } else {
            // While the dialog is open the toolbar takes clicks, so a tap on it dismisses the
            // dialog through onClick, and the home icon stays disabled until then.
            intentInfo.getToolbar().setClickable(true);
            homeIcon.setClickable(false);
            int offset = 0;
            // In multi-window mode the dialog is offset by the navigation bar height; otherwise
            // the offset stays 0.
            if (activity.isInMultiWindowMode()) {
                offset = StatusBarUtil.getNavigationBarHeight(activity);
            }
            ShareDialog.create(activity, shareInfo, offset).show();
        }
    }

    public void handleLocate(SafeBundle bundle) {
        // Only bundles carrying locateStart are handled here; any value other than 1 turns
        // locating off and stops.
        if (bundle.containsKey("locateStart")) {
            String startAreaService = bundle.getString("locateStart");
            String citySelect = bundle.getString("needCitySelect");
            if (!"1".equals(startAreaService)) {
                locateEnabled = false;
                return;
            }
            // A guest opening a course page skips location setup, and a WebViewActivity is marked
            // for a pending refresh instead.
            if (AccountService.getInstance().isGuestMode() && bundle.containsKey("courseIndex")) {
                if (activity instanceof WebViewActivity) {
                    ((WebViewActivity) activity).setPendingRefresh(true);
                }
                return;
            }
            this.citySelect = "1".equals(citySelect);
            // Permission is requested only for the CN service country; elsewhere citySelect is
            // still updated, but locateEnabled keeps its previous value.
            if ("CN".equals(AccountService.getInstance().getServiceCountryCode())) {
                locateEnabled = true;
                activity.requestPermissions(locationPermissions, 1008);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != areaDisposable) {
            areaDisposable.dispose();
        }
        if (null != taskDisposable) {
            taskDisposable.dispose();
        }
    }

    @Override
    public void accept(AreaJson areaJson) {
        // 获取地区变化的地区信息，比较是否变化
        if (LocationUtil.isAreaMatch(areaJson, null)) {
            return;
        }
        // An event raised by the web view itself is not sent back to it, and nothing is sent
        // before a view is bound or for a null event.
        if (null != view && null != areaJson && !areaJson.isFromWebview()) {
            view.onAreaSelected(areaJson);
        }
    }

    @Override
    public void onClick(View view) {
        View toolbar = intentInfo.getToolbar();
        // A toolbar tap only closes an open share dialog and restores the normal state: toolbar
        // not clickable, home icon clickable.
        if (view.getId() == R.id.toolbar) {
            if (ShareDialog.isShowing()) {
                ShareDialog.getInstance().dismiss();
            }
            toolbar.setClickable(false);
            homeIcon.setClickable(true);
            return;
        }

        // Menu actions need a network. The request time and current url are stored before
        // dispatch; without a network only a toast is shown.
        if (NetworkUtils.isNetworkAvailable()) {
            PreferenceManager.getInstance().putLongAsync("campaign_share_bi_request_time", System.currentTimeMillis());
            PreferenceManager.getInstance().putString("share_bi_url", url);
            int id = view.getId();
            if (id == R.id.iv_share) {//点击分享
                handleShareAction();
            } else if (id == R.id.iv_course_entrance) {
                jumpToMyCourse();
            }
        } else {
            ToastUtils.showLongToastById(R.string.mc_no_network_error);
        }
    }

    /**
     * A static nested class that holds only the view it was given, not the presenter; each task
     * change makes the page run onRefreshWebPage.
     */
    private static class TaskRefreshConsumer extends AbstractResultConsumer {

        WebviewView view;

        TaskRefreshConsumer(WebviewView view) {
            this.view = view;
        }

        @Override
        public void onResult(TaskChangedEvent taskChangedEvent) {
            MyCenterLog.info(TAG, "TaskRefreshConsumer, onTaskDataChanged");
            view.evaluateJs("onRefreshWebPage();", null);
        }
    }

    public void attachView(WebviewView view) {
        super.bindView(view);
        activity = view.getActivity();
        // The consumer captures the inherited view field as it stands after bindView, so a view
        // bound later would not reach it.
        taskDisposable = RxBus.getInstance().registerOn(TaskChangedEvent.class, new TaskRefreshConsumer(this.view), AndroidSchedulers.mainThread());
    }

    public String getCountryCode() {
        // A stored country preference wins, and the GRS issue country code is used only as its
        // default.
        return PreferenceManager.getInstance().getString("country_code_prefer_key", GrsUtil.getInstance().getIssueCountryCode());
    }

    /**
     * 获取使用 Locale（语言+国家）表示的当前语言标签 eg: zh_CN
     *
     * @return 当前语言标签
     */
    public String getLocaleTag() {
        // For example zh-Hans-CN gives zh_Hans_CN and en-US gives en_US; an empty country leaves a
        // trailing underscore, as in en_.
        Locale locale = Locale.getDefault();
        String script = locale.getScript();
        String country = locale.getCountry();
        String language = locale.getLanguage();
        if (!TextUtils.isEmpty(script)) {
            /*
             * 带 script 时需要把 script 加上，格式 zh_Hans_CN
             */
            return language + "_" + script + "_" + country;
        }
        return language + "_" + country;
    }

    /**
     * 构建 action 的 url。
     */
    private void buildUrl(String url, String action) {
        // Writes its result to this.url instead of returning it, so the url argument is only the
        // base; every action gets code and language.
        String countryCode = getCountryCode();
        String language = getLocaleTag();

        Map<String, Object> params = new HashMap<>();
        params.put("code", countryCode);
        params.put("language", language);

        // The two fixed list actions use a fixed branch id and content tag. Other actions take
        // branch id and version from PolicyActionConfig and get neither when it has no branch id.
        if ("action_third_sdk_list".equals(action)) {
            params.put("branchid",
                    30014);
            params.put("contenttag", "3rdsdk");
        } else if ("action_information_list".equals(action)
                || "action_information_list_third".equals(action)) {
            params.put("contenttag", "di");
            params.put("branchid",
                    30014);
        } else {
            String branchId = PolicyActionConfig.getBranchId(action);
            if (!TextUtils.isEmpty(branchId)) {
                params.put("branchid", branchId);
                params.put("version", PolicyActionConfig.getVersion(action));
            }
        }

        if (EmuiUtil.isLightTheme(activity)) {
            params.put("bgmode", "black");
        }

        // Debug and test builds point the page at the staging environment.
        if (BuildTypeUtils.isDebugBuild() || BuildTypeUtils.isTestBuild()) {
            params.put("environment", "staging");
        }

        this.url = UrlUtils.appendParams(url, params);
    }

    private void trackShareClick() {
        // Without share info nothing is reported; otherwise the report carries the activity's
        // local class name and the share info's module fields.
        if (null == shareInfo) {
            MyCenterLog.error(TAG, "onClick, share info is null");
            return;
        }

        String moduleType = shareInfo.getModuleType();
        String moduleId = shareInfo.getModuleId();
        String moduleName = shareInfo.getModuleName();
        MyCenterAnalytics.reportSnsShareClick(activity.getLocalClassName(), moduleType,
                moduleId, moduleName, "WEBVIEW_SHARE");
    }

    private void fillShareDefaults() {
        if (null == shareInfo) {
            return;
        }
        // Only empty fields are filled: the url falls back to the page url and the click key to a
        // fixed default. This changes the same ShareInfo object that the dialog receives.
        if (TextUtils.isEmpty(shareInfo.getUrl())) {
            shareInfo.setUrl(url);
        }
        if (TextUtils.isEmpty(shareInfo.getClickKey())) {
            shareInfo.setClickKey("MYCENTER_CLICK_SNS_SHARE_TO");
        }
    }

    private void jumpToMyCourse() {
        if (!canJump()) {
            return;
        }
        // The /mycourse route starts only after the GRS lookup reports success, with an empty
        // animat_layout_id and request code -1; a failure only logs the result code.
        RestClientUtil.getGrsUrl("com.huawei.mycenter", TAG, "mycenter",
                new GrsUrlQueryCallback() {
                    @Override
                    public void onCallBackSuccess(String mycenterUrl) {
                        MyCenterLog.info(TAG, "jump2MyCourseList getGrsUrl onCallBackSuccess");
                        Bundle bundle = new Bundle();
                        bundle.putString("animat_layout_id", "");
                        InternalJump.startUriRouter(WebviewPresenter.this.activity, "/mycourse", bundle, -1);
                    }

                    @Override
                    public void onCallBackFail(int resultCode) {
                        MyCenterLog.error(TAG, "get MY MODULE_COUPON URL failed: " + resultCode);
                    }
                });
    }

    /**
     * 判断是否处于快速点击或者无网络状态.
     *
     * @return true为可以跳转.
     */
    private boolean canJump() {
        // Rejects a missing activity, a click that follows the last one too soon, or no network,
        // in that order.
        if (activity == null) {
            return false;
        }
        if (ViewClickUtil.isRapidClick()) {
            return false;
        }
        return NetworkUtils.isNetworkAvailable();
    }

    private void handleShareAction() {
        // Mode 1 opens the share dialog, mode 2 runs the stored script in the page, and any other
        // mode does nothing.
        if (shareMode == 1) {
            openShare();
        } else if (shareMode == 2 && null != view) {
            view.evaluateJs(script, null);
        }
    }

    private void parseBundle(SafeBundle bundle) {
        // A null bundle is ignored, and each key is read only when present, so absent keys keep
        // the values set earlier.
        if (bundle != null) {
            if (bundle.containsKey("intent_bundle_title")) {
                title = bundle.getString("intent_bundle_title");
            }
            if (bundle.containsKey("intent_bundle_intent_type")) {
                int intentType = bundle.getInt("intent_bundle_intent_type");
                intentInfo.setIntentType(intentType);
            }
            if (bundle.containsKey("shareInfo")) {
                String shareInfoJson = bundle.getString("shareInfo");
                // Valid share JSON switches to mode 1 and top-button mark 0; JSON that parses to
                // null turns sharing off, while empty JSON changes nothing.
                if (!TextUtils.isEmpty(shareInfoJson)) {
                    ShareInfo shareInfo = JsonUtil.parseObjectAs(shareInfoJson, ShareInfo.class);
                    if (shareInfo != null) {
                        this.shareInfo = shareInfo;
                        this.shareMode = 1;
                        MyCenterLog.logInfo(TAG, "getBundleInfo -> campaigninfo mShareTitle: "
                                + shareInfo.getTitle(), false);
                        intentInfo.setTopBtnMark(0);
                        intentInfo.setShare(true);
                    } else {
                        intentInfo.setShare(false);
                    }
                }
            }

            if (bundle.containsKey("js_id_string")) {
                String jsIdString = bundle.getString("js_id_string");
                intentInfo.setJsIdString(jsIdString);
            }

            // Checked after the share info, so a courseIndex of 1 overrides the mark to 1, the
            // course entrance, and keeps the top button on.
            if (bundle.containsKey("courseIndex") && "1".equals(bundle.getString("courseIndex"))) {
                intentInfo.setTopBtnMark(1);
                intentInfo.setShare(true);
            }

            if (bundle.containsKey("intent_bundle_title_should_intercept_loading")) {
                intentInfo.setShouldInterceptUrlLoading(bundle.getBoolean(
                        "intent_bundle_title_should_intercept_loading"));
            }

            handleLocate(bundle);
        }
    }

    public void parseIntent() {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getAction();

        // An explicit data string wins, and only when it is empty does the action pick the url.
        url = safeIntent.getDataString();
        if (TextUtils.isEmpty(url) && null != action) {
            switch (action) {
                case "action_open_source":
                    url = "file:///android_asset/about/OpenSourceSoftwareNotice.html";
                    title = activity.getResources().getString(R.string.open_source_license_title);
                    break;
                case "action_third_sdk_list":
                    // The assignment in the call first sets url to the base, and buildUrl then
                    // replaces it with the version that carries the parameters.
                    buildUrl(url = ProtocolUtil.getProtocolUrl("URL_SDK_LIST"), action);
                    title = activity.getResources().getString(R.string.mc_setting_sdk_list);
                    break;
                case "action_privacy_questions":
                    // The path segment from getLanguageCode is cn, en, tw or hk.
                    url = UrlConfig.getInstance().getUrl("URL_PRIVACY_QUESTIONS") +
                            getLanguageCode() + "/legal/privacy-questions/";
                    break;
                case "action_ad_personalized":
                    url = UrlConfig.getInstance().getUrl("URL_AD_PERSONALIZED")
                            + "?country=" + getCountryCode() + "&language=" + getLocaleTag()
                            + "&version=latest";
                    break;
                case "action_su_icp_filing":
                    url = ClientCfgService.getClientCfgData("URL_ICP_FILING_OW",
                            UrlConfig.getInstance().getUrl("URL_ICP_FILING_OW"));
                    break;
                case "action_information_list":
                    buildUrl(url = ProtocolUtil.getProtocolUrl("URL_INFORMATION_LIST"), action);
                    title = ResourceUtil.getString(R.string.mc_personal_info_explicit);
                    break;
                case "action_information_list_third":
                    buildUrl(url = ProtocolUtil.getProtocolUrl("URL_INFORMATION_LIST_THIRD"), action);
                    title = ResourceUtil.getString(R.string.mc_personal_info_explicit);
                    break;
                default:
                    // An action with no url key leaves the url empty and clears the title; a known
                    // one gets the built policy url plus an OOBE value of true or false.
                    String uriKey = PolicyActionConfig.getUrlKey(action);
                    if (TextUtils.isEmpty(uriKey)) {
                        title = "";
                    } else {
                        buildUrl(ProtocolUtil.getProtocolUrl(uriKey), action);
                        String oobe = String.valueOf(
                                safeIntent.getBooleanExtra("policyJumpFromOOBE",
                                        false));
                        url = UrlUtils.appendParam(url, "OOBE", oobe);
                    }
                    break;
            }
        }
        // Extras are parsed after the url is chosen, so a bundle title replaces the action's title
        // before both are copied into intentInfo.
        SafeBundle bundle = IntentUtil.getExtrasBundle(safeIntent);
        parseBundle(bundle);
        intentInfo.setTitle(title);
        intentInfo.setAction(action);
        intentInfo.setUrl(url);
        intentInfo.setJsIsLight(IntentUtil.getBooleanExtraSafe(safeIntent, "js_is_light", false));
        // initToolbar runs after the view has the data and returns early if intentInfo holds no
        // toolbar.
        view.bindWebviewData(intentInfo);
        initToolbar();
        MyCenterLog.debug(TAG, "h5 Url: " + url);
    }

    /**
     * 获取隐私政策 url 的语言标签
     *
     * @return url 的语言标签
     */
    private String getLanguageCode() {
        // en gives en, zh with TW or HK gives tw or hk, and every other locale, zh_CN included,
        // falls back to cn.
        String rc = "cn";// 默认使用中文
        final String lag = Locale.getDefault().getLanguage();
        if ("en".equals(lag)) {
            // 使用英语
            rc = "en";
        } else {
            final String country = Locale.getDefault().getCountry();
            if ("zh".equals(lag) && "TW".equals(country)) {
                rc = "tw";
            } else if ("zh".equals(lag) && "HK".equals(country)) {
                rc = "hk";
            }
        }
        return rc;
    }

    private void initToolbar() {
        View toolbar = intentInfo.getToolbar();
        if (toolbar == null) {
            return;
        }
        toolbar.setOnClickListener(this);
        toolbar.setClickable(false);
        homeIcon = (ImageView) toolbar.findViewById(R.id.img_home);
        LinearLayout menu = toolbar.findViewById(R.id.layout_menu);
        // Top-button mark 1 puts the course entrance in the menu slot, otherwise the share icon;
        // it gets the same background as the home icon.
        final int shareId = intentInfo.getTopBtnMark() == 1 ? R.id.iv_course_entrance : R.id.iv_share;
        menuShareIcon = menu.findViewById(shareId);
        if (menuShareIcon != null) {
            menuShareIcon.setBackgroundResource(R.drawable.selector_iv_menu);
        }

        homeIcon.setBackgroundResource(R.drawable.selector_iv_menu);
    }

    /**
     * Shows the page's load state on the view: loading, the error page for errorCode (the network
     * page when offline), or the content.
     */
    public void updatePageState(boolean isLoading, boolean isError, String errorType, String errorCode) {
        if (view == null) {
            return;
        }
        // Loading takes precedence, so isError is ignored while isLoading is true; note that
        // errorCode is passed before errorType.
        if (isLoading) {
            view.showLoading();
        } else if (isError) {
            view.showErrorPage(errorCode, errorType);
        } else {
            view.showContent();
        }
    }

    public boolean isCitySelect() {
        return citySelect;
    }

    public boolean isLocateEnabled() {
        return locateEnabled;
    }
}
