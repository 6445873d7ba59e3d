/*
 * Checked throwable that carries an ErrorInfo, which subclasses can replace through the protected
 * field.
 */
package unnamed;

public abstract class WrappedException extends Throwable {

    protected ErrorInfo wrapped;
    public WrappedException(ErrorInfo wrapped) {
        this.wrapped = wrapped;
    }
    public ErrorInfo getWrapped() {
        return wrapped;
    }
}
