/*
 * Turns a finished test's SpeedTestState into a flat string parameter map and sends it as a click
 * event through ReportManager. Both public report methods queue their work on the HiAnalytics
 * executor, so parameter gathering, including the signal read, runs off the calling thread.
 * buildBaseParams fills SDK, network, cell, carrier, location, signal, server and result fields in
 * that order. The finish report sends exactly those fields, and the star report adds a rating and
 * a click type.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import com.huawei.hms.petalspeed.mobileinfo.api.MobileInfoManager;
import com.huawei.hms.petalspeed.mobileinfo.api.TelephonyManagerCompat;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataCellInfo;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataSignalStrength;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataSimInfo;
import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.common.executor.HiAnalyticsExecutorUtil;
import com.huawei.hms.petalspeed.speedtest.common.gps.Location;
import com.huawei.hms.petalspeed.speedtest.common.gps.LocationUtils;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;
import com.huawei.hms.petalspeed.speedtest.common.utils.DeviceUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.NetUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.TimeUtil;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;

import java.util.concurrent.TimeUnit;

public class SpeedTestReporter {

    /**
     * Makes a fresh builder for each report, so nothing carries over between reports. Network, SIM
     * and location are read at call time, so they describe the moment of reporting rather than the
     * moment of the test.
     */
    private ParamBuilder buildBaseParams(SpeedTestState speedTestState) {
        ParamBuilder params = new ParamBuilder();
        params.putString("sdkType", "android").putString("sdkName", "SpeedTest SDK")
            .putString("sdkVersion", "4.5.0.300")
            .putString("locationType", String.valueOf(1))
            .putString("networkType", String.valueOf(NetUtil.getNetworkType()))
            .putString("APN", NetUtil.getApn())
            .putString("timestamp", String.valueOf(TimeUtil.getCurrentUTCSeconds()));

        TelephonyManagerCompat telephonyManagerCompat = MobileInfoManager.getInstance().getTelephonyManagerCompat();
        DataCellInfo mainCellInfo = telephonyManagerCompat.getMainCellInfo();
        if (mainCellInfo != null) {
            params.putString("cellId", String.valueOf(mainCellInfo.getCid()));
        }

        // Carrier names come from the default SIM's info. A null name is dropped by putString
        // rather than sent.
        DataSimInfo simInfo = telephonyManagerCompat.getSimInfo(telephonyManagerCompat.getDefaultSimcard());
        params.putString("carrierName", simInfo.getSimCarrierName())
            .putString("visitCarrierName", simInfo.getOperatorName());

        Location location = LocationUtils.getLocation(ContextHolder.getContext());
        if (location != null) {
            params.putString("geoId", location.getGeoId());
        }

        addSignalParams(params);
        // forecastId is filled from the state's host name and serialNo from its IP address.
        params.putString("forecastId", speedTestState.getHostName());
        params.putString("serialNo", speedTestState.getIpAddress());
        addServerParams(params, speedTestState.getSelectedServer());
        addResultParams(params, speedTestState);
        return params;
    }

    private void reportStarRating(SpeedTestState speedTestState, int star) {
        ParamBuilder params = buildBaseParams(speedTestState);
        // starCnt and clickType are put after all base fields, so they come last in the map's
        // order.
        params.putLong("starCnt", star);
        params.putLong("clickType", 0L);
        ReportManager.getInstance()
            .reportClickWithParams(ClickEvent.CLICK_SPEED_FINISH_RATING_CONFIRM_BUTTON, params.getParams());
    }

    private void reportFinishClick(SpeedTestState speedTestState) {
        ReportManager.getInstance()
            .reportClickWithParams(ClickEvent.CLICK_TASK_PAGE_NORMAL_SPEED_FINISH_BUTTON,
                buildBaseParams(speedTestState).getParams());
    }

    /**
     * The task keeps a reference to the state rather than its values, so fields changed on
     * speedTestState before the task runs appear in the report.
     */
    public void reportSpeedTestFinish(SpeedTestState speedTestState) {
        HiAnalyticsExecutorUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                reportFinishClick(speedTestState);
            }
        });
    }

    /**
     * The rating i is stored as starCnt, with clickType 0, under the rating-confirm click event.
     */
    public void reportStarRatingAsync(SpeedTestState speedTestState, int i) {
        HiAnalyticsExecutorUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                reportStarRating(speedTestState, i);
            }
        });
    }

    /**
     * Always writes all four signal keys. With no signal data or no SIM card, each value is an
     * empty string, which putString keeps because it is not null. Otherwise each value is its
     * number as text.
     */
    public void addSignalParams(ParamBuilder paramBuilder) {
        TelephonyManagerCompat telephonyManagerCompat = MobileInfoManager.getInstance().getTelephonyManagerCompat();
        DataSignalStrength dataSignalStrength = telephonyManagerCompat.getSignalData(2, TimeUnit.SECONDS);
        if (dataSignalStrength == null || !DeviceUtil.hasSimCard()) {
            paramBuilder.putString("RSRP", "").putString("SINR", "")
                .putString("RSRQ", "").putString("RSSI", "");
        } else {
            paramBuilder.putString("RSRP", "" + dataSignalStrength.getRsrp())
                .putString("SINR", "" + dataSignalStrength.getSinr())
                .putString("RSRQ", "" + dataSignalStrength.getRsrq())
                .putString("RSSI", "" + dataSignalStrength.getRssi());
        }
    }

    /**
     * Adds nothing for a null server. Otherwise it stores the name, distance, operator and id, and
     * testType is always 1.
     */
    public void addServerParams(ParamBuilder paramBuilder, SpeedTestServer speedTestServer) {
        if (speedTestServer != null) {
            paramBuilder.putString("speedServer", speedTestServer.getName());
            paramBuilder.putString("milesBetween", "" + speedTestServer.getDistance());
            paramBuilder.putString("serverSponsor", speedTestServer.getOperator());
            paramBuilder.putString("serverId", speedTestServer.getId());
            paramBuilder.putLong("testType", 1);
        }
    }

    /**
     * Each of ping, download and upload writes its state flag first, and writes its detail fields
     * only when the result exists.
     */
    public void addResultParams(ParamBuilder paramBuilder, SpeedTestState speedTestState) {
        SpeedResult.PingResult pingResult = speedTestState.getPingResult();
        if (pingResult == null) {
            paramBuilder.putLong("IsPingSuccess", 1);
        } else {
            paramBuilder.putLong("IsPingSuccess", 0)
                .putLong("PingGWDelay", pingResult.getPingLatency())
                .putLong("timingjitterTime", pingResult.getJitterLatency())
                .putDouble("packetlossRate", pingResult.getPckLossPercent());
        }

        // DownloadDelay is end minus begin, so a begin of 1000 and an end of 4000 give 3000.
        // avgSpeed is multiplied by 1000, so 12.5 is stored as "12500.0".
        SpeedResult.LoadSpeedResult downloadResult = speedTestState.getDownloadResult();
        if (downloadResult == null) {
            paramBuilder.putLong("DownloadState", 1);
        } else {
            // The download and upload blocks follow the same rule as ping: 0 when a result exists,
            // 1 when it is null. The download ends at the time stored as pingLatency; downloadEndTime
            // holds the end of the upload.
            paramBuilder.putLong("DownloadState", 0)
                .putLong("DownloadBeginTime", speedTestState.getPingDuration())
                .putLong("DownloadEndTime", speedTestState.getPingLatency())
                .putLong("DownloadDelay", speedTestState.getPingLatency() - speedTestState.getPingDuration())
                .putLong("DownloadBytes", downloadResult.getAllByte())
                .putDouble("downloadSpeed", downloadResult.getAvgSpeed() * 1000);
        }

        // Upload times are stored through putString, giving the same text putLong would.
        // UploadDelay is getDownloadEndTime() minus getUploadStartTime(), so 9000 and 5000 give
        // 4000.
        SpeedResult.LoadSpeedResult loadSpeedResult = speedTestState.getUploadResult();
        if (loadSpeedResult == null) {
            paramBuilder.putLong("UploadState", 1);
        } else {
            paramBuilder.putLong("UploadState", 0)
                .putString("UploadBeginTime", String.valueOf(speedTestState.getUploadStartTime()))
                .putString("UploadEndTime", String.valueOf(speedTestState.getDownloadEndTime()))
                .putString("UploadDelay", String.valueOf(speedTestState.getDownloadEndTime() - speedTestState.getUploadStartTime()))
                .putLong("UploadBytes", loadSpeedResult.getAllByte())
                .putDouble("uploadSpeed", loadSpeedResult.getAvgSpeed() * 1000);
        }
    }
}
