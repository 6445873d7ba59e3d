/*
 * Exception that passes its message unchanged to BaseMessageException.
 */
package unnamed;

public class RequestException2 extends BaseMessageException {
  private static final long serialVersionUID = 3L;

  public RequestException2(String message) {
    super(message);
  }
}
