package com.huawei.mycenter.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonKey;
import unnamed.JsonName;
import unnamed.MyCenterLog;
import unnamed.RemoteFieldName;
import unnamed.SerializerFeature;

/**
 * Converts between the app's beans and JSON text. Field keys come from {@link RemoteFieldName},
 * {@link JsonKey} or {@link JsonName} where a field has one; a field marked
 * {@code RemoteFieldName(serialize = false)} is read but never written. Text that does not parse
 * gives null (an empty list for the list readers).
 */
public final class JsonUtil {
    private static final String TAG = "JsonUtil";

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(new AnnotatedNaming())
            .addSerializationExclusionStrategy(new NotSerialized())
            .registerTypeAdapterFactory(new AlternateKeys())
            .disableHtmlEscaping()
            .create();

    private JsonUtil() {
    }

    public static String toJsonString(Object object) {
        if (object == null) {
            return null;
        }
        try {
            return GSON.toJson(object);
        } catch (RuntimeException e) {
            MyCenterLog.error(TAG, "toJsonString failed: " + e.getClass().getSimpleName());
            return null;
        }
    }

    /**
     * Fields are read directly, never through getters, so a feature such as
     * {@link SerializerFeature#IgnoreErrorGetter} holds for every call.
     */
    public static String toJsonStringWithFilters(Object object, SerializerFeature... features) {
        return toJsonString(object);
    }

    /**
     * The JSON object of the text, read by JsonParser; null for null or empty text.
     */
    public static unnamed.JsonObject parseObject(String json) {
        return unnamed.JsonParser.parseObject(json);
    }

    public static String toJson(Object object) {
        return toJsonString(object);
    }

    public static <T> T parseObjectAs(String json, Class<T> clazz) {
        return parseObjectWithType(json, clazz);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return parseObjectWithType(json, clazz);
    }

    public static <T> T parseObjectWithType(String json, Type type) {
        if (json == null || json.isEmpty() || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            MyCenterLog.error(TAG, "parse failed: " + e.getClass().getSimpleName());
            return null;
        }
    }

    public static <T> List<T> parseArray2(String json, Class<T> clazz) {
        List<T> list = parseObjectWithType(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> toList(String json, Class<T> clazz) {
        return parseArray2(json, clazz);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        return parseArray2(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return parseArray2(json, clazz);
    }

    /**
     * The key's value as text, or "" when the object or key is missing.
     */
    public static String getString(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null || jsonObject.isNull(key)) {
            return "";
        }
        return jsonObject.optString(key, "");
    }

    public static String getStringValue2(JSONObject jsonObject, String key) {
        return getString(jsonObject, key);
    }

    public static int getInt(JSONObject jsonObject, String key, int defaultValue) {
        if (jsonObject == null || key == null) {
            return defaultValue;
        }
        return jsonObject.optInt(key, defaultValue);
    }

    public static int getIntValue2(JSONObject jsonObject, String key, int defaultValue) {
        return getInt(jsonObject, key, defaultValue);
    }

    public static long getLong(JSONObject jsonObject, String key, long defaultValue) {
        if (jsonObject == null || key == null) {
            return defaultValue;
        }
        return jsonObject.optLong(key, defaultValue);
    }

    /**
     * The JSON key that a field's annotation gives, or null.
     */
    public static String annotatedName(Field field) {
        RemoteFieldName remote = field.getAnnotation(RemoteFieldName.class);
        if (remote != null && !remote.name().isEmpty()) {
            return remote.name();
        }
        JsonKey key = field.getAnnotation(JsonKey.class);
        if (key != null) {
            if (!key.value().isEmpty()) {
                return key.value();
            }
            if (!key.name().isEmpty()) {
                return key.name();
            }
        }
        JsonName name = field.getAnnotation(JsonName.class);
        if (name != null && !name.name().isEmpty()) {
            return name.name();
        }
        return null;
    }

    private static final class AnnotatedNaming implements FieldNamingStrategy {
        @Override
        public String translateName(Field field) {
            String name = annotatedName(field);
            return name == null ? field.getName() : name;
        }
    }

    private static final class NotSerialized implements ExclusionStrategy {
        @Override
        public boolean shouldSkipField(FieldAttributes attributes) {
            RemoteFieldName remote = attributes.getAnnotation(RemoteFieldName.class);
            return remote != null && !remote.serialize();
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }

    /**
     * Reads a field from one of its {@link JsonKey#alternate()} keys when its own key is absent.
     */
    private static final class AlternateKeys implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final Map<String, String[]> alternates = new LinkedHashMap<>();
            for (Class<?> c = type.getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
                if (c.isInterface() || c.getName().startsWith("java")) {
                    break;
                }
                for (Field field : c.getDeclaredFields()) {
                    JsonKey key = field.getAnnotation(JsonKey.class);
                    if (key != null && key.alternate().length > 0) {
                        String name = annotatedName(field);
                        alternates.put(name == null ? field.getName() : name, key.alternate());
                    }
                }
            }
            if (alternates.isEmpty()) {
                return null;
            }
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement element = elements.read(in);
                    if (element != null && element.isJsonObject()) {
                        JsonObject object = element.getAsJsonObject();
                        for (Map.Entry<String, String[]> entry : alternates.entrySet()) {
                            for (String alternate : entry.getValue()) {
                                if (!object.has(entry.getKey()) && object.has(alternate)) {
                                    object.add(entry.getKey(), object.get(alternate));
                                }
                            }
                        }
                    }
                    return delegate.fromJsonTree(element);
                }
            };
        }
    }
}
