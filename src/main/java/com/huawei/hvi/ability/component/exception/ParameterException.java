/*
 * Checked exception for invalid parameters, carrying an optional numeric code that stays 0 when a
 * constructor without a code is used.
 */
package com.huawei.hvi.ability.component.exception;

/**
 * 参数非法异常
 */
public class ParameterException extends Exception {

    private int code;

    public ParameterException() {
        super("Parameter is not valid ");
    }

    public ParameterException(int code) {
        // Delegates to the no-arg constructor to reuse its fixed default message.
        this();
        this.code = code;
    }

    public ParameterException(String detailMessage) {
        super(detailMessage);
    }

    public ParameterException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
