/*
 * Writes a value by calling its own JsonSerializable write method with the field name, type and
 * features, or writes a JSON null when the value is null; INSTANCE is a shared writer.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class ObjectSerializer implements ValueWriter {
    public static ObjectSerializer INSTANCE = new ObjectSerializer();

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // The cast passes for null, but a non-null value that is not JsonSerializable throws
        // ClassCastException here.
        JsonSerializable values = (JsonSerializable) object;

        if (values == null) {
            serializer.writeNull();
            return;
        }

        values.write(serializer, fieldName, fieldType, features);
    }
}
