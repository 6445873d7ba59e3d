/*
 * Exception that carries a numeric error code with its message. The message-only constructor uses
 * the code 100001, and toString shows both the code and the message in brackets.
 */
package unnamed;

public class CodeMessageException extends Exception {
    private final int errorCode;

    public CodeMessageException(int errorCode, String s) {
        super(s);
        this.errorCode = errorCode;
    }

    public CodeMessageException(String s) {
        super(s);
        errorCode = 100001;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "[errorCode:" + errorCode + " message:" + getMessage() + "]";
    }
}
