/*
 * Wraps the HiAnalytics SDK. isInit reports the SDK's own init flag. init and refresh both reject
 * a null context, then build the same configuration from three device-identifier switches and a
 * collection URL set at index 0. init ends with create and refresh ends with refresh(isRefresh).
 */
package com.huawei.hms.utils;

import android.content.Context;

import com.huawei.hianalytics.hms.HiAnalytics;
import com.huawei.hianalytics.hms.HiAnalyticsConf;

public class HMSBIInit {
    /**
     * Returns obj unchanged; a null obj throws NullPointerException with the given text as its
     * message, or "null" when that text is null as well.
     */
    public static <T> T checkNonNull(T obj, String message) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(String.valueOf(message));
    }

    public boolean isInit() {
        return HiAnalytics.getInitFlag();
    }

    public void init(Context context, boolean enableImei, boolean enableUdid, boolean enableSn, String collectUrl) {
        checkNonNull(context, "context must not be null.");
        new HiAnalyticsConf.Builder(context).setEnableImei(enableImei).setEnableUDID(enableUdid).setEnableSN(enableSn)
                .setCollectURL(0, collectUrl)
                .create();
    }

    public void refresh(Context context, boolean enableImei, boolean enableUdid, boolean enableSn, String collectUrl,
            boolean isRefresh) {
        checkNonNull(context, "context must not be null.");
        new HiAnalyticsConf.Builder(context).setEnableImei(enableImei).setEnableUDID(enableUdid).setEnableSN(enableSn)
                .setCollectURL(0, collectUrl)
                .refresh(isRefresh);
    }
}
