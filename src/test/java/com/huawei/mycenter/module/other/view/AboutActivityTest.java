package com.huawei.mycenter.module.other.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * S5: "/about/about" shows the app's version, and its log-report switch as the user's config on the server has it;
 * turning it on saves that there.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private HttpServer server;

    /** the bodies of the config saves, in order */
    private final List<String> savedConfigs = new CopyOnWriteArrayList<>();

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
                reply(exchange, "{\"resultCode\":\"0\",\"appUserCfg\":{\"bReportBIData\":\"2\"}}"));
        server.createContext("/member/v1/setUserCfg", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                savedConfigs.add(body.toString("UTF-8").replace("\\", ""));
            }
            reply(exchange, "{\"resultCode\":\"0\"}");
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
    public void logReportSwitchFollowsTheServerConfigAndIsSavedWhenTurnedOn() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter2(from, "/about/about", null, -1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        TextView version = page.findViewById(R.id.version);
        assertEquals(page.getPackageManager().getPackageInfo(page.getPackageName(), 0).versionName, version.getText().toString());
        CompoundButton logReport = page.findViewById(R.id.right_switch);
        for (int i = 0; i < 100 && logReport.isChecked(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(logReport.isChecked());

        logReport.setPressed(true);
        logReport.performClick();
        for (int i = 0; i < 100 && !lastSaveTurnsOn(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(savedConfigs.toString(), lastSaveTurnsOn());
    }

    private boolean lastSaveTurnsOn() {
        return !savedConfigs.isEmpty()
                && savedConfigs.get(savedConfigs.size() - 1).contains("\"bReportBIData\":\"1\"");
    }
}
