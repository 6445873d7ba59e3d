/*
 * Passes a string through a Binder connection to the activation service interface, and does
 * nothing when the binder is null.
 */
package com.huawei.wisevideo;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.huawei.himovie.IActivationService;

class WisePlayerActivation {
    private static final String TAG = "WisePlayerActivation";

    WisePlayerActivation() {
    }

    public static void checkVideoService(String str, IBinder iBinder) throws RemoteException {
        if (iBinder == null) {
            return;
        }
        // A RemoteException thrown here reaches the caller and skips the log line.
        IActivationService.Stub.w(iBinder).p(str);
        Log.i(TAG, "checkVideoService");
    }
}
