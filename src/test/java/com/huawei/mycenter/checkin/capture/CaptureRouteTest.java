package com.huawei.mycenter.checkin.capture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.generated.CheckInRouteInitializer;
import com.huawei.mycenter.router.service.RouterService2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * "/capture", which no generated table held, opens the check-in scanner once the check-in routes
 * are registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptureRouteTest {
    @Test
    public void captureRouteOpensTheScanner() {
        // The registration that ServiceLoaderInitApplication.init() makes.
        RouterService2.register("Application", ApplicationRouter.class, "CheckInRouteInitializer",
                CheckInRouteInitializer.class, false);
        RouteRegistry.init();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceRouter.start(new RouteRequest(host, "hwmycenter://com.huawei.mycenter/capture"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
    }
}
