package com.huawei.wallet.hmspass.service;

/*
 * Stand-in for the wallet app's pass service (an AIDL interface), which no registry serves; the wallet app
 * is not rebuilt. Stub.asInterface gives the implementation behind a binder of this process, null for a
 * remote one.
 */

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IHwWalletHmsPassAidlInterface extends IInterface {
    String DESCRIPTOR = "com.huawei.wallet.hmspass.service.IHwWalletHmsPassAidlInterface";

    WalletPassApiResponse addPass(String passJson) throws RemoteException;

    WalletPassApiResponse canAddPass(String openDid, String transactionId) throws RemoteException;

    /** Local implementation base. */
    abstract class Stub extends Binder implements IHwWalletHmsPassAidlInterface {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IHwWalletHmsPassAidlInterface asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IHwWalletHmsPassAidlInterface ? (IHwWalletHmsPassAidlInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
