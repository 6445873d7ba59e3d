package com.huawei.wearengine.device;

import com.huawei.hmf.tasks.Task;

import java.util.List;

/*
 * Stand-in for the wearable SDK (DeviceClient), which no registry serves: only the members that this app
 * calls. This machine has no wearable engine, so the device query fails.
 */

public class DeviceClient {
    public Task<List<Device>> getCommonDevice() {
        return Task.forException(new IllegalStateException("no wearable engine"));
    }
}
