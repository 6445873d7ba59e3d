package unnamed;

import java.io.IOException;

/**
 * Reads JSON values.
 *
 */
interface ValueReader<V> {
    /**
     * May throw IOException when the reader cannot supply a value.
     */
    V read(JsonTokenReader reader, float pixelsPerDp) throws IOException;
}
