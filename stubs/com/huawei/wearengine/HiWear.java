package com.huawei.wearengine;

import android.content.Context;

import com.huawei.wearengine.device.DeviceClient;

/*
 * Stand-in for the wearable engine's entry point, which no registry serves: this machine has no wearable
 * engine service, so no device client is handed out and callers take their "no client" path.
 */
public class HiWear {
    public static DeviceClient getDeviceClient(Context context) {
        return null;
    }
}
