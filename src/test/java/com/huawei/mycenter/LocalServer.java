package com.huawei.mycenter;

import com.huawei.mycenter.networkkit.RestClientUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import unnamed.ProtocolSignHandler;

/**
 * Test helper: a local HTTP server in place of the app's servers, started around each test as a JUnit rule. The
 * region lookup (the GRS stand-in) points the app at it through "grs.url"; each {@link #reply} answers a path with
 * JSON. The rule also undoes {@link #pastAgreement()} and {@link #signIn()} after the test.
 */
public final class LocalServer extends ExternalResource {
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        System.setProperty("grs.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    protected void after() {
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(false);
        HuaweiDevice.tearDown();
        System.clearProperty("grs.url");
        server.stop(0);
    }

    /** The user is past the agreement step, as on the pages reached from the home screen: requests may go out. */
    public void pastAgreement() {
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(true);
    }

    /** Past the agreement, with a HUAWEI ID signed in on the device and the app's agreements signed. */
    public void signIn() {
        pastAgreement();
        HuaweiDevice.setUp();
        ProtocolSignHandler.handleSigned(RuntimeEnvironment.getApplication(), true, true, "test");
    }

    /** Answers the requests to the path, and to the paths below it, with the JSON made from the request's body. */
    public void reply(String path, Function<String, String> answer) {
        server.createContext(path, exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply = answer.apply(request).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
    }

    public void reply(String path, String json) {
        reply(path, request -> json);
    }
}
