/*
 * Starts in-app navigation through ServiceRouter from either a full URI or a bare path. Input with
 * no scheme is wrapped by buildInternalUri into a full hwmycenter URI. The result then goes
 * through PageJumpUtil.resolveCommonJump before a RouteRequest is built, the optional bundle and
 * request code are attached as extras, and the request is started with or without an action. Every
 * public entry point funnels into startUriRouterWithAction, which returns false instead of
 * throwing when it cannot route.
 */
package com.huawei.mycenter.common.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouteRequest;

import java.util.Map;

import unnamed.MyCenterLog;
import unnamed.RouterUtils;

public class InternalJump {
    private static final String TAG = "InternalJump2Community";

    @NonNull
    public static String buildInternalUri(@NonNull String path) {
        return "hwmycenter://com.huawei.mycenter" + path + "?from=com.huawei.mycenter";
    }

    /**
     * path补充通用的参数，scheme、host
     * @param context
     * @param internalUri
     * @param bundle
     * @return
     */
    public static boolean startUriRouter(Context context, String internalUri, Bundle bundle, int code) {
        // A null action makes startUriRouterWithAction use the plain ServiceRouter.start call.
        return  startUriRouterWithAction(context, internalUri, bundle, code, null);
    }
    
    public static boolean startUriRouterWithAction(Context context, String internalUri, Bundle bundle, int code, String action) {
        MyCenterLog.info(TAG, "startUriRouter: " + internalUri);
        // A null context or empty URI returns false without building a request.
        if (context == null || TextUtils.isEmpty(internalUri)) {
            MyCenterLog.warn(TAG, "startUriRouter() called with: context = [" + context + "], " +
                    "path = [" + internalUri + "]");
            return false;
        }

        // Only scheme-less input such as "/mine" is wrapped; a value that already has a scheme is
        // routed as given.
        String path = TextUtils.isEmpty(Uri.parse(internalUri).getScheme()) ? buildInternalUri(internalUri) : internalUri;
        path = PageJumpUtil.resolveCommonJump(path);
        RouteRequest request = new RouteRequest(context, path);
        RouterUtils.configure(request, 2);
        if (bundle != null) {
            request.putBundleExtra("com.huawei.mycenter.router.activity.intent_extra", bundle);
        }
        // -1 means no request code; any other value, including 0, is attached as an extra.
        if (code != -1) {
            request.putIntExtra("com.huawei.mycenter.router.activity.request_code", code);
        }
        try {
            if (TextUtils.isEmpty(action)) {
                ServiceRouter.start(request);
            } else {
                ServiceRouter.startWithAction(action, request);
            }
            return true;
        } catch (RuntimeException e) {
            MyCenterLog.error(TAG, "Occur RuntimeException on start Uri : ", e.getMessage());
            return false;
        }
    }

    /**
     * 通用的路由跳转
     * @param context
     * @param path
     * @param params
     * @param bundle
     * @param code
     * @return
     */
    public static boolean startUriRouterWithParams(Context context, String path, Map<String, String> params,
                                                   Bundle bundle, int code) {
        return startUriRouterWithParamsAndAction(context, path, params, bundle, code, null);
    }

    public static boolean startUriRouterWithParamsAndAction(Context context, String path,
                                                            Map<String, String> params,
                                                            Bundle bundle, int code, String action) {
        // With params, the path is always wrapped by buildInternalUri and the query from
        // UrlConfig.getRequestUrl is appended after the built-in "from" query, so the path must be
        // scheme-less. With null params, the path passes through unchanged and
        // startUriRouterWithAction decides whether to wrap it.
        String uri = params != null ? buildInternalUri(path) + UrlConfig.getInstance().getRequestUrl(params, false)
                : path;
        return startUriRouterWithAction(context, uri, bundle, code, action);
    }
}
