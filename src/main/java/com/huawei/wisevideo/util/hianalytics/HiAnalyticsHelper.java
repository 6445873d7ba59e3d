/*
 * Holds one process-wide analytics reporter. initAnalyticsSdk builds the HiAnalyticsInstance once
 * from a collection URL and optional device identifiers, then turns reporting on. onEvent passes a
 * HiAnalyticsData map under an event id and at once requests a report of the same type, but only
 * while enableReport is true and an instance exists. setEnableReport can switch reporting later;
 * turning it on without a successful init still sends nothing, because onEvent also checks the
 * instance.
 */
package com.huawei.wisevideo.util.hianalytics;

import android.content.Context;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;
import com.huawei.hvi.ability.component.encrypt.SHA256Encrypter;
import com.huawei.wisevideo.util.common.StringTool;
import com.huawei.wisevideo.util.log.Logger;

/**
 * HiAnalyticsHelper
 */
public class HiAnalyticsHelper {
    private static final String TAG = "HiAnalyticsHelper";

    public static final int TYPE_OPERATION = 0;

    public static final int TYPE_MAINTENANCE = 1;

    /**
     * Volatile so the double-checked getInstance never hands out a partly built object to another
     * thread.
     */
    private static volatile HiAnalyticsHelper instance;

    private HiAnalyticsInstance hiAnalyticsInstance;

    /**
     * Stays false until initAnalyticsSdk passes every check; onEvent drops events while it is
     * false.
     */
    private boolean enableReport = false;

    /**
     * This default and the default type below are kept unless the config supplies a non-empty id
     * and a recognised type.
     */
    private String deviceId = "WisePlayerSDK";

    private String deviceIdType = "99";

    private static final String HA_TAG = "WisePlayerSDK";

    /**
     * Device id type codes compared in initAnalyticsSdk: ids of the first three types are hashed
     * before storing, ids of UDID type are stored as given.
     */
    private static final String IMEI = "0";

    private static final String UUID = "6";

    private static final String SN = "8";

    private static final String UDID = "9";

    private HiAnalyticsHelper() {
    }

    /**
     * getInstance
     *
     * @return HiAnalyticsHelper
     */
    public static HiAnalyticsHelper getInstance() {
        // Double-checked locking: the unsynchronized check avoids locking once created, and the
        // inner check stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (HiAnalyticsHelper.class) {
                if (instance == null) {
                    instance = new HiAnalyticsHelper();
                }
            }
        }
        return instance;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIdType() {
        return deviceIdType;
    }

    /**
     * initAnalyticsSdk
     *
     * @param context Context
     * @param configInfo HAConfigInfo
     */
    public void initAnalyticsSdk(Context context, HAConfigInfo configInfo) {
        Logger.i(TAG, "initAnalyticsSdk");
        if (context == null) {
            Logger.w(TAG, "initAnalyticsSdk context is null");
            return;
        }

        // A second call is ignored even with a different config, so the first successful init
        // decides the URL and device id.
        if (hiAnalyticsInstance != null) {
            Logger.w(TAG, "initAnalyticsSdk already init");
            return;
        }

        if (configInfo == null) {
            Logger.w(TAG, "initAnalyticsSdk configInfo is null");
            return;
        }

        String serverUrl = configInfo.getUrl();
        if (StringTool.isEmpty(serverUrl)) {
            Logger.w(TAG, "initAnalyticsSdk url is null");
            return;
        }

        String deviceIdParam = configInfo.getDeviceId();
        String deviceIdTypeParam = configInfo.getDeviceIdType();
        // Both values must be non-empty; a type outside the four codes leaves the defaults in
        // place. For example, type "6" with id "abc" stores the SHA256Encrypter output for "abc"
        // with type "6".
        if (!StringTool.isEmpty(deviceIdParam) && !StringTool.isEmpty(deviceIdTypeParam)) {
            if (deviceIdTypeParam.equals(IMEI) || deviceIdTypeParam.equals(UUID)
                    || deviceIdTypeParam.equals(SN)) {
                // The hashed value replaces the raw id in deviceId.
                deviceIdParam = SHA256Encrypter.getInstance().encrypt(deviceIdParam);
                deviceId = deviceIdParam;
                deviceIdType = deviceIdTypeParam;
            } else if (deviceIdTypeParam.equals(UDID)) {
                deviceId = deviceIdParam;
                deviceIdType = deviceIdTypeParam;
            }
        }

        // Init instance
        HiAnalyticsConfig operConf = new HiAnalyticsConfig.Builder().setCollectURL(serverUrl)
                .build();
        // Operation and maintenance configs are built separately, but both point at the same
        // collection URL.
        HiAnalyticsConfig maintConf = new HiAnalyticsConfig.Builder().setCollectURL(serverUrl)
                .build();

        hiAnalyticsInstance = new HiAnalyticsInstance.Builder(context).setOperConf(operConf)
                .setMaintConf(maintConf).create(HA_TAG);

        // Set last, so reporting only turns on after every early return has been passed.
        enableReport = true;
    }

    public boolean isEnableReport() {
        return enableReport;
    }

    /**
     * onEvent
     *
     * @param type int
     * @param eventId String
     * @param data HiAnalyticsData
     */
    public void onEvent(int type, String eventId, HiAnalyticsData data) {
        Logger.i(TAG, "onEvent");
        if (!enableReport) {
            Logger.i(TAG, "onEvent disable report");
            return;
        }

        if (eventId == null || data == null) {
            Logger.i(TAG, "eventId or data is null");
            return;
        }
        // Logs the whole rendered data map at debug level.
        Logger.d(TAG, "type = " + type + ", eventId = " + eventId + ", data = " + data.toString());

        if (hiAnalyticsInstance != null) {
            // The live map is handed over, and onReport follows each event, so every accepted
            // event also triggers a report request for its type.
            hiAnalyticsInstance.onEvent(type, eventId, data.get());
            hiAnalyticsInstance.onReport(type);
        }
    }

    /**
     * set enableReport
     *
     * @param enableReport boolean
     */
    public void setEnableReport(boolean enableReport) {
        this.enableReport = enableReport;
    }

}
