package unnamed;

/**
 * Binding to a remote module repository failed; the code tells why.
 */
public class BindServiceException extends Exception {
    public enum ErrorCode {
        UnableBindService
    }

    private final ErrorCode errorCode;

    public BindServiceException(ErrorCode errorCode) {
        this(errorCode, errorCode.name());
    }

    public BindServiceException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * The code and the message, for a log line.
     */
    public String getReason() {
        return errorCode + ": " + getMessage();
    }
}
