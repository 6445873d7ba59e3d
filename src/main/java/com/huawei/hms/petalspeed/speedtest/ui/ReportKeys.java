/*
 * Collects the exact key strings used in analytics payloads, a few fixed values, and the small
 * integers shared as report types and page numbers. ReportManager uses the envelope, device-info
 * and common keys to build each report. ServerListDialog uses the lowercase page keys and the
 * integers.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

/**
 * 上报使用的key
 */
public class ReportKeys {
    /**
     * Keys are case-sensitive and sent exactly as written, so a change here changes the field name
     * the receiver sees.
     */
    public static final String CLICK_TYPE = "clickType";
    public static final String STAR_COUNT = "starCnt";
    public static final String SINR = "SINR";
    public static final String TEST_TYPE = "testType";
    public static final String NETWORK_TYPE = "networkType";
    public static final String DIAGNOSTIC_ID = "diagnosticId";
    public static final String APN = "APN";
    public static final String MILES_BETWEEN = "milesBetween";
    public static final String PING_GW_DELAY = "PingGWDelay";
    public static final String LOGIN_TYPE = "loginType";
    /**
     * The lowercase spelling is part of the key and must match byte for byte.
     */
    public static final String PACKET_LOSS_RATE = "packetlossRate";
    public static final String TIMING_JITTER_TIME = "timingjitterTime";
    public static final String IS_PING_SUCCESS = "IsPingSuccess";
    public static final String GEO_ID = "geoId";
    public static final String DOWNLOAD_STATE = "DownloadState";
    public static final String DOWNLOAD_BYTES = "DownloadBytes";
    public static final String DOWNLOAD_DELAY = "DownloadDelay";
    public static final String DOWNLOAD_BEGIN_TIME = "DownloadBeginTime";
    public static final String DOWNLOAD_END_TIME = "DownloadEndTime";
    public static final String UPLOAD_STATE = "UploadState";
    public static final String UPLOAD_BYTES = "UploadBytes";
    public static final String UPLOAD_DELAY = "UploadDelay";
    public static final String UPLOAD_BEGIN_TIME = "UploadBeginTime";
    public static final String UPLOAD_END_TIME = "UploadEndTime";
    public static final String LOCATION_TYPE = "locationType";
    public static final String DEFAULT_SERVER = "defaultServer";
    public static final String SELECTED_NETWORK_SYSTEM = "selectedNetworkSystem";
    public static final String NETWORK_SYSTEM = "networkSystem";

    public static final String RSSI = "RSSI";
    public static final String RSRP = "RSRP";
    public static final String RSRQ = "RSRQ";
    public static final String RSCP = "RSCP";

    /**
     * Key for the speed unit that goes with the speed values below.
     */
    public static final String SPEED_UNIT = "speedUnit";
    /**
     * 上下行速率
     */
    public static final String DOWNLOAD_SPEED = "downloadSpeed";
    public static final String UPLOAD_SPEED = "uploadSpeed";

    public static final String TIMESTAMP = "timestamp";
    /**
     * ReportManager fills this key and LAST_PAGE from its own fromPage and lastPage fields.
     */
    public static final String FROM = "from";
    public static final String SUB_PAGE_ID = "sub_pageid";
    public static final String LAST_PAGE = "lastpage";
    public static final String SERVER_ID = "serverId";
    public static final String CARRIER_NAME = "carrierName";
    public static final String SPEED_ADDRESS = "speedAddress";

    public static final String FORECAST_ID = "forecastId";

    public static final String CELL_ID = "cellId";

    public static final String ACTIVITY = "activity";
    /**
     * This holds the same string as CLICK_TYPE, so in one map either key overwrites the other.
     */
    public static final String CLICK_TYPE_ALT = "clickType";
    public static final String DESK_TOP = "deskTop";
    public static final String STEP = "step";
    /**
     * ======================上报结构====================
     */
    public static final String TRANS_ID = "transId";
    public static final String EVENT_ID = "eventId";
    public static final String PARAMS = "params";
    public static final String ACC_INFO = "accInfo";
    public static final String DEV_INFO = "devInfo";
    /**
     * The value under this key is the local time formatted as yyyyMMddHHmmss, fourteen digits.
     */
    public static final String TS = "ts";

    /**
     * =====================设备信息参数=================
     */
    public static final String USER_ID = "userId";
    /**
     * These keys fill the devInfo map, which reportRaw serialises to JSON and nests as one string
     * value.
     */
    public static final String DEVICE_ID = "deviceId";
    public static final String BRAND = "brand";
    public static final String DEVICE_NAME = "deviceName";
    public static final String DEVICE_PROD_SPRDNAME = "deviceProdSprdname";
    public static final String DEVICE_OS = "deviceOs";
    public static final String DEVICE_OS_VER = "deviceOsVer";
    public static final String DEVICE_SUB_OS = "deviceSubOs";
    public static final String DEVICE_SUB_OS_VER = "deviceSubOsVer";
    public static final String DEVICE_APP_VER = "deviceAppVer";
    public static final String PACKAGE_NAME = "packageName";

    /**
     * ===============公共参数=================
     */
    public static final String PAGE_ID_CAMEL = "pageId";
    public static final String PAGE_NAME_CAMEL = "pageName";
    public static final String SDK_NAME = "sdkName";
    public static final String SDK_TYPE = "sdkType";
    public static final String SDK_VERSION = "sdkVersion";
    public static final String SERIAL_NO = "serialNo";
    public static final String PAGE_NAME = "pagename";
    public static final String SOURCE_PACKAGE_NAME = "sourcePackageName";
    public static final String PAGE_ID = "pageid";
    public static final String SOURCE_TYPE = "sourceType";
    /**
     * SOURCE_APP and SOURCE_SDK are values, not keys: ReportManager sends SDK when its sourceType
     * is empty or null, and APP otherwise.
     */
    public static final String SOURCE_APP = "APP";
    public static final String SOURCE_SDK = "SDK";

    public static final String TASK_ID = "taskId";
    public static final String TASK_NAME = "taskName";
    public static final String TASK_TYPE = "taskType";
    public static final String VISIT_CARRIER_NAME = "visitCarrierName";
    public static final String SPEED_SERVER = "speedServer";
    public static final String SERVER_SPONSOR = "serverSponsor";

    /**
     * =======================常用参数==========================
     */
    public static final int VALUE_TWO = 2;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_ZERO = 0;
}
