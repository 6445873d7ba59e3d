package com.huawei.hms.petalspeed.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class SpeedTestServiceImplTest {
    private HttpServer server;

    private volatile String answer;

    private volatile String lastBody;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(SpeedTestServiceImpl.SERVER_LIST_QUERY, exchange -> {
            lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("grs.url.speedtest", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("grs.url.speedtest");
    }

    @Test
    public void bestServerIsTheFlaggedOneElseTheNearestOfKnownDistance() throws IOException {
        SpeedTestService.ServerManager servers = SpeedTestServiceImpl.getInstance().getServerManager();

        answer = "{\"servers\":[{\"id\":\"a\",\"distance\":3.0},{\"id\":\"b\",\"distance\":9.0,\"bestTestServerFlag\":1}]}";
        assertEquals("b", servers.getBestServer().getId());

        answer = "{\"servers\":[{\"id\":\"a\",\"distance\":-1.0},{\"id\":\"b\",\"distance\":9.0},{\"id\":\"c\",\"distance\":2.5}]}";
        assertEquals("c", servers.getBestServer().getId());

        answer = "{\"servers\":[]}";
        try {
            servers.getBestServer();
            fail("an empty list has no best server");
        } catch (IOException expected) {
            // no server to test against
        }
    }

    @Test
    public void serverListAsksForTheProvinceAndType() throws IOException {
        answer = "{\"servers\":[{\"id\":\"x\",\"name\":\"Local\",\"type\":2}]}";
        List<SpeedTestServer> list = SpeedTestServiceImpl.getInstance().getServerManager().getServer("Guangdong", 2, 5);

        assertEquals(1, list.size());
        assertEquals("Local", list.get(0).getName());
        assertTrue(lastBody, lastBody.contains("\"province\":\"Guangdong\"") && lastBody.contains("\"type\":2"));
    }
}
