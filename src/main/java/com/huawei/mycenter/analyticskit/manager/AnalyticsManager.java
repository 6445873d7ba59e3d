package com.huawei.mycenter.analyticskit.manager;

import java.util.LinkedHashMap;

import unnamed.AppOpsReporter;

/**
 * Operation events: a numbered, named operation with the time it took and how it ended, sent to
 * the operations reporter.
 */
public final class AnalyticsManager {
    private AnalyticsManager() {
    }

    public static final class AnalyticsEventBuilder {
        private int eventId;
        private String eventName;
        private long startTime;
        private long endTime;
        private String statusCode;
        private String statusMessage;

        public void setEventId(int eventId) {
            this.eventId = eventId;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }

        /**
         * The event as set so far; later changes to the builder do not reach it.
         */
        public AnalyticsEvent build() {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("eventId", String.valueOf(eventId));
            params.put("costTime", String.valueOf(endTime - startTime));
            params.put("statusCode", statusCode);
            params.put("statusMessage", statusMessage);
            return new AnalyticsEvent(eventName, params);
        }
    }

    public static final class AnalyticsEvent {
        private final String eventName;
        private final LinkedHashMap<String, String> params;

        AnalyticsEvent(String eventName, LinkedHashMap<String, String> params) {
            this.eventName = eventName;
            this.params = params;
        }

        public void send() {
            AppOpsReporter.onEvent(1, eventName, params);
        }
    }
}
