package com.huawei.hvi.ability.util.concurrent;

/**
 * Hands out worker threads by name.
 */
public final class WorkerThreadFactory {
    private WorkerThreadFactory() {
    }

    public static WorkerThread allocWorker(String name) {
        WorkerThreadImpl impl = new WorkerThreadImpl();
        impl.setName(name);
        return new WorkerThread(impl);
    }
}
