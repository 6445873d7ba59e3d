/*
 * Serves calendar calls from the page: checking and requesting calendar permission, adding
 * campaigns and events, querying and deleting events, and reading the default-add preference.
 * Every call that needs the activity first checks that the engine and its activity exist. Without
 * them it returns false, -1 or nothing.
 */
package com.huawei.mycenter.module.base.js;

import android.app.Activity;

import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCalendar;
import com.huawei.mycenter.util.CalendarUtil;

import unnamed.PreferenceManager;
import unnamed.CalendarEventHelper;
import unnamed.CalendarPermissionHelper;
import unnamed.MyCenterLog;
import unnamed.Route;

/**
 * JSCalendar实现类
 */
@Route(uri = JSCalendar.class)
public class JSCalendarImp implements JSCalendar {
    /**
     * Public template for the permission-result script; the value is inserted unquoted.
     */
    public static final String JS_CALENDAR_PERMISSIONS_RESULT = "onCalendarPermissionsResult(%s)";

    private static final String TAG = "JSCalendarImp";

    private JsEngine mJsEngine;

    @Override
    public boolean hasCalendarPermission() {
        MyCenterLog.info(TAG, "hasCalendarPermission");
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            MyCenterLog.error(TAG, "hasCalendarPermission,mJsEngine is null or activity is null");
            return false;
        } else {
            MyCenterLog.info(TAG, "hasCalendarPermission requestCalendarPermissions");
            // True only when the helper finds every calendar permission granted.
            return CalendarPermissionHelper.hasAllPermissions(mJsEngine.getActivity());
        }
    }

    @Override
    public void requestCalendarPermission() {
        MyCenterLog.info(TAG, "requestCalendarPermission");
        // Rapid repeated calls are ignored, as is a missing engine or activity.
        if (mJsEngine == null || mJsEngine.getActivity() == null || ViewClickUtil.isRapidClick()) {
            return;
        } else {
            MyCenterLog.info(TAG, "requestCalendarPermission requestCalendarPermissions");
        }
        Activity activity = mJsEngine.getActivity();
        String[] perms = CalendarPermissionHelper.getCalendarPermissions();
        // Requests the permissions with request code 6 and the "WebViewFragment" tag; the callback
        // bound to the activity handles the result.
        CalendarPermissionHelper.requestPermissions(activity, perms, 6,
                new CalendarUtil.CalendarPermissionCallback(activity), "WebViewFragment");
    }

    @Override
    public void addCampaignToCalendar(String eventName, String eventId, long eventTime, String eventBody) {
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            return;
        }
        // The activity must be a BaseActivity, or the cast throws ClassCastException.
        CalendarUtil.addCampaignToCalendar((BaseActivity) mJsEngine.getActivity(), eventName, eventId, eventTime,
                eventBody);
    }

    @Override
    public int addCalendarEvent(String eventName, String eventId, long eventTime, String eventBody) {
        MyCenterLog.info(TAG, "addCalendarEvent");
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            // -1 means no activity was available; otherwise the helper's result is returned
            // unchanged.
            return -1;
        }
        return CalendarEventHelper.addEvent(mJsEngine.getActivity(), eventName, eventId, eventTime, eventBody);
    }

    @Override
    public int queryCalendarEvent(String eventName, String eventId, long eventTime, String eventBody) {
        MyCenterLog.info(TAG, "queryCalendarEvent");
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            return -1;
        }
        return CalendarEventHelper.queryEvent(mJsEngine.getActivity(), eventName, eventId, eventTime, eventBody);
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    @Override
    public int deleteCalendarEvent(String eventName, String eventId, long eventTime, String eventBody) {
        MyCenterLog.info(TAG, "deleteCalendarEvent");
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            return -1;
        }
        return CalendarEventHelper.deleteEvent(mJsEngine.getActivity(), eventName, eventId, eventTime, eventBody);
    }

    @Override
    public boolean isDefaultAddCalendar() {
        // Returns false when the preference has never been set.
        return PreferenceManager.getInstance()
                .getBoolean("is_default_add_calendar", false);
    }
}
