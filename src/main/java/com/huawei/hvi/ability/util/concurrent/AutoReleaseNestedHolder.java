package com.huawei.hvi.ability.util.concurrent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the tasks deposited in it, so that they live exactly as long as the holder; the executors
 * keep only weak references to them.
 */
public class AutoReleaseNestedHolder {
    private final List<Object> deposits = new ArrayList<>();

    public synchronized void deposit(Object task) {
        deposits.add(task);
    }
}
