/*
 * Single-method callback that receives the result of a successful operation.
 */
package unnamed;

public interface SuccessCallback<TResult> {
    void onSuccess(TResult result);
}
