/*
 * Installs packages through a package manager service obtained over an HsfApi connection. It is a
 * process-wide singleton built from the first context passed in, and it connects at construction.
 * installPackage calls the service at once on a pool thread, or, while not connected, queues the
 * request and reconnects. The connection callbacks then drain that queue, running each task or
 * reporting failure. The packageManager field and the queue are shared between caller threads and
 * these callbacks, and results reach callers only through HsfInstallCallback, where a null
 * callback is ignored.
 */
package com.huawei.hvi.ability.component.hsf;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hsf.pm.service.IPackageInstalledCallback;
import com.huawei.hsf.pm.service.IPackageManager;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.concurrent.ThreadPoolUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HsfPackageInstaller implements HsfApi.OnConnectionListener {

    private static final String SERVICE_NAME = "com.huawei.hsf.pm.service.IPackageManager";

    private static final String TAG = "HsfPackageInstaller";

    private static final byte[] LOCK = new byte[0];

    private static final int INSTALL_SUCCEEDED = 1;

    private static final int INSTALL_REPLACE_EXISTING = 2;

    private static HsfPackageInstaller instance;

    private IPackageManager packageManager;

    private HsfApi hsfApi;

    /**
     * CopyOnWriteArrayList lets the connection callbacks iterate over the queue while
     * installPackage adds from another thread, without ConcurrentModificationException.
     */
    private List<InstallPendingTask> installPendingTaskQueue = new CopyOnWriteArrayList<InstallPendingTask>();

    private static class InstallPendingTask {
        String packageName;
        String packageFileUri;
        HsfInstallCallback installResult;

        InstallPendingTask(String packageName, String packageFileUri, HsfInstallCallback installResult) {
            this.packageName = packageName;
            this.packageFileUri = packageFileUri;
            this.installResult = installResult;
        }
    }

    private HsfPackageInstaller(Context context) {
        hsfApi = HsfApi.newInstance(context, this);
        hsfApi.connect();
    }

    /**
     * Synchronized on LOCK so only one instance, and one initial connect, is created; contexts
     * passed in later calls are ignored.
     */
    public static HsfPackageInstaller getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new HsfPackageInstaller(context);
            }

            return instance;
        }
    }

    /**
     * With no manager and no connection, the request is queued rather than run here: installViaPm
     * below does nothing while packageManager is null, and onConnected runs the request later. If
     * connected but the service lookup fails, the callback gets onInstallFailed.
     */
    public void installPackage(final String packageName, final String packageFileUri,
            final HsfInstallCallback installResult) {
        if (packageManager == null) {
            if (!hsfApi.isConnected()) {
                Logger.d(TAG, "hsfApi.isConnected: " + hsfApi.isConnected());
                installPendingTaskQueue.add(new InstallPendingTask(packageName, packageFileUri, installResult));
                hsfApi.connect();
            } else {
                Logger.d(TAG, "hsfApi.isConnected: " + hsfApi.isConnected());
                packageManager = acquirePackageManager();
                if (packageManager == null) {
                    Logger.d(TAG, "notifyInstallFailed");
                    notifyInstallFailed(installResult);
                }
            }
        }
        installViaPm(packageName, packageFileUri, installResult);
    }


    /**
     * Copies packageManager into a local first, so a callback that nulls the field cannot affect
     * the submitted task. The install runs on ThreadPoolUtil with INSTALL_REPLACE_EXISTING. Result
     * code 1 maps to success; any other code, or an exception during the call, maps to failure.
     */
    private void installViaPm(final String packageName, final String packageFileUri,
            final HsfInstallCallback installResult) {
        final IPackageManager pm = packageManager;
        if (pm != null) {
            Logger.d(TAG, "installViaPm ThreadPoolUtil.submit");
            ThreadPoolUtil.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        pm.a(packageName, packageFileUri,
                                new IPackageInstalledCallback.Stub() {
                                    @Override
                                    public void packageInstalled(String packageName,
                                            int code) throws RemoteException {
                                        Logger.i(TAG, "packageInstalled " + packageName + " code: " + code);
                                        if (code == INSTALL_SUCCEEDED) {
                                            notifyInstallSuccess(installResult);
                                        } else {
                                            notifyInstallFailed(installResult);
                                        }
                                    }
                                },
                                INSTALL_REPLACE_EXISTING);
                    } catch (Exception remoteException) {
                        Logger.w(TAG, "installPackage " + remoteException.getClass().getSimpleName());
                        notifyInstallFailed(installResult);
                    }
                }
            });

        }
    }

    private void notifyAllTaskFailed() {
        for (InstallPendingTask task : installPendingTaskQueue) {
            notifyInstallFailed(task.installResult);
        }
        installPendingTaskQueue.clear();
    }

    private void notifyInstallSuccess(HsfInstallCallback installResult) {
        if (installResult != null) {
            installResult.onInstallSuccess();
        }
    }

    private void notifyInstallFailed(HsfInstallCallback installResult) {
        if (installResult != null) {
            installResult.onInstallFailed();
        }
    }

    /**
     * Returns null when HsfApi has no service under SERVICE_NAME; otherwise wraps that service's
     * binder as an IPackageManager.
     */
    private IPackageManager acquirePackageManager() {
        HsfService service = hsfApi.queryService(SERVICE_NAME);
        if (service != null) {
            return IPackageManager.Stub.a(service.getBinder());
        }

        Logger.w(TAG, "cannot find package manager, hsf isConnected: " + hsfApi.isConnected());
        return null;
    }

    /**
     * Looks up the manager once, then either runs every queued task or, if the lookup gave null,
     * fails each one, and empties the queue.
     */
    @Override
    public void onConnected() {
        packageManager = acquirePackageManager();
        for (InstallPendingTask pendingTask : installPendingTaskQueue) {
            if (packageManager == null) {
                notifyInstallFailed(pendingTask.installResult);
            } else {
                installViaPm(pendingTask.packageName, pendingTask.packageFileUri, pendingTask.installResult);
            }
        }
        installPendingTaskQueue.clear();
    }

    /**
     * Clears the manager so the next installPackage looks it up again. For result codes 5 and 1,
     * queued callbacks get onServiceBindFail; for any other code they get onInstallFailed. The
     * queue is emptied either way.
     */
    @Override
    public void onConnectionFailed(int result) {
        Logger.i(TAG, "onConnectionFailed result: " + result);
        packageManager = null;
        if (result == 5 || result == 1) {
            for (InstallPendingTask task : installPendingTaskQueue) {
                if (task.installResult != null) {
                    task.installResult.onServiceBindFail();
                }
            }

            installPendingTaskQueue.clear();
        } else {
            notifyAllTaskFailed();
        }
    }

    /**
     * Handled like a failed connection: the manager is dropped and every queued task is reported
     * as failed.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        Logger.i(TAG, "onConnectionSuspended cause: " + cause);
        packageManager = null;
        notifyAllTaskFailed();
    }
}
