package com.huawei.hms.petalspeed.speedtest;

/**
 * A speed-test server as the server list gives it: its id and name, the operator that sponsors
 * it, its type (1 a cloud server, any other a local one) and its distance in km (-1 when unknown).
 */
public class SpeedTestServer {
    private String id;
    private String name;
    private String operator;
    private int type;
    private double distance = -1.0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
