package com.huawei.hsf.pm.service;

/*
 * Stand-in for the vendor package service's install callback (an AIDL interface), which no registry serves:
 * told the package name and result code of an install.
 */

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPackageInstalledCallback extends IInterface {
    void packageInstalled(String packageName, int code) throws RemoteException;

    /** Local implementation base. */
    abstract class Stub extends Binder implements IPackageInstalledCallback {
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
