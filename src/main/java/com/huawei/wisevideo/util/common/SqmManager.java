package com.huawei.wisevideo.util.common;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.huawei.wisevideo.util.hianalytics.HiAnalyticsData;
import com.huawei.wisevideo.util.hianalytics.HiAnalyticsHelper;
import com.huawei.wisevideo.util.log.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Collects the service quality figures of one playback (start time, stalls, play time, result, the
 * URL request's HTTP details) and reports them as analytics events.
 */
public class SqmManager {
    private static final String TAG = "SqmManager";

    private final Context context;

    private String sdkVersion = "";
    private String appId = "";
    private String dmpVersion = "";
    private String playUrl = "";
    private String serverIp = "";
    private String cdnInfo = "";
    private String mediaId = "";
    private String mediaIdJson = "";
    private String previewMode = "0";
    private String xTraceId = "";
    private String domainName = "";
    private String serverErrorCode = "";
    private String httpProtocol = "";
    private String httpCode = "";
    private String errorMessage = "";

    private int errorType = -1;
    private int errorScene = -1;
    private int videoType;
    private int contentDuration;
    private int playDuration;
    private int playMode;
    private int clientCode;
    private int playResult;
    private int playResultReason;
    private int stallingCount;
    private int startResult;
    private int matchPreload;

    private long startTime;
    private long playStartTime;
    private long playEndTime;
    private long playTime;
    private long lastPlayTimeMark;
    private long playoutTime;
    private long stallingStartTime;
    private long stallingDuration;
    private long requestStartTs;
    private long requestEndTs;

    private boolean isSqmReport;

    private volatile Thread serverIpThread;

    public SqmManager(Context context) {
        this.context = context;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDmpVersion(String dmpVersion) {
        this.dmpVersion = dmpVersion;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setCDNInfo(String cdnInfo) {
        this.cdnInfo = cdnInfo;
    }

    public void setMediaID(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaIDJson(String mediaIdJson) {
        this.mediaIdJson = mediaIdJson;
    }

    public void setPreviewMode(String previewMode) {
        this.previewMode = previewMode;
    }

    public void setXTraceId(String xTraceId) {
        this.xTraceId = xTraceId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setServerErrorCode(String serverErrorCode) {
        this.serverErrorCode = serverErrorCode;
    }

    public void setHttpProtocol(String httpProtocol) {
        this.httpProtocol = httpProtocol;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setClientCode(int clientCode) {
        this.clientCode = clientCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setErrorScene(int errorScene) {
        this.errorScene = errorScene;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setContentDuration(int contentDuration) {
        this.contentDuration = contentDuration;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public void setPlayModeEventLog(int playMode) {
        this.playMode = playMode;
    }

    public void setPlayoutTime(long playoutTime) {
        this.playoutTime = playoutTime;
    }

    public void setIsSqmReport(boolean isSqmReport) {
        this.isSqmReport = isSqmReport;
    }

    public void setPlayResult(int result, int reason) {
        this.playResult = result;
        this.playResultReason = reason;
    }

    /** The playback started; a start report is due. */
    public void setStartResult() {
        this.startResult = 1;
    }

    /** The playback was served from the preloaded cache. */
    public void setMatchPreload() {
        this.matchPreload = 1;
    }

    public void setStartTime() {
        startTime = System.currentTimeMillis();
    }

    public void setPlayStartTime() {
        playStartTime = System.currentTimeMillis();
        lastPlayTimeMark = SystemClock.elapsedRealtime();
    }

    public void setPlayEndTime() {
        playEndTime = System.currentTimeMillis();
    }

    /** Adds the time played since the last mark, and sets a new mark. */
    public void setPlayTime() {
        if (lastPlayTimeMark != 0) {
            long now = SystemClock.elapsedRealtime();
            playTime += now - lastPlayTimeMark;
            lastPlayTimeMark = now;
        }
    }

    public void setStallingStartTime() {
        stallingStartTime = SystemClock.elapsedRealtime();
    }

    public void setStallingCount() {
        stallingCount++;
    }

    /** Closes an open stall and adds its length; does nothing when no stall is open. */
    public void setStallingDuration() {
        if (stallingStartTime != 0) {
            stallingDuration += SystemClock.elapsedRealtime() - stallingStartTime;
            stallingStartTime = 0;
        }
    }

    public void updateStartTs() {
        requestStartTs = System.currentTimeMillis();
    }

    public void updateEndTs() {
        requestEndTs = System.currentTimeMillis();
    }

    /** Resolves the play URL's host on a background thread; stopSetServerIp drops the answer. */
    public void setServerIP() {
        final String host = StringTool.isEmpty(playUrl) ? null : Uri.parse(playUrl).getHost();
        if (StringTool.isEmpty(host)) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String ip = InetAddress.getByName(host).getHostAddress();
                    if (serverIpThread == Thread.currentThread()) {
                        serverIp = ip;
                    }
                } catch (UnknownHostException e) {
                    Logger.w(TAG, "setServerIP unknown host");
                }
            }
        }, "sqm-server-ip");
        serverIpThread = thread;
        thread.start();
    }

    public void stopSetServerIp() {
        serverIpThread = null;
    }

    private HiAnalyticsData common() {
        return new HiAnalyticsData().put("sdkVersion", sdkVersion)
            .put("appId", appId)
            .put("appName", context == null ? "" : context.getPackageName())
            .put("dmpVersion", dmpVersion)
            .put("playUrl", playUrl)
            .put("serverIp", serverIp)
            .put("cdnInfo", cdnInfo)
            .put("mediaId", mediaId)
            .put("mediaIdJson", mediaIdJson)
            .put("videoType", videoType)
            .put("playMode", playMode);
    }

    /** Reports the start of the playback once. */
    public void sqmReportForStart() {
        if (startResult == 0) {
            return;
        }
        HiAnalyticsHelper.getInstance().onEvent(HiAnalyticsHelper.TYPE_MAINTENANCE, "SQM_START",
            common().put("startTime", startTime).put("playoutTime", playoutTime)
                .put("matchPreload", matchPreload));
        startResult = 0;
    }

    /** Reports the finished playback once, until setIsSqmReport(false) opens the next one. */
    public void sqmReport() {
        if (isSqmReport) {
            return;
        }
        isSqmReport = true;
        HiAnalyticsHelper.getInstance().onEvent(HiAnalyticsHelper.TYPE_MAINTENANCE, "SQM",
            common().put("startTime", startTime)
                .put("playStartTime", playStartTime)
                .put("playEndTime", playEndTime)
                .put("playTime", playTime)
                .put("playoutTime", playoutTime)
                .put("contentDuration", contentDuration)
                .put("playDuration", playDuration)
                .put("stallingCount", stallingCount)
                .put("stallingDuration", stallingDuration)
                .put("playResult", playResult)
                .put("playResultReason", playResultReason)
                .put("errorMessage", errorMessage));
    }

    /** Reports a failure outside a playback, such as the engine failing to load. */
    public void sqmReportAbnormal() {
        HiAnalyticsHelper.getInstance().onEvent(HiAnalyticsHelper.TYPE_MAINTENANCE, "SQM_ABNORMAL",
            common().put("errorType", errorType).put("errorScene", errorScene).put("errorMessage", errorMessage));
    }

    /** Reports the play URL request's HTTP details. */
    public void sqmReportOM100HttpInfo() {
        HiAnalyticsHelper.getInstance().onEvent(HiAnalyticsHelper.TYPE_MAINTENANCE, "OM100",
            common().put("previewMode", previewMode)
                .put("xTraceId", xTraceId)
                .put("domainName", domainName)
                .put("serverErrorCode", serverErrorCode)
                .put("httpProtocol", httpProtocol)
                .put("httpCode", httpCode)
                .put("clientCode", clientCode)
                .put("requestTime", requestEndTs - requestStartTs));
    }

    /** Clears the figures of the last playback. */
    public void resetSQM() {
        playUrl = "";
        serverIp = "";
        cdnInfo = "";
        mediaId = "";
        mediaIdJson = "";
        errorMessage = "";
        contentDuration = 0;
        playDuration = 0;
        playResult = 0;
        playResultReason = 0;
        stallingCount = 0;
        startResult = 0;
        matchPreload = 0;
        startTime = 0;
        playStartTime = 0;
        playEndTime = 0;
        playTime = 0;
        lastPlayTimeMark = 0;
        playoutTime = 0;
        stallingStartTime = 0;
        stallingDuration = 0;
        serverIpThread = null;
    }
}
