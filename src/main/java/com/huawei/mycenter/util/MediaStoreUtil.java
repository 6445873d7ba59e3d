/*
 * Builds MediaStore column values for saving a file into DCIM/MemberCenter, and forms the matching
 * absolute path under external storage.
 */
package com.huawei.mycenter.util;

import android.content.ContentValues;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.File;
import java.net.URLConnection;

/**
 * 媒体库操作工具类
 */
public class MediaStoreUtil {
    /**
     * Both methods use this value, so the MediaStore relative path and the absolute path name the
     * same folder.
     */
    public static final String RELATIVE_PATH = Environment.DIRECTORY_DCIM + File.separator + "MemberCenter";

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static ContentValues buildMediaValues(@NonNull String fileName) {
        ContentValues values = new ContentValues();
        long now = System.currentTimeMillis();
        values.put(MediaStore.MediaColumns.DATE_TAKEN, now);
        values.put(MediaStore.MediaColumns.DATE_ADDED, now);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        values.put(MediaStore.MediaColumns.TITLE, FileUtil.getFileNameFromPath(fileName));
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, FileUtil.getFileNameFromPath(fileName));
        // The MIME type is looked up from the file name's extension and can be null for an unknown
        // extension.
        values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.getFileNameMap().getContentTypeFor(fileName));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, RELATIVE_PATH);
            // On Android Q and later, the entry is created as pending and hidden from other apps
            // until IS_PENDING is set back to 0 once the file is written.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        }
        return values;
    }

    public static String getPublicFilePath(String fileName) {
        // For example, "a.jpg" gives <external storage>/DCIM/MemberCenter/a.jpg. A null name
        // returns the folder path itself.
        String publicPath = Environment.getExternalStorageDirectory() + File.separator + RELATIVE_PATH;
        if (fileName != null) {
            publicPath += File.separator + fileName;
        }
        return publicPath;
    }
}
