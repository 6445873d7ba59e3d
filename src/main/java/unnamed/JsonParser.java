package unnamed;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.ExclusionStrategy;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes JSON. A field's JSON name and whether it is written come from its
 * {@link RemoteFieldName}; nulls are left out.
 */
public class JsonParser {
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                RemoteFieldName remote = field.getAnnotation(RemoteFieldName.class);
                return remote != null && !remote.name().isEmpty() ? remote.name() : field.getName();
            })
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
            .create();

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
