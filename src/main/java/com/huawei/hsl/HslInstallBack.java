/*
 * Defines a Binder callback that reports whether installing a named package succeeded, with a
 * receiving side (Stub) and a sending side (the proxy) that share one wire format. A caller turns
 * an IBinder into an HslInstallBack through Stub.asInterface and calls onInstalled. The proxy
 * writes the descriptor token, the package name and the flag as an int under transaction 1.
 * Stub.onTransact reads them back in that same order before calling the implementation.
 */
package com.huawei.hsl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HslInstallBack extends IInterface {
    void onInstalled(String packageName, boolean success) throws RemoteException;

    public static abstract class Stub
    extends Binder
    implements HslInstallBack {
        private static final String DESCRIPTOR = "com.huawei.hsl.HslInstallBack";

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object, so callers
            // in the same process skip the parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static HslInstallBack asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof HslInstallBack) {
                return (HslInstallBack)iInterface;
            }
            // Reached when the binder lives in another process or answers to a different
            // descriptor; every call then goes through transact.
            return new HslInstallBackProxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // IBinder.INTERFACE_TRANSACTION is answered with the descriptor so
            // the peer can confirm which interface this is.
            if (code != 1) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Throws SecurityException if the caller's interface token does not match, before any
            // argument is read.
            data.enforceInterface(DESCRIPTOR);
            // The name is read before the int because the proxy writes them in that order; any
            // nonzero int counts as success.
            this.onInstalled(data.readString(), data.readInt() != 0);
            reply.writeNoException();
            return true;
        }

        private static class HslInstallBackProxy
        implements HslInstallBack {
            private IBinder mRemote;

            HslInstallBackProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onInstalled(String packageName, boolean success) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(success ? 1 : 0);
                    // Flags 0 make this a blocking call that waits for the reply parcel.
                    this.mRemote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote in place of writeNoException.
                    reply.readException();
                } finally {
                    reply.recycle();
                    // Both parcels return to the pool even when transact or readException throws.
                    data.recycle();
                }
            }
        }

    }

}
