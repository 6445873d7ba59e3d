package com.huawei.mycenter.networkkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import android.app.Application;

import com.huawei.mycenter.protocol.bean.BaseAgreementInfo;
import com.huawei.mycenter.protocol.bean.request.QueryVersionRequestEntity;
import com.huawei.mycenter.protocol.bean.response.QueryVersionResponse;
import com.sun.net.httpserver.HttpServer;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AgreementApi;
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
    private HttpServer server;
    private final Map<String, String> received = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/agreementservice/common/user/getVersion", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                received.put("method", exchange.getRequestMethod());
                received.put("type", exchange.getRequestHeaders().getFirst("Content-Type"));
                                received.put("body", body.toString("UTF-8"));
            }
            byte[] reply = ("{\"resultCode\":\"0\",\"resultMessage\":\"ok\",\"errorCode\":0,"
                    + "\"versionInfo\":[{\"agrType\":10,\"matchedVersion\":7}]}").getBytes(StandardCharsets.UTF_8);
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

    private static QueryVersionRequestEntity versionQuery() {
        BaseAgreementInfo info = new BaseAgreementInfo();
        info.setAgrType(10);
        info.setCountry("CN");
        ArrayList<BaseAgreementInfo> agreements = new ArrayList<>();
        agreements.add(info);
        QueryVersionRequestEntity entity = new QueryVersionRequestEntity();
        entity.setAgrInfo(agreements);
        return entity;
    }

    @Test
    public void postsTheRequestBeanToTheGrsServerAndParsesTheTypedResponse() {
        // The device-activation flow's way past the agreement check (OobeUtil).
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(true);

        QueryVersionResponse response = RestClientUtil.getRestClient(grsBaseUrl(), false, false)
                .create(AgreementApi.class)
                .queryVersion(versionQuery())
                .compose(new CachedResponseTransformer<>(QueryVersionResponse.class, "key"))
                .blockingFirst();

        assertEquals("POST", received.get("method"));
        assertTrue(received.get("type").startsWith("application/json"));
        assertTrue(received.get("body"), received.get("body").contains("\"agrInfo\":[{\"agrType\":10"));
        assertTrue(response.isSuccess());
        assertTrue(response.requestSuccess());
        assertEquals("key", response.getCacheKey());
        assertEquals(7L, response.getVersionInfo().get(0).getMatchedVersion());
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
        AtomicReference<QueryVersionResponse> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        RestClientUtil.getRestClient(baseUrl, false, false).create(AgreementApi.class)
                .queryVersion(versionQuery())
                .compose(new CachedResponseTransformer<>(QueryVersionResponse.class))
                .subscribe(new BaseObserver<QueryVersionResponse>(QueryVersionResponse.class, "agreementservice/common/user/getVersion") {
                    @Override
                    public void onSuccess(QueryVersionResponse response) {
                        result.set(response);
                        done.countDown();
                    }
                });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(result.get().isNoNetToFail());
        assertEquals("agreementservice/common/user/getVersion", result.get().getUrl());
    }
}
