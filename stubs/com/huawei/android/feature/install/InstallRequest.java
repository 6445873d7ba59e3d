package com.huawei.android.feature.install;

/*
 * Stand-in for the system extension SDK (InstallRequest), which no registry serves: only the members that this app calls.
 */
public class InstallRequest {
    public static Object addModule(com.huawei.android.feature.install.localinstall.FeatureLocalInstallRequest p0) {
        return null;
    }

    public static com.huawei.android.feature.install.InstallRequest newBuilder() {
        return null;
    }
}
