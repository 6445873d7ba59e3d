package com.huawei.hwcloudjs.service.jsapi;

/*
 * Stand-in for the cloud JS SDK (OnShowMsg), which no registry serves: only the members that this app calls.
 */
public class OnShowMsg {
}
