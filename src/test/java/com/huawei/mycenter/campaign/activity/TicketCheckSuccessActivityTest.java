package com.huawei.mycenter.campaign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.mycenter.Screens;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouteRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * F2: "/ticket-check-success" opens the confirmation page; back leaves it for the home page's reward tab.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketCheckSuccessActivityTest {
    @Test
    public void routeOpensTheConfirmationPageAndBackGoesToTheRewardTab() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceRouter.start(new RouteRequest(host, "hwmycenter://com.huawei.mycenter/ticket-check-success"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(TicketCheckSuccessActivity.class.getName(), started.getComponent().getClassName());
        TicketCheckSuccessActivity page = (TicketCheckSuccessActivity) Screens.start(started);

        page.onBackPressed();
        // The app's own start work may open another page (a queued dialog's, say) first; the home is the one asked for.
        Intent home = Screens.awaitNext(page);
        while (home != null && (home.getData() == null || !"/mainpage".equals(home.getData().getPath()))) {
            home = Screens.awaitNext(page);
        }
        assertEquals(String.valueOf(home), "reward", home.getData().getQueryParameter("tab"));
        assertTrue(page.isFinishing());
    }
}
