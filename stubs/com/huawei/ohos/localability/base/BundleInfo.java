package com.huawei.ohos.localability.base;

/*
 * Stand-in for the local ability runtime's bundle info (HarmonyOS bundles on the phone), which no
 * registry serves; the runtime is part of the device and is not rebuilt. Nothing on this device has one.
 */

public class BundleInfo {
    /** Whether the bundle runs on both frameworks. */
    public boolean isMultiFrameworkBundle() {
        return false;
    }
}
