package com.huawei.hvi.ability.component.log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * JDK logger whose lines are queued and written in order by one background thread, so the caller
 * never waits for the file.
 */
class BlockingQueueLogger extends JDKLogger {
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    BlockingQueueLogger(Config config, FileHandlerCallback callback) {
        super(config, callback);
        Thread writer = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        queue.take().run();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }, "blocking-queue-logger");
        writer.setDaemon(true);
        writer.start();
    }

    @Override
    protected void logp(final int type, final String tag, final String msg) {
        queue.offer(new Runnable() {
            @Override
            public void run() {
                BlockingQueueLogger.super.logp(type, tag, msg);
            }
        });
    }
}
