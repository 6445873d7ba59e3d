package unnamed;

import android.text.TextUtils;

public class UrlUtils3 {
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
