/*
 * Picks a writable app-owned directory for stored files, preferring external app-specific storage
 * and falling back to the internal files directory. getAppSpecificPath first checks the shared
 * external storage state. getExternalRootPath then scans each external files directory in the
 * order the platform returns them. It takes the first one that exists and is writable, and that,
 * on Android O and later with a positive byte count, can also reserve that many bytes through
 * StorageManager. Internal storage is used whenever no external candidate qualifies.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Optional;
import java.util.UUID;

import unnamed.AppContext;
import unnamed.MyCenterLog;

/**
 * 存储工具
 */
public class AppSpecificStorageUtil {
    private static final String LOG_TAG = "PM_AppSpecificStorageUtil";

    public static String getAppSpecificPath(long useBytes) {
        if (isExternalStorageWritable()) {
            // Optional.orElse evaluates getInternalRootPath eagerly, so the internal path is
            // computed even when an external directory is found; only the returned value differs.
            return Optional.ofNullable(getExternalRootPath(useBytes)).orElse(getInternalRootPath());
        } else {
            return getInternalRootPath();
        }
    }

    @Nullable
    public static String getExternalRootPath(long useBytes) {
        // getExternalFilesDirs can hold null entries for volumes that are not currently available;
        // the null check in the filter skips them.
        File file = Arrays.stream(ContextCompat.getExternalFilesDirs(AppContext.getContext(), null))
                .filter(dir -> isExternalVolumeAvailable(dir, useBytes))
                .findFirst()
                .orElse(null);
        if (file == null) {
            MyCenterLog.error(LOG_TAG, "getExternalRootPath not exist available storage.");
            return null;
        }
        return file.getPath();
    }

    public static String getInternalRootPath() {
        return AppContext.getContext().getFilesDir().getPath();
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        MyCenterLog.info(LOG_TAG, "isExternalStorageWritable external storage state:" + state);
        // Only the fully mounted state counts, so read-only media returns false and the internal
        // path is used.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * 判断外部存储卷是否可写
     *
     * @param dir 外部存储卷挂载路径
     * @param useBytes 期望使用字节数
     * @return {@code true} 外部路径可写
     */
    private static boolean isExternalVolumeAvailable(File dir, long useBytes) {
        if (dir == null || !dir.exists() || !dir.isDirectory() || !dir.canWrite()) {
            MyCenterLog.error(LOG_TAG, "isExternalVolumeAvailable storage not available.");
            return false;
        }

        // A zero or negative useBytes skips the space check entirely, which is what happens when
        // getPackageDir passes 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && useBytes > 0) {
            return isAllocatable(dir, useBytes);
        }

        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isAllocatable(@NonNull File dir, long useBytes) {
        try {
            StorageManager manager = AppContext.getContext().getSystemService(StorageManager.class);
            UUID uuid = manager.getUuidForPath(dir);
            long allocatableBytes = manager.getAllocatableBytes(uuid);
            MyCenterLog.info(LOG_TAG, "predicateAllocatable dir:" + dir.getName() +
                    ", allocatableBytes:" + allocatableBytes + ", useBytes:" + useBytes);

            if (allocatableBytes >= useBytes) {
                // Reserving the space can throw IOException, which is caught below and makes this
                // volume count as unavailable.
                manager.allocateBytes(uuid, useBytes);
                return true;
            }

            MyCenterLog.error(LOG_TAG, "predicateAllocatable allocatableBytes shortage.");
        } catch (IOException e) {
            MyCenterLog.error(LOG_TAG, "predicateAllocatable allocate operate error.");
        }

        // Both a space shortage and an allocation error end here, so the stream in
        // getExternalRootPath moves on to the next volume.
        return false;
    }
}
