package com.huawei.hwcloudjs.service.jsapi;

/*
 * Stand-in for the cloud JS SDK (OnHideMsg), which no registry serves: only the members that this app calls.
 */
public class OnHideMsg {
}
