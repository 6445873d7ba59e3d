package com.huawei.location.base.activity.callback;

/*
 * Stand-in for the location kit (ARCallback), which no registry serves: only the members that this app calls.
 */

public class ARCallback {
}
