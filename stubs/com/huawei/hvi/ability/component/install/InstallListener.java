package com.huawei.hvi.ability.component.install;

/*
 * Stand-in for the video foundation SDK's install listener, which no registry serves: told that a package
 * was installed, or why not.
 */

public interface InstallListener {
    void onInstallSuccess();

    void onInstallFailed(int reason);
}
