package com.huawei.hms.support.api.entity.tss;

/*
 * Stand-in for the HMS Core SDK (GetDeviceIdRequ), which no registry serves: only the members that this app calls.
 */
public class GetDeviceIdRequ {
}
