/*
 * Fetches and stages per-package signature ticket files for Harmony apps, installs Harmony bundles
 * and launches them. downloadTicket validates the package-derived paths and prepares the per-user
 * ticket directory, then hands off to downloadTicketWithRetry. Its download callback prepares the
 * system ticket directory, copies the ticket there, sets both files to mode 0775 and records the
 * path in ticketPathMap, which isTicketExist consults. isSupportTicketVerify checks the
 * directories this flow depends on. startOpenHarmony picks a standard launcher intent or an
 * ability intent according to whether the installed bundle is multi-framework. All methods are
 * static, and ticketPathMap is the only state shared between calls.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.executor.DownloadExecutor;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.ohos.localability.AbilityLauncher;
import com.huawei.ohos.localability.LocalAbilityManager;
import com.huawei.ohos.localability.base.BundleInfo;
import com.huawei.ohos.localability.base.IInstallerCallback;
import com.huawei.ohos.localability.base.InstallParam;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import unnamed.AppType;
import unnamed.MyCenterLog;

/**
 * This class represents the install manager for harmony app.
 */
public class HarmonyInstallManager {
    private static final String TAG = "PM_HarmonyInstallManager";

    /**
     * Maps a package name to the path its ticket was downloaded to. An entry is added only after a
     * fully successful download and is read by isTicketExist when checkCacheExist is true, so it
     * lasts only as long as the process.
     */
    private static final Map<String, String> ticketPathMap = new HashMap<>();

    /**
     * Prepares the directory and clears any ticket already at ticketPath, so the next download or
     * copy writes a fresh file. Returns 0 on success, the verifyTicketDir code when the directory
     * step fails, or 10003 when an existing file cannot be deleted; a missing file is not an
     * error.
     */
    private static int verifyTicketPermission(String packageName, String ticketDir, String ticketPath) {
        MyCenterLog.d(TAG, "verifyTicketPermission packageName:" + packageName + ", ticketDir:" + ticketDir);
        int verifyTicketResult = verifyTicketDir(ticketDir);
        if (verifyTicketResult != 0) {
            MyCenterLog.e(TAG, "verifyTicketPermission ticket dir verify failed.");
            return verifyTicketResult;
        }

        // delete same ticket name, delete failed, return result.
        File ticketFile = new File(ticketPath);
        if (ticketFile.exists() && !ticketFile.delete()) {
            MyCenterLog.e(TAG, "verifyTicketPermission delete '" + ticketDir + "' ticket error.");
            return 10003;
        }
        MyCenterLog.d(TAG, "verifyTicketPermission delete ticket success.");
        return 0;
    }

    /**
     * Resolves both paths canonically, following .. and symbolic links, and accepts the file only
     * when its direct parent is the directory. This keeps a package name from escaping the ticket
     * directories: packageName "../x" gives /data/misc_ce/0/ticket/../x.p7b, which resolves to
     * /data/misc_ce/0/x.p7b, whose parent is not the ticket directory, so the result is false. A
     * name containing "/" fails the same way, because the file lands in a subdirectory.
     */
    private static boolean isFileInDir(String dirPath, String filePath) {
        try {
            File dir = new File(dirPath).getCanonicalFile();
            File file = new File(filePath).getCanonicalFile();
            return dir.equals(file.getParentFile());
        } catch (IOException | SecurityException e) {
            MyCenterLog.e(TAG, "isFileInDir resolve path failed.");
            return false;
        }
    }

    /**
     * Returns the result of File.renameTo without logging; the only caller just logs it, so a
     * failed rename does not fail the download.
     */
    private static boolean renameFile(String srcPath, String dstPath) {
        File srcFile = new File(srcPath);
        File dstFile = new File(dstPath);
        return srcFile.renameTo(dstFile);
    }

    /**
     * Sets the path to mode 0775 and reports failure as false instead of throwing. It is used for
     * ticket files and, when newly created, for ticket directories.
     */
    public static boolean changeTicketMode(String path) {
        try {
            // 0775允许组读写执行,系统检测参考FileUtil 类
            Os.chmod(path, 0775);
            return true;
        } catch (ErrnoException e) {
            MyCenterLog.e(TAG, "changeTicketMode path:" + path + " failed.");
            return false;
        }
    }

    /**
     * Copies the ticket file to the target path.
     *
     * @param file      need source file path
     * @param targetPath target file path
     * @return boolean
     */
    private static boolean copyTicket(String file, String targetPath) {
        // try-with-resources closes the channels and streams on every exit path. FileOutputStream
        // truncates an existing target file.
        try (FileInputStream fileInputStream = new FileInputStream(file);
             FileOutputStream fileOutputStream = new FileOutputStream(targetPath);
             FileChannel source = fileInputStream.getChannel();
             FileChannel target = fileOutputStream.getChannel()) {
            // Copies source.size() bytes from offset 0 in one transferFrom call. The returned byte
            // count is not inspected, so success means only that no exception was thrown.
            target.transferFrom(source, 0, source.size());
            return true;
        } catch (IOException | SecurityException e) {
            MyCenterLog.e(TAG, "copyTicket file:" + file + ", targetPath:" + targetPath + " failed.");
        }
        return false;
    }

    /**
     * Reports only through callback, never through a return value, and accepts a null callback. A
     * rejected package name yields 10001, and a directory or stale-file problem yields the
     * verifyTicketPermission code. Everything after that is reported asynchronously by
     * downloadTicketWithRetry.
     */
    public static void downloadTicket(@NonNull TaskInfo taskInfo, TicketResultCallback callback) {
        String packageName = taskInfo.getPackageName();
        MyCenterLog.d(TAG, "downloadTicket, packageName:" + packageName);

        // 先用应用包名作为 p7b 文件名下载到应用沙箱中
        String ticketDstPath = getTicketPath(packageName);
        // 再校验成功后保存到指定目录 /data/update/ticket
        String sysTicketPath = getSystemTicketDir() + packageName + ".p7b";
        // An empty name would still pass isFileInDir, because the path becomes the directory plus
        // ".p7b", so it is checked explicitly first.
        if (TextUtils.isEmpty(packageName) || !isFileInDir(getTicketDir(), ticketDstPath)
            || !isFileInDir(getSystemTicketDir(), sysTicketPath)) {
            MyCenterLog.e(TAG, "downloadTicket invalid packageName:" + packageName);
            Optional.ofNullable(callback).ifPresent(result -> result.onResult(10001));
            return;
        }

        // 确保应用沙箱路径存在，及权限配置
        int verifyTicketResult = verifyTicketPermission(packageName, getTicketDir(), ticketDstPath);
        if (verifyTicketResult != 0) {
            Optional.ofNullable(callback).ifPresent(result -> result.onResult(verifyTicketResult));
            return;
        }

        // The same executor serves the first attempt and the single retry.
        DownloadExecutor downloadExecutor = new DownloadExecutor(AppType.EXPERIENCE);
        downloadTicketWithRetry(downloadExecutor, taskInfo, ticketDstPath, sysTicketPath, callback, true);
    }

    /**
     * Built from getUserId, so each Android user gets a separate ticket directory.
     */
    private static String getTicketDir() {
        // /data/misc_ce/<userId>/ticket/
        return "/data/misc_ce/" + getUserId() + "/ticket/";
    }

    private static String getTicketPath(String packageName) {
        return getTicketDir() + packageName + ".p7b";
    }

    private static String getSystemTicketDir() {
        // /data/update/ticket/
        return "/data/update/ticket/";
    }

    /**
     * Android gives each user a block of 100000 uids, so integer division recovers the user id:
     * uid 1010123 gives 10, and any uid below 100000 gives 0.
     */
    public static int getUserId() {
        int uid = android.os.Process.myUid();
        return uid / 100000;
    }

    /**
     * Launches through the Harmony ability intent and is used for bundles that are not
     * multi-framework. When no ability intent is found it returns false without launching.
     */
    private static boolean harmonyJump(@NonNull Context context, String packageName) {
        Intent intent = LocalAbilityManager.getAbilityIntent(packageName);
        if (intent == null) {
            MyCenterLog.e(TAG, "harmonyJump packageName:" + packageName + " getLaunchIntent is null.");
            return false;
        }

        AbilityLauncher.startAbility(context, intent);
        return true;
    }

    /**
     * HarmonyAppParser expands filePath into a list of hap files. An empty or null list fails at
     * once with 11003; otherwise the whole list goes to installBundle with default parameters. The
     * install outcome arrives later through onFinished and is forwarded unchanged to callback.
     */
    public static void installApp(@NonNull Context context, @NonNull String filePath,
        @NonNull TaskInfo taskInfo, InstallCallback callback) {
        MyCenterLog.d(TAG, "install path:" + filePath);
        ArrayList<String> fileList = HarmonyAppParser.parseHapFiles(filePath);
        if (fileList == null || fileList.isEmpty()) {
            Optional.ofNullable(callback).ifPresent(result -> result.onInstallResult(
                11003, "install error : parse app failed."));
            return;
        }

        MyCenterLog.d(TAG, "install " + Arrays.toString(fileList.toArray()));

        LocalAbilityManager.installBundle(context, fileList, new InstallParam(), new IInstallerCallback.Stub() {
            @Override
            public void onFinished(int status, String msg) {
                MyCenterLog.i(TAG, "install onFinished {status:" + status + ", msg:" + msg + "}");
                final int resultCode = status;
                final String errorMsg = msg;
                Optional.ofNullable(callback).ifPresent(result -> result.onInstallResult(resultCode, errorMsg));
            }
        });

        // Runs right after installBundle is called and before onFinished, so this report records
        // the install request, not its outcome.
        TaskReporter.getInstance().reportSuccess(taskInfo, "actionInstallHarmony");
    }

    /**
     * Looks up the installed bundle with flags 0. An absent Optional is treated as a missing
     * package and gives false, which makes startOpenHarmony use harmonyJump.
     */
    public static boolean isMultiFrameworkBundle(String packageName) {
        Optional<BundleInfo> bundleInfoOpt = LocalAbilityManager.getBundleInfo(packageName, 0);

        BundleInfo bundleInfo = null;
        if (bundleInfoOpt.isPresent()) {
            bundleInfo = bundleInfoOpt.get();
        }

        if (bundleInfo == null) {
            MyCenterLog.e(TAG, "isMultiFrameworkBundle packageName:" + packageName + " getBundleInfo is null.");
            return false;
        }
        return bundleInfo.isMultiFrameworkBundle();
    }

    /**
     * ticket verify must check three conditions
     * first, /system/etc/security/trusted_tickets_sources.json
     * second, /data/misc_ce/<userId>/ticket
     * third, /data/update/ticket
     *
     * @return is support harmony ticket verify
     */
    public static boolean isSupportTicketVerify() {
        String sourceFilePath = "/system/etc/security/trusted_tickets_sources.json";
        String localTicketDir = getTicketDir();
        // verifyTicketDir creates missing directories, so this check can create both ticket
        // directories and change their mode as a side effect.
        String tmpTicketDir = getSystemTicketDir();
        // The broad catch turns any exception from these checks, including one from
        // verifyTicketDir, into false.
        try {
            File file = new File(sourceFilePath);
            if (!file.exists()) {
                MyCenterLog.e(TAG, "isSupportTicketVerify ticket sources not exist.");
                return false;
            }

            // 沙箱的工作目录需要存在
            if (verifyTicketDir(localTicketDir) != 0
                || verifyTicketDir(tmpTicketDir) != 0) {
                MyCenterLog.e(TAG, "isSupportTicketVerify ticket directory not exist.");
                return false;
            }
        } catch (Exception e) {
            MyCenterLog.e(TAG, "isSupportHarmonyVerify read file error.");
            return false;
        }
        return true;
    }

    /**
     * With checkCacheExist false, returns true when both the per-user ticket and the system ticket
     * exist as regular files. With checkCacheExist true it also requires a ticketPathMap entry for
     * the package, so tickets left by an earlier process are not counted. If either file is
     * missing, the result is false in both modes.
     */
    public static boolean isTicketExist(@NonNull TaskInfo taskInfo, boolean checkCacheExist) {
        String packageName = taskInfo.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            MyCenterLog.e(TAG, "isTicketExist packageName is null.");
            return false;
        }

        boolean isSysTicketExist = false;
        boolean isLocalTicketExist = false;
        String localTicketName = getTicketDir() + packageName + ".p7b";
        String sysTicketName = getSystemTicketDir() + packageName + ".p7b";
        // Uses the same containment check as downloadTicket, so a package name that resolves
        // outside either directory is reported as absent.
        if (!isFileInDir(getTicketDir(), localTicketName) || !isFileInDir(getSystemTicketDir(), sysTicketName)) {
            MyCenterLog.e(TAG, "isTicketExist invalid packageName:" + packageName);
            return false;
        }
        MyCenterLog.d(TAG, "isTicketExist ticketName:" + localTicketName);
        File file = new File(localTicketName);
        if (file.exists() && file.isFile()) {
            isLocalTicketExist = true;
        }

        MyCenterLog.d(TAG, "isTicketExist ticketName:" + sysTicketName);
        File sysFile = new File(sysTicketName);
        if (sysFile.exists() && sysFile.isFile()) {
            isSysTicketExist = true;
        }

        MyCenterLog.d(TAG, "isTicketExist isLocalTicketExist:" + isLocalTicketExist
            + ", isSysTicketExist:" + isSysTicketExist);

        if (isLocalTicketExist && isSysTicketExist && checkCacheExist) {
            String ticketPath = ticketPathMap.get(packageName);
            return ticketPath != null;
        } else if (checkCacheExist) {
            return false;
        } else {
            return isLocalTicketExist && isSysTicketExist;
        }
    }

    /**
     * Uses the package manager's launch intent and serves multi-framework bundles.
     * FLAG_ACTIVITY_NEW_TASK is added only when context is not an Activity, because starting an
     * activity from a non-Activity context needs a new task. isStartActivity is passed to JumpUtil
     * unchanged.
     */
    private static boolean multiJump(@NonNull Context context, String packageName, boolean isStartActivity) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            MyCenterLog.e(TAG, "multiJump packageName:" + packageName + " getLaunchIntent failed.");
            return false;
        }

        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        boolean result = JumpUtil.jumpWithBundle(context, intent, null, isStartActivity);
        MyCenterLog.d(TAG, "multiJump startActivity result:" + result);
        return result;
    }

    /**
     * downloadTicketWithRetry
     *
     * @param downloadExecutor DownloadExecutor
     * @param taskInfo         TaskInfo
     * @param ticketPath       ticketPath
     * @param sysTicketPath    systemTicketPath
     * @param callback         ResultCallback
     * @param isNeedRetry      whether to retry once with another file name
     */
    private static void downloadTicketWithRetry(DownloadExecutor downloadExecutor, @NonNull TaskInfo taskInfo,
        String ticketPath, String sysTicketPath, TicketResultCallback callback, boolean isNeedRetry) {
        // Status 0 continues the staging. Status 1103 on the first attempt triggers one retry. Any
        // other status, including 1103 on the retry, ends with 10001.
        downloadExecutor.downloadFromPath(ticketPath, taskInfo, (status, msg) -> {
            MyCenterLog.d(TAG, "onDownloadTicket status:" + status + ", message:" + msg);
            TaskReporter.getInstance().report(taskInfo, "downloadTicket", String.valueOf(status), msg);
            if (status == 0) {
                MyCenterLog.d(TAG, "onDownloadTicket success.");
                // The system directory is prepared and its old ticket removed only after a
                // successful download, so a failed download leaves the existing system ticket in
                // place.
                int verifyTicketResult = verifyTicketPermission(taskInfo.getPackageName(),
                    getSystemTicketDir(), sysTicketPath);
                if (verifyTicketResult != 0) {
                    Optional.ofNullable(callback).ifPresent(result -> result.onResult(verifyTicketResult));
                    return;
                }

                // A failed copy reports 10005 and leaves the downloaded file in the per-user
                // directory.
                if (!copyTicket(ticketPath, sysTicketPath)) {
                    Optional.ofNullable(callback).ifPresent(
                        result -> result.onResult(10005));
                    return;
                }

                // Both files get mode 0775. Because of short-circuit evaluation, the system copy
                // is left unchanged when the per-user file fails. Either failure reports 10004.
                if (!changeTicketMode(ticketPath) || !changeTicketMode(sysTicketPath)) {
                    Optional.ofNullable(callback).ifPresent(
                        result -> result.onResult(10004));
                    return;
                }

                // On the retry, ticketPath carries a timestamp suffix and differs from the
                // standard per-user path. The standard file is then deleted through
                // verifyTicketPermission and the downloaded file is renamed onto it, with the
                // rename result only logged. On the first attempt the paths are equal and this
                // step is skipped.
                String tmpTicketPath = getTicketPath(taskInfo.getPackageName());
                if (!TextUtils.equals(tmpTicketPath, ticketPath)
                    && verifyTicketPermission(taskInfo.getPackageName(),
                    getTicketDir(), tmpTicketPath) == 0) {
                    MyCenterLog.d(TAG, "onDownloadTicket, new ticket renamed result:"
                        + renameFile(ticketPath, tmpTicketPath));
                }
                // Stores ticketPath as passed to this attempt, which on the retry is the
                // timestamped name, and then reports 0.
                ticketPathMap.put(taskInfo.getPackageName(), ticketPath);
                Optional.ofNullable(callback).ifPresent(result -> result.onResult(0));
                return;
            } else if (isNeedRetry && status == 1103) {
                // 下载失败，尝试使用其他文件名重试一次
                MyCenterLog.i(TAG,
                    "onDownloadTicket, try again, packageName:" + taskInfo.getPackageName());
                // Drops the four-character ".p7b" suffix and appends the current millisecond
                // count: ".../ticket/com.example.app.p7b" becomes ".../ticket/com.example.app"
                // plus the milliseconds plus ".p7b". Passing false caps the attempts at two, and
                // the system target path stays the same.
                String tmpTicketName = ticketPath.substring(0, ticketPath.length() - 4) + System.currentTimeMillis()
                    + ".p7b";
                downloadTicketWithRetry(downloadExecutor, taskInfo, tmpTicketName, sysTicketPath, callback, false);
                return;
            }
            Optional.ofNullable(callback).ifPresent(result -> result.onResult(10001));
        });
    }

    /**
     * Chooses the launch route from the installed bundle's multi-framework flag. isStartActivity
     * affects only the multiJump route.
     */
    public static boolean startOpenHarmony(@NonNull Context context, String packageName, boolean isStartActivity) {
        boolean isMultiFrameworkBundle = isMultiFrameworkBundle(packageName);
        MyCenterLog.d(TAG, "startOpenHarmony packageName:"
            + packageName + ", isMultiFrameworkBundle:" + isMultiFrameworkBundle);
        return isMultiFrameworkBundle ? multiJump(context, packageName, isStartActivity)
            : harmonyJump(context, packageName);
    }

    /**
     * verifyTicketDir, makes sure the ticket dir exists and changes its mode to 0775 when needed
     *
     * @param ticketDir ticket file dir
     * @return verify result code
     */
    private static int verifyTicketDir(String ticketDir) {
        MyCenterLog.d(TAG, "verifyTicketDir ticketDir:" + ticketDir);
        // A negative makeDirs result maps to 10002. Mode is changed only when the result is
        // exactly 1; any other non-negative result keeps the current mode. A failed chmod maps to
        // 10004.
        int createDirResult = FileUtil.makeDirs(new File(ticketDir));
        if (createDirResult < 0) {
            MyCenterLog.e(TAG, "verifyTicketDir ticket dir not exist or create error.");
            return 10002;
        }

        if (createDirResult == 1 && !changeTicketMode(ticketDir)) {
            MyCenterLog.e(TAG, "verifyTicketDir change ticket dir mode error.");
            return 10004;
        }
        return 0;
    }

    /**
     * download ticket callback for lambda expression result
     *
     */
    public interface TicketResultCallback {
        /**
         * onResult callback for download ticket
         *
         * @param resultCode ticket download action result code
         */
        void onResult(int resultCode);
    }

    /**
     * install app callback
     *
     */
    public interface InstallCallback {
        /**
         * onInstallResult callback for install harmony app
         *
         * @param resultCode install result code
         * @param msg        if resultCode is failed, msg is error info
         */
        void onInstallResult(int resultCode, String msg);
    }
}
