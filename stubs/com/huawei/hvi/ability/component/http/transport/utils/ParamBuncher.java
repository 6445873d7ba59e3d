package com.huawei.hvi.ability.component.http.transport.utils;

/*
 * Stand-in for the video foundation SDK (ParamBuncher), which no registry serves: only the members that
 * this app calls.
 */

public class ParamBuncher {
    private boolean appended;

    public boolean hasAppended() {
        return appended;
    }

    public void append(String p0, String p1) {
    }

    public void append(Object p0, boolean p1) {
    }

    public void append(String p0, String p1, boolean p2) {
    }
}
