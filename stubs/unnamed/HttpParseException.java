package unnamed;

/*
 * Stand-in for the location SDK's error for a response it cannot read.
 */
public class HttpParseException extends WrappedException {
    public HttpParseException(ErrorInfo error) {
        super(error);
    }
}
