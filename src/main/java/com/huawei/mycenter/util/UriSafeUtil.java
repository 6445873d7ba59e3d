/*
 * Reads URI parameters and hosts and decides whether a URI may be opened. isUriValid rejects a
 * null URI or a host containing "@". It then resolves the content provider behind the URI's
 * authority, or failing that its scheme. The URI is accepted when no provider matches, when the
 * provider is in this app's package, or when its package passes one of the signature or system
 * checks. getSafeParameterFromRequest unwraps a RouteRequest and defers to getSafeParameter.
 */
package com.huawei.mycenter.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouteRequest;

import java.net.URI;

import unnamed.AppContext;
import unnamed.MyCenterLog;
import unnamed.UrlProvider;

/**
 * uri相关工具类
 *
 */
public class UriSafeUtil {
    private static final String TAG = UriSafeUtil.class.getSimpleName();

    /**
     * 获取uri中的安全参数
     *
     * @param uri 地址
     * @param parameter 参数
     * @return 返回转换后的字符串
     */
    @NonNull
    public static String getSafeParameter(Uri uri, String parameter) {
        return com.huawei.secure.android.common.intent.c.a(uri, parameter);
    }

    /**
     * 获取uri中的安全参数
     *
     * @param parseRequest 路由请求信息
     * @param parameter 参数
     * @return 返回转换后的字符串
     */
    @NonNull
    public static String getSafeParameterFromRequest(RouteRequest parseRequest, String parameter) {
        // A null request gives "" without reaching the parameter lookup.
        if (parseRequest == null) {
            return "";
        }
        final Uri uri = parseRequest.getUri();
        return getSafeParameter(uri, parameter);
    }

    /**
     * 获取uri中的host
     *
     * @param uri 地址
     * @return 返回host
     */
    public static String getHost(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            return "";
        }

        // java.net.URI parses the string again. URI.create throws IllegalArgumentException on a
        // string it rejects, and getHost can return null for an opaque or host-less URI.
        return URI.create(uri.toString()).getHost();
    }

    /**
     * 检查 URI 是否有效
     *
     * @param uri 地址
     * @return 是不是安全可用
     */
    public static boolean isUriValid(Uri uri) {
        if (uri == null) {
            MyCenterLog.error(TAG, "isUriValid, uri is null");
            return false;
        }

        // A host containing "@" is refused before any package lookup.
        if (uri.getHost() != null && uri.getHost().contains("@")) {
            MyCenterLog.info(TAG,  "isUriValid, Invalid characters exist:@");
            return false;
        }
        return isProviderPackageValid(uri);
    }

    private static boolean isProviderPackageValid(@NonNull Uri uri) {
        Context context = AppContext.getContext();
        final PackageManager pm = context.getPackageManager();
        // Providers are registered by authority, so that is tried first. The scheme is a second
        // chance for URIs whose scheme names the provider.
        ProviderInfo providerInfo = pm.resolveContentProvider(uri.getAuthority(), 0);
        // 上面通过Uri.getAuthority()匹配失败，直接通过uri.getScheme()进行二次匹配
        if (providerInfo == null) {
            providerInfo = pm.resolveContentProvider(uri.getScheme(), 0);
        }
        // If neither authority nor scheme matches an installed provider, the URI passes this
        // check.
        if (providerInfo == null) {
            MyCenterLog.error(TAG, "isUriValid, no packageName, default valid.");
            return true;
        }
        // Starts false, so a provider without application info or without a package name is
        // rejected.
        boolean valid = false;
        ApplicationInfo applicationInfo = providerInfo.applicationInfo;
        if (applicationInfo != null) {
            final String packageName = applicationInfo.packageName;
            // A provider in this app's own package is accepted without further checks.
            if ("com.huawei.mycenter".equals(packageName)) {
                return true;
            }
            MyCenterLog.debug(TAG, "isUriValid, Target provider service's package name is : " + packageName);
            // The checks are ORed left to right and stop at the first that passes. First comes a
            // call using the "OLD_HW_SIGN_SHA256" value from UrlConfigService. Then come a
            // signature match with this app, a signature match with the
            // com.huawei.homevision.settings package, and finally the ApplicationInfo.FLAG_SYSTEM
            // bit (0x1).
            if (packageName != null) {
                // 校验应用签名：与主应用签名、本应用签名或设置应用签名相同，或为系统应用
                valid = com.huawei.secure.android.common.a.a(context,
                    ((UrlProvider) ServiceRouter.getService(UrlProvider.class, "UrlConfigService"))
                        .getUrl("OLD_HW_SIGN_SHA256"), packageName) ||
                    pm.checkSignatures(context.getPackageName(), packageName) == PackageManager.SIGNATURE_MATCH ||
                    pm.checkSignatures("com.huawei.homevision.settings", packageName) == PackageManager.SIGNATURE_MATCH ||
                    (applicationInfo.flags & 0x1) == 1;
                // Failing every check only logs here; valid stays false and is returned.
                if (!valid) {
                    MyCenterLog.error(TAG, "isUriValid, Invalid uri (service's package:" + packageName + ")");
                }
            } else {
                MyCenterLog.error(TAG, "isUriValid, Invalid uri:packageName is null.");
            }
        } else {
            MyCenterLog.error(TAG, "isUriValid, Invalid uri:applicationInfo is null.");
        }
        MyCenterLog.verbose(TAG, "isUriValid, uri:" + uri);
        return valid;
    }
}
