package com.huawei.hms.petalspeed.speedtest.inner.httpclient;

import com.google.gson.Gson;
import com.huawei.hms.petalspeed.speedtest.inner.HttpCallBack;
import com.huawei.hms.petalspeed.speedtest.inner.PetalRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Stand-in for the speed-test SDK (HttpClientManager), which no registry serves: posts a request's body
 * as JSON on a worker thread and hands the parsed answer to the callback.
 */

public class HttpClientManager {
    private static final int TIMEOUT_MS = 10_000;

    private static com.huawei.hms.petalspeed.speedtest.inner.httpclient.HttpClientManager sInstance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final Gson gson = new Gson();

    public static synchronized com.huawei.hms.petalspeed.speedtest.inner.httpclient.HttpClientManager getInstance() {
        if (sInstance == null) {
            sInstance = new HttpClientManager();
        }
        return sInstance;
    }

    public <T> void httpAsyn(final PetalRequest request, final HttpCallBack<T> callBack, final Class<T> type) {
        executor.execute(() -> {
            try {
                callBack.onSuccess(gson.fromJson(post(request), type));
            } catch (IOException | RuntimeException e) {
                callBack.onFail(e);
            }
        });
    }

    private String post(PetalRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(request.getBody()).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
