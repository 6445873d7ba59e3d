package com.huawei.mycenter.campaign.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.common.RouteRegistry;
import com.huawei.mycenter.router.core.RouteRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RouterInitializer3;

/**
 * "/ticket-check-success" opens the confirmation page. The page itself needs the account service
 * that the application's start registers, so it is not launched here yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketCheckSuccessActivityTest {
    @Test
    public void routeOpensTheConfirmationPage() {
        // ServiceLoaderInitApplication.init() makes this call once it compiles.
        RouterInitializer3.initRouter();
        RouteRegistry.init();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceRouter.start(new RouteRequest(host, "hwmycenter://com.huawei.mycenter/ticket-check-success"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(TicketCheckSuccessActivity.class.getName(), started.getComponent().getClassName());
    }
}
