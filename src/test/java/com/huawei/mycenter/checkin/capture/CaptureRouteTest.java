package com.huawei.mycenter.checkin.capture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouteRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * "/capture", which no generated table held, opens the check-in scanner as the app registers
 * the check-in routes at start.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureRouteTest {
    @Test
    public void captureRouteOpensTheScanner() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceRouter.start(new RouteRequest(host, "hwmycenter://com.huawei.mycenter/capture"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
    }
}
