package com.huawei.hms.support.api.entity.auth;

/*
 * Stand-in for the HMS Core SDK (PermissionInfo), which no registry serves: only the members that this app
 * calls.
 */

public class PermissionInfo {
    public static final int CREATOR = 106;
}
