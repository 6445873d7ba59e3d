/*
 * Static helpers for the player's files on disk. They clear a directory's entries, check or create
 * directories, create a file, build the private temp directory path, and copy a fixed-name file
 * out of that temp directory to another place. copyAssetsFeatureTemp reads its source through
 * getFileDirTmpPath, so it depends on the context having a files directory. The other helpers take
 * plain path strings and share no state. Most failures are logged and reported through a false,
 * null or empty return instead of being thrown.
 */
package com.huawei.wisevideo.util.common;

import android.content.Context;

import com.huawei.hvi.ability.util.CloseUtils;
import com.huawei.wisevideo.util.log.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Deletes only the direct entries of filesPath and keeps the directory itself. A non-empty
     * subdirectory fails delete() and so ends the loop. A missing path, or a plain file for which
     * listFiles returns null, does nothing.
     */
    public static void clearData(String filesPath) {
        try {
            File file = new File(filesPath);
            if (file.exists()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // stops at the first file that cannot be deleted
                    for (int i = 0; i < listFiles.length && listFiles[i].delete(); i++) {
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "clearData:" + e.getMessage());
        }
    }

    /**
     * Copies the fixed-name file under getFileDirTmpPath into spacePath/fileName in 4096-byte
     * chunks, overwriting any existing target, and returns true once the whole source is written.
     * An IOException, such as a missing source, falls through to the closing block at the end and
     * returns false. When the context has no files directory the source path is only the bare file
     * name, which Java resolves against the working directory.
     */
    public static boolean copyAssetsFeatureTemp(Context context, String fileName, String spacePath) {
        String filePath = spacePath + "/" + fileName;
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(getFileDirTmpPath(context) + "wiseplayercore.apk");
            bis = new BufferedInputStream(fis);
            fos = new FileOutputStream(filePath);
            byte[] buffer = new byte[4096];
            while (true) {
                int len = bis.read(buffer, 0, buffer.length);
                if (len == -1) {
                    break;
                }
                fos.write(buffer, 0, len);
            }
            CloseUtils.close(fis);
            CloseUtils.close(bis);
            CloseUtils.close(fos);
            return true;
        } catch (IOException e) {
            Logger.e(TAG, "copyAssetsFeatureTemp e:" + e.getMessage());
        } catch (Exception e) {
            Logger.e(TAG, "copyAssetsFeatureTemp:" + e.getMessage());
            CloseUtils.close(fis);
            CloseUtils.close(bis);
            CloseUtils.close(fos);
            return false;
        } catch (Throwable th) {
            CloseUtils.close(fis);
            CloseUtils.close(bis);
            CloseUtils.close(fos);
            throw th;
        }
        CloseUtils.close(fis);
        CloseUtils.close(bis);
        CloseUtils.close(fos);
        return false;
    }

    /**
     * Returns the File whether it already existed or was just created, and returns null only when
     * createNewFile reports it could not create the file. If createNewFile throws, for example
     * because the parent directory is missing, the error is logged and the File is still returned
     * without existing on disk.
     */
    public static File createFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    return null;
                }
            } catch (Exception e) {
                Logger.e(TAG, "createFile:" + e.getMessage());
            }
        }
        return file;
    }

    /**
     * Returns true when something already exists at dirPath, even a plain file, or when mkdirs
     * creates the directory together with any missing parents.
     */
    public static boolean createWisePlayerCoreDir(String dirPath) {
        File dir = new File(dirPath);
        try {
            if (!dir.exists()) {
                return dir.mkdirs();
            }
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "Unable to create path");
            return false;
        }
    }

    /**
     * Creates dir with its parents if needed, then reports whether the process can write to it. A
     * false result covers both a failed mkdirs and a directory that is not writable.
     */
    public static boolean fileCanWrite(String dir) {
        try {
            File file = new File(dir);
            if (file.exists() || file.mkdirs()) {
                if (!file.canWrite()) {
                    Logger.d(TAG, "can not write");
                    return false;
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            Logger.e(TAG, "fileCanWrite Exception");
            return false;
        }
    }

    /**
     * Returns the canonical files directory plus the temp subdirectory, ending in a slash so a
     * file name can be appended directly. Returns an empty string when the context or its files
     * directory is null, or when canonicalization throws.
     */
    public static String getFileDirTmpPath(Context context) {
        String fileDir = "";
        if (context == null || context.getFilesDir() == null) {
            return "";
        }
        try {
            fileDir = context.getFilesDir().getCanonicalPath() + "/WisePlayerCoreTmp/";
            return fileDir;
        } catch (Exception e) {
            Logger.e(TAG, "getFileDirTmpPath:" + e.getMessage());
            return fileDir;
        }
    }

    /**
     * The two parts are joined with no separator, so featurePath must already end with one, as
     * paths from getFileDirTmpPath do.
     */
    public static boolean sdkIsExists(String featurePath, String featureName) {
        return new File(featurePath + featureName).exists();
    }
}
