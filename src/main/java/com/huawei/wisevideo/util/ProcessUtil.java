/*
 * Resolves the current process name and returns an empty string whenever it cannot be found. From
 * Android P it reads Application.getProcessName; earlier releases scan the ActivityManager's
 * running processes for this pid. Any exception along the way is logged and mapped to an empty
 * string.
 */
package com.huawei.wisevideo.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.huawei.wisevideo.util.log.Logger;

import java.util.Iterator;
import java.util.List;

public final class ProcessUtil {
    private static final String TAG = "ProcessUtil";

    public static String getCurProcessName(Context context) {
        String currentProcess = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The null check keeps the empty-string default instead of returning null.
                if (Application.getProcessName() != null) {
                    currentProcess = Application.getProcessName();
                }
                return currentProcess;
            }
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return "";
            }
            List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
            if (processInfos == null) {
                Logger.d(TAG, "runningAppProcesses is null");
                return "";
            }
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processInfos.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo appInfo = iterator.next();
                // The first entry matching this process's pid wins; if none matches, the loop
                // falls through to the empty result.
                if (appInfo.pid == pid) {
                    return appInfo.processName;
                }
            }
            return "";
        } catch (Exception e) {
            Logger.w(TAG, "getCurProcessName e:" + e.getMessage());
            return "";
        }
    }
}
