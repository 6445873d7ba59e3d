package com.huawei.hms.support.api.opendevice;

/*
 * Stand-in for the HMS Core SDK (OdidResult), which no registry serves: only the members that this app calls.
 */
public class OdidResult {
}
