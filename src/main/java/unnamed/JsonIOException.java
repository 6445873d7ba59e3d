/*
 * Checked IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public class JsonIOException extends IOException {
    private static final long serialVersionUID = 3L;

    public JsonIOException(String message) {
        super(message);
    }
}
