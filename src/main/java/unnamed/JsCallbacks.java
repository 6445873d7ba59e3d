package unnamed;

import android.webkit.WebView;

import com.huawei.mycenter.crowdtest.js.bean.CrowdTestActionResult;
import com.huawei.mycenter.crowdtest.js.bean.CrowdTestRequest;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.TextFilterUtil;
import com.huawei.wearengine.device.Device;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sends the crowd-test bridge's answers to the page: an action's result, a download's progress and the
 * wearable device list, each as JSON handed to a page function on the WebView's thread.
 */
public final class JsCallbacks {
    private static final String TAG = "JsCallbacks";

    private JsCallbacks() {
    }

    public static void sendResult(WebView webView, CrowdTestRequest request, String actionType, int code,
        String message) {
        CrowdTestActionResult result = new CrowdTestActionResult();
        result.setActionType(actionType);
        result.setResultCode(code);
        result.setMsg(message);
        result.setTransactionID(request.getTransactionID());
        result.setTaskInfo(request.getTaskInfo());
        send(webView, "crowdTestActionResult", JsonUtil.toJsonString(result));
    }

    public static void sendProgress(WebView webView, CrowdTestRequest request, int progress) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("transactionID", request.getTransactionID());
        map.put("progress", progress);
        send(webView, "crowdTestDownloadProgress", JsonUtil.toJsonString(map));
    }

    public static void sendDeviceList(WebView webView, String statusCode, String message, List<Device> deviceList) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("statusCode", statusCode);
        map.put("message", message);
        map.put("deviceList", deviceList);
        send(webView, "wearDeviceListResult", JsonUtil.toJsonString(map));
    }

    private static void send(WebView webView, String function, String json) {
        // The JSON ends up inside a single-quoted JavaScript string, so it is filtered first.
        String script = String.format(Locale.ROOT, "javascript:%s('%s');", function,
            TextFilterUtil.filterSpecialChars(json));
        webView.post(new ScriptRunnable(webView, script));
    }

    /**
     * Runs a script on the WebView if it still exists.
     */
    public static class ScriptRunnable implements Runnable {
        private final WeakReference<WebView> viewRef;
        private final String script;

        public ScriptRunnable(WebView webView, String script) {
            this.viewRef = new WeakReference<>(webView);
            this.script = script;
        }

        @Override
        public void run() {
            WebView webView = viewRef.get();
            if (webView != null) {
                MyCenterLog.debug(TAG, "run script");
                webView.evaluateJavascript(script, null);
            }
        }
    }
}
