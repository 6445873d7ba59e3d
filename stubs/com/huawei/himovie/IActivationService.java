package com.huawei.himovie;

/*
 * Stand-in for the video app's activation service (an AIDL interface), which no registry serves; the video
 * app is not rebuilt. Stub.w gives the implementation behind a binder of this process; for a remote binder
 * there is none, and the call fails with RemoteException.
 */

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IActivationService extends IInterface {
    String DESCRIPTOR = "com.huawei.himovie.IActivationService";

    /** Tells the service which video service is checked. */
    void p(String service) throws RemoteException;

    /** Local implementation base. */
    abstract class Stub extends Binder implements IActivationService {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The implementation behind the binder. */
        public static IActivationService w(IBinder binder) throws RemoteException {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IActivationService) {
                return (IActivationService) local;
            }
            throw new RemoteException("no activation service behind this binder");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
