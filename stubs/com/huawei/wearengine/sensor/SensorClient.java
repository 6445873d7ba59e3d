package com.huawei.wearengine.sensor;

import com.huawei.wearengine.device.Device;

import java.util.List;

/*
 * Stand-in for the wearable SDK (SensorClient), which no registry serves. The wearable's sensor
 * service is a device and is handed in; its calls return 0 when the request was accepted.
 */
public class SensorClient {
    public interface SensorService {
        int stopAsyncRead(Device device, Sensor sensor, StopResultCallback callback);

        int stopAsyncReadSensors(Device device, List sensors, StopResultCallback callback);
    }

    public interface StopResultCallback {
        void onResult(int resultCode);
    }

    final SensorService sensorService;

    public SensorClient(SensorService sensorService) {
        this.sensorService = sensorService;
    }
}
