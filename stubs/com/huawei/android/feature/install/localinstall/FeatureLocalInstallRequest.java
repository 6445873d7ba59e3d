package com.huawei.android.feature.install.localinstall;

/*
 * Stand-in for the system extension SDK (FeatureLocalInstallRequest), which no registry serves: only the members that this app calls.
 */
public class FeatureLocalInstallRequest {
    public FeatureLocalInstallRequest(String p0, String p1, String p2) {
    }
}
