/*
 * Bound service that loads the ste_ta native library when the class loads and hands clients the
 * binder held in STEBinderHolder, initialising the holder in onCreate and releasing it in
 * onDestroy.
 */
package com.huawei.ste;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class STEManager extends Service {
    static {
        try {
            System.loadLibrary("ste_ta");
        } catch (UnsatisfiedLinkError e) {
            e.getMessage();
            e.getLocalizedMessage();
        }
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return STEBinderHolder.binder;
    }

    @Override // android.app.Service
    public boolean onUnbind(Intent intent) {
        // Stops the service once clients have unbound, which leads to onDestroy and the release of
        // the holder.
        stopSelf();
        return super.onUnbind(intent);
    }

    @Override // android.app.Service
    public void onCreate() {
        STEBinderHolder.init(getApplicationContext());
        super.onCreate();
    }

    @Override // android.app.Service
    public void onDestroy() {
        // Read before release; a non-zero result ends this process right after the holder is
        // released.
        int checkClientIsKit = NativeTaEntry.checkClientIsKit();
        STEBinderHolder.release();
        if (checkClientIsKit != 0) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        super.onDestroy();
    }
}
