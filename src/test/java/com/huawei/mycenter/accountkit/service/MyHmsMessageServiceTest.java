package com.huawei.mycenter.accountkit.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.huawei.mycenter.common.util.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.PushTokenEvent;

/**
 * The push service that the manifest names for the push channel's events hands a new push token to
 * the app as a PushTokenEvent, which the home page reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHmsMessageServiceTest {
    @Test
    public void aNewPushTokenReachesTheAppAsAPushTokenEvent() throws Exception {
        Intent event = new Intent("com.huawei.push.action.MESSAGING_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("token", "push-token-1");
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0);
        AtomicReference<String> received = new AtomicReference<>();
        RxBus.getInstance().register(PushTokenEvent.class, e -> received.set(e.getPushToken()));

        @SuppressWarnings("unchecked")
        Class<? extends Service> serviceClass =
                (Class<? extends Service>) Class.forName(service.serviceInfo.name);
        Robolectric.buildService(serviceClass, event).create().startCommand(0, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(MyHmsMessageService.class.getName(), service.serviceInfo.name);
        assertEquals("push-token-1", received.get());
    }
}
