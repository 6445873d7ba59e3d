/*
 * Server-side binder stub for a two-method interface that carries a DataBuffer request across
 * processes. onTransact maps code 1 to invoke and code 2 to invokeWithCallback. It answers
 * INTERFACE_TRANSACTION with the descriptor and passes any other code to Binder.
 */
package com.huawei.hmf.orb.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hmf.orb.aidl.communicate.DataBuffer;

public interface IAIDLInvoke extends IInterface {

    void invoke(DataBuffer dataBuffer) throws RemoteException;

    void invokeWithCallback(DataBuffer dataBuffer, IAIDLCallback callback) throws RemoteException;

    public static abstract class Stub extends Binder implements IAIDLInvoke {

        public Stub() {
            attachInterface(this, "com.huawei.hmf.orb.aidl.IAIDLInvoke");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            DataBuffer dataBuffer = null;
            if (code != 1) {
                if (code != 2) {
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, parcel, reply, flags);
                    }
                    reply.writeString("com.huawei.hmf.orb.aidl.IAIDLInvoke");
                    return true;
                }
                parcel.enforceInterface("com.huawei.hmf.orb.aidl.IAIDLInvoke");
                // For code 2 the optional buffer is read first and the callback binder second, so
                // a sender must write them in that order. A null binder yields a null callback
                // through asInterface.
                if (parcel.readInt() != 0) {
                    dataBuffer = DataBuffer.CREATOR.createFromParcel(parcel);
                }
                invokeWithCallback(dataBuffer, IAIDLCallback.Stub.asInterface(parcel.readStrongBinder()));
                return true;
            }
            parcel.enforceInterface("com.huawei.hmf.orb.aidl.IAIDLInvoke");
            if (parcel.readInt() != 0) {
                dataBuffer = DataBuffer.CREATOR.createFromParcel(parcel);
            }
            // Only code 1 writes a no-exception header into the reply; code 2 leaves the reply
            // empty.
            invoke(dataBuffer);
            reply.writeNoException();
            return true;
        }
    }
}
