package unnamed;

/**
 * A request's failure as the server or the network layer reports it: its error code and message.
 */
public class ApiError {
    private final String errorCode;

    private final String message;

    public ApiError(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
