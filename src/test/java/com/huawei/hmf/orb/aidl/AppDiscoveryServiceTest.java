package com.huawei.hmf.orb.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.huawei.hmf.orb.aidl.communicate.DataBuffer;
import com.huawei.hmf.orb.aidl.impl.GetServiceRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import unnamed.MethodName;
import unnamed.Releasable;

@RunWith(RobolectricTestRunner.class)
public class AppDiscoveryServiceTest {
    private static final String CALL = "{\"descriptor\":\"com.huawei.hmf.orb.aidl.IRemoteActivity\",\"service\":\"%s\","
        + "\"serviceArgs\":[{\"value\":10}],\"method\":\"add\",\"args\":[{\"value\":5}]}";

    public interface Adder {
        @MethodName("add")
        int add(int amount);
    }

    public static class Counter implements Adder, Releasable {
        static boolean released;

        private final int base;

        public Counter(int base) {
            this.base = base;
        }

        @Override
        public int add(int amount) {
            return base + amount;
        }

        @Override
        public void release() {
            released = true;
        }
    }

    private int code;

    private IBinder granted;

    private DataBuffer answer;

    /**
     * A client binds the declared service, asks the broker for a listed service and calls it through the invoke
     * binder: the service's answer comes back, and disconnecting lets the service go.
     */
    @Test
    public void boundClientCallsListedService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getPackageManager().getServiceInfo(new ComponentName(context, AppDiscoveryService.class), 0);
        IBinder broker = Robolectric.setupService(AppDiscoveryService.class).onBind(new Intent());
        DiscoveryServiceRegistry.getInstance().addServices(Collections.singleton(Counter.class.getName()));

        getService(broker, Counter.class.getName());
        assertEquals(0, code);
        invoke("ConnectService", "{}");
        invoke("InvokeService", String.format(CALL, Counter.class.getName()));
        assertEquals("{\"code\":0,\"result\":15}", answer.body);

        Counter.released = false;
        invoke("DisconnectService", "{}");
        assertTrue(Counter.released);
    }

    /**
     * A service the registry does not list is refused, both by the broker and by the invoker.
     */
    @Test
    public void unlistedServiceIsRefused() throws Exception {
        IBinder broker = Robolectric.setupService(AppDiscoveryService.class).onBind(new Intent());
        getService(broker, "java.io.File");
        assertEquals(1, code);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.huawei.hmf.orb.aidl.IRejectedBinder");
        granted.transact(1, data, reply, 0);
        reply.readException();
        assertEquals(1, reply.readInt());

        DiscoveryServiceRegistry.getInstance().addServices(Collections.singleton(Counter.class.getName()));
        getService(broker, Counter.class.getName());
        invoke("InvokeService", String.format(CALL, "java.io.File"));
        assertEquals("{\"code\":207135001}", answer.body);
    }

    private void getService(IBinder broker, String name) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.huawei.hmf.orb.aidl.IRemoteServiceBroker");
        data.writeInt(1);
        new GetServiceRequest(name, new Intent()).writeToParcel(data, 0);
        data.writeStrongBinder(new IRemoteServiceCallbacks.Stub() {
            @Override
            public void onServiceEvent(int event, IBinder binder) {
                code = event;
                granted = binder;
            }
        });
        broker.transact(1, data, reply, 0);
        reply.readException();
    }

    private void invoke(String uri, String body) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.huawei.hmf.orb.aidl.IAIDLInvoke");
        data.writeInt(1);
        new DataBuffer(uri, body).writeToParcel(data, 0);
        data.writeStrongBinder(new IAIDLCallback.Stub() {
            @Override
            public void onResult(DataBuffer dataBuffer) {
                answer = dataBuffer;
            }
        });
        granted.transact(2, data, null, 0);
    }
}
