package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK's network helper, which no registry serves: the active network's type
 * (-1 none, 0 Wi-Fi, 1 mobile, 2 other), traffic counters of this app's uid, carrier and Wi-Fi names and
 * DNS lookups, read from the framework.
 */

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class NetUtil {
    public static final int TYPE_NONE = -1;

    public static final int TYPE_WIFI = 0;

    public static final int TYPE_MOBILE = 1;

    public static final int TYPE_OTHER = 2;

    private NetUtil() {
    }

    private static Context context() {
        return ContextHolder.getContext();
    }

    public static int getNetworkType() {
        Context context = context();
        if (context == null) {
            return TYPE_NONE;
        }
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return TYPE_NONE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return TYPE_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return TYPE_MOBILE;
        }
        return TYPE_OTHER;
    }

    public static boolean isWifi() {
        return getNetworkType() == TYPE_WIFI;
    }

    public static boolean isMobileActive() {
        return getNetworkType() == TYPE_MOBILE;
    }

    public static long getUid() {
        return Process.myUid();
    }

    public static long getTotalRxBytes(long uid) {
        return Math.max(0L, TrafficStats.getUidRxBytes((int) uid));
    }

    public static long getTotalTxBytes(long uid) {
        return Math.max(0L, TrafficStats.getUidTxBytes((int) uid));
    }

    /** The Wi-Fi network's name without quotes, "" when there is none. */
    @SuppressWarnings("deprecation")
    public static String getWifiName() {
        Context context = context();
        WifiManager wm = context == null ? null : context.getApplicationContext().getSystemService(WifiManager.class);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        return ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid) ? "" : ssid.replace("\"", "");
    }

    private static TelephonyManager telephony() {
        Context context = context();
        return context == null ? null : context.getSystemService(TelephonyManager.class);
    }

    /** The SIM's carrier name. */
    public static String getHomeCarrierName() {
        TelephonyManager tm = telephony();
        return tm == null ? "" : String.valueOf(tm.getSimOperatorName());
    }

    /** The carrier of the network in use (differs from the SIM's when roaming). */
    public static String getVisitCarrierName() {
        TelephonyManager tm = telephony();
        return tm == null ? "" : String.valueOf(tm.getNetworkOperatorName());
    }

    /** The access point name is not readable by apps; the mobile network's operator code is given. */
    public static String getApn() {
        TelephonyManager tm = telephony();
        return tm == null ? "" : String.valueOf(tm.getNetworkOperator());
    }

    /** The domain's first address, "" when it can't be resolved. */
    public static String getIpByDomain(String domain) {
        try {
            return InetAddress.getByName(domain).getHostAddress();
        } catch (UnknownHostException | SecurityException e) {
            return "";
        }
    }
}
