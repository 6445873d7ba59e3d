/*
 * Plain data holder describing one wearable device: its identifiers, model, name, serial number,
 * software version, product type and connection flag. Setters store values unchanged, and string
 * fields stay null until set.
 */
package com.huawei.mycenter.crowdtest.js.bean;

/**
 * 穿戴设备信息
 *
 */
public class WearDevice {

    private String deviceUdid;
    private String model;
    private String name;
    /**
     * Stays -1 until setProductType is called, so -1 marks an unset type.
     */
    private int productType = -1;
    private String sn;
    private String softwareVersion;
    private String uuid;
    /**
     * False by default. It is exposed through isConnected and setConnected, so the bean property
     * is named connected while the field keeps the is prefix.
     */
    private boolean isConnected;

    public String getDeviceUdid() {
        return deviceUdid;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getProductType() {
        return productType;
    }

    public String getSn() {
        return sn;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public void setDeviceUdid(String deviceUdid) {
        this.deviceUdid = deviceUdid;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
