package com.huawei.hvi.ability.util.concurrent;

/**
 * A posted task that can be withdrawn before it runs.
 */
public interface Cancelable {
    void cancel();

    boolean isCanceled();
}
