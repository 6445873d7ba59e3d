package com.huawei.ohos.localability.base;

/*
 * Stand-in for the local ability runtime's installer callback, which no registry serves: told once when
 * an install ends, with its status (0 for success) and a message.
 */

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IInstallerCallback extends IInterface {
    void onFinished(int status, String message);

    /** The callback as the caller implements it. */
    abstract class Stub extends Binder implements IInstallerCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
