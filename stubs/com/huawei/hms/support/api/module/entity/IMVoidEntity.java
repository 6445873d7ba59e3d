package com.huawei.hms.support.api.module.entity;

/*
 * Stand-in for the HMS Core SDK (IMVoidEntity), which no registry serves: only the members that this app
 * calls.
 */

public class IMVoidEntity {
}
