package com.huawei.hms.petalspeed.speedtest;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.hms.petalspeed.speedtest.common.grs.GrsManager;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.exception.TestCancelledException;
import com.huawei.hms.petalspeed.speedtest.listener.PingCallbackListener;
import com.huawei.hms.petalspeed.speedtest.listener.SpeedTestCallbackListener;
import com.huawei.hms.petalspeed.speedtest.model.EditableSpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;
import com.huawei.hms.petalspeed.speedtest.model.SpeedValueBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The speed-test engine: pings the chosen server over HTTP, then runs the download and the upload
 * load through LoadManager, telling the listeners on the callback executor as it goes.
 */
public final class SpeedTestServiceImpl implements SpeedTestService {
    public static final String TAG = "SpeedTestServiceImpl";

    /** Server list query, under the speed-test service address. */
    public static final String SERVER_LIST_QUERY = "/search/v1/servers/query";

    /** Pings per test. */
    public static final int PING_COUNT = 10;

    private static final int TIMEOUT_MS = 5_000;

    private static final SpeedTestServiceImpl INSTANCE = new SpeedTestServiceImpl();

    private final ExecutorService testExecutor = Executors.newSingleThreadExecutor();

    private volatile Executor callbackExecutor = Runnable::run;

    private volatile PingCallbackListener pingListener;

    private volatile SpeedTestCallbackListener downloadListener;

    private volatile SpeedTestCallbackListener uploadListener;

    private volatile boolean suspended;

    private final ServerManager serverManager = new HttpServerManager();

    private SpeedTestServiceImpl() {
    }

    public static SpeedTestServiceImpl getInstance() {
        return INSTANCE;
    }

    public boolean isSuspended() {
        return suspended;
    }

    @Override
    public void setPingCallbackListener(PingCallbackListener listener) {
        pingListener = listener;
    }

    @Override
    public void setDownloadCallbackListener(SpeedTestCallbackListener listener) {
        downloadListener = listener;
    }

    @Override
    public void setUploadCallBackListener(SpeedTestCallbackListener listener) {
        uploadListener = listener;
    }

    @Override
    public void setCallbackExecutor(Executor executor) {
        callbackExecutor = executor == null ? Runnable::run : executor;
    }

    @Override
    public ServerManager getServerManager() {
        return serverManager;
    }

    @Override
    public void suspendSpeedTest() {
        suspended = true;
        LoadManager.getInstance().stop();
    }

    @Override
    public Future<SpeedResult> startSpeedTest(final SpeedTestServer server, final SpeedTestConfig config) {
        suspended = false;
        return testExecutor.submit(() -> {
            SpeedResult.PingResult ping = runPing(server);
            SpeedResult.LoadSpeedResult download = suspended ? null : runLoad(true, server, config, downloadListener);
            SpeedResult.LoadSpeedResult upload = suspended ? null : runLoad(false, server, config, uploadListener);
            return new SpeedResult(ping != null && download != null && upload != null, ping, download, upload);
        });
    }

    private SpeedResult.PingResult runPing(SpeedTestServer server) {
        final PingCallbackListener listener = pingListener;
        List<Long> latencies = new ArrayList<>();
        String url = server instanceof EditableSpeedTestServer ? ((EditableSpeedTestServer) server).getHttpPingUrl()
            : null;
        int lost = 0;
        for (int i = 0; i < PING_COUNT && url != null && !suspended; i++) {
            long start = System.nanoTime();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.getResponseCode();
                connection.disconnect();
                latencies.add((System.nanoTime() - start) / 1_000_000L);
            } catch (IOException e) {
                lost++;
            }
        }
        if (latencies.isEmpty()) {
            final Exception error = suspended ? new TestCancelledException("ping stopped")
                : new IOException("server not reachable");
            if (listener != null) {
                callbackExecutor.execute(() -> listener.onError(error));
            }
            return null;
        }
        long sum = 0;
        long jitterSum = 0;
        for (int i = 0; i < latencies.size(); i++) {
            sum += latencies.get(i);
            if (i > 0) {
                jitterSum += Math.abs(latencies.get(i) - latencies.get(i - 1));
            }
        }
        long jitter = latencies.size() > 1 ? jitterSum / (latencies.size() - 1) : 0;
        final SpeedResult.PingResult result = new SpeedResult.PingResult(sum / latencies.size(), jitter,
            lost * 100.0 / (lost + latencies.size()));
        if (listener != null) {
            callbackExecutor.execute(() -> listener.onComplete(result));
        }
        return result;
    }

    /**
     * Runs one load and waits for its end. Speeds from LoadManager are in bytes per ms; times 8
     * and divided by 1000 they are Mbit/s.
     */
    private SpeedResult.LoadSpeedResult runLoad(boolean download, SpeedTestServer server, SpeedTestConfig config,
        final SpeedTestCallbackListener listener) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<SpeedResult.LoadSpeedResult> result = new AtomicReference<>();
        LoadCallback callback = new LoadCallback() {
            @Override
            public void onSpeedSample(float speed, long totalSize, SpeedCheckResult checkResult) {
                final SpeedResult.LoadSpeedResult loadResult = new SpeedResult.LoadSpeedResult(toMbps(speed), totalSize);
                result.set(loadResult);
                if (listener != null) {
                    callbackExecutor.execute(() -> listener.onComplete(loadResult));
                }
                done.countDown();
            }

            @Override
            public void onServerSelected(SpeedTestServer selected) {
                if (listener != null) {
                    callbackExecutor.execute(() -> listener.onStart(selected));
                }
            }

            @Override
            public void onValueSample(@NonNull SpeedValueBean speedValue, long totalSize) {
                final int index = speedValue.getIndex();
                final double mbps = toMbps((float) speedValue.getSpeedValue());
                if (listener != null) {
                    callbackExecutor.execute(() -> listener.onProcess(index, mbps));
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    callbackExecutor.execute(() -> listener.onError(e));
                }
                done.countDown();
            }
        };
        boolean useAi = config != null && config.isUseAI();
        if (download) {
            LoadManager.getInstance().startDownload(useAi, config, server, callback);
        } else {
            LoadManager.getInstance().startUpload(useAi, config, server, callback);
        }
        done.await();
        return result.get();
    }

    private static double toMbps(float bytesPerMs) {
        return bytesPerMs * 8.0 / 1000.0;
    }

    /**
     * Server list from the speed-test service: a POST of the wanted type (and province) whose
     * answer holds "servers".
     */
    private static final class HttpServerManager implements ServerManager {
        private final Gson gson = new Gson();

        @Override
        public List<SpeedTestServer> getServer(int type, int timeoutSeconds) throws IOException {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("type", type);
            return query(body, timeoutSeconds);
        }

        @Override
        public List<SpeedTestServer> getServer(String province, int type, int timeoutSeconds) throws IOException {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("province", province);
            body.put("type", type);
            return query(body, timeoutSeconds);
        }

        /**
         * The server the list marks as best, else the nearest one of known distance, else the first.
         */
        @Override
        public SpeedTestServer getBestServer() throws IOException {
            List<SpeedTestServer> servers = query(new LinkedHashMap<>(), TIMEOUT_MS / 1000);
            SpeedTestServer best = null;
            for (SpeedTestServer server : servers) {
                if (((EditableSpeedTestServer) server).getBestTestServerFlag() == 1) {
                    return server;
                }
                if (server.getDistance() >= 0 && (best == null || best.getDistance() < 0
                    || server.getDistance() < best.getDistance())) {
                    best = server;
                }
            }
            if (best == null && !servers.isEmpty()) {
                best = servers.get(0);
            }
            if (best == null) {
                throw new IOException("no speed-test server");
            }
            return best;
        }

        private List<SpeedTestServer> query(Map<String, Object> body, int timeoutSeconds) throws IOException {
            String base = GrsManager.getInstance().synGetGrsSpeedTestUrl();
            if (base.isEmpty()) {
                throw new IOException("no speed-test service address");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(base + SERVER_LIST_QUERY).openConnection();
            try {
                connection.setConnectTimeout(timeoutSeconds * 1000);
                connection.setReadTimeout(timeoutSeconds * 1000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("server list HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] chunk = new byte[4096];
                    for (int n; (n = in.read(chunk)) > 0; ) {
                        buffer.write(chunk, 0, n);
                    }
                }
                ServerList list = gson.fromJson(buffer.toString("UTF-8"), ServerList.class);
                if (list == null || list.servers == null) {
                    return Collections.emptyList();
                }
                return new ArrayList<>(list.servers);
            } catch (JsonParseException e) {
                LogManager.w(TAG, "server list unreadable");
                throw new IOException(e);
            } finally {
                connection.disconnect();
            }
        }
    }

    private static final class ServerList {
        List<EditableSpeedTestServer> servers;
    }
}
