/*
 * Checked exception that carries a numeric error code and can wrap the underlying cause.
 */
package unnamed;

public class ErrorCodeException extends Exception {

    public int code;

    public ErrorCodeException(int code) {
        super();
        this.code = code;
    }

    public ErrorCodeException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
