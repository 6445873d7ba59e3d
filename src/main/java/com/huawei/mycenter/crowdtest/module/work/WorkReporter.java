/*
 * Sends work-level analytics events with the device status attached, each using the same scene
 * type. An event records the given start time and the time of sending, so it covers the span from
 * startTime to the report.
 */
package com.huawei.mycenter.crowdtest.module.work;

import java.util.HashMap;
import java.util.Map;

import unnamed.EventRecord;

public class WorkReporter {
    /**
     * One builder shared by all calls; each call overwrites every field it uses before building.
     */
    private static final EventRecord.Builder reporter = new EventRecord.Builder();

    public static void report(String stage, String code, String message, long startTime) {
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("deviceStatus", DeviceStatusTracker.getDeviceStatus());
        reporter.setExtraFields(extraMap);
        reporter.setSceneResult(stage);
        reporter.setSceneType(42);
        reporter.setRequestTime(startTime);
        reporter.setResponseTime(System.currentTimeMillis());
        // The session id and url fields carry the result code and message.
        reporter.setSessionId(code);
        reporter.setUrl(message);
        reporter.build().reportAsync();
    }

    public static void reportStart(String stage) {
        // Uses the current time as the start, so both times are nearly equal and the event carries
        // the success code "0".
        reportSuccess(stage, System.currentTimeMillis());
    }

    public static void reportFailure(String stage, long startTime) {
        report(stage, "-1", "failed", startTime);
    }

    public static void reportSuccess(String stage, long startTime) {
        report(stage, "0", "success", startTime);
    }
}
