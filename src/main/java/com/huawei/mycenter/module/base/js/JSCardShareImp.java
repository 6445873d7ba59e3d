/*
 * Starts a card share for a web page and reports the outcome back into the page. silentCapture
 * validates the engine and the JSON request, then hands the activity, the request and an
 * ActionCallback to CardShareManager. When the callback fires, the result is serialized to JSON,
 * filtered, and wrapped in a cardShareResult(...) script. That script is posted to the WebView to
 * be evaluated. Both the callback and the posted runnable hold the WebView weakly, so a page whose
 * WebView has been collected simply drops the result.
 */
package com.huawei.mycenter.module.base.js;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCardShare;
import com.huawei.mycenter.module.card.bean.ShareActionResult;
import com.huawei.mycenter.module.card.bean.ShareRequest;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.TextFilterUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

import unnamed.CardShareManager;
import unnamed.MyCenterLog;
import unnamed.Route;

/**
 * 卡片分享实现
 */
@Route(uri = JSCardShare.class)
public class JSCardShareImp implements JSCardShare {
    private static final String TAG = "JSCardShareImp";
    /**
     * Script template for reporting a result; the filtered JSON goes in place of %s, between
     * single quotes.
     */
    private static final String JS_ACTION_RESULT = "javascript:cardShareResult('%s');";
    private JsEngine mJsEngine;

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    @Override
    public boolean silentCapture(String shareRequestStr) {
        MyCenterLog.info(TAG, "silentCapture");
        // The engine, its activity and its WebView must all be present: the share needs the
        // activity and the result needs the WebView.
        if (mJsEngine == null || mJsEngine.getActivity() == null || mJsEngine.getWebView() == null) {
            MyCenterLog.error(TAG, "mJsEngine or activity is null.");
            return false;
        }
        // Returns false for JSON that does not parse, as well as for a request missing its share
        // URL or share type.
        ShareRequest request = JsonUtil.parseObjectAs(shareRequestStr, ShareRequest.class);
        if (request == null || TextUtils.isEmpty(request.getShareUrl()) || TextUtils.isEmpty(request.getShareType())) {
            MyCenterLog.error(TAG, "request params error.");
            return false;
        }
        // The boolean is whatever startShare reports; the share result itself arrives later
        // through ActionCallback.
        return CardShareManager.getInstance().startShare(mJsEngine.getActivity(), request, new ActionCallback(mJsEngine.getWebView()));
    }

    private static void sendJsActionMessage(WebView webView, ShareActionResult shareResult) {
        if (webView != null) {
            MyCenterLog.info(TAG, "sendJsActionMessage");
            String jsonString = JsonUtil.toJsonString(shareResult);
            // The JSON is filtered before it is placed between the single quotes of the script
            // template.
            jsonString = TextFilterUtil.filterSpecialChars(jsonString);
            String jsMethod = String.format(Locale.ENGLISH, JS_ACTION_RESULT, jsonString);
            // Because the script goes through webView.post, it is evaluated on the WebView's own
            // thread, whichever thread delivered the result.
            webView.post(new JsRunnable(webView, jsMethod));
        }
    }

    /**
     * 分享 回调
     */
    private static class ActionCallback implements CardShareManager.ShareResultCallback {
        /**
         * A weak reference, so a pending share does not keep the page's WebView reachable.
         */
        private final WeakReference<WebView> ref;

        public ActionCallback(WebView webView) {
            this.ref = new WeakReference<>(webView);
        }

        @Override
        public void onResult(@NonNull ShareActionResult result) {
            WebView webView = ref.get();
            if (webView != null) {
                MyCenterLog.info(TAG, "onResult : " + result.getTicketId());
                // 通知webview结果
                sendJsActionMessage(webView, result);
            }
        }
    }

    /**
     * Resolves the WebView again when it runs, since it may have been collected between posting
     * and running.
     */
    private static class JsRunnable implements Runnable {
        private final WeakReference<WebView> weakReference;
        private final String jsMethod;

        public JsRunnable(WebView webView, String jsMethod) {
            this.weakReference = new WeakReference<>(webView);
            this.jsMethod = jsMethod;
        }

        @Override
        public void run() {
            WebView webView = weakReference.get();
            if (webView != null) {
                MyCenterLog.debug(TAG, "JsRunnable start");
                webView.evaluateJavascript(jsMethod, null);
            }
        }
    }
}
