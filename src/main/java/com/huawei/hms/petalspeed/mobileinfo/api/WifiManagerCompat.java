package com.huawei.hms.petalspeed.mobileinfo.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.Nullable;

import com.huawei.hms.petalspeed.mobileinfo.SafeContextCompatProxy;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataWifiInfo;

/**
 * Data of the Wi-Fi connection in use.
 */
public class WifiManagerCompat {
    private final Context context;

    public WifiManagerCompat(Context context) {
        this.context = context;
    }

    /**
     * Signal, band and link speed of the current connection, or null when Wi-Fi is off or not
     * connected.
     */
    @Nullable
    public DataWifiInfo collectSecureWifiInfoData() {
        WifiManager manager = (WifiManager) SafeContextCompatProxy.getSystemService(context.getApplicationContext(),
            Context.WIFI_SERVICE);
        if (manager == null || !manager.isWifiEnabled()) {
            return null;
        }
        WifiInfo info = manager.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1) {
            return null;
        }
        return new DataWifiInfo(info.getRssi(), info.getFrequency(), info.getLinkSpeed(), info.getSSID());
    }
}
