package com.huawei.ste;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Holds the binder that {@link STEManager} hands to its clients. Each call carries an
 * {@link STESession} and, for open and invoke, an {@link STEOperation}; both go to the native
 * entry points and come back to the caller with the result code.
 */
final class STEBinderHolder {
    static final String DESCRIPTOR = "com.huawei.ste.ISTEService";
    static final int OPEN_SESSION = IBinder.FIRST_CALL_TRANSACTION;
    static final int INVOKE_CMD = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int CLOSE_SESSION = IBinder.FIRST_CALL_TRANSACTION + 2;

    static IBinder binder;

    private STEBinderHolder() {
    }

    static void init(Context context) {
        NativeTaEntry.initContext(context);
        binder = new STEBinder();
    }

    static void release() {
        binder = null;
        NativeTaEntry.finalizeContext();
    }

    private static final class STEBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code < OPEN_SESSION || code > CLOSE_SESSION) {
                return false;
            }
            data.enforceInterface(DESCRIPTOR);
            STESession session = new STESession(data);
            STEOperation operation = code == CLOSE_SESSION ? null : new STEOperation(data);
            int result;
            if (code == OPEN_SESSION) {
                result = operation.checkParams();
                if (result == 0) {
                    result = NativeTaEntry.openSession(session, operation);
                }
            } else if (code == INVOKE_CMD) {
                int commandId = data.readInt();
                result = operation.checkParams();
                if (result == 0) {
                    result = NativeTaEntry.invokeCmd(session, commandId, operation);
                }
            } else {
                result = NativeTaEntry.closeSession(session);
            }
            reply.writeNoException();
            reply.writeInt(result);
            session.writeToParcel(reply, 0);
            if (operation != null) {
                operation.writeToParcel(reply, 0);
            }
            return true;
        }
    }
}
