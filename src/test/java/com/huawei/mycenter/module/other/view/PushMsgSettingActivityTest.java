package com.huawei.mycenter.module.other.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * S4: "/setting/pushsetting" shows each message switch as the user's config on the server has it, and a switch the
 * user turns on is saved there.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMsgSettingActivityTest {
    private HttpServer server;

    private volatile String savedConfig;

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
        server.createContext("/member/v1/getUserCfg", exchange ->
                reply(exchange, "{\"resultCode\":\"0\",\"appUserCfg\":{\"interactMsgSwitch\":\"2\"}}"));
        server.createContext("/member/v1/setUserCfg", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                savedConfig = body.toString("UTF-8");
            }
            reply(exchange, "{\"resultCode\":\"0\"}");
        });
        server.start();
        System.setProperty("grs.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // The user is past the agreement step, as the page is only reachable from the settings.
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
    public void switchesFollowTheServerConfigAndATurnedOnSwitchIsSaved() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter2(from, "/setting/pushsetting", null, -1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        PushMsgSettingActivity page = Robolectric.buildActivity(PushMsgSettingActivity.class, next).setup().get();
        // rows in order: service, interactions, subscriptions, ...
        ViewGroup rows = page.findViewById(R.id.switch_container);
        CompoundButton service = rows.getChildAt(0).findViewById(R.id.right_switch);
        CompoundButton interactions = rows.getChildAt(1).findViewById(R.id.right_switch);
        for (int i = 0; i < 100 && !service.isChecked(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(interactions.isChecked());
        assertTrue(service.isChecked());

        interactions.setPressed(true);
        interactions.performClick();
        for (int i = 0; i < 100 && savedConfig == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(savedConfig);
        assertTrue(savedConfig, savedConfig.replace("\\", "").contains("\"interactMsgSwitch\":\"1\""));
    }
}
