package unnamed;

public class WrappedException2 extends JsonException {

    public WrappedException2(String message) {
        super(message);
    }

    /**
     * Keeps the cause, so the underlying failure stays in the stack trace.
     */
    public WrappedException2(String message, Throwable cause) {
        super(message, cause);
    }
}
