/*
 * Base Android service that exposes a RemoteServiceBroker as its binder and advertises the service
 * names a subclass supplies. Loading the class registers the ConnectService, InvokeService and
 * DisconnectService communicators once. onCreate initialises the app-context and UI helpers with
 * the Application and adds getServiceNames to the shared DiscoveryServiceRegistry. Every onBind
 * returns the same broker built in the constructor.
 */
package com.huawei.hmf.orb.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hmf.orb.aidl.communicate.CommunicatorRegistry;
import com.huawei.hmf.orb.aidl.impl.RemoteServiceBroker;
import com.huawei.hmf.orb.aidl.impl.RemoteServiceHandler;
import com.huawei.hmf.services.ui.internal.UiInternal;

import java.util.Set;

import unnamed.AidlCallTask;
import unnamed.AidlInvokeTask;
import unnamed.AppContextHolder;
import unnamed.ServiceCommunicator;

public abstract class RemoteDiscoveryService extends Service implements RemoteServiceHandler {

    private RemoteServiceBroker broker;

    static {
        CommunicatorRegistry.getInstance().register("ConnectService", AidlCallTask.class);
        CommunicatorRegistry.getInstance().register("InvokeService", AidlInvokeTask.class);
        CommunicatorRegistry.getInstance().register("DisconnectService", ServiceCommunicator.class);
    }

    public RemoteDiscoveryService() {
        this.broker = new RemoteServiceBroker(this);
    }

    @Override
    public int handleCommand(String command, Intent intent) {
        return 0;
    }

    /**
     * Called once per onCreate, and the result is unioned into the registry, so names added by
     * earlier service instances stay there.
     */
    protected abstract Set<String> getServiceNames();

    @Override
    public IBinder onBind(Intent intent) {
        return this.broker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(getApplication());
        UiInternal.init(getApplication());
        DiscoveryServiceRegistry.getInstance().addServices(getServiceNames());
    }
}
