/*
 * Builds analytics reports and hands them to HianalyticsHelper on a background executor. Click and
 * page reports first add page, origin and source fields to the caller's map and serialise it to
 * JSON on the calling thread. They then queue reportAsync, which runs doReport and then reportRaw
 * on HiAnalyticsExecutorUtil. reportRaw wraps the JSON in an envelope with a timestamp, the
 * process-wide session id and device info, then dispatches by type. The singleton keeps fromPage,
 * lastPage and sourceType, which setters change and every later report reads.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.text.TextUtils;

import com.huawei.hms.petalspeed.speedtest.common.executor.HiAnalyticsExecutorUtil;
import com.huawei.hms.petalspeed.speedtest.common.ha.HianalyticsHelper;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;
import com.huawei.hms.petalspeed.speedtest.common.utils.DeviceUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.GsonUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.RomUtils;
import com.huawei.hms.petalspeed.speedtest.common.version.VersionManger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 分析上报管理
 */
public class ReportManager {
    public static final String TAG = "HiAnalyticsManager";
    /**
     * 用户的session信息
     */
    public static final String sessionId = UUID.randomUUID().toString();
    /**
     * 静态实例
     */
    public static volatile ReportManager instance;

    /**
     * Empty or null means SDK; any other value means APP.
     */
    public String sourceType;

    /**
     * setFromPage only accepts non-empty values, so this keeps the last non-empty page and is null
     * until the first one is set.
     */
    public String fromPage;

    public String lastPage;

    /**
     * 获取操作类实例
     *
     * @return instance
     */
    public static ReportManager getInstance() {
        // The second null check inside the lock stops two racing threads from each creating an
        // instance.
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * 执行上报
     *
     * @param eventId 事件id
     * @param params  具体参数
     * @param type    上报类型
     */
    private void doReport(String eventId, String params, int type) {
        // Runs on the executor thread. reportRaw checks the reporting switch again there.
        reportRaw(eventId, params, type);
    }

    /**
     * 上报点击事件
     *
     * @param event 事件
     */
    public void reportClick(ReportEvent event) {
        // A fresh map is passed because reportClickWithParams writes page and source fields into
        // it.
        reportClickWithParams(event, new HashMap<String, String>());
    }

    /**
     * 上报事件
     *
     * @param event  事件
     * @param params 事件参数
     */
    public void reportClickWithParams(ReportEvent event, Map<String, String> params) {
        // Nothing is added, serialised or queued when reporting is switched off.
        if (!HianalyticsHelper.getInstance().isNeedReport()) {
            LogManager.i(TAG, "user experience involved needs to be opened.");
            return;
        }
        // Page fields are added only when non-empty, so an event with a blank page id sends no
        // pageId key.
        if (!TextUtils.isEmpty(event.getPageId())) {
            params.put(ReportKeys.PAGE_ID_CAMEL, event.getPageId());
        }
        if (!TextUtils.isEmpty(event.getPageName())) {
            params.put(ReportKeys.PAGE_NAME_CAMEL, event.getPageName());
        }
        // fromPage is put even when null, so the key is always present.
        params.put(ReportKeys.FROM, fromPage);
        params.put(ReportKeys.SOURCE_PACKAGE_NAME, ContextHolder.getContext().getPackageName());
        // For example, with sourceType null the field is "SDK", and with "home" it is "APP".
        params.put(ReportKeys.SOURCE_TYPE, TextUtils.isEmpty(sourceType) ? ReportKeys.SOURCE_SDK :
                ReportKeys.SOURCE_APP);
        String paramJson = GsonUtil.stringToJson(params);

        String eventId = event.getEventId();

        // Type 0 makes reportRaw send this through onEventOperation.
        reportAsync(eventId, paramJson, ReportKeys.VALUE_ZERO);
    }

    public void setFromPage(String fromPage) {
        if (!TextUtils.isEmpty(fromPage)) {
            this.fromPage = fromPage;
        }
    }

    /**
     * 执行ap sdk的上报
     *
     * @param eventId    事件
     * @param eventParam 参数
     * @param type       上报类型
     */
    public void reportRaw(String eventId, String eventParam, int type) {
        // Checked again at run time: a report queued while reporting was on is dropped if
        // isNeedReport returns false by the time it runs.
        if (!HianalyticsHelper.getInstance().isNeedReport()) {
            LogManager.i(TAG, "user experience involved needs to be opened.");
            return;
        }
        //list of report data
        LinkedHashMap<String, String> apReprotData = new LinkedHashMap<>(ReportKeys.VALUE_ZERO);
        long currentTime = System.currentTimeMillis();
        // The time uses the default locale and time zone, so it is local time with no zone marker.
        String generateTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                .format(new Date(currentTime));

        apReprotData.put(ReportKeys.TS, generateTime);
        apReprotData.put(ReportKeys.TRANS_ID, sessionId);
        apReprotData.put(ReportKeys.EVENT_ID, eventId);
        Map<String, String> accInfoMap = new HashMap<>();
        // accInfo is always the JSON of an empty map.
        String accInfoJsonStr = GsonUtil.stringToJson(accInfoMap);

        Map<String, String> devInfoMap = new HashMap<>();
        devInfoMap.put(ReportKeys.DEVICE_ID, DeviceUtil.getUniqueID());
        devInfoMap.put(ReportKeys.BRAND, DeviceUtil.getClientType());
        devInfoMap.put(ReportKeys.DEVICE_NAME, DeviceUtil.getModel());
        devInfoMap.put(ReportKeys.DEVICE_PROD_SPRDNAME, DeviceUtil.getSprdname());
        devInfoMap.put(ReportKeys.DEVICE_OS, "android");
        devInfoMap.put(ReportKeys.DEVICE_OS_VER, DeviceUtil.getAndroidVersion());
        devInfoMap.put(ReportKeys.DEVICE_SUB_OS, RomUtils.getRomType());
        devInfoMap.put(ReportKeys.DEVICE_SUB_OS_VER, RomUtils.getRomVersion());
        devInfoMap.put(ReportKeys.DEVICE_APP_VER, VersionManger.getVersionName());
        devInfoMap.put(ReportKeys.PACKAGE_NAME, ContextHolder.getContext().getPackageName());
        String devInfoJsonStr = GsonUtil.stringToJson(devInfoMap);

        // params, accInfo and devInfo are JSON strings nested as plain string values, not as
        // objects.
        apReprotData.put(ReportKeys.PARAMS, eventParam);
        apReprotData.put(ReportKeys.ACC_INFO, accInfoJsonStr);
        apReprotData.put(ReportKeys.DEV_INFO, devInfoJsonStr);

        // Any type other than 0, 1 or 2 builds the data but sends nothing.
        if (type == ReportKeys.VALUE_ZERO) {
            HianalyticsHelper.getInstance().onEventOperation(eventId, apReprotData);
        } else if (type == ReportKeys.VALUE_ONE) {
            HianalyticsHelper.getInstance().onResume(ContextHolder.getContext(), apReprotData);
        } else if (type == ReportKeys.VALUE_TWO) {
            HianalyticsHelper.getInstance().onPause(ContextHolder.getContext(), apReprotData);
        }
    }

    /**
     * 上报页面
     *
     * @param eventId   埋点事件
     * @param eventParam 参数
     * @param type       上报类型
     */
    public void reportPage(String eventId, Map<String, String> eventParam, int type) {
        if (!HianalyticsHelper.getInstance().isNeedReport()) {
            LogManager.i(TAG, "user experience involved needs to be opened.");
            return;
        }
        // An empty map means no report at all. It also means the map is never written to in that
        // case.
        if (eventParam.isEmpty()) {
            return;
        }
        // This writes into the caller's map, and lastPage may be null here.
        eventParam.put(ReportKeys.FROM, fromPage);
        eventParam.put(ReportKeys.LAST_PAGE, lastPage);
        eventParam.put(ReportKeys.SOURCE_TYPE, TextUtils.isEmpty(sourceType) ? ReportKeys.SOURCE_SDK :
                ReportKeys.SOURCE_APP);
        String paramJson = GsonUtil.stringToJson(eventParam);
        // The caller's type is passed through, so page views can be sent as onResume (1) or
        // onPause (2).
        reportAsync(eventId, paramJson, type);
    }

    public void setLastPage(String lastPage) {
        // Unlike setFromPage, this accepts null and empty values.
        this.lastPage = lastPage;
    }

    /**
     * 异步执行上报
     *
     * @param eventId 事件id
     * @param eventParam 参数
     * @param type    上报类型
     */
    public void reportAsync(String eventId, String eventParam, int type) {
        // The params arrive already serialised, so later changes to the caller's map do not affect
        // the queued report.
        HiAnalyticsExecutorUtil.getInstance().execute(
                () -> doReport(eventId, eventParam, type)
        );
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
