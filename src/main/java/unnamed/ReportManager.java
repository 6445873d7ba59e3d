package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's analytics reports: page shows and stays, clicks, jumps to other apps and service
 * results. Each report is one event, named after what it reports and carrying its values under
 * their parameter names, handed to the analytics SDK as an operation event.
 */
public final class ReportManager {
    private static final String TAG = "ReportManager";

    private static final int OPERATION_EVENT = 0;

    private static final ReportManager INSTANCE = new ReportManager();

    private final Map<String, Long> pageResumeTimes = new HashMap<>();

    private final PushSession pushSession = new PushSession(OPERATION_EVENT);

    private volatile String upid;

    private volatile String oaid;

    private volatile boolean isOaidLimited;

    private ReportManager() {
    }

    public PushSession getPushSession() {
        return pushSession;
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    private void onEvent(String eventId, LinkedHashMap<String, String> params) {
        MyCenterLog.debug(TAG, "report " + eventId);
        if (upid != null) {
            params.put("upid", upid);
        }
        if (oaid != null && !isOaidLimited) {
            params.put("oaid", oaid);
        }
        HiAnalytics.onEvent(OPERATION_EVENT, eventId, params);
    }

    private static LinkedHashMap<String, String> params(Object... keysAndValues) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value != null) {
                map.put(String.valueOf(keysAndValues[i]), String.valueOf(value));
            }
        }
        return map;
    }

    private static LinkedHashMap<String, String> pageParams(PageInfo pageInfo) {
        LinkedHashMap<String, String> map = params("pageId", pageInfo.getPageId(), "pageName",
                pageInfo.getPageName(), "activityViewName", pageInfo.getActivityViewName(), "pageStep",
                pageInfo.getPageStep(), "isVisitor", pageInfo.getIsVisitor(), "category", pageInfo.getCategory(),
                "delayday", pageInfo.getDelayday());
        map.putAll(pageInfo.getCustomParams());
        return map;
    }

    private static String pageKey(PageInfo pageInfo) {
        return pageInfo.getPageId() + "/" + pageInfo.getActivityViewName();
    }

    /**
     * A page was shown.
     */
    public void onReportResume(PageInfo pageInfo) {
        if (pageInfo == null) {
            return;
        }
        synchronized (pageResumeTimes) {
            pageResumeTimes.put(pageKey(pageInfo), SystemClock.elapsedRealtime());
        }
        onEvent("pageResume", pageParams(pageInfo));
    }

    /**
     * A page was left; the report carries how long it was shown, in milliseconds.
     */
    public void onReportPause(PageInfo pageInfo) {
        if (pageInfo == null) {
            return;
        }
        Long resumed;
        synchronized (pageResumeTimes) {
            resumed = pageResumeTimes.remove(pageKey(pageInfo));
        }
        LinkedHashMap<String, String> map = pageParams(pageInfo);
        if (resumed != null) {
            map.put("duration", String.valueOf(SystemClock.elapsedRealtime() - resumed));
        }
        onEvent("pagePause", map);
    }

    public void clickEvent(String pagePath, String pageName, String appPath, String appName, String routePath,
            String routeName, String position, String eventType, String errorType, String serviceName,
            String errorDesc, String error, Integer status) {
        clickEvent(pagePath, pageName, appPath, appName, routePath, routeName, position, eventType, errorType,
                serviceName, errorDesc, error, status, null, null);
    }

    public void clickEvent(String pagePath, String pageName, String appPath, String appName, String routePath,
            String routeName, String position, String eventType, String errorType, String serviceName,
            String errorDesc, String error, Integer status, String linkUrl, String errorCode) {
        onEvent("clickEvent", params("pagePath", pagePath, "pageName", pageName, "appPath", appPath, "appName",
                appName, "routePath", routePath, "routeName", routeName, "position", position, "eventType",
                eventType, "errorType", errorType, "serviceName", serviceName, "errorDesc", errorDesc, "error",
                error, "status", status, "linkUrl", linkUrl, "errorCode", errorCode));
    }

    public void reportEvent(String event, String value) {
        onEvent(event, params("value", value));
    }

    public void report(String event, int value, String pkg, String label) {
        onEvent(event, params("value", value, "pkg", pkg, "label", label));
    }

    public void report(int code, long delay, String pkg, String label) {
        onEvent("serviceResult", params("code", code, "delay", delay, "pkg", pkg, "label", label));
    }

    /**
     * A click or exposure: the event is the second argument, the first names where it comes from.
     */
    public void reportClickInfo(String from, String eventId, Map<String, String> map) {
        LinkedHashMap<String, String> params = params("from", from);
        if (map != null) {
            params.putAll(map);
        }
        onEvent(eventId, params);
    }

    public void reportCreateShortcut(String opName, int messageType, String title, String path) {
        onEvent("createShortcut", params("opName", opName, "messageType", messageType, "title", title, "path",
                path));
    }

    public void reportJump(int source, int target, AppInfo appInfo, String jumpMethod) {
        onEvent("jump", params("source", source, "target", target, "app", appInfo == null ? null
                : appInfo.toString(), "jumpMethod", jumpMethod));
    }

    public void clickIntentHelper(String childPageType, String appId, String sourcePage, String targetPage,
            String vendorName, String jumpWay, String backUpCode) {
        onEvent("intentJump", params("childPageType", childPageType, "appId", appId, "sourcePage", sourcePage,
                "targetPage", targetPage, "vendorName", vendorName, "jumpWay", jumpWay, "backUpCode", backUpCode));
    }

    public void clickHomePageEvent(String eventName, LinkedHashMap<String, String> params) {
        onEvent(eventName, params == null ? new LinkedHashMap<>() : params);
    }

    public void clickWelFarePageEvent(String eventName, LinkedHashMap<String, String> params) {
        onEvent(eventName, params == null ? new LinkedHashMap<>() : params);
    }

    public void reportPrivilegeCenterEvent(String key, LinkedHashMap<String, String> params) {
        onEvent(key, params == null ? new LinkedHashMap<>() : params);
    }

    public void clickSwitchAutoLoc(String locShowType) {
        onEvent("switchAutoLocation", params("locShowType", locShowType));
    }

    public void clickAgreeLocPerm(String imeiId, String lat, String lng) {
        onEvent("agreeLocationPermission", params("imeiId", imeiId, "lat", lat, "lng", lng));
    }

    public void clickDenyLocPerm(String imeiId, String lat, String lng) {
        onEvent("denyLocationPermission", params("imeiId", imeiId, "lat", lat, "lng", lng));
    }

    public void reportBadgeEvent(String badgeType, String value) {
        onEvent("badge", params("badgeType", badgeType, "value", value));
    }

    public void jumpToThirdApp(String pageType, String pageId, String jumpUrl, String jumpType,
            boolean isHeaderless) {
        onEvent("jumpToThirdApp", params("pageType", pageType, "pageId", pageId, "jumpUrl", jumpUrl, "jumpType",
                jumpType, "isHeaderless", isHeaderless));
    }

    public void thirdAppJumpReport(Map<String, String> map, String utmSource, String abTest) {
        LinkedHashMap<String, String> params = map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
        params.putAll(params("utmSource", utmSource, "abTest", abTest));
        onEvent("thirdAppJump", params);
    }

    public void thirdAppJumpReport(Map<String, String> map, String utmSource) {
        thirdAppJumpReport(map, utmSource, null);
    }

    public void thirdAppJumpReport(Context context, String appId) {
        thirdAppJumpReport(getModuleName(context), null, appId);
    }

    /**
     * Where a report comes from: the app's package and, for an activity, its class.
     */
    public Map<String, String> getModuleName(Context context) {
        Map<String, String> map = new LinkedHashMap<>();
        if (context != null) {
            map.put("packageName", context.getPackageName());
            if (context instanceof Activity) {
                map.put("activityName", context.getClass().getSimpleName());
            }
        }
        return map;
    }

    public String getH5page(String page) {
        return page;
    }

    public String getReportUrl(String type) {
        return type;
    }

    /**
     * Marks the app's launch; the launch type tells a cold start from others.
     */
    public Object initAppLaunchReport(int launchType) {
        long start = SystemClock.elapsedRealtime();
        onEvent("appLaunch", params("launchType", launchType, "startTime", start));
        return start;
    }

    /**
     * The signed-in account's id, sent with each later report.
     */
    public void setUpid(String upid) {
        this.upid = upid;
    }

    /**
     * The advertising id, sent with each later report unless ad tracking is limited.
     */
    public void setOAID(String oaid) {
        this.oaid = oaid;
    }

    public void setIsOaidTracking(boolean isOaidLimited) {
        this.isOaidLimited = isOaidLimited;
    }

    public void reportHmsService(String apiName, int code, int transId, String title, String startUrl) {
        onEvent("hmsService", params("apiName", apiName, "code", code, "transId", transId, "title", title,
                "startUrl", startUrl));
    }

    /**
     * The user left for the account page from the account dialog (the dialog's action type).
     */
    public void jumpOutAccount(String targetPage) {
        onEvent("jumpOutAccount", params("targetPage", targetPage));
    }
}
