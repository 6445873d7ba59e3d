/*
 * Checks whether a URL is allowed, either against a shared static list of allowed URLs or against
 * a per-module whitelist merged with that list. init fills the shared list from the system
 * whitelist config, a GRS URL fetched asynchronously and a region-dependent agreement URL; it also
 * builds the set of known module names and subscribes to client config changes. Those change
 * events refresh or empty the cached per-module whitelists. checkDomain without a module tests
 * only the shared list, refetching it synchronously at most once per minute after a miss; with a
 * module it runs the module check. The instance methods route the checker interface to these
 * static methods.
 */
package com.huawei.mycenter.module.base.js.permission;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.secure.android.common.webview.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClientCfgChangeEvent;
import unnamed.ClientCfgService;
import unnamed.DisposableBag;
import unnamed.GrsHelper;
import unnamed.JsPermissionChecker;
import unnamed.MyCenterLog;
import unnamed.RegionHelper;
import unnamed.GrsUrlQueryCallback;
import unnamed.SysCfgUtil;

@RouterService
public class JsPermission implements JsPermissionChecker {
    private static final String TAG = "JsPermission";
    /**
     * Minimum gap in milliseconds, one minute, between synchronous refetches of the shared list
     * after a failed plain check.
     */
    private static final long DELAY_TIME = 60000;
    private static final int MODULE_EXIST_FLAG = 1;
    /**
     * Cache of per-module whitelists keyed by module name; isCheckModule fills it lazily and
     * ClientCfgChangeConsumer reloads or empties it.
     */
    private static final Map<String, String[]> PERMISSION_MAP = new HashMap<>();
    /**
     * Module names whose whitelist also gets the shared URL list appended; only the presence of a
     * key is read, never the value.
     */
    private static final Map<String, Integer> JS_MODULE_MAP = new HashMap<>();
    /**
     * Shared allowed-URL list built by init and getGrsUrl and read by both check paths.
     */
    private static final ArrayList<String> ARRAY_LIST = new ArrayList<>();
    private static final DisposableBag DISPOSABLE = new DisposableBag();
    /**
     * Set once the async GRS lookup returns a non-empty URL; while it is true, init returns at
     * once, and clear resets it.
     */
    private static Boolean isGetUrl = false;
    /**
     * Time of the last synchronous refetch; 0 means none has happened yet.
     */
    private static long lasttime = 0;
    private static String grsServicesName;
    private static String grsServicesKey;

    /**
     * Null or empty URLs are skipped, so blank results from lookups or config are never stored.
     */
    private static synchronized void addUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            ArrayList<String> arrayList = ARRAY_LIST;
            arrayList.add(url);
        }
    }

    /**
     * 新接口，通过module来获得不同的校验白名单
     *
     * @param url 需要验证的地址
     * @param module 除了 whiteList 需要用到的地址之外，还有独立的地址
     * @return true 表示地址合法 false 非法
     */
    public static synchronized boolean checkDomain(String url, String module) {
        boolean isDomain;
        // A non-empty module selects the module check, which never refetches the shared list.
        if (!TextUtils.isEmpty(module)) {
            isDomain = isCheckModule(url, module);
        } else {
            isDomain = isCheck(url);
            long currenttime = System.currentTimeMillis();
            if (!isDomain) {
                // Refetches only on the first miss or when more than 60000 ms have passed since
                // the last refetch; the currenttime > lasttime test also blocks a refetch if the
                // clock went backwards. For example, a miss 30 s after the last refetch returns
                // false with no retry.
                if (lasttime == 0 || (currenttime > lasttime && (currenttime - lasttime) > DELAY_TIME)) {
                    lasttime = currenttime;
                    // Rebuilds the shared list on the calling thread, then the URL is checked once
                    // more against the new list.
                    getGrsUrl();
                    isDomain = isCheck(url);
                }
            }
        }
        return isDomain;
    }

    /**
     * 空地址直接视为合法，否则按 module 校验
     *
     * @param url 需要验证的地址
     * @param module 校验所用的模块名
     * @return true 表示地址合法 false 非法
     */
    public static synchronized boolean checkNewHostDomain(String url, String module) {
        // An empty URL counts as allowed here, whereas checkDomain rejects it on both of its
        // paths.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        return checkDomain(url, module);
    }

    /**
     * Empties the shared list and lets the next init run again; the per-module cache and the
     * module map are kept.
     */
    public static void clear() {
        isGetUrl = false;
        ARRAY_LIST.clear();
        MyCenterLog.logDebug(TAG, "arrayList CLEAR ", false);
    }

    /**
     * Builds the same entries as init, but it blocks on the GRS lookup instead of waiting for a
     * callback, and it uses the service name and key that init stored.
     */
    private static synchronized void getGrsUrl() {
        // Starting from empty keeps repeated refetches from piling up duplicate entries.
        ARRAY_LIST.clear();
        String[] whiteTemps = getWhitelist();
        if (!whitelistIsNull(whiteTemps)) {
            for (int i = 0; i < whiteTemps.length; i++) {
                addUrl(whiteTemps[i]);
            }
        }
        MyCenterLog.logInfo(TAG, "synGetGrsUrl begin ", false);
        String url = GrsUtil.getInstance().synGetGrsUrl(grsServicesName, grsServicesKey);
        MyCenterLog.logDetail(TAG, "synGetGrsUrl url = ", url);
        // 将url添加到白名单arrayList中
        addUrl(url);
        addUrl(RegionHelper.getInstance().isChina()
                ? UrlConfig.getInstance().getUrl("URL_HEAD_AGREEMENT_DR1")
                : UrlConfig.getInstance().getUrl("URL_HEAD_AGREEMENT_OTHER"));
    }

    private static String[] getJSWhiteList(String module) {
        return ClientCfgService.getJSWhiteList(module, null);
    }

    private static String[] getWhitelist() {
        return SysCfgUtil.getUrls(JsClientCfgConst.CFG_WHITE_LIST);
    }

    /**
     * 初始化配置
     *
     * @param serviceName GRS 服务名
     * @param key GRS key
     */
    public static synchronized void init(String serviceName, final String key) {
        // Once the GRS URL has arrived, further calls do nothing until clear is called.
        if (isGetUrl) {
            return;
        }
        grsServicesName = serviceName;
        grsServicesKey = key;
        ARRAY_LIST.clear();
        String[] whiteTemps = getWhitelist();
        if (!whitelistIsNull(whiteTemps)) {
            for (int i = 0; i < whiteTemps.length; i++) {
                addUrl(whiteTemps[i]);
            }
        }
        MyCenterLog.logInfo(TAG, "ayncGetGrsUrl ", false);
        // The callback runs later, so the GRS URL joins the list after this method returns; checks
        // made before then see only the whitelist and agreement URLs.
        GrsUtil.getInstance().ayncGetGrsUrl(grsServicesName, grsServicesKey, new GrsUrlQueryCallback() {
            @Override
            public void onCallBackSuccess(String url) {
                addUrl(url);
                if (!TextUtils.isEmpty(url)) {
                    // Only a non-empty URL marks init as done; a failed or empty result lets the
                    // next init call try again.
                    isGetUrl = true;
                }
                // 将url添加到白名单arrayList中
                MyCenterLog.logDetail(TAG, "get URL: ", url);
            }

            @Override
            public void onCallBackFail(int errorCode) {
                MyCenterLog.logDebug(TAG, "get URL " + grsServicesKey + " failed: " + errorCode, false);
            }
        });
        String agreementUrl;
        if (RegionHelper.getInstance().isChina()) {
            agreementUrl = UrlConfig.getInstance().getUrl("URL_HEAD_AGREEMENT_DR1");
        } else {
            agreementUrl = UrlConfig.getInstance().getUrl("URL_HEAD_AGREEMENT_OTHER");
        }
        addUrl(agreementUrl);
        MyCenterLog.logMessage(TAG, "get AGREEMENT_KEY URL: ", agreementUrl);

        // add js module map
        initJsModuleMap();
        // Any earlier subscription is dropped before registering, so repeated init calls keep one
        // listener, and its events are handled on the main thread.
        DISPOSABLE.dispose();
        DISPOSABLE.add(RxBus.getInstance().registerOn(ClientCfgChangeEvent.class, new ClientCfgChangeConsumer(),
                AndroidSchedulers.mainThread()));
    }

    private static void initJsModuleMap() {
        JS_MODULE_MAP.put("JSAccount", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSCalendar", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSCapture", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSClipboard", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSCourse", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSCountryCode", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSDisplay", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSPhoneDevice", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSGlobal", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSImage", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSJump", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSLogReportSwitch", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSMedal", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSPrivilege", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSPrompt", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSPublic", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSReward", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSServiceToken", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSRiskToken", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSShare", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSSystem", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSTask", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSAddress", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSIAP", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSClientCfg", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSCrowdTest", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSNetwork", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSGeneralSP", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSBadge", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSProtocol", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSCardShare", MODULE_EXIST_FLAG);
        JS_MODULE_MAP.put("JSThirdInvokeJump", MODULE_EXIST_FLAG);
    }

    /**
     * Returns false for an empty URL, a URL that is not http or https, or an empty shared list;
     * otherwise the result comes from c.h over a snapshot array of the list.
     */
    private static boolean isCheck(String url) {
        String[] arrayListTemps = new String[ARRAY_LIST.size()];
        ARRAY_LIST.toArray(arrayListTemps);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!URLUtil.isNetworkUrl(url) || whitelistIsNull(arrayListTemps)) {
            return false;
        }
        return c.h(url, arrayListTemps);
    }

    private static boolean isCheckModule(String inputUrl, String module) {
        boolean isEqualHostName = false;
        boolean finalCheckResult = false;
        // Module names that do not start with "JS" are always rejected.
        if (module.startsWith("JS")) {
            String[] module_whitelists;
            // On first use the module's whitelist is loaded from ClientCfgService and cached; a
            // null result is cached too, so it is not loaded again until a config change.
            if (PERMISSION_MAP.containsKey(module)) {
                module_whitelists = PERMISSION_MAP.get(module);
            } else {
                MyCenterLog.logText(TAG, module + "Module permission get from WhiteList");
                module_whitelists = getJSWhiteList(module);
                PERMISSION_MAP.put(module, module_whitelists);
            }
            String[] grsUrls = new String[ARRAY_LIST.size()];
            ARRAY_LIST.toArray(grsUrls);
            // For names in JS_MODULE_MAP, the shared list is appended to the module's own entries
            // before sorting.
            if (JS_MODULE_MAP.containsKey(module)) {
                module_whitelists = StringUtils.concatArrays(module_whitelists, grsUrls);
            }

            // Rejects an empty URL, and also the case where the shared list and the module
            // whitelist are both empty, because && binds tighter than ||.
            if (TextUtils.isEmpty(inputUrl) || whitelistIsNull(grsUrls) && whitelistIsNull(module_whitelists)) {
                Log.e(TAG, "isCheckModule() inputUrl or immediateUrlArray isEmpty");
                return finalCheckResult;
            }

            List<String> plainWhiteURLList = new ArrayList<>();
            List<String> hostWhiteURLList = new ArrayList<>();
            List<String> fullWhiteURLList = new ArrayList<>();

            // Each entry is normalised and sorted into one of three groups: plain when c.b gives
            // an empty result for it, full when it has a path segment, and host otherwise.
            if (module_whitelists != null) {
                for (String url : module_whitelists) {
                    String maskedURI = maskSensitiveURI(url);
                    if (TextUtils.isEmpty(maskedURI)) {
                        // An empty entry ends the loop, so the entries after it are not sorted.
                        break;
                    }
                    if (TextUtils.isEmpty(c.b(maskedURI))) {
                        plainWhiteURLList.add(maskedURI);
                    } else {
                        if (Uri.parse(maskedURI).getPathSegments() != null
                                && Uri.parse(maskedURI).getPathSegments().size() > 0) {
                            fullWhiteURLList.add(maskedURI);
                        } else {
                            hostWhiteURLList.add(maskedURI);
                        }
                    }
                }
            }

            String[] plainWhiteURLs = new String[plainWhiteURLList.size()];
            String[] hostWhiteURLs = new String[hostWhiteURLList.size()];
            String[] fullWhiteURLs = new String[fullWhiteURLList.size()];

            plainWhiteURLList.toArray(plainWhiteURLs);
            hostWhiteURLList.toArray(hostWhiteURLs);
            fullWhiteURLList.toArray(fullWhiteURLs);

            if ((!whitelistIsNull(plainWhiteURLs) && !whitelistIsNull(grsUrls))
                    || !whitelistIsNull(fullWhiteURLs)) {
                List<String> combinedURLList = new ArrayList<>();
                for (String grsUrl : grsUrls) {
                    for (String url : plainWhiteURLs) {
                        combinedURLList.add(grsUrl + url);
                    }
                }

                // Full entries are added only when the first of them is non-empty.
                if (fullWhiteURLList.size() > 0 && !TextUtils.isEmpty(fullWhiteURLList.get(0))) {
                    combinedURLList.addAll(fullWhiteURLList);
                }

                String[] combinedURLs = new String[combinedURLList.size()];
                combinedURLList.toArray(combinedURLs);
                isEqualHostName = c.c(inputUrl, combinedURLs);
            }

            // Host-only entries are checked on their own with c.h, and the URL passes if either
            // check succeeds.
            if (!whitelistIsNull(hostWhiteURLs)) {
                finalCheckResult = c.h(inputUrl, hostWhiteURLs);
            }
        }
        return isEqualHostName || finalCheckResult;
    }

    /**
     * Turns every backslash into a slash and removes every @, so an entry a\b@c becomes a/bc.
     */
    private static String maskSensitiveURI(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.replaceAll("\\\\", "/").replaceAll("@", "");
    }

    /**
     * Null, zero length and a single empty element all count as empty; for example {""} is empty
     * but {"", "x"} is not.
     */
    private static boolean whitelistIsNull(String[] whitelist) {
        return (whitelist == null || whitelist.length == 0
                || (whitelist.length == 1 && TextUtils.isEmpty(whitelist[0])));
    }

    @Override
    public boolean checkHostDomain(String url, String module) {
        return checkNewHostDomain(url, module);
    }

    @Override
    public boolean checkModuleDomain(String url, String module) {
        return checkDomain(url, module);
    }

    @Override
    public void init() {
        init(GrsHelper.getServiceConst(1), "mycenter");
    }

    /**
     * Keeps PERMISSION_MAP in step with client config. A null or empty key list, or a blank first
     * key, drops the whole cache so modules reload lazily; otherwise each changed key is reloaded
     * at once as a module name.
     */
    private static class ClientCfgChangeConsumer implements Consumer<ClientCfgChangeEvent> {
        @Override
        public void accept(ClientCfgChangeEvent accept) {
            List<String> pageList = accept.getChangedKeys();
            if (pageList == null || pageList.size() <= 0 || TextUtils.isEmpty(pageList.get(0))) {
                PERMISSION_MAP.clear();
            } else {
                for (String page : pageList) {
                    String[] module_whitelists = getJSWhiteList(page);
                    PERMISSION_MAP.put(page, module_whitelists);
                }
            }
        }
    }
}
