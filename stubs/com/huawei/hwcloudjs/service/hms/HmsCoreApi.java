package com.huawei.hwcloudjs.service.hms;

/*
 * Stand-in for the cloud JS SDK (HmsCoreApi), which no registry serves: only the members that this app calls.
 */
public class HmsCoreApi {
}
