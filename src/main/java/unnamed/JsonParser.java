package unnamed;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.ExclusionStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.huawei.mycenter.util.JsonUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes JSON. A field's JSON name comes from its annotation as {@link JsonUtil} reads it,
 * whether it is written from its {@link RemoteFieldName}; nulls are left out.
 */
public class JsonParser {
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(JsonParser::keyOf)
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    RemoteFieldName remote = field.getAnnotation(RemoteFieldName.class);
                    return remote != null && !remote.serialize();
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            // Maps and collections are written entry by entry, so a JDK-internal implementation
            // (an empty map, say) needs no reflective access.
            .registerTypeHierarchyAdapter(Map.class, (JsonSerializer<Map<?, ?>>) (map, type, context) -> {
                com.google.gson.JsonObject object = new com.google.gson.JsonObject();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    object.add(String.valueOf(entry.getKey()), context.serialize(entry.getValue()));
                }
                return object;
            })
            .registerTypeHierarchyAdapter(Collection.class, (JsonSerializer<Collection<?>>) (items, type, context) -> {
                JsonArray array = new JsonArray();
                for (Object item : items) {
                    array.add(context.serialize(item));
                }
                return array;
            })
            .registerTypeAdapterFactory(new HiddenFieldAdapterFactory())
            .create();

    private static String keyOf(Field field) {
        String name = JsonUtil.annotatedName(field);
        return name != null ? name : field.getName();
    }

    /**
     * A request class may declare a field that its base class declares too (accessToken, say) and
     * reach both through overridden accessors (a response too: MedalsResponse's medalInfos). Such a
     * class is written and read with the subclass's field, each JSON name once.
     */
    private static final class HiddenFieldAdapterFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Each field under its JSON key; the subclass's field comes first and keeps the key.
            Map<String, Field> fields = new LinkedHashMap<>();
            boolean hidden = false;
            for (Class<?> c = type.getRawType(); c != null && c != Object.class && !c.getName().startsWith("java");
                    c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    RemoteFieldName remote = field.getAnnotation(RemoteFieldName.class);
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || (remote != null && !remote.serialize())) {
                        continue;
                    }
                    if (fields.putIfAbsent(keyOf(field), field) != null) {
                        hidden = true;
                    }
                }
            }
            if (!hidden) {
                return null;
            }
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    out.beginObject();
                    for (Map.Entry<String, Field> entry : fields.entrySet()) {
                        Field field = entry.getValue();
                        field.setAccessible(true);
                        Object item;
                        try {
                            item = field.get(value);
                        } catch (IllegalAccessException e) {
                            throw new IOException(e);
                        }
                        if (item != null) {
                            out.name(entry.getKey());
                            gson.toJson(item, field.getGenericType(), out);
                        }
                    }
                    out.endObject();
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement json = gson.fromJson(in, JsonElement.class);
                    if (json == null || !json.isJsonObject()) {
                        return null;
                    }
                    try {
                        java.lang.reflect.Constructor<? super T> constructor =
                                type.getRawType().getDeclaredConstructor();
                        constructor.setAccessible(true);
                        @SuppressWarnings("unchecked")
                        T value = (T) constructor.newInstance();
                        for (Map.Entry<String, Field> entry : fields.entrySet()) {
                            Field field = entry.getValue();
                            JsonElement item = json.getAsJsonObject().get(entry.getKey());
                            if (item != null && !item.isJsonNull()) {
                                field.setAccessible(true);
                                field.set(value, gson.fromJson(item, field.getGenericType()));
                            }
                        }
                        return value;
                    } catch (ReflectiveOperationException e) {
                        throw new IOException(e);
                    }
                }
            };
        }
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson(Object object) {
        return toJsonString(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            throw new JsonException("parse error : " + type, e);
        }
    }

    public static <T> T parseObjectAs(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * Null for null or empty text; a JsonException when the text is not a JSON object.
     */
    public static JsonObject parseObject(String json) {
        Object value = parse(json);
        if (value == null || value instanceof JsonObject) {
            return (JsonObject) value;
        }
        throw new JsonException("not a json object");
    }

    /**
     * The JSON value of the text: JsonObject, List, String, Number, Boolean, or null for null or
     * empty text.
     */
    @SuppressWarnings("unchecked")
    public static <T> T parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return (T) toValue(com.google.gson.JsonParser.parseString(json));
        } catch (JsonParseException e) {
            throw new JsonException("parse error", e);
        }
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                object.put(entry.getKey(), toValue(entry.getValue()));
            }
            return object;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>(array.size());
            for (JsonElement item : array) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            long exact = number.longValueExact();
            return exact == (int) exact ? (Object) (int) exact : (Object) exact;
        } catch (ArithmeticException e) {
            return number;
        }
    }
}
