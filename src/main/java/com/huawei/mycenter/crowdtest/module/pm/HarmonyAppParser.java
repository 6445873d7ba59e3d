/*
 * Unzips a HarmonyOS app package into the app's private files folder and returns the paths of the
 * .hap files it contains. parseHapFiles first deletes any earlier extraction for the same zip
 * name, then unzips and lists the folder's top level. It keeps regular files ending in .hap in any
 * letter case. Each failed step, and an empty result, returns null.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import unnamed.AppContext;
import unnamed.MyCenterLog;

/**
 * 鸿蒙应用包解析工具类
 */
public class HarmonyAppParser {
    private static final String TAG = "PM_HarmonyAppParser";

    /**
     * 清除解压的缓存文件
     *
     * @param sourceZipPath 压缩包路径
     */
    public static void clearUnzip(@NonNull String sourceZipPath) {
        // The target path is derived only from an existing zip, so when the zip is gone nothing is
        // deleted.
        String targetPath = getUnzipTargetPath(sourceZipPath);
        if (targetPath == null) {
            MyCenterLog.info(TAG, "clearUnzipPackage get unzip target path error.");
            return;
        }
        MyCenterLog.info(TAG, "clearUnzipPackage targetPath:" + targetPath);
        if (!FileUtil.deleteRecursively(new File(targetPath))) {
            MyCenterLog.info(TAG, "clearUnzipPackage delete target file error.");
        }
    }

    /**
     * The target depends only on the zip's file name; for example, any app.zip maps to
     * filesDir/harmonyApp/app. Two zips with the same name therefore share one folder, and the
     * later parse deletes the earlier output.
     */
    @Nullable
    private static String getUnzipTargetPath(@NonNull String sourceZipPath) {
        MyCenterLog.info(TAG, "getUnzipTargetPath source path:" + sourceZipPath);
        File file = new File(sourceZipPath);
        String fileName = file.getName();
        if (!file.exists()
                || !file.isFile()
                || TextUtils.isEmpty(fileName)
                || !fileName.toLowerCase(Locale.ENGLISH).endsWith(".zip")) {
            MyCenterLog.error(TAG, "getUnzipTargetPath path invalid.");
            return null;
        }
        return AppContext.getContext().getFilesDir().getPath() + File.separator +
                "harmonyApp" + File.separator +
                fileName.replace(".zip", "");
    }

    @Nullable
    public static ArrayList<String> parseHapFiles(@NonNull String sourceZipPath) {
        clearUnzip(sourceZipPath);
        String targetPath = getUnzipTargetPath(sourceZipPath);
        if (targetPath == null) {
            MyCenterLog.error(TAG, "parseApp get unzip target path error.");
            return null;
        }
        MyCenterLog.info(TAG, "parseApp targetPath:" + targetPath);
        if (!FileUtil.unzipFile(sourceZipPath, targetPath)) {
            MyCenterLog.error(TAG, "parseApp unzip error.");
            return null;
        }

        File unzipFile = new File(targetPath);
        if (!unzipFile.exists() || !unzipFile.isDirectory()) {
            MyCenterLog.error(TAG, "parseApp unzipFile path invalid.");
            return null;
        }
        File[] sourceFiles = unzipFile.listFiles();
        if (sourceFiles == null) {
            MyCenterLog.error(TAG, "parseApp files is null.");
            return null;
        }
        ArrayList<String> hapList = new ArrayList<>();
        // Subfolders are not searched; only direct children of the extraction folder are
        // considered.
        Arrays.stream(sourceFiles)
                .filter(file -> file != null && file.isFile())
                .filter(file -> file.getName()
                        .toLowerCase(Locale.ENGLISH)
                        .endsWith(".hap"))
                .map(File::getPath)
                .forEach(hapList::add);
        if (hapList.isEmpty()) {
            MyCenterLog.error(TAG, "parseApp hapList is empty.");
            return null;
        }
        return hapList;
    }
}
