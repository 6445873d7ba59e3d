package com.huawei.mycenter.message.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouteRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * F6 service reminders: "/serviceremind" asks the server for the member tab's reminders, keeps them
 * for the signed-in account and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRemindListActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String listBody;

    @Before
    public void setUp() {
        HuaweiDevice.setUp();
        server.reply("/", "{\"resultCode\":\"0\"}");
        server.reply("/member/v1/serviceremind/list", request -> {
            listBody = request;
            return "{\"resultCode\":\"0\",\"serviceReminds\":[{\"messageId\":\"r1\","
                    + "\"message\":\"Your parcel has shipped\",\"msgTime\":\"1765700000000\",\"moduleId\":\"order\"}]}";
        });
        server.pastAgreement();
    }

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void theRouteListsTheRemindersTheServerSends() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceRouter.start(new RouteRequest(host, "hwmycenter://com.huawei.mycenter/serviceremind"));
        Intent next = Screens.awaitNext(host);
        assertNotNull("the signed-in user reaches the reminder list", next);
        Activity page = Screens.start(next);
        assertEquals(ServiceRemindListActivity.class, page.getClass());

        View list = page.findViewById(R.id.xrv);
        View row = null;
        for (int i = 0; i < 400 && row == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            row = Screens.find(list, "Your parcel has shipped");
        }
        assertNotNull(row);
        assertTrue(listBody, listBody.contains("member"));
    }
}
