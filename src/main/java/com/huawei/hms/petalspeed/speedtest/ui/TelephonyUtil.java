/*
 * Reads connection details for display and fetches the main cell list synchronously.
 * getOperatorName chooses between the Wi-Fi name and a SIM operator plus network type label.
 * getMainCellInfoSync turns an asynchronous cell-info callback into a blocking call that waits at
 * most two seconds.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.content.Context;

import androidx.annotation.Nullable;

import com.huawei.hms.petalspeed.mobileinfo.api.MobileInfoManager;
import com.huawei.hms.petalspeed.mobileinfo.api.TelephonyManagerCompat;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataNeighborCellInfo;
import com.huawei.hms.petalspeed.mobileinfo.bean.MobileNetworkType;
import com.huawei.hms.petalspeed.mobileinfo.statusinfo.SIMCard;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.NetUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.SimOperatorUtil;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class TelephonyUtil {
    public static final String TAG = "TelephonyUtil";

    public static MobileNetworkType getDefaultNetworkType() {
        return MobileInfoManager.getInstance().getConnectivityManagerCompat().getDefaultNetworkType();
    }

    /**
     * A null context gives "", and context is not otherwise used. On Wi-Fi the result is the Wi-Fi
     * name. On mobile, the enum values are scanned for the default network type: a match other
     * than NETWORK_TYPE_OTHER returns the SIM operator, a space and the type's typeName, while
     * OTHER or no match returns "".
     */
    public static String getOperatorName(Context context) {
        if (context == null) {
            return "";
        }
        String operatorName = "";
        if (NetUtil.isWifi()) {
            operatorName = NetUtil.getWifiName();
        } else {
            MobileNetworkType defaultNetworkType = MobileInfoManager.getInstance().getConnectivityManagerCompat().getDefaultNetworkType();
            MobileNetworkType[] values = MobileNetworkType.values();
            int length = values.length;
            int i = 0;
            while (i < length) {
                MobileNetworkType type = values[i];
                if (type != defaultNetworkType) {
                    i++;
                } else if (type != MobileNetworkType.NETWORK_TYPE_OTHER) {
                    return SimOperatorUtil.getSimOperator() + " " + type.typeName;
                } else {
                    return operatorName;
                }
            }
        }
        return operatorName;
    }

    /**
     * Blocks the caller until the second callback delivers the cell list or two seconds pass. On
     * timeout or interruption it returns null unless the list has already arrived. A list
     * delivered after the wait is stored but never returned. The first callback is ignored.
     */
    @Nullable
    public static List<DataNeighborCellInfo> getMainCellInfoSync() {
        TelephonyManagerCompat telephonyManagerCompat = MobileInfoManager.getInstance().getTelephonyManagerCompat();
        SIMCard defaultSimCard = telephonyManagerCompat.getDefaultSimcard();
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference mainCellInfoResult = new AtomicReference();
        // Waits up to two seconds for the asynchronous cell info result
        telephonyManagerCompat.getMainCellInfoAsyn(defaultSimCard, info -> {
        }, cellInfos -> {
            mainCellInfoResult.set(cellInfos);
            latch.countDown();
        });
        try {
            // Logs true when the wait timed out, because await returns false in that case.
            LogManager.d(TAG, "getMainCellInfo: await timeout?:   " + !latch.await(2, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            LogManager.d(TAG, "getMainCellInfo: get main cell info failed !!!");
        }
        return (List) mainCellInfoResult.get();
    }
}
