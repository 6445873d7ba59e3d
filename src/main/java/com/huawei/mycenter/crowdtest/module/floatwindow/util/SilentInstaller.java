/*
 * Installs an APK, or the APKs unpacked from a .zip bundle, through a PackageInstaller session and
 * reports the outcome to an InstallCallback. installSilently checks permissions, creates a
 * session, registers a result callback under a numeric id and starts InstallTask, which copies the
 * files into the session off the main thread and then commits it with a broadcast PendingIntent
 * carrying that id. InstallEventReceiver routes the returned status to the callback with that id,
 * or launches the system confirmation screen and sets the static awaitingUserConfirm flag; while
 * the flag is set, SystemKeysReceiver turns a home or recents key press into a status-300
 * cancellation.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.util;

import com.huawei.mycenter.common.util.JumpUtil;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.PermissionChecker;

import com.huawei.mycenter.common.util.ActivityUtil;
import com.huawei.mycenter.crowdtest.module.pm.BundleAppParser;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.MyCenterLog;

public class SilentInstaller {
    /**
     * Set when the system has asked the user to confirm an install, and cleared when any install
     * result arrives or a home or recents press cancels it; it is static, so one flag covers every
     * install in progress.
     */
    private static boolean awaitingUserConfirm = false;

    /**
     * Result sink for installSilently: onFailure gets 202, 203 or 204 from the pre-checks and
     * commit step, or any other non-zero installer status; cancelAuthorization does nothing unless
     * overridden.
     */
    public interface InstallCallback {
        default void cancelAuthorization() {
        }

        void onFailure(int code, String msg);

        void onSuccess(String packageName);
    }

    public static class SystemKeysReceiver extends SafeBroadcastReceiver {
        @Override
        public void onReceiveMsg(Context context, Intent intent) {
            AppMethodBeat.i(1813);
            if (intent == null) {
                AppMethodBeat.o(1813);
                return;
            }
            String action = intent.getAction();
            String reason = intent.getStringExtra("reason");
            MyCenterLog.info("CrowdTest_SilentInstaller", "SystemKeysReceiver onReceiveMsg action:" + action + ", reason:" + reason);
            // Leaving the install confirmation via home or recents counts as cancelling it
            if (SilentInstaller.awaitingUserConfirm && TextUtils.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS", action) && (TextUtils.equals("homekey", reason) || TextUtils.equals("recentapps", reason))) {
                // Clearing the flag first means a repeated close-dialogs broadcast for the same
                // press does not cancel a second time.
                SilentInstaller.awaitingUserConfirm = false;
                InstallEventReceiver.cancelPendingOnSystemKey();
            }
            AppMethodBeat.o(1813);
        }
    }

    /**
     * Owns the static id-to-callback table shared by every install and resolves each entry when
     * its result broadcast arrives.
     */
    public static class InstallEventReceiver extends SafeBroadcastReceiver {
        private static int requestId;
        /**
         * Keys are ids from registerCallback; an entry is removed when its final status arrives,
         * and all entries are dropped when the counter wraps.
         */
        private static final SparseArray<ResultCallback> pendingCallbacks;

        static {
            AppMethodBeat.i(1798);
            pendingCallbacks = new SparseArray<>();
            AppMethodBeat.o(1798);
        }

        interface ResultCallback {
            void onResult(int status, String msg);
        }

        /**
         * Pre-increments the counter, so ids start at 1. When the increment reaches
         * Integer.MAX_VALUE, every pending callback is dropped and the counter resets: a counter
         * at Integer.MAX_VALUE - 1 becomes MAX_VALUE, clearPending sets it to 0, and cb is stored
         * and returned under id 0.
         */
        static int registerCallback(ResultCallback cb) {
            AppMethodBeat.i(1727);
            requestId++;
            if (requestId >= Integer.MAX_VALUE) {
                clearPending();
            }
            pendingCallbacks.put(requestId, cb);
            int i = requestId;
            AppMethodBeat.o(1727);
            return i;
        }

        /**
         * SparseArray keeps its keys sorted, so walking from the end reaches the highest id first;
         * only the first non-null callback found gets status 300, and it stays in the table.
         */
        static void cancelPendingOnSystemKey() {
            AppMethodBeat.i(1796);
            for (int i = pendingCallbacks.size() - 1; i >= 0; i--) {
                ResultCallback cb = pendingCallbacks.valueAt(i);
                if (cb != null) {
                    cb.onResult(300, "user cancel authorization because trigger system keys.");
                    AppMethodBeat.o(1796);
                    return;
                }
            }
            AppMethodBeat.o(1796);
        }

        private static void clearPending() {
            AppMethodBeat.i(1795);
            pendingCallbacks.clear();
            requestId = 0;
            AppMethodBeat.o(1795);
        }

        @Override
        public void onReceiveMsg(Context context, Intent intent) {
            AppMethodBeat.i(1797);
            if (intent != null) {
                // A missing status extra reads as 0, which the callback mapping in installSilently
                // treats as success.
                int status = intent.getIntExtra("android.content.pm.extra.STATUS", 0);
                String msg = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                MyCenterLog.info("CrowdTest_SilentInstaller", "InstallEventReceiver onReceiveMsg status:" + status + ", msg:" + msg);
                // Any result ends a pending confirmation; the -1 branch sets the flag again only
                // after it has launched a new confirmation screen.
                SilentInstaller.awaitingUserConfirm = false;
                // -1 is PackageInstaller.STATUS_PENDING_USER_ACTION: the system supplies an Intent
                // for its confirmation screen instead of a final result, so the callback is left
                // in the table for the later broadcast.
                if (status == -1) {
                    Intent confirm = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
                    if (confirm != null) {
                        // Starting an activity from a non-Activity context requires the new-task
                        // flag.
                        confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyCenterLog.warn("CrowdTest_SilentInstaller", "发起静默安装的app不是特权应用,需要用户手动确认安装:" + JumpUtil.jumpInternal(context, confirm), false);
                        SilentInstaller.awaitingUserConfirm = true;
                    }
                    AppMethodBeat.o(1797);
                    return;
                }
                // Matches the id that commitSession put on the broadcast; when the extra is
                // missing, the default 0 only matches a callback stored right after the counter
                // wrapped.
                int id = intent.getIntExtra("InstallEventReceiver.EXTRA_ID", 0);
                ResultCallback cb = null;
                int size = pendingCallbacks.size();
                // Linear scan by key; the matching entry is removed before its callback runs, so a
                // repeated broadcast for the same id finds nothing and is ignored.
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (pendingCallbacks.keyAt(i) == id) {
                        cb = pendingCallbacks.valueAt(i);
                        pendingCallbacks.removeAt(i);
                        break;
                    } else {
                        i++;
                    }
                }
                if (cb != null) {
                    cb.onResult(status, msg);
                }
            }
            AppMethodBeat.o(1797);
        }
    }

    /**
     * Bundles what InstallTask needs: the file uri, the session created by installSilently, and
     * the callback id to put on the commit broadcast.
     */
    private static class InstallRequest {
        final int callbackId;
        final boolean isZipBundle;
        final int sessionId;
        final Uri uri;

        public InstallRequest(Uri uri, int sessionId, int callbackId) {
            AppMethodBeat.i(1801);
            this.uri = uri;
            this.sessionId = sessionId;
            this.callbackId = callbackId;
            // Detects bundles by file name, ignoring case: a path ending in App.ZIP lowers to
            // app.zip and sets the flag. requireNonNull throws NullPointerException if the uri has
            // no path.
            this.isZipBundle = uri != null ? new File(Objects.requireNonNull(uri.getPath())).getName().toLowerCase(Locale.ENGLISH).endsWith(".zip") : false;
            AppMethodBeat.o(1801);
        }
    }

    /**
     * Copies the package bytes into an already created session in doInBackground, then commits or
     * abandons it in onPostExecute on the main thread; one task handles one request.
     */
    private static final class InstallTask extends AsyncTask<InstallRequest, Void, PackageInstaller.Session> {
        /**
         * Held weakly so the task does not keep the context alive; once it is collected, writing
         * is skipped and commitSession reports failure 203.
         */
        private final WeakReference<Context> contextRef;
        /**
         * sessionId and callbackId are copied from the request in the background step and read
         * again by commitSession on the main thread.
         */
        private int sessionId;
        private final InstallCallback callback;
        private int callbackId;

        public InstallTask(Context context, InstallCallback callback) {
            AppMethodBeat.i(1803);
            this.contextRef = new WeakReference<>(context);
            this.callback = callback;
            AppMethodBeat.o(1803);
        }

        @Override
        protected PackageInstaller.Session doInBackground(InstallRequest... params) {
            AppMethodBeat.i(1811);
            PackageInstaller.Session session = openAndWriteSession(params);
            AppMethodBeat.o(1811);
            return session;
        }

        /**
         * Returns the session with the file written, or null when the request is missing, the
         * context is gone, the session cannot be opened or writing fails; a null result makes
         * commitSession abandon the session.
         */
        protected PackageInstaller.Session openAndWriteSession(InstallRequest... params) {
            AppMethodBeat.i(1805);
            if (params == null || params.length <= 0) {
                MyCenterLog.error("CrowdTest_SilentInstaller", "params or context is null.");
                AppMethodBeat.o(1805);
                return null;
            }
            Context context = this.contextRef.get();
            if (context == null) {
                MyCenterLog.error("CrowdTest_SilentInstaller", "params or context is null.");
                AppMethodBeat.o(1805);
                return null;
            }
            InstallRequest request = params[0];
            Uri uri = request.uri;
            this.sessionId = request.sessionId;
            this.callbackId = request.callbackId;
            PackageInstaller.Session session;
            try {
                // Reopens, by id, the session that installSilently created on the caller's thread.
                session = context.getPackageManager().getPackageInstaller().openSession(this.sessionId);
            } catch (IOException e) {
                MyCenterLog.error("CrowdTest_SilentInstaller", "session open failed.");
                AppMethodBeat.o(1805);
                return null;
            }
            // .zip inputs are unpacked and written as several APK entries instead of one.
            if (request.isZipBundle) {
                PackageInstaller.Session extractBundle = extractBundle(context, request, session);
                AppMethodBeat.o(1805);
                return extractBundle;
            }
            try {
                File file = new File(Objects.requireNonNull(uri.getPath()));
                long pkgLenth = file.length();
                try (InputStream in = new FileInputStream(file);
                     OutputStream out = session.openWrite("HuaweiPackageInstaller", 0, pkgLenth)) {
                    // Copies in 1 MiB chunks; at end of file the entry is fsynced before the
                    // streams close, and a cancelled task closes the session and stops copying.
                    byte[] buffer = new byte[1048576];
                    while (true) {
                        int c = in.read(buffer);
                        if (c == -1) {
                            session.fsync(out);
                            break;
                        } else if (isCancelled()) {
                            session.close();
                            break;
                        } else {
                            out.write(buffer, 0, c);
                        }
                    }
                }
                AppMethodBeat.o(1805);
                return session;
            } catch (IOException | SecurityException e) {
                Log.e("CrowdTest_SilentInstaller", "session write error.");
                session.close();
                AppMethodBeat.o(1805);
                return null;
            }
        }

        @Override
        protected void onPostExecute(PackageInstaller.Session session) {
            AppMethodBeat.i(1810);
            commitSession(session);
            AppMethodBeat.o(1810);
        }

        /**
         * Takes the unpacked files from BundleAppParser.parseBundle and writes only the .apk ones,
         * each as a session entry named after its file. Returns null when the path is null,
         * parsing yields no files, or any write throws.
         */
        private PackageInstaller.Session extractBundle(@NonNull Context context, @NonNull InstallRequest re, @NonNull PackageInstaller.Session session) {
            AppMethodBeat.i(1808);
            String path = re.uri.getPath();
            if (path == null) {
                Log.e("CrowdTest_SilentInstaller", "dealBundleType path is null.");
                AppMethodBeat.o(1808);
                return null;
            }
            List<File> pkgFiles = BundleAppParser.parseBundle(context, path);
            if (pkgFiles == null || pkgFiles.isEmpty()) {
                Log.e("CrowdTest_SilentInstaller", "dealBundleType bundle parse error.");
                AppMethodBeat.o(1808);
                return null;
            }
            try {
                for (File pkg : pkgFiles) {
                    // Skips null entries and files whose names do not end in .apk, ignoring case.
                    if (pkg == null || !pkg.getName().toLowerCase(Locale.ENGLISH).endsWith(".apk")) {
                        continue;
                    }
                    long pkgLenth = pkg.length();
                    try (InputStream in = new FileInputStream(pkg);
                         OutputStream out = session.openWrite(pkg.getName(), 0, pkgLenth)) {
                        byte[] buffer = new byte[1048576];
                        while (true) {
                            int c = in.read(buffer);
                            if (c == -1) {
                                MyCenterLog.info("CrowdTest_SilentInstaller", "dealBundleType write package:" + pkg.getName());
                                session.fsync(out);
                                break;
                            }
                            out.write(buffer, 0, c);
                        }
                    }
                    // Cancellation is checked only after a whole APK has been written, not in the
                    // middle of one.
                    if (isCancelled()) {
                        session.close();
                        break;
                    }
                }
            } catch (IOException | SecurityException e) {
                session.close();
                AppMethodBeat.o(1808);
                return null;
            }
            AppMethodBeat.o(1808);
            return session;
        }

        /**
         * Three outcomes: with the context gone it only reports 203; with a null session it
         * abandons the session id and reports 203; otherwise it commits with a broadcast
         * PendingIntent, so the install result comes back as an intent carrying callbackId.
         */
        protected void commitSession(PackageInstaller.Session session) {
            AppMethodBeat.i(1809);
            Context context = this.contextRef.get();
            if (context == null) {
                InstallCallback installCallback = this.callback;
                if (installCallback != null) {
                    installCallback.onFailure(203, "Context is null.");
                }
                AppMethodBeat.o(1809);
            } else if (session == null) {
                // Abandoning discards the partly written session so it does not linger in the
                // installer.
                context.getPackageManager().getPackageInstaller().abandonSession(this.sessionId);
                InstallCallback installCallback = this.callback;
                if (installCallback != null) {
                    installCallback.onFailure(203, "PackageInstaller.Session init failed.");
                }
                AppMethodBeat.o(1809);
            } else {
                Intent result = new Intent();
                result.setAction("install_app_receiver");
                result.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Setting the package limits the broadcast to this app's own receivers.
                result.setPackage(context.getPackageName());
                result.putExtra("InstallEventReceiver.EXTRA_ID", this.callbackId);
                // callbackId is used as the request code so each install gets its own
                // PendingIntent. With FLAG_UPDATE_CURRENT, a shared request code would
                // overwrite another pending install's EXTRA_ID.
                session.commit(PendingIntent.getBroadcast(context, this.callbackId, result, PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                MyCenterLog.info("CrowdTest_SilentInstaller", "session commit");
                // Closing after commit only releases this process's handle; the committed install
                // carries on in the system.
                session.close();
                AppMethodBeat.o(1809);
            }
        }
    }

    /**
     * Checks in order storage permission (204), install permission (202) and a resolvable package
     * name (203), and reports the first failed check through callback when it is non-null. Results
     * after that arrive later and asynchronously, through the registered callback or the task's
     * onFailure.
     */
    public static void installSilently(@NonNull Context context, @NonNull String packagePath, InstallCallback callback) {
        AppMethodBeat.i(1825);
        if (!hasStoragePermission(context)) {
            if (callback != null) {
                callback.onFailure(204, "permission read_external_storage is denied.");
            }
            AppMethodBeat.o(1825);
        } else if (!checkInstallPermission(context)) {
            if (callback != null) {
                callback.onFailure(202, "permission request_install_packages is denied.");
            }
            AppMethodBeat.o(1825);
        } else {
            String packageName = resolvePackageName(context, packagePath);
            if (packageName == null) {
                if (callback != null) {
                    callback.onFailure(203, "packagePath/package is invalid.");
                }
                AppMethodBeat.o(1825);
                return;
            }
            // Creating the session here, before the task starts, fixes the id that the task
            // reopens and abandons on failure.
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
            int sessionId;
            try {
                sessionId = context.getPackageManager().getPackageInstaller().createSession(params);
            } catch (IOException e) {
                if (callback != null) {
                    callback.onFailure(203, "PackageInstaller createSession failed.");
                }
                AppMethodBeat.o(1825);
                return;
            }
            // For .zip paths this is bundle_package, which is what onSuccess receives.
            final String finalPackageName = packageName;
            // Maps the installer status to the caller's callback: 300 is the system-key
            // cancellation, 0 is PackageInstaller.STATUS_SUCCESS, and any other value is forwarded
            // to onFailure unchanged.
            int callbackId = InstallEventReceiver.registerCallback((status, msg) -> {
                AppMethodBeat.i(1827);
                if (callback != null) {
                    if (status == 300) {
                        Log.i("CrowdTest_SilentInstaller", "onResult msg:" + msg);
                        callback.cancelAuthorization();
                    } else if (status == 0) {
                        callback.onSuccess(finalPackageName);
                    } else {
                        callback.onFailure(status, msg);
                    }
                }
                AppMethodBeat.o(1827);
            });
            // Uri.parse of a plain file path keeps that path as the uri path, which InstallRequest
            // and the task read back with getPath.
            new InstallTask(context, callback).execute(new InstallRequest(Uri.parse(packagePath), sessionId, callbackId));
            AppMethodBeat.o(1825);
        }
    }

    private static boolean hasStoragePermission(@NonNull Context context) {
        AppMethodBeat.i(1816);
        // 0 is PermissionChecker.PERMISSION_GRANTED; any denial value fails the check.
        boolean hasPermission = PermissionChecker.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
        AppMethodBeat.o(1816);
        return hasPermission;
    }

    /**
     * Below Android O no per-app install permission is checked. On O and later a missing
     * permission opens the settings screen and returns false, so installSilently reports 202 and
     * the caller must retry after the user grants it.
     */
    private static boolean checkInstallPermission(@NonNull Context context) {
        AppMethodBeat.i(1817);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            AppMethodBeat.o(1817);
            return true;
        } else if (context.getPackageManager().canRequestPackageInstalls()) {
            AppMethodBeat.o(1817);
            return true;
        } else {
            openInstallSettings(context);
            AppMethodBeat.o(1817);
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void openInstallSettings(@NonNull Context context) {
        AppMethodBeat.i(1819);
        // The result of opening the settings screen is only logged and does not change what
        // checkInstallPermission returns.
        MyCenterLog.info("CrowdTest_SilentInstaller", "toUnknownInstallSetting:" + ActivityUtil.toUnknownInstallSetting(context, context.getPackageName(), 268435456));
        AppMethodBeat.o(1819);
    }

    /**
     * Returns bundle_package for any path ending in .zip, ignoring case, without opening the file;
     * otherwise it reads the archive through getPackageArchiveInfo and returns null when the file
     * cannot be parsed.
     */
    private static String resolvePackageName(@NonNull Context context, @NonNull String packagePath) {
        AppMethodBeat.i(1821);
        if (packagePath.toLowerCase(Locale.ENGLISH).endsWith(".zip")) {
            AppMethodBeat.o(1821);
            return "bundle_package";
        }
        PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(packagePath, 1);
        if (packageInfo != null) {
            String packageName = packageInfo.applicationInfo.packageName;
            AppMethodBeat.o(1821);
            return packageName;
        }
        AppMethodBeat.o(1821);
        return null;
    }
}
