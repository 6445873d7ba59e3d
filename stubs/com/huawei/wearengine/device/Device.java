package com.huawei.wearengine.device;

/*
 * Stand-in for the wearable SDK (Device), which no registry serves: only the members that this app calls.
 */

public class Device {
}
