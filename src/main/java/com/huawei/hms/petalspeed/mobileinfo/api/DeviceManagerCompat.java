/*
 * Reports device hardware facts: screen-size class, RAM and storage amounts, the data-roaming
 * switch and a best guess at 5G support. RAM and most storage figures are converted from bytes to
 * units of 1024³ bytes and rendered by formatNumber. Available storage instead uses the platform
 * Formatter's human-readable string. The instance holds only the context, used for resources,
 * system services and the CPU check.
 */
package com.huawei.hms.petalspeed.mobileinfo.api;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import androidx.annotation.RequiresApi;

import com.huawei.hms.petalspeed.mobileinfo.SafeContextCompatProxy;
import com.huawei.hms.petalspeed.mobileinfo.RoamingHelper;
import com.huawei.hms.petalspeed.mobileinfo.CpuInfoChecker;
import com.huawei.hms.petalspeed.mobileinfo.statusinfo.SIMCard;
import com.huawei.hms.petalspeed.mobileinfo.utils.SystemTool;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.StringUtil;

import java.io.File;
import java.math.BigDecimal;

/**
 * DeviceManager兼容
 */
public class DeviceManagerCompat {
    /**
     * Values returned by getDeviceType; only these two are produced.
     */
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_TABLET = 2;
    public static final String LOG_TAG = "DeviceManagerCompat";
    /**
     * VALUE_3 serves both as the screen-size threshold and, minus one, as the decimal scale in
     * formatNumber.
     */
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    /**
     * Applied three times in getTotalRomSize to turn bytes into units of 1024³ bytes.
     */
    public static final double BYTES_PER_KB = 1024.0;
    public final Context context;

    public DeviceManagerCompat(Context context) {
        this.context = context;
    }

    private boolean isTabletScreen(Context context) {
        // Masking keeps only the size bucket (SMALL 1, NORMAL 2, LARGE 3, XLARGE 4). With the
        // strict > 3 test, only XLARGE counts as tablet and LARGE is treated as a phone.
        int screenSize = context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize > VALUE_3;
    }

    /**
     * Rounds half-up to two decimals, then renders through double, so trailing zeros drop. For
     * example, 5.678 gives "5.68" and 4.0 gives "4.0".
     */
    public static String formatNumber(double num) {
        BigDecimal decimal = new BigDecimal(num);
        decimal = decimal.setScale(VALUE_3 - 1, BigDecimal.ROUND_HALF_UP);
        return String.valueOf(decimal.doubleValue());
    }

    /**
     * 获取设备可用存储空间
     *
     * @return 可用存储空间
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public String getAvailableRomSize() {
        // Reads the external storage directory, not the data directory that getTotalRomSize uses.
        // The result is a localized string with units chosen by Formatter, unlike the plain
        // numbers of the other size methods.
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long availableBlocks = stat.getAvailableBlocksLong();
        long blockSize = stat.getBlockSizeLong();
        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    /**
     * 获取数据漫游开关状态
     *
     * @param context : 上下文
     * @param simCard : sim卡信息
     * @return 是否打开
     */
    public boolean getDataRoamingSwitch(Context context, SIMCard simCard) {
        // Uses the context argument, not this instance's stored context.
        return RoamingHelper.getInstance().isDataRoamingEnabled(context, simCard);
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型值
     */
    public int getDeviceType() {
        if (isTabletScreen(context)) {
            return DEVICE_TYPE_TABLET;
        }
        return DEVICE_TYPE_PHONE;
    }

    /**
     * 获取总共的运行内存
     *
     * @return 运行内存
     */
    public String getTotalRam() {
        // Stays 0 when the service is missing or the query throws, so failure reads as "0.0".
        double totalRam = 0;
        ActivityManager activityManager =
            (ActivityManager) SafeContextCompatProxy.getSystemService(context, Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            try {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Example: a totalMem of 8589934592 bytes gives 8.0, then "8.0".
                totalRam = memoryInfo.totalMem / (1024 * 1024 * 1024.0);
            } catch (Exception e) {
                LogManager.i(LOG_TAG, "getIpAddress failed:" + e.getMessage());
            }
        }
        return formatNumber(totalRam);
    }

    /**
     * 获取设备总存储空间
     *
     * @return 总存储空间
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public String getTotalRomSize() {
        // Total size comes from the data directory, while getUsedRomSize and getAvailableRomSize
        // use external storage.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        // The long product is divided by double 1024.0 three times, so fractions survive into
        // formatNumber.
        return formatNumber(
            totalBlocks * blockSize / BYTES_PER_KB / BYTES_PER_KB / BYTES_PER_KB);
    }

    /**
     * 获取正在使用的运行内存
     *
     * @return 正在使用的运行内存
     */
    public String getUsedRam() {
        double usedRam;
        usedRam = 0;
        ActivityManager activityManager =
            (ActivityManager) SafeContextCompatProxy.getSystemService(context, Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            try {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                usedRam = (memoryInfo.totalMem - memoryInfo.availMem) / (1024 * 1024 * 1024.0);
            } catch (Exception e) {
                LogManager.i(LOG_TAG, "getIpAddress failed:" + e.getMessage());
            }
        }
        return formatNumber(usedRam);
    }

    /**
     * 获取设备已使用存储空间
     *
     * @return 已使用存储空间
     */
    public String getUsedRomSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long avaliableBlocks = stat.getAvailableBlocksLong();
        // Example: block size 4096, 1000000 total and 250000 available blocks give 3072000000
        // bytes, about 2.861 units, formatted as "2.86".
        long usedBlocks = totalBlocks * blockSize - avaliableBlocks * blockSize;
        return formatNumber(usedBlocks / (1024 * 1024 * 1024.0));
    }

    /**
     * 设备是否支持5G
     *
     * @return 是否支持
     */
    public boolean isDeviceSupport5G() {
        String s = SystemTool.getSystemProp("ro.telephony.default_network");
        // A null or non-digit property skips to the brand and CPU checks rather than failing.
        if (s != null && s.matches("\\d+")) {
            int result = StringUtil.stringToInteger(s, Integer.MIN_VALUE);
            LogManager.d(LOG_TAG, "isDeviceSupport5G default_network: result: " + result);
            // Only values strictly above 22 return true here; smaller values fall through.
            if (result > 22) {
                return true;
            }
        }
        String brand = Build.BRAND;
        String hardware = Build.HARDWARE;
        // Reached only when the property check did not already return true, so such a device can
        // still report true from it.
        if ("huawei".equalsIgnoreCase(brand) && "qcom".equalsIgnoreCase(hardware)) {
            return false;
        }
        String cpuInfo = SystemTool.getCpuInfo();
        LogManager.d(LOG_TAG, "isDeviceSupport5G default_network: cpuInfo: " + cpuInfo);
        // Final fallback: the answer rests on the CPU info checker, using the context and the CPU
        // info read from the system.
        if (CpuInfoChecker.getInstance().containCpuInfo(context, cpuInfo)) {
            return true;
        }
        return false;
    }
}
