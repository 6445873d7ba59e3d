/*
 * Holds a device identifier and a numeric device type for an account, as a plain bean that is read
 * and written only through its getters and setters.
 */
package com.huawei.mycenter.networkapikit.bean.account;

public class AccountDeviceInfo {
    private String deviceID;
    private int deviceType;

    public String getDeviceID() {
        return deviceID;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
