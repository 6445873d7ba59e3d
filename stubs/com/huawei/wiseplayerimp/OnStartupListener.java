package com.huawei.wiseplayerimp;

/*
 * Stand-in for the video player SDK (OnStartupListener), which no registry serves: only the members that
 * this app calls.
 */

public interface OnStartupListener {
    void onResult(int p0, String p1, int p2);
}
