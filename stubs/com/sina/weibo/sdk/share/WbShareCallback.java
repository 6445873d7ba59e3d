package com.sina.weibo.sdk.share;

/*
 * Stand-in for the Weibo SDK's share callback (no registry serves the SDK).
 */

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onCancel();

    void onError(UiError error);
}
