/*
 * Unchecked IllegalStateException subtype carrying only a message; final, so it cannot be
 * subclassed.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {

    private static final long serialVersionUID = 1644750035281290266L;

    public InvalidStateException(String s) {
        super(s);
    }

}
