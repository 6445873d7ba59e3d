package com.huawei.hwcloudjs.service.jsapi;

/*
 * Stand-in for the cloud JS SDK's "page hidden" message, which no registry serves.
 */

public class OnHideMsg extends NativeMsg {
    public OnHideMsg() {
        super("onHide");
    }
}
