/*
 * Serialises Java values to JSON text by recursive type dispatch in toJson. Null, strings,
 * booleans and numbers become scalars, maps become objects, and collections and arrays become
 * arrays. Anything else is treated as a bean whose declared fields, inherited ones included, are
 * written through reflection. Every composite writer calls toJson for its elements, so nesting
 * works at any depth. Array and object writers append a comma after each element and then
 * overwrite that last character with the closing bracket.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Map;

import org.json.JSONException;

public final class JsonEncoder {
    /**
     * When true, getJsonFieldName admits only fields carrying the agconnect Field annotation; when
     * false, every declared field is written under its Java name.
     */
    boolean useFieldAnnotations;
    /**
     * Starts false; when true, beanToJson leaves out fields whose value is null instead of writing
     * null.
     */
    boolean skipNulls;

    public JsonEncoder() {
        // The no-argument form turns annotation mode on, so unannotated fields are skipped.
        this(true);
    }

    public JsonEncoder(boolean useFieldAnnotations) {
        this.skipNulls = false;
        this.useFieldAnnotations = useFieldAnnotations;
    }

    /**
     * Lets beanToJson read private fields with field.get. setAccessible runs inside doPrivileged
     * so that a security manager checks this class's permissions rather than those of its callers.
     */
    private void makeAccessible(final Field field) {
        if (!field.isAccessible()) {
            AccessController.doPrivileged(new PrivilegedAction() {
                @Override
                public Object run() {
                    field.setAccessible(true);
                    return null;
                }
            });
        }
    }

    /**
     * Every array writer starts with '[' and appends ',' after each element. Length 1 therefore
     * means no elements, giving "[]"; otherwise the trailing comma is replaced, so "[1,2," becomes
     * "[1,2]".
     */
    private String closeArray(final StringBuilder sb) {
        if (sb.length() == 1) {
            sb.append(']');
        }
        else {
            sb.setCharAt(sb.length() - 1, ']');
        }
        return sb.toString();
    }

    /**
     * Each element goes back through toJson, so nulls, nested arrays, maps and beans inside the
     * array are handled too. The capacity guesses 16 characters per element.
     */
    private String objectArrayToJson(final Object[] array) throws JSONException {
        final StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (final Object o : array) {
            sb.append(this.toJson(o));
            sb.append(',');
        }
        return this.closeArray(sb);
    }

    /**
     * Returns null when o is not one of these seven primitive array types, which tells toJson to
     * fall through to beanToJson.
     */
    private String primitiveArrayToJson(final Object o) {
        if (o instanceof int[]) {
            return this.intArrayToJson((int[])o);
        }
        if (o instanceof boolean[]) {
            return this.booleanArrayToJson((boolean[])o);
        }
        if (o instanceof long[]) {
            return this.longArrayToJson((long[])o);
        }
        if (o instanceof float[]) {
            return this.floatArrayToJson((float[])o);
        }
        if (o instanceof double[]) {
            return this.doubleArrayToJson((double[])o);
        }
        if (o instanceof short[]) {
            return this.shortArrayToJson((short[])o);
        }
        if (o instanceof byte[]) {
            return this.byteArrayToJson((byte[])o);
        }
        return null;
    }

    private String booleanToJson(final Boolean obj) {
        return obj.toString();
    }

    private String booleanArrayToJson(final boolean[] array) {
        final StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (final boolean b : array) {
            sb.append(b);
            sb.append(',');
        }
        return this.closeArray(sb);
    }

    /**
     * Bytes are written as signed decimals, so (byte) 255 appears as -1.
     */
    private String byteArrayToJson(final byte[] array) {
        final StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (final byte b : array) {
            sb.append(Byte.toString(b));
            sb.append(',');
        }
        return this.closeArray(sb);
    }

    /**
     * Copying to an Object[] reuses the array path, so elements appear in the collection's
     * iteration order.
     */
    private String collectionToJson(final Collection<Object> collection) throws JSONException {
        return this.toJson(collection.toArray(new Object[0]));
    }

    private String doubleArrayToJson(final double[] array) {
        final StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (final double d : array) {
            sb.append(d);
            sb.append(',');
        }
        return this.closeArray(sb);
    }

    private String floatArrayToJson(final float[] array) {
        final StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (final float f : array) {
            sb.append(f);
            sb.append(',');
        }
        return this.closeArray(sb);
    }

    // with annotations enabled, only annotated fields are written; an empty name means "skip"
    private String getJsonFieldName(final Field field) {
        if (this.useFieldAnnotations) {
            if (field.isAnnotationPresent(com.huawei.agconnect.https.annotation.Field.class)) {
                final String value = field.getAnnotation(com.huawei.agconnect.https.annotation.Field.class).value();
                if (!StringUtil.isEmpty(value)) {
                    return value;
                }
                return field.getName();
            }
            else {
                return "";
            }
        }
        else {
            return field.getName();
        }
    }

    private String intArrayToJson(final int[] array) {
        final StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (final int i : array) {
            sb.append(i);
            sb.append(',');
        }
        return this.closeArray(sb);
    }

    private String longArrayToJson(final long[] array) {
        final StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (final long l : array) {
            sb.append(l);
            sb.append(',');
        }
        return this.closeArray(sb);
    }

    /**
     * The empty case returns early because the final setCharAt would otherwise overwrite the
     * opening '{'. Keys go through String.valueOf and are then quoted and escaped, so {a=1}
     * becomes {"a":1}.
     */
    private String mapToJson(final Map<String, Object> map) throws JSONException {
        if (map.isEmpty()) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(map.size() << 4);
        sb.append('{');
        for (final Map.Entry<String, Object> entry : map.entrySet()) {
            final Object value = entry.getValue();
            sb.append(this.stringToJson(String.valueOf((Object)entry.getKey())));
            sb.append(':');
            sb.append(this.toJson(value));
            sb.append(',');
        }
        sb.setCharAt(sb.length() - 1, '}');
        return sb.toString();
    }

    private String numberToJson(final Number o) {
        return o.toString();
    }

    /**
     * Walks the object's class and then each superclass, stopping before Object. For every field
     * that passes the type and name checks, it writes a key and a recursively encoded value into a
     * per-field builder.
     */
    private String beanToJson(final Object o) throws JSONException {
        if (o == null) {
            return "{}";
        }
        Class<?> clazz = o.getClass();
        final StringBuilder sb = new StringBuilder();
        sb.append('{');
        do {
            for (final Field field : clazz.getDeclaredFields()) {
                // fields typed as the declaring class itself are not written
                if (field.getType() != clazz) {
                    final String jsonFieldName = this.getJsonFieldName(field);
                    if (!StringUtil.isEmpty(jsonFieldName)) {
                        // Private fields must be made accessible before field.get can read them.
                        this.makeAccessible(field);
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append(this.toJson(jsonFieldName));
                        sb2.append(':');
                        try {
                            final Object value = field.get(o);
                            // Continuing here discards sb2 along with its key, so a skipped null
                            // leaves no trace in the output.
                            if (this.skipNulls && value == null) {
                                continue;
                            }
                            sb2.append(this.toJson(value));
                        }
                        catch (IllegalAccessException ex) {
                            // An unreadable field is still written, with null as its value.
                            sb2.append("null");
                        }
                        sb.append(sb2.append(','));
                    }
                }
            }
            clazz = clazz.getSuperclass();
        } while (clazz != Object.class);
        // If no field was written, the builder holds only '{' and the object's own toString is
        // returned, without quotes.
        if (sb.length() == 1) {
            return o.toString();
        }
        sb.setCharAt(sb.length() - 1, '}');
        return sb.toString();
    }

    private String shortArrayToJson(final short[] array) {
        final StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (final short n : array) {
            sb.append(n);
            sb.append(',');
        }
        return this.closeArray(sb);
    }

    /**
     * Wraps s in double quotes and escapes the quote, backslash and slash characters, plus
     * backspace, tab, newline, form feed and carriage return. Every other character is copied
     * unchanged, so a"b/c becomes "a\"b\/c".
     */
    private String stringToJson(final String s) {
        final StringBuilder sb = new StringBuilder(s.length() + 20);
        sb.append('\"');
        for (int i = 0; i < s.length(); ++i) {
            final char ch = s.charAt(i);
            String escaped;
            if (ch != '\f') {
                if (ch != '\r') {
                    if (ch != '\"') {
                        if (ch != '/') {
                            if (ch != '\\') {
                                // The case labels are the character codes for tab (9), backspace
                                // (8) and newline (10).
                                switch (ch) {
                                    default: {
                                        sb.append(ch);
                                        continue;
                                    }
                                    case 9: {
                                        escaped = "\\t";
                                        break;
                                    }
                                    case 8: {
                                        escaped = "\\b";
                                        break;
                                    }
                                    case 10: {
                                        escaped = "\\n";
                                        break;
                                    }
                                }
                            }
                            else {
                                escaped = "\\\\";
                            }
                        }
                        else {
                            escaped = "\\/";
                        }
                    }
                    else {
                        escaped = "\\\"";
                    }
                }
                else {
                    escaped = "\\r";
                }
            }
            else {
                escaped = "\\f";
            }
            sb.append(escaped);
        }
        return sb.append('\"').toString();
    }

    /**
     * Order matters: scalar types are tested before containers, and Object[] is tested before
     * primitive arrays because int[] and the like are not Object[]. beanToJson is the fallback for
     * everything else.
     */
    public String toJson(final Object o) throws JSONException {
        if (o == null) {
            return "null";
        }
        if (o instanceof String) {
            return this.stringToJson((String)o);
        }
        if (o instanceof Boolean) {
            return this.booleanToJson((Boolean)o);
        }
        if (o instanceof Number) {
            // Any Number, BigDecimal included, is written through its own toString, for example
            // Long 5 as 5.
            return this.numberToJson((Number)o);
        }
        if (o instanceof Map) {
            return this.mapToJson((Map<String, Object>)o);
        }
        if (o instanceof Collection) {
            return this.collectionToJson((Collection<Object>)o);
        }
        if (o instanceof Object[]) {
            return this.objectArrayToJson((Object[])o);
        }
        final String primitiveArrayToJson = this.primitiveArrayToJson(o);
        if (primitiveArrayToJson != null) {
            return primitiveArrayToJson;
        }
        return this.beanToJson(o);
    }
}
