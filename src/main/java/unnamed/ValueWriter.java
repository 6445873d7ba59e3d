/*
 * Contract for writing one object through a JsonSerializer, given its field name, type and
 * features.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public interface ValueWriter {
    void write(JsonSerializer serializer, Object obj, Object fieldName, Type fieldType, int features)
            throws IOException;
}
