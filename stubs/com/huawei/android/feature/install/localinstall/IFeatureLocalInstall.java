package com.huawei.android.feature.install.localinstall;

/*
 * Stand-in for the dynamic-feature SDK's local install listener, which no registry serves: told when the
 * install begins and ends, and each module's result code (0 installed, -1 file missing or unreadable,
 * -2 checksum mismatch).
 */

public interface IFeatureLocalInstall {
    void onInstallFeatureBegin();

    void onInstallFeatureEnd();

    void onInstallProgressUpdate(String featureName, int code);
}
