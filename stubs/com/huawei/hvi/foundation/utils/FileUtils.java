package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK (FileUtils), which no registry serves: only the members that this app calls.
 */
public class FileUtils {
    public static Object CloseUtils;

    public static Object StringUtils;

    public static Object ArrayUtils;

    public static boolean isFileExists(boolean p0) {
        return false;
    }

    public static void deleteFile(java.io.File p0) {
    }
}
