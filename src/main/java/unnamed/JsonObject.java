package unnamed;

import java.util.LinkedHashMap;

/**
 * A parsed JSON object: names in order, values as JsonObject, List, String, Number or Boolean.
 */
public class JsonObject extends LinkedHashMap<String, Object> {
    private static final long serialVersionUID = 1L;

    public String getString(String key) {
        Object value = get(key);
        if (value == null || value instanceof String) {
            return (String) value;
        }
        return value instanceof Number || value instanceof Boolean ? value.toString() : JsonParser.toJsonString(value);
    }

    public int getInt(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null || "".equals(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            throw new JsonException("can not cast to int, value : " + value, e);
        }
    }

    public <T> T getObject(String key, Class<T> clazz) {
        Object value = get(key);
        if (value == null || clazz.isInstance(value)) {
            return clazz.cast(value);
        }
        return JsonParser.fromJson(value instanceof String ? (String) value : JsonParser.toJsonString(value), clazz);
    }

    public String toJsonString() {
        return JsonParser.toJsonString(this);
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
