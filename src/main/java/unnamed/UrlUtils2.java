package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;

/**
 * Query-string helpers for the pages the web views open.
 */
public class UrlUtils2 {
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
        return UrlUtils.addUrlParam(url, key, value);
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
}
