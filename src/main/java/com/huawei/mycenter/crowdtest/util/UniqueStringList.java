/*
 * Process-wide list of strings that refuses duplicates, reached through getInstance. Each Vector
 * call is synchronized on its own, and every method works on that one shared list.
 */
package com.huawei.mycenter.crowdtest.util;

import java.util.Vector;

/**
 * 去重的String类型消息队列
 */
public class UniqueStringList {
    private static final byte[] lock = new byte[0];
    private static volatile UniqueStringList instance;

    private final Vector<String> strings;

    private UniqueStringList() {
        this.strings = new Vector<>();
    }

    public static UniqueStringList getInstance() {
        // Double-checked creation: the volatile field and the re-check under lock make sure only
        // one instance is built.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new UniqueStringList();
                }
            }
        }
        return instance;
    }

    public boolean isEmpty() {
        return strings.isEmpty();
    }

    public void add(String string) {
        if (!strings.contains(string)) {
            strings.add(string);
        }
    }

    public void remove(String oldTicket) {
        strings.remove(oldTicket);
    }

    /**
     * Removing a value that is not present changes nothing, so the new value is still added if
     * absent.
     */
    public void replace(String oldTicket, String taskId) {
        strings.remove(oldTicket);
        add(taskId);
    }
}
