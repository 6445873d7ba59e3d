package com.huawei.mycenter.common.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.util.StringUtils;
import com.huawei.mycenter.util.UriSafeUtil;

public class PageJumpUtil {
    private static final String[] wiseSupportPaths = {"/wisesupportwebpage"};

    /**
     * resolve project scheme
     *
     * @param uriStr uri string
     * @return real uri string
     */
    public static String resolveCommonJump(String uriStr) {
        // 解析Uri
        if (TextUtils.isEmpty(uriStr)) {
            // Null or empty input is returned as is.
            return uriStr;
        }
        Uri uri = Uri.parse(uriStr);
        String originPath = uri.getPath();
        // Only a path of exactly "/commonjump" is rewritten. Any other URI comes back unchanged.
        if (!"/commonjump".equals(originPath)) {
            return uriStr;
        }
        // 获取page参数
        String page = UriSafeUtil.getSafeParameter(uri, "page");
        // Without a page parameter there is nothing to rewrite.
        if (TextUtils.isEmpty(page)) {
            return uriStr;
        }
        // 构造标准uri字符串
        StringBuilder uriBuilder = new StringBuilder("hwmycenter://com.huawei.mycenter");
        uriBuilder.append("/");

        // 原有path中"_"转"/"
        page = page.replace("_", "/");
        // Every underscore becomes a path separator, so a page name cannot keep a literal "_".
        uriBuilder.append(page).append("?");
        uriBuilder.append(uri.getQuery());
        String actionUri = uriBuilder.toString();
        return actionUri;
    }

    /**
     * get jump type from uri
     *
     * @param uri uri of jump url
     * @return return result (Application,WiseSupport)
     */
    public static String getJumpType(String uri) {
        // "WiseSupport" when StringUtils.containsString matches wiseSupportPaths; every other
        // case, null included, is passed as "Application".
        return StringUtils.containsString(wiseSupportPaths, uri)
            ? "WiseSupport" : "Application";
    }

    /**
     * 跳转查看
     * @param uri uri
     * @param callback 跳转类型回调
     */
    public static void deliverApplicationResult(String uri, @NonNull JumpTypeCallback callback) {
        // The uri is ignored; the result is always "Application".
        callback.onResult("Application");
    }

    /**
     * route application activity
     *
     * @param context context
     * @param uri uri
     * @param extras extremes mark of uri
     * @param requestCode request code
     */
    public static void startApplicationActivity(Context context, String uri, Bundle extras, int requestCode) {
        // Both start methods route with the same "Application" action.
        InternalJump.startUriRouterWithAction(context, uri, extras, requestCode,
            "Application");
    }

    /**
     * 启动应用内的页面
     *
     * @param context 上下文对象
     * @param uri 页面对应的uri
     * @param extras 启动页面的extras参数
     * @param requestCode 请求码
     */
    public static void startApplicationPage(Context context, String uri, Bundle extras, int requestCode) {
        InternalJump.startUriRouterWithAction(context, uri, extras, requestCode,
            "Application");
    }

    public interface JumpTypeCallback {
        void onResult(String type);
    }
}
