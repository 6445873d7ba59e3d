package com.huawei.mycenter.networkkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import android.app.Application;

import com.huawei.hms.network.restclient.RestClient;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.HeaderMap;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Url;
import com.huawei.mycenter.networkapikit.bean.response.GetAppUserConfigResponse;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.rxjava3.core.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppContext;
import unnamed.BaseObserver;
import unnamed.CachedResponseTransformer;

/**
 * A request goes to the server that GRS names, as JSON with its headers, and the envelope comes back
 * parsed into the typed response; before the agreement is signed no client is built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerRequestTest {
    interface ServerApi {
        @POST
        Observable<BaseResponse> post(@Url String path, @HeaderMap Map<String, String> headers, @Body Object body);
    }

    private HttpServer server;
    private final Map<String, String> received = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/member/v1/getUserCfg", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                received.put("method", exchange.getRequestMethod());
                received.put("type", exchange.getRequestHeaders().getFirst("Content-Type"));
                received.put("noAuthReq", exchange.getRequestHeaders().getFirst("noAuthReq"));
                received.put("body", body.toString("UTF-8"));
            }
            byte[] reply = ("{\"resultCode\":\"0\",\"resultMessage\":\"ok\",\"transactionID\":\"t1\","
                    + "\"appUserCfg\":{\"bReceiveImMsg\":\"1\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("grs.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(false);
        System.clearProperty("grs.url");
        server.stop(0);
    }

    private String grsBaseUrl() {
        return new GrsClient(null, new GrsBaseInfo()).synGetGrsUrl("com.huawei.mycenter", "mycenter");
    }

    @Test
    public void postsJsonToTheGrsServerAndParsesTheTypedResponse() {
        // The device-activation flow's way past the agreement check (OobeUtil).
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(true);
        RestClient restClient = RestClientUtil.getRestClient(grsBaseUrl(), false, false);

        GetAppUserConfigResponse response = restClient.create(ServerApi.class)
                .post("member/v1/getUserCfg", Collections.singletonMap("noAuthReq", "true"),
                        Collections.singletonMap("transactionID", "t1"))
                .compose(new CachedResponseTransformer<>(GetAppUserConfigResponse.class, "key"))
                .blockingFirst();

        assertEquals("POST", received.get("method"));
        assertTrue(received.get("type").startsWith("application/json"));
        assertEquals("true", received.get("noAuthReq"));
        assertEquals("{\"transactionID\":\"t1\"}", received.get("body"));
        assertTrue(response.isSuccess());
        assertEquals("key", response.getCacheKey());
        assertEquals("1", response.getAppUserCfg().getReceiveImMsg());
    }

    @Test
    public void buildsNoClientBeforeTheAgreementIsSigned() {
        assertNull(RestClientUtil.getRestClient(grsBaseUrl(), false, false));
        assertTrue(received.isEmpty());
    }

    @Test
    public void aRefusedConnectionReachesTheListenerAsANoNetworkResponse() throws Exception {
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(true);
        String baseUrl = grsBaseUrl();
        server.stop(0);
        AtomicReference<GetAppUserConfigResponse> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        RestClientUtil.getRestClient(baseUrl, false, false).create(ServerApi.class)
                .post("member/v1/getUserCfg", Collections.emptyMap(), Collections.emptyMap())
                .compose(new CachedResponseTransformer<>(GetAppUserConfigResponse.class))
                .subscribe(new BaseObserver<GetAppUserConfigResponse>(GetAppUserConfigResponse.class, "member/v1/getUserCfg") {
                    @Override
                    public void onSuccess(GetAppUserConfigResponse response) {
                        result.set(response);
                        done.countDown();
                    }
                });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(result.get().isNoNetToFail());
        assertEquals("member/v1/getUserCfg", result.get().getUrl());
    }
}
