/*
 * Matches package installer result broadcasts to callbacks kept in a static SparseArray. register
 * stores a callback under an incrementing id, and the broadcast must carry that id under EXTRA_ID
 * for onReceiveMsg to find it. onReceiveMsg turns the installer status into its own code and may
 * launch the system confirmation screen. It then calls the matching callback once, removing it
 * unless the outcome is still pending.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

import unnamed.MyCenterLog;

/**
 * 安装事件接收者
 */
public class InstallEventReceiver extends SafeBroadcastReceiver {
    private static final String TAG = "PM_InstallEventReceiver";
    private static final String EXTRA_ID = "InstallEventReceiver.EXTRA_ID";

    private static final SparseArray<InstallCallback> pendingCallbacks = new SparseArray<>();
    /**
     * Counter shared by all registrations; register increments it before use.
     */
    private static int lastRequestId;

    /**
     * 注册回调
     */
    public static int register(@NonNull InstallCallback callback) {
        lastRequestId++;
        if (lastRequestId >= Integer.MAX_VALUE) {
            // the lastRequestId is almost impossible to reach Integer.MAX_VALUE
            reset();
        }
        pendingCallbacks.put(lastRequestId, callback);
        return lastRequestId;
    }

    /**
     * 重置列表
     */
    private static void reset() {
        pendingCallbacks.clear();
        lastRequestId = 0;
    }

    @Override
    public void onReceiveMsg(Context context, Intent intent) {
        if (intent == null || !"com.huawei.mycenter".equals(intent.getPackage())) {
            return;
        }
        // A missing status extra is treated as success.
        int statusCode = intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_SUCCESS);
        String statusMessage = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        MyCenterLog.info(TAG, "InstallEventReceiver onReceiveMsg status:" + statusCode
                + ", msg:" + statusMessage);
        boolean pending = false;
        if (statusCode == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent extraIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            // 用户操作未能继续
            statusCode = 104;
            if (extraIntent != null) {
                String pkg = extraIntent.getPackage();
                if ("com.android.packageinstaller".equals(pkg)
                        || Intent.ACTION_UNINSTALL_PACKAGE.equals(extraIntent.getAction())) {
                    // safe clean flag: drop URI read/write grants
                    extraIntent.setFlags(extraIntent.getFlags() & (~Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            & (~Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    // Needed because the receiver's context is not an activity, and starting an
                    // activity from such a context requires a new task.
                    extraIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    boolean result = JumpUtil.jumpInternal(context, extraIntent);
                    MyCenterLog.info(TAG, "user action proceed result:" + result);
                    if (result) {
                        // 用户操作已继续
                        statusCode = 103;
                        // wait processing after user click confirm button
                        pending = true;
                    }
                } else {
                    MyCenterLog.error(TAG, "onReceiveMsg, no SystemInstallOrUninstall");
                }
            } else {
                MyCenterLog.error(TAG, "onReceiveMsg, extraIntent is null");
            }
        } else if (statusCode != PackageInstaller.STATUS_SUCCESS) {
            // Other failures are offset so they can't collide with the codes above, e.g.
            // STATUS_FAILURE (1) becomes 1001. Success passes through unchanged.
            statusCode += 1000;
        }

        // A broadcast without the extra looks up key 0.
        int key = intent.getIntExtra(EXTRA_ID, 0);
        int size = pendingCallbacks.size();
        InstallCallback callback = null;
        // Searches keys linearly, takes at most one match, and removes it only when the result is
        // final.
        for (int index = 0; index < size; index++) {
            if (pendingCallbacks.keyAt(index) == key) {
                callback = pendingCallbacks.valueAt(index);
                if (!pending) {
                    pendingCallbacks.removeAt(index);
                }
                break;
            }
        }

        if (callback != null) {
            callback.onInstallResult(statusCode, statusMessage);
        }
    }

    public interface InstallCallback {
        /**
         * 安装结果回调
         */
        void onInstallResult(int statusCode, String statusMessage);
    }
}
