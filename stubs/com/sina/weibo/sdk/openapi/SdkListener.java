package com.sina.weibo.sdk.openapi;

/*
 * Stand-in for the Weibo SDK's init listener (no registry serves the SDK).
 */

public interface SdkListener {
    void onInitSuccess();

    void onInitFailure(Exception exception);
}
