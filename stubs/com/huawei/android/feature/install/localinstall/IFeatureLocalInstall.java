package com.huawei.android.feature.install.localinstall;

/*
 * Stand-in for the system extension SDK (IFeatureLocalInstall), which no registry serves: only the members that this app calls.
 */
public interface IFeatureLocalInstall {
}
