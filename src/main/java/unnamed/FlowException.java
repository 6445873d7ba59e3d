/*
 * Unchecked exception that carries only a message and no cause.
 */
package unnamed;

public final class FlowException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public FlowException(String message) {
        super(message);
    }
}
