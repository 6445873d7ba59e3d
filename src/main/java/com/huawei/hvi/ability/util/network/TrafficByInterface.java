/*
 * Computes this app's mobile and wifi byte counts from NetworkStatsManager on API 23 and up, then
 * derives hotspot totals and passes them to BaseTrafficManager's shared calculation.
 * handleTrafficInfo first checks usage-stats access and any earlier query failure. It reads mobile
 * counts only when READ_PHONE_STATE is granted, then reads wifi counts, and then follows the same
 * hotspot and reporting steps as the file-based variant. Each byte getter queries a summary from
 * time zero to now and sums the buckets whose uid matches this app.
 */
package com.huawei.hvi.ability.util.network;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Process;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.AppContext;
import com.huawei.hvi.ability.util.CastUtils;
import com.huawei.hvi.ability.util.PermissionUtil;

/**
 * TrafficByInterface manager
 *
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public final class TrafficByInterface extends BaseTrafficManager {
    private static final TrafficByInterface INSTANCE = new TrafficByInterface();
    private static final String TAG = "TrafficByInterface";
    /**
     * Application context, captured when the singleton is built.
     */
    private Context context = AppContext.getContext();
    /**
     * Stays null if the service cannot be obtained; every query then returns early.
     */
    private NetworkStatsManager networkStatsManager;

    @RequiresApi(api = Build.VERSION_CODES.M)
    private TrafficByInterface() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            networkStatsManager = CastUtils.cast(context.getSystemService(Context.NETWORK_STATS_SERVICE),
                    NetworkStatsManager.class);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static TrafficByInterface getInstance() {
        Logger.i(TAG, "getInstance");
        return INSTANCE;
    }

    /**
     * 获取自己某时间范围内的接口
     *
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private NetworkStats getNetworkStats(int networkType, String subscriberId, long startTime, long endTime) {
        if (networkStatsManager == null) {
            Logger.e(TAG, "getNetworkStats: networkStatsManager is null");
            return null;
        }

        NetworkStats networkStats = null;
        try {
            // Any failure sets hasPermissionException, which handleTrafficInfo checks before
            // querying again; the method then returns null.
            networkStats = networkStatsManager.querySummary(networkType, subscriberId, startTime, endTime);
        } catch (Exception e) {
            hasPermissionException = true;
            Logger.e(TAG, "getNetworkStats: querySummary has exception");
        }
        return networkStats;
    }

    /**
     * 获取当前sim卡的唯一标识
     *
     */
    @SuppressLint("MissingPermission")
    private String getSubscriberId() {
        try {
            // The subscriber id scopes the mobile query to the current SIM; a SecurityException
            // yields null instead.
            return CastUtils.cast(context.getSystemService(Context.TELEPHONY_SERVICE), TelephonyManager.class)
                    .getSubscriberId();
        } catch (SecurityException e) {
            Logger.w(TAG, "getSubscriberId: subscriber id is not accessible");
            return null;
        }
    }

    /**
     * 获移动网络接收字节数
     *
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private long getUidReceiveBytesMobile() {
        if (networkStatsManager == null) {
            // -1 marks that no statistics could be read, as distinct from 0 bytes;
            // handleTrafficInfo passes this value on as it is.
            return -1;
        }

        NetworkStats networkStats = getNetworkStats(ConnectivityManager.TYPE_MOBILE, getSubscriberId(), 0,
                System.currentTimeMillis());

        if (networkStats == null) {
            return -1;
        }

        long receiveBytes = 0L;
        // One Bucket is reused, and getNextBucket overwrites it on each step.
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            int uid = bucket.getUid();
            // Buckets of other uids are skipped, so the sum covers only this app, from time zero
            // to now.
            if (myUid == uid) {
                receiveBytes += bucket.getRxBytes();
            }
        }
        // Releases the stats object once every bucket has been read.
        networkStats.close();

        return receiveBytes;
    }

    /**
     * 获wifi接收字节数
     *
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private long getUidReceiveBytesWifi() {
        if (networkStatsManager == null) {
            return -1;
        }

        // The wifi summary is queried with an empty subscriber id, unlike the mobile query.
        NetworkStats networkStats = getNetworkStats(ConnectivityManager.TYPE_WIFI, "", 0, System.currentTimeMillis());
        if (networkStats == null) {
            return -1;
        }

        long receiveBytes = 0L;
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            int uid = bucket.getUid();
            if (myUid == uid) {
                // Received bytes only; getUidSendBytesWifi runs a separate query for sent bytes,
                // so each handleTrafficInfo pass issues two wifi queries.
                receiveBytes += bucket.getRxBytes();
            }
        }

        networkStats.close();
        return receiveBytes;
    }

    /**
     * 获取移动网络发送字节数
     *
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private long getUidSendBytesMobile() {
        if (networkStatsManager == null) {
            return -1;
        }

        NetworkStats networkStats = getNetworkStats(ConnectivityManager.TYPE_MOBILE, getSubscriberId(), 0,
                System.currentTimeMillis());
        if (networkStats == null) {
            return -1;
        }

        long sendBytes = 0L;
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            int uid = bucket.getUid();
            if (myUid == uid) {
                // Sent bytes of this app's buckets only, mirroring the receive sum.
                sendBytes += bucket.getTxBytes();
            }
        }
        networkStats.close();
        return sendBytes;
    }

    /**
     * 获wifi发送字节数
     *
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private long getUidSendBytesWifi() {
        if (networkStatsManager == null) {
            return -1;
        }

        NetworkStats networkStats = getNetworkStats(ConnectivityManager.TYPE_WIFI, "", 0, System.currentTimeMillis());
        if (networkStats == null) {
            return -1;
        }

        long sendBytes = 0L;
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            int uid = bucket.getUid();
            if (myUid == uid) {
                sendBytes += bucket.getTxBytes();
            }
        }
        networkStats.close();
        return sendBytes;
    }

    /**
     * 是否有网络统计(使用情况访问)权限
     *
     */
    private boolean hasNetworkStatsPermission() {
        boolean hasPermission = true;
        // The usage-stats app op is checked only on exactly API 23; other levels report true and
        // rely on querySummary failing to set hasPermissionException.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            AppOpsManager appOpsManager = CastUtils.cast(AppContext.getContext()
                    .getSystemService(Context.APP_OPS_SERVICE), AppOpsManager.class);
            if (appOpsManager == null) {
                Logger.i(TAG, "hasNetworkStatsPermission: appOpsManager is null");
                return false;
            }

            int ret;
            try {
                // checkOpNoThrow returns a mode rather than throwing, but any exception here still
                // counts as no permission.
                ret = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), AppContext
                        .getContext().getPackageName());
            } catch (Exception e) {
                Logger.e(TAG, "hasNetworkStatsPermission: checkOpNoThrow has excetpion");
                return false;
            }

            // Only MODE_ALLOWED counts as granted; any other mode returns false.
            hasPermission = ret == AppOpsManager.MODE_ALLOWED ? true : false;
        }
        return hasPermission;
    }

    private boolean hasReadPhoneStatePermission() {
        // Required because the mobile queries read the subscriber id.
        if (!PermissionUtil.checkPermission(Manifest.permission.READ_PHONE_STATE)) {
            Logger.w(TAG, "hasReadPhoneStatePermission: has no READ_PHONE_STATE permission");
            return false;
        }
        return true;
    }

    /**
     * 网络接口方式流量统计逻辑
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void handleTrafficInfo() {
        long receiveBytesMobileL = 0L;
        long sendBytesMobileL = 0L;
        long receiveBytesWifiL = 0L;
        long sendBytesWifiL = 0L;

        // 检查权限
        if (!hasNetworkStatsPermission()) {
            Logger.i(TAG, "handleTrafficInfo: has no network stats permission");
        } else if (hasPermissionException) {
            Logger.i(TAG, "handleTrafficInfo: permission has exception");
        } else {
            // Without phone-state permission the mobile counters stay 0, while wifi is still read.
            if (hasReadPhoneStatePermission()) {
                receiveBytesMobileL = getUidReceiveBytesMobile();
                sendBytesMobileL = getUidSendBytesMobile();
            }

            receiveBytesWifiL = getUidReceiveBytesWifi();
            sendBytesWifiL = getUidSendBytesWifi();
        }

        // 计算初始无线网络收发流量数值
        calcuteStartAndLastValue(receiveBytesMobileL, sendBytesMobileL, receiveBytesWifiL, sendBytesWifiL);
        boolean isHotspot = NetworkStartup.getInstance().isSoftAp();
        long receiveBytesHotSpot;
        long sendBytesHotSpot;
        // The first run reports zero hotspot traffic and clears the inherited flag.
        if (isFirstHotSpot) {
            isFirstHotSpot = false;
            receiveBytesHotSpot = 0;
            sendBytesHotSpot = 0;
        } else if (isHotspot) {
            long receiveBytesW;
            long sendBytesW;
            // While a hotspot is active, the wifi growth is credited to it. Example: last wifi
            // sent 4000, now 4600, last hotspot sent 50 gives 650.
            receiveBytesW = receiveBytesWifiL - lastReceiveBytesWifiL;
            sendBytesW = sendBytesWifiL - lastSendBytesWifiL;
            receiveBytesHotSpot = lastReceiveBytesHotSpotL + receiveBytesW;
            sendBytesHotSpot = lastSendBytesHotSpotL + sendBytesW;
        } else {
            // Without a hotspot, the hotspot totals stay at their last values.
            receiveBytesHotSpot = lastReceiveBytesHotSpotL;
            sendBytesHotSpot = lastSendBytesHotSpotL;
        }

        // 计算最终收发流量数值，计算初始到结束的收发流量，计算实时收发流量，定时上报
        calcuteTrafficAndNotifyCallback(receiveBytesMobileL, sendBytesMobileL,
                receiveBytesWifiL, sendBytesWifiL, receiveBytesHotSpot, sendBytesHotSpot);
    }
}
