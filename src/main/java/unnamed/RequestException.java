package unnamed;

/**
 * A request that could not be carried out; the flag tells whether trying again may succeed.
 */
public class RequestException extends Exception {
    public RequestException(boolean retryable, String message) {
        super(message);
    }

    public RequestException(boolean retryable, Throwable cause) {
        super(cause);
    }

    public RequestException(ErrorInfo error) {
        super(error.toString());
    }
}
