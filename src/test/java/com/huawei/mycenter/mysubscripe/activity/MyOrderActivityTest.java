package com.huawei.mycenter.mysubscripe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.mysubscripe.R;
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

/**
 * R12: "/my-order" lists the services the signed-in user subscribes to apart from the ones recommended, in the
 * order the server gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        HuaweiDevice.setUp();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/member/v1/querySubscriptionList", exchange -> {
            byte[] reply = ("{\"resultCode\":\"0\",\"serviceInfos\":[{\"serviceID\":\"A\",\"name\":\"Music\"},"
                    + "{\"serviceID\":\"B\",\"name\":\"Video\"},{\"serviceID\":\"C\",\"name\":\"Cloud\"}],"
                    + "\"subInfos\":[{\"serviceID\":\"C\"},{\"serviceID\":\"D\"}]}").getBytes(StandardCharsets.UTF_8);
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
    public void tearDown() {
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(false);
        System.clearProperty("grs.url");
        server.stop(0);
        HuaweiDevice.tearDown();
    }

    @Test
    public void subscribedServicesAreListedApartFromRecommendedOnes() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter2(from, "/my-order", null, -1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        MyOrderActivity page = Robolectric.buildActivity(MyOrderActivity.class, next).setup().get();
        RecyclerView vip = page.findViewById(R.id.rc_vip);
        RecyclerView recommended = page.findViewById(R.id.rc_recommend);
        for (int i = 0; i < 100 && recommended.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, vip.getAdapter().getItemCount());
        assertEquals(2, recommended.getAdapter().getItemCount());
    }
}
