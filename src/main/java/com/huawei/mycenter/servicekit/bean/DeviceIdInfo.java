/*
 * Pairs a device id string with an int type; both are set only by the constructor, as there are no
 * setters.
 */
package com.huawei.mycenter.servicekit.bean;

public class DeviceIdInfo {
    private String idValue;
    private int idType;

    public DeviceIdInfo(String idValue, int idType) {
        this.idValue = idValue;
        this.idType = idType;
    }

    public int getIdType() {
        return idType;
    }

    public String getIdValue() {
        return idValue;
    }

    /**
     * Prints only idType, leaving idValue out of any log output.
     */
    @Override
    public String toString() {
        return "DeviceIdInfo{" + "idType=" + idType + '}';
    }
}
