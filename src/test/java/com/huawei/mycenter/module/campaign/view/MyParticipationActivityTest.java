package com.huawei.mycenter.module.campaign.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * F2: my participation lists the campaigns the server returns for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class MyParticipationActivityTest {
    private HttpServer server;

    private volatile String requestedPath;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/campaigns/v1/list", exchange -> {
            requestedPath = exchange.getRequestURI().getPath();
            byte[] reply = ("{\"resultCode\":\"0\",\"leftRecordsCount\":0,\"campaignInfos\":"
                    + "[{\"campaignID\":\"c1\",\"name\":\"City run\",\"status\":1}]}").getBytes(StandardCharsets.UTF_8);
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
    public void listsTheUsersCampaigns() throws Exception {
        MyParticipationActivity page = Robolectric.buildActivity(MyParticipationActivity.class).setup().get();
        RecyclerView campaigns = page.findViewById(R.id.rv_campaign);
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (int child = 0; child < campaigns.getChildCount(); child++) {
                campaigns.getChildAt(child).findViewsWithText(found, "City run", View.FIND_VIEWS_WITH_TEXT);
            }
        }

        assertEquals("/campaigns/v1/list", requestedPath);
        assertTrue(campaigns.getChildCount() > 0);
        assertEquals(1, found.size());
    }
}
