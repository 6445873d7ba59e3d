// Stand-in for the HMS REST client's adapter that turns a call into the type an API method returns.
package com.huawei.hms.network.restclient;

import com.huawei.hms.network.httpclient.Submit;

import java.lang.reflect.Type;

public interface SubmitAdapter<R> {
    R adapt(Submit<?> submit);

    abstract class Factory {
        /** The adapter for this return type, or null when this factory does not make it. */
        public abstract SubmitAdapter<?> get(Type returnType);
    }
}
