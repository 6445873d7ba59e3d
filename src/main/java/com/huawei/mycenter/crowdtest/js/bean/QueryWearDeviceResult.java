/*
 * Plain data holder for a wearable-device query result: the device list plus a result code and
 * message, both kept as strings.
 */
package com.huawei.mycenter.crowdtest.js.bean;

import java.util.List;

/**
 * 查询穿戴设备的结果
 *
 */
public class QueryWearDeviceResult {

    /**
     * Null until set; the getter returns the stored list itself, so changes made to it show
     * through here.
     */
    private List<WearDevice> deviceList;

    private String resultCode;

    private String resultMsg;

    public List<WearDevice> getDeviceList() {
        return deviceList;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setDeviceList(List<WearDevice> deviceList) {
        this.deviceList = deviceList;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
