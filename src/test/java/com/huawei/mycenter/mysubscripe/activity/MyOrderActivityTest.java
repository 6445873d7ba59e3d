package com.huawei.mycenter.mysubscripe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.mysubscripe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * R12: "/my-order" lists the services the signed-in user subscribes to apart from the ones recommended, in the
 * order the server gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void setUp() {
        HuaweiDevice.setUp();
        server.reply("/member/v1/querySubscriptionList", "{\"resultCode\":\"0\",\"serviceInfos\":["
                + "{\"serviceID\":\"A\",\"name\":\"Music\"},{\"serviceID\":\"B\",\"name\":\"Video\"},"
                + "{\"serviceID\":\"C\",\"name\":\"Cloud\"}],"
                + "\"subInfos\":[{\"serviceID\":\"C\"},{\"serviceID\":\"D\"}]}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
    }

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void subscribedServicesAreListedApartFromRecommendedOnes() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(from, "/my-order", null, -1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        MyOrderActivity page = Robolectric.buildActivity(MyOrderActivity.class, next).setup().get();
        RecyclerView vip = page.findViewById(R.id.rc_vip);
        RecyclerView recommended = page.findViewById(R.id.rc_recommend);
        Screens.waitFor(() -> recommended.getAdapter() != null);
        assertEquals(1, vip.getAdapter().getItemCount());
        assertTrue(page.findViewById(R.id.text_vip).isShown());
        assertEquals(2, recommended.getAdapter().getItemCount());
    }
}
