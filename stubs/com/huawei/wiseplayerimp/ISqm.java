package com.huawei.wiseplayerimp;

/*
 * Stand-in for the video player SDK's quality-statistics sink, which no registry serves: players count
 * events (by type, with a value) into it.
 */

public interface ISqm {
    void sqmCountCallback(int type, Object value);
}
