package com.huawei.hvi.ability.component.exception;

/**
 * A failure that the caller is not expected to handle.
 */
public class UnHandleException extends RuntimeException {
    public UnHandleException(String message) {
        super(message);
    }
}
