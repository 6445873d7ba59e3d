package com.huawei.hvi.ability.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.huawei.hvi.ability.component.log.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.SerializeControl;

/**
 * Class for manipulating json objects
 *
 */
public final class GsonUtils {
    private static final String TAG = "GsonUtils";

    private static final JsonParser JSON_PARSER = new JsonParser();

    /**
     * Serialize control, skip fields whose SerializeControl annotation disables serialization
     */
    private static ExclusionStrategy serializeExclusionStrategy = new ExclusionStrategy() {
        // No class is ever skipped; exclusion works only per field through the SerializeControl
        // annotation.
        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
            SerializeControl fieldAnnotation = fieldAttributes.getAnnotation(SerializeControl.class);
            // Fields without the annotation, or with serialize() true, are written. The strategy
            // is registered for serialization only, so reading JSON still fills these fields.
            return fieldAnnotation != null && !fieldAnnotation.serialize();
        }
    };

    private static final Gson GSON;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Null fields are written as "name": null instead of being dropped, so toJson output keeps
        // every key that is not excluded.
        gsonBuilder.serializeNulls();
        gsonBuilder.addSerializationExclusionStrategy(serializeExclusionStrategy);
        GSON = gsonBuilder.create();
    }

    /**
     * utility class, cannot be instantiated
     */
    private GsonUtils() {
    }

    /**
     * Adds a key-value pair to the given json object string, an empty json starts a new object
     *
     * @param json  original json info
     * @param key   new key
     * @param value new value
     * @return new json object include add key-value
     */
    public static String addJsonInfo(String json, String key, Number value) {
        // An empty key or a null value leaves the input untouched, so a null json comes back as
        // null.
        if (StringUtils.isEmpty(key) || (value == null)) {
            Logger.w(TAG, "addJsonInfo, input invalid, return.");
            return json;
        }

        // Starts empty so that a null or empty json yields an object with just the new pair, e.g.
        // (null, "count", 3) gives {"count":3}.
        JsonObject jsonObject = new JsonObject();
        if (StringUtils.isNotEmpty(json)) {
            jsonObject = GsonUtils.fromJson(json, JsonObject.class);
            if (jsonObject == null) {
                Logger.w(TAG, "addJsonInfo, json invalid, return.");
                return json;
            }
        }
        // addProperty replaces the value of an existing key instead of adding a second one.
        jsonObject.addProperty(key, value);
        return jsonObject.toString();
    }

    /**
     * Adds a key-value pair to the given json object string, an empty json starts a new object
     *
     * @param json  original json info
     * @param key   new key
     * @param value new value
     * @return new json object include add key-value
     */
    public static String addJsonInfo(String json, String key, String value) {
        if (StringUtils.isEmpty(key) || (value == null)) {
            Logger.w(TAG, "addJsonInfo, input invalid, return.");
            return json;
        }

        JsonObject jsonObject = new JsonObject();
        if (StringUtils.isNotEmpty(json)) {
            jsonObject = GsonUtils.fromJson(json, JsonObject.class);
            if (jsonObject == null) {
                Logger.w(TAG, "addJsonInfo, json invalid, return.");
                return json;
            }
        }
        jsonObject.addProperty(key, value);
        return jsonObject.toString();
    }

    /**
     * json object转成指定类型的object
     *
     * @param jsonObj 要转换的对象
     * @param clazz   转成如下类型的对象
     * @return T (jsonObj转换成的object)
     */
    public static <T> T fromJson(Object jsonObj, Class<T> clazz) {
        if (jsonObj == null) {
            Logger.e(TAG, "GsonUtils.fromJson(Object, clazz) json is null");
            return null;
        }

        // Strings are parsed and JsonElements are converted directly; any other type, such as a
        // Map, gives null rather than being converted.
        if (jsonObj instanceof String) {
            return GsonUtils.fromJson((String) jsonObj, clazz);
        } else if (jsonObj instanceof JsonElement) {
            return GsonUtils.fromJsonElement((JsonElement) jsonObj, clazz);
        }

        Logger.e(TAG, "GsonUtils.fromJson(Object, clazz) invalid type");
        return null;
    }

    /**
     * json string 转成指定类型的object
     *
     * @param jsonStr 要转换的json string
     * @param clazz   转成如下类型的对象
     * @return T (json string成的object)
     */
    public static <T> T fromJson(String jsonStr, Class<T> clazz) {
        T object = null;
        try {
            // Any parse or type error is logged and becomes a null return, so null means either
            // "no input" or "bad input". Gson also returns null for a null or empty string.
            object = GSON.fromJson(jsonStr, clazz);
        } catch (Exception e) {
            Logger.e(TAG, "GsonUtils.fromJson(String, clazz) exception", e);
            // The raw json is only logged at debug level.
            Logger.d(TAG, "json=" + jsonStr + ", exception=" + e);
        }
        return object;
    }

    /**
     * json element 转成指定类型的object
     *
     * @param jsonElement 要转换的json element
     * @param clazz   转成如下类型的对象
     * @return T (json element成的object)
     */
    public static <T> T fromJsonElement(JsonElement jsonElement, Class<T> clazz) {
        T object = null;
        try {
            object = GSON.fromJson(jsonElement, clazz);
        } catch (Exception e) {
            Logger.e(TAG, "GsonUtils.fromJsonElement(JsonElement, clazz) exception", e);
            Logger.d(TAG, "json=" + jsonElement + ", exception=" + e);
        }
        return object;
    }

    /**
     * Json string converted to type T
     *
     * @param json json string
     * @param typetoken target type
     * @return T
     */
    public static <T> T fromJsonWithTypetoken(String json, TypeToken<T> typetoken) {
        T t = null;
        try {
            // A null typetoken fails inside the try, so it also ends in a null return.
            t = GSON.fromJson(json, typetoken.getType());
        } catch (Exception e) {
            Logger.e(TAG, "GsonUtils.fromJsonWithTypetoken(String, typeToken) exception", e);
            Logger.d(TAG, "json=" + json + ", exception=" + e);
        }
        return t;
    }

    /**
     * return number of given json, if none, return null
     *
     * @param json  original json info
     * @param label label for vlaue
     * @return number of label
     */
    public static Number getJsonValue(String json, String label) {
        if (StringUtils.isEmpty(json) || StringUtils.isEmpty(label)) {
            return null;
        }
        JsonObject jsonObject = GsonUtils.fromJson(json, JsonObject.class);
        if (jsonObject == null) {
            return null;
        }
        JsonElement jsonElement = jsonObject.get(label);
        // A missing label gives null. An explicit JSON null is a JsonNull element, not null, so it
        // goes on to getAsNumber.
        if (jsonElement == null) {
            return null;
        } else {
            // getAsNumber throws for arrays, objects and JsonNull, and this method does not catch
            // it.
            return jsonElement.getAsNumber();
        }
    }

    /**
     * json string转成List
     *
     * @param json  json array string
     * @param clazz 对象类型
     * @return List
     */
    public static <T> List<T> listFromJson(String json, Class<T> clazz) {
        // The empty list is only returned on an exception. For null or empty json, Gson returns
        // null and that replaces it.
        List<T> list = new ArrayList<T>();
        try {
            // The parameterized List type makes elements come back as clazz instead of generic
            // maps.
            Type type = TypeToken.getParameterized(List.class, clazz).getType();
            list = GSON.fromJson(json, type);
        } catch (Exception e) {
            Logger.e(TAG, "GsonUtils.listFromJson(json, clazz) exception", e);
            Logger.d(TAG, "json=" + json + ", exception=" + e);
        }
        return list;
    }

    /**
     * json element转成List
     *
     * @param jsonElement  json array element
     * @param clazz 对象类型
     * @return List
     */
    public static <T> List<T> listFromJsonElement(JsonElement jsonElement, Class<T> clazz) {
        List<T> list = new ArrayList<T>();
        try {
            Type type = TypeToken.getParameterized(List.class, clazz).getType();
            list = GSON.fromJson(jsonElement, type);
        } catch (Exception e) {
            Logger.e(TAG, "GsonUtils.listFromJsonElement(JsonElement, clazz) exception", e);
            Logger.d(TAG, "json=" + jsonElement + ", exception=" + e);
        }
        return list;
    }

    /**
     * object 转成json string
     *
     * @param object 要转换的object
     * @return object 的json string
     */
    public static String toJson(Object object) {
        // Both null and JsonNull give null rather than the string "null".
        if (object == null || object instanceof JsonNull) {
            return null;
        }
        String jsonStr = null;
        try {
            // Output follows the shared settings: nulls are written and SerializeControl
            // exclusions apply.
            jsonStr = GSON.toJson(object);
        } catch (Exception e) {
            Logger.e(TAG, "GsonUtils.toJson(object) error", e);
        }
        return jsonStr;
    }
}
