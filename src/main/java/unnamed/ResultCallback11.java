package unnamed;

/**
 * Called with the new Expression value once a result is ready.
 */
public interface ResultCallback11 {
    void onResult(Expression newValue);
}
