package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK's FileUtils, which no registry serves: file checks and deletion,
 * folders with their contents.
 */

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes the file, or the folder and all it holds; false when something stays. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
