package com.huawei.updatesdk.service.otaupdate;

/*
 * Stand-in for the update SDK (CheckUpdateCallBack), which no registry serves: only the members that this app calls.
 */
public interface CheckUpdateCallBack {
}
