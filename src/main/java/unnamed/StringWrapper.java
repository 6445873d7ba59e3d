package unnamed;

/**
 * Exception that carries only a message and adds nothing to CodeMessageException.
 */
public class StringWrapper extends CodeMessageException {
  public StringWrapper(String message) {
    super(message);
  }
}
