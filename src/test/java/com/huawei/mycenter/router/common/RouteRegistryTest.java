package com.huawei.mycenter.router.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouteCallback;
import com.huawei.mycenter.router.core.RouteRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.GalleryEditorRouteInit;
import unnamed.CampaignRouteInit;
import unnamed.ProtocolRouteInit;

/**
 * S9: the generated route tables, registered as services the way the app's registrars do, fill the
 * route table, and ServiceRouter.start opens the route's activity or reports why it cannot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteRegistryTest {
    private int result = -1;

    @BeforeClass
    public static void registerTables() {
        GalleryEditorRouteInit.registerApplicationRoutes();
        CampaignRouteInit.initRouter();
        ProtocolRouteInit.registerRouters();
    }

    private RouteRequest request(Activity activity, String uri) {
        RouteRequest request = new RouteRequest(activity, uri);
        request.setCallback(new RouteCallback() {
            @Override
            public void onSuccess(@NonNull RouteRequest routeRequest) {
                result = RouteRegistry.CODE_SUCCESS;
            }

            @Override
            public void onError(@NonNull RouteRequest routeRequest, int resultCode) {
                result = resultCode;
            }
        });
        return request;
    }

    @Test
    public void routeOpensItsActivityWithTheRequestExtras() {
        RouteRegistry.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RouteRequest request = request(activity, "hwmycenter://com.huawei.mycenter/about/notify?from=test");
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        request.putBundleExtra(RouteRegistry.FIELD_INTENT_EXTRA, extras);

        ServiceRouter.start(request);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.mycenter.protocol.page.activity.MyCenterNotifyActivity",
                started.getComponent().getClassName());
        assertEquals("/about/notify", started.getData().getPath());
        assertEquals("value", started.getStringExtra("key"));
        // The route's handler keeps the start to this app.
        assertEquals(activity.getPackageName(), started.getPackage());
        assertEquals(RouteRegistry.CODE_SUCCESS, result);
    }

    @Test
    public void unknownPathAndOtherHostAreNotFound() {
        RouteRegistry.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ServiceRouter.start(request(activity, "hwmycenter://com.huawei.mycenter/no-such-page"));
        assertEquals(RouteRegistry.CODE_NOT_FOUND, result);

        ServiceRouter.start(request(activity, "hwmycenter://other.host/single-campaign"));
        assertEquals(RouteRegistry.CODE_NOT_FOUND, result);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
