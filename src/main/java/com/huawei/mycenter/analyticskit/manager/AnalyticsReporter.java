package com.huawei.mycenter.analyticskit.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ReportManager;

/**
 * The screens' static entry to analytics. Each call is reported as one event named after the call;
 * its values go with it in call order (keys p1, p2, ...), except that a map's entries keep their
 * own keys and a call with the thirteen or fifteen click arguments is reported as a click event.
 */
public final class AnalyticsReporter {
    private static final int CLICK_ARGS = 13;

    private static final int CLICK_ARGS_WITH_LINK = 15;

    private AnalyticsReporter() {
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static Integer number(Object value) {
        return value instanceof Integer ? (Integer) value : null;
    }

    @SuppressWarnings("unchecked")
    private static void record(String name, Object... values) {
        if (values.length == CLICK_ARGS || values.length == CLICK_ARGS_WITH_LINK) {
            String[] s = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                s[i] = text(values[i]);
            }
            if (values.length == CLICK_ARGS) {
                ReportManager.getInstance().clickEvent(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9],
                        s[10], s[11], number(values[12]));
            } else {
                ReportManager.getInstance().clickEvent(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9],
                        s[10], s[11], number(values[12]), s[13], s[14]);
            }
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        int position = 1;
        for (Object value : values) {
            if (value instanceof Map) {
                params.putAll((Map<String, String>) value);
            } else if (value != null) {
                params.put("p" + position, String.valueOf(value));
            }
            position++;
        }
        ReportManager.getInstance().reportClickInfo(null, name, params);
    }

    public static void reportEvent(Object... values) {
        record("reportEvent", values);
    }

    public static void reportClick(Object... values) {
        record("reportClick", values);
    }

    public static void report(Object... values) {
        record("report", values);
    }

    public static void reportClickEvent(Object... values) {
        record("reportClickEvent", values);
    }

    public static void onEvent(Object... values) {
        record("onEvent", values);
    }

    public static void onClickEvent(Object... values) {
        record("onClickEvent", values);
    }

    public static void reportCampaignClick(Object... values) {
        record("reportCampaignClick", values);
    }

    public static void reportTaskClick(Object... values) {
        record("reportTaskClick", values);
    }

    public static void reportLoginEntry(Object... values) {
        record("reportLoginEntry", values);
    }

    public static void reportCampaignJump(Object... values) {
        record("reportCampaignJump", values);
    }

    public static void reportAppJump(Object... values) {
        record("reportAppJump", values);
    }

    public static void reportTaskItemClick(Object... values) {
        record("reportTaskItemClick", values);
    }

    public static void reportSuggestTaskClick(Object... values) {
        record("reportSuggestTaskClick", values);
    }

    public static void reportSearchKeyword(Object... values) {
        record("reportSearchKeyword", values);
    }

    public static void reportPrivilegeClick(Object... values) {
        record("reportPrivilegeClick", values);
    }

    public static void reportPermissionGranted(Object... values) {
        record("reportPermissionGranted", values);
    }

    public static void reportPermissionDenied(Object... values) {
        record("reportPermissionDenied", values);
    }

    public static void reportLocationResult(Object... values) {
        record("reportLocationResult", values);
    }

    public static void reportItemClick(Object... values) {
        record("reportItemClick", values);
    }

    public static void reportFullEvent(Object... values) {
        record("reportFullEvent", values);
    }

    public static void reportEventWithParams(Object... values) {
        record("reportEventWithParams", values);
    }

    public static void reportEventMap(Object... values) {
        record("reportEventMap", values);
    }

    public static void reportCustomEvent(Object... values) {
        record("reportCustomEvent", values);
    }

    public static void reportContentClick(Object... values) {
        record("reportContentClick", values);
    }

    public static void reportCampaignAppInfo(Object... values) {
        record("reportCampaignAppInfo", values);
    }

    public static void reportCampaignApp(Object... values) {
        record("reportCampaignApp", values);
    }

    public static void reportAppOpen(Object... values) {
        record("reportAppOpen", values);
    }

    public static void onCustomEvent(Object... values) {
        record("onCustomEvent", values);
    }
}
