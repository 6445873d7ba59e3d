/*
 * Formats dates and reports the device clock format for web pages through the JSGlobal contract.
 * getDateFormatTimeString parses a JSON request and hands its fields, together with the engine's
 * activity, to DateUtil. getGlobalParameter builds a fresh GlobalInfo and returns it as JSON. Both
 * need setJsEngine to have supplied an engine, and they answer with an empty or default result
 * when the engine or its activity is missing.
 */
package com.huawei.mycenter.module.base.js;

import com.huawei.mycenter.util.DateUtil;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSGlobal;
import com.huawei.mycenter.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Route;
import unnamed.MyCenterLog;

@Route(uri = JSGlobal.class)
public class JSGlobalImp implements JSGlobal {

    private static final String TAG = "JSGlobalImp";

    private static final String UTC_TIME = "utcTime";

    private static final String TIME_ZONE = "timeZone";

    private static final String FLAGS = "flags";

    private static final String TYPE = "type";

    private JsEngine mJsEngine;

    private GlobalInfo mGlobalInfo;

    @Override
    public String getFormatTimeString(String timeStr, String formatPattern) {
        // A null or empty pattern falls back to DateUtil's medium format instead of formatUtcDate.
        if (!TextUtils.isEmpty(formatPattern)) {
            return DateUtil.formatUtcDate(timeStr, formatPattern);
        }
        return DateUtil.formatDateMedium(timeStr);
    }

    @Override
    public String getDateFormatTimeString(String operate) {
        // Every failure path returns an empty string rather than throwing: empty input, no engine,
        // no activity or malformed JSON.
        if (TextUtils.isEmpty(operate)) {
            MyCenterLog.f(TAG, "getDateFormatTimeString() json is null");
            return "";
        }
        try {
            if (mJsEngine == null) {
                MyCenterLog.f(TAG, "getDateFormatTimeString(), mJsEngine is null");
                return "";
            }
            Activity activity = mJsEngine.getActivity();
            if (activity != null) {
                JSONObject jsonObject = new JSONObject(String.valueOf(operate));
                String utcTime = JsonUtil.getString(jsonObject, UTC_TIME);
                String timeZone = JsonUtil.getString(jsonObject, TIME_ZONE);
                // flags is read with 0 as its default, so a request without that key is formatted
                // with no flags set.
                int flags = JsonUtil.getInt(jsonObject, FLAGS, 0);
                String type = JsonUtil.getString(jsonObject, TYPE);
                return DateUtil.formatDateWithFlags(activity, utcTime, timeZone, flags, type);
            } else {
                MyCenterLog.f(TAG, "getDateFormatTimeString(), mJsEngine.getActivity() is null");
                return "";
            }
        } catch (JSONException e) {
            MyCenterLog.f(TAG, "json error");
            return "";
        }
    }

    @Override
    public String getGlobalParameter() {
        // A new GlobalInfo is built on each call, so twelveHourFormat stays false when the engine
        // or activity is missing.
        mGlobalInfo = new GlobalInfo();
        if (mJsEngine == null) {
            MyCenterLog.f(TAG, "getGlobalParameter(), mJsEngine is null");
        } else {
            Activity activity = mJsEngine.getActivity();
            if (activity != null) {
                // true:12 hour
                // false:24 hour
                mGlobalInfo.setTwelveHourFormat(!DateFormat.is24HourFormat(activity));
            } else {
                MyCenterLog.f(TAG, "getGlobalParameter(), mJsEngine.getActivity() is null");
            }
        }
        return JsonUtil.toJson(mGlobalInfo);
    }

    /**
     * Carries the clock format that getGlobalParameter serializes; twelveHourFormat is true when
     * the device is not in 24-hour mode.
     */
    public static class GlobalInfo {
        private boolean twelveHourFormat;

        public boolean isTwelveHourFormat() {
            return twelveHourFormat;
        }

        public void setTwelveHourFormat(boolean twelveHourFormat) {
            this.twelveHourFormat = twelveHourFormat;
        }
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }
}
