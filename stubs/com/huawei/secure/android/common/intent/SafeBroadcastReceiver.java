package com.huawei.secure.android.common.intent;

/*
 * Stand-in for the vendor secure-coding SDK's SafeBroadcastReceiver, which no registry serves: hands each
 * broadcast to onReceiveMsg wrapped in a SafeIntent, and drops a null intent.
 */

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        onReceiveMsg(context, new SafeIntent(intent));
    }

    public abstract void onReceiveMsg(Context context, Intent intent);
}
