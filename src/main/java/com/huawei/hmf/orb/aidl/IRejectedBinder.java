/*
 * Binder stub that exposes a single integer rejection code to a remote caller. Transaction code 1
 * checks the descriptor, asks the subclass's getRejectionCode, and replies with a no-exception
 * header followed by the int. A reader must therefore call readException before readInt.
 */
package com.huawei.hmf.orb.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRejectedBinder extends IInterface {

    int getRejectionCode() throws RemoteException;

    public static abstract class Stub extends Binder implements IRejectedBinder {

        public Stub() {
            attachInterface(this, "com.huawei.hmf.orb.aidl.IRejectedBinder");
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
                reply.writeString("com.huawei.hmf.orb.aidl.IRejectedBinder");
                return true;
            }
            parcel.enforceInterface("com.huawei.hmf.orb.aidl.IRejectedBinder");
            // The code is computed before anything is written, so an exception from
            // getRejectionCode leaves onTransact with nothing written to the reply.
            int rejectionCode = getRejectionCode();
            reply.writeNoException();
            reply.writeInt(rejectionCode);
            return true;
        }
    }
}
