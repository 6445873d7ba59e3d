/*
 * Static helpers that build, split and check URL strings and Android Uri objects, plus one that
 * trims multi-part play addresses and one that opens a page in a browser. The class keeps no state
 * beyond its log tag, and its private constructor blocks instances. The Uri query readers pass
 * first through checkUrlValid, which calls isHttpUrl and isHttpsUrl, and both of those read the
 * scheme through getProtol. addArguments relies on getUrlEncoded for its value. Empty or
 * unparsable input generally gives null or an empty string, and parse failures are logged.
 */
package com.huawei.hvi.ability.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hvi.ability.component.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Set;

/**
 * UrlUtils.
 */
public final class UrlUtils {

    private static final String TAG = "UrlUtils";

    private UrlUtils() {
    }

    public static String addArguments(String url, String argument, String value) {
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(argument)) {
            return "";
        }

        String appendFlag = "?";
        if (url.contains("?")) {
            appendFlag = "&";
        }

        String urlEncoded = getUrlEncoded(value);
        if (urlEncoded == null) {
            urlEncoded = "";
        }

        return url + appendFlag + argument + '=' + urlEncoded;
    }

    /**
     * 检查Url是否合法
     *
     * @param uri uri
     * @return true: valid false: invalid
     */
    private static boolean checkUrlValid(Uri uri) {
        if (uri == null) {
            return false;
        }
        // 如果http或https的URL含有@，视为不合法
        // 防止形如 ^jp@host 的网址将域名替换为jp，从而破坏原有的请求路径
        String url = uri.toString();
        if ((isHttpUrl(url) || isHttpsUrl(url)) && url.contains("@")) {
            return false;
        }

        String host = null;
        String authority = null;
        // Each read is guarded on its own, so one failure still lets the other run; a failed read
        // leaves its value null, which fails the final test.
        try {
            host = uri.getHost();
        } catch (Exception exception) {
            Logger.e(TAG, "get host exception", exception);
        }

        try {
            authority = uri.getAuthority();
        } catch (Exception exception) {
            Logger.e(TAG, "get authority exception", exception);
        }

        // Opaque or relative forms such as "mailto:a" or "/path" have no host and are rejected
        // here.
        if (StringUtils.isNotEmpty(host) && StringUtils.isNotEmpty(authority)) {
            return true;
        }
        return false;
    }

    /**
     * 通过url获取文件名称
     *
     * @param url 文件的url
     * @return 文件名
     */
    public static String getFileName(String url) {
        String fileName = "";
        if (url == null) {
            return null;
        }
        // 获取最后一个"/"和"?"出现的位置
        int filePostion = url.lastIndexOf("/");
        int questionPostion = url.lastIndexOf("?");
        if (filePostion >= 0) {
            fileName = StringUtils.cutString(url, (filePostion + 1));
            if (questionPostion >= 0 && (questionPostion > filePostion)) {
                fileName = StringUtils.cutString(url, (filePostion + 1), questionPostion);
            }
        }

        return fileName;
    }

    /**
     * 得到主机地址
     *
     * @param url url
     * @return 仅含协议、用户信息、主机和端口的url
     */
    public static String getIP(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        String ipurl = null;
        try {
            URI uri = URI.create(url);
            URI newUri = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(), null, null, null);

            URL ipURL = newUri.toURL();
            ipurl = ipURL.toString();
        } catch (URISyntaxException e) {
            Logger.e(TAG, "URISyntaxException:", e);
        } catch (MalformedURLException e) {
            Logger.e(TAG, "MalformedURLException:", e);
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "IllegalArgumentException:", e);
        }
        return ipurl;
    }

    /**
     * 获取url地址协议名称
     *
     * @param url url
     * @return procol
     */
    public static String getProtol(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme();
    }

    /**
     * getQueryParameter
     *
     * @param uri uri
     * @param key key
     * @return urlQueryParameter
     */
    public static String getQueryParameter(Uri uri, String key) {
        if (uri == null || StringUtils.isEmpty(key)) {
            return null;
        }

        if (!checkUrlValid(uri)) {
            return null;
        }

        // Android throws UnsupportedOperationException for opaque uris; it is logged and mapped to
        // null, the same result as a missing key.
        try {
            return uri.getQueryParameter(key);
        } catch (UnsupportedOperationException exception) {
            Logger.w(TAG, "UnsupportedOperationException occurs, uri=" + uri.toString() + "key=" + key);
        }
        return null;
    }

    /**
     * getQueryParameterNames
     *
     * @param uri uri
     * @return set
     */
    public static Set<String> getQueryParameterNames(Uri uri) {
        if (uri == null) {
            return null;
        }

        if (!checkUrlValid(uri)) {
            return null;
        }

        try {
            return uri.getQueryParameterNames();
        } catch (UnsupportedOperationException exception) {
            Logger.w(TAG, "UnsupportedOperationException occurs, uri=" + uri.toString());
        }
        return null;
    }

    /**
     * 获取关键字的URL编码方式 说明：关键字中包含有汉字，编码时需要使用UTF-8来进行，否则USC-2等编码和编码格式会产生乱码
     *
     * @param key key
     * @return urlEncode
     */
    public static String getUrlEncoded(String key) {
        if (key != null) {
            try {
                // UTF-8 is a charset every Java runtime must support; spaces become '+' and
                // non-ASCII characters become percent-escaped UTF-8 bytes.
                return URLEncoder.encode(key, "UTF-8");
            } catch (UnsupportedEncodingException exception) {
                Logger.w(TAG, "getUrlEncoded error for:" + key);
            }
        }
        return null;
    }

    /**
     * Get hostname by url.
     *
     * @param url url
     * @return hostname
     */
    public static String gethostname(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        String hostname = null;
        try {
            // java.net.URL rejects strings without a scheme or with an unknown one, so "h.com/x"
            // returns null.
            URL netURL = new URL(url);
            hostname = netURL.getHost();
        } catch (MalformedURLException e) {
            Logger.e(TAG, "MalformedURLException:", e);
        }
        return hostname;
    }

    /**
     * 判断是否为http协议
     *
     * @param url url
     * @return true:is http
     */
    public static boolean isHttpUrl(String url) {
        String protocol = getProtol(url);
        return !StringUtils.isEmpty(protocol) ? ("http".equals(StringUtils.str2LowerCase(protocol))) : false;
    }

    /**
     * 判断是否为https协议
     *
     * @param url url
     * @return true:is https
     */
    public static boolean isHttpsUrl(String url) {
        String protocol = getProtol(url);
        return !StringUtils.isEmpty(protocol) ? ("https".equals(StringUtils.str2LowerCase(protocol))) : false;
    }

    /**
     * 获取URL中指定参数的值
     *
     * @param url 需要分析的URL
     * @param key 参数名称
     * @return 参数值
     */
    public static String queryParams(String url, String key) {
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(key)) {
            return null;
        }
        // Uses the same validity gate and opaque-uri handling as getQueryParameter, but starts
        // from a string and logs at info level.
        Uri uri = Uri.parse(url);
        if (!checkUrlValid(uri)) {
            return null;
        }

        if (uri == null) {
            return null;
        }
        try {
            return uri.getQueryParameter(key);
        } catch (UnsupportedOperationException exception) {
            Logger.i(TAG, "UnsupportedOperationException:" + url + ",key" + key);
        }
        return null;
    }

    /**
     * 非PLTV频道时，只保留url中第一个"|"之前的部分
     *
     * @param url          原url
     * @param isChPltvList 是否为PLTV频道
     * @return 处理后的url
     */
    public static String redressPlayUrl(String url, Boolean isChPltvList) {
        Logger.i(TAG, "UrlUtils->redressPlayUrl()");
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // The pipe is escaped because String.split takes a regular expression, where a bare '|'
        // splits between every character. Example: "a|b|c" becomes "a" for a non-PLTV channel and
        // stays whole for a PLTV one.
        if (url.contains("|")) {
            if (!isChPltvList) {
                Logger.i(TAG, "UrlUtils->redressPlayUrl():channel is not pltv,filter pltv url");
                url = url.split("\\|")[0];
            }
        }
        return url;
    }

    /**
     * 通过系统浏览器启动网页
     *
     * @param context     上下文
     * @param urlAddr     要打开的网址
     */
    public static void startBrowser(Context context, String urlAddr) {
        if (context == null || TextUtils.isEmpty(urlAddr)) {
            return;
        }
        Uri uri = Uri.parse(urlAddr);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK lets the view intent start from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.safeStartActivity(context, intent);
    }
}
