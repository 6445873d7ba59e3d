package com.huawei.mycenter.networkkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.network.restclient.RestClient;
import com.huawei.hms.network.restclient.adapter.rxjava3.RxJava3SubmitAdapterFactory;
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

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.CachedResponseTransformer;
import unnamed.ConverterFactories;

/**
 * A request goes to the server that GRS names, as JSON with its headers, and the envelope comes back
 * parsed into the typed response.
 */
public class ServerRequestTest {
    interface ServerApi {
        @POST
        Observable<BaseResponse> post(@Url String path, @HeaderMap Map<String, String> headers, @Body Object body);
    }

    private HttpServer server;
    private final Map<String, String> received = new HashMap<>();

    @Before
    public void startServer() throws Exception {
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
        System.clearProperty("grs.url");
        server.stop(0);
    }

    @Test
    public void postsJsonToTheGrsServerAndParsesTheTypedResponse() {
        String baseUrl = new GrsClient(null, new GrsBaseInfo()).synGetGrsUrl("com.huawei.mycenter", "mycenter");
        RestClient restClient = new RestClient.Builder().baseUrl(baseUrl)
                .addSubmitAdapterFactory(RxJava3SubmitAdapterFactory.createAsync())
                .addConverterFactory(ConverterFactories.create()).build();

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
}
