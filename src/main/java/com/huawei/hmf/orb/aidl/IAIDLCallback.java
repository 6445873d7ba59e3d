/*
 * Binder interface that delivers one DataBuffer result across processes, in the standard AIDL stub
 * and proxy shape. asInterface returns the local Stub when the binder lives in this process;
 * otherwise it wraps the binder in a proxy that marshals the buffer into transaction code 1 and
 * sends it one-way. The Stub's onTransact unmarshals that code and calls onResult. The descriptor
 * string must match on both sides, because the proxy writes it as the token and enforceInterface
 * checks it.
 */
package com.huawei.hmf.orb.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hmf.orb.aidl.communicate.DataBuffer;

public interface IAIDLCallback extends IInterface {

    void onResult(DataBuffer dataBuffer) throws RemoteException;

    public static abstract class Stub extends Binder implements IAIDLCallback {

        private static class AIDLCallbackProxy implements IAIDLCallback {

            public static IAIDLCallback sDefaultImpl;

            private IBinder remote;

            AIDLCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onResult(DataBuffer dataBuffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hmf.orb.aidl.IAIDLCallback");
                    // The leading int flags whether a buffer follows: 1 means the parcelled buffer
                    // comes next, 0 means null. onTransact reads the same int to choose between
                    // createFromParcel and null.
                    if (dataBuffer != null) {
                        data.writeInt(1);
                        dataBuffer.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // One-way call: no reply parcel is read
                    if (this.remote.transact(1, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    // Reached only when transact returned false and a default implementation is
                    // set; the result then goes to that local fallback instead.
                    Stub.getDefaultImpl().onResult(dataBuffer);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.huawei.hmf.orb.aidl.IAIDLCallback");
        }

        public static IAIDLCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.huawei.hmf.orb.aidl.IAIDLCallback");
            // The instanceof check means that a local interface of another type registered under
            // this descriptor still gets a proxy.
            return (localInterface == null || !(localInterface instanceof IAIDLCallback)) ? new AIDLCallbackProxy(binder) : (IAIDLCallback) localInterface;
        }

        public static IAIDLCallback getDefaultImpl() {
            return AIDLCallbackProxy.sDefaultImpl;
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
                reply.writeString("com.huawei.hmf.orb.aidl.IAIDLCallback");
                return true;
            }
            parcel.enforceInterface("com.huawei.hmf.orb.aidl.IAIDLCallback");
            // The reply is left untouched because the proxy sends this code one-way and passes no
            // reply parcel.
            onResult(parcel.readInt() != 0 ? DataBuffer.CREATOR.createFromParcel(parcel) : null);
            return true;
        }
    }
}
