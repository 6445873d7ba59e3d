package com.huawei.mycenter.commonkit.util;

import android.content.Context;

import unnamed.McDownloadManager;

/**
 * Where a downloaded original image is kept: the download folder of the app's cache, under a name
 * made from its address.
 */
public final class FileCacheUtils {
    private FileCacheUtils() {
    }

    public static String getCachedFilePath(Context context, String url) {
        if (context == null) {
            return null;
        }
        return McDownloadManager.getFilePath(context.getCacheDir().getAbsolutePath(), url);
    }
}
