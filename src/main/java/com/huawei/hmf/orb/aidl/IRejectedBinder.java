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
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("com.huawei.hmf.orb.aidl.IRejectedBinder");
                return true;
            }
            parcel.enforceInterface("com.huawei.hmf.orb.aidl.IRejectedBinder");
            int rejectionCode = getRejectionCode();
            // The reply layout is the no-exception header, then the code as an int. Callers must
            // read both in this order.
            parcel2.writeNoException();
            parcel2.writeInt(rejectionCode);
            return true;
        }
    }
}
