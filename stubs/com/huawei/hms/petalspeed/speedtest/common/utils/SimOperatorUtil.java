package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK's SIM operator reader, which no registry serves: the SIM's operator name.
 */

import android.content.Context;
import android.telephony.TelephonyManager;

public final class SimOperatorUtil {
    private SimOperatorUtil() {
    }

    public static String getSimOperator() {
        Context context = ContextHolder.getContext();
        TelephonyManager tm = context == null ? null : context.getSystemService(TelephonyManager.class);
        String name = tm == null ? null : tm.getSimOperatorName();
        return name == null ? "" : name;
    }
}
