/*
 * Declares the contract for a reporting component. Most methods take an event name or code plus
 * string, numeric or map values. Others set values such as the upid and OAID, mark a PageInfo's
 * resume and pause, build URLs and names, and hand out PushSession and AiopsTracker objects. Only
 * signatures exist here, so call order, threading and null handling belong to each implementation.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public interface AnalyticsReporter {
    void reportEvent(String event, String value);
    void report(String event, String value);
    /**
     * These overloads differ only in argument types and count, so a call resolves by argument
     * type: an int third argument selects this form, while an int second argument selects the
     * next.
     */
    void report(String event, String value, int number);
    void report(String event, int value, String pkg, String label);
    void report(int code, long delay, String pkg, String label);
    void reportJump(int source,int taget, AppInfo appInfo, String jumpMetho);
    void setUpid(String upid);
    void setOAID(String oaid);
    void onReportPause(PageInfo pageInfo);
    void onReportResume(PageInfo pageInfo);
    Map<String, String> getModuleName(Context context);
    String getReportUrl(String type);
    /**
     * The status parameter is a boxed Integer, so callers may pass null; the longer overload below
     * adds linkUrl and errorCode.
     */
    void clickEvent(String pagePath, String pageName, String appPath, String appName, String routePath, String routeName, String postion, String eventType, String errorType, String serviceName, String errorDesc, String error, Integer status);
    void clickEvent(String pagePath, String pageName, String appPath, String appName, String routePath, String routeName, String postion, String eventType, String errorType, String serviceName, String errorDesc, String error, Integer status, String linkUrl, String errorCode);
    void reportCreateShortcut(String opName, int messageType, String title, String path);
    void reportClickInfo(String eventId, String path, Map<String, String> map);
    void clickIntentHelper(String childPageType, String appId, String sourcePage, String targetPage, String vendorName, String jumpWay, String backUpCode);
    /**
     * This method and the other LinkedHashMap parameters keep the caller's insertion order of
     * parameters, which a plain Map would not guarantee.
     */
    void clickHomePageEvent(String eventName, LinkedHashMap<String, String> paramlist);
    void clickWelFarePageEvent(String eventName, LinkedHashMap<String, String> paramlist);
    void clickSwitchAutoLoc(String locShowType);
    void getRiskTokenFail(String errDetail, String interfaceCode);
    void getRiskTokenSuccess();
    void reportPrivilegeCenterEvent(String key, LinkedHashMap<String, String> paramlist);
    void reportHmsService(String apiName, int code, int transId, String title, String startUrl);
    void reportAppLaunchDealy(String delayTimes, String nullPicTimes);
    /**
     * Returns Object, so callers must cast to whatever type the implementation actually produces.
     */
    Object initAppLaunchReport(int launchType);
    void reportBadgeEvent(String badgeType, String value);
    void reportJumpSourceToHA(Uri uri, String sourcePage, String targetPage);
    void clickAgreeLocPerm(String imeiId, String lat, String lng);
    void clickDenyLocPerm(String imeiId, String lat, String lng);
    PushSession getPushSession();
    AiopsTracker getAIOPSSession();
    void setIsOaidTracking(boolean isOaidTracking);
    void jumpOutAccount(String targetPage);
    void initHiAnalytics(@Nullable String oaid);
    void initSafeHiAnalytics(@Nullable String oaid);
    void safeReportUtilClear();
    void reportMantenanceImmediately(String activity, String cmd, String maintenanceDesc, int frequency, String records);
    /**
     * Three overloads exist: map with utmsource and abtest, map with utmsource only, or a Context
     * with an appId.
     */
    void thirdAppJumpReport(Map<String, String> map, String utmsource, String abtest);
    void thirdAppJumpReport(Map<String, String> map, String utmsource);
    void thirdAppJumpReport(Context context, String appId);
    void jumpToThirdApp(String pageType, String pageId, String jumpUrl, String jumpType, boolean isHeaderless);
    String getH5page(String page);
}
