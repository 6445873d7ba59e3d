package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Value conversions for parsed JSON, and the mapping of class names that deserialization knows.
 */
public class JsonTypeUtils {
    private static final ConcurrentHashMap<String, Class<?>> MAPPINGS = new ConcurrentHashMap<>();

    static {
        Class<?>[] known = {Object.class, String.class, Integer.class, Long.class, Boolean.class, Double.class,
            Float.class, Short.class, Byte.class, Character.class, java.util.ArrayList.class,
            java.util.LinkedHashMap.class, java.util.HashMap.class, JsonObject.class, JsonObjectList.class};
        for (Class<?> clazz : known) {
            MAPPINGS.put(clazz.getName(), clazz);
        }
    }

    /**
     * The class mapped to name, or null when no class of that name has been registered.
     */
    public static Class<?> findClass(String name) {
        return name == null ? null : MAPPINGS.get(name);
    }

    public static Integer toInteger(Object value) {
        if (value == null || value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        String text = value.toString().trim();
        if (text.isEmpty() || "null".equalsIgnoreCase(text)) {
            return null;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new JsonException("can not cast to int, value : " + value, e);
        }
    }

    public static Long toLong(Object value) {
        if (value == null || value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        String text = value.toString().trim();
        if (text.isEmpty() || "null".equalsIgnoreCase(text)) {
            return null;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new JsonException("can not cast to long, value : " + value, e);
        }
    }

    public static String toStringValue(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * Registers class names for deserialization: a name is loaded once and then found by findClass.
     */
    public static class Settings {
        /**
         * Loads the class of that name and maps it; returns null when no such class exists or it is
         * not assignable to expected.
         */
        public Class<?> register(String name, Class<?> expected) {
            Class<?> clazz = findClass(name);
            if (clazz == null) {
                try {
                    clazz = Class.forName(name, false, JsonTypeUtils.class.getClassLoader());
                } catch (ClassNotFoundException | LinkageError e) {
                    return null;
                }
            }
            if (expected != null && !expected.isAssignableFrom(clazz)) {
                return null;
            }
            MAPPINGS.put(name, clazz);
            return clazz;
        }
    }
}
