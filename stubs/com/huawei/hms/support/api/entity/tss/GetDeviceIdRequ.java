package com.huawei.hms.support.api.entity.tss;

/*
 * Stand-in for the HMS trusted-security service's device id request, which no registry serves.
 */

public class GetDeviceIdRequ {
}
