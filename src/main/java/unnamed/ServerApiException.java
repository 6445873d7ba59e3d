package unnamed;

/**
 * A failed server call: the error code (an HTTP status or the app's own code, such as "1002" for
 * no connection) and its message.
 */
public class ServerApiException extends Exception {
    private final String errorCode;

    public ServerApiException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
