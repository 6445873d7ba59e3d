package com.huawei.hvi.ability.component.install;

/*
 * Stand-in for the video foundation SDK (InstallListener), which no registry serves: only the members that this app calls.
 */

public class InstallListener {
    public void onInstallFailed(int p0) {
    }
}
