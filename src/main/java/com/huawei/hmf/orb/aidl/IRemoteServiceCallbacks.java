/*
 * Binder interface that reports a service event, an int code plus an optional binder, back to the
 * requester. asInterface returns the local Stub for an in-process binder; otherwise it returns a
 * proxy that sends both values as transaction code 1 and waits for the reply. The Stub's
 * onTransact reads the values in the same order, int then binder, and calls onServiceEvent. Unlike
 * the one-way result callback, this call is synchronous: the sender blocks until the receiver's
 * onServiceEvent returns.
 */
package com.huawei.hmf.orb.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteServiceCallbacks extends IInterface {

    void onServiceEvent(int eventCode, IBinder binder) throws RemoteException;

    public static abstract class Stub extends Binder implements IRemoteServiceCallbacks {

        private static class RemoteServiceCallbacksProxy implements IRemoteServiceCallbacks {

            public static IRemoteServiceCallbacks sDefaultImpl;

            private IBinder remote;

            RemoteServiceCallbacksProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onServiceEvent(int eventCode, IBinder binder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hmf.orb.aidl.IRemoteServiceCallbacks");
                    data.writeInt(eventCode);
                    data.writeStrongBinder(binder);
                    // When transact succeeds, or fails with no fallback set, readException
                    // rethrows any exception the remote side recorded. Only a failed transact with
                    // a default implementation set routes the event to that local object instead.
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onServiceEvent(eventCode, binder);
                    }
                } finally {
                    // Both pooled parcels are returned here even when readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.huawei.hmf.orb.aidl.IRemoteServiceCallbacks");
        }

        public static IRemoteServiceCallbacks asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.huawei.hmf.orb.aidl.IRemoteServiceCallbacks");
            // The instanceof check means that a local interface of another type registered under
            // this descriptor still gets a proxy.
            return (localInterface == null || !(localInterface instanceof IRemoteServiceCallbacks)) ? new RemoteServiceCallbacksProxy(binder) : (IRemoteServiceCallbacks) localInterface;
        }

        public static IRemoteServiceCallbacks getDefaultImpl() {
            return RemoteServiceCallbacksProxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, parcel, reply, flags);
                }
                reply.writeString("com.huawei.hmf.orb.aidl.IRemoteServiceCallbacks");
                return true;
            }
            parcel.enforceInterface("com.huawei.hmf.orb.aidl.IRemoteServiceCallbacks");
            onServiceEvent(parcel.readInt(), parcel.readStrongBinder());
            reply.writeNoException();
            return true;
        }
    }
}
