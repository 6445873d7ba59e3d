/*
 * Manages one process-wide preloaded ProgressWebView and the one-time load of a configured start
 * page. initWebView creates the view and removeWebView destroys it; initWebConfig reads the
 * initweb URL from SysCfgManager, clears web caches when its version query parameter changes, then
 * asks GRS for the host and loads host plus URL into the preloaded view. The initing and
 * initFinished flags stop concurrent or repeated loads, and failure paths reset initing so that a
 * later call can retry.
 */
package com.huawei.mycenter.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import com.huawei.mycenter.module.base.view.widget.ProgressWebView;
import com.huawei.mycenter.networkkit.RestClientUtil;

import java.io.File;

import unnamed.GrsUrlQueryCallback;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;
import unnamed.SysCfgManager;

/**
 * Class for managing webview url init.
 */
public class WebViewUtil {
    private static final WebViewUtil INSTANCE = new WebViewUtil();

    /**
     * Guards only the check-and-set of initing at the start of initWebConfig; later resets of
     * initing happen outside it.
     */
    private static final byte[] LOCK = new byte[0];

    private ProgressWebView webView;

    private boolean initing = false;

    private boolean initFinished = false;

    private WebViewUtil() {
    }

    /**
     * 清理网盾SW缓存
     *
     * @param context 上下文
     * @return 成功与否
     */
    public static boolean clearWebCache(Context context) {
        if (context == null) {
            return false;
        }
        // 清理网盾的Service Worker Cache
        File dataDir = context.getDataDir();
        File appNomalDir = null;
        File appHuaweiDir = null;
        if (dataDir.exists()) {
            File[] files = dataDir.listFiles();
            if (files != null && files.length > 0) {
                for (File fs : files) {
                    // If several directories share a prefix, the last one listed is the one
                    // deleted. The two prefixes do not overlap, so each directory matches at most
                    // one branch.
                    if (fs.isDirectory() && fs.getName().startsWith("app_webview")) {
                        appNomalDir = fs;
                    }
                    if (fs.isDirectory() && fs.getName().startsWith("app_hws_webview")) {
                        appHuaweiDir = fs;
                    }
                }
            }
        }
        if (getInstance().webView != null) {
            // 清理网页内cache
            getInstance().webView.clearCache(true);
        }
        boolean clearNomalSw = FileUtil.deleteRecursively(appNomalDir);
        boolean clearHuaweiSw = FileUtil.deleteRecursively(appHuaweiDir);
        MyCenterLog.infoFlagged("WebviewUtil", "clearNomalSw " + clearNomalSw + " clearHuaweiSw " + clearHuaweiSw, false);
        // True when at least one of the two deletions reports success.
        return clearNomalSw || clearHuaweiSw;
    }

    public static WebViewUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 根据链接参数key，获取对应的参数值
     *
     * @param url 网址
     * @param key 参数key
     * @return 参数值，未找到时返回空串
     */
    public static String getQueryParam(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key) || !url.contains(key)) {
            return "";
        }

        // Only the text after the first '?' and before any second '?' is searched:
        // "h/p?a=1&version=3" with key "version" returns "3". A value that contains '=' is cut at
        // its first '='.
        String[] splits = url.split("\\?");
        if (splits.length <= 1) {
            return "";
        }

        String[] values = splits[1].split("&");
        if (values.length <= 0) {
            return "";
        }

        for (String keyValue : values) {
            String[] kV = keyValue.split("=");
            if (kV.length > 1 && key.equals(kV[0])) {
                return kV[1];
            }
        }

        return "";
    }


    /**
     * 提前预加载
     *
     * @param context 上下文
     */
    public static void initWebView(Context context) {
        // A view that failed to be created stays null, so the next call tries again, and
        // initWebConfig has nothing to load into until then.
        if (context == null || getInstance().webView != null) {
            return;
        }
        MyCenterLog.infoFlagged("WebviewUtil", "initWebView", false);
        try {
            getInstance().webView = new ProgressWebView(context, null);
        } catch (AndroidRuntimeException e) {
            MyCenterLog.info("AndroidRuntimeException", "Failed to load WebView provider: No WebView installed");
        }
    }

    /**
     * 正常化路径：将反斜杠替换为斜杠，并去除@
     *
     * @param path 原始路径
     * @return 正常路径
     */
    public static String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // replace \\ with /
        path = path.replaceAll("\\\\", "/");

        // remove @
        path = path.replaceAll("@", "");

        return path;
    }

    /**
     * 销毁预加载
     */
    public static void removeWebView() {
        if (getInstance().webView != null) {
            MyCenterLog.infoFlagged("WebviewUtil", "removeWebView", false);
            // The field is cleared after destroy so that a later initWebView builds a fresh view.
            getInstance().webView.getSettings().setJavaScriptEnabled(false);
            getInstance().webView.destroy();
            getInstance().webView = null;
        }
    }

    /**
     * 获取网页链接，预加载一次
     *
     * @param context 上下文
     */
    public void initWebConfig(Context context) {
        synchronized (LOCK) {
            if (initing || initFinished) {
                MyCenterLog.info("WebviewUtil", "initWebConfig isInitingWebConfig: "
                        + initing + " isInitWebConfigFinished: " + initFinished);
                return;
            }

            initing = true;
        }
        // 获取WEB页面
        String initWebUrl = SysCfgManager.getInstance().getUrl("initweb");
        // With no configured URL the attempt ends and initing is cleared, so the call can be
        // repeated.
        if (TextUtils.isEmpty(initWebUrl)) {
            initing = false;
            return;
        }
        // 版本号更新，清理缓存
        String oldVersion = PreferenceManager.getInstance().getString("wb_last_version", "");
        String newVersion = getQueryParam(initWebUrl, "version");
        // The new version is stored synchronously before caches are cleared; an empty version
        // leaves both the stored value and the caches untouched.
        if (!TextUtils.isEmpty(newVersion)) {
            if (!newVersion.equals(oldVersion)) {
                PreferenceManager.getInstance().putStringSync("wb_last_version", newVersion);
                clearWebCache(context);
            }
        }
        // 获取GRS服务器地址
        RestClientUtil.getGrsUrl("com.huawei.mycenter", "WebviewUtil", "mycenter", new GrsUrlQueryCallback() {
            @Override
            public void onCallBackFail(int retCode) {
                MyCenterLog.errorFlagged("WebviewUtil", "get PRIVILEGE_DETAIL_URL URL failed: " + retCode, false);
                initing = false;
            }

            @Override
            public void onCallBackSuccess(String urlHead) {
                if (!TextUtils.isEmpty(urlHead)) {
                    // The initweb value is appended to the GRS host exactly as configured.
                    String detailURL = urlHead + initWebUrl;
                    MyCenterLog.infoWithValue("WebviewUtil", "sys cfg initURL ", detailURL);
                    if (webView != null) {
                        webView.loadUrl(detailURL);
                        // Marked finished only when a view existed to load into; otherwise initing
                        // is cleared below and a later call retries.
                        initFinished = true;
                    }
                } else {
                    MyCenterLog.errorFlagged("WebviewUtil", "get PRIVILEGE_DETAIL_URL URL null: ", false);
                }
                initing = false;
            }
        });
    }
}
