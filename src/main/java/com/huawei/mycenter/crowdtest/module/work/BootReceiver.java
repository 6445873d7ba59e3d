/*
 * On boot-completed, registers the periodic work while keeping any copy already scheduled, then
 * starts the one-time boot work. This happens only on beta builds, and JobServiceUtil repeats that
 * beta check inside each call.
 */
package com.huawei.mycenter.crowdtest.module.work;

import android.content.Context;
import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;
import com.huawei.secure.android.common.intent.SafeIntent;

import unnamed.MyCenterLog;
import unnamed.SystemConfigUtil;

/**
 * 开机重启广播监听类
 *
 */
public class BootReceiver extends SafeBroadcastReceiver {

    @Override
    public void onReceiveMsg(Context context, Intent intent) {
        // The start is reported before any check, so it is counted even when the beta or
        // null-parameter checks return early.
        WorkReporter.reportStart("actionReceiveBootBroadcast");
        if (!SystemConfigUtil.isBetaUser()) {
            MyCenterLog.error("WM-BootReceiver", "onReceive not beta rom.");
            return;
        }

        if (context == null || intent == null) {
            MyCenterLog.error("WM-BootReceiver", "onReceive param error.");
            return;
        }

        String action = new SafeIntent(intent).getAction();
        MyCenterLog.info("WM-BootReceiver", "onReceive action:" + action);
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            // 收到开机广播，注册周期任务，保留已存在的旧任务
            JobServiceUtil.startPeriodicWork(false);
            // 收到开机广播，尝试启动一个一次性工作，开机上报数据
            JobServiceUtil.startOneTimeWork();
        }
    }
}
