package com.huawei.hms.petalspeed.mobileinfo;

import android.telephony.TelephonyManager;

import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;

/**
 * Network type of a subscription through the telephony manager's own per-subscription view.
 */
public final class TelephonyNetworkTool {
    private static final String TAG = "TelephonyNetworkTool";

    private TelephonyNetworkTool() {
    }

    /**
     * The data network type of subscription subId, or 0 (unknown) when it can't be read.
     */
    public static int getNetworkType(TelephonyManager telephonyManager, int subId) {
        if (telephonyManager == null) {
            return 0;
        }
        try {
            return telephonyManager.createForSubscriptionId(subId).getDataNetworkType();
        } catch (RuntimeException e) {
            LogManager.i(TAG, "getNetworkType failed");
            return 0;
        }
    }
}
