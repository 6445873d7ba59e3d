/*
 * JsonException subtype built from a message, with or without a cause.
 */
package unnamed;

public class JsonPathException extends JsonException {

    public JsonPathException(String message) {
        super(message);
    }

    public JsonPathException(String message, Throwable cause) {
        super(message, cause);
    }
}
