/*
 * Serves account calls from a WebView page: user info as JSON, the HCoin balance, a token refresh,
 * the login flow and the user grade. Asynchronous results, meaning a refreshed token or a balance,
 * go to a lazily created WeakHandler on the main looper. That handler checks the page domain and
 * then evaluates a callback script. Login results reach the page through ThreadUtil on the main
 * thread. setJsEngine must be called before any method that creates the handler, because
 * getmHandler reads the engine's WebView.
 */
package com.huawei.mycenter.module.base.js;

import unnamed.AccountService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSAccount;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.TextFilterUtil;
import com.huawei.mycenter.util.ThreadUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;

import unnamed.ClickTracker;
import unnamed.CommonPreferences;
import unnamed.H5AccessTokenManager;
import unnamed.HmsPackageHelper;
import unnamed.HmsServiceManager;
import unnamed.LoginFlowListener;
import unnamed.MyCenterAnalytics;
import unnamed.PreferenceManager;
import unnamed.QueryCallback;
import unnamed.Route;
import unnamed.UrlUtils;
import unnamed.AccountUtils;
import unnamed.MyCenterLog;
import com.huawei.mycenter.module.base.js.permission.JsPermission;

/**
 * JSAccount实现类
 */
@Route(uri = JSAccount.class)
public class JSAccountImp implements JSAccount {
    private static final String TAG = "JSAccountImp";

    /**
     * Callback templates; the token and balance replace the single-quoted placeholder, and the
     * login result code replaces the integer one.
     */
    private static final String JS_TOKEN_CALLBACK = "javascript:onATCallback('%s')";

    private static final String JS_HCOIN_CALLBACK = "javascript:onHCoinCallback('%s')";

    private static final String JS_LOGIN_RESULT = "onLoginResult(%d)";

    /**
     * Values are inserted as given; hasMobileVerify becomes a bare JSON true or false.
     */
    private static final String USER_INFO = "{\"userIcon\":\"%s\",\"nickName\":\"%s\",\"hasMobileVerify\":%s}";

    /**
     * Message.what codes sent to WeakHandler; any other code is logged as an error code and
     * dropped.
     */
    private static final int WHAT_REFRESH_AT = 1;

    private static final int WHAT_REFRESH_HCOIN = 2;

    private JsEngine mJsEngine;

    /**
     * Created once by getmHandler and shared by the token refresh and the balance reply.
     */
    private WeakHandler mHandler;

    @Override
    public String getUserInfo() {
        String userIcon = AccountService.getInstance().getUserPhotoUrl();
        String nickName = AccountService.getInstance().getDisplayName();
        // Reports true when the preference has never been stored.
        boolean hasMobileVerify = CommonPreferences.getInstance().getBoolean("mobile_verify", true);
        return String.format(Locale.ENGLISH, USER_INFO, userIcon, nickName, hasMobileVerify);
    }

    @Override
    public void getHCoinCounts() {
        // In guest mode the balance is reported as "-1" without querying.
        if (AccountUtils.isGuestMode()) {
            sendHcoinMsg("-1");
            return;
        }
        MyCenterLog.info(TAG, "getHCoinCounts");
        HmsServiceManager.getInstance().queryHcoin(new QueryCallback() {
            @Override
            public void onQuerySuccessed(String hcoin) {
                // Checked again in the callback because the account mode may change while the
                // query runs.
                if (AccountUtils.isGuestMode()) {
                    sendHcoinMsg("-1");
                    return;
                }
                // A string that does not parse, such as "abc", gives null and so a balance of
                // "-1".
                Double num = StringParseUtil.parseDoubleObject(hcoin, null);
                String balance = num == null ? "-1"
                        : NumberFormatUtil.formatFixedTwoDecimals(num);
                sendHcoinMsg(balance);
            }

            @Override
            public void onQueryFailed(String errorStr) {
                // The error string is passed to the page unchanged in place of a balance.
                sendHcoinMsg(errorStr);
            }
        });
    }

    @Override
    @Deprecated
    public void refreshAT() {
        MyCenterLog.warn(TAG, "refreshAT", false);
        // The handler is created on the calling thread before the background task, which uses
        // mHandler directly.
        mHandler = getmHandler();
        Schedulers.io().scheduleDirect(this::refreshAtInBackground);
    }

    private void refreshAtInBackground() {
        // Runs on the RxJava io scheduler, so the refresh does not block the bridge thread.
        String refreshedToken = H5AccessTokenManager.getInstance().refreshAccessToken();
        Message message = mHandler.obtainMessage();
        message.what = WHAT_REFRESH_AT;
        message.obj = refreshedToken;
        mHandler.sendMessage(message);
    }

    /**
     * Runs on the main looper. Both message types need the current URL to pass JsPermission; if
     * it fails, "check domain fail" is logged and nothing is evaluated.
     */
    private static class WeakHandler extends Handler {
        /**
         * Holds the WebView weakly; once it is released, messages are dropped without any log.
         */
        private WeakReference<WebView> mWeak;

        WeakHandler(Looper looper, WebView webView) {
            super(looper);
            this.mWeak = new WeakReference<WebView>(webView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WebView webView = mWeak.get();
            if (webView == null) {
                return;
            }
            switch (msg.what) {
                case WHAT_REFRESH_AT:
                    String token = (String) msg.obj;
                    // Domain check with an empty module name; a failing check breaks out to the
                    // "check domain fail" log.
                    if (JsPermission.checkDomain(webView.getUrl(), "")) {
                        MyCenterLog.warn(TAG, "handleMessage evaluateJavascript", false);
                        String tokenScript = String.format(Locale.ENGLISH, JS_TOKEN_CALLBACK,
                                TextFilterUtil.filterSpecialChars(token));
                        webView.evaluateJavascript(tokenScript, null);
                        return;
                    }
                    break;
                case WHAT_REFRESH_HCOIN:
                    String balance = (String) msg.obj;
                    if (JsPermission.checkDomain(webView.getUrl(), "")) {
                        MyCenterLog.warn(TAG, "handleMessage evaluateJavascript", false);
                        String hcoinScript = String.format(Locale.ENGLISH, JS_HCOIN_CALLBACK, balance);
                        webView.evaluateJavascript(hcoinScript, null);
                        return;
                    }
                    break;
                // Unknown codes return here and skip the domain-failure log.
                default:
                    MyCenterLog.warn(TAG, "msg.what is error. what = " + msg.what, false);
                    return;
            }

            MyCenterLog.error(TAG, "check domain fail");
        }
    }

    @Override
    public boolean startLoginFlow() {
        // The jump-out report is queued on the WebView's thread before the login flow starts.
        if (mJsEngine != null && mJsEngine.getWebView() != null) {
            mJsEngine.getWebView().post(this::reportH5Access);
        }
        // Returns whatever HmsServiceManager reports for starting the flow; the later result
        // arrives through onLoginResult.
        return HmsServiceManager.getInstance().startLoginFlow(
                new LoginFlowListener() {
                    @Override
                    public void onResult(int result) {
                        MyCenterLog.info(TAG, "startLoginFlow onResult: " + result);
                        onLoginResult(result);
                    }
                });
    }

    @Override
    public int getUserGrade() {
        // Returns -1 when no grade has been stored.
        return PreferenceManager.getInstance().getInt("energy_grade", -1);
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    /**
     * Lazily creates the handler; mJsEngine must be non-null. The WebView captured on first
     * creation is used for every later message.
     */
    private WeakHandler getmHandler() {
        if (mHandler == null) {
            mHandler = new WeakHandler(Looper.getMainLooper(), mJsEngine.getWebView());
        }
        return mHandler;
    }

    private void reportH5Access() {
        // Reports only when the engine, activity and WebView are all present, using the activity's
        // simple class name and the HTML path of the current URL.
        if (mJsEngine != null && mJsEngine.getActivity() != null && mJsEngine.getWebView() != null) {
            HashMap<String, String> eventInfo = new HashMap<>();
            eventInfo.put("activity", mJsEngine.getActivity().getClass().getSimpleName());
            ClickTracker.reportH5JumpOut(eventInfo, UrlUtils.extractHtmlPath(mJsEngine.getWebView().getUrl()),
                    HmsPackageHelper.getInstance().getHmsPackageName());
            MyCenterAnalytics.reportJumpOutThirdApp("", "",
                    HmsPackageHelper.getInstance().getHmsPackageName(), "h5", false);
        }
    }

    /**
     * Sends the balance to the main-thread handler, which formats and evaluates the HCoin
     * callback.
     */
    private void sendHcoinMsg(String hcoin) {
        mHandler = getmHandler();
        Message message = mHandler.obtainMessage();
        message.what = WHAT_REFRESH_HCOIN;
        message.obj = hcoin;
        mHandler.sendMessage(message);
    }

    /**
     * Without an engine or WebView the result is dropped.
     */
    private void onLoginResult(int result) {
        if (mJsEngine == null || mJsEngine.getWebView() == null) {
            return;
        }
        // A result of 0 gives the script "onLoginResult(0)".
        String script = String.format(Locale.ROOT, JS_LOGIN_RESULT, result);
        ThreadUtil.runOnMainThread(() -> {
            MyCenterLog.info(TAG, "onLoginResult: " + result);
            mJsEngine.getWebView().evaluateJavascript(script, null);
            // A page reload is asked for only when the result is 0 and the host is a
            // WebViewActivity.
            if (result == 0 && mJsEngine.getActivity() instanceof WebViewActivity) {
                ((WebViewActivity) mJsEngine.getActivity()).reloadIfPending();
            }
        });
    }
}
