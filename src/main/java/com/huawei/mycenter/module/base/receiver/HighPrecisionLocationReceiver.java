/*
 * Broadcast receiver that logs each incoming message and passes the context and intent to
 * LocationMessageHandler through ThreadUtils.execute.
 */
package com.huawei.mycenter.module.base.receiver;

import android.content.Context;
import android.content.Intent;

import com.huawei.mycenter.util.ThreadUtils;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

import unnamed.MyCenterLog;

public class HighPrecisionLocationReceiver extends SafeBroadcastReceiver {
    @Override
    public void onReceiveMsg(Context context, Intent intent) {
        MyCenterLog.info("HighPrecisionLocationReceiver", "onReceiveMsg: start receiver message");
        // A new handler is built for each broadcast, so no handler state is carried between
        // messages.
        ThreadUtils.execute(() -> new LocationMessageHandler().handle(context, intent));
    }
}
