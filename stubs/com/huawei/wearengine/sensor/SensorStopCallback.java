package com.huawei.wearengine.sensor;

/*
 * Stand-in for the wearable SDK (SensorStopCallback), which no registry serves: the result code
 * of stopping a sensor read.
 */
public interface SensorStopCallback {
    void onStopResult(int resultCode);
}
