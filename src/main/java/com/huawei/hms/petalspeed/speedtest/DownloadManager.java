package com.huawei.hms.petalspeed.speedtest;

import com.huawei.hms.petalspeed.speedtest.model.EditableSpeedTestServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;

/**
 * Download load: each channel fetches the server's download file again and again and drops the
 * bytes; the sampler counts them from the traffic counters.
 */
public class DownloadManager extends IoUtil {
    private static final int TIMEOUT_MS = 10_000;

    public DownloadManager(ExecutorService executor, CyclicBarrier barrier) {
        super(executor, barrier);
    }

    @Override
    protected void transfer(EditableSpeedTestServer server) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getDownloadUrl()).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[64 * 1024];
            boolean first = true;
            while (!isStopped() && in.read(buffer) > 0) {
                if (first) {
                    onConnected();
                    first = false;
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
