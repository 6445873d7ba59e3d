package com.huawei.hwcloudjs.service.jsapi;

/*
 * Part of the stand-in for the cloud JS SDK, which no registry serves: a message from the app to the
 * page's JS bridge, by event name.
 */

public abstract class NativeMsg {
    private final String event;

    protected NativeMsg(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
