/*
 * Holds an engine id and a callback id set through setters. On unboxing it lazily builds one
 * JsCallbackProxy from them and hands it out as a ValueHolder.Callback.
 */
package com.huawei.mycenter.jssupport.type;

import unnamed.ValueHolder;
import unnamed.TypeConverters;

public class TBResultCallbackRef implements TypeConverters.Unboxable<ValueHolder.Callback> {

    private String mJsEngineId;
    private String mCallbackId;

    private ValueHolder.Callback mCallback;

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
    public ValueHolder.Callback unboxing() {
        // The proxy is built once and cached, so ids set after the first unboxing do not change
        // the returned callback.
        if (mCallback == null) {
            mCallback = new JsCallbackProxy(mJsEngineId, mCallbackId);
        }
        return mCallback;
    }
}
