package com.huawei.hmf.orb.aidl.communicate;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/*
 * Stand-in for the service framework SDK (communicate.a): a communicator, which reads one request, of the type
 * its subclass names, and sends its reply through a.
 */

public abstract class a<T> {
    protected b a;

    protected abstract void e(T request);

    public final void dispatch(String json, b reply) {
        this.a = reply;
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        e(new Gson().<T>fromJson(json, type));
    }
}
