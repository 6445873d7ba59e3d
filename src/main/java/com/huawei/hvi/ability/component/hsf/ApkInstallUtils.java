/*
 * Installs an APK by one of three routes: launching the system installer activity with an
 * ACTION_VIEW intent, streaming the file into a PackageInstaller session, or handing a URI to the
 * HSF installer service. Each route first registers the caller's listener with the InstallReceiver
 * singleton under the package name. Every failure branch after that registration calls
 * unregisterReceiver and then reports a numeric code through onInstallFailed. The one piece of
 * shared static state is sessionCallback: registerSessionCallback sets it for the session route,
 * and unregisterReceiver removes and clears it. No success path in this class calls the listener.
 */
package com.huawei.hvi.ability.component.hsf;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.huawei.hvi.ability.component.install.InstallListener;
import com.huawei.hvi.ability.component.install.InstallReceiver;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.ActivityUtils;
import com.huawei.hvi.ability.util.AppContext;
import com.huawei.hvi.ability.util.CloseUtils;
import com.huawei.hvi.ability.util.EmuiUtils;
import com.huawei.hvi.ability.util.FileUtils;
import com.huawei.hvi.ability.util.PackageUtils;
import com.huawei.hvi.ability.util.PermissionUtil;
import com.huawei.hvi.ability.util.concurrent.ThreadPoolUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * APK Install Utilities
 *
 */
public class ApkInstallUtils {
    private static final String TAG = "APLG_ApkInstallUtils";

    private static final String HSF_FILEPROVIDER = ".apk.fileProvider";

    private static final String SYSTEM_PKG_INSTALLER = "com.android.packageinstaller";

    private static final String INSTALLER_TYPE = "application/vnd.android.package-archive";

    private static PackageInstaller.SessionCallback sessionCallback;

    /**
     * Copies the APK into the app's external cache directory under the same file name, and falls
     * back to the original path when write permission is missing or the copy fails, so the caller
     * always gets a File to build a URI from. For example, "/sdcard/dl/a.apk" gives index 10 and
     * the suffix "/a.apk", which is appended to the cache directory path.
     */
    private static File copyApk(Context context, String filePath) {
        if (!PermissionUtil.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            Logger.w(TAG, "copyApk need request WRITE_EXTERNAL_STORAGE permission");
            return new File(filePath);
        }
        // copy apk to App directory
        int index = filePath.lastIndexOf("/");
        // The path must contain a slash, because substring(index) keeps the leading "/" as the
        // separator between the cache directory and the file name.
        String targetFile = FileUtils.getCanonicalPath(context.getExternalCacheDir()) + filePath.substring(index);
        boolean isCopied = FileUtils.copyFile(filePath, targetFile);
        if (isCopied) {
            Logger.d(TAG, "copyFile success");
            return new File(targetFile);
        } else {
            Logger.d(TAG, "copyFile failed");
            return new File(filePath);
        }
    }

    /**
     * Get HSF install version. return 0 if exception
     *
     * @return HSF Version Number
     */
    public static int getHsfVersion() {
        Context context = AppContext.getContext();
        if (context == null) {
            Logger.e(TAG, "getHsfVersion AppContext is null");
            return 0;
        }

        PackageInfo hsfPackageInfo = getPackageInfo(context, "com.huawei.android.hsf");
        if (hsfPackageInfo == null) {
            Logger.e(TAG, "getHsfVersion hsfPackageInfo is null");
            return 0;
        }
        return hsfPackageInfo.versionCode;
    }

    /**
     * get package info
     *
     * @param context     Context
     * @param packageName Application package name
     * @return PackageInfo
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageInfo packageInfo = null;
        if (context == null) {
            return packageInfo;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            }
        } catch (PackageManager.NameNotFoundException nameException) {
            Logger.e(TAG, "getPackageInfo NameNotFoundException", nameException);
        } catch (Exception exception) {
            Logger.e(TAG, "getPackageInfo Exception", exception);
        }
        return packageInfo;
    }

    /**
     * install APK
     *
     * @param filePath    APK path
     * @param packageName Application package name
     * @param listener    InstallListener
     */
    public static void installApkManually(final String filePath, String packageName, InstallListener listener) {
        if (!FileUtils.isFileExists(filePath) || TextUtils.isEmpty(packageName) || listener == null) {
            Logger.e(TAG, "installApkManually param error, filePath: " + filePath + " packageName: " + packageName
                    + " installListener: " + listener);
            return;
        }
        Logger.d(TAG, "installApkManually, filePath: " + filePath + " packageName: " + packageName);
        Logger.i(TAG, "installApkManually begin");
        Context context = AppContext.getContext();
        if (context == null) {
            Logger.w(TAG, "AppContext is null");
            return;
        }
        InstallReceiver.getInstance().register(packageName, listener);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Pins the intent to the system package installer when that package is present; otherwise
        // the system picks any activity that handles the APK MIME type.
        if (PackageUtils.isPackageInstalled(SYSTEM_PKG_INSTALLER)) {
            intent.setPackage(SYSTEM_PKG_INSTALLER);
        }
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + HSF_FILEPROVIDER,
                    new File(filePath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            File apkFile = copyApk(context, filePath);
            fileUri = Uri.fromFile(apkFile);
        }
        Logger.d(TAG, "fileUri: " + fileUri);
        // CLEAR_TASK has an effect only together with NEW_TASK, which this method does not add
        // itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setDataAndType(fileUri, INSTALLER_TYPE);
        // If no activity could be started, the registration is undone and the failure is reported
        // synchronously on the calling thread, not through notifyInstallResultInMain.
        boolean isStarted = ActivityUtils.safeStartActivity(context, intent);
        if (!isStarted) {
            Logger.w(TAG, "safeStartActivity failed");
            unregisterReceiver();
            listener.onInstallFailed(20000012);
        }
    }

    /**
     * install APK silently with a PackageInstaller session.
     *
     * @param filePath    APK path
     * @param packageName Application package name
     * @param listener    InstallListener
     */
    public static void installApkSilently(final String filePath, final String packageName,
                                          final InstallListener listener) {
        if (!FileUtils.isFileExists(filePath) || TextUtils.isEmpty(packageName) || listener == null) {
            Logger.e(TAG, "installApkSilently param error, filePath: " + filePath + " packageName: " + packageName
                    + " installListener: " + listener);
            return;
        }
        Logger.d(TAG, "installApkSilently, filePath: " + filePath + " packageName: " + packageName);
        Logger.i(TAG, "installApkSilently begin");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ThreadPoolUtil.submit(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void run() {
                    // A missing context is reported before registration, so there is nothing to
                    // unregister on this path.
                    Context context = AppContext.getContext();
                    if (context == null) {
                        Logger.w(TAG, "AppContext is null");
                        notifyInstallResultInMain(listener, 20000021);
                        return;
                    }

                    InstallReceiver.getInstance().register(packageName, listener);

                    PackageInstaller.Session session = null;
                    OutputStream sessionRemoteOutputStream = null;
                    FileInputStream fileInputStream = null;
                    try {
                        File apkFile = new File(filePath);
                        long fileSize = apkFile.length();
                        Logger.d(TAG, "file size: " + fileSize);

                        // MODE_FULL_INSTALL replaces the whole package, and setSize lets the
                        // installer check free space against the APK length up front.
                        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(
                                PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                        params.setSize(fileSize);
                        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
                        int sessionId = packageInstaller.createSession(params);
                        session = packageInstaller.openSession(sessionId);

                        // The callback is registered before any bytes are written, so a session
                        // that goes inactive or finishes unsuccessfully at any later point is
                        // reported to the listener.
                        registerSessionCallback(packageInstaller, sessionId, listener);
                        fileInputStream = new FileInputStream(apkFile);
                        // Opens a stream named after the package, starting at offset 0 and
                        // declaring the full file length.
                        sessionRemoteOutputStream = session.openWrite(packageName, 0, fileSize);
                        // Copies in 64 KiB chunks; a 10 MiB APK (10485760 bytes) takes 160 full
                        // reads before read returns -1.
                        byte[] buffer = new byte[65536];
                        int length;
                        while ((length = fileInputStream.read(buffer)) != -1) {
                            sessionRemoteOutputStream.write(buffer, 0, length);
                        }
                        // fsync forces the written bytes to storage before commit, so the
                        // installer does not read a partly flushed file.
                        session.fsync(sessionRemoteOutputStream);
                        Logger.d(TAG, "session.fsync");
                        // Both streams are closed before commit, because the session needs its
                        // write streams finished before it is committed.
                        CloseUtils.close(fileInputStream);
                        CloseUtils.close(sessionRemoteOutputStream);

                        Intent intent = new Intent();
                        // The PendingIntent wraps an empty intent and uses the session id as its
                        // request code. commit runs only when a PendingIntent was obtained, and
                        // the install outcome is then observed through the session callback.
                        PendingIntent pendingIntent =
                                PendingIntent.getBroadcast(context, sessionId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        if (pendingIntent != null) {
                            session.commit(pendingIntent.getIntentSender());
                        }
                        Logger.d(TAG, "session.commit");
                    } catch (IOException exception) {
                        Logger.e(TAG, "silentInstall IOException", exception);
                        unregisterReceiver();
                        notifyInstallResultInMain(listener, 20000015);
                    } catch (Exception exception) {
                        Logger.e(TAG, "silentInstall Exception", exception);
                        unregisterReceiver();
                        notifyInstallResultInMain(listener, 20000016);
                    } finally {
                        CloseUtils.close(fileInputStream);
                        CloseUtils.close(sessionRemoteOutputStream);
                        CloseUtils.close(session);
                    }
                }
            });
        } else {
            Logger.w(TAG, "API < 21, can not silentInstall!");
            notifyInstallResultInMain(listener, 20000017);
        }
    }

    /**
     * install APK with HSF
     *
     * @param filePath    APK path
     * @param packageName Application package name
     * @param listener    InstallListener
     */
    public static void installApkViaHsf(final String filePath, String packageName, final InstallListener listener) {
        if (!FileUtils.isFileExists(filePath) || TextUtils.isEmpty(packageName) || listener == null) {
            Logger.e(TAG, "installApkViaHsf param error, filePath: " + filePath + " packageName: " + packageName
                    + " installListener: " + listener);
            return;
        }
        Logger.d(TAG, "installApkViaHsf, filePath: " + filePath + " packageName: " + packageName);
        Logger.i(TAG, "installApkViaHsf begin");
        Context context = AppContext.getContext();
        if (context == null) {
            Logger.e(TAG, "AppContext is null");
            return;
        }
        InstallReceiver.getInstance().register(packageName, listener);
        PackageInfo packageInfo = getPackageInfo(context, "com.huawei.android.hsf");
        if (packageInfo == null) {
            unregisterReceiver();
            notifyInstallResultInMain(listener, 20000010);
            return;
        }

        Logger.i(TAG, "installApkViaHsf, versionCode: " + packageInfo.versionCode);

        Uri fileUri;
        // newer HSF versions read the APK through the file provider
        if (packageInfo.versionCode >= 90000300) {
            // Versions at or above the threshold get a content URI from HsfFileProvider. Older
            // versions get a file URI to the cache copy made by copyApk.
            fileUri = HsfFileProvider.getUriForFile(context, context.getPackageName() + HSF_FILEPROVIDER, new File(filePath));
        } else {
            File apkFile = copyApk(context, filePath);
            fileUri = Uri.fromFile(apkFile);
        }
        Logger.d(TAG, "fileUri: " + fileUri);
        Context appContext = context.getApplicationContext();
        // Read access is granted to the HSF package by name, because the URI reaches it through a
        // service call rather than through an intent carrying grant flags.
        appContext.grantUriPermission("com.huawei.android.hsf", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // onInstallSuccess only logs. Install failure and service-bind failure each unregister and
        // report their own code.
        HsfPackageInstallerBySdk.getInstance(context).installPackage(packageName, fileUri, new HsfInstallCallback() {
            @Override
            public void onInstallFailed() {
                Logger.e(TAG, "installApkViaHsf onInstallFailed!");
                unregisterReceiver();
                notifyInstallResultInMain(listener, 20000002);
            }

            @Override
            public void onInstallSuccess() {
                Logger.i(TAG, "installApkViaHsf onInstallSuccess!");
            }

            @Override
            public void onServiceBindFail() {
                Logger.e(TAG, "installApkViaHsf onServiceBindFail!");
                unregisterReceiver();
                notifyInstallResultInMain(listener, 20000011);
            }
        });
    }

    /**
     * is Support Install Package
     *
     * @return boolean
     */
    public static boolean isSupportInstallPackage() {
        // Check the API version
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        // Check the EMUI version

            return !EmuiUtils.isEMUI10xorHigher();

    }

    /**
     * Always delivers a failure through onInstallFailed. When called off the main thread, for
     * example from the thread-pool worker in installApkSilently, it posts the call to the main
     * looper; on the main thread it calls the listener directly.
     */
    private static void notifyInstallResultInMain(final InstallListener listener, final int resultCode) {
        if (listener == null) {
            Logger.w(TAG, "notifyInstallResultInMain installListener is null!");
            return;
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInstallFailed(resultCode);
                }
            });
        } else {
            listener.onInstallFailed(resultCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void registerSessionCallback(final PackageInstaller packageInstaller,
                                                final int installSessionId, final InstallListener listener) {
        sessionCallback = new PackageInstaller.SessionCallback() {
            @Override
            public void onActiveChanged(int sessionId, boolean active) {
                Logger.d(TAG, "SessionCallback onActiveChanged sessionId:" + sessionId + " active:" + active);
                if (sessionId == installSessionId && !active) {
                    unregisterReceiver();
                    notifyInstallResultInMain(listener, 20000013);
                }
            }

            @Override
            public void onBadgingChanged(int sessionId) {
                Logger.d(TAG, "SessionCallback onBadgingChanged sessionId:" + sessionId);
            }

            @Override
            public void onCreated(int sessionId) {
                Logger.d(TAG, "SessionCallback onCreated sessionId:" + sessionId);
            }

            @Override
            public void onFinished(int sessionId, boolean success) {
                Logger.d(TAG, "SessionCallback onFinished sessionId:" + sessionId + " success:" + success);
                if (sessionId == installSessionId && !success) {
                    unregisterReceiver();
                    notifyInstallResultInMain(listener, 20000014);
                }
            }

            @Override
            public void onProgressChanged(int sessionId, float progress) {
                Logger.d(TAG, "SessionCallback onProgressChanged sessionId:" + sessionId + " progress:" + progress);
            }
        };
        // A main-looper Handler makes the session events, and so the listener calls, run on the
        // main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        packageInstaller.registerSessionCallback(sessionCallback, handler);
    }

    /**
     * unregister install receiver
     */
    public static void unregisterReceiver() {
        Logger.d(TAG, "unregisterReceiver isRegistered: " + InstallReceiver.getInstance().isRegistered()
                + " sessionCallback: " + (sessionCallback == null ? "null" : "not null"));
        InstallReceiver.getInstance().unregister();
        unregisterSessionCallback();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void unregisterSessionCallback() {
        if (sessionCallback != null) {
            Context context = AppContext.getContext();
            if (context == null) {
                Logger.w(TAG, "AppContext is null");
                return;
            }
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            packageInstaller.unregisterSessionCallback(sessionCallback);
            sessionCallback = null;
        }
    }
}
