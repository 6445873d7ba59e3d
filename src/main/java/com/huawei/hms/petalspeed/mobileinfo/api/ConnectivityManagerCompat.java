/*
 * Translates the device's current data connection into three code sets: integer MODE_* codes,
 * MobileNetworkType categories and NET_TYPE_* codes. resolveCellularMode does the main work. It
 * checks the context, optionally gives Wi-Fi priority, requires a SIM and a default data
 * subscription, reads the radio type through SubscriptionTool, and passes it to getSubNetworkMode.
 * getSubNetworkMode asks the TelephonyManagerCompat held by the MobileInfoManager singleton about
 * NSA before falling back to convertTelephonyType. The context and connectivityManager are fixed
 * at construction and shared by every query.
 */
package com.huawei.hms.petalspeed.mobileinfo.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.huawei.hms.petalspeed.mobileinfo.SafeContextCompatProxy;
import com.huawei.hms.petalspeed.mobileinfo.bean.MobileNetworkType;
import com.huawei.hms.petalspeed.mobileinfo.SubscriptionTool;
import com.huawei.hms.petalspeed.mobileinfo.statusinfo.NetWorkState;
import com.huawei.hms.petalspeed.mobileinfo.statusinfo.SIMCard;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.DeviceUtil;

/**
 * ConnectivityManager兼容
 */
public class ConnectivityManagerCompat {
    /**
     * NET_TYPE_* codes are produced by networkModeConvertToTeleNetType and
     * rilRadioTechnologyToNetworkType; each value equals its suffix.
     */
    public static final int NET_TYPE_0 = 0;
    public static final int NET_TYPE_1 = 1;
    public static final int NET_TYPE_2 = 2;
    public static final int NET_TYPE_3 = 3;
    public static final int NET_TYPE_4 = 4;
    public static final int NET_TYPE_5 = 5;
    public static final int NET_TYPE_6 = 6;
    public static final int NET_TYPE_7 = 7;
    public static final int NET_TYPE_8 = 8;
    public static final int NET_TYPE_9 = 9;
    public static final int NET_TYPE_10 = 10;
    public static final int NET_TYPE_11 = 11;
    public static final int NET_TYPE_12 = 12;
    public static final int NET_TYPE_13 = 13;
    public static final int NET_TYPE_14 = 14;
    public static final int NET_TYPE_15 = 15;
    public static final int NET_TYPE_16 = 16;
    public static final int NET_TYPE_17 = 17;
    public static final int NET_TYPE_18 = 18;
    public static final int NET_TYPE_19 = 19;
    public static final int NET_TYPE_20 = 20;
    public static final String LOG_TAG = "ConnectivityManagerCompat";
    /**
     * Returned whenever resolution cannot proceed; toMobileNetworkType sends it to
     * NETWORK_TYPE_OTHER through its default branch.
     */
    public static final int MODE_UNKNOWN = -1;
    /**
     * MODE_* codes are grouped by hundreds as toMobileNetworkType reads them: 2xx is 2G, 3xx is
     * 3G, 400 is 4G, 5xx is 5G and 900 is Wi-Fi.
     */
    public static final int MODE_200 = 200;
    public static final int MODE_210 = 210;
    public static final int MODE_250 = 250;
    public static final int MODE_300 = 300;
    public static final int MODE_301 = 301;
    public static final int MODE_302 = 302;
    public static final int MODE_303 = 303;
    public static final int MODE_304 = 304;
    public static final int MODE_310 = 310;
    public static final int MODE_311 = 311;
    public static final int MODE_312 = 312;
    public static final int MODE_313 = 313;
    public static final int MODE_320 = 320;
    public static final int MODE_400 = 400;
    public static final int MODE_500 = 500;
    public static final int MODE_501 = 501;
    public static final int MODE_900 = 900;
    public final ConnectivityManager connectivityManager;
    /**
     * Kept exactly as passed; when it is null, resolveCellularMode returns MODE_UNKNOWN before
     * touching any service.
     */
    public final Context context;

    /**
     * connectivityManager can stay null if the service lookup fails. getNetworkState and
     * isWifiConnected check for that.
     */
    public ConnectivityManagerCompat(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) SafeContextCompatProxy.getSystemService(
            context, Context.CONNECTIVITY_SERVICE);
    }

    /**
     * With isPriority true, an active Wi-Fi network yields MODE_900 before any SIM check. With it
     * false, Wi-Fi is ignored and the cellular radio is reported even while Wi-Fi carries the
     * traffic. Every failed guard returns MODE_UNKNOWN.
     */
    private int resolveCellularMode(boolean isPriority) {
        if (context == null) {
            return MODE_UNKNOWN;
        }
        int networkType;
        // Checked ahead of the SIM test, so a device without a SIM on Wi-Fi still gets MODE_900
        // when priority is requested.
        if (isPriority && getNetworkState() == NetWorkState.TYPE_WIFI) {
            return MODE_900;
        }
        if (!DeviceUtil.hasSimCard()) {
            return MODE_UNKNOWN;
        }
        int subId = SubscriptionTool.getDefaultDataSubId(context);
        // A negative id means no default data subscription could be found, so no radio type is
        // read.
        if (subId < 0) {
            return MODE_UNKNOWN;
        }
        // The telephony service serves only as an availability gate here; the radio type itself
        // comes from SubscriptionTool.
        TelephonyManager tManager =
            (TelephonyManager) SafeContextCompatProxy.getSystemService(context, Context.TELEPHONY_SERVICE);
        if (tManager == null) {
            return MODE_UNKNOWN;
        } else {
            networkType = SubscriptionTool.getNetworkType(context, subId);
        }
        // Example: LTE reported and not NSA gives convertTelephonyType → MODE_400, which
        // toMobileNetworkType later turns into 4G.
        return getSubNetworkMode(subId, networkType);
    }

    @NonNull
    private MobileNetworkType toMobileNetworkType(int preferenceType) {
        // Never returns null. Any code not listed, including MODE_UNKNOWN, falls to
        // NETWORK_TYPE_OTHER.
        switch (preferenceType) {
            case MODE_200:
            case MODE_210:
            case MODE_250:
                return MobileNetworkType.NETWORK_TYPE_2G;
            case MODE_300:
            case MODE_301:
            case MODE_302:
            case MODE_303:
            case MODE_304:
            case MODE_310:
            case MODE_311:
            case MODE_312:
            case MODE_313:
            case MODE_320:
                return MobileNetworkType.NETWORK_TYPE_3G;
            case MODE_400:
                return MobileNetworkType.NETWORK_TYPE_4G;
            case MODE_500:
            case MODE_501:
                return MobileNetworkType.NETWORK_TYPE_5G;
            case MODE_900:
                return MobileNetworkType.NETWORK_TYPE_WIFI;
            default:
                return MobileNetworkType.NETWORK_TYPE_OTHER;
        }
    }

    /**
     * Maps TelephonyManager.NETWORK_TYPE_* values to MODE_* codes and logs every input at info
     * level. NR gives MODE_500 only; MODE_501 comes solely from getSubNetworkMode. Types not
     * listed, such as NETWORK_TYPE_UNKNOWN, give MODE_UNKNOWN.
     */
    public int convertTelephonyType(int telephonyType) {
        LogManager.i(LOG_TAG, "TelephonyManager type is: " + telephonyType);
        switch (telephonyType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return MODE_200;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return MODE_250;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return MODE_300;
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return MODE_210;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return MODE_310;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return MODE_311;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return MODE_301;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return MODE_313;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return MODE_303;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return MODE_312;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return MODE_302;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MODE_400;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return MODE_304;
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return MODE_320;
            case TelephonyManager.NETWORK_TYPE_NR:
                return MODE_500;
            default:
                return MODE_UNKNOWN;
        }
    }

    public boolean isWifiConnected() {
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Decided by the active network's type alone; no active network counts as not connected.
        boolean isWifiConnected = (info != null) && (info.getType() == ConnectivityManager.TYPE_WIFI);
        return isWifiConnected;
    }

    /**
     * Cellular-only view: Wi-Fi is never reported, because priority is off.
     */
    public int getCellularMode() {
        return resolveCellularMode(false);
    }

    /**
     * With Wi-Fi active and a SIM present, this still reports the cellular category, never
     * NETWORK_TYPE_WIFI.
     */
    public MobileNetworkType getCellularType() {
        // 这里保证返回的networkType是非空的
        return toMobileNetworkType(resolveCellularMode(false));
    }

    /**
     * Wi-Fi-first view: an active Wi-Fi network gives NETWORK_TYPE_WIFI; otherwise the cellular
     * category.
     */
    @NonNull
    public MobileNetworkType getDefaultNetworkType() {
        // 这里保证返回的networkType是非空的
        return toMobileNetworkType(resolveCellularMode(true));
    }

    /**
     * Same resolution as getDefaultNetworkType but returns the raw MODE_* code, e.g. MODE_900 on
     * Wi-Fi.
     */
    public int getNetworkMode() {
        return resolveCellularMode(true);
    }

    /**
     * Only Wi-Fi and mobile are recognised; a missing manager, no active network or any other
     * transport type all give TYPE_UNKNOWN.
     */
    @NonNull
    public NetWorkState getNetworkState() {
        if (connectivityManager == null) {
            return NetWorkState.TYPE_UNKNOWN;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return NetWorkState.TYPE_UNKNOWN;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetWorkState.TYPE_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NetWorkState.TYPE_MOBILE;
        }
        return NetWorkState.TYPE_UNKNOWN;
    }

    /**
     * Returns NETWORK_TYPE_OTHER when no SIM card object is available. Otherwise the card's
     * slotIndex is passed as the id for the preferred-type lookup.
     */
    public MobileNetworkType getSelectNetworkType() {
        SIMCard simCard = SubscriptionTool.getSimCard(context);
        int subId;
        if (simCard == null) {
            return MobileNetworkType.NETWORK_TYPE_OTHER;
        }
        subId = simCard.slotIndex;
        return SubscriptionTool.getPreferredNetworkType(context, subId);
    }

    public int getSubNetworkMode(int subId, int testNetWorkType) {
        // The NSA answer takes precedence. An LTE type flagged NSA yields MODE_501 instead of
        // MODE_400.
        boolean isNsa = MobileInfoManager.getInstance().getTelephonyManagerCompat()
            .isNsaNetwork(subId, testNetWorkType);
        if (isNsa) {
            return MODE_501;
        } else {
            return convertTelephonyType(testNetWorkType);
        }
    }

    /**
     * Only MODE_501 counts; MODE_500 returns false.
     */
    public boolean isNsa(int netWorkType) {
        return netWorkType == MODE_501;
    }

    /**
     * Reverse-direction mapping from MODE_* to NET_TYPE_*. Both 5G modes collapse to NET_TYPE_20,
     * so the NSA distinction is lost. MODE_900, MODE_UNKNOWN and other unlisted values give
     * NET_TYPE_0. Example: MODE_400 → NET_TYPE_13.
     */
    public int networkModeConvertToTeleNetType(int netWorkType) {
        switch (netWorkType) {
            case MODE_200:
                return NET_TYPE_16;
            case MODE_210:
                return NET_TYPE_4;
            case MODE_250:
                return NET_TYPE_2;
            case MODE_300:
                return NET_TYPE_3;
            case MODE_301:
                return NET_TYPE_8;
            case MODE_302:
                return NET_TYPE_10;
            case MODE_303:
                return NET_TYPE_9;
            case MODE_304:
                return NET_TYPE_15;
            case MODE_310:
                return NET_TYPE_5;
            case MODE_311:
                return NET_TYPE_6;
            case MODE_312:
                return NET_TYPE_12;
            case MODE_313:
                return NET_TYPE_14;
            case MODE_320:
                return NET_TYPE_17;
            case MODE_400:
                return NET_TYPE_13;
            case MODE_500:
            case MODE_501:
                return NET_TYPE_20;
            default:
                return NET_TYPE_0;
        }
    }

    /**
     * Inputs 1 to 20 are mostly passed through. The exceptions: 4 and 5 both give 4, 6→7, 7→5,
     * 8→6, 9→8, 10→9, 11→10, and 13 and 14 swap. Anything outside 1 to 20, including 0, stays
     * NET_TYPE_0. NET_TYPE_11 is never produced.
     */
    public int rilRadioTechnologyToNetworkType(int type) {
        int networkType = NET_TYPE_0;
        switch (type) {
            case NET_TYPE_1:
                networkType = NET_TYPE_1;
                break;
            case NET_TYPE_2:
                networkType = NET_TYPE_2;
                break;
            case NET_TYPE_3:
                networkType = NET_TYPE_3;
                break;
            case NET_TYPE_4:
            case NET_TYPE_5:
                networkType = NET_TYPE_4;
                break;
            case NET_TYPE_6:
                networkType = NET_TYPE_7;
                break;
            case NET_TYPE_7:
                networkType = NET_TYPE_5;
                break;
            case NET_TYPE_8:
                networkType = NET_TYPE_6;
                break;
            case NET_TYPE_9:
                networkType = NET_TYPE_8;
                break;
            case NET_TYPE_10:
                networkType = NET_TYPE_9;
                break;
            case NET_TYPE_11:
                networkType = NET_TYPE_10;
                break;
            case NET_TYPE_12:
                networkType = NET_TYPE_12;
                break;
            case NET_TYPE_13:
                networkType = NET_TYPE_14;
                break;
            case NET_TYPE_14:
                networkType = NET_TYPE_13;
                break;
            case NET_TYPE_15:
                networkType = NET_TYPE_15;
                break;
            case NET_TYPE_16:
                networkType = NET_TYPE_16;
                break;
            case NET_TYPE_17:
                networkType = NET_TYPE_17;
                break;
            case NET_TYPE_18:
                networkType = NET_TYPE_18;
                break;
            case NET_TYPE_19:
                networkType = NET_TYPE_19;
                break;
            case NET_TYPE_20:
                networkType = NET_TYPE_20;
                break;
            default:
                break;
        }
        return networkType;
    }

    public MobileNetworkType teleNetTypeConvertToMobileNetType(int netWorkType) {
        // Chains two mappings, e.g. NETWORK_TYPE_NR → MODE_500 → 5G. No subscription is involved,
        // so NSA is never detected here, and the input is logged by convertTelephonyType.
        return toMobileNetworkType(convertTelephonyType(netWorkType));
    }
}
