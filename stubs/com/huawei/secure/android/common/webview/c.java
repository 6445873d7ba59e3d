package com.huawei.secure.android.common.webview;

/*
 * Stand-in for the vendor secure-coding SDK's URL whitelist checks (under its one-letter name), which no
 * registry serves: h matches the URL's host against whitelist hosts (the host or a subdomain of it), c
 * matches a whitelist URL (same host, path prefix), b gives a URL's host (JsPermission tells a whitelist's
 * plain entries, which have none, from its host and full ones by it).
 */

import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

public final class c {
    private c() {
    }

    private static String host(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url.trim());
            String host = uri.getHost();
            if (host == null && !url.contains("://")) {
                host = Uri.parse("https://" + url.trim()).getHost();
            }
            return host == null ? "" : host.toLowerCase(Locale.ROOT);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The URL's query parameter, or null. */
    public static String a(Uri uri, String name) {
        return com.huawei.secure.android.common.intent.c.a(uri, name);
    }

    /** The URL's host, "" when it has none. */
    public static String b(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            String host = Uri.parse(url.trim()).getHost();
            return host == null ? "" : host.toLowerCase(Locale.ROOT);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String path(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            String path = Uri.parse(url.trim()).getPath();
            return path == null || "/".equals(path) ? "" : path;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Whether the URL's host is a whitelist entry's host or a subdomain of it. */
    public static boolean h(String url, String[] whitelist) {
        String host = host(url);
        if (host.isEmpty() || whitelist == null) {
            return false;
        }
        for (String entry : whitelist) {
            String allowed = host(entry);
            if (!allowed.isEmpty() && (host.equals(allowed) || host.endsWith("." + allowed))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the URL has a whitelist URL's host and starts with its path. */
    public static boolean c(String url, String[] whitelist) {
        String host = host(url);
        if (host.isEmpty() || whitelist == null) {
            return false;
        }
        String path = path(url);
        for (String entry : whitelist) {
            if (host.equals(host(entry)) && path.startsWith(path(entry))) {
                return true;
            }
        }
        return false;
    }
}
