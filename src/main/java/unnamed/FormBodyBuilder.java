/*
 * Turns a request object into a form body by reflection. toFormBody walks the object's class and
 * then each superclass until it reaches Object. For every declared field carrying the agconnect
 * Field annotation, addField adds a pair to a FormRequestBody builder. The pair's name is the
 * annotation value, or the field name when that value is empty. fieldValueToString renders the
 * value: ints, floats and doubles, longs, booleans and Strings become text with a fixed fallback
 * for null, and any other type is JSON-encoded.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.json.JSONException;

public class FormBodyBuilder<HttpsRequest> implements Converter3 {

    private String fieldValueToString(Field field, final HttpsRequest httpsRequest)
            throws IllegalAccessException, JSONException {
        // Opens non-public fields for reading inside a privileged block, so field.get below does
        // not fail with an access error.
        if (!field.isAccessible()) {
            AccessController.doPrivileged(new PrivilegedAction() {

                @Override
                public Object run() {
                    field.setAccessible(true);
                    return null;
                }
            });
        }

        Class<?> clazz = field.getType();
        Object getObj = field.get(httpsRequest);
        if (isIntType(clazz)) {
            // Only boxed fields can be null, so the "0" fallback applies to Integer and not to
            // int.
            return getObj != null ? getObj + "" : "0";
        } else if (isFloatingType(clazz)) {
            return getObj != null ? getObj + "" : "0";
        } else if (isBooleanType(clazz)) {
            return getObj != null ? getObj + "" : "false";
        } else if (isLongType(clazz)) {
            return getObj != null ? getObj + "" : "0";
        } else if (clazz == String.class) {
            // A null String is sent as the literal text "null", not as an empty value.
            return getObj != null ? getObj + "" : "null";
        } else {
            // 其他类型序列化为 JSON
            return new JsonEncoder().toJson(field.get(httpsRequest));
        }
    }

    private void addField(Field field, FormRequestBody.Builder builder, final HttpsRequest httpsRequest) {
        try {
            com.huawei.agconnect.https.annotation.Field reqField =
                    field.getAnnotation(com.huawei.agconnect.https.annotation.Field.class);
            // getAnnotation is non-null here because toFormBody calls addField only for annotated
            // fields.
            String name = reqField.value();
            if (name == null || name.isEmpty()) {
                name = field.getName();
            }
            builder.add(name, fieldValueToString(field, httpsRequest));
        } catch (IllegalAccessException e) {
            // Reflection and JSON errors are rethrown unchecked, because convert only declares
            // IOException.
            throw new RuntimeException(e);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean isLongType(Class<?> type) {
        return type == long.class || type == Long.class;
    }

    private static boolean isBooleanType(Class<?> type) {
        return type == boolean.class || type == Boolean.class;
    }

    private static boolean isFloatingType(Class<?> type) {
        return type == double.class || type == Double.class
                || type == float.class || type == Float.class;
    }

    private static boolean isIntType(Class<?> type) {
        return type == int.class || type == Integer.class;
    }

    @Override
    public Object convert(Object httpsRequest) throws IOException {
        return toFormBody((HttpsRequest) httpsRequest);
    }

    public RequestBody2 toFormBody(final HttpsRequest httpsRequest) {
        FormRequestBody.Builder builder = new FormRequestBody.Builder();
        Class<?> aClass = httpsRequest.getClass();
        // Fields of the concrete class are added before those of its superclasses; a name used at
        // two levels is added twice.
        do {
            Field[] fields = aClass.getDeclaredFields();
            if (fields.length > 0) {
                for (Field field : fields) {
                    if (field.isAnnotationPresent(com.huawei.agconnect.https.annotation.Field.class)) {
                        addField(field, builder, httpsRequest);
                    }
                }
            }
            aClass = aClass.getSuperclass();
        } while (aClass != Object.class);
        return builder.build();
    }
}
