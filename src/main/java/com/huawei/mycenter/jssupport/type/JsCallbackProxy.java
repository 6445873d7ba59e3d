/*
 * Adapts the two callback interfaces to a JsCallback bound to an engine id and a callback id.
 * Exceptions go back through callback with code 1, single results through success, and streaming
 * results through successKeepAlive.
 */
package com.huawei.mycenter.jssupport.type;

import com.huawei.mycenter.jssupport.JsCallback;
import com.huawei.mycenter.jssupport.JsEngine;

import unnamed.ValueHolder;
import unnamed.StreamingCallbacks;

public class JsCallbackProxy implements ValueHolder.Callback, StreamingCallbacks.Callback {
    private final JsCallback mJsCallback;

    public JsCallbackProxy(String engineId, String callbackId) {
        this.mJsCallback = new JsCallback(engineId, callbackId);
    }

    public JsEngine getJsEngine() {
        return mJsCallback.getJsEngine();
    }

    public void onException(String errMsg) {
        mJsCallback.callback(1, errMsg);
    }

    public void onResult(String result) {
        mJsCallback.success(result);
    }

    /**
     * Unlike onResult, this routes through successKeepAlive, so each streaming chunk takes a
     * different path from a final result.
     */
    public void onStreamingResult(String result) {
        mJsCallback.successKeepAlive(result);
    }
}
