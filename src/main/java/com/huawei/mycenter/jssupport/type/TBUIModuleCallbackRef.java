/*
 * Holds an engine id and a callback id set through setters. On unboxing it lazily builds one
 * JsCallbackProxy from them and hands it out as a StreamingCallbacks.Callback, mirroring the
 * result-callback reference.
 */
package com.huawei.mycenter.jssupport.type;

import unnamed.TypeConverters;
import unnamed.StreamingCallbacks;

public class TBUIModuleCallbackRef implements TypeConverters.Unboxable<StreamingCallbacks.Callback> {
    private String mJsEngineId;
    private String mCallbackId;

    private StreamingCallbacks.Callback mCallback;

    public String getCallbackId() {
        return mCallbackId;
    }

    public String getEngineId() {
        return mJsEngineId;
    }

    public void setCallbackId(String callbackId) {
        this.mCallbackId = callbackId;
    }

    public void setEngineId(String jsEngineId) {
        this.mJsEngineId = jsEngineId;
    }

    @Override
    public StreamingCallbacks.Callback unboxing() {
        // The proxy is built once and cached, so ids changed after the first unboxing are ignored
        // by the returned callback.
        if (mCallback == null) {
            mCallback = new JsCallbackProxy(mJsEngineId, mCallbackId);
        }
        return mCallback;
    }
}
