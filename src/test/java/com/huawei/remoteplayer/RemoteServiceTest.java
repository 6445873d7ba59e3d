package com.huawei.remoteplayer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * K2: the system creates and binds the video SDK's remote player service that the manifest declares; while the
 * player core module is not installed, a client gets no player binder.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteServiceTest {
    @Test
    @SuppressWarnings("unchecked")
    public void systemCreatesAndBindsTheDeclaredService() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, "com.huawei.remoteplayer.RemoteService");
        ResolveInfo declared = app.getPackageManager().resolveService(intent, 0);
        assertNotNull(declared);

        ServiceController<? extends Service> controller = Robolectric.buildService(
            (Class<? extends Service>) Class.forName(declared.serviceInfo.name), intent).create().bind();
        assertNull(controller.get().onBind(intent));
        controller.unbind().destroy();
    }
}
