package com.huawei.hvi.ability.component.http.accessor.intercept;

/*
 * Stand-in for the video foundation SDK (MonitorData), which no registry serves: only the members that this
 * app calls.
 */

public class MonitorData {
    private Object event;

    public void setEvent(Object p0) {
        this.event = p0;
    }
}
