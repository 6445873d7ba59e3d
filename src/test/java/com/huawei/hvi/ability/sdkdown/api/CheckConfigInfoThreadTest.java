package com.huawei.hvi.ability.sdkdown.api;

import static org.junit.Assert.assertEquals;

import com.huawei.hvi.ability.sdkdown.interfaces.CheckConfigListener;
import com.huawei.wisevideo.sdkdown.bean.CheckConfigInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CheckConfigInfoThreadTest {
    private HttpServer server;

    private final StringBuilder outcome = new StringBuilder();

    private final CheckConfigListener listener = new CheckConfigListener() {
        @Override
        public void success(Object configs) {
            Map<?, ?> map = (Map<?, ?>) configs;
            outcome.append("sdk=").append(((CheckConfigInfo) map.get("player_sdk")).getVer())
                .append(" desc=").append(((CheckConfigInfo) map.get("player_desc")).getDownloadUrl());
        }

        @Override
        public void failure(String errorCode, String errorMsg) {
            outcome.append("failure ").append(errorCode);
        }
    };

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            byte[] body = ("[{\"fileId\":\"player_desc\",\"downloadUrl\":\"d.json\"},"
                + "{\"fileId\":\"wiseplayercore\",\"ver\":\"7\"}]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void configListIsKeyedByFileId() {
        new CheckConfigInfoThread("uuid", url("/config"), listener, null, null).run();
        assertEquals("sdk=7 desc=d.json", outcome.toString());
    }

    @Test
    public void httpErrorIsReportedWithItsStatus() {
        new CheckConfigInfoThread("uuid", url("/missing"), listener, null, null).run();
        assertEquals("failure 1404", outcome.toString());
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
