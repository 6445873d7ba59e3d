package com.sina.weibo.sdk.common;

/*
 * Stand-in for the Weibo SDK's UiError (no registry serves the SDK): an error code and message.
 */

public class UiError {
    public int errorCode;

    public String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
