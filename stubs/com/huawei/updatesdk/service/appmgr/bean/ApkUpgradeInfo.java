package com.huawei.updatesdk.service.appmgr.bean;

/*
 * Stand-in for the update SDK (ApkUpgradeInfo), which no registry serves: only the members that this app calls.
 */
public class ApkUpgradeInfo {
    private int versionCode_;
    private int isCompulsoryUpdate_;

    public int getVersionCode_() {
        return versionCode_;
    }

    public int getIsCompulsoryUpdate_() {
        return isCompulsoryUpdate_;
    }
}
