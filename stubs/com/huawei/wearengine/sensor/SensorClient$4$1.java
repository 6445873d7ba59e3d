package com.huawei.wearengine.sensor;

/*
 * Stand-in for the wearable SDK's stop-result callback, which no registry serves: hands the
 * service's result on to the caller's SensorStopCallback.
 */
class SensorClient$4$1 implements SensorClient.StopResultCallback {
    private final StopSensorReadTask task;

    SensorClient$4$1(StopSensorReadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int resultCode) {
        task.stopCallback.onStopResult(resultCode);
    }
}
