/*
 * Contract for a Java object exposed to the page: an id for lookup, invokers by method name, the
 * raw object and a JSON description.
 */
package com.huawei.mycenter.jssupport;

import java.lang.reflect.InvocationTargetException;

import unnamed.JsonException;
import unnamed.JsonObject;

public interface JsObject {

    public interface Invoker {
        Object invoke(String... args) throws IllegalAccessException, InvocationTargetException;
    }

    Invoker getInvoker(String name);

    Object getObject();

    String getObjectId();

    JsonObject toJsonObject(String engineId) throws JsonException;

}
