/*
 * Handles task packages: it decides whether a download is needed, builds the local file path,
 * checks a downloaded file against the server's size and SHA-256, deletes packages and launches
 * apps. getPackagePath is the shared key, because queryDownloadStatus and deletePackage derive the
 * same file name from package name, version, task id and apk path. That lets a file downloaded for
 * a task be found again by later calls. queryDownloadStatus inspects the file on disk first and
 * asks DownloadCore about a download task only when no file exists. Results are plain integers
 * that callers such as Workflow interpret.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.fastengine.fastview.FastSDKEngine;
import com.huawei.fastengine.fastview.startfastappengine.bean.RpkInfo;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.StringParseUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.AppType;
import unnamed.HashUtils;
import unnamed.MyCenterLog;

/**
 * 应用包管理
 */
public class PackageInfoManager {
    private static final String LOG_TAG = "PM_PackageInfoManager";

    private static final String SOURCE_TYPE_BUNDLE = "BUNDLE";

    private static final String SOURCE_TYPE_HARMONY = "HARMONY";

    private static final String APK_SUFFIX = ".apk";

    private static final String ZIP_SUFFIX = ".zip";

    /**
     * Read buffer for hashing, 5 × 1024 × 1024 = 5242880 bytes, allocated anew on each
     * computeSha256 call.
     */
    private static final int BUFFER_LENGTH = 5242880;

    /**
     * 判断是否需要下载应用包：未安装或本地版本低于任务版本
     *
     * @param appType 应用类型
     * @param packageName 包名
     * @param pkgVersion 版本
     * @return 是否需要下载
     */
    public static boolean isRequireDownloadPackage(int appType, String packageName, String pkgVersion) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(pkgVersion)) {
            // A missing package name or version never requests a download.
            return false;
        }
        // App types 1 and 2 are excluded from downloading here regardless of installed state.
        if (appType == 1 || appType == 2) {
            MyCenterLog.info(LOG_TAG, "isRequireDownloadPackage appType:" + appType);
            return false;
        }
        Context context = ApplicationManager.getInstance().getApplicationContext();
        boolean isAppInstalled = PackageUtils.isAppInstalled(context, packageName);
        int localVersion = PackageUtils.getVersionCode(context, packageName);
        MyCenterLog.info(LOG_TAG, "isRequireDownloadPackage pkgName:" + packageName +
                ", pkgVersion:" + pkgVersion + ", localVersion:" + localVersion);
        // A non-numeric pkgVersion parses as 0, so an installed app is then never considered
        // outdated; for example "12" against local 10 gives true, while "abc" against local 10
        // gives false.
        return !isAppInstalled || StringParseUtil.parseLong(pkgVersion, 0L) > localVersion;
    }

    public static boolean isPackageInstalled(String packageName, String pkgVersion) {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        boolean isAppInstalled = PackageUtils.isAppInstalled(context, packageName);
        int localVersion = PackageUtils.getVersionCode(context, packageName);
        MyCenterLog.info(LOG_TAG, "isPackageInstalled task{pkgName:" + packageName +
                ", pkgVersion:" + pkgVersion + "}, isAppInstalled:" + isAppInstalled + ", versionCode:" + localVersion);
        // Requires an exact version match, so a newer local version also returns false.
        return isAppInstalled && (StringParseUtil.parseLong(pkgVersion, 0L) == localVersion);
    }

    /**
     * 查询任务下载状态
     *
     * @param taskInfo 单个任务信息
     * @param appType 应用类型
     * @return 任务下载状态
     */
    public static int queryDownloadStatus(@NonNull TaskInfo taskInfo, @NonNull AppType appType) {
        // getPackagePath returns null when the directory cannot be created or the source type is
        // empty, which maps to -1.
        String filePath = getPackagePath(taskInfo, appType);
        if (filePath == null) {
            MyCenterLog.error(LOG_TAG, "queryDownloadStatus getPackagePath error.");
            return -1;
        }
        File file = new File(filePath);
        if (file.exists()) {
            // 校验本地文件(size & sha256)是否与服务端结果匹配
            long serverSize = StringParseUtil.parseLong(taskInfo.getApkSize(), 0L);
            long fileSize = file.length();
            if (fileSize != serverSize) {
                MyCenterLog.error(LOG_TAG, "queryDownloadStatus size error, apkSize:" + serverSize + ", fileSize:" + fileSize);
                return 5;
            }
            if (!verifyFileSha256(filePath, taskInfo.getSHA256())) {
                // 1 means the size matched but the hash did not; 0 means the file is present and
                // verified.
                return 1;
            }
            return 0;
        }
        // 未找到文件，查询任务下载进度
        DownloadTaskBean taskBean = DownloadCore.getInstance().queryTask(taskInfo.getApkPath(), filePath);
        if (taskBean == null) {
            return 2;
        }
        long taskId = taskBean.getId();
        int status = taskBean.getStatus();
        MyCenterLog.info(LOG_TAG, "queryDownloadStatus taskId: " + taskId + ", status:" + status);
        // Download task statuses map as 1 to 4 and 2 to 3. Status 4 triggers a cancel. Any other
        // status gives 2, as does a missing task.
        switch (status) {
            case 1:
                return 4;
            case 2:
                return 3;
            case 4:
                // A successful cancel reports 2, so a caller can start a fresh download; a failed
                // cancel reports -1.
                boolean isCancelSuccess = DownloadCore.getInstance().cancelTask(taskId);
                MyCenterLog.info(LOG_TAG, "queryDownloadStatus cancelTask result:" + isCancelSuccess);
                if (isCancelSuccess) {
                    return 2;
                }
                return -1;
            default:
                return 2;
        }
    }

    /**
     * 启动快应用
     *
     * @param context  上下文
     * @param taskInfo 任务信息
     */
    public static void launchFastApp(Context context, @NonNull TaskInfo taskInfo) {
        // The fast app is described by the task's package name, its apk path as download URL, its
        // SHA-256 as digest and its version code.
        RpkInfo rpkInfo = new RpkInfo();
        rpkInfo.setPackageName(taskInfo.getPackageName());
        rpkInfo.setDownloadUrl(taskInfo.getApkPath());
        rpkInfo.setDigest(taskInfo.getSHA256());
        rpkInfo.setVersionCode(taskInfo.getVersionCode());
        FastSDKEngine.launchFastAppFromAppGallery(context, rpkInfo);
    }

    public static boolean launchApp(@NonNull Context context, @NonNull TaskInfo taskInfo, boolean isSilent) {
        String sourceType = taskInfo.getSourceType();
        // Only the HARMONY source type goes through HarmonyInstallManager; every other value,
        // including null, opens the app by package name through JumpUtil.
        if (TextUtils.equals(SOURCE_TYPE_HARMONY, sourceType)) {
            return HarmonyInstallManager.startOpenHarmony(context, taskInfo.getPackageName(), isSilent);
        } else {
            return JumpUtil.startAppByPackage(context, taskInfo.getPackageName(), isSilent, null);
        }
    }

    @NonNull
    private static String computeSha256(File file) {
        // An unusable file yields an empty string, which then fails the case-insensitive
        // comparison in verifyFileSha256 against the non-empty expected hash.
        if (file == null || !file.isFile() || !file.exists() || !file.canRead()) {
            MyCenterLog.info(LOG_TAG, "File Error!");
            return "";
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            MyCenterLog.error(LOG_TAG, "Not support SHA-256!");
            return "";
        }
        FileInputStream in = null;
        StringBuilder hexString = new StringBuilder();
        byte[] buffer = new byte[BUFFER_LENGTH];
        int len;

        try {
            in = new FileInputStream(file);
            // The file is digested in buffer-sized chunks, so a large package is never held in
            // memory at once.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] digestBytes = digest.digest();
            for (byte b : digestBytes) {
                // Masking with 0xFF turns the signed byte into 0–255; values below 16 give one hex
                // digit, so a '0' is prepended, e.g. byte 0x0A becomes "a" and then "0a", keeping
                // the result at 64 characters.
                String hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
        } catch (FileNotFoundException e) {
            // The hex string is only filled after the whole file is digested, so any read failure
            // returns an empty result.
            MyCenterLog.error(LOG_TAG, "fail to find file!");
        } catch (IOException e) {
            MyCenterLog.warn(LOG_TAG, "fail to get sha256!");
        } finally {
            // Closing in finally releases the stream on success and on every failure path.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    MyCenterLog.warn(LOG_TAG, "fail to release input stream!");
                }
            }
        }
        String result = hexString.toString();
        MyCenterLog.info(LOG_TAG, "getFileSHA256 : " + result);
        return result;
    }

    public static boolean verifyFileSha256(String filePath, String sha256) {
        File file = new File(filePath);
        // sha256为空时视为校验通过
        if (TextUtils.isEmpty(sha256)) {
            return true;
        }
        String localSha256 = computeSha256(file);
        // Comparison ignores case, so an upper-case server hash matches the lower-case hex
        // produced above.
        return localSha256.equalsIgnoreCase(sha256);
    }

    /**
     * 删除本地应用包
     *
     * @param taskInfo 单个任务信息
     * @param appType 应用类型
     * @return boolean是否删除成功
     */
    public static boolean deletePackage(@NonNull TaskInfo taskInfo, @NonNull AppType appType) {
        String filePath = getPackagePath(taskInfo, appType);
        if (filePath == null) {
            MyCenterLog.error(LOG_TAG, "delPackage getPackagePath error.");
            return false;
        }
        String sourceType = taskInfo.getSourceType();
        MyCenterLog.info(LOG_TAG, "delPackage type:" + sourceType + ", filepath:" + filePath);
        // For BUNDLE and HARMONY packages, the unpacked contents are cleared before the zip file
        // itself is deleted.
        if (TextUtils.equals(SOURCE_TYPE_BUNDLE, sourceType)) {
            BundleAppParser.clearUnzip(filePath);
        } else if (TextUtils.equals(SOURCE_TYPE_HARMONY, sourceType)) {
            HarmonyAppParser.clearUnzip(filePath);
        }
        File file = new File(filePath);
        if (!file.exists()) {
            MyCenterLog.info(LOG_TAG, "delPackage file not exist.");
            // A missing file counts as already deleted, so repeated calls return true.
            return true;
        } else {
            return file.delete();
        }
    }

    /**
     * 获取App包存储路径
     *
     * @param appType 应用类型
     * @return 存储路径
     */
    @NonNull
    public static String getPackageDir(@NonNull AppType appType) {
        // EXPERIENCE packages may go to external storage with no space reservation, since 0 is
        // passed; every other type uses internal storage under a different subdirectory.
        if (appType == AppType.EXPERIENCE) {
            return AppSpecificStorageUtil.getAppSpecificPath(0) + "/experience/download/";
        } else {
            return AppSpecificStorageUtil.getInternalRootPath() + "/experience/update/";
        }
    }

    /**
     * 根据taskInfo获取下载文件路径
     *
     * @param taskInfo 单个任务信息
     * @param appType 应用类型
     * @return 文件路径
     */
    @Nullable
    public static String getPackagePath(@NonNull TaskInfo taskInfo, @NonNull AppType appType) {
        String packageDir = getPackageDir(appType);
        // The directory is created before the path is built; a negative result from makeDirs is
        // treated as failure.
        if (FileUtil.makeDirs(new File(packageDir)) < 0) {
            MyCenterLog.error(LOG_TAG, "getPackagePath create dir error.");
            return null;
        }
        String pkgName = taskInfo.getPackageName();
        String pkgVersion = taskInfo.getVersionCode();
        String sourceType = taskInfo.getSourceType();
        if (TextUtils.isEmpty(sourceType)) {
            MyCenterLog.error(LOG_TAG, "getPackagePath source type is empty.");
            return null;
        }
        String fileSuffix = APK_SUFFIX;
        // BUNDLE and HARMONY packages are stored as .zip, and every other source type as .apk.
        switch (sourceType) {
            case SOURCE_TYPE_BUNDLE:
            case SOURCE_TYPE_HARMONY:
                fileSuffix = ZIP_SUFFIX;
                break;
            default:
                break;
        }
        // Changing the version, task id or apk path yields a different hash, so a file kept from
        // another task or version is never mistaken for this one. For package "com.example.app"
        // and an apk source, the path is packageDir + "com.example.app_" + hash + ".apk".
        String pkgSign = HashUtils.hash(pkgVersion + taskInfo.getTaskId() + taskInfo.getApkPath());
        String packageFilePath = packageDir + pkgName + "_" + pkgSign + fileSuffix;
        MyCenterLog.info(LOG_TAG, "getPackagePath sourceType:" + sourceType + ", path:" + packageFilePath);
        return packageFilePath;
    }

    /**
     * 获取当前应用版本
     *
     * @param packageInfo 应用包信息
     * @return long 当前应用版本号
     */
    public static long getAppVersion(@NonNull PackageInfo packageInfo) {
        long versionCode;
        // Before Android P only the int versionCode field exists; from P onward getLongVersionCode
        // also carries the major version in its upper 32 bits.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            versionCode = packageInfo.versionCode;
        } else {
            versionCode = packageInfo.getLongVersionCode();
        }
        MyCenterLog.info(LOG_TAG, "getAppVersion version:" + versionCode);
        return versionCode;
    }
}
