package com.huawei.wearengine.sensor;

/*
 * Stand-in for the wearable SDK (Sensor), which no registry serves: a sensor of the wearable,
 * named by its id.
 */
public class Sensor {
    private final int id;

    public Sensor(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
