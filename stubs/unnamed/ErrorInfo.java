package unnamed;

/*
 * Stand-in for the location SDK's request error code.
 */
public final class ErrorInfo {
    private final int code;

    private ErrorInfo(int code) {
        this.code = code;
    }

    public static ErrorInfo of(int code) {
        return new ErrorInfo(code);
    }

    @Override
    public String toString() {
        return "error " + code;
    }
}
