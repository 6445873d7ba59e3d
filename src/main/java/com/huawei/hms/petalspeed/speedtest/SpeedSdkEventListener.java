/*
 * Builds one analytics event per speed test by collecting SpeedTestListener callbacks into
 * reportParams. onConfigReady opens a run by setting the clocks that logCallEvent and
 * execTotalTime measure from. onServerSelected starts a background trace route, and the value
 * callbacks fill fixed sample arrays. onPingDone hands collectReportData to the report executor.
 * That method adds device, radio, location and Wi-Fi data, waits for the trace route, encodes the
 * samples and sends the event. The callbacks and the report thread share reportParams, the sample
 * arrays and counts, and the trace-route list and latch.
 */
package com.huawei.hms.petalspeed.speedtest;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.hms.framework.wlac.WLACManager;
import com.huawei.hms.petalspeed.mobileinfo.SafeContextCompatProxy;
import com.huawei.hms.petalspeed.mobileinfo.api.MobileInfoManager;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataCellInfo;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataSignalStrength;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataSignalStrengthNr;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataWifiInfo;
import com.huawei.hms.petalspeed.mobileinfo.bean.MobileNetworkType;
import com.huawei.hms.petalspeed.mobileinfo.utils.TraceRoute;
import com.huawei.hms.petalspeed.speedtest.common.executor.ThreadPoolExecutorUtil;
import com.huawei.hms.petalspeed.speedtest.common.gps.Location;
import com.huawei.hms.petalspeed.speedtest.common.gps.LocationUtils;
import com.huawei.hms.petalspeed.speedtest.common.ha.HianalyticsHelper;
import com.huawei.hms.petalspeed.speedtest.common.log.LogFormat;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;
import com.huawei.hms.petalspeed.speedtest.common.utils.NetUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.StringUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.TimeUtil;
import com.huawei.hms.petalspeed.speedtest.evaluation.service.PetalSpeedEvalServiceManager;
import com.huawei.hms.petalspeed.speedtest.model.EditableSpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;
import com.huawei.hms.petalspeed.speedtest.model.SpeedValueBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class SpeedSdkEventListener implements SpeedTestListener {

    public static final String EVENT_NAME = "petalspeed_sdk_speedtest";

    public static final String LOG_TAG = "SpeedSdkEventListener";

    /**
     * Holds every key written by the callbacks and the collect methods; a later put under the same
     * key overwrites the earlier one, and collectReportData sends reportParams.get() once at the
     * end.
     */
    public final ReportParams reportParams;

    /**
     * Fixed at construction and used only as the prefix of the logCallEvent debug lines.
     */
    public final long callId;

    /**
     * Set by onConfigReady; onPingDone subtracts it from the current time to get execTotalTime.
     */
    public long startTimeMillis;

    /**
     * Set by onStart and subtracted from System.currentTimeMillis() in onUploadSample to give
     * uploadDelay.
     */
    public long uploadStartTime;

    /**
     * Set by onFinish and subtracted in onDownloadSample to give downloadDelay.
     */
    public long downloadStartTime;

    /**
     * Volatile because onConfigReady writes it on the callback thread and collectReportData reads
     * it on the report executor thread.
     */
    public volatile boolean useAiEstimate;

    /**
     * Base for the elapsed times in logCallEvent; it stays 0 until onConfigReady runs, so events
     * logged earlier show time since the epoch.
     */
    public long callStartMillis;

    /**
     * Capacity 300 for each sample array; the value callbacks write at the bean's index with no
     * bound check, so an index of 300 or more throws ArrayIndexOutOfBoundsException.
     */
    private static final int MAX_ITEMS_RECORD = 150 * 2;

    /**
     * Set by onUploadValue to the last received index plus one, not to the largest index seen;
     * collectSpeedRecords copies this many leading entries.
     */
    public int downloadRecordCount = 0;

    /**
     * Set the same way by onDownloadValue and used as the copy length for the upload arrays.
     */
    public int uploadRecordCount = 0;

    /**
     * Values here are bits (speed times 8), while the two OriginalSpeeds arrays hold the bean's
     * getOriSpeedValue converted the same way.
     */
    public final float[] downloadSpeeds = new float[MAX_ITEMS_RECORD];

    public final float[] downloadOriginalSpeeds = new float[MAX_ITEMS_RECORD];

    public final float[] uploadSpeeds = new float[MAX_ITEMS_RECORD];

    public final float[] uploadOriginalSpeeds = new float[MAX_ITEMS_RECORD];

    /**
     * Created in startTraceRoute; waitForTraceRoute calls stop() on it when the wait times out, to
     * take whatever results exist so far.
     */
    public TraceRoute traceRoute;

    /**
     * Replaced by the worker thread with the result of execute(), or by stop() after a timeout; it
     * stays an empty list if no trace route ever ran.
     */
    public List<TraceRoute.TraceResult> traceRouteResults = new ArrayList<>();

    /**
     * Count of one, created once per instance; if onServerSelected never starts a trace route,
     * nothing counts it down and waitForTraceRoute waits the full 3000 ms.
     */
    public CountDownLatch traceRouteLatch = new CountDownLatch(1);

    public SpeedSdkEventListener(long callId) {
        this.callId = callId;
        this.reportParams = new ReportParams();
    }

    /**
     * Always adds mcc and mnc, then adds keys chosen by the cell's network type. 5G and 4G both
     * add pci, lac (stored as "tac") and bands, and differ only in the arfcn key name. 3G and 2G
     * add psc. Other types add nothing more.
     */
    private void collectCellInfo(Context context) {
        if (context == null) {
            return;
        }
        DataCellInfo cellInfo = MobileInfoManager.getInstance().getTelephonyManagerCompat().getMainCellInfo();
        if (null == cellInfo) {
            return;
        }
        int psc = cellInfo.getPsc();
        int pci = cellInfo.getPci();
        int lac = cellInfo.getLac();
        int mcc = cellInfo.getMcc();
        int mnc = cellInfo.getMnc();
        reportParams.put("mcc", mcc);
        reportParams.put("mnc", mnc);
        String band = cellInfo.getBands();
        int arfcn = cellInfo.getArfcn();

        MobileNetworkType mobileNetworkType = cellInfo.getCellNetworkType();
        // A null network type would throw NullPointerException here, because Java switches on an
        // enum by calling ordinal().
        switch (mobileNetworkType) {
            case NETWORK_TYPE_5G:
                reportParams.put("nrarfcn", arfcn);
                reportParams.put("pci", pci);
                reportParams.put("tac", lac);
                reportParams.put("bands", band);
                break;
            case NETWORK_TYPE_4G:
                reportParams.put("earfcn", arfcn);
                reportParams.put("pci", pci);
                reportParams.put("tac", lac);
                reportParams.put("bands", band);
                break;
            case NETWORK_TYPE_3G:
                reportParams.put("uarfcn", arfcn);
                reportParams.put("psc", psc);
                break;
            case NETWORK_TYPE_2G:
                reportParams.put("arfcn", arfcn);
                reportParams.put("psc", psc);
                break;
            default:
                break;
        }
    }

    /**
     * Resets the result list and runs execute() on the shared pool. countDown sits after
     * execute(), so if execute() throws, the latch is never released and the reporter falls back
     * to its timeout.
     */
    private void startTraceRoute(String domain) {
        traceRouteResults = new ArrayList<>();
        traceRoute = new TraceRoute(domain);
        ThreadPoolExecutorUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                traceRouteResults = traceRoute.execute();
                traceRouteLatch.countDown();
            }
        });
    }

    /**
     * Returns the province only when the server name splits on "-" into exactly two parts and the
     * second part ends with the operator. The result is the text before the first occurrence of
     * the operator: name "Srv-EastNet" with operator "Net" gives "East". Any other shape gives "".
     */
    private String parseProvince(SpeedTestServer speedTestServer) {
        if (speedTestServer == null) {
            return "";
        }
        String [] split = speedTestServer.getName().split("-");
        String province = "";
        if (split.length == 2 && split[1].endsWith(speedTestServer.getOperator())) {
            province = split[1].substring(0, split[1].indexOf(speedTestServer.getOperator()));
        }
        return province;
    }

    /**
     * Waits up to 3 seconds for signal data. It always adds dbm, asu and level, then four LTE keys
     * or six NR keys. For NR it stops after the common keys when the NR detail is null.
     */
    private void collectSignalData(Context context) {
        if (context == null) {
            return;
        }
        DataSignalStrength signalData = MobileInfoManager.getInstance().getTelephonyManagerCompat()
                .getSignalData(3, TimeUnit.SECONDS);
        if (signalData == null) {
            return;
        }

        int dbm = signalData.getDbm();
        int asu = signalData.getAsu();
        int level = signalData.getLevel();

        reportParams.put("dbm", dbm);
        reportParams.put("asu", asu);
        reportParams.put("level", level);

        switch (signalData.getActualNetwork()) {
            case TelephonyManager.NETWORK_TYPE_LTE:
                reportParams.put("cqi", signalData.getCqi());
                reportParams.put("rsrp", signalData.getRsrp());
                reportParams.put("sinr", signalData.getSinr());
                reportParams.put("rsrq", signalData.getRsrq());
                break;
            case TelephonyManager.NETWORK_TYPE_NR:
                DataSignalStrengthNr dataNr = signalData.getDataNr();
                if (dataNr == null) {
                    return;
                }
                reportParams.put("nrSsRsrp", dataNr.getNrSsRsrp());
                reportParams.put("nrSsRsrq", dataNr.getNrSsRsrq());
                reportParams.put("nrSsSinr", dataNr.getNrSsSinr());
                reportParams.put("nrCsiRsrp", dataNr.getNrCsiRsrp());
                reportParams.put("nrCsiRsrq", dataNr.getNrCsiRsrq());
                reportParams.put("nrCsiSinr", dataNr.getNrCsiSinr());
                break;
            default:
                break;
        }
    }

    /**
     * Submitted to the report executor by onServerSelected, so the domain lookup runs off the
     * callback thread, and serverIp is whatever NetUtil returns.
     */
    private void collectServerIp(String domain) {
        String serverIp = NetUtil.getIpByDomain(domain);
        reportParams.put("serverIp", serverIp);
    }

    private void collectDeviceType(Context context) {
        if (context == null) {
            return;
        }
        reportParams.put("deviceType", MobileInfoManager.getInstance().getDeviceManagerCompat().getDeviceType());
    }

    private void logCallEvent(String event) {
        long currentTimeMillis = System.currentTimeMillis();
        LogManager.d(LOG_TAG, "callId = " + callId + "/" + event + "：ElapsedTime = " + (currentTimeMillis - callStartMillis));
    }

    /**
     * If the executor rejects the task, only a warning is logged and no event is sent for this
     * test.
     */
    private void reportSpeedTestResult() {
        try {
            HianalyticsHelper.getInstance().getReportExecutor().execute(this::collectReportData);
        } catch (RejectedExecutionException e) {
            LogManager.w(LOG_TAG, "executor rejected at report");
        }
    }

    /**
     * The Wi-Fi name is passed through StringUtil.anonymizeMessage before it is stored. The link
     * speed is stored as a string, to pair with beforeWifiLinkSpeed from onConfigReady.
     */
    private void collectWifiInfo(Context context) {
        if (context == null) {
            return;
        }
        DataWifiInfo dataWifiInfo = MobileInfoManager.getInstance().getWifiManagerCompat().collectSecureWifiInfoData();
        if (null != dataWifiInfo) {
            reportParams.put("wifiRssi", dataWifiInfo.getRssi());
            reportParams.put("wifiFrequency", dataWifiInfo.getFrequency());
            reportParams.put("afterWifiLinkSpeed", String.valueOf(dataWifiInfo.getLinkSpeed()));
            reportParams.put("wifiName", StringUtil.anonymizeMessage(dataWifiInfo.getWiFiName()));
        }
    }

    /**
     * Trims each 300-slot array to its record count before serializing and encoding. A count of 3
     * yields a 3-float record, and a count of 0 encodes an empty array.
     */
    private void collectSpeedRecords() {
        float[] filterDownloadSpeeds = new float[downloadRecordCount];
        System.arraycopy(downloadSpeeds, 0, filterDownloadSpeeds, 0, downloadRecordCount);
        float[] filterUploadSpeeds = new float[uploadRecordCount];
        System.arraycopy(uploadSpeeds, 0, filterUploadSpeeds, 0, uploadRecordCount);
        reportParams.put("validDownloadRecordCount", downloadRecordCount);
        reportParams.put("validUploadRecordCount", uploadRecordCount);
        reportParams.put("downloadRecord", SpeedRecordCodec.encode(SpeedRecordCodec.serialize(filterDownloadSpeeds)));
        reportParams.put("uploadRecord", SpeedRecordCodec.encode(SpeedRecordCodec.serialize(filterUploadSpeeds)));
        float[] filterDownloadOriginalSpeeds = new float[downloadRecordCount];
        System.arraycopy(downloadOriginalSpeeds, 0, filterDownloadOriginalSpeeds, 0, downloadRecordCount);
        float[] filterUploadOriginalSpeeds = new float[uploadRecordCount];
        System.arraycopy(uploadOriginalSpeeds, 0, filterUploadOriginalSpeeds, 0, uploadRecordCount);
        reportParams.put("downloadOriginalRecord", SpeedRecordCodec.encode(SpeedRecordCodec.serialize(filterDownloadOriginalSpeeds)));
        reportParams.put("uploadOriginalRecord", SpeedRecordCodec.encode(SpeedRecordCodec.serialize(filterUploadOriginalSpeeds)));
    }

    /**
     * Catches NoClassDefFoundError so that a runtime without the WLAC classes simply leaves
     * wlacStatus out; the context argument is not used.
     */
    private void collectWlacStatus(Context context) {
        try {
            int wlacStatus = WLACManager.getInstance().getWlacStatus();
            reportParams.put("wlacStatus", wlacStatus);
        } catch (NoClassDefFoundError e) {
            LogManager.w(LOG_TAG, "handlerReprot: has no wlanManagerClass !!");
        }
    }

    /**
     * Waits at most 3000 ms for the trace route. On timeout it replaces the list with the partial
     * results from stop(). On interrupt it only logs. In every case the current list is serialized
     * with Gson into "traceRoute".
     */
    private void waitForTraceRoute() {
        try {
            boolean isSuccess = traceRouteLatch.await(3000, TimeUnit.MILLISECONDS);
            LogManager.i(LOG_TAG, "traceRoute await " + isSuccess);
            if (!isSuccess && traceRoute != null) {
                traceRouteResults = traceRoute.stop();
            }
        } catch (InterruptedException e) {
            LogManager.i(LOG_TAG, "traceRoute timeout !!");
        }
        reportParams.put("traceRoute", new Gson().toJson(traceRouteResults));
    }

    /**
     * Runs on the report executor. The order lets waits stack: up to 5000 ms for the rssi signal
     * read, up to 3 s more in collectSignalData and up to 3000 ms for the trace route. That can
     * add about 11 s before onEvent sends the snapshot last, after the speed records are added.
     */
    private void collectReportData() {
        Context context = ContextHolder.getContext();
        if (context != null) {
            reportParams.put("endNetworkMode", MobileInfoManager.getInstance().getConnectivityManagerCompat().getNetworkMode());
        }
        reportParams.put("homeCarrierName", NetUtil.getHomeCarrierName());
        reportParams.put("visitCarrierName", NetUtil.getVisitCarrierName());
        reportParams.put("apn", NetUtil.getApn());

        DataSignalStrength signal = MobileInfoManager.getInstance().getTelephonyManagerCompat()
                .getSignalData(5000, TimeUnit.MILLISECONDS);
        if (signal != null) {
            // rssi is stored as a string, while the other signal values are stored as numbers.
            reportParams.put("rssi", String.valueOf(signal.getRssi()));
        }

        DataCellInfo cellInfo = MobileInfoManager.getInstance().getTelephonyManagerCompat().getMainCellInfo();
        if (null != cellInfo) {
            reportParams.put("cellId", cellInfo.getCid());
        }

        // When no location is available, geoId, locationType, locationAccuracy and the fixed
        // geoSize of 20 are all left out.
        Location locationUtils = LocationUtils.getLocation(ContextHolder.getContext());
        if (locationUtils != null) {
            reportParams.put("geoId", locationUtils.getGeoId());
            LogManager.d(LOG_TAG, "speed geo id is: " + locationUtils.getGeoId());
            reportParams.put("locationType", locationUtils.getLocationType());
            reportParams.put("locationAccuracy", locationUtils.getAccuracy());
            reportParams.put("geoSize", 20L);
        }

        int networkType = MobileInfoManager.getInstance().getConnectivityManagerCompat().getDefaultNetworkType().networkType;
        reportParams.put("networkType", networkType);
        int netMode = MobileInfoManager.getInstance().getConnectivityManagerCompat().getNetworkMode();
        reportParams.put("networkMode", netMode);
        // A new random UUID per report, so each sent event has its own testId even when callId
        // repeats.
        String testId = UUID.randomUUID().toString();
        reportParams.put("testId", testId);
        long currentTimeMillis = TimeUtil.getCurrentTimeMillis();
        reportParams.put("timestamp", currentTimeMillis);
        LogManager.i(LOG_TAG, "speed testId: " + testId + ", timestamp: " + currentTimeMillis);
        reportParams.put("serialNo", StringUtil.createSerialNo());
        // The model version is added only when onConfigReady enabled AI estimation.
        if (useAiEstimate) {
            reportParams.put("estimateModelVersion", PetalSpeedEvalServiceManager.getInstance().getModelVersion(true));
        }
        collectWlacStatus(context);
        collectWifiInfo(context);
        collectDeviceType(context);
        collectCellInfo(context);
        collectSignalData(context);
        waitForTraceRoute();
        collectSpeedRecords();
        HianalyticsHelper.getInstance().onEvent(EVENT_NAME, reportParams.get());
    }

    /**
     * Marks the start of the upload phase: it stores uploadStartTime for the delay in
     * onUploadSample and writes uploadBeginTime.
     */
    @Override
    public void onStart() {
        logCallEvent("startUploadTest");
        uploadStartTime = TimeUtil.getCurrentTimeMillis();
        reportParams.put("uploadBeginTime", TimeUtil.getCurrentTimeMillis());
    }

    /**
     * Closes the download phase. downloadDelay is measured from downloadStartTime set in onFinish.
     * The average speed is multiplied by 8, so 12.5 gives 100.0. Hit keys are added only with AI
     * estimation on and a non-null result, and hit time only on a hit.
     */
    @Override
    public void onDownloadSample(float speed, long bytes, EstimateResult estimateResult) {
        logCallEvent("endDownloadTest");
        reportParams.put("downloadEndTime", TimeUtil.getCurrentTimeMillis());
        reportParams.put("downloadDelay", System.currentTimeMillis() - downloadStartTime);
        reportParams.put("downloadBytes", bytes);
        reportParams.put("downloadAvgSpeed", SpeedMath.bytesToBits(speed));
        reportParams.put("downloadState", 0L);
        if (useAiEstimate && estimateResult != null) {
            boolean isSuccessful = estimateResult.isHit();
            reportParams.put("downloadEstimateHit", isSuccessful ? 1L : 0L);
            if (isSuccessful) {
                reportParams.put("downloadEstimateHitTime", estimateResult.getHitTime());
            }
        }
    }

    /**
     * Records the server fields and starts the trace route and the IP lookup. A null server
     * returns before either starts, so the latch stays closed. The cast throws ClassCastException
     * for any server that is not an EditableSpeedTestServer.
     */
    @Override
    public void onServerSelected(SpeedTestServer speedTestServer) {
        logCallEvent("startPingTest");
        if (speedTestServer == null) {
            return;
        }
        reportParams.put("serverName", speedTestServer.getName());
        reportParams.put("serverSponsor", speedTestServer.getOperator());
        reportParams.put("serverType", speedTestServer.getType());
        reportParams.put("serverCity", speedTestServer.getCity());
        reportParams.put("serverProvince", parseProvince(speedTestServer));
        // Distance is stored as its string form through concatenation.
        reportParams.put("distance", "" + speedTestServer.getDistance());
        EditableSpeedTestServer editableTestServer = (EditableSpeedTestServer) speedTestServer;
        String domain = FileNameUtil.extractDomain(editableTestServer.getHttpPingUrl());
        reportParams.put("serverDomain", domain);
        reportParams.put("serverId", speedTestServer.getId());
        reportParams.put("serverLongitude", editableTestServer.getLongitude());
        reportParams.put("serverLatitude", editableTestServer.getLatitude());
        reportParams.put("serverSelectMode", editableTestServer.getBestTestServerFlag());
        // The trace route targets the host part of the domain taken from the HTTP ping URL.
        startTraceRoute(FileNameUtil.getHost(domain));
        HianalyticsHelper.getInstance().getReportExecutor().execute(() -> collectServerIp(domain));
    }

    /**
     * testType is always "1". The ping keys, including isPingSuccess 0, are written only when a
     * result is present, so a null result leaves them out.
     */
    @Override
    public void onPingResult(SpeedResult.PingResult pingResult) {
        logCallEvent("endPingTest");
        reportParams.put("testType", "1");
        if (pingResult != null) {
            reportParams.put("pingDelay", pingResult.getPingLatency());
            reportParams.put("jitter", pingResult.getJitterLatency());
            reportParams.put("packageLost", pingResult.getPckLossPercent());
            reportParams.put("isPingSuccess", 0L);
        }
    }

    /**
     * Stores this sample in the upload arrays at the bean's index, as bits, and sets
     * uploadRecordCount to that index plus one.
     */
    @Override
    public void onDownloadValue(@NonNull SpeedValueBean speedValueBean) {
        uploadRecordCount = speedValueBean.getIndex() + 1;
        uploadSpeeds[speedValueBean.getIndex()] = (float) SpeedMath.bytesToBits(speedValueBean.getSpeedValue());
        uploadOriginalSpeeds[speedValueBean.getIndex()] = (float) SpeedMath.bytesToBits(speedValueBean.getOriSpeedValue());
    }

    /**
     * Sets uploadState to 1 and exceptionType to 4. The message comes from the cause when there is
     * one, otherwise from the exception, masked by formatLogWithStar. Any later error callback
     * overwrites exceptionType and exceptionMsg.
     */
    @Override
    public void onDownloadError(Exception exception) {
        logCallEvent("uploadError");
        reportParams.put("uploadState", 1L);
        reportParams.put("exceptionType", 4L);
        if (exception != null) {
            Throwable causeT = exception.getCause();
            String message = causeT == null ? exception.getMessage() : causeT.getMessage();
            reportParams.put("exceptionMsg", LogFormat.formatLogWithStar(message));
        }
    }

    /**
     * Must run first in a test, since it sets callStartMillis and startTimeMillis. diagnoseStatus
     * is 0 when the config is null or its diagnose code is 200, otherwise 1. Without a context it
     * returns before startNetworkMode and beforeWifiLinkSpeed are written.
     */
    @Override
    public void onConfigReady(boolean useAiEstimate, final SpeedTestConfig engineConfig) {
        this.useAiEstimate = useAiEstimate;
        callStartMillis = System.currentTimeMillis();
        logCallEvent("startSpeedTest");
        startTimeMillis = TimeUtil.getCurrentTimeMillis();
        reportParams.put("usingAIEstimate", useAiEstimate ? 1L : 0L);
        reportParams.put("diagnoseStatus", engineConfig == null || engineConfig.getDiagnoseCode(true) == 200 ? 0L : 1L);
        reportParams.put("exceptionStatus", 0L);
        Context context = ContextHolder.getContext();
        if (context == null) {
            return;
        }
        reportParams.put("startNetworkMode", MobileInfoManager.getInstance().getConnectivityManagerCompat().getNetworkMode());
        WifiManager wifiManager = (WifiManager) SafeContextCompatProxy.getSystemService(context, Context.WIFI_SERVICE);
        if (wifiManager != null && NetUtil.isWifi()) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // A null connection info stores "0" instead of the link speed.
            String linkSpeedValue = connectionInfo == null ? "0" : String.valueOf(connectionInfo.getLinkSpeed());
            reportParams.put("beforeWifiLinkSpeed", linkSpeedValue);
        }
    }

    /**
     * Marks the start of the download phase by storing downloadStartTime for onDownloadSample and
     * writing downloadBeginTime.
     */
    @Override
    public void onFinish() {
        logCallEvent("startDownloadTest");
        downloadStartTime = TimeUtil.getCurrentTimeMillis();
        reportParams.put("downloadBeginTime", TimeUtil.getCurrentTimeMillis());
    }

    /**
     * Closes the upload phase in the same way as onDownloadSample: uploadDelay runs from onStart's
     * timestamp, the speed is converted to bits, and estimate keys are added only with AI
     * estimation on.
     */
    @Override
    public void onUploadSample(float speed, long bytes, EstimateResult estimateResult) {
        logCallEvent("endUploadTest");
        reportParams.put("uploadEndTime", TimeUtil.getCurrentTimeMillis());
        reportParams.put("uploadDelay", System.currentTimeMillis() - uploadStartTime);
        reportParams.put("uploadBytes", bytes);
        reportParams.put("uploadAvgSpeed", SpeedMath.bytesToBits(speed));
        reportParams.put("uploadState", 0L);
        if (useAiEstimate && estimateResult != null) {
            boolean isSuccessful = estimateResult.isHit();
            reportParams.put("uploadEstimateHit", isSuccessful ? 1L : 0L);
            if (isSuccessful) {
                reportParams.put("uploadEstimateHitTime", estimateResult.getHitTime());
            }
        }
    }

    /**
     * Stores this sample in the download arrays at the bean's index, as bits, and sets
     * downloadRecordCount to that index plus one.
     */
    @Override
    public void onUploadValue(@NonNull SpeedValueBean speedValueBean) {
        downloadRecordCount = speedValueBean.getIndex() + 1;
        downloadSpeeds[speedValueBean.getIndex()] = (float) SpeedMath.bytesToBits(speedValueBean.getSpeedValue());
        downloadOriginalSpeeds[speedValueBean.getIndex()] = (float) SpeedMath.bytesToBits(speedValueBean.getOriSpeedValue());
    }

    /**
     * Sets isPingSuccess to 1 and exceptionType to 2, with the masked message taken the same way
     * as in the other error callbacks.
     */
    @Override
    public void onUploadError(Exception exception) {
        logCallEvent("pingError");
        reportParams.put("isPingSuccess", 1L);
        reportParams.put("exceptionType", 2L);
        if (exception != null) {
            Throwable causeT = exception.getCause();
            String message = causeT == null ? exception.getMessage() : causeT.getMessage();
            reportParams.put("exceptionMsg", LogFormat.formatLogWithStar(message));
        }
    }

    /**
     * Computes execTotalTime from startTimeMillis, then queues the report; the event is sent later
     * on the executor thread, not within this call.
     */
    @Override
    public void onPingDone() {
        logCallEvent("endSpeedTest");
        reportParams.put("execTotalTime", TimeUtil.getCurrentTimeMillis() - this.startTimeMillis);
        reportSpeedTestResult();
    }

    /**
     * Sets downloadState to 1 and exceptionType to 3, with the message taken from the cause first.
     */
    @Override
    public void onPingError(Exception exception) {
        logCallEvent("downloadError");
        reportParams.put("downloadState", 1L);
        reportParams.put("exceptionType", 3L);
        if (exception != null) {
            Throwable causeT = exception.getCause();
            String message = causeT == null ? exception.getMessage() : causeT.getMessage();
            reportParams.put("exceptionMsg", LogFormat.formatLogWithStar(message));
        }
    }

    /**
     * Changes exceptionStatus from the 0 set in onConfigReady to 1; it does not send a report
     * itself.
     */
    @Override
    public void suspendSpeedTest() {
        logCallEvent("suspendSpeedTest");
        reportParams.put("exceptionStatus", 1L);
    }
}
