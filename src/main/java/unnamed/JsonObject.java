package unnamed;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;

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

    /**
     * The array under key; a JSON text is parsed, a plain list is wrapped. Null when absent.
     */
    @SuppressWarnings("unchecked")
    public JsonObjectList getList(String key) {
        Object value = get(key);
        if (value == null || value instanceof JsonObjectList) {
            return (JsonObjectList) value;
        }
        if (value instanceof List) {
            return new JsonObjectList((List<Object>) value);
        }
        return new JsonObjectList(JsonParser.parseArray(value.toString(), Object.class));
    }

    /**
     * A stream that reads a list's fields in place of the stream it is handed, resolving classes
     * through the names JsonTypeUtils knows or that AppConfig.settings registers. init() looks up the
     * stream state it copies; where that is not reachable, disabled is set and callers read plainly.
     */
    public static class ClassFilter extends ObjectInputStream {
        static Field[] filter;

        static volatile boolean disabled;

        static void init() {
            if (filter != null || disabled) {
                return;
            }
            try {
                String[] names = {"bin", "handles", "vlist", "primVals", "curContext", "passHandle", "defaultDataEnd"};
                Field[] fields = new Field[names.length];
                for (int i = 0; i < names.length; i++) {
                    fields[i] = ObjectInputStream.class.getDeclaredField(names[i]);
                    fields[i].setAccessible(true);
                }
                filter = fields;
            } catch (ReflectiveOperationException | RuntimeException e) {
                disabled = true;
            }
        }

        public ClassFilter(ObjectInputStream in) throws IOException {
            super();
            try {
                for (Field field : filter) {
                    field.set(this, field.get(in));
                }
            } catch (IllegalAccessException e) {
                disabled = true;
                throw new NotActiveException(e.getMessage());
            }
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            String name = desc.getName();
            Class<?> clazz = JsonTypeUtils.findClass(name);
            if (clazz == null) {
                clazz = AppConfig.settings.register(name, null);
            }
            return clazz != null ? clazz : super.resolveClass(desc);
        }
    }
}
