package com.huawei.ste;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of {@link IsolatedService}: one call, whether this process's mount table names
 * a suspicious path.
 */
public interface IIsolatedService extends IInterface {
    String DESCRIPTOR = "com.huawei.ste.IIsolatedService";

    int TRANSACTION_HAS_SUSPICIOUS_MOUNT = IBinder.FIRST_CALL_TRANSACTION;

    boolean hasSuspiciousMount() throws RemoteException;

    abstract class Stub extends Binder implements IIsolatedService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IIsolatedService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IIsolatedService) {
                return (IIsolatedService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_HAS_SUSPICIOUS_MOUNT) {
                data.enforceInterface(DESCRIPTOR);
                boolean result = hasSuspiciousMount();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IIsolatedService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean hasSuspiciousMount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_HAS_SUSPICIOUS_MOUNT, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
