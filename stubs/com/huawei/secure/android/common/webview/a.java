package com.huawei.secure.android.common.webview;

/*
 * Stand-in for the vendor secure-coding SDK's WebView URL reader (under its one-letter name), which no
 * registry serves: reads the WebView's URL on the main thread, from any thread.
 */

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class a {
    private static final long WAIT_MS = 1000L;

    private final WebView webView;

    public a(WebView webView) {
        this.webView = webView;
    }

    /** The WebView's current URL, or "" when it can't be read in time. */
    public String b() {
        if (webView == null) {
            return "";
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return webView.getUrl();
        }
        AtomicReference<String> url = new AtomicReference<>("");
        CountDownLatch latch = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(() -> {
            url.set(webView.getUrl());
            latch.countDown();
        });
        try {
            latch.await(WAIT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return url.get();
    }
}
