/*
 * Server-side binder stub through which a client requests a remote service. Transaction code 1
 * carries an optional GetServiceRequest, marked by a leading presence int, followed by a callbacks
 * binder. Both are unmarshalled and handed to the subclass's getService. The reply holds only a
 * no-exception header, so any service binder has to come back through the callbacks, not the
 * reply.
 */
package com.huawei.hmf.orb.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hmf.orb.aidl.impl.GetServiceRequest;

public interface IRemoteServiceBroker extends IInterface {

    void getService(GetServiceRequest request, IRemoteServiceCallbacks callbacks) throws RemoteException;

    public static abstract class Stub extends Binder implements IRemoteServiceBroker {

        public Stub() {
            attachInterface(this, "com.huawei.hmf.orb.aidl.IRemoteServiceBroker");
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
                reply.writeString("com.huawei.hmf.orb.aidl.IRemoteServiceBroker");
                return true;
            }
            parcel.enforceInterface("com.huawei.hmf.orb.aidl.IRemoteServiceBroker");
            getService(parcel.readInt() != 0 ? GetServiceRequest.CREATOR.createFromParcel(parcel) : null, IRemoteServiceCallbacks.Stub.asInterface(parcel.readStrongBinder()));
            reply.writeNoException();
            return true;
        }
    }
}
