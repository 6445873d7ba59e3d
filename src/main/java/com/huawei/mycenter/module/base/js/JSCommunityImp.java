/*
 * Native side of the community JavaScript bridge: it answers feature queries, posts RxBus events
 * for comment counts, answers and circle membership, and reports protocol signing and anonymity
 * choices back to the web page. The engine passed to setJsEngine supplies the activity and
 * WebView, and checkProtocolState, setResultToJs and showAnonymizationRemideDialog do nothing
 * while it is unset. Protocol results travel as a state code through a main-looper WeakHandler,
 * which checks the page's domain before calling onCommunityProtocalCallback. Anonymity choices go
 * through CommentAnonymousSelectResult, which posts a JsRunnable that calls onAnonymizationResult.
 */
package com.huawei.mycenter.module.base.js;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.bundle.community.bean.CircleStatusMsg;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCommunity;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.networkapikit.bean.HotCommentNumEvent;
import com.huawei.mycenter.networkapikit.bean.WriteAnswerEvent;
import com.huawei.mycenter.util.EncodeUtil;
import com.huawei.mycenter.util.IntentUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

import unnamed.AnonymousPublishManager;
import unnamed.CommunityPreferences;
import unnamed.CommunityProtocolCallback;
import unnamed.LikeIconConfig;
import unnamed.ProtocolManager;
import unnamed.ProtocolSignHandler;
import unnamed.MyCenterLog;
import unnamed.Route;
import unnamed.SysCfgManager;

@Route(
        uri = JSCommunity.class
)
public class JSCommunityImp implements JSCommunity {
    private static final String TAG = "JSCommunityImp";
    /**
     * Template for the protocol-state callback; the %s receives the JavaScript-encoded state code.
     */
    private static final String JS_TOKEN_CALLBACK = "javascript:onCommunityProtocalCallback('%s')";
    /**
     * Template for the anonymity result; the %s receives the encoded "0" or "1" produced by
     * CommentAnonymousSelectResult.
     */
    public static final String JS_COMMENT_ANONYMIZATION_RESULT = "javascript:onAnonymizationResult('%s')";

    private JsEngine mJsEngine;

    /**
     * Created on the first result and bound to the main looper, so the WebView is always called on
     * the UI thread.
     */
    private WeakHandler mWeakHandler;
    /**
     * State codes that are used both as the Message what value and as the callback argument sent
     * to the page.
     */
    private static final int STATE_NO_UPDATE = 0;
    private static final int STATE_NOT_SIGNED = 1;
    private static final int STATE_SIGNED = 2;

    @Override
    public boolean isSupportCommunity() {
        // Sets up the feature switch before LikeIconConfig.isEnabled is read whenever the system
        // config has not been loaded yet.
        if (!SysCfgManager.getInstance().hasInited()) {
            LikeIconConfig.initFeatureSwitch();
        }
        // True when either the sns_community config switch or the LikeIconConfig switch is on.
        return SysCfgManager.getInstance().isSupport("sns_community") || LikeIconConfig.isEnabled();
    }

    @Override
    public boolean isSupportCommunityPrivateMsg() {
        return false;
    }

    @JavascriptInterface
    @UiThread
    @Override
    public void checkProtocolState() {
        // Reads the field once into a local, so all later checks and calls use the same engine.
        JsEngine jsEngine = mJsEngine;
        if (jsEngine == null) {
            return;
        }
        Activity activity = jsEngine.getActivity();
        // The protocol dialog needs a FragmentActivity. When the agreement is already
        // signed, the page gets no state back and the call is only logged.
        if (activity instanceof FragmentActivity && !ProtocolSignHandler.isSigned()) {
            ProtocolManager protocolService = ProtocolManager.getInstance();
            if (protocolService == null) {
                MyCenterLog.error(TAG, "protocolService is null");
                return;
            }
            // The user's choice arrives later through this callback and is reported the same way
            // as a direct onProtocolSigned or onProtocolNotSigned call.
            protocolService.checkCommunityProtocol((FragmentActivity) activity, new CommunityProtocolCallback() {
                @Override
                public void onAgreed() {
                    onProtocolSigned();
                }

                @Override
                public void onDisAgreed() {
                    onProtocolNotSigned();
                }
            });
        } else {
            MyCenterLog.info(TAG, "checkProtocolState...activity must be instanceof FragmentActivity");
        }
    }

    @Override
    public void onProtocolSigned() {
        MyCenterLog.info(TAG, "onProtocolSigned...");
        // The page is told first, and handleSigned runs afterwards only while an activity is still
        // available.
        setResultToJs(STATE_SIGNED);
        JsEngine jsEngine = mJsEngine;
        if (jsEngine != null) {
            Activity activity = jsEngine.getActivity();
            if (activity != null) {
                ProtocolSignHandler.handleSigned(activity, true, true, TAG);
            }
        }
    }

    @Override
    public void onProtocolNotSigned() {
        MyCenterLog.info(TAG, "onProtocolNotSigned...");
        setResultToJs(STATE_NOT_SIGNED);
    }

    private void setResultToJs(int state) {
        if (mJsEngine != null) {
            if (mWeakHandler == null) {
                mWeakHandler = new WeakHandler(Looper.getMainLooper(), this);
            }
            // The state itself is the message what value, so an empty message carries it to
            // WeakHandler.
            mWeakHandler.sendEmptyMessage(state);
        }
    }

    public void setJsEngine(JsEngine jsEngine) {
        mJsEngine = jsEngine;
    }

    @Override
    public void updateCommentNum(String articleid) {
        MyCenterLog.log(TAG, "updateCommentNum", false);
        // Only RxBus subscribers are told; nothing is sent back to the page.
        RxBus.getInstance().post(new HotCommentNumEvent(articleid));
    }

    @Override
    public void resetAnonymousPostTimer() {
        CommunityPreferences.getInstance().remove("anonymous_post_reminder_time");
    }

    @Override
    public void showAnonymizationRemideDialog() {
        JsEngine jsEngine = mJsEngine;
        if (jsEngine != null) {
            Activity activity = jsEngine.getActivity();
            if (activity instanceof FragmentActivity) {
                // The listener is set before the dialog opens so the choice reaches
                // CommentAnonymousSelectResult; an activity that is not a FragmentActivity shows
                // no dialog.
                AnonymousPublishManager.getInstance().setListener(new CommentAnonymousSelectResult());
                AnonymousPublishManager.getInstance().showRemindDialog((FragmentActivity) activity);
            }
        }
    }

    @Override
    public void onWriteAnswerComplete(String questionId, String content) {
        RxBus.getInstance().post(new WriteAnswerEvent(questionId, content));
    }

    @Override
    public boolean overAnonymizationRemideTime() {
        return AnonymousPublishManager.getInstance().isOverRemindTime(1);
    }

    /**
     * Runs one script on a weakly held WebView, so a queued call does nothing once the view has
     * been collected.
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

    /**
     * 通过WeakReference保持JSCommunityImp的弱引用，当Native回调JS时，若JSCommunityImp已被回收，则Handler直接Return，不会引起内存泄露
     */
    private static class WeakHandler extends Handler {
        private WeakReference<JSCommunityImp> reference;

        WeakHandler(Looper looper, JSCommunityImp jsImp) {
            super(looper);
            reference = new WeakReference<>(jsImp);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any queued messages with the same state, so a burst of identical results
            // reaches the page once.
            removeMessages(msg.what);
            JSCommunityImp jsImp = reference.get();
            if (null == jsImp) {
                return;
            }

            WebView webView = jsImp.mJsEngine.getWebView();
            // The state is sent only when the loaded URL passes JsPermission.checkDomain;
            // otherwise only an error is logged.
            if (JsPermission.checkDomain(IntentUtil.getWebViewUrl(webView), "")) {
                // Example: STATE_SIGNED becomes the string "2", which is encoded for JavaScript
                // and formatted into the onCommunityProtocalCallback call.
                String stateEncoded = EncodeUtil.encodeForJavaScript(String.valueOf(msg.what));
                webView.evaluateJavascript(String.format(Locale.ENGLISH, JS_TOKEN_CALLBACK, stateEncoded), null);
            } else {
                MyCenterLog.error(TAG, "check domain fail");
            }
        }
    }

    /**
     * Non-static inner class, so sendResult reads the outer mJsEngine when the user chooses, not
     * when the dialog was opened.
     */
    private class CommentAnonymousSelectResult implements AnonymousPublishManager.Listener {

        /**
         * The page receives "0" for publishing under the public name and "1" for anonymous
         * publishing.
         */
        @Override
        public void doPublicName() {
            sendResult("0");
        }

        @Override
        public void doAnonymous() {
            sendResult("1");
        }

        @Override
        public void doServerError() {

        }

        private void sendResult(String result) {
            MyCenterLog.info(TAG, "result is " + result);
            WebView webView = mJsEngine.getWebView();
            if (webView != null) {
                String encode = EncodeUtil.encodeForJavaScript(String.valueOf(result));
                String params = String.format(Locale.ENGLISH, JS_COMMENT_ANONYMIZATION_RESULT, encode);
                // The script is queued on the WebView's own thread, and JsRunnable checks again
                // that the view still exists.
                webView.post(new JsRunnable(webView, params));
            }
        }
    }

    @Override
    public void changeCircleJoinStatus(String circleId,boolean isJoin){
        // The event constructor takes isJoin before circleId, the reverse of this method's
        // parameter order.
        RxBus.getInstance().post(new CircleStatusMsg(isJoin,circleId));
    }
}
