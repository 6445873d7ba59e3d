/*
 * Hosts a third-party web page in a fragment and connects the page to its host activity. The URL
 * passed to newInstance is read back in onCreate and loaded the first time the fragment is shown.
 * Page progress, titles and load errors are forwarded to the progress bar, the error view and the
 * ThirdPartyActivity title and home button. Back presses are first offered to the page's
 * window.onBackPressed script, with a 1500 ms timer as fallback, and then handled natively.
 * Geolocation prompts pass a whitelist from client config, then runtime permissions and location
 * services, then a stored or dialog-chosen per-third-party decision.
 */
package com.huawei.mycenter.module.webview.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.JsLocationThirdBean;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.location.LocationObservers;
import com.huawei.mycenter.location.LocationSubscriber;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.module.base.view.widget.ThirdPartyWebview;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.secure.android.common.intent.b;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;
import unnamed.ClientCfgService;
import unnamed.CommonOnceCache;
import unnamed.DialogClickListener;
import unnamed.EmuiUtil;
import unnamed.EventRecord;
import unnamed.FileChooserHandler;
import unnamed.JsPermissionCheckListener;
import unnamed.LocationListener;
import unnamed.LocationAlertDialog;
import unnamed.LocationUtil;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.ThirdInvokeManager;
import unnamed.UrlUtils;

/**
 * Implements JsPermissionCheckListener so the webview's JS bridge objects ask this fragment about
 * each call; the LocationListener callbacks are empty.
 */
public class ThirdPartyWebviewFragment extends LazyFragment implements 
        JsPermissionCheckListener, 
        LocationListener {

    /**
     * dialogShown is set once the allow dialog has been shown; lastChoiceAllowed keeps the answer,
     * so later prompts in this fragment reuse it without a new dialog.
     */
    private boolean dialogShown, lastChoiceAllowed;
    /**
     * gpsSettingPending is set when the user is sent to location settings and is consumed in
     * onResume; webBackIntercepted makes the next onBackPressed skip the page and go native.
     */
    private boolean gpsSettingPending, webBackIntercepted;

    /**
     * Set by LocationObservers.subscribe in onContentViewCreated; until then
     * requestLocationPermissions does nothing.
     */
    private LocationSubscriber locationHelper;

    /**
     * Created on first use in evaluateJsBackPressed and reused for every later back press.
     */
    private RxTimer backPressTimer;

    private ThirdPartyWebview webview;

    /**
     * url comes from the "arg_url" argument; originUrl is the origin of the pending geolocation
     * prompt, answered through geolocationCallback.
     */
    private String url, originUrl;

    private CheckBox dialogCheckBox;

    /**
     * Callback of the latest geolocation prompt; every decision path answers it with retain set to
     * false, so WebView does not remember the grant.
     */
    private GeolocationPermissions.Callback geolocationCallback;

    /**
     * A single bean instance that saveThirdPartyChoice fills and appends on each save.
     */
    private final JsLocationThirdBean jsLocationBean = new JsLocationThirdBean();

    /**
     * Scratch list that checkWhiteList rebuilds on each prompt; isInWhiteList copies it into an
     * array.
     */
    private final ArrayList<String> whiteList = new ArrayList<>();

    /**
     * Set from the matched config entry in checkWhiteList; it is the key for stored choices and
     * the name shown in the dialog title.
     */
    private String thirdPartyName = "";

    /**
     * Assigned when a WebviewLoadListener is constructed; cleared of message 5 on page finish and
     * in onDestroy.
     */
    private Handler fullscreenHandler;

    /**
     * Handles message 5, which onPageStart posts 1000 ms after a page starts and onPageLoaded
     * removes. The home button is therefore shown only when a page takes longer than a second to
     * finish.
     */
    private static class FullscreenBackHandler extends Handler {
        private final ThirdPartyWebviewFragment fragment;

        FullscreenBackHandler(ThirdPartyWebviewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            // Other message codes are ignored.
            if (msg.what == 5) {
                MyCenterLog.verbose("ThirdPartyWebviewFragment", "handleMessage MSG_SHOW_FULLSCREEN_BACK", false);
                Fragment frag = fragment;
                if (frag == null) {
                    return;
                }
                Activity act = frag.getActivity();
                if (act instanceof ThirdPartyActivity) {
                    ((ThirdPartyActivity) act).setHomeButtonVisible(true);
                }
            }
        }
    }

    /**
     * Receives the webview's load events. Each callback fetches the fragment from the weak
     * reference and skips fragment updates when it returns null.
     */
    private class WebviewLoadListener implements ThirdPartyWebview.ThirdPartyWebViewListener {
        private WeakReference<ThirdPartyWebviewFragment> fragmentRef;

        /**
         * Set by onLoadError and reset on each page start; while set, onTitleReceived blanks the
         * title.
         */
        private boolean hasPageError = false;

        private WebviewLoadListener(ThirdPartyWebviewFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
            // Building a listener also replaces the fragment's handler, so only one listener
            // should be created per fragment.
            fullscreenHandler = new FullscreenBackHandler(this.fragmentRef.get());
        }

        @Override
        public void onProgress(int progress) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "WebviewLoadListener->onProgressChanged(), loadProgress : " + progress, false);
            ThirdPartyWebviewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.progressBar.setProgress(progress);
            // Intermediate values only move the bar; exactly 100 hides it.
            if (progress == 100) {
                fragment.hideProgressBar();
            }
        }

        @Override
        public void onPageStart(String url) {
            MyCenterLog.debug("ThirdPartyWebviewFragment", "WebviewLoadListener->onPageStarted(), url: ", url);
            // Clears the previous navigation's error state before the new page reports anything.
            hasPageError = false;
            if (EmuiUtil.isLightTheme(getContext())) {
                webview.setBackgroundColor(Color.BLACK);
            }
            ThirdPartyWebviewFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.pageLoadError = false;
                fragment.needRefresh = false;
                fragment.showProgressBar();
            }
            if (fullscreenHandler != null) {
                // Arms the delayed home-button message; for example, a page finishing at 800 ms
                // removes it before it fires.
                fullscreenHandler.sendEmptyMessageDelayed(5, 1000L);
            }
        }

        @Override
        public void onPageLoaded(String url) {
            MyCenterLog.verbose("ThirdPartyWebviewFragment", "WebviewLoadListener->onPageFinished() enter ", false);
            if (fullscreenHandler != null) {
                // Cancels the pending message so a fast page never shows the home button.
                fullscreenHandler.removeMessages(5);
            }
            ThirdPartyWebviewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (!fragment.pageLoadError) {
                MyCenterLog.verbose("ThirdPartyWebviewFragment", "onPageFinished url: " + url, true);
            }
            // A finished about:blank is routed through onLoadError with code 10087, so it gets the
            // error view and report like any other failure.
            if ("about:blank".equalsIgnoreCase(url)) {
                onLoadError(10087, url);
            }
            // Hides the home button that message 5 or an earlier error may have shown.
            FragmentActivity activity = getActivity();
            if (activity instanceof ThirdPartyActivity) {
                ((ThirdPartyActivity) activity).setHomeButtonVisible(false);
            }
        }

        @Override
        public void onSourceReported(String packageName) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "onGetPackageName(), packageName:" + packageName, false);
            // Null or empty package names produce no analytics events.
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            MyCenterAnalytics.reportJumpOutThirdApp("ThirdParty", "ThirdParty", packageName, "ThirdParty", false);
            MyCenterAnalytics.reportCampaignJumpOutMyCenter("ThirdParty", "ThirdParty", packageName, "ThirdParty");
        }

        @Override
        public void onTitleReceived(String webTitle) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "onReceivedTitle, webTitle: ", webTitle);
            if ("about:blank".equalsIgnoreCase(webTitle)) {
                return;
            }
            Fragment frag = fragmentRef.get();
            if (frag == null) {
                return;
            }
            ThirdPartyActivity act = (ThirdPartyActivity) frag.getActivity();
            if (act == null) {
                return;
            }

            boolean isUrl = webTitle.startsWith("http://") || webTitle.startsWith("https://");
            if (isUrl || Patterns.WEB_URL.matcher(webTitle).matches() || hasPageError) {
                if (!NetworkUtils.isNetworkConnected()) {
                    return;
                }
                webTitle = "";
            } else if ("error".equalsIgnoreCase(webTitle)) {
                // 展示错误
                onLoadError(10086, webTitle);
                return;
            }
            act.setTitleText(webTitle);
        }

        @Override
        public void onLoadError(int errorCode, String detail) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "WebviewLoadListener->onReceivedOtherError(), errorCode : " + errorCode, false);
            // Set before the fragment check so title handling sees the error even if the fragment
            // is gone.
            hasPageError = true;
            ThirdPartyWebviewFragment fragment = fragmentRef.get();
            if (fragment != null) {
                MyCenterLog.verbose("ThirdPartyWebviewFragment", "onReceivedOtherError  mPageLoadError = true", false);
                fragment.pageLoadError = true;
                fragment.needRefresh = true;
                // The builder is a fragment field reused for every error. The session id holds the
                // error code, the fragment field holds the detail, and url and scene type are
                // fixed values.
                loadErrorReport.setResponseTime(System.currentTimeMillis());
                loadErrorReport.setFragment(detail);
                loadErrorReport.setSessionId(String.valueOf(errorCode));
                loadErrorReport.setUrl("onReceivedOtherError");
                loadErrorReport.setSceneType(12);
                loadErrorReport.build().reportStatusAsync();
                // showErrorView also sets needRefresh and shows the home button.
                fragment.showErrorView("60703", "0");
            }
        }

        @Override
        public void onGeolocationPrompt(String origin, GeolocationPermissions.Callback callback) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "onGeolocationPermissionsShowPrompt()");
            if (callback == null || origin == null) {
                MyCenterLog.error("ThirdPartyWebviewFragment", "onGeolocationPermissionsShowPrompt(), callback is null or origin is null");
                return;
            }
            // Both values are stored before the whitelist check because checkWhiteList, the
            // dialogs and the permission result all answer through them later.
            originUrl = origin;
            geolocationCallback = callback;
            //Web地理位置接口白名单校验
            if (!checkWhiteList()) {
                MyCenterLog.error("ThirdPartyWebviewFragment", "onGeolocationPermissionsShowPrompt(), url is not in whitelist");
                return;
            }
            // Continues the chain: runtime permissions, then location services, then stored choice
            // or dialog.
            startLocation();
        }
    }

    private HwProgressBar progressBar;

    private final EventRecord.Builder loadErrorReport = new EventRecord.Builder();

    /**
     * true until the first page starts; errors set it again. It is only logged in loadData.
     */
    private boolean needRefresh = true;

    /**
     * Set by onLoadError and cleared on page start; while set, the finished URL is not logged.
     */
    private boolean pageLoadError = false;

    /**
     * Only true between a "true" answer from the page and the reset later in
     * onH5BackPressedResult.
     */
    private boolean h5BackIntercepted = false;

    /**
     * Lets onFragmentShown tell the first show from later ones.
     */
    private boolean hasBeenShown;

    /**
     * Generation counter for back-press requests: a page answer counts only if no newer request or
     * timeout has bumped it.
     */
    private int backPressRequestId;

    /**
     * Runs after destroyWebView in onDestroy and empties the inherited fragmentContainer when it
     * exists.
     */
    private void clearFrameLayout() {
        if (fragmentContainer != null) {
            fragmentContainer.removeAllViews();
        }
    }

    /**
     * Races the page's answer against a 1500 ms timer. For example, the id becomes 3; if the timer
     * fires first it moves the id to 4, so a late answer tagged 3 is dropped.
     */
    private void evaluateJsBackPressed() {
        MyCenterLog.info("ThirdPartyWebviewFragment", "evaluateJsBackPressed() start");
        if (webview == null) {
            MyCenterLog.error("ThirdPartyWebviewFragment", "evaluateJsBackPressed() mProgressWebView is null");
            return;
        }
        if (backPressTimer == null) {
            backPressTimer = new RxTimer();
        }

        final int requestId = ++backPressRequestId;
        // The timer starts before the script runs, so a page that never answers still falls back
        // to native handling.
        backPressTimer.startTimer(1500L, this::onBackPressedTimeout);

        // evaluateJavascript delivers the JSON-encoded result on the main thread; the id check
        // discards answers from superseded requests.
        webview.evaluateJavascript("javascript:window.onBackPressed()", value -> {
            if (requestId == backPressRequestId) {
                onH5BackPressedResult(value);
            }
        });
    }

    private void goBackOrFinish() {
        MyCenterLog.info("ThirdPartyWebviewFragment", "goBackOrFinish...", false);

        if (webview != null) {
            // Any about:blank entry anywhere in history finishes the activity instead of
            // navigating back. For example, history [about:blank, page] finishes rather than
            // returning to the blank page.
            WebBackForwardList webBackForwardList = webview.copyBackForwardList();
            for (int i = 0; i < webBackForwardList.getSize(); i++) {
                WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(i);
                if (webHistoryItem != null && "about:blank".equals(webHistoryItem.getUrl())) {
                    if (getActivity() != null) {
                        MyCenterLog.info("ThirdPartyWebviewFragment", "onBackPressed...activity finish", false);
                        getActivity().finish();
                    }
                    return;
                }
            }

            // With no blank entry, goes back one step if possible, else finishes. A null webview
            // does nothing.
            if (webview.canGoBack()) {
                webview.goBack();
            } else if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Only a URL that passes the check against the configured hwCommunityUrl is rebuilt through
     * UrlUtils. Any other URL is loaded unchanged.
     */
    private void loadWebview() {
        MyCenterLog.info("ThirdPartyWebviewFragment", "loadWebview");
        showProgressBar();
        if (webview != null) {
            if (EmuiUtil.isLightTheme(getContext())) {
                webview.setBackgroundColor(Color.BLACK);
            }

            String communityUrl = ClientCfgService.getClientCfgData("hwCommunityUrl", "");
            String[] trustedPatterns = {communityUrl};
            String urlFinal;

            if (com.huawei.secure.android.common.webview.c.h(url, trustedPatterns)) {
                urlFinal = UrlUtils.buildUrl(getContext(), url);
            } else {
                urlFinal = url;
            }
            webview.loadUrl(urlFinal);
        }
    }

    /**
     * The URL is stored under "arg_url", which onCreate reads back.
     */
    public static ThirdPartyWebviewFragment newInstance(String url) {
        MyCenterLog.debug("ThirdPartyWebviewFragment", "newInstance.", false);
        b bundle = new b();
        bundle.w("arg_url", url);
        ThirdPartyWebviewFragment fragment = new ThirdPartyWebviewFragment();
        fragment.setArguments(bundle.e());
        return fragment;
    }

    /**
     * Decision order: a stored status of 1 allows, 2 denies, otherwise a dialog already shown
     * reuses lastChoiceAllowed, otherwise the dialog is shown. Stored entries are matched by
     * thirdPartyName, and entries with empty names are skipped.
     */
    private void checkGeolocationPermission() {
        if (geolocationCallback == null || originUrl == null) {
            MyCenterLog.error("ThirdPartyWebviewFragment", "isShowThirdDialog(), mCallback or mOrigin is null");
            return;
        }
        String jsLocationThirdBeanListSp = CommonOnceCache.getInstance().getString("key_is_allow_third_webview_location", "");
        int status = 0;//0==既不是allow也不是forbid
        if (!TextUtils.isEmpty(jsLocationThirdBeanListSp)) {
            List<JsLocationThirdBean> jsLocationThirdBeanListSpList = JsonUtil.parseList(jsLocationThirdBeanListSp, JsLocationThirdBean.class);
            if (!CollectionUtils.isEmpty(jsLocationThirdBeanListSpList)) {
                for (int i = 0; i < jsLocationThirdBeanListSpList.size(); i++) {
                    if (TextUtils.isEmpty(jsLocationThirdBeanListSpList.get(i).getName())) {
                        MyCenterLog.info("ThirdPartyWebviewFragment", "isShowThirdDialog(), sp thirdName is null");
                        continue;
                    }

                    // The loop does not stop at a match, so the last matching entry wins. For
                    // example, stored [{A,1},{A,2}] gives status 2 for A.
                    if (jsLocationThirdBeanListSpList.get(i).getName().equals(thirdPartyName)) {
                        status = jsLocationThirdBeanListSpList.get(i).getStatus();
                    }
                }
            }
        }
        if (status == 1) {
            geolocationCallback.invoke(originUrl, true, false);
            MyCenterLog.info("ThirdPartyWebviewFragment", "isShowThirdDialog(), isAllow");
            return;
        }
        if (status == 2) {
            geolocationCallback.invoke(originUrl, false, false);
            MyCenterLog.info("ThirdPartyWebviewFragment", "isShowThirdDialog(), isForbid");
            return;
        }
        if (dialogShown) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "isShowThirdDialog(), has show dialog");
            if (lastChoiceAllowed) {
                geolocationCallback.invoke(originUrl, true, false);
                MyCenterLog.info("ThirdPartyWebviewFragment", "isShowThirdDialog(), last choose is allow");
            } else {
                geolocationCallback.invoke(originUrl, false, false);
                MyCenterLog.info("ThirdPartyWebviewFragment", "isShowThirdDialog(), last choose is isForbid");
            }
            return;
        }
        // Marked before showing, so a second prompt arriving while the dialog is still open reuses
        // lastChoiceAllowed, still false, and is denied.
        dialogShown = true;
        showGeolocationDialog(thirdPartyName);
    }

    /**
     * With location services on, goes on to the stored choice or dialog. Otherwise the settings
     * alert is offered only while the shared LocationUtil flag is unset; the flag is set before
     * showing, so later calls return without a dialog.
     */
    private void performGeoLocation() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        //终端定位开关是否开启
        if (LocationUtil.isLocationEnabled(activity)) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "performGeoLoation, show third dialog");
            checkGeolocationPermission();
        } else {
            if (LocationUtil.getInstance().getLocationUpdated()) {
                MyCenterLog.info("ThirdPartyWebviewFragment", "performGeoLoation, user is not open location service.");
                return;
            }
            LocationUtil.getInstance().setLocationUpdated(true);
            MyCenterLog.info("ThirdPartyWebviewFragment", "performGeoLoation, show gps dialog");
            new LocationAlertDialog(new DialogClickListener() {
                @Override
                public void onPositiveClick(View view) {
                    MyCenterLog.info("ThirdPartyWebviewFragment", "performGeoLoation, confirm goToLocSerSetting");
                    // Set even if the view is null, so onResume still re-checks location services.
                    gpsSettingPending = true;
                    if (view == null) {
                        return;
                    }
                    Context context = view.getContext();
                    if (context == null) {
                        return;
                    }
                    // After returning from settings, onResume sees gpsSettingPending and re-runs
                    // checkGeolocationPermission.
                    JumpUtil.jumpLocationSettings(context);
                }

                @Override
                public void onNegativeClick(View view) {
                    MyCenterLog.info("ThirdPartyWebviewFragment", "performGeoLoation, cancel");
                    if (geolocationCallback != null && originUrl != null) {
                        // Declining location services denies the pending prompt right away.
                        geolocationCallback.invoke(originUrl, false, false);
                    }
                }
            }).show(getFragmentManager());
        }
    }

    /**
     * Detaches the webview from its parent, stops loading, turns JavaScript off and destroys it.
     * The null reference sends later onBackPressed calls to goBackOrFinish, which then does
     * nothing.
     */
    private void destroyWebView() {
        if (webview != null) {
            ViewParent viewParent = webview.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webview);
            }
            webview.stopLoading();
            webview.getSettings().setJavaScriptEnabled(false);
            webview.destroy();
            webview = null;
        }
    }

    private void requestLocationPermissions() {
        if (locationHelper != null) {
            locationHelper.startLocation();
        }
    }

    /**
     * Runtime permissions come first; only when all are granted does it go on to the
     * location-service check.
     */
    private void startLocation() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        //系统定位权限是否打开
        if (!LocationUtil.hasAllPermissionsGranted(activity)) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "startLocation, reqLocationPermissions");
            requestLocationPermissions();
        } else {
            performGeoLocation();
        }
    }

    /**
     * Bumps the request id so a late page answer is ignored, then re-enters onBackPressed with
     * webBackIntercepted set so the native path runs. The timer argument is unused.
     */
    private void onBackPressedTimeout(long aLong) {
        MyCenterLog.info("ThirdPartyWebviewFragment", "evaluateJsBackPressed() backPressed time out");
        backPressRequestId++;
        webBackIntercepted = true;
        MyCenterLog.info("ThirdPartyWebviewFragment", "evaluateJsBackPressed() call onBackPressed() again");
        onBackPressed();
    }

    /**
     * Only the exact string "true", the JSON form of a JavaScript true, counts as the page
     * handling back. Then both flags are reset and nothing else happens; any other result notifies
     * event 10007 and re-enters onBackPressed on the native path.
     */
    private void onH5BackPressedResult(String result) {
        MyCenterLog.info("ThirdPartyWebviewFragment", "evaluateJsBackPressed() h5 back", false);
        if (backPressTimer != null) {
            // Disposing the timer keeps the timeout from triggering a second back press.
            backPressTimer.dispose();
        }
        MyCenterLog.verbose("ThirdPartyWebviewFragment", result, false);
        if (TextUtils.equals(result, "true")) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "evaluateJsBackPressed() h5 has intercepted the backPressed", false);
            h5BackIntercepted = true;
        }
        webBackIntercepted = true;
        if (!h5BackIntercepted) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "evaluateJsBackPressed() h5 has not intercepted the backPressed", false);
            ThirdInvokeManager.getInstance().notifyEvent(10007);
            onBackPressed();
        } else {
            MyCenterLog.info("ThirdPartyWebviewFragment", "evaluateJsBackPressed() h5 has intercepted the backPressed, reset values", false);
            webBackIntercepted = false;
            h5BackIntercepted = false;
        }
    }

    /**
     * The array is a snapshot of whiteList at call time; a null or empty URL is never in the list.
     */
    private boolean isInWhiteList(String url) {
        String[] whiteArray = new String[whiteList.size()];
        this.whiteList.toArray(whiteArray);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return com.huawei.secure.android.common.webview.c.h(url, whiteArray);
    }

    /**
     * Reads the "JSLocation" config as a JSON list of beans whose url field is itself a JSON
     * string array. Every failure denies the prompt before returning false. On success
     * thirdPartyName holds the matched entry's name.
     */
    private boolean checkWhiteList() {
        if (geolocationCallback == null || originUrl == null) {
            MyCenterLog.error("ThirdPartyWebviewFragment", "checkWhiteList(), mCallback or mOrigin is null");
            return false;
        }
        whiteList.clear();
        String jsLocationThirdBeanList = ClientCfgService.getClientCfgData("JSLocation", "");
        boolean isInWhiteList = false;
        if (TextUtils.isEmpty(jsLocationThirdBeanList)) {
            MyCenterLog.error("ThirdPartyWebviewFragment", "checkWhiteList() jsLocationUrl is null.");
            geolocationCallback.invoke(originUrl, false, false);
            return false;
        }

        List<JsLocationThirdBean> jsLocationThirdBeanListClient = JsonUtil.parseList(jsLocationThirdBeanList, JsLocationThirdBean.class);
        if (jsLocationThirdBeanListClient != null && !jsLocationThirdBeanListClient.isEmpty()) {
            for (int i = 0; i < jsLocationThirdBeanListClient.size(); i++) {
                String jsUrlListClient = jsLocationThirdBeanListClient.get(i).getUrl();
                if (TextUtils.isEmpty(jsUrlListClient)) {
                    continue;
                }

                // 访问白名单校验
                List<String> urls = JsonUtil.parseList(jsUrlListClient, String.class);
                if (!CollectionUtils.isEmpty(urls)) {
                    whiteList.addAll(urls);
                }
                // The webview's current page URL is checked, not the prompt's origin.
                if (isInWhiteList(IntentUtil.getWebViewUrl(webview))) {
                    isInWhiteList = true;
                    thirdPartyName = jsLocationThirdBeanListClient.get(i).getName();
                    whiteList.clear();
                    break;
                }
            }
            if (!isInWhiteList) {
                MyCenterLog.error("ThirdPartyWebviewFragment", "checkWhiteList() url is not in white list.");
                geolocationCallback.invoke(originUrl, false, false);
                return false;
            }
        } else {
            MyCenterLog.error("ThirdPartyWebviewFragment", "checkWhiteList() jsLocationThirdBeanList is empty.");
            geolocationCallback.invoke(originUrl, false, false);
            return false;
        }
        return true;
    }

    /**
     * Saves only when the "always keep" checkbox is checked. The choice is appended without
     * removing older entries for the same name; since the lookup takes the last match, the newest
     * choice wins.
     */
    private void saveThirdPartyChoice(View view, int status) {
        dialogCheckBox = view.findViewById(R.id.dialog_cb);
        boolean isAlwaysChose = dialogCheckBox != null && dialogCheckBox.isChecked();
        if (!isAlwaysChose) {
            return;
        }
        String jsLocationThirdBeanListSp = CommonOnceCache.getInstance().getString("key_is_allow_third_webview_location", "");
        List<JsLocationThirdBean> jsLocationThirdBeanListSpList = new ArrayList<>();

        if (!TextUtils.isEmpty(jsLocationThirdBeanListSp)) {
            List<JsLocationThirdBean> jsLocationThirdBeanListSpParse = 
                    JsonUtil.parseList(jsLocationThirdBeanListSp, JsLocationThirdBean.class);
            if (!CollectionUtils.isEmpty(jsLocationThirdBeanListSpParse)) {
                jsLocationThirdBeanListSpList.addAll(jsLocationThirdBeanListSpParse);
            }
        }
        jsLocationBean.setName(thirdPartyName);
        jsLocationBean.setStatus(status);
        jsLocationThirdBeanListSpList.add(jsLocationBean);
        // Written synchronously, so the choice is stored before the dialog callback returns.
        CommonOnceCache.getInstance().putStringSync("key_is_allow_third_webview_location", JsonUtil.toJsonString(jsLocationThirdBeanListSpList));
    }

    /**
     * The title includes thirdPartyName. Allow answers true and saves status 1; deny answers false
     * and saves status 2; the callback is answered before the choice is saved.
     */
    private void showGeolocationDialog(String thirdPartyName) {
        MyCenterLog.info("ThirdPartyWebviewFragment", "showGeolocationDialog(), start show dialog");
        String title = ResourceUtil.getStringWithArg(R.string.mc_dialog_allow_get_geolocation, thirdPartyName);
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleText(title)
                .setConfirmButtonTextRes(R.string.mc_allow)
                .setCancelButtonTextRes(R.string.mc_not_allow)
                .setCheckboxTextRes(R.string.mc_dialog_always_keep_choices)
                .setCancelable(true)
                .setCallback(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        MyCenterLog.info("ThirdPartyWebviewFragment", "showGeolocationDialog, allow");
                        lastChoiceAllowed = true;
                        if (geolocationCallback != null && originUrl != null) {
                            geolocationCallback.invoke(originUrl, true, false);
                        } else {
                            MyCenterLog.error("ThirdPartyWebviewFragment", "showGeolocationDialog, mCallback or mOrigin is null");
                        }
                        saveThirdPartyChoice(view, 1);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                        MyCenterLog.info("ThirdPartyWebviewFragment", "showGeolocationDialog, not allow");
                        lastChoiceAllowed = false;
                        if (geolocationCallback != null && originUrl != null) {
                            geolocationCallback.invoke(originUrl, false, false);
                        } else {
                            MyCenterLog.error("ThirdPartyWebviewFragment", "showGeolocationDialog, mCallback or mOrigin is null");
                        }
                        saveThirdPartyChoice(view, 2);
                    }
                });
        CommonDialogFragment commonDialogFragment = builder.build();
        commonDialogFragment.setNeedDismiss(true);
        // Throws NullPointerException when the fragment is detached, before any dialog is created.
        Objects.requireNonNull(getActivity());
        commonDialogFragment.show(getActivity().getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void showProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Normal content hides the home button that error views show.
     */
    @Override
    public void showContent() {
        super.showContent();
        FragmentActivity activity = getActivity();
        if (activity instanceof ThirdPartyActivity) {
            ((ThirdPartyActivity) activity).setHomeButtonVisible(false);
        }
    }

    /**
     * Errors show the home button so the user can leave the page.
     */
    @Override
    public void showErrorView(String retCode, String retMsg) {
        super.showErrorView(retCode, retMsg);
        needRefresh = true;
        MyCenterLog.info("ThirdPartyWebviewFragment", "showLoadError...", false);
        FragmentActivity activity = getActivity();
        if (activity instanceof ThirdPartyActivity) {
            ((ThirdPartyActivity) activity).setHomeButtonVisible(true);
        }
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        needRefresh = true;
        MyCenterLog.info("ThirdPartyWebviewFragment", "showNetworkNotConnected...", false);
        FragmentActivity activity = getActivity();
        if (activity instanceof ThirdPartyActivity) {
            ((ThirdPartyActivity) activity).setHomeButtonVisible(true);
        }
    }

    private void showWeb() {
        if (webview != null) {
            MyCenterLog.debug("ThirdPartyWebviewFragment", "showWeb, mWebview View.VISIBLE.", false);
            webview.setVisibility(View.VISIBLE);
        }
    }

    public void onAreaDataChanged(Object areaData) {
        // NA
    }

    @Override
    public void onLocationChanged(@NonNull AreaJson areas) {
        // NA
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_third_party;
    }

    /**
     * Two-phase back handling: the first press asks the page. The second pass, from the timeout or
     * an unhandled page answer, resets both flags and goes native, so the next press asks the page
     * again.
     */
    public void onBackPressed() {
        MyCenterLog.info("ThirdPartyWebviewFragment", "onBackPressed() isWebIntercepted=" + webBackIntercepted);
        if (webBackIntercepted || webview == null) {
            MyCenterLog.info("ThirdPartyWebviewFragment", "onBackPressed() native handle BackPressed");
            h5BackIntercepted = false;
            webBackIntercepted = false;
            MyCenterLog.info("ThirdPartyWebviewFragment", "onBackPressed() finish or back activity");
            goBackOrFinish();
            return;
        }
        evaluateJsBackPressed();
    }

    /**
     * Wires the load listener, routes both JS bridge permission checks to this fragment and passes
     * the host activity when it implements FileChooserHandler. The bar's max of 100 matches the
     * completion check in onProgress.
     */
    @Override
    public void onContentViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        MyCenterLog.debug("ThirdPartyWebviewFragment", "initView.", false);
        webview = rootView.findViewById(R.id.webview);
        webview.setWebViewListener(new WebviewLoadListener(this));
        webview.getmJSAccessTokenImp().setJsPermissionCheckListener(this);
        webview.getmJsThirdPublicImp().setJsPermissionCheckListener(this);
        webview.getmJsThirdPublicImp().setActivity(getActivity());

        Activity activity = getActivity();
        if (activity instanceof FileChooserHandler) {
            webview.setShowFileClient((FileChooserHandler) activity);
        }

        progressBar = rootView.findViewById(R.id.webProgressBar);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        locationHelper = LocationObservers.subscribe(this);
    }

    /**
     * Offline shows the network error without loading. Otherwise the content and progress bar are
     * shown and the URL is loaded.
     */
    @Override
    public void loadData() {
        MyCenterLog.debug("ThirdPartyWebviewFragment", "onLoadData, mNeedRefresh: " + needRefresh, false);
        if (NetworkUtils.isNetworkDisconnected()) {
            showNetworkError();
        } else {
            showContent();
            showProgressBar();
            loadWebview();
            showWeb();
        }
    }

    @Override
    public void onFragmentHidden() {
        MyCenterLog.info("ThirdPartyWebviewFragment", "onFragmentHidden...", false);
    }

    /**
     * LazyFragment tells each show; the first one is the first visibility.
     */
    @Override
    public void onFragmentShown() {
        // Only the first show loads the page; later shows just log.
        onFragmentVisible(!hasBeenShown);
        hasBeenShown = true;
    }

    public void onFragmentVisible(boolean isFirstVisible) {
        MyCenterLog.info("ThirdPartyWebviewFragment", "onFragmentVisible... isFirst: " + isFirstVisible, false);
        if (isFirstVisible) {
            loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MyCenterLog.debug("ThirdPartyWebviewFragment", "onCreate.", false);
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        b safeBundle = new b(bundle);
        // The URL is read once here; loadWebview uses this value on each load.
        url = safeBundle.n("arg_url");
    }

    /**
     * Destroys the webview before clearing its container, unsubscribes from location updates and
     * drops any pending message 5 so the handler cannot touch the activity afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyCenterLog.debug("ThirdPartyWebviewFragment", "onDestroy...", false);
        View rootView = getView();
        if (rootView != null) {
            getView().setOnKeyListener(null);
        }
        destroyWebView();
        clearFrameLayout();
        LocationObservers.unsubscribe(this);
        if (fullscreenHandler != null) {
            fullscreenHandler.removeMessages(5);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyCenterLog.debug("ThirdPartyWebviewFragment", "onDestroyView...");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.info("ThirdPartyWebviewFragment", "onRequestPermissionsResult: requestCode is " + requestCode);
        switch (requestCode) {
            // Any denied result stops the flow with only a log. An empty grantResults array counts
            // as all granted, because the loop never runs.
            case 101:
                boolean allGranted = true;
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    MyCenterLog.info("ThirdPartyWebviewFragment", "onLocationPermission, permission is allGranted.");
                    performGeoLocation();
                } else {
                    MyCenterLog.error("ThirdPartyWebviewFragment", "onLocationPermission, permission is not granted.");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyCenterLog.info("ThirdPartyWebviewFragment", "onResume...", false);
        // Consumed once, so a later resume does not re-check; if location services are still off,
        // the prompt stays unanswered.
        if (gpsSettingPending) {
            gpsSettingPending = false;
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (LocationUtil.isLocationEnabled(activity)) {
                MyCenterLog.info("ThirdPartyWebviewFragment", "onResume, gps has open");
                checkGeolocationPermission();
            } else {
                MyCenterLog.info("ThirdPartyWebviewFragment", "onResume, gps has close");
            }
        }
    }

    /**
     * JSBridge鉴权回调
     */
    @Override
    public boolean checkPermission(String url) {
        // Passes the webview's current URL and the requested URL to JsPermission.checkDomain and
        // returns its answer unchanged.
        return JsPermission.checkDomain(IntentUtil.getWebViewUrl(webview), url);
    }
}
