package unnamed;

import com.huawei.mycenter.util.DateUtil;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.analyticskit.manager.bean.ExposureInfo;
import com.huawei.mycenter.util.JsonUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyCenterAnalytics {
    /**
     * str becomes pageid, str2 becomes pagename and str7 becomes the event.
     */
    public static void reportAppServiceClick(String str, String str2, String str3, String str4, int i, String str5, String str6, String str7) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("packageName", str3);
        linkedHashMap.put("appid", str4);
        linkedHashMap.put("serviceid", str5);
        linkedHashMap.put("servicename", str6);
        linkedHashMap.put("appOrder", String.valueOf(i));
        reportPageEvent(linkedHashMap, str, str2, "MainActivity", str7);
    }

    public static void reportHomeTabClick() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("pageid", "0101");
        linkedHashMap.put("pagename", "home_page");
        reportEventWithParams("", "CLICK_TAB_HOME", linkedHashMap);
    }

    public static void reportHomeModuleClick(String str, String str2) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("pageid", "0101");
        linkedHashMap.put("pagename", "home_page");
        linkedHashMap.put("module", str2);
        reportEventWithParams("", str, linkedHashMap);
    }

    public static void reportMedalClick(String str, String str2, String str3, String str4, String str5, String str6) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("medalid", str3);
        linkedHashMap.put("provider", str5);
        linkedHashMap.put("name", str4);
        linkedHashMap.put("medalOwner", str6);
        reportPageEvent(linkedHashMap, "0208", "medal_page", str, str2);
    }

    public static void reportMinePageClick(String str) {
        reportPageEvent(new LinkedHashMap<>(), "0106", "mine_page", "MainActivity", str);
    }

    public static void reportMineActivityClick(String str, String str2) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("pageid", "0106");
        linkedHashMap.put("pagename", "mine_page");
        linkedHashMap.put("activity", str2);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventWithParams("", str, linkedHashMap);
    }

    public static void reportMyPartCampaignClick(String str) {
        reportPageEvent(new LinkedHashMap<>(), "0224", "my_part_campaign_page", str, "MYCENTER_CLICK_MY_PART_IN_CAMPAIGN");
    }

    public static void reportMyPartCourseClick(String str) {
        reportPageEvent(new LinkedHashMap<>(), "0225", "my_part_course_page", str, "MYCENTER_CLICK_MY_PART_IN_COURSE");
    }

    /**
     * Arguments are passed on in a shifted order: str becomes pageid, str2 becomes pagename, str5
     * becomes the event and str6 becomes "from". A value of -1 for i, i2 or i3 leaves that key
     * out.
     */
    private static void reportRelatedExposure(String str, String str2, String str3, String str4, int i, int i2, int i3, String str5, String str6) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("relatedId", str3);
        linkedHashMap.put("relatedName", str4);
        if (i != -1) {
            linkedHashMap.put("relatedType", String.valueOf(i));
        }
        if (i2 != -1) {
            linkedHashMap.put("appOrder", Integer.toString(i2));
        }
        if (i3 != -1) {
            linkedHashMap.put("exposureType", Integer.toString(i3));
        }
        reportPageParams(linkedHashMap, str6, str, str2, str5);
    }

    public static void reportPersonalizedSettingsClick(String str) {
        reportPageEvent(new LinkedHashMap<>(), "0213", "setting_page", str, "CLICK_SETTINGS_PERSONALIZED_SETTINGS");
    }

    /**
     * Always reports the fixed relatedId "00001" with a null relatedType.
     */
    public static void reportDefaultQuickEntryClick(String str, int i) {
        reportMainQuickEntryClick("MainActivity", str, null, "00001", i);
    }

    /**
     * Arguments are passed on in a shifted order: str becomes the event, str2 becomes "valle_url"
     * and str3 becomes "jump_type".
     */
    public static void reportMinePageJump(String str, String str2, String str3) {
        reportValleJumpEvent(new LinkedHashMap<>(), "0106", "mine_page", "MainActivity", str2, str3, str);
    }

    /**
     * A clickType of -1 leaves that key out. "appOrder" is always sent.
     */
    public static void reportTaskAwardClick(String str, String str2, String str3, String str4, String str5, String str6, int i, int i2) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(i));
        linkedHashMap.put("taskid", str4);
        linkedHashMap.put("provider", str5);
        linkedHashMap.put("taskName", str6);
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        if (i2 != -1) {
            linkedHashMap.put("clickType", String.valueOf(i2));
        }
        reportPageEvent(linkedHashMap, str, str2, str3, "MYCENTER_CLICK_TASK_RECEIVE_AWARD");
    }

    /**
     * Always tied to the welfare center page. str3 becomes the envelope's "from".
     */
    public static void reportBannerAreaExposure(String str, String str2, int i, int i2, int i3, String str3) {
        reportRelatedExposure("0472", "welfare_center_page", str, str2, i, i2, i3, "MYCENTER_BANNER_AREA_EXPOSURE", str3);
    }

    public static void reportSnsShareClick(String str, String str2, String str3, String str4, String str5) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("moduleType", str2);
        linkedHashMap.put("moduleName", str4);
        linkedHashMap.put("moduleId", str3);
        linkedHashMap.put("target", str5);
        linkedHashMap.put("activity", str);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventByPolicy("MYCENTER_CLICK_SNS_SHARE", linkedHashMap);
    }

    public static void reportCampaignItemClick(String str, String str2, String str3) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("campaignid", str2);
        linkedHashMap.put("campaignname", str3);
        reportPageEvent(linkedHashMap, "0301", "sub_wellfare_list_page", str, "MYCENTER_CLICK_CAMPAIGN_ITEM");
    }

    public static void reportStartupManagerClick(String str) {
        reportPageEvent(new LinkedHashMap<>(), "0213", "setting_page", str, "CLICK_SETTING_STARTUP_MANAGER_PAGE");
    }

    public static void reportAboutStopServiceClick(String str) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("pageid", "0204");
        linkedHashMap.put("pagename", "about_page");
        // The caller supplies the timestamp text, which goes out unchanged as "ts".
        reportEventWithTimestamp("", "CLICK_MINE_ABOUT_STOP_SERVICE_STOP", linkedHashMap, str);
    }

    public static void reportAutoLocationAgreeClick(String str) {
        reportPageEvent(new LinkedHashMap<>(), "0104", "reward_page", str, "MYCENTER_CLICK_AGREE_AUTO_LOCATION");
    }

    public static void reportHotTabSwitchClick(String str, String str2, String str3) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("pageid", str);
        linkedHashMap.put("pagename", str2);
        linkedHashMap.put("hotTabName", str3);
        reportPageEvent(linkedHashMap, "0104", "reward_page", "MainActivity", "MYCENTER_CLICK_SWITCH_HOT_TAB");
    }

    public static void reportTaskCategoryMoreClick(String str, String str2, int i) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("category", str);
        linkedHashMap.put("name", str2);
        linkedHashMap.put("appOrder", Integer.toString(i));
        reportPageEvent(linkedHashMap, "0103", "task_catogary_page", "MainActivity", "MYCENTER_CLICK_TASK_CATEGORY_MORE");
    }

    public static void reportTaskStartDetailClick(String str, String str2, String str3) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("taskid", str);
        linkedHashMap.put("taskName", str2);
        linkedHashMap.put("provider", str3);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        // The grade is sent as a string even when nothing is stored, so -1 becomes "-1".
        linkedHashMap.put("gradelevel", String.valueOf(PreferenceManager.getInstance().getInt("energy_grade", -1)));
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        reportEventByPolicy("MYCENTER_CLICK_TASK_START_DETAIL", linkedHashMap);
    }

    /**
     * "enable" carries the flag as "1" or "0".
     */
    public static void reportTaskGuideSettingsClick(String str, String str2, boolean action) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("enable", toFlagString(action));
        reportPageEvent(linkedHashMap, "0352", "task_guide_settings_page", str, str2);
    }

    public static void reportTaskGuideSettingsEntryClick(String str) {
        reportPageEvent(new LinkedHashMap<>(), "0213", "setting_page", str, "CLICK_SETTIGNS_TASK_GUIDE_SETTINGS");
    }

    /**
     * A clickType of -1 leaves that key out. The grade is sent as a string even when it is -1.
     */
    public static void reportTaskDetailItemClick(String str, String str2, String str3, String str4, String str5, String str6, int i, int i2) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("taskName", str5);
        linkedHashMap.put("taskid", str4);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        linkedHashMap.put("provider", str6);
        linkedHashMap.put("appOrder", Integer.toString(i));
        linkedHashMap.put("gradelevel", String.valueOf(PreferenceManager.getInstance().getInt("energy_grade", -1)));
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        if (i2 != -1) {
            linkedHashMap.put("clickType", String.valueOf(i2));
        }
        reportPageEvent(linkedHashMap, str, str2, str3, "MYCENTER_CLICK_TASK_DETAIL_ITEM");
    }

    public static void reportExperiencePioneerTabPage(String str, LinkedHashMap<String, String> linkedHashMap) {
        LinkedHashMap<String,String> linkedHashMap2 = new LinkedHashMap<>();
        linkedHashMap2.put("pageid", "0111");
        linkedHashMap2.put("pagename", "experience_pioneer_tab_page");
        // Caller entries are copied after the defaults, so they can replace pageid or pagename. A
        // null map sends just the defaults. The caller's map is not changed.
        if (linkedHashMap != null) {
            linkedHashMap2.putAll(linkedHashMap);
        }
        reportEventWithParams("", str, linkedHashMap2);
    }

    public static void reportLocationPermissionAgreed(String str, String str2, String str3) {
        reportPageEvent(new LinkedHashMap<>(), str2, str3, str, "MYCENTER_CLICK_AGREE_LOCATION_PERMISSION");
    }

    /**
     * Sends the caller's map through the policy as it stands, with no page keys added.
     */
    public static void reportEvent(String str, LinkedHashMap<String, String> linkedHashMap) {
        reportEventByPolicy(str, linkedHashMap);
    }

    public static void reportBulletinCancel(String str) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("actionType", str);
        reportPageEvent(linkedHashMap, "0101", "home_page", "MainActivity", "MYCENTER_CLICK_BULLETIN_CANCLE");
    }

    public static void reportVersionUpgradeClick(String str, String str2) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("clickType", str);
        linkedHashMap.put("upgradeVersion", str2);
        reportEventWithParams("", "CLICK_MYCENTER_VERSION_UPGRADE", linkedHashMap);
    }

    public static void reportBulletinTextJump(String str, String str2) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("bulletinId", str);
        linkedHashMap.put("packageName", str2);
        reportPageEvent(linkedHashMap, "0101", "home_page", "MainActivity", "MYCENTER_CLICK_BULLETIN_TEXT_JUMP");
    }

    public static void reportVipListItemClick(String str, String str2, String str3, String str4, int i) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("serviceid", str);
        linkedHashMap.put("servicename", str2);
        // Any negative order is left out here, whereas most methods in this class treat only -1 as
        // unset.
        if (i > -1) {
            linkedHashMap.put("appOrder", String.valueOf(i));
        }
        linkedHashMap.put("servicename", str2);
        reportPageEvent(linkedHashMap, "0202", "vip_list_page", str3, str4);
    }

    public static void reportRewardItemClick(String str, String str2, String str3, int i) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(i));
        linkedHashMap.put("campaignid", str);
        linkedHashMap.put("name", str2);
        linkedHashMap.put("campaignType", str3);
        reportPageEvent(linkedHashMap, "0101", "home_page", "MainActivity", "MYCENTER_CLICK_REWARD_ITEM");
    }

    /**
     * Changes the caller's map in place. A null map throws NullPointerException.
     */
    public static void reportWelfareCenterPage(String fromCode, LinkedHashMap<String, String> paras) {
        paras.put("pageid", "0472");
        paras.put("pagename", "welfare_center_page");
        paras.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventWithParams("", fromCode, paras);
    }

    public static void reportWelfareCampaignClick(String pageName, String campaignId, String campaignName) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("campaignid", campaignId);
        linkedHashMap.put("campaignname", campaignName);
        reportPageEvent(linkedHashMap, "0201", "wellfare_list_page", pageName, "MYCENTER_CLICK_CAMPAIGN_ITEM");
    }

    public static void reportCampaignPageClick(String str, String str2) {
        reportPageEvent(new LinkedHashMap<>(), "0107", "campaign_page", str, str2);
    }

    /**
     * When z is true the event is tied to the settings page; otherwise it is tied to the home
     * page.
     */
    public static void reportSettingOrHomeClick(String str, boolean z, String str2) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String str3 = "0101";
        if (z) {
            str3 = "0213";
        }
        String str4 = "home_page";
        if (z) {
            str4 = "setting_page";
        }
        reportPageEvent(linkedHashMap, str3, str4, str, str2);
    }

    /**
     * Maps true to "1" and false to "0".
     */
    public static String toFlagString(boolean action) {
        return action ? "1" : "0";
    }

    public static void reportCourseDeleteClick(String pagename1, String courseId, String courseName) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("courseId", courseId);
        linkedHashMap.put("courseName", courseName);
        reportPageEvent(linkedHashMap, "0225", "my_part_course_page", pagename1, "MYCENTER_CLICK_COURSE_DELETE_COURSE");
    }

    /**
     * Fills in the common page keys and goes through the policy. The map passed in is changed in
     * place. Keys put here replace any value the caller set under the same name. Because this is a
     * LinkedHashMap, a replaced key keeps its first position in iteration order.
     */
    private static void reportPageEvent(LinkedHashMap<String, String> map, String pageid, String pagename, String pagename1, String event) {
        map.put("pageid", pageid);
        map.put("pagename", pagename);
        map.put("activity", pagename1);
        map.put("eventId", event);
        map.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventByPolicy(event, map);
    }

    public static void reportLocationPermissionDenied(String str, String str2, String str3) {
        reportPageEvent(new LinkedHashMap<>(), str2, str3, str, "MYCENTER_CLICK_DENY_LOCATION_PERMISSION");
    }

    /**
     * Like reportPageEvent but with two jump keys, and with no "eventId" put into the map.
     */
    private static void reportValleJumpEvent(LinkedHashMap<String, String> linkedHashMap, String pageid, String pagename, String pagename1, String valleurl, String jumptype, String event) {
        linkedHashMap.put("pageid", pageid);
        linkedHashMap.put("pagename", pagename);
        linkedHashMap.put("activity", pagename1);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        linkedHashMap.put("valle_url", valleurl);
        linkedHashMap.put("jump_type", jumptype);
        reportEventByPolicy(event, linkedHashMap);
    }

    /**
     * Changes the caller's map in place. A null map throws NullPointerException.
     */
    public static void reportWithTerminalType(String str, LinkedHashMap<String, String> linkedHashMap) {
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventWithParams("", str, linkedHashMap);
    }

    public static void reportJumpOutAccount(String logintype) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("logintype", logintype);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        reportEventWithParams("", "MYCENTER_JUMP_OUT_ACCOUNT", linkedHashMap);
    }

    public static void reportTaskClick(String pageid, String pagename, String pagename1, String event, String taskid, String taskName, String packageName, String provider, int appOrder, int clickType) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("taskid", taskid);
        linkedHashMap.put("taskName", taskName);
        linkedHashMap.put("package", packageName);
        linkedHashMap.put("provider", provider);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        // A missing grade (-1) is sent here as an empty string. Other methods in this class send
        // the text "-1" instead.
        int grade = PreferenceManager.getInstance().getInt("energy_grade", -1);
        linkedHashMap.put("gradelevel", grade == -1 ? "" : String.valueOf(grade));
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        if (clickType != -1) {
            linkedHashMap.put("clickType", String.valueOf(clickType));
        }
        reportPageEvent(linkedHashMap, pageid, pagename, pagename1, event);
    }

    public static void reportJumpOutThirdApp(String campaignid, String campaignname, String destination, String activity, boolean oversea) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("id", campaignid);
        linkedHashMap.put("campaignname", campaignname);
        linkedHashMap.put("destination", destination);
        linkedHashMap.put("module", activity);
        // "jumptype" is present only for overseas jumps. Otherwise the key is absent rather than
        // set to another value.
        if (oversea) {
            linkedHashMap.put("jumptype", "0");
        }
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        // The grade is sent as a string even when nothing is stored, so -1 becomes "-1".
        linkedHashMap.put("gradelevel", String.valueOf(PreferenceManager.getInstance().getInt("energy_grade", -1)));
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        reportEventByPolicy("MYCENTER_JUMP_OUT_THIRDAPP", linkedHashMap);
    }

    public static void reportEnergyPrivilegeDetailClick(String pagename1, String privilegeID, String privName, String cn, String event) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        // The privilege id itself becomes the key, with the name as its value. The pair is added
        // only when both are non-empty.
        if (!TextUtils.isEmpty(privName) && !TextUtils.isEmpty(privilegeID)) {
            linkedHashMap.put(privilegeID, privName);
        }
        if (!TextUtils.isEmpty(cn)) {
            linkedHashMap.put("name", cn);
        }
        reportPageEvent(linkedHashMap, "0228", "energy_privilege_detail_page", pagename1, event);
    }

    public static void reportCampaignJumpOutMyCenter(String campaignid, String campaignname, String destination, String module) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("id", campaignid);
        linkedHashMap.put("campaignname", campaignname);
        linkedHashMap.put("destination", destination);
        linkedHashMap.put("module", module);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        // The grade is sent as a string even when nothing is stored, so -1 becomes "-1".
        linkedHashMap.put("gradelevel", String.valueOf(PreferenceManager.getInstance().getInt("energy_grade", -1)));
        linkedHashMap.put("userid", AccountUtils.getCacheAccountUid());
        reportEventByPolicy("MYCENTER_CLICK_CAMPAIGN_JUMP_OUT_MYCENTER", linkedHashMap);
    }

    public static void reportClickEvent(String event, String clickType, String clickId, String clickName, String pageName, String levelOneColumn, String levelOneColumnId, String levelOneColumnName, String levelTwoColumn, String levelTwoColumnId, String levelTwoColumnName, String pageExtend, Integer appOrder) {
        // Page id and share type are always sent as "".
        buildClickEvent(event, clickType, clickId, clickName, pageName, levelOneColumn, levelOneColumnId, levelOneColumnName, levelTwoColumn, levelTwoColumnId, levelTwoColumnName, pageExtend, appOrder, "", "");
    }

    public static void reportBulletinDialogPop() {
        reportPageEvent(new LinkedHashMap<>(), "0101", "home_page", "MainActivity", "MYCENTER_POP_BULLETIN_DIALOG");
    }

    /**
     * Every key is put even when its value is null or empty. Only a null appOrder leaves
     * "appOrder" out.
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
        if (appOrder != null) {
            linkedHashMap.put("appOrder", Integer.toString(appOrder));
        }
        linkedHashMap.put("pageId", pageId);
        linkedHashMap.put("shareType", mobPlatCode);
        reportEventByPolicy(event, linkedHashMap);
    }

    /**
     * Routes every event built here. Outside China, an event goes through the stored switches
     * unless the user is a guest and "IS_LOG_REPORT_GUEST" is on. While "NOT_QUERY_LOG_REPORT" is
     * true, which is its default, the event is only cached, not sent. Once it is false, the event
     * is sent only while "IS_LOG_REPORT" is true; otherwise it is dropped with no trace. In China,
     * or for a guest with guest reporting on, the event is always sent at once.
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
     * A value of -1 for type, order or exposure type leaves that key out. "from" is always
     * "MainActivity".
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
     * Sends straight to the reporter and skips the policy routing, so callers of this method are
     * never cached or dropped by the stored switches. User id, tracking limit and OAID are set
     * again on every call, before the send.
     */
    public static void sendEvent(String event, @NonNull LinkedHashMap<String, String> linkedHashMap, boolean action) {
        AppOpsReporter.setUserId(AccountUtils.getCacheAccountUid());
        AppOpsReporter.setTrackLimited(AccountUtils.isTrackLimited());
        AppOpsReporter.setOaid(AccountUtils.getOaid());
        // When action is true, the send is async while the checker is off and sync while it is on.
        // When action is false, the send is always sync, and the cache is flushed afterwards while
        // the checker is off.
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

    public static void reportColumnItemClick(String str, String str2, String str3, String str4, int i, String str5, String str6, String str7, String str8) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(i));
        linkedHashMap.put("camName", str2);
        linkedHashMap.put("relatedType", str3);
        linkedHashMap.put("relatedId", str4);
        linkedHashMap.put("moduleName", str8);
        // The titles are added only for "columnItem". The constant is on the left, so a null str7
        // just skips them.
        if ("columnItem".equals(str7)) {
            linkedHashMap.put("mainTitle", str5);
            linkedHashMap.put("subTitle", str6);
        }
        reportPageEvent(linkedHashMap, "0101", "home_page", "MainActivity", str);
    }

    /**
     * "clickType" is put first so it comes before the exposure fields. A value of -1 leaves it
     * out.
     */
    public static void reportExposureClick(ExposureInfo exposureInfo, int i) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        if (i != -1) {
            linkedHashMap.put("clickType", String.valueOf(i));
        }
        fillExposureInfo(exposureInfo, linkedHashMap);
    }

    public static void reportHomePageEvent(String activity, String event) {
        reportPageEvent(new LinkedHashMap<>(), "0101", "home_page", activity, event);
    }

    /**
     * Wraps the caller's params into an envelope. The outgoing map holds only ts, from, eventId
     * and four JSON strings, so the caller's keys travel inside "params" and not as top-level
     * keys. The "ts" pattern gives 17 digits: 4 for the year, 2 each for month, day, hour, minute
     * and second, and 3 for milliseconds.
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
        clickEventInfo.setTs(DateUtil.formatNow("yyyyMMddHHmmssSSS"));
        clickEventInfo.setFrom(from);
        clickEventInfo.setEventId(event);
        clickEventInfo.setIsVisitor(AccountUtils.isGuestMode() ? "1" : "0");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("ts", clickEventInfo.getTs());
        linkedHashMap.put("from", from);
        linkedHashMap.put("eventId", event);
        linkedHashMap.put("params", JsonUtil.toJsonString(clickEventInfo.getParams()));
        linkedHashMap.put("accInfo", JsonUtil.toJsonString(clickEventInfo.getAccInfo()));
        linkedHashMap.put("devInfo", JsonUtil.toJsonString(clickEventInfo.getDevInfo()));
        linkedHashMap.put("custInfo", JsonUtil.toJsonString(clickEventInfo.getCustInfo()));
        reportEventByPolicy(event, linkedHashMap);
    }

    /**
     * Changes the caller's map in place. A null map throws NullPointerException.
     */
    public static void reportHomePageEventWith(String event, LinkedHashMap<String, String> map) {
        map.put("pageid", "0101");
        map.put("pagename", "home_page");
        map.put("activity", "MainActivity");
        reportEventWithParams("", event, map);
    }

    /**
     * Same envelope as reportEventWithParams, except that "ts" is the caller's string as given
     * rather than the current time. The params are serialized straight from the argument.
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
     * Type and exposure type are passed as -1, so only "appOrder" of the three can appear.
     */
    public static void reportGrowthValueExposure(String relatedId, String relatedName, int appOrder) {
        reportRelatedExposure("0338", "hw_level_value_detail_page", relatedId, relatedName, -1, appOrder, -1, "HOME_PAGE_GROWTH_VALUE_ITEM_EXPOSURE", "MainActivity");
    }

    /**
     * Page keys are put into the caller's map, replacing existing ones, before it is wrapped.
     */
    private static void reportPageParams(LinkedHashMap<String,String> paras, String from, String pageid, String pagename, String event) {
        paras.put("pageid", pageid);
        paras.put("pagename", pagename);
        reportEventWithParams(from, event, paras);
    }

    /**
     * Changes the caller's map in place. A null map throws NullPointerException.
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
        // Caller entries are copied after the defaults, so they can replace pageid or pagename. A
        // null map is allowed, and the caller's map is not changed.
        if (map != null) {
            arr.putAll(map);
        }
        reportEventWithParams("", event, arr);
    }

    /**
     * str becomes the event, str2 becomes pageid and str3 becomes pagename.
     */
    public static void reportTaskItemClick(String str, String str2, String str3, String str4, String str5, String str6, int i) {
        LinkedHashMap<String, String> arr = new LinkedHashMap<>();
        arr.put("appOrder", Integer.toString(i));
        arr.put("taskName", str5);
        arr.put("taskid", str4);
        arr.put("provider", str6);
        reportPageEvent(arr, str2, str3, "MainActivity", str);
    }

    public static void reportExposure(ExposureInfo exposureInfo) {
        fillExposureInfo(exposureInfo, new LinkedHashMap<>());
    }

    /**
     * str becomes the event, str2 becomes pageid and str3 becomes pagename.
     */
    public static void reportTaskExposure(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i) {
        LinkedHashMap<String, String> arr = new LinkedHashMap<>();
        arr.put("appOrder", Integer.toString(i));
        arr.put("taskName", str5);
        arr.put("taskid", str4);
        arr.put("package", str6);
        arr.put("provider", str7);
        reportPageEvent(arr, str2, str3, "MainActivity", str);
    }

    /**
     * A value of -1 for type, order or exposure type leaves that key out, so 0 is still reported.
     * Page id and name come from the info object and are not fixed here.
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

    public static void reportCampaignExposure(String event, String camName, String relatedType, String relatedId, int appOrder) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("camName", camName);
        linkedHashMap.put("relatedType", relatedType);
        linkedHashMap.put("relatedId", relatedId);
        reportPageEvent(linkedHashMap, "0107", "campaign_page", "MainActivity", event);
    }

    /**
     * A "from" entry is taken out of the map and used as the envelope's "from", so it is not
     * repeated inside "params". The caller's map is changed. A key that is present but has a null
     * value yields a null "from". A missing key yields "".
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
     * Adds the terminal type, then the home page keys, all into the caller's map.
     */
    public static void reportEventWithTerminal(String event, LinkedHashMap<String, String> map) {
        map.put("terminaltype", PhoneDeviceInfo.getModel());
        reportHomePageEventWith(event, map);
    }

    /**
     * Changes the caller's map in place. A null map throws NullPointerException.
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

    public static void reportMainQuickEntryClick(String activity, String name, String relatedType, String relatedId, int appOrder) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("appOrder", Integer.toString(appOrder));
        linkedHashMap.put("name", name);
        linkedHashMap.put("relatedType", relatedType);
        linkedHashMap.put("relatedId", relatedId);
        linkedHashMap.put("terminaltype", PhoneDeviceInfo.getModel());
        reportPageEvent(linkedHashMap, "0101", "home_page", activity, "MYCENTER_CLICK_MAIN_QUICK_ENTRY_ITEM");
    }

    public static void reportHwLevelPageClick(String activity, String privilegeID, String privName, String cn, String event) {
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        // The privilege id itself becomes the key, with the name as its value. The pair is added
        // only when both are non-empty.
        if (!TextUtils.isEmpty(privName) && !TextUtils.isEmpty(privilegeID)) {
            linkedHashMap.put(privilegeID, privName);
        }
        if (!TextUtils.isEmpty(cn)) {
            linkedHashMap.put("name", cn);
        }
        reportPageEvent(linkedHashMap, "0237", "hw_level_page", activity, event);
    }

    /**
     * Jump-ins whose source equals "mycenter", in any case, are ignored. This event goes through
     * sendEvent with action true, so the policy switches never hold it back.
     */
    public static void reportThirdAppJumpIn(String str, String str2, String str3, String str4) {
        if ("mycenter".equalsIgnoreCase(str)) {
            return;
        }
        LinkedHashMap<String, String> arr = new LinkedHashMap<>();
        arr.put("sid", EventRecord.getLaunchSessionId());
        arr.put("from", str);
        arr.put("terminaltype", PhoneDeviceInfo.getModel());
        // "gradelevel" is added only where the energy feature is supported. A stored grade of -1
        // is sent as an empty string.
        if (SysCfgUtil.isSupport("energy")) {
            int grade = PreferenceManager.getInstance().getInt("energy_grade", -1);
            arr.put("gradelevel", grade == -1 ? "" : String.valueOf(grade));
        }
        arr.put("userid", str2);
        arr.put("sourcedata", str3);
        // "message_id" is left out entirely when it is null or empty.
        if (!TextUtils.isEmpty(str4)) {
            arr.put("message_id", str4);
        }
        sendEvent("MYCENTER_THIRDAPP_JUMP_IN_MYCENTER", arr, true);
    }

    /**
     * str becomes pageid, str2 becomes pagename, str3 becomes activity and str7 becomes the event.
     */
    public static void reportMyPartClick(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        LinkedHashMap<String, String> arr = new LinkedHashMap<>();
        arr.put("packageName", str4);
        arr.put("appid", str6);
        arr.put("serviceid", str5);
        reportPageEvent(arr, str, str2, str3, str7);
    }

    public static void reportTaskButtonClick(String pageId, String pageName, String activity, String event,
            String taskId, String taskName, String packageName, String provider, int position, int clickType) {
        LinkedHashMap<String, String> map = taskParams(taskId, taskName, provider, position);
        map.put("packageName", packageName);
        map.put("clickType", String.valueOf(clickType));
        reportPageEvent(map, pageId, pageName, activity, event);
    }

    public static void reportTaskStart(String taskId, String taskName, String provider) {
        reportPageEvent(taskParams(taskId, taskName, provider, -1), "0102", "task_guide_page", "MainActivity",
                "MYCENTER_TASK_START");
    }

    public static void reportAppJump(String taskId, String taskName, String packageName, String from,
            boolean success) {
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
        LinkedHashMap<String, String> map = taskParams(taskId, taskName, provider, position);
        map.put("clickType", String.valueOf(clickType));
        reportPageEvent(map, pageId, pageName, activity, "MYCENTER_CLICK_TASK_RECEIVE_AWARD");
    }

    /**
     * A position of -1 leaves "appOrder" out.
     */
    private static LinkedHashMap<String, String> taskParams(String taskId, String taskName, String provider,
            int position) {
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
