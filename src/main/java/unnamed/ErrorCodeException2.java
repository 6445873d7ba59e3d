package unnamed;

public class ErrorCodeException2 extends Exception {
    private final int errorCode;

    public ErrorCodeException2(int errorCode, String s) {
        super(s);
        this.errorCode = errorCode;
    }

    /**
     * Without an explicit code, the error code is 100001.
     */
    public ErrorCodeException2(String s) {
        super(s);
        errorCode = 100001;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // For example "[errorCode:100001 message:x]".
        return "[errorCode:" + errorCode + " message:" + getMessage() + "]";
    }
}
