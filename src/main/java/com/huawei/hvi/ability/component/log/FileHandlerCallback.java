package com.huawei.hvi.ability.component.log;

/**
 * Told when a log file handler fails to write, with the handler's message, cause and error code.
 */
public interface FileHandlerCallback {
    void reportError(String msg, Exception e, int code);
}
