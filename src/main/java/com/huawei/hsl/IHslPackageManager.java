/*
 * Declares a Binder service for installing, updating, removing and querying packages, and the Stub
 * that a service subclasses to receive those calls. Each call arrives in onTransact as a numbered
 * transaction. The Stub checks the descriptor token, reads the arguments in the order the caller
 * wrote them, calls the matching abstract method, and writes writeNoException followed by the
 * result. Install and uninstall receive a callback binder, which is wrapped with HslInstallBack or
 * HslUninstallBack asInterface before being handed to the method. Booleans travel as the ints 1
 * and 0, and nullable parcelables are preceded by a 1 or 0 presence int.
 */
package com.huawei.hsl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.huawei.hsl.market.entity.HslAppInfo;
import com.huawei.hsl.market.entity.HslPackageInfo;

import java.util.List;

public interface IHslPackageManager extends IInterface {
    boolean installPackage(ParcelFileDescriptor parcelFileDescriptor, String packageName, HslInstallBack callback, String extra) throws RemoteException;

    List<HslAppInfo> getInstalledApps() throws RemoteException;

    boolean isHslEnabled() throws RemoteException;

    boolean uninstallPackage(String packageName, HslUninstallBack callback) throws RemoteException;

    String getVersionName() throws RemoteException;

    boolean isPackageInstalled(String packageName) throws RemoteException;

    HslPackageInfo getPackageInfo(String packageName) throws RemoteException;

    List<HslPackageInfo> getPackages(int flags) throws RemoteException;

    boolean updatePackage(ParcelFileDescriptor parcelFileDescriptor, String packageName, String extra) throws RemoteException;

    public static abstract class Stub
    extends Binder
    implements IHslPackageManager {
        private static final String DESCRIPTOR = "com.huawei.hsl.IHslPackageManager";
        /**
         * These codes are the wire contract with callers: renumbering any of them would route
         * calls to the wrong method.
         */
        static final int TRANSACTION_getInstalledApps = 8;
        static final int TRANSACTION_getPackageInfo = 7;
        static final int TRANSACTION_getPackages = 6;
        static final int TRANSACTION_getVersionName = 9;
        static final int TRANSACTION_installPackage = 1;
        static final int TRANSACTION_isHslEnabled = 5;
        static final int TRANSACTION_isPackageInstalled = 4;
        static final int TRANSACTION_uninstallPackage = 2;
        static final int TRANSACTION_updatePackage = 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // IBinder.INTERFACE_TRANSACTION is handled after the switch by
            // replying with the descriptor.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                // Shared by the install and update cases; stays null when the caller sent a 0
                // presence flag instead of a file descriptor.
                ParcelFileDescriptor descriptor = null;
                switch (code) {
                    case TRANSACTION_installPackage: {
                        data.enforceInterface(DESCRIPTOR);
                        if (data.readInt() != 0) {
                            // Example: a caller with a file writes 1 and then the descriptor, so
                            // this branch reads it; a caller with none writes only 0, and the
                            // method gets null.
                            descriptor = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                        }
                        // The remaining arguments are read in declaration order (package name,
                        // callback binder, extra), so the reads must not be reordered; a null
                        // binder yields a null callback from asInterface.
                        int result = this.installPackage(descriptor, data.readString(),
                                HslInstallBack.Stub.asInterface(data.readStrongBinder()), data.readString()) ? 1 : 0;
                        reply.writeNoException();
                        // The boolean result comes first, followed by the presence flag and, when
                        // present, the descriptor.
                        reply.writeInt(result);
                        if (descriptor != null) {
                            reply.writeInt(1);
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the
                            // descriptor as written back as a reply value.
                            descriptor.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case TRANSACTION_uninstallPackage: {
                        data.enforceInterface(DESCRIPTOR);
                        // Reads the package name first and then the callback binder, matching the
                        // parameter order of uninstallPackage.
                        int result = this.uninstallPackage(data.readString(),
                                HslUninstallBack.Stub.asInterface(data.readStrongBinder())) ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case TRANSACTION_updatePackage: {
                        data.enforceInterface(DESCRIPTOR);
                        if (data.readInt() != 0) {
                            descriptor = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                        }
                        // Same layout as install without the callback: presence flag and
                        // descriptor, then package name and extra.
                        int result = this.updatePackage(descriptor, data.readString(), data.readString()) ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(result);
                        if (descriptor != null) {
                            reply.writeInt(1);
                            descriptor.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case TRANSACTION_isPackageInstalled: {
                        data.enforceInterface(DESCRIPTOR);
                        int result = this.isPackageInstalled(data.readString()) ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case TRANSACTION_isHslEnabled: {
                        data.enforceInterface(DESCRIPTOR);
                        int result = this.isHslEnabled() ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case TRANSACTION_getPackages: {
                        data.enforceInterface(DESCRIPTOR);
                        // The int read here is passed through unchanged as the flags argument.
                        List<HslPackageInfo> list = this.getPackages(data.readInt());
                        reply.writeNoException();
                        // writeTypedList writes -1 for a null list; otherwise it writes the size
                        // and then each element with its own presence marker.
                        reply.writeTypedList(list);
                        return true;
                    }
                    case TRANSACTION_getPackageInfo: {
                        data.enforceInterface(DESCRIPTOR);
                        HslPackageInfo info = this.getPackageInfo(data.readString());
                        reply.writeNoException();
                        // A missing package yields 0 with nothing after it, so the reader must
                        // check the flag before creating an HslPackageInfo.
                        if (info != null) {
                            reply.writeInt(1);
                            info.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case TRANSACTION_getInstalledApps: {
                        data.enforceInterface(DESCRIPTOR);
                        List<HslAppInfo> list = this.getInstalledApps();
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case TRANSACTION_getVersionName: {
                        data.enforceInterface(DESCRIPTOR);
                        String versionName = this.getVersionName();
                        reply.writeNoException();
                        // The version name is written as-is, so a null return reaches the caller
                        // as a null string.
                        reply.writeString(versionName);
                        return true;
                    }
                    default:
                        // Unknown codes fall to Binder's default handling, which covers the
                        // framework's reserved codes and returns false for the rest.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Only INTERFACE_TRANSACTION reaches here, since every switch branch returns.
            reply.writeString(DESCRIPTOR);
            return true;
        }
    }

}
