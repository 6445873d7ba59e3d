package com.huawei.mycenter.logic.server.model.right;

import com.a.a.a.b_2;

/**
 * Holds snimei and warrStatus as plain strings. Neither value is checked, parsed or normalised
 * here.
 */
public class DeviceInfo {
    @b_2(b = "snimei")
    private String snimei;
    @b_2(b = "warrStatus")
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
