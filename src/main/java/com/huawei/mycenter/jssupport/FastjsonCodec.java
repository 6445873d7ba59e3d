/*
 * Adapts one wrapped JsonObject and the JsonUtil helpers to the ObjectConverter interface. The
 * getters, put and toString() read and write the wrapped object. The toObject overloads and
 * toString(Object) convert their arguments without touching it. HmcJsSupport installs this class
 * as the default codec class.
 */
package com.huawei.mycenter.jssupport;

import com.huawei.mycenter.util.JsonUtil;

import java.lang.reflect.Type;

import unnamed.JsonObject;
import unnamed.ObjectConverter;
import unnamed.SerializerFeature;

public class FastjsonCodec implements ObjectConverter {
    private final JsonObject jsonObject;

    public FastjsonCodec() {
        jsonObject = new JsonObject();
    }

    /**
     * A null string gives an empty object without parsing; any other string goes through
     * JsonUtil.parseObject.
     */
    public FastjsonCodec(String jsonString) {
        if (jsonString == null) {
            jsonObject = new JsonObject();
        } else {
            jsonObject = JsonUtil.parseObject(jsonString);
        }
    }

    public int getInt(String key) {
        return jsonObject.getInt(key);
    }

    public <T> T getObject(String key, Class<T> clazz) {
        return jsonObject.getObject(key, clazz);
    }

    public String getString(String key) {
        return jsonObject.getString(key);
    }

    public void put(String key, Object value) {
        jsonObject.put(key, value);
    }

    public <T> T toObject(String jsonString, Class<T> clazz) {
        return JsonUtil.parseObjectAs(jsonString, clazz);
    }

    @Override
    public <T> T toObject(String jsonString, Type type) {
        return JsonUtil.parseObjectWithType(jsonString, type);
    }

    @Override
    public String toString() {
        // Serializes the wrapped object, so the text reflects every put made so far.
        return jsonObject.toJsonString();
    }

    @Override
    public String toString(Object obj) {
        return JsonUtil.toJsonStringWithFilters(obj, SerializerFeature.IgnoreErrorGetter);
    }
}
