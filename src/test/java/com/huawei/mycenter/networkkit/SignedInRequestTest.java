package com.huawei.mycenter.networkkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.mycenter.Screens;
import com.huawei.mycenter.networkapikit.bean.response.GetAppUserConfigResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.AccountUtils;
import unnamed.GetAppUserConfigRequest;
import unnamed.HmsServiceManager;

/**
 * A request of a signed-in account carries the account's token as a Bearer header; when the server
 * answers 401 the token is refreshed through the account service and the request goes out once more
 * with the new token.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInRequestTest {
    private HttpServer server;

    private final List<String> authorizations = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        System.setProperty("hms.account.uid", "uid-42");
        System.setProperty("hms.account.accessToken", "token-1");
        System.setProperty("hms.account.countryCode", "DE");
        System.setProperty("hms.account.serviceCountryCode", "DE");

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/member/v1/getUserCfg", exchange -> {
            authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] reply;
            int status;
            if (authorizations.size() == 1) {
                // the session has run out: the account service now gives another token
                System.setProperty("hms.account.accessToken", "token-2");
                status = 401;
                reply = "{}".getBytes(StandardCharsets.UTF_8);
            } else {
                status = 200;
                reply = "{\"resultCode\":\"0\"}".getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("grs.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // the agreement step of the start is not part of this test
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(true);
    }

    @After
    public void tearDown() {
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(false);
        server.stop(0);
        for (String key : new String[] {"uid", "accessToken", "countryCode", "serviceCountryCode"}) {
            System.clearProperty("hms.account." + key);
        }
        System.clearProperty("grs.url");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue("timed out", Screens.waitFor(done));
    }

    @Test
    public void sendsTheAccountTokenAndRetriesWithARefreshedOneAfter401() throws Exception {
        AtomicReference<Integer> signIn = new AtomicReference<>();
        HmsServiceManager.getInstance().signIn(true, 10, (code, info) -> signIn.set(code));
        waitFor(() -> signIn.get() != null);
        assertEquals(0, signIn.get().intValue());

        AtomicReference<GetAppUserConfigResponse> result = new AtomicReference<>();
        new GetAppUserConfigRequest().sendRequest(request -> {
        }, result::set);
        waitFor(() -> result.get() != null);

        assertEquals(authorizations.toString(), 2, authorizations.size());
        assertEquals("Bearer token-1", authorizations.get(0));
        assertEquals("Bearer token-2", authorizations.get(1));
        assertTrue(result.get().isSuccess());
        assertEquals("token-2", AccountUtils.getAccessToken());
    }
}
