package com.huawei.wiseplayerimp;

/*
 * Stand-in for the video player SDK (IServiceBinder), which no registry serves: only the members that this app calls.
 */
public class IServiceBinder {
    public android.os.IBinder getServiceBinder(Object p0) {
        return null;
    }

    public void releaseBinder() {
    }
}
