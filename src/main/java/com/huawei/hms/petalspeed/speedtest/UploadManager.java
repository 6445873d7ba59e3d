package com.huawei.hms.petalspeed.speedtest;

import com.huawei.hms.petalspeed.speedtest.model.EditableSpeedTestServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;

/**
 * Upload load: each channel posts blocks of random bytes to the server's upload address until the
 * load ends; the sampler counts them from the traffic counters.
 */
public class UploadManager extends IoUtil {
    private static final int TIMEOUT_MS = 10_000;

    private static final int BLOCK_SIZE = 64 * 1024;

    private static final int BLOCKS_PER_REQUEST = 16;

    private final byte[] block = new byte[BLOCK_SIZE];

    public UploadManager(ExecutorService executor, CyclicBarrier barrier) {
        super(executor, barrier);
        new Random().nextBytes(block);
    }

    @Override
    protected void transfer(EditableSpeedTestServer server) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getUploadUrl()).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode((long) BLOCK_SIZE * BLOCKS_PER_REQUEST);
        try {
            try (OutputStream out = connection.getOutputStream()) {
                for (int i = 0; i < BLOCKS_PER_REQUEST; i++) {
                    out.write(block);
                    if (i == 0) {
                        onConnected();
                    }
                    if (isStopped()) {
                        return;
                    }
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("upload HTTP " + code);
            }
        } finally {
            connection.disconnect();
        }
    }
}
