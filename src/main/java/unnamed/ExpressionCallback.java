/*
 * Receives a new Expression value when a result is ready.
 */
package unnamed;

public interface ExpressionCallback {
    void onResult(Expression newValue);
}
