/*
 * Asks the client's sensor service to stop asynchronous reading on a device, either for one sensor
 * or for a list, and turns any nonzero service result into an exception.
 */
package com.huawei.wearengine.sensor;

import com.huawei.wearengine.WearEngineException;
import com.huawei.wearengine.device.Device;

import java.util.List;
import java.util.concurrent.Callable;

class StopSensorReadTask implements Callable {

    final SensorClient sensorClient;

    final Device device;

    final Sensor sensor;

    final List sensors;

    final SensorStopCallback stopCallback;

    StopSensorReadTask(SensorClient sensorClient, Device device, SensorStopCallback stopCallback, Sensor sensor, List sensors) {
        this.sensorClient = sensorClient;
        this.device = device;
        this.stopCallback = stopCallback;
        this.sensor = sensor;
        this.sensors = sensors;
    }

    @Override
    public Object call() {
        // The device and the stop callback are each handed to this check, with a message, before
        // the service is called.
        com.huawei.wearengine.common.a.a(this.device, "Device can not be null!");
        com.huawei.wearengine.common.a.a(this.stopCallback, "sensorStopCallback can not be null!");
        // The service receives this SensorClient$4$1, built from this task, as its result
        // callback.
        SensorClient$4$1 stopResultCallback = new SensorClient$4$1(this);
        int result;
        // Without a single sensor, the whole sensor list is stopped.
        if (this.sensor == null)  {
            result = this.sensorClient.sensorService.stopAsyncReadSensors(this.device, this.sensors, stopResultCallback);
        } else {
            result = this.sensorClient.sensorService.stopAsyncRead(this.device, this.sensor, stopResultCallback);
        }
        // Zero counts as success; any other code, such as 5, is thrown as a WearEngineException
        // carrying it.
        if (result != 0) {
            throw new WearEngineException(result);
        }
        // The call returns null when the service accepts the request.
        return null;
    }
}
