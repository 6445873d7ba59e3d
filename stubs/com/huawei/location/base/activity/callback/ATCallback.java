package com.huawei.location.base.activity.callback;

/*
 * Stand-in for the location kit (ATCallback), which no registry serves: only the members that this app calls.
 */

public class ATCallback {
}
