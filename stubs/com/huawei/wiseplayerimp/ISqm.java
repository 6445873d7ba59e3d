package com.huawei.wiseplayerimp;

/*
 * Stand-in for the video player SDK (ISqm), which no registry serves: only the members that this app calls.
 */
public interface ISqm {
    void sqmCountCallback(int p0, int p1);

    void sqmCountCallback(int p0, boolean p1);
}
