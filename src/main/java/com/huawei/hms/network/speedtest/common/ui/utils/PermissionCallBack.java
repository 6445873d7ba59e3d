package com.huawei.hms.network.speedtest.common.ui.utils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * define some callbacks when you use [request]permission.
 */
public interface PermissionCallBack {

    /**
     * Called when [request]permission need rationale dialog to show.
     *
     * @param requestCode request permission code
     * @param deniedPermissions permission(s) need to show rationale dialog
     */
    void onPermissionsAvaiable(int requestCode, @NonNull List<String> deniedPermissions);

    /**
     * Called when the user agrees to use the [request]permission.
     *
     * @param requestCode request permission code
     * @param grantedPermissions permission(s)
     */
    void onPermissionsGranted(int requestCode, @NonNull List<String> grantedPermissions);

    /**
     * Called when the user denies to use the [request]permission one(or more) times without checking the relevant
     * checkBox
     *
     * @param requestCode request permission code
     * @param deniedPermissions permission(s)
     */
    void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPermissions);

    /**
     * Called when the [request]permission is always denied.
     *
     * @param requestCode request permission code
     * @param deniedPermissions permission(s)
     */
    void onPermissionsAlwaysDenied(int requestCode, @NonNull List<String> deniedPermissions);

    /**
     * Called when you use multi-[request]permission api to request one permission belonged to the group.
     *
     * @param requestCode request permission code
     * @param interceptedPermissions permission(s)
     */
    void onPermissionsIntercepted(int requestCode, @NonNull List<String> interceptedPermissions);
}
