package com.huawei.wiseplayerimp;

/*
 * Stand-in for the video player SDK (IGetCache), which no registry serves: only the members that this app
 * calls.
 */

public class IGetCache {
    public Object getICache(android.content.Context p0) {
        return null;
    }
}
