package com.huawei.mycenter.module.campaign.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * F2: the e-ticket page asks the server for the campaign's ticket and shows it with its QR code and
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String requestBody;

    @Before
    public void setUp() {
        server.reply("/campaign/v1/queryTicketDetail", request -> {
            requestBody = request;
            return "{\"resultCode\":\"0\",\"ticketInfo\":{\"name\":\"City run\",\"desc\":\"Start gate\","
                    + "\"signStartTime\":\"20261215100000\",\"serialNumber\":\"A1\",\"passID\":\"P9\","
                    + "\"ticketStatus\":\"1\"}}";
        });
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
    }

    @Test
    public void showsTheCheckedTicketOfTheCampaign() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailActivity.class)
                .putExtra("CampaignId", "c42");
        TicketDetailActivity page = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_name_campaign);
        Screens.waitFor(() -> "City run".contentEquals(name.getText()));

        assertTrue(requestBody, requestBody.contains("c42"));
        assertEquals("City run", name.getText().toString());
        assertEquals(page.getString(R.string.mc_my_campaign_checked),
                ((TextView) page.findViewById(R.id.tv_state_ticket)).getText().toString());
        assertNotNull(((ImageView) page.findViewById(R.id.iv_ticket)).getDrawable());
    }

    @Test
    public void theTicketIsLoadedAgainWhenTheUserComesBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailActivity.class)
                .putExtra("CampaignId", "c42");
        ActivityController<TicketDetailActivity> page = Robolectric.buildActivity(TicketDetailActivity.class, intent)
                .setup();
        TextView name = page.get().findViewById(R.id.tv_name_campaign);
        Screens.waitFor(() -> "City run".contentEquals(name.getText()));
        requestBody = null;

        // The user switches to another app and back, with the network up.
        page.pause().stop().restart().start().resume();
        Screens.waitFor(() -> requestBody != null && name.isShown());

        assertTrue(String.valueOf(requestBody), requestBody != null && requestBody.contains("c42"));
        assertTrue(name.isShown());
    }
}
