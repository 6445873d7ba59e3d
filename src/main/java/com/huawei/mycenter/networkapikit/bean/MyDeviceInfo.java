/*
 * Describes one device bound to the user on the server: its ID, alias name, picture, type,
 * terminal type, an int flag, an AppInfo intent entry, and an int marking whether it is the
 * current device. currentUserType carries RemoteFieldName, so its remote name differs from the
 * Java name. Everything is plain get and set, with no validation.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.servicekit.bean.AppInfo;

import unnamed.RemoteFieldName;

/**
 * 用户在服务器上绑定的设备信息
 */

public class MyDeviceInfo {
    /**
     * 当前用户本人的设备
     */
    public static final int DEVICE_OWNER_MY = 1;
    /**
     * 是否为当前设备，序列化名为isCurrentDevice
     */
    @RemoteFieldName(name = "isCurrentDevice")
    private int currentUserType;
    /**
     * 已绑定的设备名称
     */
    private String deviceAliasName;
    /**
     * 设备ID
     */
    private String deviceID;
    /**
     * 设备图片
     */
    private String devicePicture = "";
    /**
     * 设备标签
     */
    private int deviceFlag = -1;
    /**
     * 设备意图信息
     */
    private AppInfo deviceIntentInfo;
    /**
     * 设备类型
     */
    private String deviceType;
    /**
     * 终端类型
     */
    private String terminalType;

    /**
     * Returns the raw int stored under the remote name isCurrentDevice; no mapping to a boolean
     * happens here.
     */
    public int getCurrentUserType() {
        return currentUserType;
    }

    public String getDeviceAliasName() {
        return deviceAliasName;
    }

    /**
     * Returns -1 when setDeviceFlag was never called, since that is the field's default.
     */
    public int getDeviceFlag() {
        return deviceFlag;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public AppInfo getDeviceIntentInfo() {
        return deviceIntentInfo;
    }

    /**
     * Starts as an empty string rather than null, so callers get "" until a picture is set;
     * setDevicePicture(null) can still make it null.
     */
    public String getDevicePicture() {
        return devicePicture;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setCurrentUserType(int currentUserType) {
        this.currentUserType = currentUserType;
    }

    public void setDeviceAliasName(String deviceAliasName) {
        this.deviceAliasName = deviceAliasName;
    }

    public void setDeviceFlag(int deviceFlag) {
        this.deviceFlag = deviceFlag;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceIntentInfo(AppInfo deviceIntentInfo) {
        this.deviceIntentInfo = deviceIntentInfo;
    }

    public void setDevicePicture(String devicePicture) {
        this.devicePicture = devicePicture;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
