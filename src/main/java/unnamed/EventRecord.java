/*
 * Holds one analytics event, built through Builder, and sends it as an ordered string map. The
 * constructor formats the request, response and node times and computes the interval once.
 * buildParams rebuilds the map each time a report runs. The async methods hand their work to
 * ThreadUtil.runOrScheduleBackground, queue the event with AppOpsReporter under the label for
 * sceneType or a given name, and flush only while reportEnabled is on and ReportEnabledChecker is
 * not initializing. reportSync sends on the calling thread without the log and uid entries.
 */
package unnamed;

import com.huawei.mycenter.util.DateUtil;

import android.text.TextUtils;

import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event, built with Builder. Fields are fixed at construction and turned into a
 * parameter map for each report.
 */
public class EventRecord {
    /**
     * Set once when the class loads, from the current millisecond clock, and shared by every
     * record; it is used as the sid whenever a record has no session id of its own.
     */
    private static final String launchSessionId  = String.valueOf(System.currentTimeMillis());

    private final long nativeEndTime;
    private final String reqTimeStr;
    private final String rspTimeStr;
    private final String interval;
    private final String errorCode;
    private final String errorMessage;
    private final String sessionId;
    private final String methodName;
    private final String url;
    private final String fromSource;
    private final String sceneResult;
    private final String transactionId;
    private final String dirtyValue;
    private final String dialogShowed;
    private final String traceTag;
    private final String traceContent;
    private final String statusCode;
    private final String nodeTimeStr;
    private final String stackKey;
    private final Boolean isWarmStartUp;
    private final Integer startupDuration;
    private final Double fps;
    private final String scene;
    private final Integer droppedFrozenCount;
    private final Integer droppedHighCount;
    private final Integer droppedMiddleCount;
    private final Integer droppedNormalCount;
    private final Integer droppedBestCount;
    private final Integer costTime;
    private final Long imageSize;
    private final String fragment;
    private final Map<String, String> extraFields;
    private final AppInfo appInfo;
    private final int sceneType;
    /**
     * Process-wide switch read before each report or reportImmediately call. It is volatile, so a
     * change from setReportEnabled is seen by the background tasks. It does not stop onEvent from
     * queuing events, and reportWithMode does not read it.
     */
    private static volatile boolean reportEnabled = true;

    /**
     * Takes the builder's values by position, so the parameter order must match build(). interval
     * is the plain difference rspTime - reqTime: 1500 and 1200 give "300", and with neither time
     * set both are 0 and it is "0". The extraFields map is kept as the same reference, not copied.
     */
    private EventRecord(int sceneType, String dirtyValue, long nativeEndTime, String statusCode, String url,
                        long reqTime, long rspTime, String errorCode, String errorMessage, String sessionId,
                        String methodName, String sceneResult, AppInfo appInfo, String fromSource,
                        String transactionId, Map<String, String> extraFields, String tag, String dialogShowed,
                        long nodeTime, String traceContent, String traceTag, Integer startupDuration,
                        Boolean isWarmStartUp, String stackKey, Double fps, String scene, String fragment,
                        Integer costTime, Integer droppedFrozenCount, Integer droppedHighCount,
                        Integer droppedMiddleCount, Integer droppedNormalCount, Integer droppedBestCount,
                        Long imageSize) {
        this.sceneType = sceneType;
        this.dirtyValue = dirtyValue;
        this.nativeEndTime = nativeEndTime;
        this.statusCode = statusCode;
        this.url = url;
        this.reqTimeStr = DateUtil.formatTimestamp(reqTime);
        this.rspTimeStr = DateUtil.formatTimestamp(rspTime);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.sessionId = sessionId;
        this.interval = String.valueOf(rspTime - reqTime);
        this.methodName = methodName;
        this.sceneResult = sceneResult;
        this.appInfo = appInfo;
        this.fromSource = fromSource;
        this.extraFields = extraFields;
        this.transactionId = transactionId;
        this.dialogShowed = dialogShowed;
        this.nodeTimeStr = DateUtil.formatTimestamp(nodeTime);
        this.traceContent = traceContent;
        this.traceTag = traceTag;
        this.startupDuration = startupDuration;
        this.isWarmStartUp = isWarmStartUp;
        this.stackKey = stackKey;
        this.fps = fps;
        this.scene = scene;
        this.imageSize = imageSize;
        this.fragment = fragment;
        this.costTime = costTime;
        this.droppedFrozenCount = droppedFrozenCount;
        this.droppedHighCount = droppedHighCount;
        this.droppedMiddleCount = droppedMiddleCount;
        this.droppedNormalCount = droppedNormalCount;
        this.droppedBestCount = droppedBestCount;
    }

    public static String getLaunchSessionId() {
        return launchSessionId;
    }

    /**
     * Queues the event under the label for sceneType and then asks for an immediate flush.
     * reportWithStatus below differs only in calling report instead of reportImmediately.
     */
    private void reportWithTrace() {
        final LinkedHashMap<String, String> params = buildDefaultParams();
        String streamName = LabelLookup.getLabel(sceneType);
        AppOpsReporter.setUserId(AccountUtils.getCacheAccountUid());
        AppOpsReporter.onEvent(1, streamName, params);
        if (reportEnabled && !ReportEnabledChecker.isInitializing()) {
            AppOpsReporter.reportImmediately(1);
        }
    }

    private void reportWithStatus() {
        final LinkedHashMap<String, String> params = buildDefaultParams();
        String streamName = LabelLookup.getLabel(sceneType);
        AppOpsReporter.setUserId(AccountUtils.getCacheAccountUid());
        AppOpsReporter.onEvent(1, streamName, params);
        if (reportEnabled && !ReportEnabledChecker.isInitializing()) {
            AppOpsReporter.report(1);
        }
    }

    /**
     * Same as reportWithStatus except that the caller's eventName replaces the sceneType label.
     */
    private void reportWithEventName(String eventName) {
        final LinkedHashMap<String, String> params = buildDefaultParams();
        AppOpsReporter.setUserId(AccountUtils.getCacheAccountUid());
        AppOpsReporter.onEvent(1, eventName, params);
        if (reportEnabled && !ReportEnabledChecker.isInitializing()) {
            AppOpsReporter.report(1);
        }
    }

    /**
     * Once initialization is done the event goes through onStreamEvent; during initialization it
     * is only queued with onEvent. The reportEnabled flag plays no part here.
     */
    private void reportWithMode() {
        final LinkedHashMap<String, String> params = buildDefaultParams();
        String streamName = LabelLookup.getLabel(sceneType);
        AppOpsReporter.setUserId(AccountUtils.getCacheAccountUid());
        if (!ReportEnabledChecker.isInitializing()) {
            AppOpsReporter.onStreamEvent(1, streamName, params);
        } else {
            AppOpsReporter.onEvent(1, streamName, params);
        }
    }

    private void putMethodName(LinkedHashMap<String, String> params) {
        if (!TextUtils.isEmpty(methodName)) {
            params.put("methodName", methodName);
        }
    }

    /**
     * 立即上报
     */
    public static void reportIfEnabled() {
        // Flushes whatever earlier onEvent calls queued, under the same two conditions the
        // instance paths use; it queues nothing itself.
        if (reportEnabled && !ReportEnabledChecker.isInitializing()) {
            AppOpsReporter.report(1);
        }
    }

    /**
     * 设置上报开关
     */
    public static void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    private LinkedHashMap<String, String> buildDefaultParams() {
        return buildParams(false);
    }

    /**
     * Builds a fresh ordered map on each call. Null strings go in as null values, while
     * startupDuration, isWarmStartUp and fps go through String.valueOf(Object) and become the text
     * "null" when unset. The dropped-frame counts, costTime and imageSize are added only when set.
     * methodName, url, transactionId, sceneResult and from are added only when non-empty.
     */
    private LinkedHashMap<String, String> buildParams(boolean skipLogInfo) {
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // 默认的参数
        params.put("androidVersion", "" + PhoneDeviceInfo.sdkVersion);
        params.put("reqtime", reqTimeStr);
        params.put("rsptime", rspTimeStr);
        params.put("errcode", errorCode);
        params.put("errmsg", errorMessage);
        params.put("interval", interval);
        // An empty or null session id falls back to the launch id, so every record from one
        // process without its own id reports the same sid.
        final String sessionIdIn = TextUtils.isEmpty(sessionId) ? getLaunchSessionId() : sessionId;
        params.put("sid", sessionIdIn);
        params.put("dirtyValue", dirtyValue);
        params.put("nativeEndTime", String.valueOf(nativeEndTime));
        params.put("statusCode", statusCode);

        params.put("hasDialogShowed", dialogShowed);
        params.put("nodeTime", nodeTimeStr);
        params.put("matrixTraceContent", traceContent);
        params.put("matrixTag", traceTag);
        params.put("matrixStartupDuration", String.valueOf(startupDuration));
        params.put("matrixIsWarmStartUp", String.valueOf(isWarmStartUp));
        params.put("matrixStackKey", stackKey);
        params.put("matrixFps", String.valueOf(fps));
        params.put("scene", scene);
        params.put("matrixFragment", fragment);
        if (costTime != null) {
            params.put("matrixCostTime", String.valueOf(costTime));
        }
        if (droppedFrozenCount != null) {
            params.put("matrixDroppedFrozen", String.valueOf(droppedFrozenCount));
        }
        if (droppedHighCount != null) {
            params.put("matrixDroppedHigh", String.valueOf(droppedHighCount));
        }
        if (droppedMiddleCount != null) {
            params.put("matrixDroppedMiddle", String.valueOf(droppedMiddleCount));
        }
        if (droppedNormalCount != null) {
            params.put("matrixDroppedNormal", String.valueOf(droppedNormalCount));
        }
        if (droppedBestCount != null) {
            params.put("matrixDroppedBest", String.valueOf(droppedBestCount));
        }
        if (imageSize != null) {
            params.put("imageSize", String.valueOf(imageSize));
        }

        if (!skipLogInfo) {
            // Read when the report runs, on whichever thread runs it, so the log and uid reflect
            // that moment rather than when the record was built.
            params.put("log", MyCenterLog.getLogs());
            params.put("uid", AccountUtils.getCacheAccountUid());
        }

        putMethodName(params);
        putUrl(params);

        if (!TextUtils.isEmpty(transactionId)) {
            params.put("transactionID", transactionId);
        }
        if (null != appInfo) {
            params.put("packageName", appInfo.getPackageName());
        }
        if (!TextUtils.isEmpty(sceneResult)) {
            params.put("sceneResult_flag", sceneResult);
        }

        if (!TextUtils.isEmpty(fromSource)) {
            params.put("from", fromSource);
        }

        // Applied last, so an extra field whose key matches any entry above replaces that value;
        // for example, an extra "sid" overrides the computed one.
        if (null != extraFields) {
            params.putAll(extraFields);
        }
        return params;
    }

    private void putUrl(LinkedHashMap<String, String> params) {
        if (!TextUtils.isEmpty(url)) {
            params.put("url", url);
        }
    }

    /**
     * Hands the whole report, including building the map, to runOrScheduleBackground.
     */
    public void reportAsync() {
        ThreadUtil.runOrScheduleBackground(this::reportWithTrace);
    }

    public void reportStatusAsync() {
        ThreadUtil.runOrScheduleBackground(this::reportWithStatus);
    }

    public void reportAsyncWithEventName(String eventName) {
        ThreadUtil.runOrScheduleBackground(() -> reportWithEventName(eventName));
    }

    /**
     * Builds and sends on the caller's thread. It leaves out log and uid, does not set the user id
     * and ignores reportEnabled.
     */
    public void reportSync() {
        final LinkedHashMap<String, String> params = buildParams(true);
        final String streamName = LabelLookup.getLabel(sceneType);
        HiAnalyticsSafeInstanceManager.reportStreamEvent(1, streamName, params);
    }

    public void reportModeAsync() {
        ThreadUtil.runOrScheduleBackground(this::reportWithMode);
    }

    /**
     * Collects values through chained setters; any field never set reaches build() as null, or as
     * 0 for the primitives.
     */
    public static class Builder {
        private Integer droppedHighCount;
        private Integer droppedMiddleCount;
        private Integer droppedNormalCount;
        private Integer droppedBestCount;
        private AppInfo appInfo;
        private long nodeTime;
        private Map<String, String> extraFields;
        private Long imageSize;
        private int sceneType;
        private String dirtyValue;
        private long nativeEndTime;
        private String statusCode;
        private String dialogShowed;
        private String url;
        private String sessionId;
        private long reqTime;
        private long rspTime;
        private String errorCode;
        private String errorMessage;
        private String methodName;
        private String sceneResult;
        private String fromSource;
        private String transactionId;
        private String tag;
        private String traceContent;
        private String traceTag;
        private Integer startupDuration;
        private Boolean isWarmStartUp;
        private String stackKey;
        private Double fps;
        private String scene;
        private String fragment;
        private Integer costTime;
        private Integer droppedFrozenCount;

        public Builder() {
        }

        /**
         * Each call creates a new record from the current values, so one builder can produce
         * several records that share the same extraFields map.
         */
        public EventRecord build() {
            return new EventRecord(this.sceneType, this.dirtyValue, this.nativeEndTime, this.statusCode, this.url,
                    this.reqTime, this.rspTime, this.errorCode, this.errorMessage, this.sessionId,
                    this.methodName, this.sceneResult, this.appInfo, this.fromSource, this.transactionId,
                    this.extraFields, this.tag, this.dialogShowed, this.nodeTime, this.traceContent,
                    this.traceTag, this.startupDuration, this.isWarmStartUp, this.stackKey, this.fps,
                    this.scene, this.fragment, this.costTime, this.droppedFrozenCount, this.droppedHighCount,
                    this.droppedMiddleCount, this.droppedNormalCount, this.droppedBestCount, this.imageSize);
        }

        public Builder setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public Builder setExtraFields(Map<String, String> extraFields) {
            this.extraFields = extraFields;
            return this;
        }

        public Builder setDirtyValue(String dirtyValue) {
            this.dirtyValue = dirtyValue;
            return this;
        }

        public Builder setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder setFromSource(String fromSource) {
            this.fromSource = fromSource;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setImageSize(Long imageSize) {
            this.imageSize = imageSize;
            return this;
        }

        public Builder setMethodName(String methodName) {
            this.methodName = methodName;
            return this;
        }

        public Builder setNativeEndTime(long nativeEndTime) {
            this.nativeEndTime = nativeEndTime;
            return this;
        }

        public Builder setSceneType(int sceneType) {
            this.sceneType = sceneType;
            return this;
        }

        /**
         * Pair with setResponseTime; the record formats both times and stores their difference as
         * interval.
         */
        public Builder setRequestTime(long reqTime) {
            this.reqTime = reqTime;
            return this;
        }

        public Builder setResponseTime(long rspTime) {
            this.rspTime = rspTime;
            return this;
        }

        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        /**
         * Keeps the value only when sceneType is already 9, so setSceneType must be called first;
         * otherwise the value is dropped without notice.
         */
        public Builder setSceneResult(String sceneResult) {
            if (9 != this.sceneType) {
                return this;
            }
            this.sceneResult = sceneResult;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setStatusCode(String statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDialogShowed(String dialogShowed) {
            this.dialogShowed = dialogShowed;
            return this;
        }

        public Builder setFragment(String fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder setTraceTag(String traceTag) {
            this.traceTag = traceTag;
            return this;
        }
    }
}
