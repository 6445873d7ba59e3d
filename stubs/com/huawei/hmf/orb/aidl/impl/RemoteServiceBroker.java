package com.huawei.hmf.orb.aidl.impl;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.huawei.hmf.orb.aidl.DiscoveryServiceRegistry;
import com.huawei.hmf.orb.aidl.IAIDLCallback;
import com.huawei.hmf.orb.aidl.IAIDLInvoke;
import com.huawei.hmf.orb.aidl.IRejectedBinder;
import com.huawei.hmf.orb.aidl.IRemoteServiceBroker;
import com.huawei.hmf.orb.aidl.IRemoteServiceCallbacks;
import com.huawei.hmf.orb.aidl.communicate.CommunicatorRegistry;
import com.huawei.hmf.orb.aidl.communicate.DataBuffer;

/*
 * Stand-in for the service framework SDK (RemoteServiceBroker), which no registry serves: the binder a
 * discovery service hands out. A client that asks for a service the registry lists, and that the handler
 * grants (0), gets the invoke binder, which runs each DataBuffer through the communicator registered under
 * its name and sends the reply back through the client's callback; any other client gets a rejection.
 */

public class RemoteServiceBroker extends IRemoteServiceBroker.Stub {
    private static final int UNKNOWN_SERVICE = 1;

    private final RemoteServiceHandler handler;

    public RemoteServiceBroker(RemoteServiceHandler handler) {
        this.handler = handler;
    }

    @Override
    public void getService(GetServiceRequest request, IRemoteServiceCallbacks callbacks) throws RemoteException {
        int code = DiscoveryServiceRegistry.getInstance().getServices().contains(request.serviceName)
            ? handler.handleCommand(request.serviceName, request.intent) : UNKNOWN_SERVICE;
        callbacks.onServiceEvent(code, code == 0 ? new Invoker() : new Rejection(code));
    }

    private static final class Rejection extends IRejectedBinder.Stub {
        private final int code;

        Rejection(int code) {
            this.code = code;
        }

        @Override
        public int getRejectionCode() {
            return code;
        }
    }

    private static final class Invoker extends IAIDLInvoke.Stub {
        @Override
        public void invoke(DataBuffer dataBuffer) {
            invokeWithCallback(dataBuffer, null);
        }

        @Override
        public void invokeWithCallback(DataBuffer dataBuffer, IAIDLCallback callback) {
            try {
                CommunicatorRegistry.getInstance().get(dataBuffer.uri).getDeclaredConstructor().newInstance().dispatch(dataBuffer.body, message -> {
                    if (callback != null) {
                        try {
                            callback.onResult(new DataBuffer(dataBuffer.uri, new Gson().toJson(message)));
                        } catch (RemoteException e) {
                            // the client is gone: its reply is dropped
                        }
                    }
                });
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
