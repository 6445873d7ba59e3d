package com.huawei.updatesdk;

/*
 * Stand-in for the update SDK (UpdateSdkAPI), which no registry serves: only the members that this app calls.
 */
public class UpdateSdkAPI {
    public static void showUpdateDialog(android.app.Activity p0, com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo p1, boolean p2) {
    }

    public static void setServiceZone(String p0) {
    }

    public static void checkTargetAppUpdate(android.content.Context p0, String p1, Object p2) {
    }
}
