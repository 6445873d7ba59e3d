package unnamed;

/**
 * Single-method release callback, annotated with the name dispose.
 */
public interface Disposable2 {
    @MethodName("dispose")
    void dispose();
}
