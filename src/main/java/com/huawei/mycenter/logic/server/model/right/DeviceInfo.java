/*
 * Pairs a snimei value with a warrStatus string; fastjson annotations map each to the JSON key of
 * the same name, and plain accessors expose both.
 */
package com.huawei.mycenter.logic.server.model.right;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceInfo {
    @JSONField(name = "snimei")
    private String snimei;
    @JSONField(name = "warrStatus")
    private String warrStatus;

    public String getSnimei() {
        return snimei;
    }

    public void setSnimei(String snimei) {
        this.snimei = snimei;
    }

    public String getWarrStatus() {
        return warrStatus;
    }

    public void setWarrStatus(String warrStatus) {
        this.warrStatus = warrStatus;
    }
}
