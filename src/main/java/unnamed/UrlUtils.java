package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;

/**
 * Helpers for the paths and links that requests and pages use.
 */
public class UrlUtils {
    private static final String PUBLIC_SEGMENT = "public";

    /**
     * The guest form of an API path: "public" goes after the service segment, so
     * "privileges/v1/homeConfig" becomes "privileges/public/v1/homeConfig". A path that already has
     * it, or has a single segment, is returned as given.
     */
    public static String insertPublicPrefix(String url) {
        String prefix = url.startsWith("/") ? "/" : "";
        String path = url.substring(prefix.length());
        int slash = path.indexOf('/');
        if (slash <= 0 || path.startsWith(PUBLIC_SEGMENT + "/", slash + 1)) {
            return url;
        }
        return prefix + path.substring(0, slash + 1) + PUBLIC_SEGMENT + path.substring(slash);
    }

    /**
     * The link with the query parameter appended (encoded), keeping its other parameters and
     * fragment.
     */
    public static String addUrlParam(String url, String key, String value) {
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }

    /**
     * The link with each entry of params appended as a query parameter, in the map's order.
     */
    public static String appendParams(String url, Map<String, Object> params) {
        String result = url;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            result = appendParam(result, entry.getKey(), String.valueOf(entry.getValue()));
        }
        return result;
    }

    public static String appendParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return addUrlParam(url, key, value);
    }

    /**
     * A trusted community page learns where it is opened from and the language to show.
     */
    public static String addCommonParams(Context context, String url) {
        String result = appendParam(url, "from", "mycenter");
        return appendParam(result, "language", Locale.getDefault().toLanguageTag());
    }

    public static String buildUrl(Context context, String url) {
        return addCommonParams(context, url);
    }

    public static boolean isGifUrl(String url) {
        return url != null && url.toLowerCase(Locale.ROOT).split("\\?")[0].endsWith(".gif");
    }

    public static String extractHtmlPath(String url) {
        if (TextUtils.isEmpty(url) || url.length() <= 2 || !url.contains("//")) {
            return url;
        }
        String tmp = url.substring(url.indexOf("//") + 2);
        if (!tmp.contains("/") || !tmp.contains(".html")) {
            return url;
        }
        return tmp.substring(tmp.indexOf("/") + 1,
                tmp.indexOf(".html") + ".html".length());
    }

    public static String extractHost(String url) {
        if (url.length() > 2 && url.contains("//")) {
            int i = url.indexOf("//") + 2;
            String head = url.substring(0, i);
            String tail;
            String end = url.substring(i);
            if (end.contains("/")) {
                tail = end.substring(0, end.indexOf("/"));
            } else if (end.contains("?")) {
                tail = end.substring(0, end.indexOf("?"));
            } else {
                tail = url.substring(i);
            }
            url = head + tail;
        }
        return url;
    }
}
