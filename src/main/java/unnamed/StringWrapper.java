package unnamed;

/**
 * Exception that carries only a message and adds nothing to ErrorCodeException2.
 */
public class StringWrapper extends ErrorCodeException2 {
  public StringWrapper(String message) {
    super(message);
  }
}
