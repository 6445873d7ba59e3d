/*
 * Builds insertion-ordered parameter maps for rights events and reports them through
 * MyCenterAnalytics. buildRightsMap output is meant to go into reportPageEvent, which adds page
 * and scene fields to that same map before sending.
 */
package unnamed;

import android.text.TextUtils;

import java.util.LinkedHashMap;

public class RightsReportUtils {
    public static LinkedHashMap<String, String> buildRightsMap(String rightsId, String rightsName, String orderId) {
        // An empty area name fails the isEmpty test below, so no rightsArea key is added.
        return buildRightsMapWithArea(rightsId, rightsName, orderId, "");
    }

    public static LinkedHashMap<String, String> buildRightsMapWithArea(String rightsId, String rightsName,
            String orderId, String areaName) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("rightsID", rightsId);
        map.put("rightsName", rightsName);
        map.put("rightsOrder", orderId);
        // A null or empty area leaves the key out; the three fields above are stored as given,
        // null included.
        if (!TextUtils.isEmpty(areaName)) {
            map.put("rightsArea", areaName);
        }
        return map;
    }

    public static void reportPageEvent(String eventId, String eventGroupId, String eventGroupName,
            LinkedHashMap<String, String> map) {
        // Writes into the map passed in, so the caller's map gains these keys and loses any
        // earlier values under them.
        map.put("pageid", eventGroupId);
        map.put("pagename", eventGroupName);
        // "1" when OobeUtil reports OOBE setting mode, otherwise "0".
        map.put("oobeScene", OobeUtil.isOOBESettingMode() ? "1" : "0");
        MyCenterAnalytics.reportEventWithParams("", eventId, map);
    }

    public static void flushReports() {
        AnalyticsCacheManager.getInstance().reportCache();
    }

    public static void reportHotaTest(String eventId, String msg) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pagename", "hota_test_page");
        map.put("msg", msg);
        // The fromPage value is read from HotaReportHelper at the moment of the call.
        map.put("fromPage", HotaReportHelper.getFromPage());
        MyCenterAnalytics.reportEventWithParams("", eventId, map);
    }
}
