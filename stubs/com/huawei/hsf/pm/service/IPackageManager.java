package com.huawei.hsf.pm.service;

/*
 * Stand-in for the vendor package service (an AIDL interface), which no registry serves; the service is
 * part of the device's system and is not rebuilt. Stub.a gives the implementation behind a binder of this
 * process, and null for a remote one, since no remote service answers here.
 */

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPackageManager extends IInterface {
    String DESCRIPTOR = "com.huawei.hsf.pm.service.IPackageManager";

    /** Installs the package file under the name, telling the callback the result. */
    void a(String packageName, String packageFileUri, IPackageInstalledCallback callback, int flags)
        throws RemoteException;

    /** Local implementation base. */
    abstract class Stub extends Binder implements IPackageManager {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The implementation behind the binder, or null. */
        public static IPackageManager a(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPackageManager ? (IPackageManager) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
