package com.huawei.hms.common.internal;

/*
 * Stand-in for the HMS Core SDK (TaskApiCall), which no registry serves: only the members that this app
 * calls.
 */

public class TaskApiCall<T, U> {
    public TaskApiCall(String p0, String p1) {
    }

    public TaskApiCall(String p0, String p1, String p2) {
    }
}
