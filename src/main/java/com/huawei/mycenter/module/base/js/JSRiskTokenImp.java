/*
 * Fetches a risk token through SafetyDetectHelper when page script asks, and delivers it by
 * calling window.onRiskTokenCallback. getRiskToken records event details in a shared builder and
 * starts the fetch. The success listener passes the filtered token and the failure listener passes
 * an empty string, so the page gets one callback per outcome. evaluateJavascript runs that script
 * only when all of these pass: the engine, its WebView, window attachment, a domain check on the
 * current URL and a live activity.
 */
package com.huawei.mycenter.module.base.js;

import com.huawei.hms.support.api.entity.safetydetect.RiskTokenResponse;
import com.huawei.mycenter.commonkit.util.SafetyDetectHelper;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSRiskToken;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.TextFilterUtil;

import java.util.Locale;

import unnamed.EventRecord;
import com.huawei.hmf.tasks.Task.OnFailureListener;
import unnamed.MyCenterLog;
import unnamed.SuccessCallback;
import unnamed.Route;

@Route(uri = JSRiskToken.class)
public class JSRiskTokenImp implements JSRiskToken {
    private static final String TAG = "JSRiskTokenImp";
    private static final String JS_CALLBACK = "javascript:window.onRiskTokenCallback('%s')";

    /**
     * Static, so one builder is shared by every instance, and each getRiskToken call overwrites
     * its scene fields and request time.
     */
    private static EventRecord.Builder mBuilder = new EventRecord.Builder();

    private JsEngine mJsEngine;

    private void evaluateJavascript(String methodCallback) {
        if (mJsEngine == null) {
            MyCenterLog.logError(TAG, "mJsEngine is null, return.");
            return;
        }
        if (mJsEngine.getWebView() == null) {
            MyCenterLog.logError(TAG, "mJsEngine.getWebView() is null, return.");
            return;
        }
        if (!mJsEngine.getWebView().isAttachedToWindow()) {
            MyCenterLog.logError(TAG, "mJsEngine.getWebView() not attach to window");
            return;
        }

        // The domain is checked at delivery time, against the URL the WebView reports when the
        // callback arrives.
        if (!JsPermission.checkDomain(IntentUtil.getWebViewUrl(mJsEngine.getWebView()), "")) {
            MyCenterLog.logError(TAG, "check domain fail");
            return;
        }

        // Any throwable from the activity lookup or the script call is logged and swallowed rather
        // than propagated to the listener's caller.
        try {
            if (mJsEngine.getActivity().isFinishing()) {
                return;
            }
            mJsEngine.getWebView().evaluateJavascript(methodCallback, null);
        } catch (Throwable t) {
            MyCenterLog.logError(TAG, "throw a throwable");
        }
    }

    @Override
    public void getRiskToken() {
        mBuilder.setSceneType(25);
        mBuilder.setSceneResult("getRiskToken");
        mBuilder.setRequestTime(System.currentTimeMillis());
        SafetyDetectHelper.fetchRiskToken(new RiskTokenOnSuccessListener(), new RiskTokenOnFailureListener());
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    private class RiskTokenOnSuccessListener implements SuccessCallback<RiskTokenResponse> {
        @Override
        public void onSuccess(RiskTokenResponse safetyDetectResponse) {
            String riskToken = safetyDetectResponse.getRiskToken();
            // The helper is finished as soon as the token is read, before the token is filtered
            // and delivered.
            SafetyDetectHelper.finish();

            String requestToken = TextFilterUtil.filterSpecialChars(riskToken);
            String methodCallback = String.format(Locale.ROOT, JS_CALLBACK, requestToken);

            evaluateJavascript(methodCallback);
        }
    }

    private class RiskTokenOnFailureListener implements OnFailureListener {
        @Override
        public void onFailure(Exception e) {
            SafetyDetectHelper.handleFailure(e);

            String strEmpty = "";
            // An empty argument yields onRiskTokenCallback(''), which tells the page the fetch
            // failed without giving a token.
            String method = String.format(Locale.ROOT, JS_CALLBACK, strEmpty);
            evaluateJavascript(method);
        }
    }
}
