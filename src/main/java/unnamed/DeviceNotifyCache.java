/*
 * Persists the user's answer to the device information notice in the private "device_notify_cache"
 * preferences, as an agree flag plus a reject timestamp. saveNotifyState writes both values, and
 * isPermissionForbidden reads the timestamp back to tell whether the two-day window since the last
 * refusal is still open.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 数据缓存管理
 *
 */
public class DeviceNotifyCache {

    // 下一次选择不同意的时间间隔，两天
    private static final long INTERVAL = 172800000L;

    private static final byte[] lock = new byte[0];

    private static volatile DeviceNotifyCache instance;

    private final SharedPreferences preferences;

    private DeviceNotifyCache() {
        preferences = AppContextHolder.getContext().getSharedPreferences("device_notify_cache", Context.MODE_PRIVATE);
    }

    public static DeviceNotifyCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DeviceNotifyCache();
                }
            }
        }
        return instance;
    }

    /**
     * Agreeing stores Long.MAX_VALUE instead of a time; commit writes synchronously, so the value
     * is stored before saveNotifyState continues.
     */
    @SuppressLint("ApplySharedPref")
    private void saveRejectTime(boolean isReject) {
        SharedPreferences.Editor editor;
        long rejectTime;
        if (isReject) {
            editor = preferences.edit();
            rejectTime = System.currentTimeMillis();
        } else {
            editor = preferences.edit();
            rejectTime = Long.MAX_VALUE;
        }
        editor.putLong("device_info_notify_dialog_reject_time", rejectTime).commit();
    }

    /**
     * 清除SharedPreferences文件
     */
    public void clearCache() {
        MyCenterLog.verbose("DeviceCacheManager", "clearCache...");
        // apply clears both keys asynchronously; afterwards the flag reads false and the reject
        // time falls back to -1.
        preferences.edit().clear().apply();
    }

    /**
     * 是否同意声明
     *
     * @return true 已同意开启设备信息采集
     */
    public boolean isDeviceInfoNotifyAgreed() {
        return preferences.getBoolean("device_info_notify_dialog_agree", false);
    }

    public boolean isPermissionForbidden() {
        long current = System.currentTimeMillis();
        long last = preferences.getLong("device_info_notify_dialog_reject_time", -1L);
        // Rejected one hour ago: 3,600,000 <= 172,800,000 gives true. No record: last is -1, the
        // gap exceeds two days, so false. After agreeing, last is Long.MAX_VALUE, the difference
        // is negative, so this also returns true.
        boolean res = (current - last) <= INTERVAL;
        if (!res) {
            MyCenterLog.debug("DeviceCacheManager", "isPermissionForbidden, last>48h");
        }
        return res;
    }


    /**
     * 保存开启设备信息采集状态
     *
     * @param state - 同意状态
     */
    @SuppressLint("ApplySharedPref")
    public void saveNotifyState(boolean state) {
        // 保存拒绝时间，下次弹窗时用来判断
        saveRejectTime(!state);
        // The reject time and the agree flag go out in two separate commits; only the agree path
        // logs whether its commit succeeded.
        if (state) {
            MyCenterLog.info("DeviceCacheManager", "saveDeviceInfoNotifyState, save:" + preferences
                    .edit().putBoolean("device_info_notify_dialog_agree", true).commit());
        } else {
            preferences
                    .edit().putBoolean("device_info_notify_dialog_agree", false).commit();
        }
    }

}
