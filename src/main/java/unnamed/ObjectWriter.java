/*
 * Writer contract that writes one object through a serializer into an output target.
 */
package unnamed;

import java.io.IOException;

public interface ObjectWriter extends ValueWriter {

    void writeTo(JsonSerializer jsonSerializer, Object object, WriteTarget out) throws IOException;

}
