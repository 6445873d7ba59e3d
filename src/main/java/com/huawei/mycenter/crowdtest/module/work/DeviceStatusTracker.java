/*
 * Builds a one-line log description of the device: network capabilities, battery charge,
 * allocatable app storage, the beta flag and the last work run. getDeviceStatus fills a fresh
 * DeviceStatus in the order network, battery, storage, then formats it. The storage figures are
 * cached in two static fields shared by all calls. They are measured only off the main thread, and
 * only while either still holds a negative value. So a main-thread call made before any background
 * call reports -1 for both.
 */
package com.huawei.mycenter.crowdtest.module.work;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.storage.StorageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.mycenter.util.ThreadUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import unnamed.AppContext;
import unnamed.MyCenterLog;
import unnamed.SystemConfigUtil;

/**
 * 设备运行状态追踪收集类.
 *
 */
public class DeviceStatusTracker {
    /**
     * -1 means not yet measured or unavailable. A failed measurement leaves -1, so the next
     * background call measures again. The fields are volatile so that values written on a worker
     * thread are seen by callers on other threads.
     */
    private static volatile float sInnerStorage = -1f;
    private static volatile float sExternalStorage = -1f;

    /**
     * DeviceStatus定义设备的运行状态.
     */
    private static class DeviceStatus {
        private boolean charging;
        private float batteryLevel;
        private float inAppStorageGb;
        private float exAppStorageGb;
        private boolean networkReachInternet;
        private boolean networkUnMetered;

        /**
         * batteryLevel holds a fraction from 0 to 1 and is multiplied by 100 for the percentage,
         * so level 42 of scale 100 prints about 42%.
         */
        private String toLogString() {
            return "DeviceStatus{" +
                    "isCharging=" + charging +
                    ", batteryPct=" + batteryLevel * 100f + "%" +
                    ", inAppStorage=" + inAppStorageGb + "GB" +
                    ", exAppStorage=" + exAppStorageGb + "GB" +
                    ", networkReachInternet=" + networkReachInternet +
                    ", networkUnMetered=" + networkUnMetered +
                    ", isBetaRom=" + SystemConfigUtil.isBetaUser() +
                    ", lastWorkTime=" + UpgradeWorkManager.getInstance().describeLastRun() +
                    '}';
        }
    }

    @SuppressLint("NewApi")
    private static float getAllocatableGb(@NonNull Context context, File rootDir) {
        // Returns -1 when no directory was found, or on API levels below 26, where
        // getAllocatableBytes does not exist; the NewApi suppression relies on this check.
        if (rootDir == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return -1f;
        }

        try {
            StorageManager storageManager = context.getSystemService(StorageManager.class);
            // Resolves the volume UUID holding the directory, asks how many bytes can be allocated
            // there, and divides by 1024^3 to get GB; for example, 5368709120 bytes gives 5.0.
            return storageManager.getAllocatableBytes(storageManager.getUuidForPath(rootDir)) / (1024f * 1024f * 1024f);
        } catch (IOException ignore) {
            return -1f;
        }
    }

    @Nullable
    private static File getExternalRootPath(@NonNull Context context) {
        // Takes the first external files directory that exists, is a directory and is writable.
        // Entries in the array can be null for volumes that are not mounted, hence the null
        // filter.
        File rootDir = Arrays.stream(ContextCompat.getExternalFilesDirs(context, null))
                .filter(r -> r != null && r.exists() && r.isDirectory() && r.canWrite())
                .findFirst().orElse(null);
        if (rootDir == null) {
            MyCenterLog.error("DeviceStatusTracker", "getExternalRootPath not exist available storage.");
        }
        return rootDir;
    }

    private static void readBattery(@NonNull DeviceStatus deviceStatus) {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // With a null receiver, the call only returns the current sticky battery intent and
        // registers nothing.
        Intent batteryStatus = AppContext.getContext().registerReceiver(null, intentFilter);

        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery is reported as charging as well.
        deviceStatus.charging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;

        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
        // Level is cast to float before dividing, so 85 of 100 gives 0.85 rather than 0. The scale
        // default of 1 avoids dividing by zero when the extra is missing.
        deviceStatus.batteryLevel = (float) level / scale;
    }

    /**
     * 返回系统运行状态描述.
     */
    public static String getDeviceStatus() {
        DeviceStatus deviceStatus = new DeviceStatus();
        fillNetworkStatus(deviceStatus);
        readBattery(deviceStatus);
        fillStorageStatus(deviceStatus);
        return deviceStatus.toLogString();
    }

    @SuppressLint("MissingPermission")
    private static void fillNetworkStatus(@NonNull DeviceStatus deviceStatus) {
        // A missing network-state permission raises SecurityException, which is logged; both
        // network flags then keep their default of false.
        try {
            ConnectivityManager connectivityManager = AppContext.getContext().getSystemService(ConnectivityManager.class);
            if (connectivityManager != null) {
                // With no active network, or no capabilities for it, the early return leaves both
                // flags false.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities == null) {
                    return;
                }

                deviceStatus.networkReachInternet = networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET);
                deviceStatus.networkUnMetered = networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            }
        } catch (SecurityException securityException) {
            MyCenterLog.error("DeviceStatusTracker", "trackNetworkStatus catch security exception.");
        }
    }

    private static void fillStorageStatus(@NonNull DeviceStatus deviceStatus) {
        // Storage queries run only off the main thread. On the main thread, the cached values are
        // copied as they are, even if still -1.
        if (!ThreadUtil.isMainThread() && (sInnerStorage < 0 || sExternalStorage < 0)) {
            Context context = AppContext.getContext();
            sInnerStorage = getAllocatableGb(context, context.getFilesDir());
            sExternalStorage = getAllocatableGb(context, getExternalRootPath(context));
        }
        deviceStatus.inAppStorageGb = sInnerStorage;
        deviceStatus.exAppStorageGb = sExternalStorage;
    }
}
