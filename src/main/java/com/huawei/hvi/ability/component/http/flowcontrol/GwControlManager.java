/*
 * Decides when the app should stop routing its listed gateway interfaces through the gateway, and
 * turns that routing off. isNeedCloseGwSwitch checks a failed request against the interface list,
 * a 5xx range and specific error codes, tracking one of those codes over time. closeGwSwitch
 * clears the four stored switch keys. All state lives in the single instance returned by
 * getInstance.
 */
package com.huawei.hvi.ability.component.http.flowcontrol;

import com.huawei.hvi.ability.component.http.accessor.InnerEvent;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.component.store.sp.SPStoreUtil;
import com.huawei.hvi.ability.util.MathUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The type Gw control manager.
 */
public class GwControlManager {
    private static final String TAG = "GwControlManage";

    /**
     * The window is three minutes (180000 ms), not one minute, despite the name.
     */
    private static final long MINUTES_UNIT = 3 * 60 * 1000L;

    private static final int ERROR_CODE_MIN = 499;

    private static final int ERROR_CODE_MAX = 600;

    private static final String GW_HOME_PAGE_MODE_KEY = "gwGetHomePage";

    private static final String GW_TRANS_SP_VOLUMEID_MODE_KEY = "gwTransSpVolumeId";

    private static final String GW_PLAY_RECORDS_MODE_KEY = "gwGetPlayRecords";

    private static final String GW_VOD_FAVORITES_MODE_KEY = "gwGetVodFavorites";

    private static final List<String> GW_INTERFACE_LIST = Arrays.asList("/himovie/gwGetCatalogInfo",
        "/himovie/gwGetCatalogList",
        "/himovie/gwGetHomePage",
        "/himovie/gwGetPlayRecords",
        "/himovie/gwGetVodFavorites",
        "/himovie/gwTransSpVolumeId");

    private static final List<Integer> NEED_FLOW_CONTROL_ERROR_CODE = Arrays.asList(110201, 110101, 900004);

    private static GwControlManager manager = new GwControlManager();

    /**
     * Time of the first timeout in the current window, or 0 when none has been seen yet.
     */
    private long timeOutStart = 0L;

    private GwControlManager() {
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static GwControlManager getInstance() {
        return manager;
    }

    /**
     * Close gw switch.
     */
    public void closeGwSwitch() {
        SPStoreUtil.put(GW_HOME_PAGE_MODE_KEY, null);
        SPStoreUtil.put(GW_TRANS_SP_VOLUMEID_MODE_KEY, null);
        SPStoreUtil.put(GW_PLAY_RECORDS_MODE_KEY, null);
        SPStoreUtil.put(GW_VOD_FAVORITES_MODE_KEY, null);
    }

    /**
     * 是否为走gw的接口
     *
     * @param innerEvent 需要判断的请求事件
     * @return true：走gw的接口 false：不是走gw的接口
     */
    public boolean isGwRequestEvent(InnerEvent innerEvent) {
        if (innerEvent == null) {
            return false;
        }

        return GW_INTERFACE_LIST.contains(innerEvent.getInterfaceName());
    }

    /**
     * 是否需要关闭gw开关
     *
     * @param innerEvent the inner event
     * @param errCode    the err code
     * @return the boolean
     */
    public boolean isNeedCloseGwSwitch(InnerEvent innerEvent, int errCode) {
        if (innerEvent == null) {
            Logger.w(TAG, "not need close gw switch, event is null");
            return false;
        }

        // An unparsable HTTP code defaults to 400, which falls outside the 5xx range below.
        int httpCode = MathUtils.parseInt(innerEvent.getHttpCode(), 400);
        Logger.d(TAG, "httpCode = " + httpCode + "; errCode = " + errCode);

        if (!GW_INTERFACE_LIST.contains(innerEvent.getInterfaceName())) {
            Logger.w(TAG, "not need close gw switch, not gw request");
            return false;
        }

        String msg;
        // The strict bounds 499 and 600 accept exactly 500 to 599.
        if (ERROR_CODE_MIN < httpCode && httpCode < ERROR_CODE_MAX) {
            msg = "need close gw switch, httpCode is start with 5, httpCode = " + httpCode;
        } else if (NEED_FLOW_CONTROL_ERROR_CODE.contains(errCode)) {
            // A timeout error closes the switch only when it repeats within the window. For a
            // first timeout at t=0 the method returns false, a second at t=1 min returns true, and
            // one at t=4 min returns false and starts a new window. After a true result the start
            // is kept, so a further timeout at t=2 min also returns true.
            if (900004 == errCode) {
                if (timeOutStart == 0L) {
                    timeOutStart = System.currentTimeMillis();
                    Logger.w(TAG, "not need close gw switch, first time_out");
                    return false;
                } else {
                    long timeEnd = System.currentTimeMillis();
                    if (timeEnd - timeOutStart >= MINUTES_UNIT) {
                        Logger.w(TAG, "not need close gw switch, second time_out over 3 mins, reset first time_out");
                        timeOutStart = timeEnd;
                        return false;
                    } else {
                        msg = "get gw request failed two times in 3 mins, close gw switch";
                    }
                }
            } else {
                msg = "close gw switch, errorCode is :" + errCode;
            }
        } else {
            Logger.w(TAG, "not need close gw switch, error code is not close gw switch error code");
            return false;
        }

        Logger.w(TAG, msg);
        return true;
    }
}
