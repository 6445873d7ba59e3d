package com.huawei.wiseplayerimp;

/*
 * Stand-in for the video player SDK's remote-service binder, which no registry serves: what the player
 * core that RemoteService loads gives as its binder, and how it is let go.
 */

import android.os.IBinder;

public interface IServiceBinder {
    IBinder getServiceBinder(Object context);

    void releaseBinder();
}
