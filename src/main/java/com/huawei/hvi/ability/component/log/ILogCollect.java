package com.huawei.hvi.ability.component.log;

/**
 * Receives each error line that Logger writes, with its tag.
 */
public interface ILogCollect {
    void logCollect(String tag, String message);
}
