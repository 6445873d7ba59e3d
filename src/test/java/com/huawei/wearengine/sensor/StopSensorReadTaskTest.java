package com.huawei.wearengine.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.huawei.wearengine.WearEngineException;
import com.huawei.wearengine.device.Device;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StopSensorReadTaskTest {
    @Test
    public void stopsOneSensorOrTheListAndThrowsTheServiceCode() {
        List<String> calls = new ArrayList<>();
        List<Integer> results = new ArrayList<>();
        SensorClient client = new SensorClient(new SensorClient.SensorService() {
            @Override
            public int stopAsyncRead(Device device, Sensor sensor, SensorClient.StopResultCallback callback) {
                calls.add("one:" + sensor.getId());
                callback.onResult(0);
                return 0;
            }

            @Override
            public int stopAsyncReadSensors(Device device, List sensors, SensorClient.StopResultCallback callback) {
                calls.add("list:" + sensors.size());
                return 12;
            }
        });
        Device device = new Device();
        new StopSensorReadTask(client, device, results::add, new Sensor(3), null).call();
        assertEquals(Collections.singletonList("one:3"), calls);
        assertEquals(Collections.singletonList(0), results);

        try {
            new StopSensorReadTask(client, device, results::add, null, List.of(new Sensor(1), new Sensor(2))).call();
            fail();
        } catch (WearEngineException e) {
            assertEquals(12, e.getErrorCode());
        }
        assertEquals("list:2", calls.get(1));
    }
}
