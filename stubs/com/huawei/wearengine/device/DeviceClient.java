package com.huawei.wearengine.device;

/*
 * Stand-in for the wearable SDK (DeviceClient), which no registry serves: only the members that this app
 * calls.
 */

public class DeviceClient {
    public static Object getCommonDevice() {
        return null;
    }
}
