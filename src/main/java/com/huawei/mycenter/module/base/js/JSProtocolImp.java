/*
 * Bridges page requests to check or sign agreements with the protocol service, then pushes the
 * outcome back into the page. Both entry points parse a JSON request into a one-element list. Each
 * hands that list to the service helper with postResult as the callback, and its boolean only says
 * whether the request was dispatched. postResult serializes the returned records, and
 * sendJsActionMessage posts a protocolResult call through JsRunnable. setJsEngine must be called
 * before a callback arrives, because postResult reads the WebView from the engine.
 */
package com.huawei.mycenter.module.base.js;

import android.webkit.WebView;

import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSProtocol;
import com.huawei.mycenter.protocol.export.protocol.bean.js.JsProtocolBean;
import com.huawei.mycenter.protocol.export.protocol.bean.js.ThirdSignRecord;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.TextFilterUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ComponentManager;
import unnamed.MyCenterLog;
import unnamed.ProtocolService;
import unnamed.Route;

@Route(uri = JSProtocol.class)
public class JSProtocolImp implements JSProtocol {
    private static final String TAG = "JSProtocolImp";
    /**
     * The %s sits inside single quotes, so the payload is filtered before it is formatted in.
     */
    private static final String JS_ACTION_RESULT = "javascript:protocolResult('%s');";

    private JsEngine mJsEngine;

    /**
     * Holds the WebView weakly; if the view has been collected by the time the posted task runs,
     * the script is dropped.
     */
    private static class JsRunnable implements Runnable {
        private WeakReference<WebView> weakReference;
        private String jsMethod;

        public JsRunnable(WebView webView, String jsMethod) {
            this.weakReference = new WeakReference<>(webView);
            this.jsMethod = jsMethod;
        }

        @Override
        public void run() {
            WebView webView = weakReference.get();
            if (webView != null) {
                MyCenterLog.logDebug(TAG, "JsRunnable start");
                webView.evaluateJavascript(jsMethod, null);
            }
        }
    }

    /**
     * A null or empty result sends nothing, so the page gets no reply. One record is sent as a
     * JSON object and several as a JSON array; for example, a list of 3 yields
     * [{...},{...},{...}].
     */
    private void postResult(List<ThirdSignRecord> temp) {
        if (temp != null && !temp.isEmpty()) {
            String strResult = JsonUtil.toJsonString(temp.size() == 1 ? temp.get(0) : temp);
            sendJsActionMessage(this.mJsEngine.getWebView(), strResult);
        }
    }

    private static void sendJsActionMessage(WebView webView, String jsParam) {
        if (webView != null) {
            MyCenterLog.logInfo(TAG, "sendJsActionMessage");
            String param = TextFilterUtil.filterSpecialChars(jsParam);
            String jsMethod = String.format(Locale.ENGLISH, JS_ACTION_RESULT, param);
            // evaluateJavascript must run on the WebView's own thread, so the call is queued with
            // post instead of run here.
            webView.post(new JsRunnable(webView, jsMethod));
        }
    }

    @Override
    public boolean checkProtocol(String strRequest) {
        MyCenterLog.logInfo(TAG, "checkProtocol...");
        // A null parse result returns false without contacting the service.
        JsProtocolBean request = JsonUtil.parseObjectAs(strRequest, JsProtocolBean.class);
        if (request == null) {
            MyCenterLog.logError(TAG, "request is null");
            return false;
        }
        List<JsProtocolBean> requestContent = new ArrayList<>(1);
        requestContent.add(request);
        ProtocolService protocolService = ComponentManager.getProtocolService();
        if (protocolService != null) {
            // Returning true only means the query was handed off; the records reach the page later
            // through postResult.
            protocolService.getIProtocolHelper().queryProtocols(requestContent, this::postResult);
            return true;
        } else {
            MyCenterLog.logError(TAG, "protocolService is null");
            return false;
        }
    }

    @Override
    public boolean signProtocol(String strRequest) {
        MyCenterLog.logInfo(TAG, "signProtocol...");
        JsProtocolBean request = JsonUtil.parseObjectAs(strRequest, JsProtocolBean.class);
        if (request == null) {
            MyCenterLog.logError(TAG, "request is null");
            return false;
        }
        List<JsProtocolBean> requestContent = new ArrayList<>(1);
        requestContent.add(request);

        ProtocolService protocolService = ComponentManager.getProtocolService();
        if (protocolService != null) {
            // Same flow as checkProtocol, but the request is sent for signing; the results come
            // back through the same postResult path.
            protocolService.getIProtocolHelper().sendProtocols(requestContent, this::postResult);
            return true;
        } else {
            MyCenterLog.logError(TAG, "protocolService is null");
            return false;
        }
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }
}
