/*
 * Android bound service that hands clients a binder taken from a dynamically installed module:
 * onBind checks that the module is among the locally installed ones, creates an implementation
 * class from it and returns that object's binder, and onUnbind asks the same object to release it.
 * The other lifecycle methods only log or defer to the superclass.
 */
package com.huawei.remoteplayer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.huawei.android.feature.install.localinstall.FeatureLocalInstallManager;
import com.huawei.android.feature.module.DynamicModule;
import com.huawei.wiseplayerimp.IServiceBinder;

public class RemoteService extends Service {
    private static final String TAG = "RemoteService";

    private FeatureLocalInstallManager mInstallManager = new FeatureLocalInstallManager(this);

    private IServiceBinder iServiceBinder = null;

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind");
        if (mInstallManager.getInstallModules().contains("wiseplayercore")) {
            iServiceBinder = (IServiceBinder) new DynamicModule("wiseplayercore").
                    getClassInstance("com.huawei.wisevideo.IServiceBinderImp", null);
            if (iServiceBinder != null) {
                return iServiceBinder.getServiceBinder(this);
            }
        }
        // A null binder means binding clients receive no interface when the module is missing or
        // yields no object.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG, "onUnbind");
        super.onUnbind(intent);
        if (iServiceBinder != null) {
            iServiceBinder.releaseBinder();
        }
        // Returning true asks the system to call onRebind when new clients bind after all previous
        // ones have unbound.
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: if the system kills the service, it is not recreated unless new start
        // intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate：");
        super.onCreate();
    }

    @Override
    public void onRebind(Intent intent){
        super.onRebind(intent);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
