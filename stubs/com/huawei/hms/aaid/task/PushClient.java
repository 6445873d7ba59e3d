package com.huawei.hms.aaid.task;

/*
 * Stand-in for the HMS Core SDK (PushClient), which no registry serves: only the members that this app calls.
 */

public class PushClient {
    private android.content.Context context;

    public android.content.Context getContext() {
        return context;
    }
}
