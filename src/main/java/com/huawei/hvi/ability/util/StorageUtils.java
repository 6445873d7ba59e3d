package com.huawei.hvi.ability.util;

import android.os.Environment;
import android.os.StatFs;

import com.huawei.hvi.ability.component.log.Logger;

import java.io.File;

/**
 * Free space on the device's storage.
 */
public final class StorageUtils {
    private static final String TAG = "StorageUtils";

    private StorageUtils() {
    }

    /**
     * Bytes free to the app on the volume that holds path. A path that does not exist yet is looked
     * up through its nearest existing parent; 0 when none exists.
     *
     * @param path a file or folder path
     * @return the free bytes
     */
    public static long getDataAvailableSizeUp(String path) {
        File file = StringUtils.isEmpty(path) ? null : new File(path);
        while (file != null && !file.exists()) {
            file = file.getParentFile();
        }
        if (file == null) {
            Logger.w(TAG, "no existing folder for the path");
            return 0L;
        }
        return getAvailableBytes(file);
    }

    /**
     * Whether the data volume has more than size bytes free.
     *
     * @param size the bytes needed
     * @return true when more is free
     */
    public static boolean isHaveStorageSize(long size) {
        return getAvailableBytes(Environment.getDataDirectory()) > size;
    }

    private static long getAvailableBytes(File volumeDir) {
        try {
            return new StatFs(volumeDir.getPath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            Logger.w(TAG, "StatFs failed: " + e.getMessage());
            return 0L;
        }
    }
}
