/*
 * Handles crowd-test requests from web pages. It checks and describes the crowd-test protocol
 * itself and forwards the remaining calls to a crowd-test service obtained from CrowdTestRouter at
 * construction. checkProtocolState first confirms that the page's activity is a WebViewActivity in
 * the foreground and that the page info parses. It then asks ProtocolService to check the
 * protocol, and a listener later posts a protocolStateResult(...) script carrying code 100 or 101
 * to the WebView. setJsEngine must be called before checkProtocolState, and it also passes the
 * engine on to the forwarded service.
 */
package com.huawei.mycenter.module.base.js;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.crowdtest.export.bean.CrowedTestStateResult;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCrowdTest;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.protocol.bean.ProtocolPageInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.TextFilterUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

import unnamed.ProtocolAgreementListener;
import unnamed.AgreementProtocol;
import unnamed.CrowdTestRouter;
import unnamed.MyCenterLog;
import unnamed.ComponentManager;
import unnamed.ProtocolService;
import unnamed.ProtocolUtil;
import unnamed.Route;

/**
 * 处理h5众测相关逻辑
 */
@Route(uri = JSCrowdTest.class)
public class JSCrowedTestImp implements JSCrowdTest {
    /**
     * Result codes sent to the page: 100 when the user agreed, 101 when the user did not.
     */
    public static final int STATE_PROTOCOL_SIGNED = 100;
    public static final int STATE_PROTOCOL_NOT_SIGNED = 101;
    private static final String TAG = "JSCrowedTestImp";
    /**
     * Script template for the protocol result; the filtered JSON goes in place of %s, between
     * single quotes.
     */
    private static final String JS_PROTOCOL_STATE_RESULT = "javascript:protocolStateResult('%s');";
    private JsEngine mJsEngine;

    /**
     * When this is null, each forwarding method returns an empty string or false, or does nothing.
     */
    JSCrowdTest jsCrowdTestService;

    public JSCrowedTestImp() {
        jsCrowdTestService = CrowdTestRouter.getJsCrowdTest();
    }

    @Override
    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;

        // The forwarded service gets the same engine, so both sides work against one page.
        if (jsCrowdTestService != null) {
            jsCrowdTestService.setJsEngine(jsEngine);
        }
    }

    @Override
    public boolean checkProtocolState(String crowdTestPageInfo) {
        MyCenterLog.info(TAG, "checkProtocolState");
        // The instanceof test also rejects a null activity.
        if (mJsEngine == null || !(mJsEngine.getActivity() instanceof WebViewActivity)) {
            MyCenterLog.error(TAG, "mJsEngine or activity is null");
            return false;
        } else if (mJsEngine.getActivity() != ActivityTracker.getInstance().getCurrentActivity()) {
            MyCenterLog.error(TAG, "hasDialogOpened & current activity is not foreground");
            return false;
        } else if (JsonUtil.parseObjectAs(crowdTestPageInfo, ProtocolPageInfo.class) == null) {
            MyCenterLog.error(TAG, "crowdTestPageInfo == null");
            return false;
        }

        ProtocolService protocolService = ComponentManager.getProtocolService();
        if (protocolService != null) {
            protocolService.checkCrowTestProtocol((FragmentActivity) mJsEngine.getActivity(), new ProtocolAgreementListener() {
                @Override
                public void onAgreed() {
                    postResult(STATE_PROTOCOL_SIGNED);
                }

                @Override
                public void onDisAgreed() {
                    postResult(STATE_PROTOCOL_NOT_SIGNED);
                }
            });
            // A true result means only that the check was started; the answer arrives later
            // through onAgreed or onDisAgreed.
            return true;
        } else {
            MyCenterLog.error(TAG, "protocolService is null");
        }
        return false;
    }

    /**
     * Builds a result carrying the given code, for example 100, and calls the page's
     * protocolStateResult with its filtered JSON. mJsEngine is read without a null check, so it
     * must still be set when the listener fires.
     */
    private void postResult(int result) {
        CrowedTestStateResult crowedTestStateResult = new CrowedTestStateResult();
        crowedTestStateResult.setResultCode(result);
        WebView webView = mJsEngine.getWebView();
        if (webView != null) {
            MyCenterLog.info(TAG, "checkProtocolState send protocol state JS Message");
            String jsonString = JsonUtil.toJsonString(crowedTestStateResult);
            jsonString = TextFilterUtil.filterSpecialChars(jsonString);
            String jsMethod = String.format(Locale.ENGLISH, JS_PROTOCOL_STATE_RESULT, jsonString);
            // Because the script goes through webView.post, it is evaluated on the WebView's own
            // thread.
            webView.post(new JsRunnable(webView, jsMethod));
        }
    }

    @Override
    public String queryProtocolInfo() {
        // Answered locally rather than by the forwarded service, as JSON of the crowd-test
        // protocol detail.
        return JsonUtil.toJsonString(ProtocolUtil.buildProtocolDetail(AgreementProtocol.CROWDTEST_PROTOCOL, true));
    }

    /**
     * Resolves the WebView only when it runs, and skips evaluation if the WebView has been
     * collected.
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

    /* =========================[ 以下接口转发至众测服务实现 ] =========================*/

    @Override
    public String queryVersionInfo(String productID) {
        // Without a service, the string queries answer with an empty string.
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.queryVersionInfo(productID);
        }
        return "";
    }

    @Override
    public String isDownload(String productID) {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.isDownload(productID);
        }
        return "";
    }

    @Override
    public boolean startCrowdTestDownload(String taskID) {
        // Without a service, the boolean calls report false, so the page cannot tell a missing
        // service from a refusal.
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.startCrowdTestDownload(taskID);
        }
        return false;
    }

    @Override
    public boolean isInstall(String productID) {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.isInstall(productID);
        }
        return false;
    }

    @Override
    public boolean installCrowdTestApp(String taskID) {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.installCrowdTestApp(taskID);
        }
        return false;
    }

    @Override
    public boolean openCrowdTestApp(String taskID) {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.openCrowdTestApp(taskID);
        }
        return false;
    }

    @Override
    public boolean unInstall(String productID) {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.unInstall(productID);
        }
        return false;
    }

    @Override
    public boolean deleteCrowdTestApp(String taskID) {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.deleteCrowdTestApp(taskID);
        }
        return false;
    }

    @Override
    public boolean isSupportTicketVerify() {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.isSupportTicketVerify();
        }
        return false;
    }

    @Override
    public boolean requestMarketUpgrade(String data) {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.requestMarketUpgrade(data);
        }
        return false;
    }

    @Override
    public boolean requestStoragePermission() {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.requestStoragePermission();
        }
        return false;
    }

    @Override
    public boolean checkStoragePermission() {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.checkStoragePermission();
        }
        return false;
    }

    @Override
    public boolean launchHarmonyFA(String data) {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.launchHarmonyFA(data);
        }
        return false;
    }

    @Override
    public boolean queryWearDeviceList(String data) {
        if (jsCrowdTestService != null) {
            return jsCrowdTestService.queryWearDeviceList(data);
        }
        return false;
    }

    @Override
    public void onTaskApplied(String data) {
        // Without a service, the notification is dropped without any log.
        if (jsCrowdTestService != null) {
            jsCrowdTestService.onTaskApplied(data);
        }
    }
}
