package com.huawei.hsf.pm.service;

/*
 * Stand-in for a vendor SDK (IPackageInstalledCallback), which no registry serves: only the members that this app calls.
 */
public class IPackageInstalledCallback {
    public interface Stub {
    }
}
