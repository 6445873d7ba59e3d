package com.huawei.mycenter.module.campaign.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * F2: the e-ticket page asks the server for the campaign's ticket and shows it with its QR code and
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailActivityTest {
    private HttpServer server;

    private volatile String requestBody;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/campaign/v1/queryTicketDetail", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                requestBody = body.toString("UTF-8");
            }
            byte[] reply = ("{\"resultCode\":\"0\",\"ticketInfo\":{\"name\":\"City run\",\"desc\":\"Start gate\","
                    + "\"signStartTime\":\"20261215100000\",\"serialNumber\":\"A1\",\"passID\":\"P9\","
                    + "\"ticketStatus\":\"1\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("grs.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(true);
    }

    @After
    public void stopServer() {
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(false);
        System.clearProperty("grs.url");
        server.stop(0);
    }

    @Test
    public void showsTheCheckedTicketOfTheCampaign() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailActivity.class)
                .putExtra("CampaignId", "c42");
        TicketDetailActivity page = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_name_campaign);
        for (int i = 0; i < 100 && !"City run".contentEquals(name.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(requestBody, requestBody.contains("c42"));
        assertEquals("City run", name.getText().toString());
        assertEquals(page.getString(R.string.mc_my_campaign_checked),
                ((TextView) page.findViewById(R.id.tv_state_ticket)).getText().toString());
        assertNotNull(((ImageView) page.findViewById(R.id.iv_ticket)).getDrawable());
    }
}
