/*
 * Writes a java.util.Map as a JSON object through the serializer's SerializeWriter. It can sort
 * entries, and it emits a reference instead of the body for an object the serializer has already
 * seen. Each entry passes through name filters, property filters, key processors and value
 * processing, checked first on the serializer and then on this writer. Entries with null values
 * are dropped unless WriteMapNullValue is enabled. Each surviving value is handed to the writer
 * that the serializer returns for its class. The serializer's context is set for the duration of
 * the write and restored afterwards.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class MapSerializer extends BaseSerializer implements ValueWriter {
    public static MapSerializer instance = new MapSerializer();
    /**
     * Any one of these three features causes non-enum, non-string keys to be written as quoted
     * strings of their JSON text.
     */
    private static final int BROWSER_FEATURES = SerializerFeature.toMask(new SerializerFeature[]{SerializerFeature.BrowserCompatible, SerializerFeature.WriteNonStringKeyAsString, SerializerFeature.BrowserSecure});

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        writeMap(serializer, object, fieldName, fieldType, features, false);
    }

    /**
     * With unwrapped set, the surrounding braces are left out so the entries can be spliced into
     * an enclosing object. A null map writes a JSON null.
     */
    public void writeMap(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features, boolean unwrapped) throws IOException {
        boolean first;
        SerializeWriter out = serializer.out;
        if (object == null) {
            out.writeNull();
            return;
        }
        Map map = (Map) object;
        int sortMask = SerializerFeature.MapSortField.mask;
        // Sorting applies if MapSortField is enabled either on the writer or in the features
        // passed for this field. A JsonObject is replaced by its inner map first.
        if ((out.features & sortMask) != 0 || (sortMask & features) != 0) {
            Map sortedMap = map instanceof JsonObject ? ((JsonObject) map).getInnerMap() : map;
            // SortedMap and LinkedHashMap are kept as they are, so a LinkedHashMap keeps its
            // insertion order and is not re-sorted.
            if ((sortedMap instanceof SortedMap) || (sortedMap instanceof LinkedHashMap)) {
                map = sortedMap;
            } else {
                // TreeMap throws if the keys are not mutually comparable, for example a mix of
                // String and Integer keys. In that case the map is written in its own iteration
                // order.
                try {
                    map = new TreeMap(sortedMap);
                } catch (Exception e) {
                    map = sortedMap;
                }
            }
        }
        // The reference check uses the original object, after sorting but before any output. An
        // already-seen map therefore produces only a reference, with no braces.
        if (serializer.containsReference(object)) {
            serializer.writeReference(object);
            return;
        }
        SerialContext previousContext = serializer.context;
        // The context is replaced for the duration of the body. The finally block puts the
        // previous one back even if a value writer throws.
        serializer.setContext(previousContext, object, fieldName, 0);
        try {
            if (!unwrapped) {
                out.write(123);
            }
            serializer.incrementIndent();
            if (out.isEnabled(SerializerFeature.WriteClassName)) {
                String typeKey = serializer.config.typeKey;
                Class<?> cls = map.getClass();
                // The type key and class name are written unless the map is a plain JsonObject,
                // HashMap or LinkedHashMap that already holds the type key, which avoids a
                // duplicate key. Writing the type key sets first to false, so the first entry is
                // preceded by a comma.
                if (!((cls == JsonObject.class || cls == HashMap.class || cls == LinkedHashMap.class) && map.containsKey(typeKey))) {
                    out.writeFieldName(typeKey);
                    out.writeString(object.getClass().getName());
                    first = false;
                } else {
                    first = true;
                }
            } else {
                first = true;
            }
            // lastClass and valueWriter cache the writer lookup between entries, so runs of values
            // of the same class reuse one writer.
            Class<?> lastClass = null;
            ValueWriter valueWriter = null;
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object value = entry.getValue();
                Object key = entry.getKey();
                List<NameFilter> contextNameFilters = serializer.nameFilters;
                // Null and String keys are filtered as they are, and Number keys are filtered by
                // their JSON text. Any other key type, such as an enum or an arbitrary object,
                // bypasses these filters. A false result drops the entry.
                if (contextNameFilters != null && contextNameFilters.size() > 0) {
                    if (key == null || (key instanceof String)) {
                        if (!applyName(serializer, object, (String) key)) {
                            continue;
                        }
                    } else if ((key.getClass().isPrimitive() || (key instanceof Number))
                            && !applyName(serializer, object, JsonParser.toJsonString(key))) {
                        continue;
                    }
                }
                List<NameFilter> ownNameFilters = this.nameFilters;
                if (ownNameFilters != null && ownNameFilters.size() > 0) {
                    if (key == null || (key instanceof String)) {
                        if (!applyName(serializer, object, (String) key)) {
                            continue;
                        }
                    } else if ((key.getClass().isPrimitive() || (key instanceof Number))
                            && !applyName(serializer, object, JsonParser.toJsonString(key))) {
                        continue;
                    }
                }
                List<PropertyFilter> contextPropertyFilters = serializer.propertyFilters;
                if (contextPropertyFilters != null && contextPropertyFilters.size() > 0) {
                    if (key == null || (key instanceof String)) {
                        // Property filters work like name filters but also receive the value, so
                        // they can drop an entry based on what it holds.
                        if (!apply(serializer, object, (String) key, value)) {
                            continue;
                        }
                    } else if ((key.getClass().isPrimitive() || (key instanceof Number))
                            && !apply(serializer, object, JsonParser.toJsonString(key), value)) {
                        continue;
                    }
                }
                List<PropertyFilter> ownPropertyFilters = this.propertyFilters;
                if (ownPropertyFilters != null && ownPropertyFilters.size() > 0) {
                    if (key == null || (key instanceof String)) {
                        if (!apply(serializer, object, (String) key, value)) {
                            continue;
                        }
                    } else if ((key.getClass().isPrimitive() || (key instanceof Number))
                            && !apply(serializer, object, JsonParser.toJsonString(key), value)) {
                        continue;
                    }
                }
                List<KeyProcessor> contextProcessors = serializer.keyProcessors;
                if (contextProcessors != null && contextProcessors.size() > 0) {
                    if (key == null || (key instanceof String)) {
                        // The key is replaced by the processor's result. Later steps, including
                        // the string-or-not choice when writing, act on the replaced key.
                        key = processKey(serializer, object, (String) key, value);
                    } else if (key.getClass().isPrimitive() || (key instanceof Number)) {
                        key = processKey(serializer, object, JsonParser.toJsonString(key), value);
                    }
                }
                List<KeyProcessor> ownProcessors = this.keyProcessors;
                if (ownProcessors != null && ownProcessors.size() > 0) {
                    if (key == null || (key instanceof String)) {
                        key = processKey(serializer, object, (String) key, value);
                    } else if (key.getClass().isPrimitive() || (key instanceof Number)) {
                        key = processKey(serializer, object, JsonParser.toJsonString(key), value);
                    }
                }
                // Value processing also runs for non-string keys, using their JSON text, except
                // when the key is itself a Map or a Collection; those values pass through
                // unprocessed.
                if (key == null || (key instanceof String)) {
                    value = processValue(serializer, null, object, (String) key, value, features);
                } else if (!(key instanceof Map) && !(key instanceof Collection)) {
                    value = processValue(serializer, null, object, JsonParser.toJsonString(key), value, features);
                }
                // A null value is written only when WriteMapNullValue is set on the writer or in
                // the passed features; otherwise the entry is skipped entirely. A skipped entry
                // leaves first unchanged, so the comma logic stays correct.
                if (!(value == null && !SerializerFeature.isEnabledEither(out.features, features, SerializerFeature.WriteMapNullValue))) {
                    if (key instanceof String) {
                        String key1 = (String) key;
                        if (!first) {
                            out.write(44);
                        }
                        if (out.isEnabled(SerializerFeature.PrettyFormat)) {
                            serializer.println();
                        }
                        // Unlike the non-string branch below, no separate colon is written after
                        // the key here.
                        out.writeKey(key1, true);
                    } else {
                        if (!first) {
                            out.write(44);
                        }
                        // Enum keys still go through writeValue under the browser features. Other
                        // keys, such as an Integer, are converted to their JSON text and written
                        // as a quoted string instead of a bare JSON value.
                        if (out.hasAnyFeature(BROWSER_FEATURES) || SerializerFeature.isEnabled(features, SerializerFeature.WriteNonStringKeyAsString)) {
                            if (key instanceof Enum) {
                                serializer.writeValue(key);
                            } else {
                                serializer.writeString(JsonParser.toJsonString(key));
                            }
                        } else {
                            serializer.writeValue(key);
                        }
                        out.write(58);
                    }
                    if (value == null) {
                        out.writeNull();
                    } else {
                        Class<?> clazz = value.getClass();
                        // A new writer is fetched only when the value's class changes. For the
                        // values "a", "b", 3, that means two lookups: one for String and one for
                        // Integer.
                        if (clazz != lastClass) {
                            valueWriter = serializer.getObjectWriter(clazz);
                        } else {
                            clazz = lastClass;
                        }
                        // The typed path is taken only when WriteClassName is in the passed
                        // features, not just on the writer, and the writer supports context. The
                        // value type is the second type argument of a Map<K, V> field type;
                        // otherwise it is null.
                        if (!SerializerFeature.isEnabled(features, SerializerFeature.WriteClassName) || !(valueWriter instanceof ContextValueSerializer)) {
                            valueWriter.write(serializer, value, key, null, features);
                        } else {
                            Type valueType = null;
                            if (fieldType instanceof ParameterizedType) {
                                Type[] types = ((ParameterizedType) fieldType).getActualTypeArguments();
                                if (types.length == 2) {
                                    valueType = types[1];
                                }
                            }
                            ((ContextValueSerializer) valueWriter).writeWithType(serializer, value, key, valueType, features);
                        }
                        lastClass = clazz;
                    }
                    first = false;
                }
            }
        } finally {
            serializer.context = previousContext;
        }
        // The indent is decremented after the finally block, so this runs only on normal
        // completion.
        serializer.decrementIndent();
        // The newline before the closing brace depends on the size of the map itself. A map whose
        // entries were all filtered out still gets one.
        if (out.isEnabled(SerializerFeature.PrettyFormat) && map.size() > 0) {
            serializer.println();
        }
        if (!unwrapped) {
            out.write(125);
        }
    }
}
