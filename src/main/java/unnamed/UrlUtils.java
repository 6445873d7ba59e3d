package unnamed;

import android.net.Uri;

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
}
