package com.huawei.hwcloudjs.service.jsapi;

/*
 * Stand-in for the cloud JS SDK's "page shown" message, which no registry serves.
 */

public class OnShowMsg extends NativeMsg {
    public OnShowMsg() {
        super("onShow");
    }
}
