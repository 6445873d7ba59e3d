package unnamed;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts shared from another app: the report of a tap on the app a post came from.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    /**
     * @param type the post's content type: text, image, video, link or hwVideo
     */
    public static void reportAppFrom(String appPkg, String circleId, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("appPkg", appPkg);
        map.put("circleId", circleId);
        map.put("contentType", type);
        AnalyticsReporter.reportEvent("", "CLICK_POST_LIST_ITEM_FROM_APP", map);
    }
}
