/*
 * Turns clicks, exposures and app jumps into analytics events, each built as an insertion-ordered
 * string map. There are two map shapes. Flat events put their fields at the top level, through
 * reportPageEvent, reportValleJumpEvent, buildClickEvent or the caller. Envelope events come from
 * reportEventWithParams or reportEventWithTimestamp, which serialize the fields to JSON under
 * "params" next to ts, from, eventId and account, device and custom info. Every shown path except
 * reportThirdAppJumpIn ends in reportEventByPolicy, which reads region, guest mode and stored
 * preferences to cache, send or drop the event. Several public methods write into the map they are
 * given, so those callers must pass a mutable, non-null map.
 */
package unnamed;

import com.huawei.mycenter.util.DateUtil;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.analyticskit.manager.bean.ExposureInfo;
import com.huawei.mycenter.util.JsonUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All members are static and there are no fields; state that steers reporting is read from
 * preferences and account helpers on each call.
 */
public class MyCenterAnalytics {
    /**
     * pageId and pageName fill the page keys, and event, the last argument, is the event sent.
     */
    public static void reportAppServiceClick(String pageId, String pageName, String packageName, String appId, int appOrder, String serviceId, String serviceName, String event) {
        // Service keys go in first. reportPageEvent then appends pageid, pagename, activity (fixed
        // to "MainActivity"), eventId and terminaltype, so the sent map starts with packageName
        // and ends with terminaltype.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("packageName", packageName);
        linkedHashMap.put("appid", appId);
        linkedHashMap.put("serviceid", serviceId);
        linkedHashMap.put("servicename", serviceName);
        // appOrder is always sent here, so -1 becomes "-1", unlike the exposure methods that treat
        // -1 as absent.
        linkedHashMap.put("appOrder", String.valueOf(appOrder));
        reportPageEvent(linkedHashMap, pageId, pageName, "MainActivity", event);
    }

    /**
     * Uses the envelope path with an empty from, so pageid and pagename end up inside the JSON
     * "params" string rather than at the top level of the sent map.
     */
    public static void reportHomeTabClick() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("pageid", "0101");
        linkedHashMap.put("pagename", "home_page");
        reportEventWithParams("", "CLICK_TAB_HOME", linkedHashMap);
    }

    /**
     * Same envelope shape as reportHomeTabClick, but the caller chooses the event id and the
     * module value.
     */
    public static void reportHomeModuleClick(String event, String module) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("pageid", "0101");
        linkedHashMap.put("pagename", "home_page");
        linkedHashMap.put("module", module);
        reportEventWithParams("", event, linkedHashMap);
    }

    /**
     * activity is passed through as the "activity" key while the page is fixed to the medal page.
     */
    public static void reportMedalClick(String activity, String event, String medalId, String name, String provider, String medalOwner) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("medalid", medalId);
        linkedHashMap.put("provider", provider);
        linkedHashMap.put("name", name);
        linkedHashMap.put("medalOwner", medalOwner);
        reportPageEvent(linkedHashMap, "0208", "medal_page", activity, event);
    }

    /**
     * The starting map is empty, so only the five keys reportPageEvent adds are sent.
     */
    public static void reportMinePageClick(String event) {
        reportPageEvent(new LinkedHashMap<>(), "0106", "mine_page", "MainActivity", event);
    }

    /**
     * Unlike reportMinePageClick this uses the envelope path, so activity and terminaltype travel
     * inside the JSON params and the envelope's from stays empty.
     */
    public static void reportMineActivityClick(String event, String activity) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("pageid", "0106");
        linkedHashMap.put("pagename", "mine_page");
        linkedHashMap.put("activity", activity);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventWithParams("", event, linkedHashMap);
    }

    public static void reportMyPartCampaignClick(String activity) {
        reportPageEvent(new LinkedHashMap<>(), "0224", "my_part_campaign_page", activity, "MYCENTER_CLICK_MY_PART_IN_CAMPAIGN");
    }

    public static void reportMyPartCourseClick(String activity) {
        reportPageEvent(new LinkedHashMap<>(), "0225", "my_part_course_page", activity, "MYCENTER_CLICK_MY_PART_IN_COURSE");
    }

    /**
     * Arguments are passed on in a shifted order: from goes first to reportPageParams, ahead of
     * pageId, pageName and event. A value of -1 for relatedType, appOrder or exposureType leaves that key
     * out.
     */
    private static void reportRelatedExposure(String pageId, String pageName, String relatedId, String relatedName, int relatedType, int appOrder, int exposureType, String event, String from) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("relatedId", relatedId);
        linkedHashMap.put("relatedName", relatedName);
        if (relatedType != -1) {
            linkedHashMap.put("relatedType", String.valueOf(relatedType));
        }
        if (appOrder != -1) {
            linkedHashMap.put("appOrder", Integer.toString(appOrder));
        }
        if (exposureType != -1) {
            linkedHashMap.put("exposureType", Integer.toString(exposureType));
        }
        // reportPageParams appends pageid and pagename after the related keys and wraps everything
        // in an envelope whose from is the from argument, for example "MainActivity" when reached
        // from reportGrowthValueExposure.
        reportPageParams(linkedHashMap, from, pageId, pageName, event);
    }

    public static void reportPersonalizedSettingsClick(String activity) {
        reportPageEvent(new LinkedHashMap<>(), "0213", "setting_page", activity, "CLICK_SETTINGS_PERSONALIZED_SETTINGS");
    }

    /**
     * Delegates with activity "MainActivity", a null relatedType and a fixed relatedId, so the map
     * holds a null value under relatedType.
     */
    public static void reportDefaultQuickEntryClick(String name, int appOrder) {
        reportMainQuickEntryClick("MainActivity", name, null, "00001", appOrder);
    }

    /**
     * Arguments are passed on in a shifted order: event comes first, valleUrl becomes "valle_url"
     * and jumpType becomes "jump_type".
     */
    public static void reportMinePageJump(String event, String valleUrl, String jumpType) {
        // Starts from an empty map, so the sent event holds only the six keys reportValleJumpEvent
        // writes.
        reportValleJumpEvent(new LinkedHashMap<>(), "0106", "mine_page", "MainActivity", valleUrl, jumpType, event);
    }

    /**
     * Shares its event id with reportReceiveAwardClick, but this version always sends appOrder and
     * adds userid from the cached account uid; a clickType of -1 leaves clickType out.
     */
    public static void reportTaskAwardClick(String pageId, String pageName, String activity, String taskId, String provider, String taskName, int appOrder, int clickType) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("taskid", taskId);
        linkedHashMap.put("provider", provider);
        linkedHashMap.put("taskName", taskName);
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        if (clickType != -1) {
            linkedHashMap.put("clickType", String.valueOf(clickType));
        }
        reportPageEvent(linkedHashMap, pageId, pageName, activity, "MYCENTER_CLICK_TASK_RECEIVE_AWARD");
    }

    /**
     * Always tied to the welfare center page. from becomes the envelope's "from".
     */
    public static void reportBannerAreaExposure(String relatedId, String relatedName, int relatedType, int appOrder, int exposureType, String from) {
        reportRelatedExposure("0472", "welfare_center_page", relatedId, relatedName, relatedType, appOrder, exposureType, "MYCENTER_BANNER_AREA_EXPOSURE", from);
    }

    public static void reportSnsShareClick(String activity, String moduleType, String moduleId, String moduleName, String target) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("moduleType", moduleType);
        linkedHashMap.put("moduleName", moduleName);
        linkedHashMap.put("moduleId", moduleId);
        linkedHashMap.put("target", target);
        linkedHashMap.put("activity", activity);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        // Goes straight to the policy check instead of through reportPageEvent, so no pageid,
        // pagename or eventId keys are sent; activity and terminaltype are written here directly.
        reportEventByPolicy("MYCENTER_CLICK_SNS_SHARE", linkedHashMap);
    }

    /**
     * Shares its event id with reportWelfareCampaignClick but names a different page.
     */
    public static void reportCampaignItemClick(String activity, String campaignId, String campaignName) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("campaignid", campaignId);
        linkedHashMap.put("campaignname", campaignName);
        reportPageEvent(linkedHashMap, "0301", "sub_wellfare_list_page", activity, "MYCENTER_CLICK_CAMPAIGN_ITEM");
    }

    public static void reportStartupManagerClick(String activity) {
        reportPageEvent(new LinkedHashMap<>(), "0213", "setting_page", activity, "CLICK_SETTING_STARTUP_MANAGER_PAGE");
    }

    /**
     * The caller's timestamp becomes the envelope's ts instead of the current time, so its format
     * is whatever the caller passes.
     */
    public static void reportAboutStopServiceClick(String timestamp) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("pageid", "0204");
        linkedHashMap.put("pagename", "about_page");
        reportEventWithTimestamp("", "CLICK_MINE_ABOUT_STOP_SERVICE_STOP", linkedHashMap, timestamp);
    }

    public static void reportAutoLocationAgreeClick(String activity) {
        reportPageEvent(new LinkedHashMap<>(), "0104", "reward_page", activity, "MYCENTER_CLICK_AGREE_AUTO_LOCATION");
    }

    public static void reportHotTabSwitchClick(String pageId, String pageName, String hotTabName) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("pageid", pageId);
        linkedHashMap.put("pagename", pageName);
        linkedHashMap.put("hotTabName", hotTabName);
        reportPageEvent(linkedHashMap, "0104", "reward_page", "MainActivity", "MYCENTER_CLICK_SWITCH_HOT_TAB");
    }

    public static void reportTaskCategoryMoreClick(String category, String name, int appOrder) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("category", category);
        linkedHashMap.put("name", name);
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        reportPageEvent(linkedHashMap, "0103", "task_catogary_page", "MainActivity", "MYCENTER_CLICK_TASK_CATEGORY_MORE");
    }

    public static void reportTaskStartDetailClick(String taskId, String taskName, String provider) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("taskid", taskId);
        linkedHashMap.put("taskName", taskName);
        linkedHashMap.put("provider", provider);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        // gradelevel comes from the stored "energy_grade" integer. When nothing is stored the
        // string "-1" is sent, whereas reportTaskClick sends an empty string in that case.
        linkedHashMap.put("gradelevel", String.valueOf(PreferenceManager.getInstance().getInt("energy_grade", -1)));
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        reportEventByPolicy("MYCENTER_CLICK_TASK_START_DETAIL", linkedHashMap);
    }

    public static void reportTaskGuideSettingsClick(String activity, String event, boolean action) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // toFlagString turns the boolean into "1" or "0" before it goes under "enable".
        linkedHashMap.put("enable", toFlagString(action));
        reportPageEvent(linkedHashMap, "0352", "task_guide_settings_page", activity, event);
    }

    public static void reportTaskGuideSettingsEntryClick(String activity) {
        reportPageEvent(new LinkedHashMap<>(), "0213", "setting_page", activity, "CLICK_SETTIGNS_TASK_GUIDE_SETTINGS");
    }

    /**
     * Sends the same keys as reportTaskClick except package, in a different order, with gradelevel
     * "-1" when unset and clickType left out for -1.
     */
    public static void reportTaskDetailItemClick(String pageId, String pageName, String activity, String taskId, String taskName, String provider, int appOrder, int clickType) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("taskName", taskName);
        linkedHashMap.put("taskid", taskId);
        // reportPageEvent writes terminaltype again later with the same model value. A
        // LinkedHashMap keeps a key's first position on overwrite, so terminaltype stays third in
        // the sent order.
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        linkedHashMap.put("provider", provider);
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("gradelevel", String.valueOf(PreferenceManager.getInstance().getInt("energy_grade", -1)));
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        if (clickType != -1) {
            linkedHashMap.put("clickType", String.valueOf(clickType));
        }
        reportPageEvent(linkedHashMap, pageId, pageName, activity, "MYCENTER_CLICK_TASK_DETAIL_ITEM");
    }

    public static void reportExperiencePioneerTabPage(String event, LinkedHashMap<String, String> linkedHashMap) {
        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("pageid", "0111");
        params.put("pagename", "experience_pioneer_tab_page");
        // The caller's map is copied in after the page keys, so a caller's pageid or pagename
        // replaces the fixed ones. A null map sends just the two page keys.
        if (linkedHashMap != null) {
            params.putAll(linkedHashMap);
        }
        reportEventWithParams("", event, params);
    }

    public static void reportLocationPermissionAgreed(String activity, String pageId, String pageName) {
        reportPageEvent(new LinkedHashMap<>(), pageId, pageName, activity, "MYCENTER_CLICK_AGREE_LOCATION_PERMISSION");
    }

    /**
     * Public entry to the flat path: the caller's map reaches the policy check unchanged, with no
     * page or device keys added.
     */
    public static void reportEvent(String event, LinkedHashMap<String, String> linkedHashMap) {
        reportEventByPolicy(event, linkedHashMap);
    }

    public static void reportBulletinCancel(String actionType) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("actionType", actionType);
        reportPageEvent(linkedHashMap, "0101", "home_page", "MainActivity", "MYCENTER_CLICK_BULLETIN_CANCLE");
    }

    /**
     * No page keys are added; only clickType and upgradeVersion go into the envelope params.
     */
    public static void reportVersionUpgradeClick(String clickType, String upgradeVersion) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("clickType", clickType);
        linkedHashMap.put("upgradeVersion", upgradeVersion);
        reportEventWithParams("", "CLICK_MYCENTER_VERSION_UPGRADE", linkedHashMap);
    }

    public static void reportBulletinTextJump(String bulletinId, String packageName) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("bulletinId", bulletinId);
        linkedHashMap.put("packageName", packageName);
        reportPageEvent(linkedHashMap, "0101", "home_page", "MainActivity", "MYCENTER_CLICK_BULLETIN_TEXT_JUMP");
    }

    public static void reportVipListItemClick(String serviceId, String serviceName, String activity, String event, int appOrder) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("serviceid", serviceId);
        linkedHashMap.put("servicename", serviceName);
        // The > -1 test keeps appOrder only when it is 0 or more, so -2 and below are dropped too,
        // unlike the != -1 checks elsewhere.
        if (appOrder > -1) {
            linkedHashMap.put("appOrder", String.valueOf(appOrder));
        }
        linkedHashMap.put("servicename", serviceName);
        reportPageEvent(linkedHashMap, "0202", "vip_list_page", activity, event);
    }

    public static void reportRewardItemClick(String campaignId, String name, String campaignType, int appOrder) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("campaignid", campaignId);
        linkedHashMap.put("name", name);
        linkedHashMap.put("campaignType", campaignType);
        reportPageEvent(linkedHashMap, "0101", "home_page", "MainActivity", "MYCENTER_CLICK_REWARD_ITEM");
    }

    /**
     * Writes the page keys and terminaltype into the caller's map, which must be non-null and
     * mutable. fromCode is used as the event id, and the envelope's from stays empty.
     */
    public static void reportWelfareCenterPage(String fromCode, LinkedHashMap<String, String> paras) {
        paras.put("pageid", "0472");
        paras.put("pagename", "welfare_center_page");
        paras.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventWithParams("", fromCode, paras);
    }

    /**
     * pageName is stored under the "activity" key, while the page itself is fixed to the welfare
     * list page.
     */
    public static void reportWelfareCampaignClick(String pageName, String campaignId, String campaignName) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("campaignid", campaignId);
        linkedHashMap.put("campaignname", campaignName);
        reportPageEvent(linkedHashMap, "0201", "wellfare_list_page", pageName, "MYCENTER_CLICK_CAMPAIGN_ITEM");
    }

    public static void reportCampaignPageClick(String activity, String event) {
        reportPageEvent(new LinkedHashMap<>(), "0107", "campaign_page", activity, event);
    }

    /**
     * When fromSettings is true the event is tied to the settings page; otherwise it is tied to the home
     * page.
     */
    public static void reportSettingOrHomeClick(String activity, boolean fromSettings, String event) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String pageId = "0101";
        if (fromSettings) {
            pageId = "0213";
        }
        String pageName = "home_page";
        if (fromSettings) {
            pageName = "setting_page";
        }
        reportPageEvent(linkedHashMap, pageId, pageName, activity, event);
    }

    /**
     * Maps true to "1" and false to "0"; reportTaskGuideSettingsClick uses it for the "enable"
     * value.
     */
    public static String toFlagString(boolean action) {
        return action ? "1" : "0";
    }

    public static void reportCourseDeleteClick(String activity, String courseId, String courseName) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("courseId", courseId);
        linkedHashMap.put("courseName", courseName);
        reportPageEvent(linkedHashMap, "0225", "my_part_course_page", activity, "MYCENTER_CLICK_COURSE_DELETE_COURSE");
    }

    /**
     * Core of the flat path. The five keys are appended after whatever the caller already put and
     * overwrite any same-named key in place, and the map itself, not a copy, is handed to
     * reportEventByPolicy.
     */
    private static void reportPageEvent(LinkedHashMap<String, String> map, String pageid, String pagename, String activity, String event) {
        map.put("pageid", pageid);
        map.put("pagename", pagename);
        map.put("activity", activity);
        map.put("eventId", event);
        map.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventByPolicy(event, map);
    }

    public static void reportLocationPermissionDenied(String activity, String pageId, String pageName) {
        reportPageEvent(new LinkedHashMap<>(), pageId, pageName, activity, "MYCENTER_CLICK_DENY_LOCATION_PERMISSION");
    }

    /**
     * Flat like reportPageEvent but writes no eventId key; the event id travels only as the first
     * argument to reportEventByPolicy.
     */
    private static void reportValleJumpEvent(LinkedHashMap<String, String> linkedHashMap, String pageid, String pagename, String activity, String valleurl, String jumptype, String event) {
        linkedHashMap.put("pageid", pageid);
        linkedHashMap.put("pagename", pagename);
        linkedHashMap.put("activity", activity);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        linkedHashMap.put("valle_url", valleurl);
        linkedHashMap.put("jump_type", jumptype);
        reportEventByPolicy(event, linkedHashMap);
    }

    /**
     * Adds terminaltype to the caller's map, then wraps the map as envelope params with an empty
     * from; no page keys are added.
     */
    public static void reportWithTerminalType(String event, LinkedHashMap<String, String> linkedHashMap) {
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventWithParams("", event, linkedHashMap);
    }

    public static void reportJumpOutAccount(String logintype) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("logintype", logintype);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventWithParams("", "MYCENTER_JUMP_OUT_ACCOUNT", linkedHashMap);
    }

    /**
     * Builds the fullest task map; the caller's event id is used as given and all ids go in
     * unchecked.
     */
    public static void reportTaskClick(String pageid, String pagename, String activity, String event, String taskid, String taskName, String packageName, String provider, int appOrder, int clickType) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("taskid", taskid);
        linkedHashMap.put("taskName", taskName);
        linkedHashMap.put("package", packageName);
        linkedHashMap.put("provider", provider);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        int grade = PreferenceManager.getInstance().getInt("energy_grade", -1);
        // A stored grade of -1, which is also the default when none is stored, is sent as an empty
        // string; any other grade, for example 3, is sent as "3".
        linkedHashMap.put("gradelevel", grade == -1 ? "" : String.valueOf(grade));
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        if (clickType != -1) {
            linkedHashMap.put("clickType", String.valueOf(clickType));
        }
        reportPageEvent(linkedHashMap, pageid, pagename, activity, event);
    }

    public static void reportJumpOutThirdApp(String campaignid, String campaignname, String destination, String activity, boolean oversea) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // The campaign id is sent under the generic "id" key, and activity is sent under "module".
        linkedHashMap.put("id", campaignid);
        linkedHashMap.put("campaignname", campaignname);
        linkedHashMap.put("destination", destination);
        linkedHashMap.put("module", activity);
        // jumptype is written as "0" only when oversea is true; otherwise the key is absent, not
        // set to another value.
        if (oversea) {
            linkedHashMap.put("jumptype", "0");
        }
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        linkedHashMap.put("gradelevel", String.valueOf(PreferenceManager.getInstance().getInt("energy_grade", -1)));
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        reportEventByPolicy("MYCENTER_JUMP_OUT_THIRDAPP", linkedHashMap);
    }

    public static void reportEnergyPrivilegeDetailClick(String activity, String privilegeID, String privName, String cn, String event) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        // privilegeID becomes the key and privName the value, and only when both are non-empty
        // (TextUtils.isEmpty treats null and "" alike). For example, "p1" and "Gold" add p1=Gold,
        // while a null cn leaves "name" out.
        if (!TextUtils.isEmpty(privName) && !TextUtils.isEmpty(privilegeID)) {
            linkedHashMap.put(privilegeID, privName);
        }
        if (!TextUtils.isEmpty(cn)) {
            linkedHashMap.put("name", cn);
        }
        reportPageEvent(linkedHashMap, "0228", "energy_privilege_detail_page", activity, event);
    }

    /**
     * Sends the same keys as reportJumpOutThirdApp apart from jumptype, with module taken directly
     * from the caller.
     */
    public static void reportCampaignJumpOutMyCenter(String campaignid, String campaignname, String destination, String module) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("id", campaignid);
        linkedHashMap.put("campaignname", campaignname);
        linkedHashMap.put("destination", destination);
        linkedHashMap.put("module", module);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        linkedHashMap.put("gradelevel", String.valueOf(PreferenceManager.getInstance().getInt("energy_grade", -1)));
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        reportEventByPolicy("MYCENTER_CLICK_CAMPAIGN_JUMP_OUT_MYCENTER", linkedHashMap);
    }

    /**
     * Public form of buildClickEvent with an empty pageId and an empty share type.
     */
    public static void reportClickEvent(String event, String clickType, String clickId, String clickName, String pageName, String levelOneColumn, String levelOneColumnId, String levelOneColumnName, String levelTwoColumn, String levelTwoColumnId, String levelTwoColumnName, String pageExtend, Integer appOrder) {
        buildClickEvent(event, clickType, clickId, clickName, pageName, levelOneColumn, levelOneColumnId, levelOneColumnName, levelTwoColumn, levelTwoColumnId, levelTwoColumnName, pageExtend, appOrder, "", "");
    }

    public static void reportBulletinDialogPop() {
        reportPageEvent(new LinkedHashMap<>(), "0101", "home_page", "MainActivity", "MYCENTER_POP_BULLETIN_DIALOG");
    }

    /**
     * Builds a flat click map. The key spelled "evenname" holds a fixed name, while the caller's
     * event is stored under clickKey and is also the event id passed on.
     */
    public static void buildClickEvent(String event, String clickType, String clickId, String clickName, String pageName, String levelOneColumn, String levelOneColumnId, String levelOneColumnName, String levelTwoColumn, String levelTwoColumnId, String levelTwoColumnName, String pageExtend, Integer appOrder, String pageId, String mobPlatCode) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("evenname", "MEMBERCENTER_CLICK_EVENT");
        linkedHashMap.put("clickKey", event);
        linkedHashMap.put("clickType", clickType);
        linkedHashMap.put("clickId", clickId);
        linkedHashMap.put("clickName", clickName);
        linkedHashMap.put("pageName", pageName);
        linkedHashMap.put("levelOneColumn", levelOneColumn);
        linkedHashMap.put("levelOneColumnId", levelOneColumnId);
        linkedHashMap.put("levelOneColumnName", levelOneColumnName);
        linkedHashMap.put("levelTwoColumn", levelTwoColumn);
        linkedHashMap.put("levelTwoColumnId", levelTwoColumnId);
        linkedHashMap.put("levelTwoColumnName", levelTwoColumnName);
        linkedHashMap.put("pageExtend", pageExtend);
        // appOrder is boxed so that null can mean absent; any int value, -1 included, is sent.
        if (appOrder != null) {
            linkedHashMap.put("appOrder", Integer.toString(appOrder));
        }
        linkedHashMap.put("pageId", pageId);
        // mobPlatCode is sent under the name shareType.
        linkedHashMap.put("shareType", mobPlatCode);
        reportEventByPolicy(event, linkedHashMap);
    }

    /**
     * When OverseasHelper.isChina() is true, or for a guest while "IS_LOG_REPORT_GUEST" is true,
     * the event is sent at once. Otherwise, while "NOT_QUERY_LOG_REPORT" is true the event is only
     * cached through AnalyticsCacheManager. Once that flag is false, the event is sent if
     * "IS_LOG_REPORT" is true and dropped if it is false. Each flag defaults to true, so with no
     * flags stored, a non-China signed-in user's events are cached.
     */
    private static void reportEventByPolicy(String event, @NonNull LinkedHashMap<String, String> para) {
        if (!OverseasHelper.isChina() && (!AccountUtils.isGuestMode() || !PreferenceManager.getInstance().getBoolean("IS_LOG_REPORT_GUEST", true))) {
            if (PreferenceManager.getInstance().getBoolean("NOT_QUERY_LOG_REPORT", true)) {
                AnalyticsCacheManager.getInstance().saveEvent(0, event, para);
            } else if (PreferenceManager.getInstance().getBoolean("IS_LOG_REPORT", true)) {
                sendEvent(event, para, false);
            }
        } else {
            sendEvent(event, para, false);
        }
    }

    /**
     * Unlike reportRelatedExposure, activity goes under moduleName and the envelope's from is
     * fixed to "MainActivity". -1 still drops relatedType, appOrder or exposureType, and the event
     * id matches reportBannerAreaExposure but with the home page.
     */
    public static void reportHomeBannerExposure(String relatedId, String relatedName, int relatedType, int appOrder, int exposureType, String activity) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("relatedId", relatedId);
        linkedHashMap.put("relatedName", relatedName);
        linkedHashMap.put("moduleName", activity);
        if (relatedType != -1) {
            linkedHashMap.put("relatedType", String.valueOf(relatedType));
        }
        if (appOrder != -1) {
            linkedHashMap.put("appOrder", Integer.toString(appOrder));
        }
        if (exposureType != -1) {
            linkedHashMap.put("exposureType", Integer.toString(exposureType));
        }
        reportPageParams(linkedHashMap, "MainActivity", "0101", "home_page", "MYCENTER_BANNER_AREA_EXPOSURE");
    }

    /**
     * User id, tracking limit and OAID are pushed to AppOpsReporter on every call before the send,
     * so they hold the account values current at that moment.
     */
    public static void sendEvent(String event, @NonNull LinkedHashMap<String, String> linkedHashMap, boolean action) {
        AppOpsReporter.setUserId(AccountUtils.getCacheAccountUid());
        AppOpsReporter.setTrackLimited(AccountUtils.isTrackLimited());
        AppOpsReporter.setOaid(AccountUtils.getOaid());
        // When action is true, the event goes async if ReportEnabledChecker.isEnabled() is false
        // and sync if it is true. When action is false, it always goes sync, and if the checker
        // reports false the cache is flushed right after.
        if (action) {
            if (!ReportEnabledChecker.isEnabled()) {
                AppOpsReporter.sendAsync(0, event, linkedHashMap);
            } else {
                AppOpsReporter.sendSync(0, event, linkedHashMap);
            }
        } else {
            AppOpsReporter.sendSync(0, event, linkedHashMap);
            if (!ReportEnabledChecker.isEnabled()) {
                AppOpsReporter.flushCache(0);
            }
        }
    }

    /**
     * relatedType here is a caller string, not an int with a -1 sentinel, so it is always sent as
     * given.
     */
    public static void reportColumnItemClick(String event, String camName, String relatedType, String relatedId, int appOrder, String mainTitle, String subTitle, String itemType, String moduleName) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("camName", camName);
        linkedHashMap.put("relatedType", relatedType);
        linkedHashMap.put("relatedId", relatedId);
        linkedHashMap.put("moduleName", moduleName);
        // The titles are added only for "columnItem". The constant is on the left, so a null itemType
        // just skips them.
        if ("columnItem".equals(itemType)) {
            linkedHashMap.put("mainTitle", mainTitle);
            linkedHashMap.put("subTitle", subTitle);
        }
        reportPageEvent(linkedHashMap, "0101", "home_page", "MainActivity", event);
    }

    /**
     * clickType is put first, ahead of the page and related keys that fillExposureInfo adds, and
     * -1 leaves it out.
     */
    public static void reportExposureClick(ExposureInfo exposureInfo, int clickType) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        if (clickType != -1) {
            linkedHashMap.put("clickType", String.valueOf(clickType));
        }
        fillExposureInfo(exposureInfo, linkedHashMap);
    }

    public static void reportHomePageEvent(String activity, String event) {
        reportPageEvent(new LinkedHashMap<>(), "0101", "home_page", activity, event);
    }

    /**
     * Builds a ReportPayload only to read values back out. ts, from, eventId and the JSON of
     * params, accInfo, devInfo and custInfo form a new seven-key map, and that map, not paras,
     * goes to reportEventByPolicy.
     */
    public static void reportEventWithParams(String from, String event, Map<String,String> paras) {
        ReportPayload clickEventInfo = new ReportPayload();
        ReportPayload.AccountInfo accountInfo = new ReportPayload.AccountInfo();
        ReportPayload.ClickDeviceInfo clickDeviceInfo = new ReportPayload.ClickDeviceInfo();
        // This uses getAccountUid, while the flat events built elsewhere here use
        // getCacheAccountUid for "userid".
        accountInfo.setUserId(AccountUtils.getAccountUid());
        clickEventInfo.setAccInfo(accountInfo);
        clickEventInfo.setParams(paras);
        clickEventInfo.setDevInfo(clickDeviceInfo);
        // The pattern gives a 17-digit timestamp: a four-digit year, then two digits each for
        // month, day, hour, minute and second, then three for milliseconds.
        clickEventInfo.setTs(DateUtil.formatNow("yyyyMMddHHmmssSSS"));
        clickEventInfo.setFrom(from);
        clickEventInfo.setEventId(event);
        clickEventInfo.setIsVisitor(AccountUtils.isGuestMode() ? "1" : "0");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("ts", clickEventInfo.getTs());
        linkedHashMap.put("from", from);
        linkedHashMap.put("eventId", event);
        // paras is serialized whole, so every key a caller put ends up inside this one JSON string
        // rather than at the top level.
        linkedHashMap.put("params", JsonUtil.toJsonString(clickEventInfo.getParams()));
        linkedHashMap.put("accInfo", JsonUtil.toJsonString(clickEventInfo.getAccInfo()));
        linkedHashMap.put("devInfo", JsonUtil.toJsonString(clickEventInfo.getDevInfo()));
        // Nothing here sets custInfo, so this is the JSON of whatever a fresh ReportPayload holds.
        linkedHashMap.put("custInfo", JsonUtil.toJsonString(clickEventInfo.getCustInfo()));
        reportEventByPolicy(event, linkedHashMap);
    }

    /**
     * Writes the page keys into the caller's map, replacing any caller pageid, pagename or
     * activity. Unlike reportPageEvent it adds no eventId or terminaltype and sends through the
     * envelope.
     */
    public static void reportHomePageEventWith(String event, LinkedHashMap<String, String> map) {
        map.put("pageid", "0101");
        map.put("pagename", "home_page");
        map.put("activity", "MainActivity");
        reportEventWithParams("", event, map);
    }

    /**
     * Builds the same seven-key envelope as reportEventWithParams, but ts is the caller's timespan
     * string, and paras is serialized directly rather than read back from a payload object.
     */
    public static void reportEventWithTimestamp(String from, String event, Map<String,String> paras, String timespan) {
        ReportPayload cek = new ReportPayload();
        ReportPayload.AccountInfo arrinfo = new ReportPayload.AccountInfo();
        ReportPayload.ClickDeviceInfo deviceinfo = new ReportPayload.ClickDeviceInfo();
        arrinfo.setUserId(AccountUtils.getAccountUid());
        LinkedHashMap<String, String> arr = new LinkedHashMap<>();
        arr.put("ts", timespan);
        arr.put("from", from);
        arr.put("eventId", event);
        arr.put("params", JsonUtil.toJsonString(paras));
        arr.put("accInfo", JsonUtil.toJsonString(arrinfo));
        arr.put("devInfo", JsonUtil.toJsonString(deviceinfo));
        arr.put("custInfo", JsonUtil.toJsonString(cek.getCustInfo()));
        reportEventByPolicy(event, arr);
    }

    /**
     * Passes -1 for relatedType and exposureType, so only relatedId, relatedName and, unless
     * appOrder is -1, appOrder precede the page keys.
     */
    public static void reportGrowthValueExposure(String relatedId, String relatedName, int appOrder) {
        reportRelatedExposure("0338", "hw_level_value_detail_page", relatedId, relatedName, -1, appOrder, -1, "HOME_PAGE_GROWTH_VALUE_ITEM_EXPOSURE", "MainActivity");
    }

    /**
     * Writes pageid and pagename into the given map in place, after any keys already there, then
     * wraps it as an envelope with the given from.
     */
    private static void reportPageParams(LinkedHashMap<String,String> paras, String from, String pageid, String pagename, String event) {
        paras.put("pageid", pageid);
        paras.put("pagename", pagename);
        reportEventWithParams(from, event, paras);
    }

    /**
     * Mutates the caller's map and sends it with from fixed to "MainActivity" and a fixed event
     * id.
     */
    public static void reportHomeQuickEntryExposure(LinkedHashMap<String, String> linkedHashMap) {
        linkedHashMap.put("pageid", "0101");
        linkedHashMap.put("pagename", "home_page");
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventWithParams("MainActivity", "HOME_PAGE_QUICK_ENTRY_EXPOSURE", linkedHashMap);
    }

    public static void reportMinePageEventWith(String event, LinkedHashMap<String, String> map) {
        LinkedHashMap<String,String> arr = new LinkedHashMap<>();
        arr.put("pageid", "0106");
        arr.put("pagename", "mine_page");
        // Copies and merges like reportExperiencePioneerTabPage: a null map is allowed, and caller
        // keys override the mine-page keys.
        if (map != null) {
            arr.putAll(map);
        }
        reportEventWithParams("", event, arr);
    }

    /**
     * event comes first, ahead of pageId and pageName.
     */
    public static void reportTaskItemClick(String event, String pageId, String pageName, String taskId, String taskName, String provider, int appOrder) {
        // Sends appOrder even when it is -1, unlike the taskParams-based methods further down,
        // which drop it.
        LinkedHashMap<String, String> arr = new LinkedHashMap<>();
        arr.put("appOrder", Integer.toString(appOrder));
        arr.put("taskName", taskName);
        arr.put("taskid", taskId);
        arr.put("provider", provider);
        reportPageEvent(arr, pageId, pageName, "MainActivity", event);
    }

    public static void reportExposure(ExposureInfo exposureInfo) {
        // Starts from a fresh map, so the exposure carries only the fields fillExposureInfo
        // writes.
        fillExposureInfo(exposureInfo, new LinkedHashMap<>());
    }

    /**
     * event comes first, ahead of pageId and pageName.
     */
    public static void reportTaskExposure(String event, String pageId, String pageName, String taskId, String taskName, String packageName, String provider, int appOrder) {
        // Same as reportTaskItemClick plus a "package" key; this key is "package", not the
        // "packageName" used by reportTaskButtonClick.
        LinkedHashMap<String, String> arr = new LinkedHashMap<>();
        arr.put("appOrder", Integer.toString(appOrder));
        arr.put("taskName", taskName);
        arr.put("taskid", taskId);
        arr.put("package", packageName);
        arr.put("provider", provider);
        reportPageEvent(arr, pageId, pageName, "MainActivity", event);
    }

    /**
     * exposureInfo is dereferenced, so it must be non-null. Its event id becomes the event passed
     * on, and the envelope's from is empty. Each of relatedType, appOrder and exposureType equal
     * to -1 is left out; for example, relatedType 2 with appOrder -1 adds relatedType="2" but no
     * appOrder.
     */
    private static void fillExposureInfo(ExposureInfo exposureInfo, LinkedHashMap<String, String> linkedHashMap) {
        linkedHashMap.put("pageid", exposureInfo.getPageId());
        linkedHashMap.put("pagename", exposureInfo.getPageName());
        linkedHashMap.put("relatedId", exposureInfo.getRelatedId());
        linkedHashMap.put("relatedName", exposureInfo.getRelatedName());
        if (exposureInfo.getRelatedType() != -1) {
            linkedHashMap.put("relatedType", String.valueOf(exposureInfo.getRelatedType()));
        }
        if (exposureInfo.getAppOrder() != -1) {
            linkedHashMap.put("appOrder", Integer.toString(exposureInfo.getAppOrder()));
        }
        if (exposureInfo.getExposureType() != -1) {
            linkedHashMap.put("exposureType", Integer.toString(exposureInfo.getExposureType()));
        }
        reportEventWithParams("", exposureInfo.getEventId(), linkedHashMap);
    }

    /**
     * Uses the same key set as reportHwGradeCardClick, tied to the campaign page and MainActivity
     * with the caller's event id.
     */
    public static void reportCampaignExposure(String event, String camName, String relatedType, String relatedId, int appOrder) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("camName", camName);
        linkedHashMap.put("relatedType", relatedType);
        linkedHashMap.put("relatedId", relatedId);
        reportPageEvent(linkedHashMap, "0107", "campaign_page", "MainActivity", event);
    }

    /**
     * A "from" entry in the caller's map is moved out of the params into the envelope's from. For
     * example, {from=push, id=7} sends params {id=7, terminaltype=model} with from "push"; without
     * the key, from is empty. The caller's map keeps these changes.
     */
    public static void reportEventWithFrom(String event, LinkedHashMap<String, String> map) {
        map.put("terminaltype", PhoneDeviceInfo.getModel());
        String from = "";
        if (map.containsKey("from")) {
            from = map.get("from");
            map.remove("from");
        }
        reportEventWithParams(from, event, map);
    }

    /**
     * Adds terminaltype, then reportHomePageEventWith adds the home page keys, so the caller's map
     * gets both and is sent as envelope params.
     */
    public static void reportEventWithTerminal(String event, LinkedHashMap<String, String> map) {
        map.put("terminaltype", PhoneDeviceInfo.getModel());
        reportHomePageEventWith(event, map);
    }

    /**
     * Mutates the caller's map and sends it with from fixed to "MainActivity".
     */
    public static void reportPrivilegeTabPage(String event, LinkedHashMap<String, String> map) {
        map.put("pageid", "0403");
        map.put("pagename", "privilege_tab_page");
        map.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventWithParams("MainActivity", event, map);
    }

    public static void reportHwGradeCardClick(String activity, String camName, String relatedType, String relatedId, int appOrder) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("camName", camName);
        linkedHashMap.put("relatedType", relatedType);
        linkedHashMap.put("relatedId", relatedId);
        reportPageEvent(linkedHashMap, "0237", "hw_level_page", activity, "MYCENTER_CLICK_HW_GRADE_CARD_ITEM");
    }

    /**
     * terminaltype is added here, before reportPageEvent writes it again, so it sits right after
     * relatedId in the sent order.
     */
    public static void reportMainQuickEntryClick(String activity, String name, String relatedType, String relatedId, int appOrder) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("name", name);
        linkedHashMap.put("relatedType", relatedType);
        linkedHashMap.put("relatedId", relatedId);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        reportPageEvent(linkedHashMap, "0101", "home_page", activity, "MYCENTER_CLICK_MAIN_QUICK_ENTRY_ITEM");
    }

    /**
     * Applies the same privilege key rule as reportEnergyPrivilegeDetailClick, on the grade page
     * instead.
     */
    public static void reportHwLevelPageClick(String activity, String privilegeID, String privName, String cn, String event) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(privName) && !TextUtils.isEmpty(privilegeID)) {
            linkedHashMap.put(privilegeID, privName);
        }
        if (!TextUtils.isEmpty(cn)) {
            linkedHashMap.put("name", cn);
        }
        reportPageEvent(linkedHashMap, "0237", "hw_level_page", activity, event);
    }

    public static void reportThirdAppJumpIn(String from, String userId, String sourceData, String messageId) {
        // Returns without reporting when from is "mycenter" in any letter case. A null from does
        // not match, so it is still reported.
        if ("mycenter".equalsIgnoreCase(from)) {
            return;
        }
        LinkedHashMap<String, String> arr = new LinkedHashMap<>();
        arr.put("sid", EventRecord.getLaunchSessionId());
        arr.put("from", from);
        arr.put("terminaltype", PhoneDeviceInfo.getModel());
        // gradelevel is added only when SysCfgUtil.isSupport("energy") is true; an unset grade is
        // then sent as an empty string.
        if (SysCfgUtil.isSupport("energy")) {
            int grade = PreferenceManager.getInstance().getInt("energy_grade", -1);
            arr.put("gradelevel", grade == -1 ? "" : String.valueOf(grade));
        }
        // userid is the caller's value, not the cached account uid that the task methods read.
        arr.put("userid", userId);
        arr.put("sourcedata", sourceData);
        if (!TextUtils.isEmpty(messageId)) {
            arr.put("message_id", messageId);
        }
        // Bypasses reportEventByPolicy and sends with action true, so the region, guest and
        // preference checks do not apply to this event.
        sendEvent("MYCENTER_THIRDAPP_JUMP_IN_MYCENTER", arr, true);
    }

    /**
     * pageId, pageName and activity fill the page keys, and event, the last argument, is the event sent.
     */
    public static void reportMyPartClick(String pageId, String pageName, String activity, String packageName, String serviceId, String appId, String event) {
        LinkedHashMap<String, String> arr = new LinkedHashMap<>();
        arr.put("packageName", packageName);
        arr.put("appid", appId);
        arr.put("serviceid", serviceId);
        reportPageEvent(arr, pageId, pageName, activity, event);
    }

    public static void reportTaskButtonClick(String pageId, String pageName, String activity, String event,
            String taskId, String taskName, String packageName, String provider, int position, int clickType) {
        // clickType is always sent here, -1 included, while appOrder is dropped when position is
        // -1.
        LinkedHashMap<String, String> map = taskParams(taskId, taskName, provider, position);
        map.put("packageName", packageName);
        map.put("clickType", String.valueOf(clickType));
        reportPageEvent(map, pageId, pageName, activity, event);
    }

    public static void reportTaskStart(String taskId, String taskName, String provider) {
        // Passing position -1 to taskParams means no appOrder key is sent.
        reportPageEvent(taskParams(taskId, taskName, provider, -1), "0102", "task_guide_page", "MainActivity",
                "MYCENTER_TASK_START");
    }

    public static void reportAppJump(String taskId, String taskName, String packageName, String from,
            boolean success) {
        // provider is null, so the map holds a null provider value. result is "0" for success and
        // "1" for failure. from here is a params key; the envelope's from stays empty.
        LinkedHashMap<String, String> map = taskParams(taskId, taskName, null, -1);
        map.put("packageName", packageName);
        map.put("from", from);
        map.put("result", success ? "0" : "1");
        reportEventWithParams("", "MYCENTER_JUMP_THIRD_APP", map);
    }

    public static void reportMainTaskClick(String event, String pageId, String pageName, String taskId,
            String taskName, String packageName, String provider, int position) {
        LinkedHashMap<String, String> map = taskParams(taskId, taskName, provider, position);
        map.put("packageName", packageName);
        reportPageEvent(map, pageId, pageName, "MainActivity", event);
    }

    public static void reportMainTaskAwardClick(String event, String pageId, String pageName, String taskId,
            String taskName, String provider, int position) {
        reportPageEvent(taskParams(taskId, taskName, provider, position), pageId, pageName, "MainActivity", event);
    }

    public static void reportReceiveAwardClick(String pageId, String pageName, String activity, String taskId,
            String provider, String taskName, int position, int clickType) {
        // Shares its event id with reportTaskAwardClick but adds no userid, and clickType is sent
        // even when it is -1.
        LinkedHashMap<String, String> map = taskParams(taskId, taskName, provider, position);
        map.put("clickType", String.valueOf(clickType));
        reportPageEvent(map, pageId, pageName, activity, "MYCENTER_CLICK_TASK_RECEIVE_AWARD");
    }

    /**
     * A position of -1 leaves "appOrder" out.
     */
    private static LinkedHashMap<String, String> taskParams(String taskId, String taskName, String provider,
            int position) {
        // Keys are always written in the order taskid, taskName, provider, appOrder, so keys that
        // callers add afterwards follow these.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("taskid", taskId);
        map.put("taskName", taskName);
        map.put("provider", provider);
        if (position != -1) {
            map.put("appOrder", Integer.toString(position));
        }
        return map;
    }
}
