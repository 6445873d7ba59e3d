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
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouteRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * F6 service reminders: "/serviceremind" asks the server for the member tab's reminders, keeps them
 * for the signed-in account and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRemindListActivityTest {
    private HttpServer server;

    private volatile String listBody;

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] reply = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    @Before
    public void setUp() throws Exception {
        HuaweiDevice.setUp();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().endsWith("member/v1/serviceremind/list")) {
                reply(exchange, "{\"resultCode\":\"0\"}");
                return;
            }
            try (InputStream in = exchange.getRequestBody()) {
                listBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            reply(exchange, "{\"resultCode\":\"0\",\"serviceReminds\":[{\"messageId\":\"r1\","
                    + "\"message\":\"Your parcel has shipped\",\"msgTime\":\"1765700000000\",\"moduleId\":\"order\"}]}");
        });
        server.start();
        System.setProperty("grs.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(true);
    }

    @After
    public void tearDown() {
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(false);
        System.clearProperty("grs.url");
        server.stop(0);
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
        for (int i = 0; i < 100 && row == null; i++) {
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
